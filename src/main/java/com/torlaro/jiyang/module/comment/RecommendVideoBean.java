/*
 * Plain holder for a list of recommended videos. Each item has an id, title, author, two image
 * strings, a length string, two URLs, a time string, a comment count, a collect flag and a type.
 */
package com.torlaro.jiyang.module.comment;

import java.util.List;

/**
 * Recommended videos. An item is turned into VideoListBean.VideosBean by JSON name, so it carries the
 * fields the detail screens read.
 */
public class RecommendVideoBean {

    /**
     * Stays null until set.
     */
    private List<VideosBean> videos;

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public static class VideosBean {
        /**
         * vid is an int, so a missing id reads as 0, the same as comments.
         */
        private int vid;
        private String vtitle;
        private String vauthor;
        private String vaimg;
        private String vimg;
        /**
         * length is a String, not a number, so it is kept as given and not parsed here.
         */
        private String length;
        /**
         * newsurl and shareurl are separate fields, so the link that is loaded and the link that
         * is shared can differ.
         */
        private String newsurl;
        private String shareurl;
        /**
         * nowtime is also a String. No date parsing happens in this class.
         */
        private String nowtime;
        private int comments;
        /**
         * The getter is isIscollect, the boolean pattern shared with the news beans.
         */
        private boolean iscollect;
        /**
         * A free string. Nothing here limits its values.
         */
        private String type;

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

        public String getVaimg() {
            return vaimg;
        }

        public void setVaimg(String vaimg) {
            this.vaimg = vaimg;
        }

        public String getVimg() {
            return vimg;
        }

        public void setVimg(String vimg) {
            this.vimg = vimg;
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

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getNowtime() {
            return nowtime;
        }

        public void setNowtime(String nowtime) {
            this.nowtime = nowtime;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
