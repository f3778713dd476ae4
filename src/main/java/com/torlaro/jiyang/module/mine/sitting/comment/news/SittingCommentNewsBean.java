/*
 * Nests three levels of plain mutable objects. The answer holds a status, a message and a list of
 * DynamicBean. Each DynamicBean holds text, an int, a boolean and one InfoBean, and each InfoBean
 * repeats the fields of a news entry. Nothing is validated; every value is whatever the setters
 * were given.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.news;

import java.util.List;

/**
 * The user's comments on news: each with its text, likes and the news item (info).
 */
public class SittingCommentNewsBean {

    private int code;
    private String msg;
    /**
     * Null until setDynamic runs; callers must handle null as well as an empty list.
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
     * Returns the stored list itself, not a copy.
     */
    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<DynamicBean> dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * Shares its name with SittingCommentVideoBean.DynamicBean but is a different type, so code
     * handling both must qualify it with the outer class.
     */
    public static class DynamicBean {
        private String content;
        /**
         * Stays 0 until setThumbnum runs.
         */
        private int thumbnum;
        private boolean isthumb;
        /**
         * Null until setInfo runs, so reading the news fields needs a null check.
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
         * Has the same fields and accessors as NewsCollectBean.NewsBean yet is unrelated to it, so
         * moving data between the two means copying each field. A change to one class is not
         * reflected in the other.
         */
        public static class InfoBean {
            private int nid;
            private String ntitle;
            private String nauthor;
            private String nauthor_headimg;
            private String nowtime;
            private String newsurl;
            /**
             * Null until setNewsimg runs; the getter hands out this same list.
             */
            private List<String> newsimg;
            private int comments;
            /**
             * False until setIscollect runs.
             */
            private boolean iscollect;
            private String newsType;

            public int getNid() {
                return nid;
            }

            public void setNid(int nid) {
                this.nid = nid;
            }

            public String getNtitle() {
                return ntitle;
            }

            public void setNtitle(String ntitle) {
                this.ntitle = ntitle;
            }

            public String getNauthor() {
                return nauthor;
            }

            public void setNauthor(String nauthor) {
                this.nauthor = nauthor;
            }

            public String getNauthor_headimg() {
                return nauthor_headimg;
            }

            public void setNauthor_headimg(String nauthor_headimg) {
                this.nauthor_headimg = nauthor_headimg;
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

            public List<String> getNewsimg() {
                return newsimg;
            }

            public void setNewsimg(List<String> newsimg) {
                this.newsimg = newsimg;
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

            public String getNewsType() {
                return newsType;
            }

            public void setNewsType(String newsType) {
                this.newsType = newsType;
            }
        }
    }
}
