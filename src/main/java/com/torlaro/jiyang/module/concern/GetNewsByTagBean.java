/*
 * Response holder for the news of one tag: a status code and a list of items. Unlike
 * ConcernNewsBean, it has no msg field. Its item type has the same eleven fields as
 * ConcernNewsBean.NewsBean and is converted by its own NVObj.tag2goal overload.
 */
package com.torlaro.jiyang.module.concern;

import java.util.List;

/**
 * News of one tag (tag/getNewsByTag).
 */
public class GetNewsByTagBean {

    /**
     * code is the only status value here, so there is no message to show on failure.
     */
    private int code;
    /**
     * Stays null until set.
     */
    private List<NewsBean> news;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public static class NewsBean {
        private int nid;
        private String ntitle;
        private String nauthor;
        private String nauthor_headimg;
        private String nowtime;
        private String newsurl;
        private List<String> newsimg;
        private int comments;
        /**
         * isIscollect is the getter tag2goal reads for this flag.
         */
        private boolean iscollect;
        /**
         * date and newsType are left behind when NVObj.tag2goal copies an item.
         */
        private long date;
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

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getNewsType() {
            return newsType;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }
    }
}
