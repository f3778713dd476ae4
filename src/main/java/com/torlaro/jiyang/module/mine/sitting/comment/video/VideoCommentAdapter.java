/*
 * Builds the rows of a list of the user's video comments. getView reuses the ViewHolder stored in
 * a recycled row's tag, or inflates the row layout and binds a new holder the first time. It then
 * fills the avatar and name from stored preferences, and fills the video image, title, comment
 * text, like count and like icon from the list item at that position.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.video;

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

public class VideoCommentAdapter extends MyBaseAdapter {

    /**
     * The same list is handed to the base adapter and read by position in getView. Callers change
     * this list in place and then notify the adapter.
     */
    private List<SittingCommentVideoBean.DynamicBean> list;
    private Context context;

    public VideoCommentAdapter(List list, Context context) {
        super(list, context);
        this.list=list;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The row is inflated without a parent. The holder is attached as its tag so that
            // reused rows skip the view lookups.
            convertView = View.inflate(context, R.layout.news_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The avatar and nickname come from preferences, not from the item, so every row shows the
        // same user.
        Glide.with(context).load(SP.getString("headPic")).into(holder.sittingNewsHead);
        holder.sittingNewsName.setText(SP.getString("nickName"));
        Glide.with(context).load(list.get(position).getInfo().getVimg()).into(holder.sittingNewsPhoto);
        holder.sittingNewsTitle.setText(list.get(position).getInfo().getVtitle());
        holder.sittingNewsComment.setText(list.get(position).getContent());
        // Appending "" turns the count into text. Passing a bare int to setText would be read as a
        // string resource id.
        holder.sittingNewsLikeNum.setText(list.get(position).getThumbnum()+"");
        // A liked item gets the filled icon and any other item gets the unliked one. Both branches
        // set the icon because a reused row may still show the previous item's state.
        if (list.get(position).isIsthumb()){
            holder.sittingNewsLike.setImageResource(R.mipmap.details_icon_likeit);
        }else{
            holder.sittingNewsLike.setImageResource(R.mipmap.details_icon_likeit_nor);
        }
        return convertView;
    }

    static
    class ViewHolder {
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

        /**
         * Binds each annotated field to the view with the matching id inside the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
