/*
 * Binds a CommentAdapter.ViewHolder to one inflated list row. The constructor finds five required
 * views by id and stores them in the holder's fields, and unbind sets them to null again. A
 * missing id or a view of the wrong type throws during construction, and unbind throws if it is
 * called twice.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the given row view, so views elsewhere in the activity are never
    // matched.
    target.commentListHead = Utils.findRequiredViewAsType(source, R.id.comment_list_head, "field 'commentListHead'", CircleImageView.class);
    target.commentListNickname = Utils.findRequiredViewAsType(source, R.id.comment_list_nickname, "field 'commentListNickname'", TextView.class);
    target.commentListLike = Utils.findRequiredViewAsType(source, R.id.comment_list_like, "field 'commentListLike'", ImageView.class);
    target.commentListNum = Utils.findRequiredViewAsType(source, R.id.comment_list_num, "field 'commentListNum'", TextView.class);
    target.commentListContent = Utils.findRequiredViewAsType(source, R.id.comment_list_content, "field 'commentListContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // The same once-only rule as the activity binding: a null target marks the bindings as already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentListHead = null;
    target.commentListNickname = null;
    target.commentListLike = null;
    target.commentListNum = null;
    target.commentListContent = null;
  }
}
