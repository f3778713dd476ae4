package com.torlaro.jiyang.module.mine.login.bean;

/**
 * Plain {code, msg} answer shared by every call that only reports success (code 0) or a message.
 */
public class RegistBean {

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
