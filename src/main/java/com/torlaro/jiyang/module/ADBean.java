/*
 * JSON response holder for the launch advert, with its three values nested under data.
 */
package com.torlaro.jiyang.module;

/**
 * The launch advert: shown for time seconds, imgUrl is the picture, url the page it opens.
 */
public class ADBean {

    /**
     * Stays null unless set, so callers check it before reading time, url or imgUrl.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so an absent value reads as 0.
         */
        private int time;
        private String url;
        private String imgUrl;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
