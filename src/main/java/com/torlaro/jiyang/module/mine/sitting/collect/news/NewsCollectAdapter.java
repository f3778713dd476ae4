/*
 * Renders each saved news item as a list row, choosing one of three layouts inside the same
 * inflated row according to the item's data. getView reuses the row's holder when the list
 * recycles a view, hides every layout and both ad labels, then shows exactly one layout and fills
 * it from the item, loading pictures through Glide. The list given to the constructor is the
 * caller's own list object, so in-place changes appear after notifyDataSetChanged.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.news;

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

public class NewsCollectAdapter extends MyBaseAdapter {
    private Context context;
    /**
     * This is the same list object passed to the base class. The caller edits it in place and must
     * then notify the adapter.
     */
    private List<NewsCollectBean.NewsBean> list;
    public NewsCollectAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag set below, so the id lookups run
        // only once per inflated row.
        if (convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = View.inflate(context, R.layout.news_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every layout block and ad label is hidden first, because a recycled row may still be
        // showing whatever its previous item needed.
        holder.newsItemNormal.setVisibility(View.GONE);
        holder.newsItemMoreImg.setVisibility(View.GONE);
        holder.newsItemImg.setVisibility(View.GONE);
        holder.newsItemImgAd.setVisibility(View.GONE);
        holder.newsItemNormalAd.setVisibility(View.GONE);
        // Type "1" chooses by picture count: exactly one picture gives the single-picture row, and
        // any other count, zero included, gives the three-picture row. Every other type gives the
        // large-picture row; for example, a non-"1" item with 5 pictures shows its first picture
        // and a count text starting with 5.
        if (list.get(position).getNewsType().equals("1")){
            if (list.get(position).getNewsimg().size()!=1){
                holder.newsItemMoreImg.setVisibility(View.VISIBLE);
                // At most the first three images are loaded into img1 to img3. The slots are cleared
                // first, so with fewer images a recycled row keeps no earlier picture.
                Glide.clear(holder.newsItemMoreImg1);
                Glide.clear(holder.newsItemMoreImg2);
                Glide.clear(holder.newsItemMoreImg3);
                // With no pictures, all three slots stay empty after the clears above.
                if (list.get(position).getNewsimg().size()!=0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(holder.newsItemMoreImg1);
                    if (list.get(position).getNewsimg().size() > 1) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(1)).into(holder.newsItemMoreImg2);
                    }
                    if (list.get(position).getNewsimg().size() > 2) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(2)).into(holder.newsItemMoreImg3);
                    }
                }
                holder.newsItemMoreName.setText(list.get(position).getNtitle());
                // Author and time are joined with a run of spaces in one text view.
                holder.newsItemMoreFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                // The comment count is followed by a fixed suffix character.
                holder.newsItemMoreComment.setText(list.get(position).getComments() + "评");
            }else {
                holder.newsItemNormal.setVisibility(View.VISIBLE);
                // In this branch the size is 1, so this check always passes and the single picture
                // is loaded.
                if (list.get(position).getNewsimg().size()!=0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(holder.newsItemImage);
                }
                holder.newsItemName.setText(list.get(position).getNtitle());
                holder.newsItemFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                holder.newsItemComment.setText(list.get(position).getComments() + "评");
            }
        }else {
            // The count shown is the full number of pictures, even though only the first one is
            // loaded below.
            holder.newsItemImgCount.setText(list.get(position).getNewsimg().size() + "图");
            holder.newsItemImg.setVisibility(View.VISIBLE);
            holder.newsItemImgName.setText(list.get(position).getNtitle());
            holder.newsItemImgComment.setText(list.get(position).getComments()+"评");
            holder.newsItemImgFrom.setText(list.get(position).getNauthor()+"        "+list.get(position).getNowtime());
            // The view is cleared before loading, so a recycled row with no pictures shows nothing
            // rather than an earlier item's picture.
            Glide.clear(holder.newsItemImgImg);
            if (list.get(position).getNewsimg().size()!=0) {
                Glide.with(context).load(list.get(position).getNewsimg().get(0)).into(holder.newsItemImgImg);
            }
        }
        return convertView;
    }

    /**
     * Holds the views of one row across its reuse; the constructor binds the annotated fields by
     * their ids.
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
        @BindView(R.id.news_item_img_from)
        TextView newsItemImgFrom;
        @BindView(R.id.news_item_img_comment)
        TextView newsItemImgComment;
        @BindView(R.id.news_item_img_ad)
        TextView newsItemImgAd;
        @BindView(R.id.news_item_img)
        LinearLayout newsItemImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
