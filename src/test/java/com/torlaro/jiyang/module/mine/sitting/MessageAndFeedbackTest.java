/*
 * Opens two entries of the logged-in mine tab. One is the messages screen, found by its 我的消息 text
 * anywhere in the window; the other is the feedback web screen, whose URL must carry the logged-in
 * user's id.
 */
package com.torlaro.jiyang.module.mine.sitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.mine.sitting.comment.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageAndFeedbackTest {

    /** 我的消息 opens the messages screen. */
    @Test
    public void messages() {
        Run.fresh();
        Run.login(1);
        MessageActivity messages = Mine.open(R.id.user_message);
        assertTrue(Run.texts(messages.getWindow().getDecorView()).contains("我的消息"));
    }

    /** 意见反馈 opens the web screen titled 意见反馈 on the user's feedback page. */
    @Test
    public void feedback() {
        Run.fresh();
        Run.login(3);
        WebActivity web = Mine.open(R.id.user_feedback);
        assertEquals("意见反馈", ((TextView) web.findViewById(R.id.back_view_title)).getText().toString());
        // Logged in as user 3, so the URL on the running server's base ends with uid/3.
        assertEquals(Run.server().base() + "index.php/appapi/feedback/add/uid/3", web.getIntent().getStringExtra("url"));
    }
}
