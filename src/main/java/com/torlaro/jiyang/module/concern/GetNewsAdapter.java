/*
 * Renders a list of news-by-tag beans as rows of the shared news_item layout. getView reuses a
 * recycled row by reading its ViewHolder from the tag, or else inflates and binds a new one. It
 * then hides the three sections and shows one: the single-image or three-image section for news
 * type "1", and the gallery section for every other type. Images load through Glide with no
 * placeholder, rows get no added padding, and the gallery shows no image count.
 */
package com.torlaro.jiyang.module.concern;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;

import java.util.List;

public class GetNewsAdapter extends MyBaseAdapter {


    private Context context;
    /**
     * Same list reference the constructor received, read by position in getView.
     */
    private List<GetNewsByTagBean.NewsBean> list;
    public GetNewsAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            // A recycled row already carries the holder stored as its tag below, so no new lookup
            // is needed.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the list view supplies the layout parameters when it
            // attaches the row.
            convertView = View.inflate(context, R.layout.news_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Sections left visible by a recycled row's previous item must be hidden first; the
        // layout's ad labels are never touched by this adapter.
        viewHolder.newsItemNormal.setVisibility(View.GONE);
        viewHolder.newsItemMoreImg.setVisibility(View.GONE);
        viewHolder.newsItemImg.setVisibility(View.GONE);
        //判断是否是三张图
        if (list.get(position).getNewsType().equals("1")) {
            // With type "1", exactly one image selects the single-image section; zero, two, or
            // three or more images go to the three-slot section.
            if (list.get(position).getNewsimg().size() == 1) {
                viewHolder.newsItemNormal.setVisibility(View.VISIBLE);
                if (list.get(position).getNewsimg().size() != 0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(viewHolder.newsItemImage);
                }
                viewHolder.newsItemName.setText(list.get(position).getNtitle());
                // Author and time share one string, separated by eight spaces.
                viewHolder.newsItemFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                // The comment count is followed by 评, so 3 becomes "3评".
                viewHolder.newsItemComment.setText(list.get(position).getComments() + "评");
            } else {
                viewHolder.newsItemMoreImg.setVisibility(View.VISIBLE);
                // the slots that get no image below must not keep a recycled row's pictures
                Glide.clear(viewHolder.newsItemMoreImg1);
                Glide.clear(viewHolder.newsItemMoreImg2);
                Glide.clear(viewHolder.newsItemMoreImg3);
                // Slots fill in list order, and images beyond the third are not shown. With no
                // images, all three slots stay cleared.
                if (list.get(position).getNewsimg().size() != 0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(viewHolder.newsItemMoreImg1);
                    if (list.get(position).getNewsimg().size() > 1) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(1)).into(viewHolder.newsItemMoreImg2);
                    }
                    if (list.get(position).getNewsimg().size() > 2) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(2)).into(viewHolder.newsItemMoreImg3);
                    }
                }
                viewHolder.newsItemMoreName.setText(list.get(position).getNtitle());
                viewHolder.newsItemMoreFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                viewHolder.newsItemMoreComment.setText(list.get(position).getComments() + "评");
            }
        } else {
            //是图集
            viewHolder.newsItemImg.setVisibility(View.VISIBLE);
            // Any news type other than "1", including an unknown one, is drawn as a gallery. The
            // layout's image count view is not bound, so it keeps its layout text.
            viewHolder.newsItemImgName.setText(list.get(position).getNtitle());
            viewHolder.newsItemImgComment.setText(list.get(position).getComments() + "评");
            viewHolder.newsItemImgFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
            if (list.get(position).getNewsimg().size() != 0) {
                Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(viewHolder.newsItemImgImg);
            } else {
                // Clearing the cover stops a recycled row from showing the previous item's picture
                // when this item has no images.
                Glide.clear(viewHolder.newsItemImgImg);
            }
        }
        return convertView;
    }

    /**
     * Per-row view cache filled by ButterKnife at construction; it has no fields for the ad labels
     * or the image count.
     */
    static class ViewHolder {
        @BindView(R.id.news_item_image)
        ImageView newsItemImage;
        @BindView(R.id.news_item_name)
        TextView newsItemName;
        @BindView(R.id.news_item_from)
        TextView newsItemFrom;
        @BindView(R.id.news_item_comment)
        TextView newsItemComment;
        @BindView(R.id.news_item_normal)
        RelativeLayout newsItemNormal;
        @BindView(R.id.news_item_more_name)
        TextView newsItemMoreName;
        @BindView(R.id.news_item_more_img1)
        ImageView newsItemMoreImg1;
        @BindView(R.id.news_item_more_img2)
        ImageView newsItemMoreImg2;
        @BindView(R.id.news_item_more_img3)
        ImageView newsItemMoreImg3;
        @BindView(R.id.news_item_more_from)
        TextView newsItemMoreFrom;
        @BindView(R.id.news_item_more_comment)
        TextView newsItemMoreComment;
        @BindView(R.id.news_item_more_img)
        LinearLayout newsItemMoreImg;
        @BindView(R.id.news_item_img_name)
        TextView newsItemImgName;
        @BindView(R.id.news_item_img_img)
        ImageView newsItemImgImg;
        @BindView(R.id.news_item_img_from)
        TextView newsItemImgFrom;
        @BindView(R.id.news_item_img_comment)
        TextView newsItemImgComment;
        @BindView(R.id.news_item_img)
        LinearLayout newsItemImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
