/*
 * Covers the comment bar of CommentActivity: the badge that switches between article and comments,
 * sending a comment once login has gone through a dialog, liking a comment, and the count's
 * shortened format. Tests that need a user log in first with Detail.logIn. The sending test
 * instead goes through the dialog, the login screen and the login event posted on EventBus. row()
 * reads the first row of a comment list, which holds the newest comment.
 */
package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail screen's comments: the page switch, writing one (login first), likes, the count. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * The dialog message expected whenever an action needs login and no one is logged in.
     */
    private static final String NOT_LOGGED_IN = "当前尚未登录，登陆以后可以进行操作。是否登录？";

    @Test
    public void theBadgeSwitchesToTheCommentsPageAndBack() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        ViewPager pages = (ViewPager) a.findViewById(R.id.news_vp);
        // The badge switches the pager to page 1. The count bubble hides there and returns on page
        // 0.
        Detail.tap(a, R.id.news_comment_vpChange);
        Run.frames(a, 500);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, a.findViewById(R.id.news_comment_commentNum).getVisibility());
        assertTrue(Run.until(() -> Run.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList(
                "市区新增三处口袋公园 周末向市民开放", "希望多建几个这样的地方。", "公园离家不远，周末带孩子去看看。"))));

        Detail.tap(a, R.id.news_comment_vpChange);
        Run.frames(a, 500);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.news_comment_commentNum).getVisibility());
    }

    @Test
    public void sendingLogsInFirstThenRaisesTheCountAndRefreshesBothLists() {
        Run.fresh();
        ActivityController<CommentActivity> screen = Detail.open(new NVObj(Detail.news(101), null), new Intent());
        CommentActivity a = screen.get();
        Detail.tap(a, R.id.news_comment_commentTV);
        EditText input = (EditText) a.findViewById(R.id.news_comment_input_et);
        input.setText("周末一定去逛逛");
        Detail.tap(a, R.id.news_comment_input_send);

        // the dialog leads to the login screen, which covers this one until the user has logged in
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(NOT_LOGGED_IN, shadowOf(dialog).getMessage().toString());
        // The positive button opens LoginActivity. This screen is stopped while that one covers
        // it.
        Detail.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Detail.next(LoginActivity.class);
        screen.pause().stop();
        // Posting the login event while the screen is stopped, then resuming it, reproduces a
        // login completed in the login screen.
        EventBus.getDefault().post(Detail.login("13800000001"));
        screen.restart().resume();

        Detail.tap(a, R.id.news_comment_input_send);
        // The retried send succeeds. The count goes from 2 to 3, the input closes and is cleared,
        // and the new comment heads both lists.
        assertTrue(Run.until(() -> Detail.text(a, R.id.news_comment_commentBT).equals("3")));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.news_input).getVisibility());
        assertEquals("", input.getText().toString());
        assertTrue(Run.until(() -> row(a, R.id.with_comment_lv, R.id.comment_list_content).equals("周末一定去逛逛")
                && row(a, R.id.comment_with_out_lv, R.id.comment_list_content).equals("周末一定去逛逛")));
    }

    @Test
    public void aCommentsHeartLikesAndUnlikesItOnceLoggedIn() {
        Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        ListView list = (ListView) a.findViewById(R.id.with_comment_lv);
        assertTrue(Run.until(() -> list.getChildCount() == 2));
        // Liking while logged out brings up the login dialog.
        Detail.tap(list.getChildAt(0).findViewById(R.id.comment_list_like));
        assertEquals(NOT_LOGGED_IN, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Detail.logIn("13800000001");
        // Once logged in, the first tap likes the newest comment and raises its count from 2 to 3.
        // A second tap takes the like back to 2.
        Detail.tap(list.getChildAt(0).findViewById(R.id.comment_list_like));
        assertTrue(Run.until(() -> row(a, R.id.with_comment_lv, R.id.comment_list_num).equals("3")));
        Detail.tap(list.getChildAt(0).findViewById(R.id.comment_list_like));
        assertTrue(Run.until(() -> row(a, R.id.with_comment_lv, R.id.comment_list_num).equals("2")));
    }

    @Test
    public void theCountShowsThousandsWithOneDecimalAndStopsAt99K() {
        Run.fresh();
        Detail.logIn("13800000001");
        NewsDataBean.NewsBean news = Detail.news(101);
        // Starting from 999, one more comment makes 1000, which is shown as 1.0K.
        news.setComments(999);
        CommentActivity a = Detail.open(new NVObj(news, null));
        assertEquals("999", Detail.text(a, R.id.news_comment_commentBT));
        ((EditText) a.findViewById(R.id.news_comment_input_et)).setText("第一千条");
        Detail.tap(a, R.id.news_comment_input_send);
        assertTrue(Run.until(() -> Detail.text(a, R.id.news_comment_commentBT).equals("1.0K")));

        news = Detail.news(102);
        // A count of 100000 is shown capped at 99K.
        news.setComments(100000);
        assertEquals("99K", Detail.text(Detail.open(new NVObj(news, null)), R.id.news_comment_commentBT));
    }

    /** A text of the first (newest) row of one of the two comment lists. */
    private static String row(CommentActivity a, int list, int text) {
        // Reads child 0, so it assumes the list has been laid out with at least one row.
        return ((TextView) ((ListView) a.findViewById(list)).getChildAt(0).findViewById(text)).getText().toString();
    }
}
