/*
 * Drives the 关注 tab of MainActivity, the tag catalogue, the tag-news screen and the my-tags screen
 * through their views under Robolectric. Each test checks what the lists show and what the
 * NewsServer records as followed. Each test starts with Run.fresh(), logs in with Run.login where
 * needed, then calls tab(); tab() keeps the controller in main, so back() and the tests can pause
 * and resume it. Waits go through Run.until on attached row counts, not fixed sleeps. Some helpers
 * reach into the server's private fields by reflection to change news between two requests, and
 * one checks that Glide's requests on recycled rows belong to their own items.
 */
package com.torlaro.jiyang.module.concern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.comment.image.BigImageCommentActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.concern.activity.ChooseConCernActivity;
import com.torlaro.jiyang.module.concern.activity.MyTagActivity;
import com.torlaro.jiyang.module.concern.activity.TagNewsAtivity;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tags tab (关注) and the screens it opens, on the server stand-in; a tall screen shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ConcernTest {
    /**
     * Set by tab(). back() and the tests call pause().resume() on it to make the tab reload, so
     * every test must call tab() before using them.
     */
    private ActivityController<MainActivity> main;

    /** The main screen on the 关注 tab. */
    private Activity tab() {
        // setup() takes the activity through create, start and resume; visible() attaches its
        // window, which the isShown() waits need.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main.get().findViewById(R.id.main_recommend_box).performClick();
        Run.idle(200); // ButterKnife takes the next click once the looper has run
        return main.get();
    }


    /** Back on the main screen from another one. */
    private void back(Activity other) {
        // Robolectric does not move the main screen's lifecycle when another activity finishes, so
        // the pause/resume pair plays the return to it.
        other.finish();
        main.pause().resume();
    }

    /**
     * Run.until returning false means the condition never held in time, and that fails the test
     * here.
     */
    private static void until(Callable<Boolean> condition) {
        assertTrue(Run.until(condition));
    }

    /**
     * Asserts the exact class, so a subclass fails too, then casts the activity Run.next() handed
     * over.
     */
    private static <T extends Activity> T next(Class<T> cls) {
        Activity a = Run.next();
        assertEquals(cls, a.getClass());
        return cls.cast(a);
    }

    /** The rows' texts of a list (with its header), once it shows this many rows. */
    private static List<String> rows(final ListView lv, final int count) {
        // Counts attached child views, not adapter items. With the tall screen qualifier every row
        // is attached, so the count is items plus any header. For example, a feed with one
        // followed tag of four news waits for 5.
        until(() -> lv.isShown() && lv.getChildCount() == count);
        return firstTexts(lv);
    }

    /**
     * Takes the first text of each attached child, so index 0 is the first visible row, which is
     * only adapter position 0 when the list is at its top.
     */
    private static List<String> firstTexts(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            out.add(Run.texts(lv.getChildAt(i)).get(0));
        }
        return out;
    }

    private static void clickRow(ListView lv, int position) {
        // Scrolls first so the row is attached. After the idle, the child index is the adapter
        // position minus the first visible one: position 11 with first visible 8 is child 3.
        lv.setSelection(position);
        Run.idle(100);
        // Passes the position as the id as well.
        lv.performItemClick(lv.getChildAt(position - lv.getFirstVisiblePosition()), position, position);
    }

    /** The tags' buttons in the catalogue opened by "+": follows the tag at each (type, row) pair. */
    private void catalogue(Activity a, int... typeRow) {
        // Only works logged in: logged out, the follow button opens a dialog instead (see
        // catalogueTypesAndFollowing), and the wait for 已关注 below then fails.
        a.findViewById(R.id.concern_add).performClick();
        ChooseConCernActivity c = next(ChooseConCernActivity.class);
        ListView types = (ListView) c.findViewById(R.id.choose_concern_title);
        final ListView tags = (ListView) c.findViewById(R.id.choose_concern_content);
        // Five types must be attached before any of them is clicked.
        rows(types, 5);
        // Reads the arguments two at a time. catalogue(a, 0, 0, 0, 2, 1, 2) follows rows 0 and 2
        // of type 0, then row 2 of type 1. An odd count ends with an index past the array's end.
        for (int i = 0; i < typeRow.length; i += 2) {
            clickRow(types, typeRow[i]);
            // Each type's tag list must show three rows before one of them is picked.
            rows(tags, 3);
            final TextView button = tags.getChildAt(typeRow[i + 1]).findViewById(R.id.select_follow_text);
            ((View) button.getParent()).performClick();
            // The label must read 已关注 before the next pair, so each follow has reached its reply
            // before the next type is opened.
            until(() -> button.isShown() && button.getText().toString().equals("已关注"));
        }
        back(c);
    }

    /** Scrolls a long list to its end, or pulls up a short one. */
    private static void pullUp(ListView lv) {
        // A list that can still scroll down is jumped to its last item. Otherwise a swipe is built
        // by hand.
        if (lv.canScrollVertically(1)) {
            lv.setSelection(lv.getCount() - 1);
            return;
        }
        // The touch is sent to the list's parent rather than the list: down at y 600, move to 450,
        // up at 300, so it is 300 px upward over 100 ms.
        long t = SystemClock.uptimeMillis();
        View r = (View) lv.getParent();
        r.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        r.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 450, 0));
        r.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    private static void idleWhileRefreshing(final TwinklingRefreshLayout refresh) {
        // Waits for the layout to report that its refresh has ended, so a later check sees the
        // list after the reply.
        until(() -> !refresh.isRefreshing());
    }

    private static Intent started() {
        // Takes the intent off the application's queue of started activities, so each call returns
        // a later one. It is null when nothing new was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits without running the main looper, so replies queue up, until the server has done it. */
    private static void serverDid(Callable<Boolean> done) throws Exception {
        // Polls every 20 ms for up to 20 s with Thread.sleep, so nothing posted to the main looper
        // runs in the meantime. The assert ends the test once the deadline passes.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        Thread.sleep(300); // its reply reaches the main looper's queue
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses. The
        // unchecked cast fails at the caller's assignment when the type is wrong.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** The stand-in's editors change a news item: it gets this many pictures, and goes under the tag too (if > 0). */
    @SuppressWarnings("unchecked")
    private static void edit(NewsServer server, int nid, int pictures, int tagid) throws Exception {
        // Walks server.data.news by nid to the item, then sets its int field images.
        Object data = field(server, "data");
        Object item = ((Map<Integer, ?>) field(data, "news")).get(nid);
        Field images = item.getClass().getDeclaredField("images");
        images.setAccessible(true);
        images.setInt(item, pictures);
        // A positive tagid also appends the nid to that tag's news list. Calling it twice for one
        // tag puts the nid in twice. edit(server, 102, 2, 3) gives item 102 two pictures and files
        // it under tag 3.
        if (tagid > 0) {
            ((List<Integer>) field(((Map<Integer, ?>) field(data, "tags")).get(tagid), "news")).add(nid);
        }
    }

    /** No shown picture slot of a row holds (Glide's request for) a picture of another item. */
    private static void picturesOfTheirOwnItems(ListView lv) throws Exception {
        int[] slots = {R.id.news_item_more_img1, R.id.news_item_more_img2, R.id.news_item_more_img3, R.id.news_item_img_img};
        for (int i = 0; i < lv.getChildCount(); i++) {
            // The child index plus the first visible position gives the adapter item; a header row
            // has a null item.
            Object item = lv.getItemAtPosition(lv.getFirstVisiblePosition() + i);
            if (item == null) {
                continue; // the header
            }
            List<?> images = (List<?>) item.getClass().getMethod("getNewsimg").invoke(item);
            for (int id : slots) {
                View slot = lv.getChildAt(i).findViewById(id);
                // Only slots that are shown and hold a request are checked: the tag is Glide's
                // request, and its model must be one of this item's pictures. A recycled row still
                // holding the earlier item's request fails here.
                if (slot.isShown() && slot.getTag() != null) {
                    assertTrue(images + " " + field(slot.getTag(), "model"), images.contains(field(slot.getTag(), "model")));
                }
            }
        }
    }

    @Test
    public void visitorPanel() {
        NewsServer server = Run.fresh();
        Activity a = tab();
        ListView lv = a.findViewById(R.id.visitor_recycler);
        // The panel shows six tag rows and no header; row 0's second text is a count ending in 人.
        List<String> first = rows(lv, 6);
        assertTrue(Run.texts(lv.getChildAt(0)).get(1).matches("\\d+人"));
        a.findViewById(R.id.visitor_change).performClick();
        // After 换一换 the first texts must differ from the ones shown before.
        until(() -> !first.equals(firstTexts(lv)));
        // the name opens the tag's news; the link and 关注 (not logged in) open the login screen
        lv.getChildAt(1).findViewById(R.id.concern_frag_title).performClick();
        TagNewsAtivity tagNews = next(TagNewsAtivity.class);
        // The title of tag row 1 must appear on the tag-news screen that it opened.
        assertTrue(Run.texts(tagNews.getWindow().getDecorView()).contains(rows(lv, 6).get(1)));
        TextView link = a.findViewById(R.id.visitor_login);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        next(LoginActivity.class);
        a.findViewById(R.id.visitor_concern).performClick();
        next(LoginActivity.class);
        a.findViewById(R.id.visitor_more).performClick();
        next(ChooseConCernActivity.class);

        // logged in, following nothing: the panel stays; 关注 needs a selected tag
        Run.login(1);
        // The resume lets the tab see the new login.
        main.pause().resume();
        a.findViewById(R.id.visitor_concern).performClick();
        assertEquals("至少选择一个关注", ShadowToast.getTextOfLatestToast());
        List<String> names = rows(lv, 6);
        // Row 2 and row 3 are picked once; row 4 is picked and unpicked, so two tags end up
        // selected, which matches 全部关注2个.
        lv.getChildAt(2).findViewById(R.id.concern_frag_sign).performClick();
        lv.getChildAt(4).findViewById(R.id.concern_frag_sign).performClick();
        lv.getChildAt(4).findViewById(R.id.concern_frag_sign).performClick();
        lv.getChildAt(3).findViewById(R.id.concern_frag_sign).performClick();
        a.findViewById(R.id.visitor_concern).performClick();
        final View feed = a.findViewById(R.id.concern_login_refresh);
        until(() -> feed.isShown());
        // the header names the first tag followed, not the first one shown
        List<String> shown = Run.texts(feed);
        assertTrue(shown.toString(), shown.contains("我的关注：" + names.get(2)));
        assertTrue(shown.contains("全部关注2个"));
        assertFalse(a.findViewById(R.id.concern_not_login).isShown());
        // The server must follow row 3's tag and not the unpicked row 4's tag.
        assertTrue(server.followsTag(1, ((RandomTagBean.TagBean) lv.getItemAtPosition(3)).getId()));
        assertFalse(server.followsTag(1, ((RandomTagBean.TagBean) lv.getItemAtPosition(4)).getId()));
    }

    @Test
    @Config(qualifiers = "h470dp") // a feed longer than the screen
    public void feed() {
        Run.fresh();
        Run.login(1);
        Activity a = tab();
        // followed in the catalogue (民生, 教育; 音乐 among 娱乐): the feed replaces the visitor panel
        catalogue(a, 0, 0, 0, 2, 1, 2);
        ListView lv = a.findViewById(R.id.concern_login_lv);
        // Eleven entries: the header and ten news items.
        until(() -> lv.isShown() && lv.getCount() == 11);
        // Index 0 and 1 are the header's texts, and index 2 is the first news title.
        List<String> shown = Run.texts(lv);
        assertEquals("我的关注：民生", shown.get(0));
        assertEquals("全部关注3个", shown.get(1));
        assertEquals("市区新增三处口袋公园 周末向市民开放", shown.get(2));
        lv.getChildAt(0).performClick();
        next(MyTagActivity.class);
        // The first pull adds two items (11 to 13). The second brings the 没有更多了哟 toast and adds
        // nothing.
        pullUp(lv);
        until(() -> lv.getCount() == 13);
        pullUp(lv);
        until(() -> "没有更多了哟".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, lv.getCount());

        // rows open the article or the gallery with the item; the title goes back to the top
        clickRow(lv, 11);
        // Row 11 is a gallery item, so the gallery screen starts, with item 202 and its four
        // pictures posted as a sticky event.
        assertEquals(BigImageCommentActivity.class.getName(), started().getComponent().getClassName());
        NewsDataBean.NewsBean gallery = EventBus.getDefault().getStickyEvent(NewsDataBean.NewsBean.class);
        assertEquals(202, gallery.getNid());
        assertEquals(4, gallery.getNewsimg().size());
        a.findViewById(R.id.concern_top).performClick();
        // concern_top must scroll back to position 0 before row 1 is clicked.
        until(() -> lv.getFirstVisiblePosition() == 0);
        clickRow(lv, 1);
        // A plain item opens the comment screen and is handed over as a sticky NVObj.
        assertEquals(CommentActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("市区新增三处口袋公园 周末向市民开放",
                EventBus.getDefault().getStickyEvent(NVObj.class).getNewBean().getNtitle());

        // logged out: the visitor panel; another user logged in, following 交通: only 交通's news
        SP.clean();
        SP.put("notFirst", true);
        main.pause().resume();
        assertTrue(a.findViewById(R.id.concern_not_login).isShown());
        Run.login(2);
        catalogue(a, 0, 1);
        // User 2 follows only 交通, so there are five entries: the header and four items. Positions
        // 1 to 4 must be 交通's items in this order.
        until(() -> lv.isShown() && lv.getCount() == 5);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            titles.add(((ConcernNewsBean.NewsBean) lv.getItemAtPosition(i)).getNtitle());
        }
        assertEquals(Arrays.asList("夜间公交线路优化调整 新增两条通宵线", "河道清淤工程完工 沿岸步道同步贯通",
                "城市马拉松报名开启 名额两万个", "高速服务区充电桩实现全覆盖"), titles);
    }

    @Test
    public void pullDownPutsNewerItemsOnTopOnce() throws Exception {
        NewsServer server = Run.fresh();
        Run.login(1);
        Activity a = tab();
        catalogue(a, 0, 2);
        ListView lv = a.findViewById(R.id.concern_login_lv);
        // With 教育 alone, its newest item is the first row under the header.
        assertEquals("暑期托管班报名启动 覆盖全区小学", rows(lv, 5).get(1));
        catalogue(a, 0, 0);
        // a newer item with two pictures comes in the row that showed three
        edit(server, 110, 2, 0);
        TwinklingRefreshLayout refresh = a.findViewById(R.id.concern_login_refresh);
        refresh.startRefresh();
        // Nine entries after the pull: the header and eight items. 民生's newer items come first,
        // and the earlier top item is now row 5.
        List<String> shown = rows(lv, 9);
        picturesOfTheirOwnItems(lv);
        assertEquals("市区新增三处口袋公园 周末向市民开放", shown.get(1));
        assertEquals("小区快递柜收费引热议 物业回应来了", shown.get(4));
        assertEquals("暑期托管班报名启动 覆盖全区小学", shown.get(5));
        // A second pull with no new news must leave the same nine rows, with no item repeated.
        refresh.startRefresh();
        idleWhileRefreshing(refresh);
        assertEquals(shown, rows(lv, 9));
    }

    @Test
    public void tagNews() {
        Run.fresh();
        // Built straight from an intent with the tag's id and name, without the main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagNewsAtivity.class)
                .putExtra("id", 14).putExtra("name", "博物馆");
        TagNewsAtivity t = Robolectric.buildActivity(TagNewsAtivity.class, intent).setup().visible().get();
        ListView lv = (ListView) t.findViewById(R.id.tag_list);
        // This list has no header, so index 0 is the first item.
        List<String> shown = rows(lv, 2);
        assertTrue(Run.texts(t.getWindow().getDecorView()).contains("博物馆"));
        assertEquals("古城墙修缮中发现明代铭文砖", shown.get(0));
        assertEquals("图集：博物馆新展亮相 百件文物首次展出", shown.get(1));
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) t.findViewById(R.id.tag_refresh);
        refresh.startRefresh();
        idleWhileRefreshing(refresh);
        // The refresh and the pull up must add nothing: the tag has only two items.
        pullUp(lv);
        Run.idle(500);
        assertEquals(shown, rows(lv, 2));
        clickRow(lv, 0);
        assertEquals(CommentActivity.class.getName(), started().getComponent().getClassName());
        // Row 0 opens the comment screen with item 401, and row 1 the gallery with item 403.
        assertEquals(401, EventBus.getDefault().getStickyEvent(NVObj.class).getNewBean().getNid());
        clickRow(lv, 1);
        assertEquals(BigImageCommentActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(403, EventBus.getDefault().getStickyEvent(NewsDataBean.NewsBean.class).getNid());
    }

    @Test
    public void tagNewsPullDownPutsNewerItemsOnTop() throws Exception {
        NewsServer server = Run.fresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagNewsAtivity.class)
                .putExtra("id", 3).putExtra("name", "教育");
        TagNewsAtivity t = Robolectric.buildActivity(TagNewsAtivity.class, intent).setup().visible().get();
        ListView lv = (ListView) t.findViewById(R.id.tag_list);
        List<String> shown = rows(lv, 4);
        // the tag gets a newer item, with two pictures, above a row of three
        edit(server, 102, 2, 3);
        ((TwinklingRefreshLayout) t.findViewById(R.id.tag_refresh)).startRefresh();
        // The edited item 102 goes on top, and the four earlier rows follow unchanged.
        List<String> now = rows(lv, 5);
        assertEquals("老旧小区加装电梯提速 今年计划完成两百部", now.get(0));
        assertEquals(shown, now.subList(1, 5));
        picturesOfTheirOwnItems(lv);
        // the next page is older than the oldest item: nothing is added twice
        pullUp(lv);
        Run.idle(500);
        assertEquals(now, rows(lv, 5));
    }

    @Test
    public void myTagsUnfollow() {
        NewsServer server = Run.fresh();
        Run.login(1);
        Activity a = tab();
        // Follows 交通 (type 0, row 1) and the first tag of type 4. The feed shows the header and
        // seven items.
        catalogue(a, 0, 1, 4, 0);
        ListView feed = a.findViewById(R.id.concern_login_lv);
        rows(feed, 8);
        feed.getChildAt(0).performClick();
        MyTagActivity m = next(MyTagActivity.class);
        ListView lv = (ListView) m.findViewById(R.id.myTagLv);
        // Two followed tags, 交通 first, each marked 已关注.
        assertEquals("交通", rows(lv, 2).get(0));
        assertEquals("已关注", ((TextView) lv.getChildAt(0).findViewById(R.id.select_follow_text)).getText().toString());
        // Unfollowing 交通 leaves only 历史. The server drops tag 2 and keeps tag 13.
        lv.getChildAt(0).findViewById(R.id.select_follow).performClick();
        assertEquals("历史", rows(lv, 1).get(0));
        assertFalse(server.followsTag(1, 2));
        assertTrue(server.followsTag(1, 13));
    }

    @Test
    public void myTagsTwoUnfollowsBeforeTheReplies() throws Exception {
        NewsServer server = Run.fresh();
        Run.login(1);
        Activity a = tab();
        catalogue(a, 0, 0, 0, 1, 0, 2);
        ListView feed = a.findViewById(R.id.concern_login_lv);
        rows(feed, 11);
        feed.getChildAt(0).performClick();
        MyTagActivity m = next(MyTagActivity.class);
        ListView lv = (ListView) m.findViewById(R.id.myTagLv);
        // Three followed tags, in this order.
        assertEquals(Arrays.asList("民生", "交通", "教育"), rows(lv, 3));
        // Both clicks happen before the looper runs, so both replies are queued together. Child 1
        // still shows 交通 when it is clicked, because the list has not redrawn yet.
        lv.getChildAt(0).findViewById(R.id.select_follow).performClick();
        serverDid(() -> !server.followsTag(1, 1));
        lv.getChildAt(1).findViewById(R.id.select_follow).performClick();
        serverDid(() -> !server.followsTag(1, 2));
        // After both replies only 教育 is left, and the server still follows tag 3.
        assertEquals(Arrays.asList("教育"), rows(lv, 1));
        assertTrue(server.followsTag(1, 3));
    }

    @Test
    public void refusedFollowingChangesNoRow() {
        NewsServer server = Run.fresh();
        Run.login(1);
        Activity a = tab();
        catalogue(a, 0, 1);
        ListView feed = a.findViewById(R.id.concern_login_lv);
        rows(feed, 5);
        feed.getChildAt(0).performClick();
        MyTagActivity m = next(MyTagActivity.class);
        ListView mine = (ListView) m.findViewById(R.id.myTagLv);
        rows(mine, 1);
        // an account the server no longer has: it answers 请先登录 (code 1) and changes nothing
        SP.put("id", "99");
        final TextView label = mine.getChildAt(0).findViewById(R.id.select_follow_text);
        mine.getChildAt(0).findViewById(R.id.select_follow).performClick();
        // The label stays visible, and the row still reads 交通. The server still follows tag 2.
        until(() -> label.isShown());
        assertEquals("交通", rows(mine, 1).get(0));
        assertTrue(server.followsTag(1, 2));
        m.finish();
        a.findViewById(R.id.concern_add).performClick();
        ListView tags = (ListView) next(ChooseConCernActivity.class).findViewById(R.id.choose_concern_content);
        rows(tags, 3);
        final TextView button = tags.getChildAt(0).findViewById(R.id.select_follow_text);
        // Following the first catalogue tag as the unknown account must leave its button at +关注
        // once the reply has run.
        tags.getChildAt(0).findViewById(R.id.select_follow).performClick();
        until(() -> button.isShown());
        Run.idle(200);
        assertEquals("+关注", button.getText().toString());
    }

    @Test
    public void followingFromThePanelAgainStartsTheFeedAnew() {
        NewsServer server = Run.fresh();
        Run.login(1);
        Activity a = tab();
        catalogue(a, 0, 1); // 交通: 107, 113, 902, 701
        ListView feed = a.findViewById(R.id.concern_login_lv);
        rows(feed, 5);
        feed.getChildAt(0).performClick();
        MyTagActivity m = next(MyTagActivity.class);
        ListView mine = (ListView) m.findViewById(R.id.myTagLv);
        rows(mine, 1);
        mine.getChildAt(0).findViewById(R.id.select_follow).performClick();
        // Unfollowing the only tag makes the tab fall back to the visitor panel after back().
        until(() -> !server.followsTag(1, 2));
        back(m);
        until(() -> a.findViewById(R.id.concern_not_login).isShown());
        // follows a shown tag sharing no news with 交通 (902 is also 新能源's)
        ListView lv = a.findViewById(R.id.visitor_recycler);
        rows(lv, 6);
        int row = 0;
        // Skips rows whose tag id is 2 or 10 and takes the first other one.
        while (Arrays.asList(2, 10).contains(((RandomTagBean.TagBean) lv.getItemAtPosition(row)).getId())) {
            row++;
        }
        lv.getChildAt(row).findViewById(R.id.concern_frag_sign).performClick();
        a.findViewById(R.id.visitor_concern).performClick();
        until(() -> feed.isShown());
        // The new feed must hold items and none of the old 交通 nids. Items left over from the
        // earlier feed would show up here.
        assertTrue(feed.getCount() > 1);
        for (int i = 1; i < feed.getCount(); i++) {
            int nid = ((ConcernNewsBean.NewsBean) feed.getItemAtPosition(i)).getNid();
            assertFalse(String.valueOf(nid), Arrays.asList(107, 113, 902, 701).contains(nid));
        }
    }

    @Test
    public void leavingBeforeTheFeedArrives() {
        Run.fresh();
        Run.login(1);
        Activity a = tab();
        catalogue(a, 0, 1);
        rows(a.findViewById(R.id.concern_login_lv), 5);
        ((TwinklingRefreshLayout) a.findViewById(R.id.concern_login_refresh)).startRefresh();
        main.pause().stop().destroy();
        // the reply comes after the fragment's views are gone: it must not crash the app
        final Throwable[] crash = new Throwable[1];
        // The handler is swapped only while the looper runs and is put back in finally. The assert
        // message shows the caught throwable.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            Run.idle(1000);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    @Test
    public void catalogueTypesAndFollowing() {
        NewsServer server = Run.fresh();
        Activity a = tab();
        a.findViewById(R.id.concern_add).performClick();
        ChooseConCernActivity c = next(ChooseConCernActivity.class);
        ListView types = (ListView) c.findViewById(R.id.choose_concern_title);
        ListView tags = (ListView) c.findViewById(R.id.choose_concern_content);
        assertEquals("新闻", rows(types, 5).get(0));
        // Type 0 starts selected: only its mark is visible.
        assertEquals(View.VISIBLE, types.getChildAt(0).findViewById(R.id.choose_title_mark).getVisibility());
        assertEquals("民生", rows(tags, 3).get(0));
        // not logged in: the button asks to log in
        tags.getChildAt(0).findViewById(R.id.select_follow).performClick();
        // Logged out, the follow button opens a dialog, and the server records nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(server.followsTag(1, 1));

        Run.login(1);
        clickRow(types, 1);
        List<String> shown = rows(tags, 3);
        assertEquals("电影", shown.get(0));
        assertEquals("综艺", shown.get(1));
        // After type 1 is clicked, the mark moves from row 0 to row 1.
        assertEquals(View.VISIBLE, types.getChildAt(1).findViewById(R.id.choose_title_mark).getVisibility());
        assertEquals(View.INVISIBLE, types.getChildAt(0).findViewById(R.id.choose_title_mark).getVisibility());
        final TextView button = tags.getChildAt(1).findViewById(R.id.select_follow_text);
        assertEquals("+关注", button.getText().toString());
        // Each click toggles the follow: on, which the server records as tag 5, then off again.
        tags.getChildAt(1).findViewById(R.id.select_follow).performClick();
        until(() -> button.isShown() && button.getText().toString().equals("已关注"));
        assertTrue(server.followsTag(1, 5));
        tags.getChildAt(1).findViewById(R.id.select_follow).performClick();
        until(() -> button.isShown() && button.getText().toString().equals("+关注"));
        assertFalse(server.followsTag(1, 5));
        // The row's body, not its button, opens the tag's news screen.
        tags.getChildAt(1).findViewById(R.id.select_body).performClick();
        TagNewsAtivity t = next(TagNewsAtivity.class);
        assertTrue(Run.texts(t.getWindow().getDecorView()).contains("综艺"));
    }
}
