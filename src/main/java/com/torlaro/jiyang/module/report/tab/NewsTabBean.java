/*
 * Holds two channel lists, each entry an ntid paired with a display name, ntname. The two entry
 * classes have the same fields but are distinct types. Moving a channel from one list to the other
 * therefore means building an object of the other class and copying ntid and ntname across.
 */
package com.torlaro.jiyang.module.report.tab;

import java.util.List;

/**
 * News channels: newsmytype are the user's tabs, newsretype the others. Stored as JSON under "tab".
 */
public class NewsTabBean {

    /**
     * Both lists stay null until set; there is no empty default.
     */
    private List<NewsmytypeBean> newsmytype;
    private List<NewsretypeBean> newsretype;

    public List<NewsmytypeBean> getNewsmytype() {
        return newsmytype;
    }

    public void setNewsmytype(List<NewsmytypeBean> newsmytype) {
        this.newsmytype = newsmytype;
    }

    public List<NewsretypeBean> getNewsretype() {
        return newsretype;
    }

    public void setNewsretype(List<NewsretypeBean> newsretype) {
        this.newsretype = newsretype;
    }

    /**
     * Entry of the user's own list; MyTagAdapter shows its ntname.
     */
    public static class NewsmytypeBean {
        private int ntid;
        private String ntname;

        public int getNtid() {
            return ntid;
        }

        public void setNtid(int ntid) {
            this.ntid = ntid;
        }

        public String getNtname() {
            return ntname;
        }

        public void setNtname(String ntname) {
            this.ntname = ntname;
        }
    }

    /**
     * Entry of the other list; TabDeleteAdapter shows its ntname with a leading "+ ".
     */
    public static class NewsretypeBean {
        private int ntid;
        private String ntname;

        public int getNtid() {
            return ntid;
        }

        public void setNtid(int ntid) {
            this.ntid = ntid;
        }

        public String getNtname() {
            return ntname;
        }

        public void setNtname(String ntname) {
            this.ntname = ntname;
        }
    }
}
