/*
 * Holds the video channels, each a vtid paired with a display name, vtname. Unlike NewsTabBean, it
 * keeps a single list with no split between chosen and other channels.
 */
package com.torlaro.jiyang.module.video.tab;

import java.util.List;

/**
 * Video channels.
 */
public class VideoTabBean {

    /**
     * Stays null until set; there is no empty default.
     */
    private List<VideotypeBean> videotype;

    public List<VideotypeBean> getVideotype() {
        return videotype;
    }

    public void setVideotype(List<VideotypeBean> videotype) {
        this.videotype = videotype;
    }

    public static class VideotypeBean {
        private int vtid;
        private String vtname;

        public int getVtid() {
            return vtid;
        }

        public void setVtid(int vtid) {
            this.vtid = vtid;
        }

        public String getVtname() {
            return vtname;
        }

        public void setVtname(String vtname) {
            this.vtname = vtname;
        }
    }
}
