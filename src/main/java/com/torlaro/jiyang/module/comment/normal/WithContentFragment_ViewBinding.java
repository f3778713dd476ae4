/*
 * Binds WithContentFragment's views by id and wires its error view's click. Each lookup throws if
 * the view is missing or has another type. The click goes through a debouncing listener to
 * onViewClicked. unbind nulls every bound field and the listener, and a second call throws.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.MyListview;
import com.tencent.smtt.sdk.WebView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WithContentFragment_ViewBinding implements Unbinder {
  private WithContentFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View withCommentErrorView;

  @UiThread
  public WithContentFragment_ViewBinding(final WithContentFragment target, View source) {
    this.target = target;

    target.videoAren = Utils.findRequiredViewAsType(source, R.id.video_aren, "field 'videoAren'",
        JCVideoPlayerStandard.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.with_comment_WEB, "field 'webView'",
        WebView.class);
    View view;
    // One lookup serves both the field and the click binding, and its description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.with_comment_error, "field 'withCommentError' and method 'onViewClicked'");
    target.withCommentError = Utils.castView(view, R.id.with_comment_error, "field 'withCommentError'", LinearLayout.class);
    withCommentErrorView = view;
    // The debouncing listener drops clicks that come too quickly after one it has just passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.signLine = Utils.findRequiredView(source, R.id.sign_line, "field 'signLine'");
    target.withCommentLv = Utils.findRequiredViewAsType(source, R.id.with_comment_lv, "field 'withCommentLv'", MyListview.class);
    target.withCommentContain = Utils.findRequiredViewAsType(source, R.id.with_comment_contain, "field 'withCommentContain'", LinearLayout.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", RelativeLayout.class);
    target.commentScroll = Utils.findRequiredViewAsType(source, R.id.comment_scroll, "field 'commentScroll'", ScrollView.class);
    target.withCommentRecommendLV = Utils.findRequiredViewAsType(source, R.id.with_comment_recommend_LV, "field 'withCommentRecommendLV'", MyListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithContentFragment target = this.target;
    // The target is nulled below, so a second unbind fails here instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on wait, webView and withCommentError see these
    // fields as gone.
    target.videoAren = null;
    target.webView = null;
    target.withCommentError = null;
    target.sign = null;
    target.signLine = null;
    target.withCommentLv = null;
    target.withCommentContain = null;
    target.wait = null;
    target.commentScroll = null;
    target.withCommentRecommendLV = null;

    // Removing the listener keeps the view from calling back into the fragment after unbind.
    withCommentErrorView.setOnClickListener(null);
    withCommentErrorView = null;
  }
}
