/*
 * Connects the eight view fields of a video-comment row holder to the views in a row and later
 * releases them. The constructor finds each id inside the source view and casts it to the field's
 * type. unbind first clears the target reference and then nulls every field, so a second unbind
 * call throws IllegalStateException instead of passing silently.
 */
package com.torlaro.jiyang.module.mine.sitting.comment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private VideoCommentAdapter.ViewHolder target;

  @UiThread
  public VideoCommentAdapter$ViewHolder_ViewBinding(VideoCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the source view or the view is not of the
    // requested class. The quoted field name is used in that error.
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
    // A local copy is kept so the field can be cleared before the holder's views are released.
    VideoCommentAdapter.ViewHolder target = this.target;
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
