/*
 * Finds the views of a BigImageCommentActivity, stores them in its fields, and sends clicks on
 * several of them to its onViewClicked method through ButterKnife's Utils lookups. The constructor
 * searches the given root view, so the activity's layout must already be in place, and each lookup
 * fails if an id is missing or the view has the wrong type. Seven clickable views are also kept in
 * private fields so that unbind can later remove their listeners. unbind then clears the
 * activity's fields and may run only once.
 */
package com.torlaro.jiyang.module.comment.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.BackView;
import com.tencent.smtt.sdk.WebView;

public class BigImageCommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private BigImageCommentActivity target;

  /**
   * These clickable views are kept here only so unbind can remove the listeners the constructor
   * attached.
   */
  private View newsCommentCommentTVView;
  private View newsCommentVpChangeView;
  private View newsCommentCollectView;
  private View newsCommentShareView;
  private View newsCommentInputSendView;
  private View newsInputView;
  private View withCommentErrorView;

  @UiThread
  public BigImageCommentActivity_ViewBinding(BigImageCommentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageCommentActivity_ViewBinding(final BigImageCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is absent or the
    // view is not a WebView, rather than leaving the field null.
    target.bigImgWeb = Utils.findRequiredViewAsType(source, R.id.bigImg_web, "field 'bigImgWeb'", WebView.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast, stored and
    // given a listener. The description names both uses, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.news_comment_commentTV, "field 'newsCommentCommentTV' and method 'onViewClicked'");
    target.newsCommentCommentTV = Utils.castView(view, R.id.news_comment_commentTV, "field 'newsCommentCommentTV'", TextView.class);
    newsCommentCommentTVView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a reset
    // posted after the first one, so a quick double tap calls onViewClicked only once. All seven
    // listeners share that one method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsCommentContent = Utils.findRequiredViewAsType(source, R.id.news_comment_content, "field 'newsCommentContent'", ImageView.class);
    target.newsCommentCommentBT = Utils.findRequiredViewAsType(source, R.id.news_comment_commentBT, "field 'newsCommentCommentBT'", TextView.class);
    target.newsCommentCommentNum = Utils.findRequiredViewAsType(source, R.id.news_comment_commentNum, "field 'newsCommentCommentNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_comment_vpChange, "field 'newsCommentVpChange' and method 'onViewClicked'");
    target.newsCommentVpChange = Utils.castView(view, R.id.news_comment_vpChange, "field 'newsCommentVpChange'", RelativeLayout.class);
    newsCommentVpChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_comment_collect, "field 'newsCommentCollect' and method 'onViewClicked'");
    target.newsCommentCollect = Utils.castView(view, R.id.news_comment_collect, "field 'newsCommentCollect'", ImageButton.class);
    newsCommentCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_comment_share, "field 'newsCommentShare' and method 'onViewClicked'");
    target.newsCommentShare = Utils.castView(view, R.id.news_comment_share, "field 'newsCommentShare'", ImageButton.class);
    newsCommentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.bigImgBack = Utils.findRequiredViewAsType(source, R.id.bigImg_back, "field 'bigImgBack'", BackView.class);
    view = Utils.findRequiredView(source, R.id.with_comment_error, "field 'withCommentError' and method 'onViewClicked'");
    target.withCommentError = Utils.castView(view, R.id.with_comment_error, "field 'withCommentError'", LinearLayout.class);
    withCommentErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups only read the source view, so their order among themselves does not matter.
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the activity's fields still be
    // cleared after this binding is marked as released.
    BigImageCommentActivity target = this.target;
    // A second unbind throws instead of running again, because the stored views below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImgWeb = null;
    target.newsCommentCommentTV = null;
    target.newsCommentContent = null;
    target.newsCommentCommentBT = null;
    target.newsCommentCommentNum = null;
    target.newsCommentVpChange = null;
    target.newsCommentCollect = null;
    target.newsCommentShare = null;
    target.newsCommentInputEt = null;
    target.newsCommentInputSend = null;
    target.newsInputContent = null;
    target.newsInput = null;
    target.bigImgBack = null;
    target.withCommentError = null;
    target.wait = null;

    // Removing each listener means the view no longer holds an anonymous listener that reaches the
    // activity through the captured target.
    newsCommentCommentTVView.setOnClickListener(null);
    newsCommentCommentTVView = null;
    newsCommentVpChangeView.setOnClickListener(null);
    newsCommentVpChangeView = null;
    newsCommentCollectView.setOnClickListener(null);
    newsCommentCollectView = null;
    newsCommentShareView.setOnClickListener(null);
    newsCommentShareView = null;
    newsCommentInputSendView.setOnClickListener(null);
    newsCommentInputSendView = null;
    newsInputView.setOnClickListener(null);
    newsInputView = null;
    withCommentErrorView.setOnClickListener(null);
    withCommentErrorView = null;
  }
}
