/*
 * Wires each of the row holder's thirteen view fields to the matching child of an inflated row,
 * and clears them again on unbind. The constructor looks up every view by its id and casts it to
 * the field's type. unbind nulls the same fields and can run only once for each binding object.
 */
package com.torlaro.jiyang.module.video.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the binding counts as cleared, which is how a second
   * unbind is detected.
   */
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is of another
    // type; the quoted field name is only used in that error message.
    target.videoItemTv = Utils.findRequiredViewAsType(source, R.id.video_item_tv, "field 'videoItemTv'", TextView.class);
    target.videoItemPlayNum = Utils.findRequiredViewAsType(source, R.id.video_item_playNum, "field 'videoItemPlayNum'", TextView.class);
    target.videoItemLength = Utils.findRequiredViewAsType(source, R.id.video_item_length, "field 'videoItemLength'", TextView.class);
    target.videoSurface = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'videoSurface'", RelativeLayout.class);
    target.videoItemIv = Utils.findRequiredViewAsType(source, R.id.video_item_iv, "field 'videoItemIv'", ImageView.class);
    target.videoItemPlay = Utils.findRequiredViewAsType(source, R.id.video_item_play, "field 'videoItemPlay'", ImageView.class);
    target.videoViewEarn = Utils.findRequiredViewAsType(source, R.id.video_viewEarn, "field 'videoViewEarn'", RelativeLayout.class);
    target.videoItemBottomHead = Utils.findRequiredViewAsType(source, R.id.video_item_bottom_head, "field 'videoItemBottomHead'", CircleImageView.class);
    target.videoItemBottomName = Utils.findRequiredViewAsType(source, R.id.video_item_bottom_name, "field 'videoItemBottomName'", TextView.class);
    target.videoItemBottomCommentNum = Utils.findRequiredViewAsType(source, R.id.video_item_bottom_commentNum, "field 'videoItemBottomCommentNum'", TextView.class);
    target.videoItemBottom = Utils.findRequiredViewAsType(source, R.id.video_item_bottom, "field 'videoItemBottom'", RelativeLayout.class);
    target.videoItemPlayEarn = Utils.findRequiredViewAsType(source, R.id.video_playEarn, "field 'videoItemPlayEarn'", RelativeLayout.class);
    target.videoItemSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'videoItemSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the holder
    // to work on.
    VideoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // itself stays reachable.
    target.videoItemTv = null;
    target.videoItemPlayNum = null;
    target.videoItemLength = null;
    target.videoSurface = null;
    target.videoItemIv = null;
    target.videoItemPlay = null;
    target.videoViewEarn = null;
    target.videoItemBottomHead = null;
    target.videoItemBottomName = null;
    target.videoItemBottomCommentNum = null;
    target.videoItemBottom = null;
    target.videoItemPlayEarn = null;
    target.videoItemSeekBar = null;
  }
}
