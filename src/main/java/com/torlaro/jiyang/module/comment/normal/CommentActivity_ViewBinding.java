/*
 * Connects a CommentActivity to the views of its layout. The constructor looks up eighteen views
 * by id and stores each in a field of the activity. Seven of them also get a click listener that
 * forwards to the activity's onViewClicked. For those seven the view is kept in a field here too,
 * so unbind can later detach the listeners. unbind clears every view field of the activity and may
 * be called only once. The constructor runs on the UI thread and needs the activity's content view
 * to exist already.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CommentActivity target;

  /**
   * Each of these seven fields holds a clickable view, kept apart from the activity's own field so
   * unbind can still reach it and remove its listener after the activity's fields are cleared.
   */
  private View newsCommentCommentTVView;
  private View newsCommentShareView;
  private View newsCommentVpChangeView;
  private View newsCommentInputSendView;
  private View newsInputView;
  private View newsCommentMoreView;
  private View newsCommentReadView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast into the activity's field
    // and the listener attachment.
    View view;
    // findRequiredViewAsType throws an exception naming the described field if the id is absent or
    // the view is not a ViewPager, so a layout change shows up here and not as a later null.
    target.newsVp = Utils.findRequiredViewAsType(source, R.id.news_vp, "field 'newsVp'", ViewPager.class);
    // Looking the view up once as a plain View and then casting it lets the same instance serve
    // both the typed field and the listener below.
    view = Utils.findRequiredView(source, R.id.news_comment_commentTV, "field 'newsCommentCommentTV' and method 'onViewClicked'");
    target.newsCommentCommentTV = Utils.castView(view, R.id.news_comment_commentTV, "field 'newsCommentCommentTV'", TextView.class);
    newsCommentCommentTVView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, then passes the clicked view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same handler, so the view passed in is the only thing that
        // tells it which control was pressed.
        target.onViewClicked(clickedView);
      }
    });
    target.newsCommentCommentBT = Utils.findRequiredViewAsType(source, R.id.news_comment_commentBT, "field 'newsCommentCommentBT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_comment_share, "field 'newsCommentShare' and method 'onViewClicked'");
    target.newsCommentShare = Utils.castView(view, R.id.news_comment_share, "field 'newsCommentShare'", ImageButton.class);
    newsCommentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.newsCommentContent = Utils.findRequiredViewAsType(source, R.id.news_comment_content, "field 'newsCommentContent'", ImageView.class);
    target.newsCommentCommentNum = Utils.findRequiredViewAsType(source, R.id.news_comment_commentNum, "field 'newsCommentCommentNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_comment_vpChange, "field 'newsCommentVpChange' and method 'onViewClicked'");
    target.newsCommentVpChange = Utils.castView(view, R.id.news_comment_vpChange, "field 'newsCommentVpChange'", RelativeLayout.class);
    newsCommentVpChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.newsCommentInputEt = Utils.findRequiredViewAsType(source, R.id.news_comment_input_et, "field 'newsCommentInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.news_comment_input_send, "field 'newsCommentInputSend' and method 'onViewClicked'");
    target.newsCommentInputSend = Utils.castView(view, R.id.news_comment_input_send, "field 'newsCommentInputSend'", TextView.class);
    newsCommentInputSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.newsInputContent = Utils.findRequiredViewAsType(source, R.id.news_input_content, "field 'newsInputContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_input, "field 'newsInput' and method 'onViewClicked'");
    target.newsInput = Utils.castView(view, R.id.news_input, "field 'newsInput'", RelativeLayout.class);
    newsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.newsCommentBack = Utils.findRequiredViewAsType(source, R.id.news_comment_back, "field 'newsCommentBack'", BackView.class);
    target.newsCommentBackBox = Utils.findRequiredViewAsType(source, R.id.news_comment_back_box, "field 'newsCommentBackBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.news_comment_more, "field 'newsCommentMore' and method 'onViewClicked'");
    target.newsCommentMore = Utils.castView(view, R.id.news_comment_more, "field 'newsCommentMore'", ImageView.class);
    newsCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.commentAuthorHead = Utils.findRequiredViewAsType(source, R.id.comment_author_head, "field 'commentAuthorHead'", CircleImageView.class);
    target.commentAuthorName = Utils.findRequiredViewAsType(source, R.id.comment_author_name, "field 'commentAuthorName'", TextView.class);
    target.commentAuthorBox = Utils.findRequiredViewAsType(source, R.id.comment_author_box, "field 'commentAuthorBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.news_comment_read, "field 'newsCommentRead' and method 'onViewClicked'");
    target.newsCommentRead = Utils.castView(view, R.id.news_comment_read, "field 'newsCommentRead'", ImageButton.class);
    newsCommentReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the method keep using the
    // activity after the field is already null.
    CommentActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any code in the activity that touches these views meets a
    // null.
    target.newsVp = null;
    target.newsCommentCommentTV = null;
    target.newsCommentCommentBT = null;
    target.newsCommentShare = null;
    target.newsCommentContent = null;
    target.newsCommentCommentNum = null;
    target.newsCommentVpChange = null;
    target.newsCommentInputEt = null;
    target.newsCommentInputSend = null;
    target.newsInputContent = null;
    target.newsInput = null;
    target.newsCommentBack = null;
    target.newsCommentBackBox = null;
    target.newsCommentMore = null;
    target.commentAuthorHead = null;
    target.commentAuthorName = null;
    target.commentAuthorBox = null;
    target.newsCommentRead = null;

    // Each listener holds the activity through its captured target, so removing the listeners
    // before dropping the references releases the activity from the view tree.
    newsCommentCommentTVView.setOnClickListener(null);
    newsCommentCommentTVView = null;
    newsCommentShareView.setOnClickListener(null);
    newsCommentShareView = null;
    newsCommentVpChangeView.setOnClickListener(null);
    newsCommentVpChangeView = null;
    newsCommentInputSendView.setOnClickListener(null);
    newsCommentInputSendView = null;
    newsInputView.setOnClickListener(null);
    newsInputView = null;
    newsCommentMoreView.setOnClickListener(null);
    newsCommentMoreView = null;
    newsCommentReadView.setOnClickListener(null);
    newsCommentReadView = null;
  }
}
