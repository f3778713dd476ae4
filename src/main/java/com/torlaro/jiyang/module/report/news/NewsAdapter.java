/*
 * Turns each `NewsDataBean.NewsBean` into a list row from the `news_item` layout. That layout
 * holds three sections: a single-image row, a three-slot image row and a large-picture row.
 * `getView` reuses rows through a `ViewHolder` stored as the view's tag. It hides every section,
 * then shows the one chosen by `newsType` and the image count. An item whose type is "ad" swaps
 * the comment count for an ad label. Images load through Glide with a placeholder, and slots are
 * cleared where a recycled row could otherwise keep an earlier image.
 */
package com.torlaro.jiyang.module.report.news;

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
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;

import java.util.List;

public class NewsAdapter extends MyBaseAdapter {
    /**
     * The same list passed to `MyBaseAdapter`; `getView` reads items from this field by position.
     */
    private List<NewsDataBean.NewsBean> list;
    private Context context;

    /**
     * Takes a raw `List` and treats it as `NewsBean` items; any other element type fails with a
     * `ClassCastException` when `getView` reads it.
     */
    public NewsAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag, so only new rows are inflated and
        // bound.
        if (convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.news_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Hiding all sections and the ad labels first keeps a recycled row from showing the
        // previous item's layout. An item whose `newsType` is neither "1" nor "2" therefore shows
        // no section.
        holder.newsItemImgAd.setVisibility(View.GONE);

        holder.newsItemNormalAd.setVisibility(View.GONE);
        holder.newsItemNormal.setVisibility(View.GONE);
        holder.newsItemMoreImg.setVisibility(View.GONE);
        holder.newsItemImg.setVisibility(View.GONE);
        // With `newsType` "1", exactly one image selects the single-image row. Zero or two or more
        // images select the three-slot row; for example, 3 images fill all three slots and 0
        // images leave them all cleared.
        if (list.get(position).getNewsType().equals("1")) {
            if (list.get(position).getNewsimg().size() == 1) {
                // Ad items show the ad label in place of the comment count. Both visibilities are
                // set in each branch, because a recycled row may hold either state.
                if (list.get(position).getType().equals("ad")) {
                    holder.newsItemNormalAd.setVisibility(View.VISIBLE);
                    holder.newsItemComment.setVisibility(View.GONE);
                } else {
                    holder.newsItemComment.setVisibility(View.VISIBLE);
                    holder.newsItemNormalAd.setVisibility(View.GONE);
                }
                holder.newsItemNormal.setVisibility(View.VISIBLE);
                if (list.get(position).getNewsimg().size() != 0)
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(holder.newsItemImage);
                holder.newsItemName.setText(list.get(position).getNtitle());
                // Author and publish time share one text view, separated by fixed spacing.
                holder.newsItemFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                // Comment count followed by a fixed suffix character.
                holder.newsItemComment.setText(list.get(position).getComments() + "评");
            } else {
                holder.newsItemMoreImg.setVisibility(View.VISIBLE);
                // In this row, the ad label toggled is `newsItemImgAd` together with the row's own
                // comment view.
                if (list.get(position).getType().equals("ad")) {
                    holder.newsItemMoreComment.setVisibility(View.GONE);
                    holder.newsItemImgAd.setVisibility(View.VISIBLE);
                } else {
                    holder.newsItemMoreComment.setVisibility(View.VISIBLE);
                    holder.newsItemImgAd.setVisibility(View.GONE);
                }
                // Fills at most the first three image slots. With 2 images, only img1 and img2 are
                // loaded; the slots are cleared first so a recycled row keeps no earlier image.
                Glide.clear(holder.newsItemMoreImg1);
                Glide.clear(holder.newsItemMoreImg2);
                Glide.clear(holder.newsItemMoreImg3);
                if (list.get(position).getNewsimg().size() != 0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(holder.newsItemMoreImg1);
                    if (list.get(position).getNewsimg().size() > 1)
                        Glide.with(context).load(list.get(position).getNewsimg().get(1)).placeholder(R.mipmap.news_replace).into(holder.newsItemMoreImg2);
                    if (list.get(position).getNewsimg().size() > 2)
                        Glide.with(context).load(list.get(position).getNewsimg().get(2)).placeholder(R.mipmap.news_replace).into(holder.newsItemMoreImg3);
                }
                holder.newsItemMoreName.setText(list.get(position).getNtitle());
                holder.newsItemMoreFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                holder.newsItemMoreComment.setText(list.get(position).getComments() + "评");
            }
        } else if (list.get(position).getNewsType().equals("2")) {
            if (list.get(position).getType().equals("ad")) {
                holder.newsItemImgCount.setVisibility(View.GONE);
                holder.newsItemImgAd.setVisibility(View.VISIBLE);
                holder.newsItemImgComment.setVisibility(View.GONE);
            } else {
                holder.newsItemImgCount.setVisibility(View.VISIBLE);
                holder.newsItemImgComment.setVisibility(View.VISIBLE);
                holder.newsItemImgAd.setVisibility(View.GONE);
            }
            holder.newsItemImg.setVisibility(View.VISIBLE);
            holder.newsItemImgCount.setText(list.get(position).getNewsimg().size() + "图");
            holder.newsItemImgName.setText(list.get(position).getNtitle());
            holder.newsItemImgComment.setText(list.get(position).getComments() + "评");
            holder.newsItemImgFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
            // With no images, the slot is cleared so a recycled row does not keep an earlier
            // picture.
            if (list.get(position).getNewsimg().size() != 0)
                Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(holder.newsItemImgImg);
            else
                Glide.clear(holder.newsItemImgImg);
        }
        return convertView;
    }

    /**
     * Holds one row's views; the fields are filled by `ButterKnife.bind` through
     * `NewsAdapter$ViewHolder_ViewBinding`, and `getView` creates one holder per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.news_item_image)
        ImageView newsItemImage;
        @BindView(R.id.news_item_name)
        TextView newsItemName;
        @BindView(R.id.news_item_normal_ad)
        TextView newsItemNormalAd;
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
        @BindView(R.id.news_item_img_count)
        TextView newsItemImgCount;
        @BindView(R.id.news_item_img_ad)
        TextView newsItemImgAd;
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
