/*
 * Exercises one channel page of the news tab under Robolectric. It covers the first load and a
 * pull-down refresh with their banner text, and load-more when the list reaches its end. It also
 * checks the row layout for each kind of item, what tapping a row opens, and the view count the
 * server then records. Further tests cover the error texts for an unknown channel, no network and
 * a stopped server, a load-more answered after the pages are rebuilt, and NewsAdapter clearing
 * pictures when a row view is reused. Each test starts with Run.fresh(), whose returned NewsServer
 * supplies the base URL and view counts, or is stopped. Pages are reached through the main
 * activity's ViewPager, and drag and tap synthesize the gestures.
 */
package com.torlaro.jiyang.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.report.news.NewsAdapter;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel's page of the news tab: refresh, load more, its rows, and opening them. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Test
    public void openingLoadsThePinnedFirstAndARefreshFindsNothingNew() {
        Run.fresh();
        View page = page(main());
        // The banner counts the ten items of the first load.
        assertTrue(Run.untilTimed(() -> banner(page).equals("推荐了10条新内容")));
        // 105 comes ahead of 101 to 104, which is the pinned item the test name refers to; the
        // rest follow in id order.
        assertEquals(list(105, 101, 102, 103, 104, 106, 107, 108, 109, 110), nids(page));
        assertTrue(Run.texts(page).contains("防汛进入关键期 请市民关注天气预警"));

        // A positive dy drags 600 px downward. The refresh finds nothing newer, so the banner
        // changes and the list keeps its ten items.
        drag(page.findViewById(R.id.report_refresh), 0, 600); // pull down
        assertTrue(Run.untilTimed(() -> banner(page).equals("暂无更新，休息一会儿")));
        assertEquals(10, nids(page).size());
    }

    @Test
    public void scrollingToTheEndAppendsOlderNews() {
        Run.fresh();
        View page = page(main());
        ListView list = page.findViewById(R.id.report_list);
        assertTrue(Run.untilTimed(() -> list.getCount() == 10));
        // Selecting the last of the ten rows reaches the list's end and brings in four older
        // items, 111 to 114, after the first ten.
        list.setSelection(9);
        assertTrue(Run.untilTimed(() -> list.getCount() == 14));
        assertEquals(list(105, 101, 102, 103, 104, 106, 107, 108, 109, 110, 111, 112, 113, 114), nids(page));
        // Reaching the end again asks once more. The idle gives that request time to answer before
        // the count is checked.
        list.setSelection(13);
        Run.idle(1000);
        assertEquals(14, list.getCount()); // nothing older
    }

    @Test
    public void rowsShowTheirKind() {
        Run.fresh();
        View page = page(main());
        ListView list = page.findViewById(R.id.report_list);
        assertTrue(Run.untilTimed(() -> list.getCount() == 10));
        // 101 one picture, 102 three, 103 a gallery of 5, 104 an ad (rows are checked as shown: they are reused)
        View row = row(list, 1);
        // Row 1 (item 101) uses the plain layout, not the ad one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_normal).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.news_item_normal_ad).getVisibility());
        row = row(list, 2);
        assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_more_img).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.news_item_normal).getVisibility());
        row = row(list, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_img).getVisibility());
        // The gallery row shows its picture count, 5, as "5图".
        assertEquals("5图", ((TextView) row.findViewById(R.id.news_item_img_count)).getText().toString());
        row = row(list, 4);
        assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_normal_ad).getVisibility());
        // An ad row shows the ad layout and hides the comment count.
        assertEquals(View.GONE, row.findViewById(R.id.news_item_comment).getVisibility());
    }

    @Test
    public void tappingARowOpensItsScreenAndCountsAView() {
        NewsServer server = Run.fresh();
        View page = page(main());
        ListView list = page.findViewById(R.id.report_list);
        assertTrue(Run.untilTimed(() -> list.getCount() == 10));

        // each screen gets its item: the article's author, the gallery's and the ad's page
        Activity article = tap(list, 1);
        assertTrue(article instanceof CommentActivity);
        assertEquals("城市晨报", ((TextView) article.findViewById(R.id.comment_author_name)).getText().toString());
        // Polls until the server has recorded exactly one view for item 101.
        assertTrue(Run.until(() -> server.newsViews(101) == 1));

        Activity gallery = tap(list, 3);
        assertTrue(gallery instanceof BigImageCommentActivity);
        // The gallery's WebView loads page/gallery/<nid> under the server's base URL, and the ad's
        // WebView loads page/ad/<nid>.
        assertEquals(server.base() + "page/gallery/103", ((WebView) gallery.findViewById(R.id.bigImg_web)).getUrl());
        assertTrue(Run.until(() -> server.newsViews(103) == 1));

        Activity ad = tap(list, 4);
        assertTrue(ad instanceof ADActivity);
        assertEquals(server.base() + "page/ad/104", ((WebView) ad.findViewById(R.id.ad_web)).getUrl());
        assertTrue(Run.until(() -> server.newsViews(104) == 1));
    }

    @Test
    public void offlineRefusedAndUnreachableShowInThePage() {
        NewsServer server = Run.fresh();
        // a saved channel the server no longer has, and no network
        SP.put("tab", "{\"newsmytype\":[{\"ntid\":10,\"ntname\":\"旧频道\"}],\"newsretype\":[]}");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, ConnectivityManager reports no network to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        View page = page(main());
        // The page shows both the no-network notice and the server's answer for the unknown
        // channel, so the request is still made while the device reports no network.
        assertTrue(Run.untilTimed(() -> banner(page).equals("频道不存在")));
        assertTrue(Run.texts(page).contains("网络不可用，请检查网络设置"));

        // With the server stopped, the next refresh fails and the banner turns to the server error
        // text while the notice stays.
        server.stop();
        drag(page.findViewById(R.id.report_refresh), 0, 600);
        assertTrue(Run.untilTimed(() -> banner(page).equals("服务器异常")));
        assertTrue(Run.texts(page).contains("网络不可用，请检查网络设置"));
    }

    @Test
    public void aLoadMoreAnsweredAfterThePageWasRebuiltIsDropped() {
        Run.fresh();
        MainActivity main = main();
        View page = page(main);
        ListView list = page.findViewById(R.id.report_list);
        assertTrue(Run.untilTimed(() -> list.getCount() == 10));
        list.setSelection(9);
        assertTrue(Run.untilTimed(() -> list.getCount() == 14));
        list.setSelection(13);
        Run.idle(1000);
        // an Rx callback failing on the main looper ends at the thread's handler, where the app would crash
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        // Anything thrown on this thread lands in crash[0]. The finally block puts the old handler
        // back so later tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // pull up at the end, then off to the channel editor and back: the pages are made anew
            drag(page.findViewById(R.id.report_refresh), 0, -600);
            main.findViewById(R.id.report_add).performClick();
            Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
            // 1.5 s of idling lets the pending load-more answer arrive after the rebuild.
            Run.idle(1500);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        assertNull(crash[0]);
    }

    @Test
    public void aReusedRowKeepsNoPictureOfItsLastItem() {
        NewsServer server = Run.fresh();
        // A bare Activity hosts a ListView with NewsAdapter directly, so only the adapter's row
        // binding is under test.
        Activity a = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ListView list = new ListView(a);
        a.setContentView(list);
        List<NewsDataBean.NewsBean> beans = new ArrayList<>();
        // Three pictures select the three-image row layout.
        beans.add(item(server, 102, 3));
        NewsAdapter adapter = new NewsAdapter(beans, a);
        list.setAdapter(adapter);
        int[] slots = {R.id.news_item_more_img1, R.id.news_item_more_img2, R.id.news_item_more_img3};
        Run.frames(a, 100);
        View row = list.getChildAt(0);
        // All three slots must first show real pictures, so the later checks test clearing and not
        // a picture that was never loaded.
        assertTrue(Run.untilTimed(() -> picture(row, slots[0]) && picture(row, slots[1]) && picture(row, slots[2])));

        // the row is reused for an item of two pictures, then of none
        beans.set(0, item(server, 108, 2));
        adapter.notifyDataSetChanged();
        Run.frames(a, 300);
        // The same View instance at child 0 proves the adapter rebound the reused row.
        assertSame(row, list.getChildAt(0));
        // With two pictures, the third slot must not keep item 102's third picture.
        assertFalse(picture(row, slots[2]));
        beans.set(0, item(server, 112, 0));
        adapter.notifyDataSetChanged();
        Run.frames(a, 300);
        // With no pictures, none of the three slots may show one.
        assertFalse(picture(row, slots[0]) || picture(row, slots[1]) || picture(row, slots[2]));
    }

    /** A news article of this many pictures, as news/news sends it. */
    private static NewsDataBean.NewsBean item(NewsServer server, int nid, int pictures) {
        // Picture URLs are numbered from 1. For example, nid 108 with 2 pictures gives
        // img/news_108_1.png and img/news_108_2.png; 0 pictures gives an empty list.
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= pictures; i++) {
            urls.add(server.base() + "img/news_" + nid + "_" + i + ".png");
        }
        // The bean is parsed from JSON, so it is filled the way server data fills it; newsimg is
        // the URL list written as a JSON array.
        return new Gson().fromJson("{\"nid\":" + nid + ",\"ntitle\":\"n\",\"nauthor\":\"a\",\"type\":\"news\","
                + "\"newsType\":\"1\",\"newsimg\":" + new Gson().toJson(urls) + "}", NewsDataBean.NewsBean.class);
    }

    /** Whether the image slot shows a picture, not the placeholder. */
    private static boolean picture(View row, int slot) {
        android.graphics.drawable.Drawable d = ((ImageView) row.findViewById(slot)).getDrawable();
        // A slot with no drawable, or one made from the news_replace resource, counts as showing
        // no picture.
        return d != null && shadowOf(d).getCreatedFromResId() != R.mipmap.news_replace;
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The page the news tab shows. */
    private static View page(MainActivity main) {
        ViewPager vp = (ViewPager) main.findViewById(R.id.report_vp);
        // Returns the fragment's root view, so callers can reach both the list and the banner.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    private static String banner(View page) {
        return ((TextView) page.findViewById(R.id.refresh_text)).getText().toString();
    }

    private static List<Integer> nids(View page) {
        ListView list = page.findViewById(R.id.report_list);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Reads every adapter item, not only the visible rows, and casts each to NewsBean for
            // its nid.
            out.add(((NewsDataBean.NewsBean) list.getItemAtPosition(i)).getNid());
        }
        return out;
    }

    /** Scrolls the row into view and returns it as shown. */
    private static View row(ListView list, int position) {
        // After selecting, it waits until the row is first visible, so child 0 is that row.
        list.setSelection(position);
        Run.untilTimed(() -> list.getFirstVisiblePosition() == position);
        return list.getChildAt(0);
    }

    /** Taps the row (after the 2 s the list ignores taps for) and returns the screen it opened. */
    private static Activity tap(ListView list, int position) {
        // Polls the wall clock until 2.1 s have passed, 100 ms beyond the 2 s the list ignores
        // taps for.
        long since = System.currentTimeMillis();
        Run.until(() -> System.currentTimeMillis() - since > 2100);
        View v = row(list, position);
        // The row's position is passed as its id too.
        list.performItemClick(v, position, position);
        return Run.next();
    }

    private static void drag(View v, float dx, float dy) {
        // The drag starts at the horizontal centre, a quarter of the way down the view.
        float x = v.getWidth() / 2f, y = v.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth of the offset. With dy = 600, y grows by 60 per step
        // and UP comes at t + 120 at the full offset.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static List<Integer> list(Integer... n) {
        return java.util.Arrays.asList(n);
    }
}
