package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Reading an article aloud: start, pause, resume, end; a video can't be read. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

    @Test
    public void readSpeaksTheArticlesTextAndPausesAndResumesIt() throws Exception {
        Run.fresh();
        String text = App.getNewsApi().getNewsContent(101).toBlocking().first().getData();
        CommentActivity a = Detail.open(new NVObj(Detail.news(101), null));
        Run.idle(500);
        // The host's speech engine says each sentence at once; the main thread is let run one task at
        // a time, so that the reading is still going when the button is tapped again.
        a.findViewById(R.id.news_comment_read).performClick();
        step(() -> "开始语音播报".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.close_voice, icon(a));
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(text.startsWith(speech.getLastSpokenText()));

        a.findViewById(R.id.news_comment_read).performClick();
        assertEquals("暂停语音播报", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.open_voice, icon(a));
        Run.idle(100);
        assertEquals("暂停语音播报", ShadowToast.getTextOfLatestToast()); // no more was said

        Detail.tap(a, R.id.news_comment_read);
        assertEquals(R.drawable.close_voice, icon(a));
        assertTrue(Run.until(() -> "语音播报完毕".equals(ShadowToast.getTextOfLatestToast())));
        List<String> said = speech.getSpokenTextList();
        assertTrue(text.endsWith(said.get(said.size() - 1)));

        CommentActivity video = Detail.open(new NVObj(null, Detail.video(3001)));
        Detail.tap(video, R.id.news_comment_read);
        assertEquals("只有新闻支持阅读功能", ShadowToast.getTextOfLatestToast());
    }

    private static int icon(CommentActivity a) {
        return shadowOf(((ImageButton) a.findViewById(R.id.news_comment_read)).getDrawable()).getCreatedFromResId();
    }

    /** Runs the main thread's tasks one by one (waiting for answers from the network) until done. */
    private static void step(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue(System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }
}
