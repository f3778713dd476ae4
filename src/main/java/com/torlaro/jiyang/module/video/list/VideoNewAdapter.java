/*
 * Adapter for the fragment's video list, reading the same list object the fragment fills. getView
 * reuses rows through a ViewHolder stored in the view tag, resets every shared visibility, and
 * then draws either an ad row or a video row. Ad rows send their three clickable views to viewAD,
 * which opens ADActivity. Video rows set up an inline player, report a play count when playback
 * starts, and on a click report the count again, post the item as a sticky EventBus event and open
 * CommentActivity.
 */
package com.torlaro.jiyang.module.video.list;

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
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoNewAdapter extends MyBaseAdapter{

    private Context context;
    private List<VideoListBean.VideosBean> list;
    /**
     * Holder of the row whose player started most recently; it is written on each play start.
     */
    private ViewHolder lastHolder;

    /**
     * The list is passed to the base class and also kept here, typed as video items for getView.
     */
    public VideoNewAdapter(List list, Context context) {
        super(list, context);

        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused row already carries its holder in the tag; a new row is inflated and tagged
        // once.
        if(convertView!=null){
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            convertView = View.inflate(context, R.layout.video_new_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Resets to video-row defaults, since the reused view may last have shown either kind of
        // row.
        viewHolder.videoInfo.setVisibility(View.VISIBLE);
        viewHolder.videoAd.setVisibility(View.GONE);
        viewHolder.videoTextBox.setVisibility(View.VISIBLE);
        viewHolder.videoViewMore.setVisibility(View.GONE);
        viewHolder.videoAdImg.setVisibility(View.GONE);

        final ViewHolder finalViewHolder = viewHolder;
        // Only the exact type string "ad" draws an ad row; any other value draws a video row.
        if(list.get(position).getType().equals("ad")){
            viewHolder.videoViewMore.setVisibility(View.VISIBLE);
            viewHolder.videoTextBox.setVisibility(View.GONE);
            viewHolder.videoAd.setVisibility(View.VISIBLE);
            // One listener serves three views. It reads the item at click time, through the
            // position captured at bind time.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The argument order matches viewAD's indexes: page url, video link, image.
                    viewAD(list.get(position).getNewsurl(),list.get(position).getVideo_link(),list.get(position).getVimg());
                }
            };
            viewHolder.videoViewMore.setOnClickListener(listener);

            viewHolder.videoInfo.setVisibility(View.GONE);
            viewHolder.videoItemBottom.setOnClickListener(listener);
            viewHolder.player.setVisibility(View.GONE);
            viewHolder.videoAdImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getVimg()).into(viewHolder.videoAdImg);
            viewHolder.videoAdImg.setOnClickListener(listener);

        }else {
            // a recycled ad row may have hidden the player
            viewHolder.player.setVisibility(View.VISIBLE);
            // The item's newsurl is given to the player as its source, with the title shown on it.
            viewHolder.player.setUp(list.get(position).getNewsurl(), JCVideoPlayer.SCREEN_LAYOUT_LIST
                    , list.get(position).getVtitle());

            Glide.with(context)
                    .load(list.get(position).getVimg())
                    .into(viewHolder.player.thumbImageView);

            viewHolder.videoNewLength.setText(list.get(position).getLength());
            viewHolder.videoNewPlayNum.setText(list.get(position).getTimes()+"次");
            viewHolder.videoNewBottomCommentNum.setText(list.get(position).getComments()+"评");
            viewHolder.videoNewBottomName.setText(list.get(position).getVauthor());

            viewHolder.videoNewPlayNum.setVisibility(View.VISIBLE);
            viewHolder.videoNewLength.setVisibility(View.VISIBLE);

            Glide.with(context).load(list.get(position).getVaimg()).into(viewHolder.videoNewBottomHead);

            // The listener is replaced on each bind, so a reused player reports the vid of the row
            // it now shows.
            viewHolder.player.setPlayerStartListener(new JCVideoPlayer.onPlayerStart() {
                @Override
                public void onStart() {
                    lastHolder = finalViewHolder;
                    // Hides the play count and length while the row plays; the next bind of this
                    // row shows them again.
                    lastHolder.videoNewPlayNum.setVisibility(View.GONE);
                    lastHolder.videoNewLength.setVisibility(View.GONE);

                    // The subscription is not kept and the reply body is ignored; failures are
                    // only logged.
                    App.getVideoApi()
                            .addVideoTimes(list.get(position).getVid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("aa","视频播放次数",e );
                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {

                                }
                            });
                }
            });

            viewHolder.videoItemBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(position,finalViewHolder);
                }
            });

        }



        return convertView;
    }

    /**
     * Maps arguments by index: 0 becomes "url", 1 "video" and 2 "video_img". Fewer arguments give
     * fewer extras, and any past the third are dropped.
     */
    private void viewAD(String... strings){
        Intent intent = new Intent(context, ADActivity.class);
        for (int i = 0; i < strings.length; i++) {
            if(i == 0){
                intent.putExtra("url",strings[i]);
            }

            if(i ==1 ){
                intent.putExtra("video",strings[i]);
            }

            if(i == 2){
                intent.putExtra("video_img",strings[i]);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Reports one more play, in the same way as the player's start callback, then opens the
     * comment screen.
     */
    private void startActivity(int position, final ViewHolder holder){
        App.getVideoApi()
                .addVideoTimes(list.get(position).getVid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa","shipin cishu " ,e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }
                });

        Intent intent = new Intent(context, CommentActivity.class);

        // A zero position adds no "seek" extra. Otherwise the current playback position goes along
        // so the next screen can resume from it.
        if (holder.player.getCurrentPositionWhenPlaying() != 0) {
            intent.putExtra("seek", holder.player.getCurrentPositionWhenPlaying());
        }

        // Posted sticky before the activity starts, so CommentActivity can still receive the item
        // after it registers.
        EventBus.getDefault().postSticky(new NVObj(null, list.get(position)));

        context.startActivity(intent);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, from one inflated video_new_item
     * row.
     */
    static class ViewHolder {
        @BindView(R.id.video_new_player)
        JCVideoPlayerStandard player;
        @BindView(R.id.video_new_playNum)
        TextView videoNewPlayNum;
        @BindView(R.id.video_new_length)
        TextView videoNewLength;
        @BindView(R.id.video_info)
        RelativeLayout videoInfo;
        @BindView(R.id.video_ad_img)
        ImageView videoAdImg;
        @BindView(R.id.video_new_bottom_head)
        CircleImageView videoNewBottomHead;
        @BindView(R.id.video_new_bottom_name)
        TextView videoNewBottomName;
        @BindView(R.id.video_new_bottom_commentNum)
        TextView videoNewBottomCommentNum;
        @BindView(R.id.video_text_box)
        LinearLayout videoTextBox;
        @BindView(R.id.video_ad)
        TextView videoAd;
        @BindView(R.id.video_view_more)
        TextView videoViewMore;
        @BindView(R.id.video_item_bottom)
        RelativeLayout videoItemBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
