/*
 * Plain holder with getters and setters for a list of recommended news. Each item has the same
 * nine news fields that the other news lists carry, plus a type string.
 */
package com.torlaro.jiyang.module.comment;

import java.util.List;

/**
 * Recommended news. An item is turned into NewsDataBean.NewsBean by JSON name, so it carries the fields
 * the detail screens read.
 */
public class RecommendNewsBean {

    /**
     * Stays null until set, so a missing list and an empty list are different cases for a caller.
     */
    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public static class NewsBean {
        /**
         * nid is an int, so a missing value reads as 0. The same holds for comments.
         */
        private int nid;
        private String ntitle;
        private String nauthor;
        private String nauthor_headimg;
        private String nowtime;
        private String newsurl;
        /**
         * Kept as a list of strings. It may be null when nothing sets it.
         */
        private List<String> newsimg;
        private int comments;
        /**
         * The getter for this flag is isIscollect, the same pattern the other news beans use.
         */
        private boolean iscollect;
        /**
         * A free string. Nothing in this class limits its values.
         */
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
