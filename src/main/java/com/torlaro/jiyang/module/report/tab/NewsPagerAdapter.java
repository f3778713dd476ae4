/*
 * Backs a ViewPager with a list of fragments and a parallel list of titles, matched by index. Both
 * lists are read live on every call. getCount follows fragments only, so a shorter titles list
 * makes getPageTitle throw for the pages beyond it.
 */
package com.torlaro.jiyang.module.report.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 频道页的ViewPager适配器（新闻和视频共用）：第i页是fragments的第i个，标题是titles的第i个
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public NewsPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 按fragment对象区分页面：修改频道后重新设置的适配器里都是新的fragment，
     * 不会取回FragmentManager里旧频道的页面
     */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each page with this id. Using the object's identity hash gives
        // a new fragment a new tag, even when it sits at the same position as an old one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
