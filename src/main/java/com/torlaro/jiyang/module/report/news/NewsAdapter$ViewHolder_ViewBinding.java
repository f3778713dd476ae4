/*
 * Links a `NewsAdapter.ViewHolder` to the views of one inflated news row and later releases them.
 * The constructor looks up all twenty row views in `source` by id and stores each in the holder
 * field of the same name, cast to that field's type. `ButterKnife.bind` in the holder's
 * constructor reaches this class through its name, which is the holder's class name with
 * "_ViewBinding" appended. `unbind` reverses the constructor by nulling the same twenty fields,
 * and it can run only once per binding.
 */
package com.torlaro.jiyang.module.report.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

/**
 * Holds the target holder between binding and unbinding; `this.target` is null once `unbind` has
 * run.
 */
public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted field description is the text used in
    // that error. The lookup order does not matter, because each field is set independently.
    target.newsItemImage = Utils.findRequiredViewAsType(source, R.id.news_item_image, "field 'newsItemImage'", ImageView.class);
    target.newsItemName = Utils.findRequiredViewAsType(source, R.id.news_item_name, "field 'newsItemName'", TextView.class);
    target.newsItemNormalAd = Utils.findRequiredViewAsType(source, R.id.news_item_normal_ad, "field 'newsItemNormalAd'", TextView.class);
    target.newsItemFrom = Utils.findRequiredViewAsType(source, R.id.news_item_from, "field 'newsItemFrom'", TextView.class);
    target.newsItemComment = Utils.findRequiredViewAsType(source, R.id.news_item_comment, "field 'newsItemComment'", TextView.class);
    target.newsItemNormal = Utils.findRequiredViewAsType(source, R.id.news_item_normal, "field 'newsItemNormal'", RelativeLayout.class);
    target.newsItemMoreName = Utils.findRequiredViewAsType(source, R.id.news_item_more_name, "field 'newsItemMoreName'", TextView.class);
    target.newsItemMoreImg1 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img1, "field 'newsItemMoreImg1'", ImageView.class);
    target.newsItemMoreImg2 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img2, "field 'newsItemMoreImg2'", ImageView.class);
    target.newsItemMoreImg3 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img3, "field 'newsItemMoreImg3'", ImageView.class);
    target.newsItemMoreFrom = Utils.findRequiredViewAsType(source, R.id.news_item_more_from, "field 'newsItemMoreFrom'", TextView.class);
    target.newsItemMoreComment = Utils.findRequiredViewAsType(source, R.id.news_item_more_comment, "field 'newsItemMoreComment'", TextView.class);
    target.newsItemMoreImg = Utils.findRequiredViewAsType(source, R.id.news_item_more_img, "field 'newsItemMoreImg'", LinearLayout.class);
    target.newsItemImgName = Utils.findRequiredViewAsType(source, R.id.news_item_img_name, "field 'newsItemImgName'", TextView.class);
    target.newsItemImgImg = Utils.findRequiredViewAsType(source, R.id.news_item_img_img, "field 'newsItemImgImg'", ImageView.class);
    target.newsItemImgCount = Utils.findRequiredViewAsType(source, R.id.news_item_img_count, "field 'newsItemImgCount'", TextView.class);
    target.newsItemImgAd = Utils.findRequiredViewAsType(source, R.id.news_item_img_ad, "field 'newsItemImgAd'", TextView.class);
    target.newsItemImgFrom = Utils.findRequiredViewAsType(source, R.id.news_item_img_from, "field 'newsItemImgFrom'", TextView.class);
    target.newsItemImgComment = Utils.findRequiredViewAsType(source, R.id.news_item_img_comment, "field 'newsItemImgComment'", TextView.class);
    target.newsItemImg = Utils.findRequiredViewAsType(source, R.id.news_item_img, "field 'newsItemImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // A second call finds `this.target` already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so the holder and
    // its views are no longer reachable through it.
    this.target = null;

    // Every field set in the constructor is nulled here; adding a bound view means adding it in
    // both places.
    target.newsItemImage = null;
    target.newsItemName = null;
    target.newsItemNormalAd = null;
    target.newsItemFrom = null;
    target.newsItemComment = null;
    target.newsItemNormal = null;
    target.newsItemMoreName = null;
    target.newsItemMoreImg1 = null;
    target.newsItemMoreImg2 = null;
    target.newsItemMoreImg3 = null;
    target.newsItemMoreFrom = null;
    target.newsItemMoreComment = null;
    target.newsItemMoreImg = null;
    target.newsItemImgName = null;
    target.newsItemImgImg = null;
    target.newsItemImgCount = null;
    target.newsItemImgAd = null;
    target.newsItemImgFrom = null;
    target.newsItemImgComment = null;
    target.newsItemImg = null;
  }
}
