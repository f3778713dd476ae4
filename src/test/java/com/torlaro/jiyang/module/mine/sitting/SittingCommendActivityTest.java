/*
 * Checks the my-comments screen for the logged-in user. It covers the header's name and avatar,
 * the news and video comment lists on two pager pages, taps that open the commented item, paging
 * on pull-up, and closing while loads are pending. list reads each page's ListView the way
 * CollectionActivityTest does, and the last test reuses that class's silent socket and
 * crash-catching idle.
 */
package com.torlaro.jiyang.module.mine.sitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.mine.sitting.comment.SittingCommendActivity;
import com.torlaro.jiyang.module.mine.sitting.comment.news.SittingCommentNewsBean;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;

import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SittingCommendActivityTest {

    private static ListView list(SittingCommendActivity screen, int page) {
        ViewPager pages = (ViewPager) screen.findViewById(R.id.comment_vp);
        // Page 0 holds news comments and page 1 video comments, and both lists use the id
        // collect_lv. The fragment must already have its view.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(R.id.collect_lv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * User 2's name and avatar in the header, and user 2's comments on news and videos, each with the user's name, the item's title, the comment and
     * its likes; a tap opens the item with its comment count and author, ready to share; the back arrow closes.
     */
    @Test
    public void myComments() {
        Run.fresh();
        Run.login(2);
        SittingCommendActivity screen = Mine.open(R.id.user_comment);
        assertEquals("江边的风", text(screen.getWindow().getDecorView(), R.id.comment_name));
        final ImageView head = (ImageView) screen.findViewById(R.id.comment_head);
        // The wait passes once the head's drawable was not created from the panda mipmap.
        assertTrue(Run.until(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.panda));
        final ListView news = list(screen, 0);
        // getChildCount counts laid-out row views, so this waits for two rows to be drawn, not
        // just loaded.
        assertTrue(Run.until(() -> news.getChildCount() == 2));
        View row = news.getChildAt(0);
        assertEquals("江边的风", text(row, R.id.sitting_news_name));
        assertEquals("市区新增三处口袋公园 周末向市民开放", text(row, R.id.sitting_news_title));
        assertEquals("公园离家不远，周末带孩子去看看。", text(row, R.id.sitting_news_comment));
        assertEquals("5", text(row, R.id.sitting_news_likeNum));
        shadowOf(news).performItemClick(0);
        CommentActivity article = Run.next();
        assertEquals("2", text(article.getWindow().getDecorView(), R.id.news_comment_commentBT));
        article.findViewById(R.id.news_comment_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.comment_tab)).getChildAt(0);
        // Child 1 of the tab bar's first child moves the pager to page 1, the video comments.
        tabs.getChildAt(1).performClick();
        final ListView videos = list(screen, 1);
        assertTrue(Run.until(() -> videos.getChildCount() == 1));
        assertEquals("辛苦了，志愿者们！", text(videos.getChildAt(0), R.id.sitting_news_comment));
        shadowOf(videos).performItemClick(0);
        CommentActivity video = Run.next();
        assertEquals("1", text(video.getWindow().getDecorView(), R.id.news_comment_commentBT));
        final ImageView author = (ImageView) video.findViewById(R.id.comment_author_head);
        // The author's head is filled in later, so it is waited on.
        assertTrue(Run.until(() -> author.getDrawable() != null));

        screen.findViewById(R.id.comment_back).performClick();
        // The back arrow finishes the screen.
        assertTrue(screen.isFinishing());
    }

    /** Pull-up adds the next page from the offset shown, then says there is no more. */
    @Test
    public void loadMore() {
        Run.fresh();
        Run.login(2);
        // Ten comments on nids 104 to 113 are added to user 2's two earlier ones, making twelve:
        // ten for the first page and two for the pull-up.
        for (int nid = 104; nid <= 113; nid++) {
            App.getNewsApi().sendComment(new FormBody.Builder().add("token", SP.getString("token")).add("uid", "2")
                    .add("nid", nid + "").add("review", "评论" + nid).build()).toBlocking().first();
        }
        SittingCommendActivity screen = Mine.open(R.id.user_comment);
        final ListView news = list(screen, 0);
        assertTrue(Run.until(() -> news.getCount() == 10));
        // Selecting the last of ten rows reaches the end and loads the next page from offset 10.
        news.setSelection(9);
        assertTrue(Run.until(() -> news.getCount() == 12));
        // Position 11 holds a comment other than those just sent, so the newest comments come
        // first.
        assertEquals("雨后的老城真美。", ((SittingCommentNewsBean.DynamicBean) news.getItemAtPosition(11)).getContent());
        // Going back to the top and idling lets reaching the end a second time start another
        // pull-up.
        news.setSelection(0);
        Run.idle(100);
        news.setSelection(11);
        // The second pull-up finds nothing beyond twelve, so the toast says so and the count stays
        // 12.
        assertTrue(Run.until(() -> "没有更多了哟".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(12, news.getCount());
    }

    /** The screen closed while both lists wait for the server: their late failures touch no view. */
    @Test
    public void closingWhileTheListsLoad() throws Exception {
        Run.fresh();
        Run.login(2);
        // As on the collection screen, the pending requests fail only after the screen is
        // destroyed.
        try (ServerSocket silent = CollectionActivityTest.silentServer()) {
            ActivityController<SittingCommendActivity> screen = Robolectric.buildActivity(SittingCommendActivity.class).setup().visible();
            assertTrue(Run.until(() -> list(screen.get(), 0) != null && list(screen.get(), 1) != null));
            screen.pause().stop().destroy();
        }
        // Anything the late failures throw during the second of idling would show up here.
        assertEquals(new ArrayList<Throwable>(), CollectionActivityTest.idleCatching(1000));
    }
}
