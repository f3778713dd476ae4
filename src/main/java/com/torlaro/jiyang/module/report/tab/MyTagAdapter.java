/*
 * Shows the user's channels in a RecyclerView, one tab_my_item row per NewsmytypeBean. Taps and
 * long presses go to the listener, along with the row's current adapter position. The list is
 * stored by reference, not copied. Whoever moves or removes entries in it must also notify this
 * adapter, or the rows and the data drift apart.
 */
package com.torlaro.jiyang.module.report.tab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaro.jiyang.R;

import java.util.List;

/**
 * 频道编辑页“我的频道”：点击、长按交给onItmeListener（点击移出，长按拖动排序）
 */
public class MyTagAdapter extends RecyclerView.Adapter<MyTagAdapter.ViewHolder> {
    /**
     * This is the caller's own list, and the positions passed to the listener index into it.
     */
    private List<NewsTabBean.NewsmytypeBean> list;
    private Context context;
    private onItmeListener listener;

    public MyTagAdapter(List<NewsTabBean.NewsmytypeBean> list, Context context, onItmeListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_my_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getNtname());
        // 拖动后条目不重新绑定，所以点击时取holder当前的位置
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION comes back while a row is being removed, or after a change that has
                // not been laid out yet; a tap in that state is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onClick(pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Unlike the tap, this passes the position unchecked, so the listener may receive
                // NO_POSITION (-1). The boolean it returns tells the view whether the long press
                // was consumed.
                return listener.onLongClick(holder.getAdapterPosition(), holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and the result is reused each time the row is
            // recycled.
            name = itemView.findViewById(R.id.tab_my_name);
        }
    }

    /**
     * The caller implements this. onClick gets a checked position; onLongClick also gets the
     * holder, for example to start a drag.
     */
    public interface onItmeListener {
        void onClick(int position);

        boolean onLongClick(int position, ViewHolder holder);
    }
}
