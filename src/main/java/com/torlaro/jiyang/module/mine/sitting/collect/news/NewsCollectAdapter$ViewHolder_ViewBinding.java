/*
 * Connects the view fields of one news row holder to the views inside an inflated row, and later
 * detaches them. The constructor fills all twenty fields by id, and unbind nulls them again;
 * unbind may run only once per binding. The fields fall into three groups, one per row layout: a
 * single-picture row, a three-picture row and a large-picture row.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.news;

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

public class NewsCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is held only so that unbind can reach the holder. It becomes null once unbind has run,
   * which is how a second call is detected.
   */
  private NewsCollectAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and casts the result to the given class. If the id is absent
   * or the view has another type, ButterKnife throws and names the field from the description
   * string, so the row layout must contain every one of these ids.
   */
  @UiThread
  public NewsCollectAdapter$ViewHolder_ViewBinding(NewsCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are the views for the row with one picture beside the text, including its ad label and
    // its RelativeLayout container.
    target.newsItemImage = Utils.findRequiredViewAsType(source, R.id.news_item_image, "field 'newsItemImage'", ImageView.class);
    target.newsItemName = Utils.findRequiredViewAsType(source, R.id.news_item_name, "field 'newsItemName'", TextView.class);
    target.newsItemNormalAd = Utils.findRequiredViewAsType(source, R.id.news_item_normal_ad, "field 'newsItemNormalAd'", TextView.class);
    target.newsItemFrom = Utils.findRequiredViewAsType(source, R.id.news_item_from, "field 'newsItemFrom'", TextView.class);
    target.newsItemComment = Utils.findRequiredViewAsType(source, R.id.news_item_comment, "field 'newsItemComment'", TextView.class);
    target.newsItemNormal = Utils.findRequiredViewAsType(source, R.id.news_item_normal, "field 'newsItemNormal'", RelativeLayout.class);
    // These are the views for the row with up to three pictures side by side, plus the
    // LinearLayout that holds them.
    target.newsItemMoreName = Utils.findRequiredViewAsType(source, R.id.news_item_more_name, "field 'newsItemMoreName'", TextView.class);
    target.newsItemMoreImg1 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img1, "field 'newsItemMoreImg1'", ImageView.class);
    target.newsItemMoreImg2 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img2, "field 'newsItemMoreImg2'", ImageView.class);
    target.newsItemMoreImg3 = Utils.findRequiredViewAsType(source, R.id.news_item_more_img3, "field 'newsItemMoreImg3'", ImageView.class);
    target.newsItemMoreFrom = Utils.findRequiredViewAsType(source, R.id.news_item_more_from, "field 'newsItemMoreFrom'", TextView.class);
    target.newsItemMoreComment = Utils.findRequiredViewAsType(source, R.id.news_item_more_comment, "field 'newsItemMoreComment'", TextView.class);
    target.newsItemMoreImg = Utils.findRequiredViewAsType(source, R.id.news_item_more_img, "field 'newsItemMoreImg'", LinearLayout.class);
    // These are the views for the row with one large picture and an image count, with its own ad
    // label and container.
    target.newsItemImgName = Utils.findRequiredViewAsType(source, R.id.news_item_img_name, "field 'newsItemImgName'", TextView.class);
    target.newsItemImgImg = Utils.findRequiredViewAsType(source, R.id.news_item_img_img, "field 'newsItemImgImg'", ImageView.class);
    target.newsItemImgCount = Utils.findRequiredViewAsType(source, R.id.news_item_img_count, "field 'newsItemImgCount'", TextView.class);
    target.newsItemImgFrom = Utils.findRequiredViewAsType(source, R.id.news_item_img_from, "field 'newsItemImgFrom'", TextView.class);
    target.newsItemImgComment = Utils.findRequiredViewAsType(source, R.id.news_item_img_comment, "field 'newsItemImgComment'", TextView.class);
    target.newsItemImgAd = Utils.findRequiredViewAsType(source, R.id.news_item_img_ad, "field 'newsItemImgAd'", TextView.class);
    target.newsItemImg = Utils.findRequiredViewAsType(source, R.id.news_item_img, "field 'newsItemImg'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides this must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled makes any later call fail at the check
    // above instead of clearing the holder twice.
    this.target = null;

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
    target.newsItemImgFrom = null;
    target.newsItemImgComment = null;
    target.newsItemImgAd = null;
    target.newsItemImg = null;
  }
}
