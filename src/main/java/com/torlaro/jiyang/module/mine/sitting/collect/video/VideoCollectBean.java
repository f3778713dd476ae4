/*
 * Holds the collected-video list response: a result code, a message and the videos, with one
 * VideosBean per row of VideoCollectAdapter. Its getters and setters carry no logic.
 * VideoCollectFragment reads code and msg. The adapter reads the video fields and also copies a
 * whole VideosBean into VideoListBean.VideosBean with Gson, matching by field name.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.video;

import java.util.List;

public class VideoCollectBean {

    /**
     * VideoCollectFragment treats 0 as success and otherwise shows msg in a toast.
     */
    private int code;
    private String msg;
    /**
     * On code 0 the fragment hands this list straight to addAll, which needs it to be non-null.
     */
    private List<VideosBean> videos;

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

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    /**
     * Field names must stay as they are, because the Gson copy in VideoCollectAdapter carries
     * values over only where names match.
     */
    public static class VideosBean {
        /**
         * The adapter sends this as the play-report id, and the fragment sends it as nsid when it
         * removes the collection.
         */
        private int vid;
        private String vtitle;
        private String vauthor;
        private int vreviewnum;
        private String nowtime;
        /**
         * Loaded as the player thumbnail; vaimg below is loaded into the round author image.
         */
        private String vimg;
        private String vaimg;
        private boolean iscollect;
        private int vmode;
        /**
         * Shown as given beside the player; it is not parsed.
         */
        private String length;
        /**
         * Handed to the player as its source URL.
         */
        private String newsurl;
        private int date;
        private String shareurl;
        /**
         * Shown with the 次 suffix; comments below is shown with 评.
         */
        private int times;
        private int comments;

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

        public int getVreviewnum() {
            return vreviewnum;
        }

        public void setVreviewnum(int vreviewnum) {
            this.vreviewnum = vreviewnum;
        }

        public String getNowtime() {
            return nowtime;
        }

        public void setNowtime(String nowtime) {
            this.nowtime = nowtime;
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

        public boolean isIscollect() {
            return iscollect;
        }

        public void setIscollect(boolean iscollect) {
            this.iscollect = iscollect;
        }

        public int getVmode() {
            return vmode;
        }

        public void setVmode(int vmode) {
            this.vmode = vmode;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getNewsurl() {
            return newsurl;
        }

        public void setNewsurl(String newsurl) {
            this.newsurl = newsurl;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }
    }
}
