/*
 * Binds the twelve views of one collected-video row onto the fields of a
 * VideoCollectAdapter.ViewHolder and later releases them. The constructor looks up each view by id
 * inside the row and casts it to the field's type. unbind nulls the same fields, so the holder no
 * longer keeps the row's views alive. The holder's constructor reaches this class through
 * ButterKnife.bind, so every field is set before getView reads any of them.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.video;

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

public class VideoCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks this binding as spent.
   */
  private VideoCollectAdapter.ViewHolder target;

  @UiThread
  public VideoCollectAdapter$ViewHolder_ViewBinding(VideoCollectAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from the row or the view has another type. A layout change therefore shows up at bind time
    // rather than as a later null.
    target.player = Utils.findRequiredViewAsType(source, R.id.video_new_player, "field 'player'", JCVideoPlayerStandard.class);
    target.videoNewPlayNum = Utils.findRequiredViewAsType(source, R.id.video_new_playNum, "field 'videoNewPlayNum'", TextView.class);
    target.videoNewLength = Utils.findRequiredViewAsType(source, R.id.video_new_length, "field 'videoNewLength'", TextView.class);
    target.videoInfo = Utils.findRequiredViewAsType(source, R.id.video_info, "field 'videoInfo'", RelativeLayout.class);
    target.videoAdImg = Utils.findRequiredViewAsType(source, R.id.video_ad_img, "field 'videoAdImg'", ImageView.class);
    target.videoNewBottomHead = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_head, "field 'videoNewBottomHead'", CircleImageView.class);
    target.videoNewBottomName = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_name, "field 'videoNewBottomName'", TextView.class);
    target.videoAd = Utils.findRequiredViewAsType(source, R.id.video_ad, "field 'videoAd'", TextView.class);
    target.videoNewBottomCommentNum = Utils.findRequiredViewAsType(source, R.id.video_new_bottom_commentNum, "field 'videoNewBottomCommentNum'", TextView.class);
    target.videoTextBox = Utils.findRequiredViewAsType(source, R.id.video_text_box, "field 'videoTextBox'", LinearLayout.class);
    target.videoViewMore = Utils.findRequiredViewAsType(source, R.id.video_view_more, "field 'videoViewMore'", TextView.class);
    target.videoItemBottom = Utils.findRequiredViewAsType(source, R.id.video_item_bottom, "field 'videoItemBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of silently nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.videoNewPlayNum = null;
    target.videoNewLength = null;
    target.videoInfo = null;
    target.videoAdImg = null;
    target.videoNewBottomHead = null;
    target.videoNewBottomName = null;
    target.videoAd = null;
    target.videoNewBottomCommentNum = null;
    target.videoTextBox = null;
    target.videoViewMore = null;
    target.videoItemBottom = null;
  }
}
