/*
 * Response holder for a batch of tags. Each tag carries the id, name and count from the response,
 * plus a follow flag.
 */
package com.torlaro.jiyang.module.concern;

import java.util.List;

/**
 * A random batch of tags; this call answers code 10 on success.
 */
public class RandomTagBean {

    /**
     * An int, so it reads as 0 when absent, which never equals this call's success value of 10.
     */
    private int code;
    private String msg;
    private List<TagBean> tag;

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

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    /**
     * follow is set on the device only, when the user ticks the tag.
     */
    public static class TagBean {
        private int id;
        private String name;
        private int collectnum;
        /**
         * Starts false, the Java default, until something calls setFollow. Every tag in a new
         * batch is therefore unticked.
         */
        private boolean follow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCollectnum() {
            return collectnum;
        }

        public void setCollectnum(int collectnum) {
            this.collectnum = collectnum;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }
}
