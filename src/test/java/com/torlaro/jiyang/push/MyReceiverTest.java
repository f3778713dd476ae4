/*
 * Sends the JPush notification-opened broadcast that the app's receiver handles and checks what it
 * starts. Type "1" carries a news item and type "2" a video as JSON under data, and each must open
 * CommentActivity for that item; a broadcast with no extra must start nothing. The opened helper
 * builds and delivers the broadcast, and Detail supplies the items and the next started activity.
 */
package com.torlaro.jiyang.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.Detail;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification (JPush's notification-opened broadcast) opens the pushed article or video. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void aTappedNotificationOpensThePushedArticleOrVideo() {
        Run.fresh();
        // The article's WebView must have loaded news 102's own newsurl.
        opened("{\"type\":\"1\",\"data\":" + new Gson().toJson(Detail.news(102)) + "}");
        CommentActivity article = Detail.next(CommentActivity.class);
        assertEquals("老旧小区加装电梯提速 今年计划完成两百部", title(article));
        assertEquals(Detail.news(102).getNewsurl(), Detail.web(article).getLastLoadedUrl());

        opened("{\"type\":\"2\",\"data\":" + new Gson().toJson(Detail.video(3002)) + "}");
        assertEquals("实拍：消防员高温下的一天", title(Detail.next(CommentActivity.class)));
    }

    @Test
    public void aNotificationWithoutExtrasOpensNothing() {
        Run.fresh();
        // A null extra must start no activity at all.
        opened(null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** What JPush broadcasts when the user taps its notification. */
    private static void opened(String extra) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The intent names the app's package and category, and carries the JSON under JPush's
        // EXTRA_EXTRA key.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(app).setPackage(app).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // A short idle lets the broadcast be delivered before the test looks for a started
        // activity.
        Run.idle(50);
    }

    private static String title(CommentActivity a) {
        return ((TextView) a.findViewById(R.id.comment_with_out_title)).getText().toString();
    }
}
