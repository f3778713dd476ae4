/*
 * Base ListView adapter that answers count, item and id lookups directly from a list it keeps.
 */
package com.torlaro.jiyang.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的父类：持有调用者的集合（不复制），条目数随集合变化；子类只写getView
 */
public abstract class MyBaseAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getItem call, so changes to the caller's list appear after
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    private List list;
    private Context context;

    public MyBaseAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when earlier items are inserted
        // or removed.
        return position;
    }
}
