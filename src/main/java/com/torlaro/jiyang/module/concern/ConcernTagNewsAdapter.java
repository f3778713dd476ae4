/*
 * Turns a list of concern news beans into rows built from one shared news_item layout that holds
 * three sections: single image, three images and gallery. For each position, getView hides every
 * section and then shows at most one, chosen from the bean's news type and image count. Rows are
 * reused: the first call inflates and pads the layout and stores a ViewHolder as its tag, and
 * later calls on a recycled view read that holder back. Images load through Glide with a
 * placeholder.
 */
package com.torlaro.jiyang.module.concern;

import android.content.Context;
import android.util.TypedValue;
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

public class ConcernTagNewsAdapter extends MyBaseAdapter {
    private Context context;
    /**
     * Same list reference the constructor received; getView indexes it by position, so every
     * position it is asked for must exist here.
     */
    private List<ConcernNewsBean.NewsBean> list;

    public ConcernTagNewsAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A non-null convertView was made by an earlier call of this method, so its tag is the
        // ViewHolder stored below.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, so the list view supplies the layout parameters when it
            // attaches the row.
            convertView = View.inflate(context, R.layout.news_item, null);
            // Converts 15 dp to pixels for this screen. At a density of 2.0 that is 30 px; at 1.5
            // it is 22.5, which the cast truncates to 22.
            int defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            convertView.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // A recycled row keeps whatever sections its previous item showed, so all of them are
        // hidden before one is chosen. The two ad labels are hidden here, and nothing in this
        // method shows them.
        viewHolder.newsItemImgAd.setVisibility(View.GONE);
        viewHolder.newsItemNormalAd.setVisibility(View.GONE);
        viewHolder.newsItemNormal.setVisibility(View.GONE);
        viewHolder.newsItemMoreImg.setVisibility(View.GONE);
        viewHolder.newsItemImg.setVisibility(View.GONE);
        //判断是否是三张图
        if (list.get(position).getNewsType().equals("1")) {
            // With news type "1", exactly one image selects the single-image section; any other
            // count, including zero or more than three, goes to the three-slot section.
            if (list.get(position).getNewsimg().size() == 1) {
                viewHolder.newsItemNormal.setVisibility(View.VISIBLE);
                if (list.get(position).getNewsimg().size() != 0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(viewHolder.newsItemImage);
                }
                viewHolder.newsItemName.setText(list.get(position).getNtitle());
                // Author and time are joined in one string, separated by eight spaces.
                viewHolder.newsItemFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                // The comment count is followed by 评, so 12 becomes "12评".
                viewHolder.newsItemComment.setText(list.get(position).getComments() + "评");
            } else {
                // Images fill the three slots in list order. The slots are cleared first, so those
                // that get no image show the placeholder, not a recycled row's pictures; any image
                // after the third is ignored.
                viewHolder.newsItemMoreImg.setVisibility(View.VISIBLE);
                Glide.clear(viewHolder.newsItemMoreImg1);
                Glide.clear(viewHolder.newsItemMoreImg2);
                Glide.clear(viewHolder.newsItemMoreImg3);
                if (list.get(position).getNewsimg().size() != 0) {
                    Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(viewHolder.newsItemMoreImg1);
                    if (list.get(position).getNewsimg().size() > 1) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(1)).placeholder(R.mipmap.news_replace).into(viewHolder.newsItemMoreImg2);
                    }
                    if (list.get(position).getNewsimg().size() > 2) {
                        Glide.with(context).load(list.get(position).getNewsimg().get(2)).placeholder(R.mipmap.news_replace).into(viewHolder.newsItemMoreImg3);
                    }
                }
                viewHolder.newsItemMoreName.setText(list.get(position).getNtitle());
                viewHolder.newsItemMoreFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
                viewHolder.newsItemMoreComment.setText(list.get(position).getComments() + "评");
            }
        } else if (list.get(position).getNewsType().equals("2")) {
            // News type "2" uses the gallery section: one cover image plus a count of all the
            // images.
            viewHolder.newsItemImg.setVisibility(View.VISIBLE);
            // The count is the full list size, so 7 images give "7图", even though only the first
            // image is displayed.
            viewHolder.newsItemImgCount.setText(list.get(position).getNewsimg().size() + "图");
            viewHolder.newsItemImgName.setText(list.get(position).getNtitle());
            viewHolder.newsItemImgComment.setText(list.get(position).getComments() + "评");
            viewHolder.newsItemImgFrom.setText(list.get(position).getNauthor() + "        " + list.get(position).getNowtime());
            if (list.get(position).getNewsimg().size() != 0) {
                Glide.with(context).load(list.get(position).getNewsimg().get(0)).placeholder(R.mipmap.news_replace).into(viewHolder.newsItemImgImg);

            } else {
                // Without images, the cover is cleared so it does not keep the previous item's
                // picture.
                Glide.clear(viewHolder.newsItemImgImg);
            }
        }
        // For a news type other than "1" or "2", every section stays hidden, and the row is empty
        // apart from its padding.
        return convertView;
    }

    /**
     * Caches one row's views so getView need not search the layout again. The ButterKnife.bind
     * call fills every field when the holder is built.
     */
    static class ViewHolder {
        /**
         * Views of the single-image section, wrapped by newsItemNormal.
         */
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
        /**
         * Views of the three-image section, wrapped by newsItemMoreImg.
         */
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
        /**
         * Views of the gallery section, wrapped by newsItemImg.
         */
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
