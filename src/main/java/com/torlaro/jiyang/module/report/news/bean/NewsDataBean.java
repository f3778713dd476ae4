/*
 * Holds one decoded page of a news channel: a status code, a message, and the NewsBean items. It
 * is a plain mutable holder with no checks, so any field never set keeps Java's default of 0,
 * false or null.
 */
package com.torlaro.jiyang.module.report.news.bean;

import java.util.List;

/**
 * One page of a news channel. NewsBean is also the item the detail screens read.
 */
public class NewsDataBean {

    private int code;
    private String msg;
    /**
     * Stays null until set, because nothing here substitutes an empty list; a reader must handle
     * both null and empty.
     */
    private List<NewsBean> news;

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

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * type is "news" or "ad"; newsType is "1" for an article and "2" for a gallery.
     */
    public static class NewsBean {
        /**
         * nid is an int, so an item whose id was never set reads as 0.
         */
        private int nid;
        private String ntitle;
        private String nauthor;
        private String nauthor_headimg;
        private String nowtime;
        /**
         * date is kept as a number while nowtime is kept as text; nothing here converts one into
         * the other.
         */
        private long date;
        private String newsurl;
        /**
         * Stays null until set; no image count is checked here, so an item may hold zero, one or
         * many entries.
         */
        private List<String> newsimg;
        private int comments;
        /**
         * istop is an int, not a boolean, and no accessor here turns it into true or false.
         */
        private int istop;
        private String type;
        /**
         * newsType is a String, so "1" and "2" are compared as text, and "01" would match neither.
         */
        private String newsType;
        /**
         * The getter for this field is isIscollect, which follows the boolean getter pattern on
         * the field name as it stands.
         */
        private boolean iscollect;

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

        public int getIstop() {
            return istop;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNewsType() {
            return newsType;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public void setIscollect(boolean iscollect) {
            this.iscollect = iscollect;
        }
    }
}
