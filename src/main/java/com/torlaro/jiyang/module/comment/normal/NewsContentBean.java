/*
 * Holds a status code and one string of article text.
 */
package com.torlaro.jiyang.module.comment.normal;

/**
 * An article's plain text (data), read aloud.
 */
public class NewsContentBean {

    private int code;
    /**
     * data stays null until set.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
