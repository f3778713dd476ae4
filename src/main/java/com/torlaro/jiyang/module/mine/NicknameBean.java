/*
 * Carries one server answer as plain mutable fields, a numeric status, a message text and an image
 * string, each read and written only through its own getter and setter.
 */
package com.torlaro.jiyang.module.mine;

/**
 * Answer of user/modify_head; headimg is the stored head image's address.
 */
public class NicknameBean {

    private int code;
    private String msg;
    /**
     * Null until setHeadimg runs.
     */
    private String headimg;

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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
