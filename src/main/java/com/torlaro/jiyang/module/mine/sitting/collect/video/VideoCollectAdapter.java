/*
 * Fills each row of the collected-video list from a VideoCollectBean.VideosBean and opens the
 * comment screen for a row. getView reuses a row's ViewHolder through the view tag and resets the
 * parts of the shared video_new_item layout that this list does not use. It then loads the player,
 * thumbnail, counts and author. Starting playback and tapping the row's bottom strip both report a
 * play to the video API. The tap also hands the item to CommentActivity as a sticky EventBus
 * event, with the current playback position when it is not zero.
 */
package com.torlaro.jiyang.module.mine.sitting.collect.video;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.video.list.VideoListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoCollectAdapter extends MyBaseAdapter {
    private Context context;
    /**
     * This is the same list object passed to the superclass and held by VideoCollectFragment. It
     * is read by position on every bind and never copied, so its size and order decide what each
     * row shows.
     */
    private List<VideoCollectBean.VideosBean> list;

    public VideoCollectAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in its tag; only a new row is inflated and
        // bound, which keeps view lookups out of scrolling.
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.video_new_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }
        // These views are set on every call because a recycled row may come from any position. In
        // this list the ad label, ad image and view-more link always stay hidden.
        holder.videoInfo.setVisibility(View.VISIBLE);
        holder.videoAd.setVisibility(View.GONE);
        holder.videoTextBox.setVisibility(View.VISIBLE);
        holder.videoViewMore.setVisibility(View.GONE);
        holder.videoAdImg.setVisibility(View.GONE);
        final ViewHolder finalholder = holder;
        // Each bind sets up the player again with this row's URL and title, in the list screen
        // layout.
        holder.player.setUp(list.get(position).getNewsurl(), JCVideoPlayer.SCREEN_LAYOUT_LIST, list.get(position).getVtitle());
        Glide.with(context)
                .load(list.get(position).getVimg())
                .into(holder.player.thumbImageView);
        holder.videoNewLength.setText(list.get(position).getLength());
        // Counts are shown with a one-character suffix: for example, 120 plays gives "120次" and 7
        // comments gives "7评".
        holder.videoNewPlayNum.setText(list.get(position).getTimes() + "次");
        holder.videoNewBottomCommentNum.setText(list.get(position).getComments() + "评");
        holder.videoNewBottomName.setText(list.get(position).getVauthor());
        holder.videoNewPlayNum.setVisibility(View.VISIBLE);
        holder.videoNewLength.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(list.get(position).getVaimg())
                .into(holder.videoNewBottomHead);

        // This listener replaces any listener already set on the recycled player and reports a
        // play for the row's vid. The reply is ignored and errors are only logged.
        holder.player.setPlayerStartListener(new JCVideoPlayer.onPlayerStart() {
            @Override
            public void onStart() {
                App.getVideoApi().addVideoTimes(list.get(position).getVid())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Log.e("aa", "视频播放次数", throwable);
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

                            }
                        });

            }
        });
        // Taps on the bottom strip call startActivity with this row's position.
        holder.videoItemBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(position, finalholder);

            }
        });

        return convertView;
    }

    /**
     * Reports a play for the row, then starts CommentActivity. The report runs on an io thread,
     * and its result does not gate the launch.
     */
    private void startActivity(int position, ViewHolder holder) {
        App.getVideoApi().addVideoTimes(list.get(position).getVid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("aa", "shipin cishu ", throwable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }
                });
        Intent intent = new Intent(context, CommentActivity.class);
        // A position of 0 counts as not playing, so no seek extra is added.
        if (holder.player.getCurrentPositionWhenPlaying() != 0) {
            intent.putExtra("seek", holder.player.getCurrentPositionWhenPlaying());
        }
        // Copies the item into VideoListBean.VideosBean by a Gson round trip, which matches fields
        // by JSON name; fields the target type lacks are dropped.
        NVObj nvObj = new NVObj(null, new Gson().fromJson(new Gson().toJson(list.get(position)), VideoListBean.VideosBean.class));
        // EventBus keeps a sticky post, so CommentActivity still receives it when it subscribes
        // after this call.
        EventBus.getDefault().postSticky(nvObj);
        context.startActivity(intent);
    }

    /**
     * Field types and ids here must agree with VideoCollectAdapter$ViewHolder_ViewBinding, which
     * assigns them.
     */
    static class ViewHolder {
        @BindView(R.id.video_info)
        RelativeLayout videoInfo;
        @BindView(R.id.video_new_bottom_head)
        CircleImageView videoNewBottomHead;
        @BindView(R.id.video_new_bottom_name)
        TextView videoNewBottomName;
        @BindView(R.id.video_ad)
        TextView videoAd;
        @BindView(R.id.video_new_playNum)
        TextView videoNewPlayNum;
        @BindView(R.id.video_new_length)
        TextView videoNewLength;
        @BindView(R.id.video_new_bottom_commentNum)
        TextView videoNewBottomCommentNum;
        @BindView(R.id.video_new_player)
        JCVideoPlayerStandard player;
        @BindView(R.id.video_text_box)
        LinearLayout videoTextBox;
        @BindView(R.id.video_view_more)
        TextView videoViewMore;
        @BindView(R.id.video_ad_img)
        ImageView videoAdImg;
        @BindView(R.id.video_item_bottom)
        RelativeLayout videoItemBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
