/*
 * Holds one decoded page of a video channel: a status code, a message, and the VideosBean items.
 * It is a plain mutable holder with no checks, so any field never set keeps Java's default of 0,
 * false or null.
 */
package com.torlaro.jiyang.module.video.list;

import java.util.List;

/**
 * One page of a video channel. VideosBean is also the item the detail screens read.
 */
public class VideoListBean {

    private int code;
    private String msg;
    /**
     * Stays null until set, because nothing substitutes an empty list; a reader must handle both
     * null and empty.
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
     * newsurl is the video file; shareurl the page shared; video_link the target of an "ad" item.
     */
    public static class VideosBean {
        /**
         * vid is an int, so an item whose id was never set reads as 0.
         */
        private int vid;
        private String vtitle;
        private String vauthor;
        private String vaimg;
        private String vimg;
        /**
         * length is text, not a count of seconds, and nothing here parses or checks its format.
         */
        private String length;
        /**
         * times, comments and vreviewnum are three separate counters; none of them is derived from
         * another here.
         */
        private int times;
        private int comments;
        private int vreviewnum;
        /**
         * date is numeric while nowtime is text; nothing here converts one into the other.
         */
        private long date;
        /**
         * None of the three address strings is checked here, and any of them may be null.
         */
        private String newsurl;
        private String shareurl;
        private String video_link;
        /**
         * type decides which address a screen should follow, and it is compared as text.
         */
        private String type;
        private String nowtime;
        /**
         * The getter for this field is isIscollect, which follows the boolean getter pattern on
         * the field name as it stands.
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

        public int getVreviewnum() {
            return vreviewnum;
        }

        public void setVreviewnum(int vreviewnum) {
            this.vreviewnum = vreviewnum;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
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

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNowtime() {
            return nowtime;
        }

        public void setNowtime(String nowtime) {
            this.nowtime = nowtime;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public void setIscollect(boolean iscollect) {
            this.iscollect = iscollect;
        }
    }
}
