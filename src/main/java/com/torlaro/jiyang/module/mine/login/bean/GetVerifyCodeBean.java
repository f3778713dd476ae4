/*
 * Holds only a numeric status and a message from a server answer, both set and read through plain
 * accessors.
 */
package com.torlaro.jiyang.module.mine.login.bean;

/**
 * Answer of login/sendSms.
 */
public class GetVerifyCodeBean {

    private int code;
    private String msg;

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
}
