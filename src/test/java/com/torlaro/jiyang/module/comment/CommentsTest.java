package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The comments of the detail screen: the page switch, writing one (login first), likes, the count. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @After
    public void close() {
        Detail.closeAll();
    }

    @Test
    public void badgeSwitchesToTheCommentsPageAndBack() {
        Run.fresh();
        final CommentActivity a = Detail.open(new NVObj(Detail.news(101), null)).get();
        ViewPager pages = (ViewPager) a.findViewById(R.id.news_vp);
        Detail.tap(a, R.id.news_comment_vpChange);
        Detail.frames(a, 500);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, a.findViewById(R.id.news_comment_commentNum).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.news_comment_content).getVisibility());
        assertTrue(Run.until(() -> Run.texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "市区新增三处口袋公园 周末向市民开放", "希望多建几个这样的地方。", "公园离家不远，周末带孩子去看看。"))));
        String info = ((TextView) a.findViewById(R.id.comment_with_out_info)).getText().toString();
        assertTrue(info, info.startsWith("城市晨报"));

        Detail.tap(a, R.id.news_comment_vpChange);
        Detail.frames(a, 500);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.news_comment_commentNum).getVisibility());
    }

    @Test
    public void sendingNeedsLoginAndAfterLoggingInRaisesTheCountAndRefreshesBothLists() {
        Run.fresh();
        ActivityController<CommentActivity> screen = Detail.open(new NVObj(Detail.news(101), null));
        final CommentActivity a = screen.get();
        Detail.tap(a, R.id.news_comment_commentTV);
        assertEquals(View.VISIBLE, a.findViewById(R.id.news_input).getVisibility());
        EditText input = (EditText) a.findViewById(R.id.news_comment_input_et);
        input.setText("周末一定去逛逛");
        Detail.tap(a, R.id.news_comment_input_send);

        // not logged in: the dialog leads to the login screen, which covers this one
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前尚未登录，登陆以后可以进行操作。是否登录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Run.idle(50);
        Detail.next(LoginActivity.class);
        screen.pause().stop();
        EventBus.getDefault().post(Detail.login("13800000001"));
        screen.restart().resume();

        Detail.tap(a, R.id.news_comment_input_send);
        assertTrue(Run.until(() -> "3".equals(((TextView) a.findViewById(R.id.news_comment_commentBT)).getText().toString())));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.news_input).getVisibility());
        assertEquals("", input.getText().toString());
        assertTrue(Run.until(() -> first(a, R.id.with_comment_lv).equals("周末一定去逛逛")
                && first(a, R.id.comment_with_out_lv).equals("周末一定去逛逛")));
    }

    @Test
    public void aCommentsHeartLikesAndUnlikesOnceLoggedIn() {
        Run.fresh();
        final CommentActivity a = Detail.open(new NVObj(Detail.news(101), null)).get();
        final ListView list = (ListView) a.findViewById(R.id.with_comment_lv);
        assertTrue(Run.until(() -> list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.comment_list_like).performClick();
        assertEquals("当前尚未登录，登陆以后可以进行操作。是否登录？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("2", likes(list));

        Detail.logIn("13800000001");
        list.getChildAt(0).findViewById(R.id.comment_list_like).performClick();
        assertTrue(Run.until(() -> likes(list).equals("3")));
        list.getChildAt(0).findViewById(R.id.comment_list_like).performClick();
        assertTrue(Run.until(() -> likes(list).equals("2")));
    }

    @Test
    public void theCountShowsThousandsWithOneDecimalAndStopsAt99K() {
        Run.fresh();
        Detail.logIn("13800000001");
        NewsDataBean.NewsBean news = Detail.news(101);
        news.setComments(999);
        final CommentActivity a = Detail.open(new NVObj(news, null)).get();
        final TextView count = (TextView) a.findViewById(R.id.news_comment_commentBT);
        assertEquals("999", count.getText().toString());
        ((EditText) a.findViewById(R.id.news_comment_input_et)).setText("第一千条");
        Detail.tap(a, R.id.news_comment_input_send);
        assertTrue(Run.until(() -> count.getText().toString().equals("1.0K")));

        news = Detail.news(102);
        news.setComments(100000);
        CommentActivity b = Detail.open(new NVObj(news, null)).get();
        assertEquals("99K", ((TextView) b.findViewById(R.id.news_comment_commentBT)).getText().toString());
    }

    /** The newest comment's text in one of the two comment lists. */
    private static String first(CommentActivity a, int list) {
        View row = ((ListView) a.findViewById(list)).getChildAt(0);
        return ((TextView) row.findViewById(R.id.comment_list_content)).getText().toString();
    }

    private static String likes(ListView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.comment_list_num)).getText().toString();
    }
}
