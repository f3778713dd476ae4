/*
 * Drives MainActivity's news tab under Robolectric to check three things: the tabs follow the
 * channel list saved under "tab" in SP, tapping a tab moves the ViewPager, and the channel editor
 * opened by the add button moves channels between its two grids, reorders them by a long-press
 * drag, and hands the new order back to SP and the tabs. Each test calls Run.fresh() first. A test
 * that seeds channels writes SP before the activity is set up, so the activity reads them when it
 * builds its tabs. The helpers at the end read tab titles, row texts and channel names straight
 * from the views.
 */
package com.torlaro.jiyang.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.report.tab.NewsTabActivity;
import com.torlaro.jiyang.module.report.tab.NewsTabBean;
import com.torlaro.jiyang.utils.SP;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The news tab's channels: one page per channel, and the channel editor behind "+". */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void tabsFollowTheChannelsAndTappingOneChangesThePage() {
        Run.fresh();
        // Only newsmytype should become tabs, in its own order, 财经 before 娱乐. 社会 sits in
        // newsretype and must not appear, which proves the tabs come from the saved list rather
        // than from the built-in set.
        SP.put("tab", "{\"newsmytype\":[{\"ntid\":3,\"ntname\":\"财经\"},{\"ntid\":2,\"ntname\":\"娱乐\"}],"
                + "\"newsretype\":[{\"ntid\":1,\"ntname\":\"社会\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.report_tab);
        assertEquals(list("财经", "娱乐"), titles(tabs));
        // The rows appear some time after setup, so the check polls with Run.untilTimed instead of
        // asserting once.
        assertTrue(Run.untilTimed(() -> Run.texts(page(main)).contains("夏粮收购陆续开始 收购价格总体平稳")));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        ViewPager vp = (ViewPager) main.findViewById(R.id.report_vp);
        assertEquals(1, vp.getCurrentItem());
        // the page it slid to (Robolectric draws no frames, so it stays off screen) holds 娱乐's news
        assertTrue(Run.untilTimed(() -> texts(page(main)).contains("青年导演新作定档暑期 讲述小镇少年成长")));
    }

    @Test
    public void editorMovesAndReordersChannelsAndTheTabShowsThem() {
        Run.fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.report_tab);
        assertEquals(list("社会", "娱乐", "财经", "历史", "搞笑", "趣闻"), titles(tabs)); // the built-in channels
        main.findViewById(R.id.report_add).performClick();
        // Robolectric records started activities without launching them, so the test takes the
        // editor's intent and builds NewsTabActivity from it. The same intent is passed to
        // receiveResult later, so main sees a result for its own request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<NewsTabActivity> editor = Robolectric.buildActivity(NewsTabActivity.class, request).setup().visible();
        NewsTabActivity a = editor.get();
        RecyclerView mine = (RecyclerView) a.findViewById(R.id.tag_myTag_GV);
        GridView more = (GridView) a.findViewById(R.id.tag_hotTag_GV);
        assertEquals(6, mine.getAdapter().getItemCount());
        // tab_wait shows before any edit and must be gone after the first move below.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_wait).getVisibility());

        // "+ 体育" into mine, then 社会 (first of mine) back to more
        more.performItemClick(more.getChildAt(0), 0, 0);
        // A short idle lets work posted by the click run before the views are read.
        Run.idle(50);
        assertEquals(View.GONE, a.findViewById(R.id.tab_wait).getVisibility());
        mine.getLayoutManager().findViewByPosition(0).performClick();
        Run.idle(50);
        assertEquals(list("娱乐", "财经", "历史", "搞笑", "趣闻", "体育"), names(mine));
        // A channel taken out of mine goes to the end of the "more" grid, with a "+ " before its
        // name.
        assertEquals("+ 社会", ((TextView) more.getChildAt(more.getChildCount() - 1).findViewById(R.id.tab_more_name)).getText().toString());

        // long press 娱乐 and drag it onto 财经
        View from = mine.getLayoutManager().findViewByPosition(0);
        View to = mine.getLayoutManager().findViewByPosition(1);
        // Child left and top are relative to the RecyclerView, so x and y are the centre of 娱乐's
        // cell in the coordinates the RecyclerView receives.
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        // DOWN is sent before performLongClick, so the drag that the long press starts has a
        // pointer already down at x, y.
        touch(mine, MotionEvent.ACTION_DOWN, x, y);
        from.performLongClick();
        // The target is 80% across 财经's cell, past its middle. For example, with cells 100 px wide
        // at left 0 and 100, the pointer moves from 50 to 180.
        float tx = to.getLeft() + to.getWidth() * 0.8f;
        // Ten MOVE steps of a tenth of the distance each, with 20 ms of looper time after each,
        // give a gradual drag. At i = 5 the pointer is halfway, x + (tx - x) / 2.
        for (int i = 1; i <= 10; i++) {
            touch(mine, MotionEvent.ACTION_MOVE, x + (tx - x) * i / 10, y);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(mine, MotionEvent.ACTION_UP, tx, y);
        // A full second of looper time lets the dragged cell settle before the names are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(list("财经", "娱乐", "历史", "搞笑", "趣闻", "体育"), names(mine));

        // Back finishes the editor. Driving it through pause, stop and destroy then checks that it
        // has left EventBus.
        a.findViewById(R.id.back_view_img).performClick();
        assertTrue(a.isFinishing());
        editor.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
        // The result is cancelled and carries no data, yet the assertions below still require the
        // new order in SP and in the tabs.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        List<String> saved = new ArrayList<>();
        // Reparses the saved JSON and keeps only the names in newsmytype, in their stored order.
        for (NewsTabBean.NewsmytypeBean b : new Gson().fromJson(SP.getString("tab"), NewsTabBean.class).getNewsmytype()) {
            saved.add(b.getNtname());
        }
        assertEquals(list("财经", "娱乐", "历史", "搞笑", "趣闻", "体育"), saved);
        assertEquals(list("财经", "娱乐", "历史", "搞笑", "趣闻", "体育"), titles(tabs));
        // The first tab is now 财经, and its page lists the same article that the first test saw on
        // 财经's page.
        assertTrue(Run.untilTimed(() -> Run.texts(page(main)).contains("夏粮收购陆续开始 收购价格总体平稳")));
    }

    @Test
    public void theLastChannelStays() {
        Run.fresh();
        // A single chosen channel and an empty other list, so mine holds exactly one item.
        SP.put("tab", "{\"newsmytype\":[{\"ntid\":1,\"ntname\":\"社会\"}],\"newsretype\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.report_add).performClick();
        NewsTabActivity a = Run.next();
        RecyclerView mine = (RecyclerView) a.findViewById(R.id.tag_myTag_GV);
        // Tapping the only channel must be refused: a toast appears and the list keeps 社会.
        mine.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("列表至少保留一个频道", ShadowToast.getTextOfLatestToast());
        assertEquals(list("社会"), names(mine));
    }

    /**
     * Uses the same uptime as both down time and event time, with meta state 0. The event is
     * recycled after dispatch because obtain takes it from a shared pool.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Returns the report_list of the page at the pager's current item, found through the adapter's
     * getItem for that position.
     */
    private static View page(MainActivity main) {
        ViewPager vp = (ViewPager) main.findViewById(R.id.report_vp);
        View v = ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        return v.findViewById(R.id.report_list);
    }

    /**
     * Reads only the child views currently laid out, not every adapter item, and expects a
     * news_item_name in each.
     */
    private static List<String> texts(View list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(R.id.news_item_name)).getText().toString());
        }
        return out;
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTabAt(i).getText().toString());
        }
        return out;
    }

    /**
     * Looks up a view for every adapter position, so every item must be laid out; a position
     * without a view gives null and the call throws.
     */
    private static List<String> names(RecyclerView mine) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < mine.getAdapter().getItemCount(); i++) {
            out.add(((TextView) mine.getLayoutManager().findViewByPosition(i).findViewById(R.id.tab_my_name)).getText().toString());
        }
        return out;
    }

    /**
     * Arrays.asList compares element by element with the ArrayLists the helpers build, so
     * assertEquals checks contents and order.
     */
    private static List<String> list(String... s) {
        return java.util.Arrays.asList(s);
    }
}
