/*
 * Has the same shape as SittingCommentNewsBean: a status, a message and a list of DynamicBean,
 * each with text, an int, a boolean and one InfoBean. Here InfoBean holds video fields whose id
 * field is vid. All values are plain mutable fields, set and read through accessors without
 * checks.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.video;

import java.util.List;

/**
 * The user's comments on videos: each with its text, likes and the video (info).
 */
public class SittingCommentVideoBean {

    private int code;
    private String msg;
    /**
     * Null until setDynamic runs; callers need to handle null as well as an empty list.
     */
    private List<DynamicBean> dynamic;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this bean.
     */
    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<DynamicBean> dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Not the same type as SittingCommentNewsBean.DynamicBean despite identical members; refer to
     * it through its outer class when both are in use.
     */
    public static class DynamicBean {
        private String content;
        /**
         * Stays 0 until setThumbnum runs.
         */
        private int thumbnum;
        private boolean isthumb;
        /**
         * Null until setInfo runs; check it before reading the video fields.
         */
        private InfoBean info;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }

        public boolean isIsthumb() {
            return isthumb;
        }

        public void setIsthumb(boolean isthumb) {
            this.isthumb = isthumb;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Differs from the news InfoBean: it has no list field, no newsType and no author image
         * field, and instead has shareurl and two single strings, vimg and vaimg.
         */
        public static class InfoBean {
            /**
             * Stays 0 until setVid runs.
             */
            private int vid;
            private String vtitle;
            private String vauthor;
            private String vimg;
            private String vaimg;
            private String nowtime;
            private String newsurl;
            private String shareurl;
            /**
             * Stays 0 until setComments runs.
             */
            private int comments;
            /**
             * False until setIscollect runs.
             */
            private boolean iscollect;

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public String getVtitle() {
                return vtitle;
            }

            public void setVtitle(String vtitle) {
                this.vtitle = vtitle;
            }

            public String getVauthor() {
                return vauthor;
            }

            public void setVauthor(String vauthor) {
                this.vauthor = vauthor;
            }

            public String getVimg() {
                return vimg;
            }

            public void setVimg(String vimg) {
                this.vimg = vimg;
            }

            public String getVaimg() {
                return vaimg;
            }

            public void setVaimg(String vaimg) {
                this.vaimg = vaimg;
            }

            public String getNowtime() {
                return nowtime;
            }

            public void setNowtime(String nowtime) {
                this.nowtime = nowtime;
            }

            public String getNewsurl() {
                return newsurl;
            }

            public void setNewsurl(String newsurl) {
                this.newsurl = newsurl;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public int getComments() {
                return comments;
            }

            public void setComments(int comments) {
                this.comments = comments;
            }

            public boolean isIscollect() {
                return iscollect;
            }

            public void setIscollect(boolean iscollect) {
                this.iscollect = iscollect;
            }
        }
    }
}
