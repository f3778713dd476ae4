/*
 * Lists the channels the user has not chosen in a ListView, each row showing the channel name
 * after "+ ". The raw list goes both to the base adapter and to this class, which reads each entry
 * as a NewsretypeBean. An entry of any other type throws ClassCastException in getView.
 */
package com.torlaro.jiyang.module.report.tab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;

import java.util.List;

/**
 * 频道编辑页“更多频道”：点击一个频道把它加入我的频道
 */
public class TabDeleteAdapter extends MyBaseAdapter {
    private List<NewsTabBean.NewsretypeBean> list;
    private Context context;

    public TabDeleteAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one, and only a fresh row is inflated;
        // findViewById still runs on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.tab_more_item, null);
        }
        TextView name = convertView.findViewById(R.id.tab_more_name);
        // For a channel named Sports, the row reads "+ Sports".
        name.setText("+ " + list.get(position).getNtname());
        return convertView;
    }
}
