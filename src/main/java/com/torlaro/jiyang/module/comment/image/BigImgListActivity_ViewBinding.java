/*
 * Finds BigImgListActivity's views under a root view, stores them in its fields, and forwards
 * clicks on three of them to its onViewClicked method. The constructor that takes only the
 * activity searches the window's decor view, so the content view must be set first. Each required
 * lookup fails on a missing or mistyped id. unbind clears the fields and listeners and throws if
 * called a second time.
 */
package com.torlaro.jiyang.module.comment.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;

public class BigImgListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is rejected.
   */
  private BigImgListActivity target;

  /**
   * Kept only so unbind can remove the listeners that the constructor adds.
   */
  private View newsCommentCommentTVView;
  private View newsCommentInputSendView;
  private View newsInputView;

  @UiThread
  public BigImgListActivity_ViewBinding(BigImgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImgListActivity_ViewBinding(final BigImgListActivity target, View source) {
    this.target = target;

    target.BigImgBack = Utils.findRequiredViewAsType(source, R.id.BigImg_back, "field 'BigImgBack'", BackView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.news_comment_commentTV, "field 'newsCommentCommentTV' and method 'onViewClicked'");
    target.newsCommentCommentTV = Utils.castView(view, R.id.news_comment_commentTV, "field 'newsCommentCommentTV'", TextView.class);
    newsCommentCommentTVView = view;
    // The debouncing listener ignores a repeat click that arrives before its posted reset runs, so
    // a quick double tap on send makes only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bigImgBottom = Utils.findRequiredViewAsType(source, R.id.big_img_bottom, "field 'bigImgBottom'", LinearLayout.class);
    target.BigImgComment = Utils.findRequiredViewAsType(source, R.id.BigImg_comment, "field 'BigImgComment'", ListView.class);
    target.newsCommentInputEt = Utils.findRequiredViewAsType(source, R.id.news_comment_input_et, "field 'newsCommentInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.news_comment_input_send, "field 'newsCommentInputSend' and method 'onViewClicked'");
    target.newsCommentInputSend = Utils.castView(view, R.id.news_comment_input_send, "field 'newsCommentInputSend'", TextView.class);
    newsCommentInputSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsInputContent = Utils.findRequiredViewAsType(source, R.id.news_input_content, "field 'newsInputContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_input, "field 'newsInput' and method 'onViewClicked'");
    target.newsInput = Utils.castView(view, R.id.news_input, "field 'newsInput'", RelativeLayout.class);
    newsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binding has been marked as released.
    BigImgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BigImgBack = null;
    target.newsCommentCommentTV = null;
    target.bigImgBottom = null;
    target.BigImgComment = null;
    target.newsCommentInputEt = null;
    target.newsCommentInputSend = null;
    target.newsInputContent = null;
    target.newsInput = null;

    // Removing each listener drops its reference to the activity captured in the constructor.
    newsCommentCommentTVView.setOnClickListener(null);
    newsCommentCommentTVView = null;
    newsCommentInputSendView.setOnClickListener(null);
    newsCommentInputSendView = null;
    newsInputView.setOnClickListener(null);
    newsInputView = null;
  }
}
