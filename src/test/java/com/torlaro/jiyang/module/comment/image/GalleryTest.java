/*
 * Opens the gallery screen for news 103 by tapping its row in the main screen's first channel list
 * and taking the started activity from Run.next(). Helpers find the platform WebView in the view
 * tree, call the page bridge from a thread of its own, send a rightward drag, and click share
 * board buttons by text. The tests cover swipe-back, which depends on the image index the bridge
 * last reported, collect behind login, sending and counting a comment, the share board, and the
 * comment list screen with likes. The last two tests drive the WebViewClient by hand to check the
 * error and wait views, the offline toast, and when the five-second load timeout runs out.
 */
package com.torlaro.jiyang.module.comment.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.comment.ImgJs;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.server.NewsServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gallery screen (news 103 of the first channel) as the news list opens it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /** The app's server setting. */
    public static String base() {
        // The gallery page's URL is this setting followed by "page/gallery/103", as the load,
        // share and copy checks expect.
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    /** The first channel's list on the main screen, loaded. */
    static ListView newsList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // A one-element array lets the lambda hand back the list it finds; the wait ends once the
        // list exists and has more than three items.
        final ListView[] list = new ListView[1];
        assertTrue(Run.until(() -> (list[0] = (ListView) main.findViewById(R.id.report_list)) != null && list[0].getCount() > 3));
        return list[0];
    }

    static void tapRow(ListView list, int nid) {
        // Every adapter position is scanned, not only visible rows, and each item is cast to
        // NewsBean. Every matching position is clicked with a null view, and no match clicks
        // nothing.
        for (int i = 0; i < list.getCount(); i++) {
            if (((NewsDataBean.NewsBean) list.getItemAtPosition(i)).getNid() == nid) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** The screen the first channel's list opens for the row of this news. */
    public static <T extends Activity> T openFromNewsList(int nid) {
        // Run.next() returns the started screen typed by the caller's target, such as
        // BigImageCommentActivity.
        tapRow(newsList(), nid);
        return Run.next();
    }

    /** The platform web view holding the page. */
    public static WebView page(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The search is depth-first in child order and returns the first WebView found, or null
        // when the tree holds none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = page(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** The page's part: it tells the bridge on a thread of its own. */
    private static void sweep(final ImgJs bridge, final int i) throws InterruptedException {
        // bridge.sweep runs off the main thread, as a call from the page would; join waits for it,
        // then Run.idle(50) lets whatever it posted to the main thread run.
        Thread page = new Thread(() -> bridge.sweep(i));
        page.start();
        page.join();
        Run.idle(50);
    }

    private static void dragRight(Activity a) {
        long t = SystemClock.uptimeMillis();
        // The gesture goes to the activity itself. It is a down at x 10, thirteen moves from 30 to
        // 270 in steps of 20 ((270 - 30) / 20 + 1 = 13), then an up at 270, all at y 200, with
        // times t + x.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        for (int x = 30; x <= 270; x += 20) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 270, 200, 0));
    }

    private static void clickBoard(String word) {
        // Only touchable views of the dialog's content are searched, and the exact match is
        // clicked without idling the main looper afterwards, unlike Detail.board.
        ViewGroup board = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        for (View b : board.getTouchables()) {
            if (b instanceof TextView && ((TextView) b).getText().toString().equals(word)) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no " + word + " on the board");
    }

    @Test
    public void pageSwipesBackOnlyFromFirstImage() throws InterruptedException {
        Run.fresh();
        BigImageCommentActivity gallery = openFromNewsList(103);
        WebView web = page(gallery.getWindow().getDecorView());
        // The page must have been loaded from the base setting, and its "android" interface is the
        // ImgJs bridge the sweeps go through.
        assertEquals(base() + "page/gallery/103", shadowOf(web).getLastLoadedUrl());
        ImgJs bridge = (ImgJs) shadowOf(web).getJavascriptInterface("android");

        // With image 2 reported, a rightward drag leaves the screen open; with image 0, the same
        // drag finishes it.
        sweep(bridge, 2);
        dragRight(gallery);
        assertFalse(gallery.isFinishing());
        sweep(bridge, 0);
        dragRight(gallery);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void collectNeedsLoginThenToggles() {
        NewsServer server = Run.fresh();
        BigImageCommentActivity gallery = openFromNewsList(103);
        ImageButton collect = (ImageButton) gallery.findViewById(R.id.news_comment_collect);

        collect.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Collect tapped without a login shows this alert; its positive button must start the
        // login screen.
        assertEquals("当前尚未登录，登陆以后可以进行操作。是否登录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Run.next() instanceof LoginActivity);

        // After Run.login(1) the same button toggles: the server records the collect and the icon
        // turns to collect_light, and a second tap returns it to collcet_white and clears the
        // record.
        Run.login(1);
        collect.performClick();
        assertTrue(Run.until(() -> server.isCollected(1, 1, 103)));
        assertTrue(Run.until(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.collect_light));
        collect.performClick();
        assertTrue(Run.until(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.collcet_white));
        assertFalse(server.isCollected(1, 1, 103));
    }

    @Test
    public void commentIsSentAndCounted() {
        Run.fresh();
        Run.login(1);
        BigImageCommentActivity gallery = openFromNewsList(103);
        TextView count = (TextView) gallery.findViewById(R.id.news_comment_commentBT);
        View input = gallery.findViewById(R.id.news_input);
        // News 103 starts with one comment, so a successful send shows "2".
        assertEquals("1", count.getText().toString());

        gallery.findViewById(R.id.news_comment_commentTV).performClick();
        assertEquals(View.VISIBLE, input.getVisibility());
        EditText text = (EditText) gallery.findViewById(R.id.news_comment_input_et);
        text.setText("巷子拍得真好");
        // The main looper is idled after typing and before send.
        Run.idle(50);
        gallery.findViewById(R.id.news_comment_input_send).performClick();
        assertTrue(Run.until(() -> "2".equals(count.getText().toString())));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After success the input area is hidden and its text cleared.
        assertEquals(View.GONE, input.getVisibility());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void shareBoardSharesAndCopies() {
        Run.fresh();
        Run.login(1);
        BigImageCommentActivity gallery = openFromNewsList(103);

        gallery.findViewById(R.id.news_comment_share).performClick();
        Run.idle(100);
        // This board has six labels, with no collect or font.
        assertEquals(Arrays.asList("QQ", "QQ空间", "微信", "朋友圈", "系统分享", "复制链接"),
                Run.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        clickBoard("系统分享");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text has the same form as on the detail screen: bracketed title, three
        // spaces, then the gallery page's URL.
        assertEquals("【图集：雨后的老城街巷】   " + base() + "page/gallery/103", send.getStringExtra(Intent.EXTRA_TEXT));

        gallery.findViewById(R.id.news_comment_share).performClick();
        clickBoard("复制链接");
        ClipboardManager clip = (ClipboardManager) gallery.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(base() + "page/gallery/103", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void countBoxListsSendsAndLikes() {
        Run.fresh();
        Run.login(1);
        BigImageCommentActivity gallery = openFromNewsList(103);
        gallery.findViewById(R.id.news_comment_vpChange).performClick();
        // The count box starts BigImgListActivity, whose list shows each comment as user, likes,
        // text.
        BigImgListActivity comments = Run.next();
        ListView list = (ListView) comments.findViewById(R.id.BigImg_comment);
        assertTrue(Run.until(() -> Run.texts(list).equals(Arrays.asList("江边的风", "1", "雨后的老城真美。"))));

        list.getChildAt(0).findViewById(R.id.comment_list_like).performClick();
        // A like on the first row raises its count from 1 to 2.
        assertTrue(Run.until(() -> Run.texts(list).contains("2")));

        comments.findViewById(R.id.news_comment_commentTV).performClick();
        Run.idle(50);
        ((EditText) comments.findViewById(R.id.news_comment_input_et)).setText("灯亮的时候最好看");
        comments.findViewById(R.id.news_comment_input_send).performClick();
        // The new comment comes first with 0 likes, above the older one, which keeps its 2.
        assertTrue(Run.until(() -> Run.texts(list).equals(Arrays.asList("测试用户", "0", "灯亮的时候最好看", "江边的风", "2", "雨后的老城真美。"))));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRetrySoonAfterAFailedLoadWaitsItsOwnFiveSeconds() {
        Run.fresh();
        BigImageCommentActivity gallery = openFromNewsList(103);
        View error = gallery.findViewById(R.id.with_comment_error);
        View wait = gallery.findViewById(R.id.wait);
        WebView web = page(gallery.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // the page starts and fails at once; a second later the user retries and the reload starts
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", url);
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        error.performClick();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.VISIBLE, wait.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void offlineOrSlowPageShowsRetry() {
        Run.fresh();
        ListView list = newsList();
        ConnectivityManager net = (ConnectivityManager) list.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, the gallery shows its error view as soon as it opens.
        shadowOf(net).setActiveNetworkInfo(null);
        tapRow(list, 103);
        BigImageCommentActivity gallery = Run.next();
        View error = gallery.findViewById(R.id.with_comment_error);
        View wait = gallery.findViewById(R.id.wait);
        assertEquals(View.VISIBLE, error.getVisibility());

        error.performClick();
        // A retry while offline only shows the no-network toast and leaves the error view up.
        assertEquals("无法连接到网络", ShadowToast.getTextOfLatestToast());
        Run.idle(50);
        shadowOf(net).setActiveNetworkInfo(online);
        error.performClick();
        // Once the network is back, a retry hides the error view and shows the wait view.
        assertEquals(View.VISIBLE, wait.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        WebView web = page(gallery.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().onPageStarted(web, base() + "page/gallery/103", null);
        // Five seconds after a page start with no further calls, the wait view gives way to the
        // error view again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, wait.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
