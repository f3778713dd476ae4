/*
 * Opens the detail screen for news 101 through the Detail helpers and works its share board, which
 * either the share button or the more button opens, checking what each board action leaves behind.
 * System share is checked through the chooser intent and the send intent inside it, copy through
 * the clipboard, and font through the stored "font" value and the script loaded into the page.
 * Collect is checked against the NewsServer that Run.fresh() returns, before and after
 * Detail.logIn. Each test begins with Run.fresh() before any item is fetched or screen opened.
 */
package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.report.news.bean.NewsDataBean;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share board of the detail screen (share or more): platforms, system share, copy, font, collect. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void theBoardSharesCopiesTheLinkAndSetsTheFont() {
        Run.fresh();
        NewsDataBean.NewsBean news = Detail.news(101);
        CommentActivity a = Detail.open(new NVObj(news, null));
        // The page reports a head of 80 and a whole height of 900 through the "android" bridge,
        // and only then does the test wait for the wait view to go away.
        Detail.pageLoads(a, 80, 900);
        assertTrue(Run.until(() -> a.findViewById(R.id.wait).getVisibility() == View.GONE));
        // Before the font dialog is used, the last script loaded into the page sets size 18; after
        // the dialog it is 21.
        assertEquals("javascript:setFontSize(18)", Detail.web(a).getLastLoadedUrl());

        Detail.tap(a, R.id.news_comment_share);
        // Run.texts lists the labels of the latest dialog in order; this board has collect and
        // font, which the gallery screen's board lacks.
        assertEquals(Arrays.asList("QQ", "QQ空间", "微信", "朋友圈", "系统分享", "收藏", "复制链接", "字体"),
                Run.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Detail.board("系统分享");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT. Its text is the title in
        // brackets, three spaces, then the news URL.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("【市区新增三处口袋公园 周末向市民开放】   " + news.getNewsurl(), send.getStringExtra(Intent.EXTRA_TEXT));

        // More opens the same board as share, so copy is reached from it here.
        Detail.tap(a, R.id.news_comment_more);
        Detail.board("复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the link is copied, without the title that the shared text carries.
        assertEquals(news.getNewsurl(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("成功复制到剪切板", ShadowToast.getTextOfLatestToast());

        // the font dialog sets the page's size and keeps it, and that is all
        Detail.tap(a, R.id.news_comment_share);
        Detail.board("字体");
        // The font dialog is an AlertDialog, so it is found as the latest one rather than through
        // Detail.board.
        Dialog font = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(font.isShowing());
        // A tap on font_large closes the dialog, stores "21" under "font" and loads
        // setFontSize(21) into the page.
        Detail.tap(font.findViewById(R.id.font_large));
        assertFalse(font.isShowing());
        assertEquals("21", SP.getString("font"));
        assertEquals("javascript:setFontSize(21)", Detail.web(a).getLastLoadedUrl());
        // The chooser intent was already taken from the queue, so null here means copy and font
        // started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void collectNeedsLoginThenCollectsAndUncollects() {
        // The server is kept so that the collected state is read from its own record, not only
        // from the toasts.
        NewsServer server = Run.fresh();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        Detail.tap(a, R.id.news_comment_share);
        Detail.board("收藏");
        // Without a login, collect brings up an alert instead of the toast.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("当前尚未登录"));

        // Detail.logIn builds the login screen and posts the login API's answer on EventBus; the
        // board is then opened again for each collect tap.
        Detail.logIn("13800000001");
        Detail.tap(a, R.id.news_comment_share);
        Detail.board("收藏");
        // The same board button toggles: the first tap after login adds the collect, the second
        // removes it, and each tap waits for its own toast.
        assertTrue(Run.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.isCollected(1, 1, 101));
        Detail.tap(a, R.id.news_comment_share);
        Detail.board("收藏");
        assertTrue(Run.until(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(server.isCollected(1, 1, 101));
    }
}
