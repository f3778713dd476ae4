/*
 * Converts between the two news tag bean types. Each method copies ntid and ntname into a new
 * object of the other type and returns it.
 */
package com.torlaro.jiyang.utils;

import com.torlaro.jiyang.module.report.tab.NewsTabBean;

/**
 * 标签数据 转换工具类
 */
public class TabBeanConvert {
    /**
     * A null argument throws NullPointerException at the first getter.
     */
    public static NewsTabBean.NewsmytypeBean NO2MY(NewsTabBean.NewsretypeBean no) {
        NewsTabBean.NewsmytypeBean my = new NewsTabBean.NewsmytypeBean();
        my.setNtid(no.getNtid());
        my.setNtname(no.getNtname());
        return my;
    }

    public static NewsTabBean.NewsretypeBean MY2NO(NewsTabBean.NewsmytypeBean my) {
        NewsTabBean.NewsretypeBean no = new NewsTabBean.NewsretypeBean();
        no.setNtid(my.getNtid());
        no.setNtname(my.getNtname());
        return no;
    }

}
