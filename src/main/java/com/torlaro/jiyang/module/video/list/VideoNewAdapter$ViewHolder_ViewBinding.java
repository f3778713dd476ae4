/*
 * Links the twelve view fields of a VideoNewAdapter.ViewHolder to views looked up by id in one
 * inflated list row, and clears them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails at once when the row layout lacks the id or holds a
 * different view type. The field-name strings passed in are what such a failure reports. After
 * unbind the holder's fields are all null and this binding keeps no reference to it.
 */
package com.torlaro.jiyang.module.video.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaro.jiyang.R;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoNewAdapter.ViewHolder target;

  @UiThread
  public VideoNewAdapter$ViewHolder_ViewBinding(VideoNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The inline player is looked up as JCVideoPlayerStandard, so the row layout must declare that
    // exact player type under this id.
    target.player = Utils.findRequiredViewAsType(source, R.id.video_new_player, "field 'player'", JCVideoPlayerStandard.class);
    target.videoNewPlayNum = Utils.findRequiredViewAsType(source, R.id.video_new_playNum, "field 'videoNewPlayNum'", TextView.class);
    target.videoNewLength = Utils.findRequiredViewAsType(source, R.id.video_new_length, "field 'videoNewLength'", TextView.class);
    target.videoInfo = Utils.findRequiredViewAsType(source, R.id.video_info, "field 'videoInfo'", RelativeLayout.class);
    target.videoAdImg = Utils.findRequiredViewAsType(source, R.id.video_ad_img, "field 'videoAdImg'", ImageView.class);
    target.videoNewBottomHead = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_head, "field 'videoNewBottomHead'", CircleImageView.class);
    target.videoNewBottomName = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_name, "field 'videoNewBottomName'", TextView.class);
    target.videoNewBottomCommentNum = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_commentNum, "field 'videoNewBottomCommentNum'", TextView.class);
    target.videoTextBox = Utils.findRequiredViewAsType(source, R.id.video_text_box, "field 'videoTextBox'", LinearLayout.class);
    target.videoAd = Utils.findRequiredViewAsType(source, R.id.video_ad, "field 'videoAd'", TextView.class);
    target.videoViewMore = Utils.findRequiredViewAsType(source, R.id.video_view_more, "field 'videoViewMore'", TextView.class);
    target.videoItemBottom = Utils.findRequiredViewAsType(source, R.id.video_item_bottom, "field 'videoItemBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so a holder used after unbind fails on its first view access.
    target.player = null;
    target.videoNewPlayNum = null;
    target.videoNewLength = null;
    target.videoInfo = null;
    target.videoAdImg = null;
    target.videoNewBottomHead = null;
    target.videoNewBottomName = null;
    target.videoNewBottomCommentNum = null;
    target.videoTextBox = null;
    target.videoAd = null;
    target.videoViewMore = null;
    target.videoItemBottom = null;
  }
}
