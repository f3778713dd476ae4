package com.torlaro.jiyang.module.comment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.utils.MD5Tools;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** For the detail-screen tests: items as the lists get them, the screen as they open it, the page's part, taps. */
public final class Detail {
    private Detail() {
    }

    /** An item of channel 1 / video category 1, as news/news or video/videos gives it to the lists. */
    public static NewsDataBean.NewsBean news(int nid) {
        for (NewsDataBean.NewsBean n : App.getNewsApi().getNewsList(new FormBody.Builder().add("token", "")
                .add("ntid", "1").add("isnews", "1").add("time", "0").build()).toBlocking().first().getNews()) {
            if (n.getNid() == nid) {
                return n;
            }
        }
        throw new AssertionError("no news " + nid);
    }

    public static VideoListBean.VideosBean video(int vid) {
        for (VideoListBean.VideosBean v : App.getVideoApi().getVideoList(new FormBody.Builder().add("token", "")
                .add("vtid", "1").add("isnews", "1").add("time", "0").build()).toBlocking().first().getVideos()) {
            if (v.getVid() == vid) {
                return v;
            }
        }
        throw new AssertionError("no video " + vid);
    }

    /** Opens the detail screen as the lists do: the item posted sticky, then CommentActivity started. */
    public static ActivityController<CommentActivity> open(NVObj item, Intent intent) {
        EventBus.getDefault().postSticky(item);
        intent.setClass(RuntimeEnvironment.getApplication(), CommentActivity.class);
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().visible();
    }

    public static CommentActivity open(NVObj item) {
        return open(item, new Intent()).get();
    }

    /** The screen the app started next, opened as the system would. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("started: " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Logs in through the login screen: it stores the user the phone login hands it. */
    public static void logIn(String tel) {
        Robolectric.buildActivity(LoginActivity.class).setup();
        EventBus.getDefault().post(login(tel));
    }

    public static LoginBean login(String tel) {
        return App.getLoginApi().getLoginResult(new FormBody.Builder().add("tel", tel)
                .add("pwd", MD5Tools.MD5("123456")).build()).toBlocking().first();
    }

    public static WebView webView(CommentActivity a) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.with_comment_WEB)).getView();
    }

    public static ShadowWebView web(CommentActivity a) {
        return shadowOf(webView(a));
    }

    /** The WebView's part: the page starts and loads to 100%. */
    public static void loads(CommentActivity a) {
        web(a).getWebViewClient().onPageStarted(webView(a), web(a).getLastLoadedUrl(), null);
        web(a).getWebChromeClient().onProgressChanged(webView(a), 100);
    }

    /** Then the page's part: it tells the bridge its head's height and its whole height. */
    public static void pageLoads(CommentActivity a, int offset, int height) {
        loads(a);
        JS js = (JS) web(a).getJavascriptInterface("android");
        js.getOffset(offset);
        js.getHeight(height);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then the main thread's turn (until then ButterKnife's listeners take no tap). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the list row (a recommendation) with this title. */
    public static void tapRow(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.recommend_tv)).getText().toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the button with this word on the share board. */
    public static void board(String word) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View button : found) {
            if (((TextView) button).getText().toString().equals(word)) {
                tap(button);
                return;
            }
        }
        throw new AssertionError("no button " + word);
    }

}
