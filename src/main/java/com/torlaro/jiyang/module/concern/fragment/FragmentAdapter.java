/*
 * Renders a list of tags, each row showing its follower count, its name and a follow marker. Rows
 * are reused through a ViewHolder kept in the row's tag. Tapping the marker flips the tag's follow
 * flag in the list and swaps the icon. Tapping the name opens TagNewsAtivity with the tag's id and
 * name.
 */
package com.torlaro.jiyang.module.concern.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.concern.RandomTagBean;
import com.torlaro.jiyang.module.concern.activity.TagNewsAtivity;

import java.util.List;

public class FragmentAdapter extends MyBaseAdapter {
    private Context context;
    private List<RandomTagBean.TagBean> list;

    /**
     * The list is handed to the base class, and this.list keeps the same reference typed as
     * RandomTagBean.TagBean elements for getView.
     */
    public FragmentAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its holder in its tag; only a fresh inflation creates a
        // holder and stores it.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.concern_fragment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // For example, a tag with 12 collectors shows "12人".
        holder.concernFragNum.setText(list.get(position).getCollectnum() + "人");
        holder.concernFragTitle.setText(list.get(position).getName());
        //选中状态的判断
        if (list.get(position).isFollow()) {
            holder.concernFragSign.setImageResource(R.mipmap.collect_setting_btn_select);
        } else {
            holder.concernFragSign.setImageResource(R.mipmap.collect_setting_btn_unselect);
        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // position, so a click always acts on the position currently shown.
        holder.concernFragSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row's icon is updated. Because the flag is written back to the list
                // item, getView shows the same state when the row is bound again.
                if (list.get(position).isFollow()) {
                    holder.concernFragSign.setImageResource(R.mipmap.collect_setting_btn_unselect);
                    list.get(position).setFollow(false);

                } else {
                    holder.concernFragSign.setImageResource(R.mipmap.collect_setting_btn_select);
                    list.get(position).setFollow(true);
                }
            }
        });
        holder.concernFragTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TagNewsAtivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.concern_frag_sign)
        ImageView concernFragSign;
        @BindView(R.id.concern_frag_title)
        TextView concernFragTitle;
        @BindView(R.id.concern_frag_num)
        TextView concernFragNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
