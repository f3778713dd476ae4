/*
 * Models a sign-in answer as mutable fields: status, message and a token, plus a nested UsersBean
 * of per-user values. All of them are filled and read through setters and getters.
 */
package com.torlaro.jiyang.module.mine.login.bean;

/**
 * Answer of login/login and login/login_other. code 0 means signed in.
 */
public class LoginBean {

    private int code;
    private String msg;
    /**
     * Separate from UsersBean's token; neither setter updates the other.
     */
    private String token;
    /**
     * Null until setUsers runs, so callers must check it before reading the nested values.
     */
    private UsersBean users;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UsersBean getUsers() {
        return users;
    }

    public void setUsers(UsersBean users) {
        this.users = users;
    }

    public static class UsersBean {
        /**
         * Stays 0 until setUid runs.
         */
        private int uid;
        private String token;
        private String headimg;
        private String nickname;
        /**
         * An int, not a boolean; it stays 0 until setIsPush runs.
         */
        private int isPush;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIsPush() {
            return isPush;
        }

        public void setIsPush(int isPush) {
            this.isPush = isPush;
        }
    }
}
