/*
 * Follows the article screen, which is CommentActivity given a news NVObj, through its WebView
 * page, the timeout and error view, the list of recommended news, and comments. The tests drive
 * the WebViewClient callbacks and the main looper's clock by hand to set up each page state.
 * Detail provides the shared openers, lookups and taps, and Run the waits. Each test begins with
 * Run.fresh.
 */
package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The article (CommentActivity with a news NVObj): its page, error view, recommendations and comments. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void thePageIsSizedByItsHeightInTheStoredFontAndTheAuthorShowsPastItsHead() {
        Run.fresh();
        // The font size is stored as a string. Once the page has loaded, the screen sends it into
        // the page as setFontSize(21).
        SP.put("font", "21");
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        View root = a.getWindow().getDecorView();
        // The badge shows news 101's comment count, which is 2 on a fresh server.
        assertEquals("2", Detail.text(a, R.id.news_comment_commentBT));
        assertEquals(Detail.news(101).getNewsurl(), Detail.web(a).getLastLoadedUrl());
        // below the page: the channel's other news (an ad among them), then the comments, newest first
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList(
                "老旧小区加装电梯提速 今年计划完成两百部", "夏日清凉季 家电以旧换新享补贴", "广告"))));
        ScrollView scroll = (ScrollView) a.findViewById(R.id.comment_scroll);
        // Scrolls to the comments container before checking that both comments have appeared in
        // it.
        scroll.scrollTo(0, a.findViewById(R.id.with_comment_contain).getTop());
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList(
                "希望多建几个这样的地方。", "公园离家不远，周末带孩子去看看。"))));
        scroll.scrollTo(0, 0);

        Detail.pageLoads(a, 80, 900);
        assertTrue(Run.until(() -> a.findViewById(R.id.wait).getVisibility() == View.GONE));
        float density = a.getResources().getDisplayMetrics().density;
        // The page height is given in dp and becomes pixels through the display density. For
        // example, a density of 1.5 turns 900 into 1350.
        assertEquals((int) (900 * density), a.findViewById(R.id.with_comment_WEB).getLayoutParams().height);
        assertEquals("javascript:setFontSize(21)", Detail.web(a).getLastLoadedUrl());

        View author = a.findViewById(R.id.comment_author_box);
        // At a 60 dp scroll the author bar stays hidden. After scrolling past 100 dp to 120 dp, it
        // shows the source's name.
        scroll.scrollTo(0, (int) (60 * density));
        assertEquals(View.GONE, author.getVisibility());
        scroll.scrollTo(0, (int) (100 * density));
        scroll.scrollTo(0, (int) (120 * density));
        Run.frames(a, 300);
        assertTrue(Run.texts(root).contains("城市晨报"));
        // Tapping the author bar scrolls the page back to the top, and the bar hides again.
        Detail.tap(author);
        Run.frames(a, 500);
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.GONE, author.getVisibility());
    }

    @Test
    public void noHeightIn5sOrALoadErrorShowsTheErrorViewWhoseTapReloadsWhenOnline() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        View wait = a.findViewById(R.id.wait);
        View error = a.findViewById(R.id.with_comment_error);
        ShadowWebView web = Detail.web(a);
        Detail.loads(a);
        // No height has arrived within 5 s, so the spinner gives way to the error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, wait.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so the network can be brought back after the offline tap.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(connectivity);
        // While offline, tapping the error view only shows a toast. The page is not reloaded and
        // the error stays.
        net.setActiveNetworkInfo(null);
        Detail.tap(error);
        assertEquals("无法连接到网络", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(0, web.getReloadInvocations());

        net.setActiveNetworkInfo(online);
        Detail.tap(error);
        // While online, a tap reloads the page once and swaps the error view for the spinner.
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, wait.getVisibility());

        // A load error from the WebViewClient brings the error view back straight away.
        web.getWebViewClient().onReceivedError(Detail.webView(a), -2, "net::ERR_CONNECTION_REFUSED", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, wait.getVisibility());
    }

    @Test
    public void aRetrySoonAfterAFailedLoadWaitsItsOwnFiveSeconds() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        View wait = a.findViewById(R.id.wait);
        View error = a.findViewById(R.id.with_comment_error);
        ShadowWebView web = Detail.web(a);
        // the page starts and fails at once; a second later the user retries and the reload starts
        web.getWebViewClient().onPageStarted(Detail.webView(a), web.getLastLoadedUrl(), null);
        web.getWebViewClient().onReceivedError(Detail.webView(a), -2, "net::ERR_CONNECTION_REFUSED", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Detail.tap(error);
        web.getWebViewClient().onPageStarted(Detail.webView(a), web.getLastLoadedUrl(), null);
        // The retry starts 1 s after the first start. At 4.5 s after the retry, which is 5.5 s
        // after the first start, it is still waiting, so the timeout counts from the retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.VISIBLE, wait.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void leavingBeforeTheRecommendationsAndCommentsArriveLeavesNoFailure() throws Exception {
        NewsServer server = Run.fresh();
        NVObj item = new NVObj(Detail.news(101), null);
        // the server answers late (it answers under the lock of its state): the user has left by then
        Field state = NewsServer.class.getDeclaredField("data");
        state.setAccessible(true);
        synchronized (state.get(server)) {
            Detail.open(item, new Intent()).pause().stop().destroy();
        }
        Run.idle(1500);
        // None of the replies that arrived late may log a throwable under the tag "aa".
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("aa")) {
            assertNull(log.msg, log.throwable);
        }
    }

    @Test
    public void aRecommendedArticleOpensInANewDetailScreenThatLeavesThisOneAsItWasAndAnAdInADActivity() {
        Run.fresh();
        Detail.logIn("13800000001");
        ActivityController<CommentActivity> first = Detail.open(new NVObj(Detail.news(101), null), new Intent());
        CommentActivity a = first.get();
        ListView list = (ListView) a.findViewById(R.id.with_comment_recommend_LV);
        ListView comments = (ListView) a.findViewById(R.id.comment_with_out_lv);
        // Five recommended rows and two comments. The recommendations must not contain any gallery
        // pages.
        assertTrue(Run.until(() -> list.getChildCount() == 5 && comments.getCount() == 2));
        for (int i = 0; i < list.getCount(); i++) {
            assertFalse(((RecommendNewsBean.NewsBean) list.getItemAtPosition(i)).getNewsurl().contains("page/gallery/"));
        }

        Detail.tapRow(list, "老旧小区加装电梯提速 今年计划完成两百部");
        // The first screen is paused and stopped, the way it would be when covered by the new
        // screen it has just started.
        first.pause().stop();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The new screen is built from the intent the tap started, and it must show news 102's
        // source, title and page.
        ActivityController<CommentActivity> second = Robolectric.buildActivity(CommentActivity.class, opened).setup().visible();
        CommentActivity b = second.get();
        assertEquals("江南日报", Detail.text(b, R.id.comment_author_name));
        assertEquals("老旧小区加装电梯提速 今年计划完成两百部", Detail.text(b, R.id.comment_with_out_title));
        assertEquals(Detail.news(102).getNewsurl(), Detail.web(b).getLastLoadedUrl());
        // a comment sent on 102 shows in 102's lists alone
        send(b, "电梯加装要快");
        // The comment sent on 102 reaches both of that screen's comment lists. After the idle, the
        // second list still holds just that one comment.
        assertTrue(Run.until(() -> ((ListView) b.findViewById(R.id.with_comment_lv)).getCount() == 1));
        Run.idle(500);
        assertEquals(1, ((ListView) b.findViewById(R.id.comment_with_out_lv)).getCount());

        // back on 101: its title, page and comments, and a comment sent there lands on 101
        second.pause().stop().destroy();
        // Back on the first screen, the title, page URL and comment count are still 101's. A
        // comment sent there raises both of its lists to 3.
        first.restart().resume();
        assertEquals("市区新增三处口袋公园 周末向市民开放", Detail.text(a, R.id.comment_with_out_title));
        assertEquals(Detail.news(101).getNewsurl(), Detail.web(a).getLastLoadedUrl());
        assertEquals(2, comments.getCount());
        send(a, "公园也要多建");
        assertTrue(Run.until(() -> comments.getCount() == 3
                && ((ListView) a.findViewById(R.id.with_comment_lv)).getCount() == 3));

        // An advert row opens ADActivity with that advert news' URL, not a new article screen.
        Detail.tapRow(list, "夏日清凉季 家电以旧换新享补贴");
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(Detail.news(104).getNewsurl(), ad.getStringExtra("url"));
    }

    private static void send(CommentActivity a, String text) {
        // Tapping the comment field opens the input box. The text is then typed and sent.
        Detail.tap(a, R.id.news_comment_commentTV);
        ((EditText) a.findViewById(R.id.news_comment_input_et)).setText(text);
        Detail.tap(a, R.id.news_comment_input_send);
    }
}
