/*
 * Logs in, gives every fake media source a length of 10000 ms, and opens video 3001's detail
 * screen with a "seek" extra of 4000. It then checks that playback starts near that point and that
 * the recommended videos and comments load. A sent comment raises the count and appears in the
 * comment view. The system share text is checked, and tapping a recommendation starts a second
 * CommentActivity while the first keeps its own video.
 */
package com.torlaro.jiyang.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;
import com.torlaro.jiyang.module.video.list.VideoListBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The video detail screen (CommentActivity with a video NVObj and the list's "seek"). */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void theVideoPlaysFromTheSeekAboveRecommendedVideosAndItsCommentsAndIsCommentedAndShared() {
        Run.fresh();
        Detail.logIn("13800000001");
        // Each data source gets a 10000 ms length and no preparation delay, so the 4000 ms seek
        // lies inside the clip and playing starts at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        VideoListBean.VideosBean video = Detail.video(3001);
        // The count is read before opening so the check below expects exactly one more. With 5
        // comments, comments + 1 + "" adds first and gives "6", not "51".
        int comments = video.getComments();
        // Detail.open returns the controller, so .get() gives the activity.
        CommentActivity a = Detail.open(new NVObj(null, video), new Intent().putExtra("seek", 4000)).get();
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) a.findViewById(R.id.video_aren);
        assertTrue(Run.until(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));
        int at = player.getCurrentPositionWhenPlaying();
        // The position must be in [4000, 5000): play began at the seek and has not yet gone a
        // whole second past it. The message is the position itself.
        assertTrue(at + "", at >= 4000 && at < 5000);
        View root = a.getWindow().getDecorView();
        // under the player (titled with the video): the category's other videos with their lengths
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList(
                "暴雨过后 志愿者连夜清理街道", "实拍：消防员高温下的一天", "04:10"))));
        // The scroll view is moved to the top of the comment container, and the test then waits
        // for a comment text to show.
        a.findViewById(R.id.comment_scroll).scrollTo(0, a.findViewById(R.id.with_comment_contain).getTop());
        assertTrue(Run.until(() -> Run.texts(root).contains("辛苦了，志愿者们！")));

        Detail.tap(a, R.id.news_comment_commentTV);
        ((EditText) a.findViewById(R.id.news_comment_input_et)).setText("现场太感人了");
        Detail.tap(a, R.id.news_comment_input_send);
        // The count button shows the new total once the send is answered; the toast is checked
        // after that.
        assertTrue(Run.until(() -> Detail.text(a, R.id.news_comment_commentBT).equals(comments + 1 + "")));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        Detail.tap(a, R.id.news_comment_vpChange);
        // Switching to the comment view is followed by 500 ms of frames before the new comment and
        // the user name are looked for.
        Run.frames(a, 500);
        assertTrue(Run.until(() -> Run.texts(root).containsAll(Arrays.asList("现场太感人了", "测试用户"))));

        Detail.tap(a, R.id.news_comment_share);
        Detail.board("系统分享");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text uses the share URL, while the player below is compared with the news
        // URL.
        assertEquals("【暴雨过后 志愿者连夜清理街道】   " + video.getShareurl(), send.getStringExtra(Intent.EXTRA_TEXT));

        Detail.tapRow((ListView) a.findViewById(R.id.with_comment_recommend_LV), "实拍：消防员高温下的一天");
        // Detail.next fails unless the next started intent names CommentActivity, and then builds
        // that screen with the intent.
        CommentActivity b = Detail.next(CommentActivity.class);
        assertEquals("实拍：消防员高温下的一天", Detail.text(b, R.id.comment_with_out_title));
        // The second screen plays the URL of 3002, the video whose row was tapped.
        assertEquals(Detail.video(3002).getNewsurl(), ((JCVideoPlayerStandard) b.findViewById(R.id.video_aren)).url);
        // the screen it was opened from keeps its video
        assertEquals("暴雨过后 志愿者连夜清理街道", Detail.text(a, R.id.comment_with_out_title));
        // The first screen's player field still holds its own URL after the second screen opens.
        assertEquals(video.getNewsurl(), player.url);
    }
}
