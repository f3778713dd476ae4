/*
 * Wires the activity's @BindView fields to the views in its layout and clears them again on
 * unbind. The constructor looks up each id under a root view and casts it to the field's type.
 * unbind nulls every field and can run only once per instance.
 */
package com.torlaro.jiyang.module.mine.sitting.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SittingCommendActivity_ViewBinding implements Unbinder {
  private SittingCommendActivity target;

  @UiThread
  public SittingCommendActivity_ViewBinding(SittingCommendActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SittingCommendActivity_ViewBinding(SittingCommendActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field if the id is missing from
    // the layout or the view has a different type. So the layout must contain all ten ids.
    target.commentHead = Utils.findRequiredViewAsType(source, R.id.comment_head, "field 'commentHead'", CircleImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'commentName'", TextView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", RelativeLayout.class);
    target.commentBack = Utils.findRequiredViewAsType(source, R.id.comment_back, "field 'commentBack'", ImageView.class);
    // These two fields are typed as plain View, so no cast is needed.
    target.commentTop = Utils.findRequiredView(source, R.id.comment_top, "field 'commentTop'");
    target.commentLine = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLine'");
    target.commentBackBox = Utils.findRequiredViewAsType(source, R.id.comment_back_box, "field 'commentBackBox'", RelativeLayout.class);
    target.commentAnotherName = Utils.findRequiredViewAsType(source, R.id.comment_another_name, "field 'commentAnotherName'", TextView.class);
    target.commentTab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'commentTab'", TabLayout.class);
    target.commentVp = Utils.findRequiredViewAsType(source, R.id.comment_vp, "field 'commentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SittingCommendActivity target = this.target;
    // A second call throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so if a later call fails, the check above
    // sees it as already cleared.
    this.target = null;

    target.commentHead = null;
    target.commentName = null;
    target.commentBox = null;
    target.commentBack = null;
    target.commentTop = null;
    target.commentLine = null;
    target.commentBackBox = null;
    target.commentAnotherName = null;
    target.commentTab = null;
    target.commentVp = null;
  }
}
