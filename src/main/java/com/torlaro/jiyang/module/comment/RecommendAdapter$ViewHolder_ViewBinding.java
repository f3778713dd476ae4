/*
 * Fills a RecommendAdapter.ViewHolder's three text views and one image view from an inflated item
 * layout, and clears them again in unbind. Each lookup goes through Butterknife's Utils, which
 * throws an exception naming the field if a view is missing or of the wrong type, so the layout
 * must contain all four ids. unbind may run only once, and a second call throws because the target
 * is already null.
 */
package com.torlaro.jiyang.module.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    target.newsItemNormalAd = Utils.findRequiredViewAsType(source, R.id.news_item_normal_ad, "field 'newsItemNormalAd'", TextView.class);
    target.recommendIv = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'recommendIv'", ImageView.class);
    target.recommendVideoTv = Utils.findRequiredViewAsType(source, R.id.recommend_video_tv, "field 'recommendVideoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendTv = null;
    target.newsItemNormalAd = null;
    target.recommendIv = null;
    target.recommendVideoTv = null;
  }
}
