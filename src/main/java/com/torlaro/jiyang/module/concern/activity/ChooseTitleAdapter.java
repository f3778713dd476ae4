/*
 * Adapter for a list of tag types. Each row shows its type's name. The selected type gets a white
 * background, a visible marker and the accent text colour, and the others get a grey background, a
 * hidden marker and dark text.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.concern.fragment.bean.ConcernBean;

import java.util.List;

/**
 * 选择关注页左侧的标签类别列表，选中的类别高亮
 */
public class ChooseTitleAdapter extends MyBaseAdapter {
    /**
     * A second reference to the list the superclass holds, typed so getView can call getName and
     * isSelected without casts.
     */
    private List<ConcernBean.TagTypeBean> list;
    private Context context;

    /**
     * The raw List parameter is not checked. A list of other types fails with ClassCastException
     * in getView.
     */
    public ChooseTitleAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused. Both branches below set the background, marker and text colour, so a
        // recycled row never keeps the look of its old position.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.choose_title_item, null);
        }
        View mark = convertView.findViewById(R.id.choose_title_mark);
        TextView name = convertView.findViewById(R.id.choose_title_name);
        name.setText(list.get(position).getName());
        if (list.get(position).isSelected()) {
            convertView.setBackgroundColor(Color.WHITE);
            mark.setVisibility(View.VISIBLE);
            name.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // INVISIBLE rather than GONE keeps the marker's space, so names line up in both
            // states.
            mark.setVisibility(View.INVISIBLE);
            name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
