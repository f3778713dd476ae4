/*
 * ButterKnife binding that copies five views from a view tree into a VideoTabActivity's fields,
 * then nulls them again on unbind. The one-argument constructor searches the activity window's
 * decor view. Unbind clears the stored target before nulling the fields, so any later unbind
 * fails.
 */
package com.torlaro.jiyang.module.video.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;

public class VideoTabActivity_ViewBinding implements Unbinder {
  private VideoTabActivity target;

  @UiThread
  public VideoTabActivity_ViewBinding(VideoTabActivity target) {
    // The decor view is the root of the whole window, so it contains the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTabActivity_ViewBinding(VideoTabActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the message.
    target.tagBack = Utils.findRequiredViewAsType(source, R.id.tag_back, "field 'tagBack'", BackView.class);
    target.tagMyTagTV = Utils.findRequiredViewAsType(source, R.id.tag_myTag_TV, "field 'tagMyTagTV'", TextView.class);
    target.tagMyTagGV = Utils.findRequiredViewAsType(source, R.id.tag_myTag_GV, "field 'tagMyTagGV'", GridView.class);
    target.tagHotTagTV = Utils.findRequiredViewAsType(source, R.id.tag_hotTag_TV, "field 'tagHotTagTV'", TextView.class);
    target.tagHotTagGV = Utils.findRequiredViewAsType(source, R.id.tag_hotTag_GV, "field 'tagHotTagGV'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTabActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagBack = null;
    target.tagMyTagTV = null;
    target.tagMyTagGV = null;
    target.tagHotTagTV = null;
    target.tagHotTagGV = null;
  }
}
