package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.utils.SP;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The article screen (CommentActivity with a news NVObj): its page, recommendations, comments and error view. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @After
    public void close() {
        Detail.closeAll();
    }

    @Test
    public void articleIsSizedByThePageInTheStoredFontWithRecommendationsAndComments() {
        Run.fresh();
        SP.put("font", "21");
        final CommentActivity a = Detail.open(new NVObj(Detail.news(101), null)).get();
        final View root = a.getWindow().getDecorView();
        assertEquals("2", ((TextView) a.findViewById(R.id.news_comment_commentBT)).getText().toString());
        assertEquals(Detail.news(101).getNewsurl(), Detail.web(a).getLastLoadedUrl());
        // below the page: the channel's other news (an ad among them) and the two comments, newest first
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList("老旧小区加装电梯提速 今年计划完成两百部",
                "夏日清凉季 家电以旧换新享补贴", "广告"))));
        final ScrollView scroll = (ScrollView) a.findViewById(R.id.comment_scroll);
        scroll.scrollTo(0, a.findViewById(R.id.with_comment_contain).getTop());
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList("评论",
                "希望多建几个这样的地方。", "公园离家不远，周末带孩子去看看。"))));
        scroll.scrollTo(0, 0);

        Detail.pageLoads(a, 80, 900);
        assertTrue(Run.until(() -> a.findViewById(R.id.wait).getVisibility() == View.GONE));
        float density = a.getResources().getDisplayMetrics().density;
        assertEquals((int) (900 * density), a.findViewById(R.id.with_comment_WEB).getLayoutParams().height);
        assertEquals("javascript:setFontSize(21)", Detail.web(a).getLastLoadedUrl());

        // scrolled past the page's head, the author shows in the top bar; a tap on it goes back to the top
        View author = a.findViewById(R.id.comment_author_box);
        Run.idle(100);
        scroll.scrollTo(0, (int) (60 * density));
        assertEquals(View.GONE, author.getVisibility());
        scroll.scrollTo(0, (int) (100 * density));
        scroll.scrollTo(0, (int) (120 * density));
        assertEquals(View.VISIBLE, author.getVisibility());
        assertTrue(Run.texts(root).contains("城市晨报"));
        Detail.tap(author);
        Detail.frames(a, 500);
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.GONE, author.getVisibility());
    }

    @Test
    public void loadErrorOrNoHeightIn5sShowsTheErrorViewWhoseTapReloadsWhenOnline() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null)).get();
        View wait = a.findViewById(R.id.wait);
        View error = a.findViewById(R.id.with_comment_error);
        ShadowWebView web = Detail.web(a);
        Detail.loads(a); // the page loads but never reports its height
        Run.idle(100);
        assertEquals(View.VISIBLE, wait.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, wait.getVisibility());

        ShadowConnectivityManager net = shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online = ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        Detail.tap(error);
        assertEquals("无法连接到网络", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(0, web.getReloadInvocations());

        net.setActiveNetworkInfo(online);
        Run.idle(100);
        Detail.tap(error);
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, wait.getVisibility());

        // this time loading fails
        web.getWebViewClient().onReceivedError(Detail.webView(a), -2, "net::ERR_CONNECTION_REFUSED", Detail.news(101).getNewsurl());
        Run.idle(100);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, wait.getVisibility());
    }
}
