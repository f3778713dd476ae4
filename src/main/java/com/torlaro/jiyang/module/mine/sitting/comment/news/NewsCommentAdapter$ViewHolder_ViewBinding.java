/*
 * Binds the eight views of one news-comment row to the fields of NewsCommentAdapter.ViewHolder. It
 * is used by the ViewHolder constructor through ButterKnife.bind(this, view). unbind nulls those
 * fields and refuses to run a second time.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentAdapter.ViewHolder target;

  @UiThread
  public NewsCommentAdapter$ViewHolder_ViewBinding(NewsCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with the stated type; otherwise
    // binding throws and names the field.
    target.sittingNewsHead = Utils.findRequiredViewAsType(source, R.id.sitting_news_head, "field 'sittingNewsHead'", CircleImageView.class);
    target.sittingNewsName = Utils.findRequiredViewAsType(source, R.id.sitting_news_name, "field 'sittingNewsName'", TextView.class);
    target.sittingNewsComment = Utils.findRequiredViewAsType(source, R.id.sitting_news_comment, "field 'sittingNewsComment'", TextView.class);
    target.sittingNewsPhoto = Utils.findRequiredViewAsType(source, R.id.sitting_news_photo, "field 'sittingNewsPhoto'", ImageView.class);
    target.sittingNewsTitle = Utils.findRequiredViewAsType(source, R.id.sitting_news_title, "field 'sittingNewsTitle'", TextView.class);
    target.sittingNewsTime = Utils.findRequiredViewAsType(source, R.id.sitting_news_time, "field 'sittingNewsTime'", TextView.class);
    target.sittingNewsLike = Utils.findRequiredViewAsType(source, R.id.sitting_news_like, "field 'sittingNewsLike'", ImageView.class);
    target.sittingNewsLikeNum = Utils.findRequiredViewAsType(source, R.id.sitting_news_likeNum, "field 'sittingNewsLikeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentAdapter.ViewHolder target = this.target;
    // The null check guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sittingNewsHead = null;
    target.sittingNewsName = null;
    target.sittingNewsComment = null;
    target.sittingNewsPhoto = null;
    target.sittingNewsTitle = null;
    target.sittingNewsTime = null;
    target.sittingNewsLike = null;
    target.sittingNewsLikeNum = null;
  }
}
