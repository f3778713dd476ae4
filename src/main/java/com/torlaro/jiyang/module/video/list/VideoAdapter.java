/*
 * Fills rows of a video list and plays at most one row inline. getView binds each recycled row to
 * its list item and attaches click handlers. A tap on the play icon either toggles the existing
 * player or tears down the previous row and calls play, which adds a fresh SurfaceView and creates
 * the MediaPlayer only once that surface exists. The fields pos, lastHolder, onScreen and
 * mediaPlayer tie rows, surface callbacks and player listeners together, and a handler copies the
 * player position into the seek bar every 200 ms. Taps on the cover or bottom bar stop playback,
 * open the comment screen and post the row's item as a sticky event.
 */
package com.torlaro.jiyang.module.video.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoAdapter extends MyBaseAdapter implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener{


    /**
     * The same list passed to the base adapter; getView positions index straight into it.
     */
    private List<VideoListBean.VideosBean> list;
    /**
     * At most one player exists at a time; null before the first play and after it is released on
     * row switch, surface loss, error or leaving for comments.
     */
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Position of the row last picked for playback; -1 matches no row, so the first tap always
     * takes the row-switch branch.
     */
    private int pos = -1;
    /**
     * Row that last called play; the handler, onCompletion and onProgressChanged act on this row
     * rather than on any holder passed to them.
     */
    private ViewHolder lastHolder;
    /**
     * Set true in play and false when the selected row's surface is destroyed; surfaceCreated
     * builds a player only while it is true.
     */
    private boolean onScreen;
    /**
     * Most recent surface; surfaceDestroyed removes its own callback through this field.
     */
    private SurfaceView surfaceView;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reschedules itself every 200 ms while both a player and a row exist; once either is
            // null the loop ends and pending messages are dropped. It is started from onPrepared.
            if(mediaPlayer != null && lastHolder != null){
                lastHolder.videoItemSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.sendEmptyMessageDelayed(0,200);
            }else{
                handler.removeMessages(0);
            }
        }
    };


    public VideoAdapter(List list, Context context) {
        super(list, context);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows carry their holder as the view tag, so lookup happens only when a row is
        // first inflated.
        if(convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = View.inflate(context, R.layout.video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        //holder离屏复用解决
        holder.videoItemPlayEarn.setVisibility(View.GONE);
        holder.videoViewEarn.setVisibility(View.VISIBLE);

        //加载数据
        Glide.with(context).load(list.get(position).getVimg()).into(holder.videoItemIv);
        holder.videoItemTv.setText(list.get(position).getVtitle());
        holder.videoItemLength.setText(list.get(position).getLength());
        holder.videoItemBottomCommentNum.setText(list.get(position).getComments()+"评");
        holder.videoItemPlayNum.setText(list.get(position).getVreviewnum()+"次");
        holder.videoItemBottomName.setText(list.get(position).getVauthor());
        holder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
        // Every row's bar shares this adapter as listener; onProgressChanged filters out all but
        // the playing row.
        holder.videoItemSeekBar.setOnSeekBarChangeListener(this);
        holder.videoItemSeekBar.setVisibility(View.VISIBLE);
        holder.videoItemIv.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position).getVaimg()).into(holder.videoItemBottomHead);

        // A recycled row can still hold the SurfaceView from an earlier play; removing it detaches
        // that surface, and its surfaceDestroyed releases the player only if that row is still
        // pos.
        if(holder.videoSurface.getChildCount()!=0){
            holder.videoSurface.removeAllViews();
        }

        //点击切换控件显示
        final ViewHolder finalHolder = holder;
        // Clicks on the video area show or hide the play icon and seek bar together.
        holder.videoSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalHolder.videoItemPlay.getVisibility() == View.VISIBLE) {
                    finalHolder.videoItemPlay.setVisibility(View.GONE);
                    finalHolder.videoItemSeekBar.setVisibility(View.GONE);
                } else {
                    finalHolder.videoItemPlay.setVisibility(View.VISIBLE);
                    finalHolder.videoItemSeekBar.setVisibility(View.VISIBLE);
                }
            }
        });

        //跳转到评论界面
        holder.videoItemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommentActivity.class);

                //如果跳转时在播放视频,记录位置
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    // The extra carries the playback position in milliseconds. The player is
                    // released but pos keeps its value, so a later tap on this row goes through
                    // the same-row branch with a null player and calls play again.
                    intent.putExtra("current",mediaPlayer.getCurrentPosition());
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    finalHolder.videoItemPlayEarn.setVisibility(View.GONE);
                    finalHolder.videoViewEarn.setVisibility(View.VISIBLE);
                    finalHolder.videoItemIv.setVisibility(View.VISIBLE);
                    finalHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
                }
                context.startActivity(intent);
                //传递对象
                EventBus.getDefault().postSticky(new NVObj(null,list.get(position)));
            }
        });

        //跳转到评论界面
        holder.videoItemBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommentActivity.class);
                //如果跳转时在播放视频,记录位置
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    intent.putExtra("current",mediaPlayer.getCurrentPosition());
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    finalHolder.videoItemPlayEarn.setVisibility(View.GONE);
                    finalHolder.videoViewEarn.setVisibility(View.VISIBLE);
                    finalHolder.videoItemIv.setVisibility(View.VISIBLE);
                    finalHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
                }
                context.startActivity(intent);
                //传递对象
                EventBus.getDefault().postSticky(new NVObj(null,list.get(position)));
            }
        });

        holder.videoItemPlay.setVisibility(View.VISIBLE);
        holder.videoItemPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同一条目时mediaplayer可能为空
                if (pos == position) {
                    // Same row with a live player: only pause or resume, swapping the icon to
                    // match.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            finalHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
                        } else {
                            mediaPlayer.start();
                            finalHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_pause_nor);
                        }
                    } else {
                        // Same row but the player is gone (after error, surface loss or leaving
                        // for comments), so playback starts over from the beginning.
                        pos = position;
                        play(finalHolder, position);
                    }

                } else {
                    // Different row: the old player is released before pos moves. For example,
                    // with row 2 playing, a tap on row 5 releases row 2's player, sets pos to 5
                    // and restores row 2's cover.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    pos = position;

                    //初始化上个Holder
                    if (lastHolder != null) {
                        // Restores the previous row's cover and removes its surface; because pos
                        // already changed, that surface's surfaceDestroyed leaves the new state
                        // alone.
                        lastHolder.videoViewEarn.setVisibility(View.VISIBLE);
                        lastHolder.videoItemPlayEarn.setVisibility(View.GONE);
                        lastHolder.videoItemIv.setVisibility(View.VISIBLE);
                        lastHolder.videoItemPlay.setVisibility(View.VISIBLE);
                        lastHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
                        lastHolder.videoSurface.removeAllViews();
                    }
                    play(finalHolder, position);
                }
            }

        });

        return convertView;
    }

    /**
     * Switches the row to its playing layout and defers player creation to surfaceCreated, since
     * setDisplay needs a surface that already exists.
     */
    private void play(final ViewHolder finalHolder, final int position) {
        finalHolder.videoSurface.removeAllViews();
        //设置当前界面在屏幕上
        onScreen = true;
        // From here on the handler, completion and seek callbacks use this row.
        lastHolder = finalHolder;
        finalHolder.videoItemPlayEarn.setVisibility(View.VISIBLE);
        finalHolder.videoViewEarn.setVisibility(View.GONE);
        // A new SurfaceView for each play; any older one was removed just above.
        surfaceView = new SurfaceView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(params);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the selected row's surface releases the player, so a surface destroyed on
                // an older row cannot kill the current playback.
                if (pos == position) {
                    onScreen = false;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = null;
                    surfaceView.getHolder().removeCallback(this);
                }
            }

            @Override
            public void surfaceCreated(final SurfaceHolder holder) {
                // Checks both that this row is still selected and that its surface has not been
                // destroyed since play ran.
                if (pos == position && onScreen) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDisplay(holder);
                    mediaPlayer.setOnCompletionListener(VideoAdapter.this);
                    mediaPlayer.setOnErrorListener(VideoAdapter.this);
                    try {
                        Log.e("aa", "视频播放地址=" + list.get(position).getNewsurl());
                        mediaPlayer.setDataSource(list.get(position).getNewsurl());

                            // Returns at once; start, the cover hiding and the polling loop wait
                            // for onPrepared.
                            mediaPlayer.prepareAsync();

                            //准备完成后开始播放
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // Bar maximum is the duration in milliseconds, the same unit
                                    // the handler writes and seekTo takes; a 90 s clip gives max
                                    // 90000.
                                    finalHolder.videoItemSeekBar.setMax(mediaPlayer.getDuration());
                                    mediaPlayer.start();
                                    //开始播放后隐藏封面图
                                    finalHolder.videoItemIv.setVisibility(View.GONE);
                                    // Starts the 200 ms progress loop for this player.
                                    handler.sendEmptyMessage(0);
                                    finalHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_pause_nor);
                                }
                            });

                    } catch (IOException e) {
                        e.printStackTrace();
                        // No player is kept for a source that can't be set, so a later tap plays anew.
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }
        });
        // The surface is created only once this view is attached, which then fires surfaceCreated.
        finalHolder.videoSurface.addView(surfaceView);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        //mp可能为空
        if(mp != null && lastHolder!=null){
            // Rewinds but keeps the player, so the next tap on this row takes the same-row branch
            // and simply calls start.
            mp.seekTo(0);
            lastHolder.videoItemPlay.setImageResource(R.mipmap.list_icon_video_nor);
            lastHolder.videoItemSeekBar.setVisibility(View.VISIBLE);
            lastHolder.videoItemPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // what and extra are the raw MediaPlayer error codes, logged without interpretation.
        Toast.makeText(context, "视频出现异常", Toast.LENGTH_SHORT).show();
        Log.e("aa","视频异常what="+what+"extra"+extra);
        // A player in the error state can't seek or start again, so it is dropped and a later tap
        // plays anew. Returning true keeps MediaPlayer from going on to onCompletion, whose seekTo
        // would throw on it.
        mediaPlayer.release();
        mediaPlayer = null;
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user on the playing row's bar seek. Updates from the polling handler
        // arrive with fromUser false, so they never feed back into seekTo.
        if(fromUser && mediaPlayer!=null && seekBar == lastHolder.videoItemSeekBar){
          // progress is already in milliseconds because the bar's max was set to the duration.
          mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Its fields are filled by the generated binding during construction and are only read
     * afterwards.
     */
    static class ViewHolder {
        @BindView(R.id.video_item_tv)
        TextView videoItemTv;
        @BindView(R.id.video_item_playNum)
        TextView videoItemPlayNum;
        @BindView(R.id.video_item_length)
        TextView videoItemLength;
        @BindView(R.id.video_surface)
        RelativeLayout videoSurface;
        @BindView(R.id.video_item_iv)
        ImageView videoItemIv;
        @BindView(R.id.video_item_play)
        ImageView videoItemPlay;
        @BindView(R.id.video_viewEarn)
        RelativeLayout videoViewEarn;
        @BindView(R.id.video_item_bottom_head)
        CircleImageView videoItemBottomHead;
        @BindView(R.id.video_item_bottom_name)
        TextView videoItemBottomName;
        @BindView(R.id.video_item_bottom_commentNum)
        TextView videoItemBottomCommentNum;
        @BindView(R.id.video_item_bottom)
        RelativeLayout videoItemBottom;
        @BindView(R.id.video_playEarn)
        RelativeLayout videoItemPlayEarn;
        @BindView(R.id.video_seekbar)
        SeekBar videoItemSeekBar;

        ViewHolder(View view) {
            // The returned Unbinder is not kept, so the fields stay bound for the holder's whole
            // life.
            ButterKnife.bind(this, view);
        }
    }
}
