// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer. The app used a changed copy of that player
// (setPlayerStartListener and onPlayerStart are in no released version) and no registry serves it, so
// this is a small replacement: a view that plays its url with android.media.MediaPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

/**
 * The video surface with a start button (play / pause) in the middle and a fullscreen button in
 * the bottom corner. One video plays at a time: starting one releases the other. When a video is
 * released before its end its position is kept per url (clearSavedProgress forgets it), and the
 * next start of that url goes on from there unless seekToInAdvance says where to start.
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback {
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The one MediaPlayer, and the player view showing it. */
    private static MediaPlayer mediaPlayer;
    private static JCVideoPlayer current;
    /** The fullscreen copy of a player, and the player it was opened from. */
    private static JCVideoPlayer fullscreen;
    private static JCVideoPlayer fullscreenSource;

    /** Told when a video of this player starts playing. */
    public interface onPlayerStart {
        void onStart();
    }

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects = {};
    /** Position (ms) the next start plays from; used once. */
    public int seekToInAdvance;
    public ImageView startButton;
    public ImageView fullscreenButton;
    private SurfaceHolder surfaceHolder;
    private onPlayerStart playerStartListener;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(this);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Sets the video and the screen type (SCREEN_LAYOUT_*); objects[0], when given, is the title.
     */
    public void setUp(String url, int screen, Object... objects) {
        // A reused list row that gets another video stops the old one.
        if (this == current && !url.equals(this.url)) {
            releaseAllVideos();
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        if (this != current) {
            setState(CURRENT_STATE_NORMAL);
        }
    }

    public void setPlayerStartListener(onPlayerStart listener) {
        playerStartListener = listener;
    }

    /** Prepares the url and plays it, from seekToInAdvance or the saved position. */
    public void startVideo() {
        releaseAllVideos();
        current = this;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                int seek = seekToInAdvance > 0 ? seekToInAdvance : prefs(getContext()).getInt(url, 0);
                seekToInAdvance = 0;
                if (seek > 0) {
                    mp.seekTo(seek);
                }
                mp.start();
                current.setState(CURRENT_STATE_PLAYING);
                if (playerStartListener != null) {
                    playerStartListener.onStart();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                clearSavedProgress(getContext(), url);
                JCVideoPlayer shown = current;
                releaseMediaPlayer();
                shown.setState(CURRENT_STATE_AUTO_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    JCVideoPlayer shown = current;
                    releaseMediaPlayer();
                    shown.setState(CURRENT_STATE_ERROR);
                }
                return true;
            }
        });
        try {
            player.setDataSource(url);
        } catch (IOException | IllegalArgumentException e) {
            releaseMediaPlayer();
            setState(CURRENT_STATE_ERROR);
            return;
        }
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        player.prepareAsync();
        setState(CURRENT_STATE_PREPARING);
    }

    /** The playing position in ms while this player plays or is paused, else 0. */
    public int getCurrentPositionWhenPlaying() {
        if (this == current && mediaPlayer != null
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /** Shows the state: the start button is a pause button while playing. */
    protected void setState(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (currentState == CURRENT_STATE_PLAYING) {
                mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                mediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
            } else if (currentState != CURRENT_STATE_PREPARING) {
                startVideo();
            }
        } else if (v == fullscreenButton) {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                startWindowFullscreen();
            }
        }
    }

    /** Opens a copy of this player over the whole activity; playing goes on in it. */
    private void startWindowFullscreen() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        JCVideoPlayer full = new JCVideoPlayerStandard(getContext());
        root.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.setUp(url, SCREEN_WINDOW_FULLSCREEN, objects);
        full.playerStartListener = playerStartListener;
        fullscreen = full;
        fullscreenSource = this;
        handOver(this, full);
    }

    /** Leaves fullscreen if a player is in it (playing goes back to the player it came from). */
    public static boolean backPress() {
        if (fullscreen == null) {
            return false;
        }
        JCVideoPlayer full = fullscreen;
        fullscreen = null;
        ((ViewGroup) full.getParent()).removeView(full);
        handOver(full, fullscreenSource);
        fullscreenSource = null;
        return true;
    }

    /** Stops the playing video, keeping its position unless it had ended. */
    public static void releaseAllVideos() {
        if (current != null) {
            JCVideoPlayer shown = current;
            if (shown.currentState == CURRENT_STATE_PLAYING || shown.currentState == CURRENT_STATE_PAUSE) {
                prefs(shown.getContext()).edit().putInt(shown.url, mediaPlayer.getCurrentPosition()).apply();
            }
            releaseMediaPlayer();
            shown.setState(CURRENT_STATE_NORMAL);
        }
    }

    /** Forgets the kept position of url, or of every video when url is null. */
    public static void clearSavedProgress(Context context, String url) {
        if (url == null) {
            prefs(context).edit().clear().apply();
        } else {
            prefs(context).edit().remove(url).apply();
        }
    }

    private static void handOver(JCVideoPlayer from, JCVideoPlayer to) {
        if (current == from) {
            current = to;
            to.setState(from.currentState);
            from.setState(CURRENT_STATE_NORMAL);
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(to.surfaceHolder);
            }
        }
    }

    private static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        current = null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (this == current && mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (this == current && mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
