/*
 * Carries the news tab bean and its page list as one object, so NewsTabActivity receives both from
 * a single sticky event in getData.
 */
package com.torlaro.jiyang.module.report.tab;

import android.support.v4.app.Fragment;

import java.util.List;

public class NoName {
    private NewsTabBean newsTabBean;
    private List<Fragment> fragments;


    /**
     * Both references are stored as given, not copied.
     */
    public NoName(NewsTabBean newsTabBean, List<Fragment> fragments) {
        this.newsTabBean = newsTabBean;
        this.fragments = fragments;
    }

    public NewsTabBean getNewsTabBean() {
        return newsTabBean;
    }

    public void setNewsTabBean(NewsTabBean newsTabBean) {
        this.newsTabBean = newsTabBean;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
