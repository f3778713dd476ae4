/*
 * Shows one news item or video in a two-page pager, with a content page and a comment page, plus a
 * bottom bar for writing comments, sharing, collecting, changing font size and reading news aloud.
 * The item arrives as a sticky EventBus event in getData. That method fills the author header and
 * comment count, records news or video mode in TYPE, and posts the event again for later
 * subscribers. TYPE, along with which of newsBean and videosBean is non-null, chooses the request
 * fields, share links and features offered, and read-aloud works for news only. Left-edge
 * swipe-back is switched by page changes and by touch movement, and stays off in video mode. Each
 * network call here subscribes on the io scheduler and handles its result on the main thread,
 * where it updates the shared bean and the visible counter.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.StatusbarColorUtils;
import com.torlaro.jiyang.views.BackView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own share callback and as the pager's page listener, so the share SDK results and
 * page switches both arrive on methods of this class.
 */
public class CommentActivity extends SwipeBackActivity implements UMShareListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.news_comment_back)
    BackView newsCommentBack;
    @BindView(R.id.news_comment_back_box)
    LinearLayout newsCommentBackBox;
    @BindView(R.id.news_comment_content)
    ImageView newsCommentContent;
    @BindView(R.id.news_comment_commentTV)
    TextView newsCommentCommentTV;
    @BindView(R.id.news_comment_commentBT)
    TextView newsCommentCommentBT;
    @BindView(R.id.news_comment_commentNum)
    RelativeLayout newsCommentCommentNum;
    @BindView(R.id.news_comment_share)
    ImageButton newsCommentShare;
    @BindView(R.id.news_comment_read)
    ImageButton newsCommentRead;
    @BindView(R.id.news_comment_more)
    ImageView newsCommentMore;
    @BindView(R.id.news_vp)
    ViewPager newsVp;
    @BindView(R.id.news_comment_vpChange)
    RelativeLayout newsCommentVpChange;
    @BindView(R.id.news_comment_input_et)
    EditText newsCommentInputEt;
    @BindView(R.id.news_comment_input_send)
    TextView newsCommentInputSend;
    @BindView(R.id.news_input_content)
    RelativeLayout newsInputContent;
    @BindView(R.id.news_input)
    RelativeLayout newsInput;
    @BindView(R.id.comment_author_head)
    CircleImageView commentAuthorHead;
    @BindView(R.id.comment_author_name)
    TextView commentAuthorName;
    @BindView(R.id.comment_author_box)
    LinearLayout commentAuthorBox;
    /**
     * Last touch point seen by dispatchTouchEvent. Each move event resets it, so the swipe test
     * compares one event's movement with the previous event's, not with the gesture's start.
     */
    float startX, startY;
    private WithoutCommentFragment commentFragment;
    private WithContentFragment newsFragment;
    private NewsDataBean.NewsBean newsBean;
    private VideoListBean.VideosBean videosBean;
    private InputMethodManager imm;
    /**
     * Starts at 0 and becomes NEWS or VIDEO only when getData runs. It is also sent as the "type"
     * field of the collect request, as "1" or "2".
     */
    private int TYPE;
    /**
     * These two values are compared against TYPE and become the wire value of the collect
     * request's "type" field, so changing them changes what the server receives.
     */
    private int NEWS = 1;
    private int VIDEO = 2;
    /**
     * True only after the read button paused speech. With mTTS.isSpeaking() it picks resume, pause
     * or a fresh fetch-and-speak on the next tap.
     */
    private boolean isPause;
    /**
     * Created lazily on the first read tap and then reused. onDestroy stops and destroys it only
     * if it was ever created.
     */
    private SpeechSynthesizer mTTS;
    /**
     * Drawable names passed as icon names to the share board's collect button. light is used when
     * the current item is collected, normal when it is not.
     */
    private String light = "collect_light";
    private String normal = "collect_gray";
    private PopupWindow window;
    /**
     * Pager pages in fixed order. Index 0 is the content fragment and index 1 is the comment
     * fragment, and onPageSelected, the page toggle button and dispatchTouchEvent all rely on
     * those indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarColorUtils.setWindow(this, Color.WHITE);
        setContentView(R.layout.report_news_activity);
        ButterKnife.bind(this);
        // Registering delivers any stored sticky NVObj to getData at once, so the views must
        // already be bound by ButterKnife on the line above, or getData would write into null
        // fields.
        EventBus.getDefault().register(this);
        //左侧滑动返回
        setDragEdge(SwipeBackLayout.DragEdge.LEFT);
        newsCommentBack.setHeight(0);
        commentAuthorBox.setVisibility(View.GONE);

        // Only recolours the send button: blue when the box holds text and grey when it is empty.
        // Sending itself is not blocked on empty text.
        newsCommentInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    newsCommentInputSend.setTextColor(Color.parseColor("#009ad6"));
                } else {
                    newsCommentInputSend.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        // Kept for showing and hiding the soft keyboard around the comment input overlay.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        newsFragment = new WithContentFragment();
        // -1 means no "seek" extra was given. Any other value is passed to the content fragment as
        // its "seek" argument, which has to be set before the fragment is attached by the pager.
        int seek = getIntent().getIntExtra("seek", -1);
        if (seek != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("seek", seek);
            newsFragment.setArguments(bundle);
        }

        commentFragment = new WithoutCommentFragment();
        // The add order fixes the page indexes: content at 0, comments at 1.
        fragments.add(newsFragment);
        fragments.add(commentFragment);
        newsVp.setAdapter(new NewsPageAdapter(getSupportFragmentManager()));
        newsVp.setCurrentItem(0);
        newsVp.addOnPageChangeListener(this);
        // Tapping the floating author header hides it and asks the content fragment to scroll back
        // to the top. setHeadVisibility shows the header again.
        commentAuthorBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                newsFragment.scrollTop();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The video player's static backPress gets first claim on Back. The activity handles Back
        // normally only when the player reports it did not consume the press.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Sticky subscriber, so it also receives an NVObj posted before this activity registered. A
     * non-null news bean selects news mode. Otherwise the video bean is used and is expected to be
     * non-null.
     */
    @Subscribe(sticky = true)
    public void getData(NVObj nvObj) {
        if (nvObj.getNewBean() != null) {
            newsBean = nvObj.getNewBean();
            Glide.with(this).load(nvObj.getNewBean().getNauthor_headimg()).into(commentAuthorHead);
            commentAuthorName.setText(nvObj.getNewBean().getNauthor());

            // Counts over 99999 show as "99K". Counts of 1000 and up are shown in thousands with
            // one decimal. For example, 1234
            // becomes 1.234 and shows as "1.2K", while 999 shows as "999". DecimalFormat rounds
            // half-even by default, so 1250 shows as "1.2K".
            if (newsBean.getComments() > 99999) {
                newsCommentCommentBT.setText("99K");
            } else if (newsBean.getComments() > 999) {
                DecimalFormat fnum = new DecimalFormat("##0.0");
                double num = newsBean.getComments() / 1000.0;
                String s = fnum.format(num);
                newsCommentCommentBT.setText(s + "K");
            } else {
                newsCommentCommentBT.setText(newsBean.getComments() + "");
            }
            // Set after the header and counter are filled. Every later branch on NEWS or VIDEO
            // reads this value.
            TYPE = NEWS;
        } else {
            // Video mode mirrors the news branch with the video bean's image, author and count,
            // then turns swipe-back off for good. onPageSelected and dispatchTouchEvent only
            // toggle it in news mode.
            videosBean = nvObj.getVideosBean();
            Glide.with(this).load(nvObj.getVideosBean().getVaimg()).into(commentAuthorHead);
            commentAuthorName.setText(nvObj.getVideosBean().getVauthor());
            if (videosBean.getComments() > 99999) {
                newsCommentCommentBT.setText("99K");
            } else if (videosBean.getComments() > 999) {
                DecimalFormat fnum = new DecimalFormat("##0.0");
                double num = videosBean.getComments() / 1000.0;
                String s = fnum.format(num);
                newsCommentCommentBT.setText(s + "K");
            } else {
                newsCommentCommentBT.setText(videosBean.getComments() + "");
            }
            TYPE = VIDEO;
            getSwipeBackLayout().setEnablePullToBack(false);
        }
        // Unregisters before posting again so this method does not receive its own event a second
        // time. The post leaves the object as the current sticky event for any subscriber that
        // registers later.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().postSticky(nvObj);
    }

    /**
     * One handler covers the bar's buttons and the input overlay. The cases are chosen by view id.
     */
    @OnClick({R.id.news_comment_commentTV, R.id.news_comment_input_send, R.id.news_comment_more, R.id
            .news_comment_share, R.id.news_comment_read, R.id.news_comment_vpChange, R.id.news_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_comment_commentTV:
                // Shows the input overlay, focuses the box and then asks for the keyboard. The
                // request needs the focused view, so focus has to come first.
                newsInput.setVisibility(View.VISIBLE);
                newsCommentInputEt.requestFocus();
                imm.showSoftInput(newsCommentInputEt, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
                break;
            case R.id.news_comment_input_send:
                // When the user is not logged in, checkLogin shows the login dialog and nothing is
                // sent.
                if (checkLogin()) {
                    if (TYPE == NEWS) {
                        // Form fields are the stored token and user id, the news id as a string,
                        // and the raw text from the input box.
                        RequestBody body = new FormBody.Builder()
                                .add("token", SP.getString("token"))
                                .add("uid", SP.getString("id"))
                                .add("nid", newsBean.getNid() + "")
                                .add("review", newsCommentInputEt.getText().toString())
                                .build();
                        // The reply's message is toasted whatever its code. Only code 0 counts as
                        // success, and onError only logs.
                        App.getNewsApi().sendComment(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RegistBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        Log.e("aa", "新闻评论", e);
                                    }

                                    @Override
                                    public void onNext(RegistBean registBean) {

                                        Toast.makeText(CommentActivity.this, registBean
                                                .getMsg(), Toast.LENGTH_SHORT).show();
                                        if (registBean.getCode() == 0) {
                                            // Posts a sticky string event after a successful
                                            // comment, for whichever subscriber listens for that
                                            // string.
                                            EventBus.getDefault().postSticky("刷新");
                                            // The local count is bumped by one rather than fetched
                                            // again, then reformatted with the same thresholds as
                                            // in getData. For example, 999 becomes 1000 and
                                            // changes from "999" to "1.0K".
                                            newsBean.setComments(newsBean.getComments() + 1);
                                            if (newsBean.getComments() > 99999) {
                                                newsCommentCommentBT.setText("99K");
                                            } else if (newsBean.getComments() > 999) {
                                                DecimalFormat fnum = new DecimalFormat("##0.0");
                                                double num = newsBean.getComments() / 1000.0;
                                                String s = fnum.format(num);
                                                newsCommentCommentBT.setText(s + "K");
                                            } else {
                                                newsCommentCommentBT.setText(newsBean.getComments() + "");
                                            }

                                            // On success the overlay closes, focus leaves the box,
                                            // the keyboard is hidden and the text is cleared, so
                                            // the next tap on the comment hint starts empty.
                                            newsInput.setVisibility(View.GONE);
                                            newsCommentInputEt.clearFocus();
                                            imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                                            newsCommentInputEt.setText("");
                                        }
                                    }
                                });
                    } else {
                        // Video counterpart of the news request: it sends "vid" instead of "nid"
                        // to the video API, and the success handling is the same.
                        RequestBody body = new FormBody.Builder()
                                .add("token", SP.getString("token"))
                                .add("uid", SP.getString("id"))
                                .add("vid", videosBean.getVid() + "")
                                .add("review", newsCommentInputEt.getText().toString())
                                .build();
                        App.getVideoApi().sendComment(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RegistBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("aa", "新闻评论", e);
                                    }

                                    @Override
                                    public void onNext(RegistBean registBean) {
                                        Toast.makeText(CommentActivity.this, registBean
                                                .getMsg(), Toast.LENGTH_SHORT).show();
                                        if (registBean.getCode() == 0) {
                                            EventBus.getDefault().postSticky("刷新");
                                            videosBean.setComments(videosBean.getComments() + 1);
                                            if (videosBean.getComments() > 99999) {
                                                newsCommentCommentBT.setText("99K");
                                            } else if (videosBean.getComments() > 999) {
                                                DecimalFormat fnum = new DecimalFormat("##0.0");
                                                double num = videosBean.getComments() / 1000.0;
                                                String s = fnum.format(num);
                                                newsCommentCommentBT.setText(s + "K");
                                            } else {
                                                newsCommentCommentBT.setText(videosBean.getComments() + "");
                                            }

                                            // Same cleanup as the news branch, in a different
                                            // order. Clearing the text turns the send button grey
                                            // again through the text watcher.
                                            newsCommentInputEt.setText("");
                                            newsInput.setVisibility(View.GONE);
                                            newsCommentInputEt.clearFocus();
                                            imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                                        }
                                    }
                                });
                    }
                }
                break;
            // The more and share buttons fall through to the same code. Whichever bean is non-null
            // supplies the link, title and thumbnail for the share board.
            case R.id.news_comment_more:
            case R.id.news_comment_share:

                if (newsBean != null) {
                    UMWeb umWeb = new UMWeb(newsBean.getNewsurl());
                    umWeb.setDescription(newsBean.getNtitle());
                    umWeb.setTitle(newsBean.getNtitle());
                    // The news thumbnail is the first entry of the news image list, so that list
                    // needs at least one element here.
                    umWeb.setThumb(new UMImage(this, newsBean.getNewsimg().get(0)));
                    share(umWeb);
                } else {
                    UMWeb umWeb = new UMWeb(videosBean.getShareurl());
                    umWeb.setDescription(videosBean.getVtitle());
                    umWeb.setTitle(videosBean.getVtitle());
                    umWeb.setThumb(new UMImage(this, videosBean.getVimg()));
                    share(umWeb);
                }

                break;
            case R.id.news_comment_read:

                // Read-aloud is offered only in news mode. In video mode it just toasts that
                // reading is unsupported.
                if (newsBean != null) {
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (mTTS == null) {
                        mTTS = SpeechSynthesizer.createSynthesizer(this, null);
                        // Speech speed is set once, when the synthesizer is created, and not on
                        // later taps.
                        mTTS.setParameter("speed", "80");
                    }
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Warns when the music stream volume is at or below about 20 percent of its
                    // maximum, using integer division. For example, with max 15, current 4 gives
                    // 40 / 15 = 2 and warns, while current 5 gives 50 / 15 = 3 and does not.
                    if ((current * 10) / max <= 2) {
                        Toast.makeText(this, "当前音量可能太小，请适当调节音量", Toast.LENGTH_SHORT).show();
                    }
                    // When nothing is playing, the article text is fetched from the server each
                    // time and spoken. Otherwise the tap switches between pause and resume based
                    // on isPause.
                    if (!mTTS.isSpeaking()) {
                        App.getNewsApi().getNewsContent(newsBean.getNid())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<NewsContentBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(NewsContentBean newsContentBean) {
                                        // Only code 0 starts speech. isPause is cleared first so
                                        // the next tap while speaking pauses instead of resuming.
                                        if (newsContentBean.getCode() == 0) {
                                            isPause = false;
                                            // The listener only reacts to the start of speech, by
                                            // toasting and switching the button to its stop icon,
                                            // and to completion, by toasting. Pause and resume
                                            // icons are set by the tap handler itself.
                                            mTTS.startSpeaking(newsContentBean.getData(), new SynthesizerListener() {
                                                @Override
                                                public void onSpeakBegin() {
                                                    Toast.makeText(CommentActivity.this, "开始语音播报", Toast.LENGTH_SHORT).show();
                                                    newsCommentRead.setImageResource(R.drawable.close_voice);

                                                }

                                                @Override
                                                public void onBufferProgress(int i, int i1, int i2, String s) {

                                                }

                                                @Override
                                                public void onSpeakPaused() {

                                                }

                                                @Override
                                                public void onSpeakResumed() {

                                                }

                                                @Override
                                                public void onSpeakProgress(int i, int i1, int i2) {

                                                }

                                                @Override
                                                public void onCompleted(SpeechError speechError) {
                                                    Toast.makeText(CommentActivity.this, "语音播报完毕", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                                                }
                                            });
                                        }
                                    }
                                });

                    } else if (isPause) {
                        // Resume path: the button goes back to the stop icon and the flag is
                        // cleared so the following tap pauses again.
                        Toast.makeText(this, "开始语音播报", Toast.LENGTH_SHORT).show();
                        newsCommentRead.setImageResource(R.drawable.close_voice);
                        mTTS.resumeSpeaking();
                        isPause = false;
                    } else {
                        // Pause path: shows the play icon and sets isPause so the next tap resumes
                        // rather than fetching the article again.
                        Toast.makeText(this, "暂停语音播报", Toast.LENGTH_SHORT).show();
                        newsCommentRead.setImageResource(R.drawable.open_voice);
                        mTTS.pauseSpeaking();
                        isPause = true;
                    }
                } else {
                    Toast.makeText(this, "只有新闻支持阅读功能", Toast.LENGTH_SHORT).show();
                }
                break;
            // Switches the pager between its two pages. onPageSelected then updates the bar icons
            // and swipe-back.
            case R.id.news_comment_vpChange:
                if (newsVp.getCurrentItem() == 0) {
                    newsVp.setCurrentItem(1);
                } else {
                    newsVp.setCurrentItem(0);
                }
                break;
            // A tap on the overlay's background closes it and hides the keyboard but keeps the
            // typed text.
            case R.id.news_input:
                newsInput.setVisibility(View.GONE);
                newsCommentInputEt.clearFocus();
                imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Reads the "login" flag from SP. When it is false, this shows a dialog whose positive button
     * opens LoginActivity and returns false right away, without waiting for the user's choice.
     */
    private boolean checkLogin() {
        if (!SP.getBoolean("login")) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(CommentActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            dialog.show();
            // The caller never waits for the login screen, so the user has to repeat the action
            // after logging in.
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, which receives the results of the platform
        // screens it opened during sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    /**
     * Share failures are only logged with the platform name. Start, result and cancel callbacks do
     * nothing.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("aa", "分享=" + share_media.name(), throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //评论
    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item instead of the position argument. On the comment page the
        // count badge is swapped for the content icon, and in news mode swipe-back is turned off
        // so horizontal gestures there do not close the screen.
        if (newsVp.getCurrentItem() == 1) {
            newsCommentCommentNum.setVisibility(View.GONE);
            newsCommentContent.setVisibility(View.VISIBLE);
            if (TYPE == NEWS) {
                getSwipeBackLayout().setEnablePullToBack(false);
            }
        } else {
            newsCommentCommentNum.setVisibility(View.VISIBLE);
            newsCommentContent.setVisibility(View.GONE);
            // Back on the content page, news mode allows swipe-back again. dispatchTouchEvent may
            // still switch it per move.
            if (TYPE == NEWS) {
                getSwipeBackLayout().setEnablePullToBack(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Opens the share board with the four platform entries plus custom buttons for system share,
     * collect, copy link and font size. Custom buttons are recognised in the click callback by
     * their keyword, the second argument of addButton.
     */
    private void share(final UMWeb umWeb) {
        final String shareTitle;
        // The title is wrapped in brackets with trailing spaces so it can be prefixed to the link
        // in the system share text.
        if (newsBean == null) {
            shareTitle = "【" + videosBean.getVtitle() + "】   ";
        } else {
            shareTitle = "【" + newsBean.getNtitle() + "】   ";
        }
        // The collect icon is chosen when the board opens. A collect toggled through the board
        // only shows its new state the next time the board is opened.
        String collection_icon;
        if (newsBean == null) {
            if (videosBean.isIscollect()) {
                collection_icon = light;
            } else {
                collection_icon = normal;
            }
        } else {
            if (newsBean.isIscollect()) {
                collection_icon = light;
            } else {
                collection_icon = normal;
            }
        }
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardBackgroundColor(Color.parseColor("#F7F7F7"));
        new ShareAction(this)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("umeng_sharebutton_sys", "umeng_sharebutton_sys", "system", "system")
                .addButton("umeng_collection", "umeng_collection", collection_icon, collection_icon)
                .addButton("umeng_sharebutton_copy", "umeng_sharebutton_copy", "copy", "copy")
                .addButton("umeng_sharebutton_font", "umeng_sharebutton_font", "font", "font")
                .setCallback(this)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Font dialog: it highlights the stored size, and each choice calls
                        // setFontSize in the content fragment's web view, saves the value under
                        // "font" and closes the dialog.
                        if (snsPlatform.mKeyword.equals("umeng_sharebutton_font")) {
                            View v = View.inflate(CommentActivity.this, R.layout.font_sitting, null);
                            LinearLayout small = v.findViewById(R.id.font_small);
                            LinearLayout mid = v.findViewById(R.id.font_mid);
                            LinearLayout large = v.findViewById(R.id.font_large);
                            ImageView small_iv = v.findViewById(R.id.font_small_img);
                            ImageView mid_iv = v.findViewById(R.id.font_mid_img);
                            ImageView large_iv = v.findViewById(R.id.font_large_img);
                            // An empty stored value or "18" highlights medium, "15" small and "21"
                            // large. Any other stored value highlights none of them.
                            if (!SP.getString("font").equals("") && !SP.getString("font").equals("18")) {
                                if (SP.getString("font").equals("15")) {
                                    small_iv.setImageResource(R.mipmap.font_small_bule);
                                } else if (SP.getString("font").equals("21")) {
                                    large_iv.setImageResource(R.mipmap.font_large_bule);
                                }
                            } else {
                                mid_iv.setImageResource(R.mipmap.font_mid_blue);
                            }
                            // The dialog is built before the size listeners below so each listener
                            // can dismiss this same instance.
                            final AlertDialog dialog = new AlertDialog.Builder(CommentActivity.this)
                                    .setView(v)
                                    .setCancelable(true)
                                    .create();
                            small.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newsFragment.webView.loadUrl("javascript:setFontSize(15)");
                                    SP.put("font", "15");
                                    dialog.dismiss();
                                }
                            });
                            mid.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newsFragment.webView.loadUrl("javascript:setFontSize(18)");
                                    SP.put("font", "18");
                                    dialog.dismiss();
                                }
                            });
                            large.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newsFragment.webView.loadUrl("javascript:setFontSize(21)");
                                    SP.put("font", "21");
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_sys")) {
                            // System share sends the bracketed title followed by the item's link
                            // through the system chooser.
                            shareText("分享给好友", shareTitle + (newsBean == null ? videosBean.getShareurl() : newsBean.getNewsurl()));
                        } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_copy")) {
                            copyText();
                        } else if (snsPlatform.mKeyword.equals("umeng_collection")) {
                            // Collecting needs a login, just like commenting.
                            if (checkLogin()) {
                                FormBody.Builder builder = new FormBody.Builder()
                                        .add("token", SP.getString("token"))
                                        .add("uid", SP.getString("id"))
                                        .add("type", TYPE + "");
                                // "state" is "2" when the item is already collected and "1" when
                                // it is not. The id goes in "nsid" for both modes, and both modes
                                // use the news API's collect call.
                                if (TYPE == NEWS) {
                                    builder.add("nsid", newsBean.getNid() + "");
                                    if (newsBean.isIscollect()) {
                                        builder.add("state", "2");
                                    } else {
                                        builder.add("state", "1");
                                    }
                                } else {
                                    if (videosBean.isIscollect()) {
                                        builder.add("state", "2");
                                    } else {
                                        builder.add("state", "1");
                                    }
                                    builder.add("nsid", videosBean.getVid() + "");
                                }
                                App.getNewsApi().collectNews(builder.build())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<RegistBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("aa", "收藏新闻", e);
                                            }

                                            @Override
                                            public void onNext(RegistBean registBean) {
                                                Toast.makeText(CommentActivity.this,
                                                        registBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                // On code 0 the local collected flag is inverted to
                                                // match the state that was requested. Any other code
                                                // leaves it unchanged after the message toast.
                                                if (registBean.getCode() == 0) {
                                                    if (TYPE == NEWS) {
                                                        if (newsBean.isIscollect()) {
                                                            newsBean.setIscollect(false);
                                                        } else {
                                                            newsBean.setIscollect(true);
                                                        }
                                                    } else {
                                                        if (videosBean.isIscollect()) {
                                                            videosBean.setIscollect(false);
                                                        } else {
                                                            videosBean.setIscollect(true);
                                                        }
                                                    }

                                                }

                                            }
                                        });
                            }

                        } else {
                            // Any entry that is not a custom keyword is a real platform, so the
                            // same web media is shared straight to it, with this activity as the
                            // result callback.
                            new ShareAction(CommentActivity.this)
                                    .setPlatform(share_media)
                                    .setCallback(CommentActivity.this)
                                    .withMedia(umWeb)
                                    .share();
                        }
                    }
                }).open(config);
    }

    /**
     * Copies the item's link as plain text to the clipboard and confirms with a long toast.
     */
    private void copyText() {
        ClipboardManager c = (ClipboardManager) getSystemService(Context
                .CLIPBOARD_SERVICE);

        if (newsBean != null) {
            c.setPrimaryClip(ClipData.newPlainText("lable", newsBean.getNewsurl()));
        } else {
            c.setPrimaryClip(ClipData.newPlainText("lable", videosBean.getNewsurl()));
        }
        Toast.makeText(CommentActivity.this, "成功复制到剪切板", Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters again in case getData never ran and this activity is still subscribed. The
        // speech engine is stopped before it is destroyed.
        EventBus.clearCaches();
        EventBus.getDefault().unregister(this);
        if (mTTS != null) {
            mTTS.stopSpeaking();
            mTTS.destroy();
        }
    }

    /**
     * Does nothing for null or empty content. With a non-empty title it shows the system chooser,
     * otherwise it starts the send intent directly.
     */
    private void shareText(String dlgTitle, String content) {
        if (content != null && !"".equals(content)) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "请选择分享的应用");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (dlgTitle != null && !"".equals(dlgTitle)) {
                startActivity(Intent.createChooser(intent, dlgTitle));
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Watches every touch before the children see it. The event is always passed on to the normal
     * dispatch, so this only adjusts swipe-back and never consumes input.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only on the content page in news mode. Video mode and the comment page keep
                // whatever onPageSelected or getData set.
                if (newsVp.getCurrentItem() == 0 && TYPE == NEWS) {
                    // Swipe-back is turned off when half the vertical movement exceeds the signed
                    // rightward movement. For example, dy 30 and dx 10 gives 15 > 10, so it is
                    // off. dx 20 gives 15 > 20, false, so it is on. Any leftward move turns it
                    // off.
                    if (Math.abs(((event.getY() - startY)) / 2) > event.getX() - startX) {
                        getSwipeBackLayout().setEnablePullToBack(false);
                    } else {
                        getSwipeBackLayout().setEnablePullToBack(true);
                    }
                    // Resetting the reference point makes the next move compare only the new
                    // movement.
                    startY = event.getY();

                    startX = event.getX();

                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Public so code outside this activity can show or hide the floating author header. Tapping
     * the header also hides it.
     */
    public void setHeadVisibility(boolean is) {
        if (is) {
            commentAuthorBox.setVisibility(View.VISIBLE);
        } else {
            commentAuthorBox.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class so it reads the activity's fragments list. The pager's pages are exactly that
     * list, in its order.
     */
    class NewsPageAdapter extends FragmentPagerAdapter {

        public NewsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
