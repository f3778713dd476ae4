/*
 * Binds the views of one GetNewsAdapter row to its ViewHolder fields and releases them again. The
 * constructor looks up each view by resource id in the row and assigns it. unbind nulls the same
 * seventeen fields and works only once, after the constructor.
 */
package com.torlaro.jiyang.module.concern;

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

public class GetNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private GetNewsAdapter.ViewHolder target;

    /**
     * Runs on the UI thread, with source being the inflated news_item row.
     */
    @UiThread
    public GetNewsAdapter$ViewHolder_ViewBinding(GetNewsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is
        // missing from source or the view has another class. Unlike the ConcernTagNewsAdapter
        // binding, this one looks up no ad labels and no image count.
        target.newsItemImage = Utils.findRequiredViewAsType(source, R.id.news_item_image, "field 'newsItemImage'", ImageView.class);
        target.newsItemName = Utils.findRequiredViewAsType(source, R.id.news_item_name, "field 'newsItemName'", TextView.class);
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
        target.newsItemImgFrom = Utils.findRequiredViewAsType(source, R.id.news_item_img_from, "field 'newsItemImgFrom'", TextView.class);
        target.newsItemImgComment = Utils.findRequiredViewAsType(source, R.id.news_item_img_comment, "field 'newsItemImgComment'", TextView.class);
        target.newsItemImg = Utils.findRequiredViewAsType(source, R.id.news_item_img, "field 'newsItemImg'", LinearLayout.class);
    }

    /**
     * Overrides must call through to this method; a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        GetNewsAdapter.ViewHolder target = this.target;
        // A second call finds target already cleared and stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding itself no longer holds the holder.
        this.target = null;

        // Nulling the view fields stops the holder from keeping the row's views reachable; the
        // adapter must not use these fields afterwards.
        target.newsItemImage = null;
        target.newsItemName = null;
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
        target.newsItemImgFrom = null;
        target.newsItemImgComment = null;
        target.newsItemImg = null;
    }
}
