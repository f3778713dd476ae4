/*
 * Builds the rows of the news-comment list from SittingCommentNewsBean.DynamicBean items. Each row
 * shows the current user's stored avatar and nickname next to the commented news item's first
 * image, title, comment text, like count and like state. Recycled row views keep their ViewHolder
 * in the view tag, so only new rows are inflated and bound.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.utils.SP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewsCommentAdapter extends MyBaseAdapter {
    /**
     * This is the same List instance the fragment passes in. When the fragment changes it and
     * calls notifyDataSetChanged, the rows reflect the change.
     */
    private List<SittingCommentNewsBean.DynamicBean> list;
    private Context context;

    public NewsCommentAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag. Only a fresh inflate needs
        // binding and tagging.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.news_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The avatar and name come from SP, not from the item, so every row shows the logged-in
        // user.
        Glide.with(context).load(SP.getString("headPic")).into(holder.sittingNewsHead);
        holder.sittingNewsName.setText(SP.getString("nickName"));
        // Only the first image URL is shown. The row expects getNewsimg() to hold at least one
        // entry.
        Glide.with(context).load(list.get(position).getInfo().getNewsimg().get(0)).into(holder.sittingNewsPhoto);
        holder.sittingNewsTitle.setText(list.get(position).getInfo().getNtitle());
        holder.sittingNewsComment.setText(list.get(position).getContent());
        // Concatenating with an empty string turns the count into text, so setText treats it as
        // text rather than as a resource id.
        holder.sittingNewsLikeNum.setText("" + list.get(position).getThumbnum());
        // The filled icon means the item is marked as liked, and the outline icon means it is not.
        // Both branches set the icon, so a recycled row never keeps the previous row's state.
        if (list.get(position).isIsthumb()) {
            holder.sittingNewsLike.setImageResource(R.mipmap.details_icon_likeit);
        } else {
            holder.sittingNewsLike.setImageResource(R.mipmap.details_icon_likeit_nor);
        }
        return convertView;
    }

    /**
     * Created once per inflated row and kept in the view's tag. Its constructor binds the fields
     * through the generated ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.sitting_news_head)
        CircleImageView sittingNewsHead;
        @BindView(R.id.sitting_news_name)
        TextView sittingNewsName;
        @BindView(R.id.sitting_news_comment)
        TextView sittingNewsComment;
        @BindView(R.id.sitting_news_photo)
        ImageView sittingNewsPhoto;
        @BindView(R.id.sitting_news_title)
        TextView sittingNewsTitle;
        @BindView(R.id.sitting_news_time)
        TextView sittingNewsTime;
        @BindView(R.id.sitting_news_like)
        ImageView sittingNewsLike;
        @BindView(R.id.sitting_news_likeNum)
        TextView sittingNewsLikeNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
