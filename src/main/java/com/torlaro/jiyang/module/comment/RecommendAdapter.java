/*
 * Adapts a recommendation bean to list rows. It holds either the bean's news list or its video
 * list, depending on the bean's type, and also passes that list to MyBaseAdapter's constructor
 * along with the context. getView reuses each row's ViewHolder through the view tag. It fills in a
 * title, an image and an ad marker, plus a length label for videos.
 */
package com.torlaro.jiyang.module.comment;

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

import java.util.List;

public class RecommendAdapter<T> extends MyBaseAdapter {
    private Context context;
    private List<RecommendNewsBean.NewsBean> newsList;//新闻类的集合
    private List<RecommendVideoBean.VideosBean> videosList;//视频类的集合

    public RecommendAdapter(Context context, T bean) {
        // The test is true when the bean's class is RecommendNewsBean or a supertype of it. Any
        // other bean is cast to RecommendVideoBean, so a bean of a third type throws
        // ClassCastException.
        super(bean.getClass().isInstance(new RecommendNewsBean()) ?
                ((RecommendNewsBean) bean).getNews() : ((RecommendVideoBean) bean).getVideos(), context);

        // Only one of newsList and videosList is set. getView relies on newsList being null to
        // choose the video branch.
        if (bean.getClass().isInstance(new RecommendNewsBean())) {
            newsList = ((RecommendNewsBean) bean).getNews();
        } else {
            videosList = ((RecommendVideoBean) bean).getVideos();
        }

        this.context = context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its holder as a tag, so its views are not looked up
        // again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.comment_recommend_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        if (newsList != null) {
            // News rows never show the length label.
            holder.recommendVideoTv.setVisibility(View.GONE);

            // An item of type "ad" shows the ad marker, and every other type hides it. The marker
            // is set on every call because rows are reused.
            if (newsList.get(i).getType().equals("ad")) {
                holder.newsItemNormalAd.setVisibility(View.VISIBLE);
            } else {
                holder.newsItemNormalAd.setVisibility(View.GONE);
            }

            holder.recommendTv.setText(newsList.get(i).getNtitle());
            // Only the first image in the item's image list is shown.
            Glide.with(context).load(newsList.get(i).getNewsimg().get(0)).into(holder.recommendIv);
        } else {
            // Video ads show the ad marker in place of the length label. Other videos show the
            // length and hide the marker.
            if (videosList.get(i).getType().equals("ad")) {
                holder.newsItemNormalAd.setVisibility(View.VISIBLE);
                holder.recommendVideoTv.setVisibility(View.GONE);
            } else {
                holder.newsItemNormalAd.setVisibility(View.GONE);
                holder.recommendVideoTv.setVisibility(View.VISIBLE);
            }

            holder.recommendVideoTv.setText(videosList.get(i).getLength());
            holder.recommendTv.setText(videosList.get(i).getVtitle());
            Glide.with(context).load(videosList.get(i).getVimg()).into(holder.recommendIv);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.recommend_tv)
        TextView recommendTv;
        @BindView(R.id.news_item_normal_ad)
        TextView newsItemNormalAd;
        @BindView(R.id.recommend_iv)
        ImageView recommendIv;
        @BindView(R.id.recommend_video_tv)
        TextView recommendVideoTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
