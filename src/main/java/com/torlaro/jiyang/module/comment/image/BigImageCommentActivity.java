/*
 * Shows a news item's image gallery in a web page and lets the reader collect, comment on and
 * share it. The item arrives as a sticky EventBus event: registering in onCreate delivers it to
 * getData, which configures and loads the web view, draws the collect icon and comment count, and
 * fetches the input manager that the click and key handlers later use. A delayed handler message
 * acts as a load timeout, and the error flag it sets lets the page's finish callback bring the
 * error view back; the retry click clears both. Collect, comment and share first pass checkLogin,
 * and the two network calls change the shared bean only when the result code is 0.
 */
package com.torlaro.jiyang.module.comment.image;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.comment.ImgJs;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.utils.NetStatus;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.StatusbarColorUtils;
import com.torlaro.jiyang.views.BackView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.DecimalFormat;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Swipe-back screen that also receives share callbacks from the share SDK; the listener methods
 * near the end are those callbacks.
 */
public class BigImageCommentActivity extends SwipeBackActivity implements UMShareListener {

    @BindView(R.id.bigImg_back)
    BackView bigImgBack;
    @BindView(R.id.bigImg_web)
    WebView bigImgWeb;
    @BindView(R.id.news_comment_commentBT)
    TextView newsCommentCommentBT;
    @BindView(R.id.news_comment_commentNum)
    RelativeLayout newsCommentCommentNum;
    @BindView(R.id.news_comment_collect)
    ImageButton newsCommentCollect;
    @BindView(R.id.news_comment_share)
    ImageButton newsCommentShare;
    @BindView(R.id.news_comment_vpChange)
    RelativeLayout newsCommentVpChange;
    @BindView(R.id.wait)
    RelativeLayout wait;
    @BindView(R.id.with_comment_error)
    LinearLayout withCommentError;
    @BindView(R.id.news_input)
    RelativeLayout newsInput;
    @BindView(R.id.news_input_content)
    RelativeLayout newsInputContent;
    @BindView(R.id.news_comment_input_et)
    EditText newsCommentInputEt;
    @BindView(R.id.news_comment_input_send)
    TextView newsCommentInputSend;
    @BindView(R.id.news_comment_commentTV)
    TextView newsCommentCommentTV;
    @BindView(R.id.news_comment_content)
    ImageView newsCommentContent;

    /**
     * The item on screen, set only by getData; every click handler and the share helpers read it,
     * so they rely on the sticky event having been delivered.
     */
    private NewsDataBean.NewsBean bean;
    /**
     * Set by the timeout handler and cleared by the retry click; while true, a page that still
     * reaches full progress shows the error view instead of the content.
     */
    boolean error;
    /**
     * Fetched at the end of getData, not in onCreate, so the input-hiding code in onKeyDown and
     * the click handlers needs getData to have run.
     */
    private InputMethodManager imm;

    /**
     * Binds the views, sets the left edge as the swipe-back edge and registers for the item event,
     * then checks the network and wires the send button's colour to the input text.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarColorUtils.setWindow(this, Color.parseColor("#333333"));
        setContentView(R.layout.comment_big_img);
        // Views must be bound before registering, because a sticky event already posted is
        // delivered during register and getData uses the bound views at once.
        ButterKnife.bind(this);

        setDragEdge(SwipeBackLayout.DragEdge.LEFT);


        bigImgBack.setTitleColor(Color.TRANSPARENT);
        bigImgBack.setHeight(0);
        bigImgBack.setTitleIMG(R.mipmap.rose_audio_titlebar_btn_back);

        EventBus.getDefault().register(this);
        // A -1 from NetStatus.GetNetype is treated as no connection, so the spinner is replaced by
        // the error view straight away; the page is still loaded by getData.
        if (NetStatus.GetNetype(this) == -1) {
            wait.setVisibility(View.GONE);
            withCommentError.setVisibility(View.VISIBLE);
        }



        newsCommentInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button turns blue once any character is typed and grey again when the
                // field is emptied, for example after a successful send clears it.
                if (s.length() != 0) {
                    newsCommentInputSend.setTextColor(Color.parseColor("#009ad6"));
                } else {
                    newsCommentInputSend.setTextColor(Color.parseColor("#666666"));
                }
            }
        });


    }

    /**
     * Sticky subscriber that takes the posted item, enables script and DOM storage for the gallery
     * page, installs the progress, error and script callbacks, then loads the item's URL and fills
     * in the bottom bar.
     */
    @Subscribe(sticky = true)
    public void getData(NewsDataBean.NewsBean bean) {
        this.bean = bean;
        bigImgWeb.getSettings().setJavaScriptEnabled(true);
        bigImgWeb.getSettings().setDomStorageEnabled(true);
        Log.e("aa", bean.getNewsurl());
        bigImgWeb.getSettings().setDisplayZoomControls(false);
        bigImgWeb.getSettings().setSupportZoom(false);
        bigImgWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Only a finished load hides the spinner; if the timeout fired earlier, error is
                // true and the error view is shown again even though the page completed.
                if (newProgress == 100) {
                    if (wait != null) {
                        wait.setVisibility(View.GONE);
                    }
                    if (error && withCommentError != null)
                        withCommentError.setVisibility(View.VISIBLE);
                }
            }

        });
        // A load error hides the spinner and shows the error view at once, without waiting for the
        // timeout.
        bigImgWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                wait.setVisibility(View.GONE);
                withCommentError.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every page start queues another 5 s (5 * 1000 ms) check. A check that runs after
                // the wait view is gone does nothing; a retry drops the checks still pending.
                handler.sendEmptyMessageDelayed(0, 5 * 1000);
            }


        });
        // Page scripts reach ImgJs through the name android; its page callback reports which image
        // is showing and is moved to the UI thread before the swipe layout is touched.
        bigImgWeb.addJavascriptInterface(new ImgJs(new ImgJs.PageListener() {


            @Override
            public void currentPage(final int position) {
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("aa", "大图当前位置" + position);
                        // Only on the first image can a left-edge drag close the screen; on any
                        // other image the gesture stays with the page so the reader can swipe back
                        // through the gallery.
                        if (position == 0) {
                            getSwipeBackLayout().setEnablePullToBack(true);
                        } else {
                            getSwipeBackLayout().setEnablePullToBack(false);
                        }
                    }
                });
            }
        }), "android");
        bigImgWeb.loadUrl(bean.getNewsurl());
        if (bean.isIscollect()) {
            newsCommentCollect.setImageResource(R.drawable.collect_light);
        } else {
            newsCommentCollect.setImageResource(R.drawable.collcet_white);
        }
        // Counts above 99999 show as 99K, counts from 1000 to 99999 as thousands with one decimal,
        // so 1234 becomes 1.234 and prints as 1.2K, and smaller counts print as they are, for
        // example 57.
        if (bean.getComments() > 99999) {
            newsCommentCommentBT.setText("99K");
        } else if (bean.getComments() > 999) {
            DecimalFormat fnum = new DecimalFormat("##0.0");
            double num = bean.getComments() / 1000.0;
            String s = fnum.format(num);
            newsCommentCommentBT.setText(s + "K");
        } else {
            newsCommentCommentBT.setText(bean.getComments() + "");
        }
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    // 加载超时仍在等待时，停止加载并显示错误页
    private Handler handler = new Handler() {
        // Runs on the main looper 5 seconds after a page start; the message code is not checked,
        // and a visible spinner is the only sign that the load has not finished.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (wait.getVisibility() == View.VISIBLE) {
                // Setting error first keeps the error view up if the stopped page still reports
                // full progress afterwards.
                error = true;
                bigImgWeb.stopLoading();
                wait.setVisibility(View.GONE);
                withCommentError.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Dispatches the bottom bar, input overlay and error view clicks by view id; collect, send and
     * share first pass through checkLogin and do nothing more when it returns false.
     */
    @OnClick({R.id.news_comment_collect, R.id.news_comment_commentTV, R.id.news_comment_input_send, R.id.news_comment_share, R.id.news_comment_vpChange, R.id.news_input, R.id.with_comment_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_comment_collect:
                if (checkLogin()) {
                    FormBody.Builder builder = new FormBody.Builder()

                            .add("token", "")
                            .add("uid", SP.getString("id"))
                            .add("type", "1");
                    builder.add("nsid", bean.getNid() + "");
                    // The state sent depends on the current flag: 2 when the item is already
                    // collected and 1 when it is not, so the same button toggles both ways.
                    if (bean.isIscollect()) {
                        builder.add("state", "2");
                    } else {
                        builder.add("state", "1");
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
                                    // Only a result code of 0 flips the local flag and icon; any
                                    // other code, or an error, leaves both as they were, so the
                                    // icon keeps matching the last confirmed state.
                                    if (registBean.getCode() == 0) {
                                        if (bean.isIscollect()) {
                                            bean.setIscollect(false);
                                            newsCommentCollect.setImageResource(R.drawable.collcet_white);
                                        } else {
                                            bean.setIscollect(true);
                                            newsCommentCollect.setImageResource(R.drawable.collect_light);
                                        }
                                    }

                                }
                            });
                }
                break;
            case R.id.news_comment_commentTV:
                // Opens the input overlay and asks for the soft keyboard on the comment field.
                newsInput.setVisibility(View.VISIBLE);
                newsCommentInputEt.requestFocus();
                imm.showSoftInput(newsCommentInputEt, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.news_comment_input_send:
                if (checkLogin()) {

                    // The comment text is sent as typed, with the item id as nid and the stored
                    // user id as uid.
                    RequestBody body = new FormBody.Builder()
                            .add("token", "")
                            .add("uid", SP.getString("id"))
                            .add("nid", bean.getNid() + "")
                            .add("review", newsCommentInputEt.getText().toString())
                            .build();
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
                                    // The server's message is shown whatever the result; the count
                                    // and the input are touched only on code 0.
                                    Toast.makeText(BigImageCommentActivity.this, registBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (registBean.getCode() == 0) {
                                        // The count is raised by one locally and formatted as in
                                        // getData, so 999 comments become 1000 and show as 1.0K,
                                        // without fetching the count again.
                                        bean.setComments(bean.getComments() + 1);
                                        if (bean.getComments() > 99999) {
                                            newsCommentCommentBT.setText("99K");
                                        } else if (bean.getComments() > 999) {
                                            DecimalFormat fnum = new DecimalFormat("##0.0");
                                            double num = bean.getComments() / 1000.0;
                                            String s = fnum.format(num);
                                            newsCommentCommentBT.setText(s + "K");
                                        } else {
                                            newsCommentCommentBT.setText(bean.getComments() + "");
                                        }

                                        newsInput.setVisibility(View.GONE);
                                        newsCommentInputEt.clearFocus();
                                        imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                                        newsCommentInputEt.setText("");
                                    }
                                }
                            });
                }
                break;
            case R.id.news_comment_share:
                if (checkLogin()) {
                    // The shared link is the item's own page, with its title as both title and
                    // description; the item must carry at least one image, since the thumbnail is
                    // taken from index 0.
                    UMWeb web = new UMWeb(bean.getNewsurl());
                    web.setDescription(bean.getNtitle());
                    web.setTitle(bean.getNtitle());
                    web.setThumb(new UMImage(this, bean.getNewsimg().get(0)));
                    share(web);
                }
                break;
            case R.id.news_comment_vpChange:
                // Opens the list screen for this item, passing its id under the key id.
                Intent intent = new Intent(this, BigImgListActivity.class);
                intent.putExtra("id", bean.getNid());
                startActivity(intent);
                break;
            // Retry needs a connection. error is reset before reload so that reaching progress 100
            // no longer brings the error page back, and the earlier load's pending check is dropped
            // so that only the reload's own check can time it out.
            case R.id.with_comment_error:
                if (NetStatus.GetNetype(this) != -1) {
                    error = false;
                    handler.removeMessages(0);
                    wait.setVisibility(View.VISIBLE);
                    withCommentError.setVisibility(View.GONE);
                    bigImgWeb.reload();
                } else {
                    Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                }
                break;
            // A tap on the overlay closes it, drops focus and hides the keyboard, the same steps a
            // successful send and onKeyDown take.
            case R.id.news_input:
                newsInput.setVisibility(View.GONE);
                newsCommentInputEt.clearFocus();
                imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                break;
        }
    }


    /**
     * Returns true when the stored login flag is set; otherwise shows a dialog whose confirm
     * button opens the login screen and returns false, so the action the reader tapped is not
     * carried out, even after logging in.
     */
    private boolean checkLogin() {
        if (!SP.getBoolean("login")) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(BigImageCommentActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create();
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {


    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {


    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {


    }

    /**
     * Copies the item's URL to the clipboard as plain text and confirms with a long toast.
     */
    private void copyText() {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("lable", bean.getNewsurl());
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(this, "成功复制到剪切板", Toast.LENGTH_LONG).show();
    }

    /**
     * @param strContent 要分享的文本
     */
    private void shareText(String dlgTitle, String strContent) {
        // Nothing is sent when the content is null or empty.
        if (strContent == null || "".equals(strContent))
            return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "请选择分享的应用");
        shareIntent.putExtra(Intent.EXTRA_TEXT, strContent);
        // A new task flag lets the send intent start outside the current task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no dialog title the intent starts directly and the system decides how to pick a
        // target; with one, a chooser carrying that title is shown.
        if (dlgTitle == null || "".equals(dlgTitle))
            startActivity(shareIntent);
        else
            startActivity(Intent.createChooser(shareIntent, dlgTitle));
    }

    /**
     * Opens the share board with four platforms plus two extra buttons, system and copy, and
     * routes each tap by its keyword; the title prefix is built once for the system share.
     */
    private void share(final UMWeb web) {

        final String title = "【" + bean.getNtitle() + "】   ";
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardBackgroundColor(Color.parseColor("#F7F7F7"));
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("umeng_sharebutton_sys", "umeng_sharebutton_sys", "system", "system")
                .addButton("umeng_sharebutton_copy", "umeng_sharebutton_copy", "copy", "copy")
                .setCallback(this)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The system button shares plain text: for a title T the text is 【T】
                        // followed by three spaces and the URL.
                        if (snsPlatform.mKeyword.equals("umeng_sharebutton_sys")) {
                            shareText("分享给好友", title + bean.getNewsurl());
                        } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_copy")) {
                            copyText();
                        } else {
                            // Platform taps start a second share action for the chosen platform
                            // with the same web media, reporting back to this screen's callbacks.
                            new ShareAction(BigImageCommentActivity.this).setPlatform(share_media).setCallback(BigImageCommentActivity.this).withMedia(web)
                                    .share();
                        }
                    }
                }).open(config);
    }


    /**
     * While the comment overlay is open, any key press closes it, hides the keyboard and is
     * consumed, so the first back press does not leave the screen; otherwise keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (newsInput.getVisibility() == View.VISIBLE) {
            newsInput.setVisibility(View.GONE);
            newsCommentInputEt.clearFocus();
            imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus so that later item events are no longer delivered to this
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        // No timeout check may outlive the screen, nor the page and its bridge.
        handler.removeCallbacksAndMessages(null);
        bigImgWeb.destroy();
    }
}
