/*
 * Drives the collection screen against the test news server. collect posts collections the way the
 * detail screens do, Mine.open reaches the screen from the mine tab, and list, row and title read
 * each pager page's ListView. The news and video tests check row layouts, item taps and the
 * long-press uncollect, using the server's own record as proof. The last test replaces the server
 * with a socket that never answers, closes the screen while both pages wait, then lets the held
 * requests fail and gathers anything thrown on the main looper.
 */
package com.torlaro.jiyang.module.mine.sitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.mine.sitting.collect.CollectionActivity;
import com.torlaro.jiyang.module.mine.sitting.collect.news.NewsCollectBean;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /** What the detail screens' 收藏 sends, as user 1. */
    private static void collect(int type, int... ids) {
        // Each id is posted and awaited in turn, so argument order is collection order. The list
        // shows the last collected first, so collect(1, 101, 102, 103) puts 103 at position 0 and
        // 101 at position 2.
        for (int id : ids) {
            // The token is read from SP, so callers log in first. uid is always sent as 1, so
            // these collections belong to user 1 whoever is logged in.
            App.getNewsApi().collectNews(new FormBody.Builder().add("token", SP.getString("token")).add("uid", "1")
                    .add("type", type + "").add("nsid", id + "").add("state", "1").build()).toBlocking().first();
        }
    }

    /** In place of the server: takes the requests and answers none; closing it makes them fail. */
    static ServerSocket silentServer() throws IOException {
        // The running server is stopped first so its port is free for the socket opened next.
        Run.server().stop();
        // Binding the port of base_url lets the app's requests connect and then sit unanswered
        // until the caller's try-with-resources closes the socket.
        return new ServerSocket(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /** Idles the main looper this long; returns what crashed there (the app's uncaught exceptions) meanwhile. */
    static List<Throwable> idleCatching(long millis) {
        final List<Throwable> crashes = new ArrayList<>();
        // Anything that reaches this thread's uncaught handler while the looper idles is added to
        // the list instead of being dropped.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            Run.idle(millis);
        } finally {
            // Cleared in finally so the handler never outlives this call, even when idling throws.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // An empty list means nothing reached the handler during the wait.
        return crashes;
    }

    private static ListView list(CollectionActivity screen, int page) {
        ViewPager pages = (ViewPager) screen.findViewById(R.id.collect_vp);
        // Reads the view of the fragment getItem returns, so this works only once that fragment
        // has its view. Page 0 is the news list and page 1 the video list in these tests.
        Fragment fragment = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page);
        return fragment.getView().findViewById(R.id.collect_lv);
    }

    /** The row the list shows for this position. */
    private static View row(ListView lv, int position) {
        // A null convertView makes the adapter build a fresh row, so positions off screen can be
        // checked too.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static String title(ListView lv, int position) {
        // The cast is to the news page's item type, so this is used on page 0 only.
        return ((NewsCollectBean.NewsBean) lv.getItemAtPosition(position)).getNtitle();
    }

    /**
     * The news page lists the collections, last first, in their row styles; an article opens with its
     * comment count and shares, a gallery opens the gallery screen.
     */
    @Test
    public void newsCollections() {
        Run.fresh();
        Run.login(1);
        collect(1, 101, 102, 103);
        CollectionActivity screen = Mine.open(R.id.user_collection);
        final ListView lv = list(screen, 0);
        // Three collections give three rows once the first load lands.
        assertTrue(Run.until(() -> lv.getCount() == 3));
        // Row 0 is 103 in the single-image layout with its image count, row 1 is 102 in the
        // multi-image layout, and row 2 is 101 as a plain row with title and comment count.
        assertEquals(View.VISIBLE, row(lv, 0).findViewById(R.id.news_item_img).getVisibility());
        assertEquals("5图", ((TextView) row(lv, 0).findViewById(R.id.news_item_img_count)).getText().toString());
        assertEquals(View.VISIBLE, row(lv, 1).findViewById(R.id.news_item_more_img).getVisibility());
        assertEquals(View.VISIBLE, row(lv, 2).findViewById(R.id.news_item_normal).getVisibility());
        assertEquals("市区新增三处口袋公园 周末向市民开放", ((TextView) row(lv, 2).findViewById(R.id.news_item_name)).getText().toString());
        assertEquals("2评", ((TextView) row(lv, 2).findViewById(R.id.news_item_comment)).getText().toString());

        // The plain row at position 2 opens CommentActivity, while the gallery row at position 0
        // opens BigImageCommentActivity. Each shows the server's comment count on its comment
        // button.
        shadowOf(lv).performItemClick(2);
        CommentActivity article = Run.next();
        assertEquals("2", ((TextView) article.findViewById(R.id.news_comment_commentBT)).getText().toString());
        article.findViewById(R.id.news_comment_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(lv).performItemClick(0);
        BigImageCommentActivity gallery = Run.next();
        assertEquals("1", ((TextView) gallery.findViewById(R.id.news_comment_commentBT)).getText().toString());
    }

    /** Pull-up asks for the next page from the offset shown; a long press uncollects; pull-down reloads. */
    @Test
    public void pagingAndUncollecting() {
        NewsServer server = Run.fresh();
        Run.login(1);
        // Twelve collections are more than the ten the first load shows, which leaves two for the
        // pull-up.
        collect(1, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112);
        CollectionActivity screen = Mine.open(R.id.user_collection);
        final ListView lv = list(screen, 0);
        assertTrue(Run.until(() -> lv.getCount() == 10));
        // Selecting the last loaded row reaches the end and loads from offset 10. The two added
        // rows end with 101, the first collected, at position 11.
        lv.setSelection(9);
        assertTrue(Run.until(() -> lv.getCount() == 12));
        assertEquals("市区新增三处口袋公园 周末向市民开放", title(lv, 11));

        lv.setSelection(0);
        // Idling lets the scroll back settle, so getChildAt(0) is position 0: 112, the last
        // collected.
        Run.idle(100);
        lv.getChildAt(0).performLongClick();
        AlertDialog ask = Mine.dialog();
        assertEquals("确定取消收藏此新闻？", Mine.message(ask));
        Mine.ok(ask);
        assertTrue(Run.until(() -> lv.getCount() == 11));
        // The server's record confirms that 112 itself was uncollected, not just dropped from the
        // list.
        assertFalse(server.isCollected(1, 1, 112));
        assertEquals("图集：城市绿道上的清晨", title(lv, 2));

        ((TwinklingRefreshLayout) lv.getParent()).startRefresh();
        assertTrue(Run.until(() -> lv.getCount() == 10));
    }

    /** The video page lists collected videos with their players; a row opens the video with its counts; a long press uncollects. */
    @Test
    public void videoCollections() {
        NewsServer server = Run.fresh();
        Run.login(1);
        // Collected 3002 then 3001, so 3001 sits at position 0 and 3002 at position 1.
        collect(2, 3002, 3001);
        CollectionActivity screen = Mine.open(R.id.user_collection);
        // Child 1 of the tab bar's first child is clicked to move to page 1, whose list is read
        // next.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.collection_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        final ListView lv = list(screen, 1);
        assertTrue(Run.until(() -> lv.getCount() == 2));
        View row = row(lv, 0);
        assertEquals("1评", ((TextView) row.findViewById(R.id.video_new_bottom_commentNum)).getText().toString());
        assertEquals("城市晨报", ((TextView) row.findViewById(R.id.video_new_bottom_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.video_new_player).getVisibility());

        shadowOf(lv).performItemClick(0);
        CommentActivity video = Run.next();
        assertEquals("1", ((TextView) video.findViewById(R.id.news_comment_commentBT)).getText().toString());
        video.findViewById(R.id.news_comment_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Child 1 is position 1, so it is 3002 that the server must no longer hold, leaving one
        // row.
        lv.getChildAt(1).performLongClick();
        AlertDialog ask = Mine.dialog();
        assertEquals("确定取消收藏此视频？", Mine.message(ask));
        Mine.ok(ask);
        assertTrue(Run.until(() -> lv.getCount() == 1));
        assertFalse(server.isCollected(1, 2, 3002));
    }

    /** The screen closed while both pages wait for the server: their late failures touch no view. */
    @Test
    public void closingWhileThePagesLoad() throws Exception {
        Run.fresh();
        Run.login(1);
        // The socket closes only after the screen is destroyed, so both pages' pending requests
        // fail after their views are gone.
        try (ServerSocket silent = silentServer()) {
            ActivityController<CollectionActivity> screen = Robolectric.buildActivity(CollectionActivity.class).setup().visible();
            // Both lists must exist before closing, so both pages have started their loads.
            assertTrue(Run.until(() -> list(screen.get(), 0) != null && list(screen.get(), 1) != null));
            screen.pause().stop().destroy();
        }
        // A second of idling lets the failures come back. Comparing with an empty list puts any
        // caught exception in the failure message.
        assertEquals(new ArrayList<Throwable>(), idleCatching(1000));
    }
}
