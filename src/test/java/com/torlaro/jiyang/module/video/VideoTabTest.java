/*
 * Exercises MainActivity's video tab under Robolectric. It covers the category tabs and their
 * pages, a VideoFragment detached and attached again keeping twelve tabs and pages, refresh and
 * load-more with their banners, video and ad rows, and playing a row's JCVideoPlayerStandard
 * backed by ShadowMediaPlayer. It also checks what row and ad taps start and how back and pause
 * affect the player. Every test calls openVideoTab first. It sets the controller and main fields,
 * which the page, list, banner and row helpers read, so those helpers only work after it.
 */
package com.torlaro.jiyang.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.ADActivity;
import com.torlaro.jiyang.module.MainActivity;
import com.torlaro.jiyang.module.comment.normal.CommentActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The video tab of the main screen: categories, the lists of a category, their rows and players. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    /**
     * Kept so a test can drive the activity's lifecycle, as pause does in the last test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The main screen as the launch screens open it, switched to the video tab. */
    private void openVideoTab() {
        Run.fresh();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().visible();
        main = controller.get();
        // Switches to the video tab and waits until the first category's list has rows.
        main.findViewById(R.id.main_video_box).performClick();
        Run.until(() -> list().getChildCount() > 0);
    }

    private View page() {
        ViewPager vp = (ViewPager) main.findViewById(R.id.video_vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    private ListView list() {
        return page().findViewById(R.id.report_list);
    }

    private String banner() {
        return ((TextView) page().findViewById(R.id.refresh_text)).getText().toString();
    }

    /** The row of that position, scrolled to the top of the list. */
    private View row(int position) {
        list().setSelection(position);
        Run.idle(100);
        // The child index is the position minus the first visible one, so it still finds the row
        // when the list cannot bring it to the top. For example, position 11 with first visible 8
        // is child 3.
        return list().getChildAt(position - list().getFirstVisiblePosition());
    }

    private JCVideoPlayerStandard playFirst() {
        // Every data source reports a 10000 ms duration and no preparation delay, so playback can
        // reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        final JCVideoPlayerStandard player = row(0).findViewById(R.id.video_new_player);
        player.startButton.performClick();
        Run.until(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        return player;
    }

    @Test
    public void categoriesAreTabsEachListingItsOwnVideos() {
        openVideoTab();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.video_tab);
        // Twelve categories become twelve tabs; the click then goes to the last one, index 11.
        assertEquals(12, tabs.getTabCount());
        assertEquals("社会", tabs.getTabAt(0).getText().toString());
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        strip.getChildAt(11).performClick();
        Run.frames(main, 1000);
        assertEquals("高考", tabs.getTabAt(11).getText().toString());
        assertTrue(Run.until(() -> Run.texts(page()).contains("考前一晚该做什么")));
        // back to the first category, whose page the pager dropped meanwhile: it lists its videos again
        strip.getChildAt(0).performClick();
        Run.frames(main, 1000);
        assertTrue(Run.until(() -> Run.texts(page()).contains("暴雨过后 志愿者连夜清理街道")));
    }

    @Test
    public void aRecreatedVideoTabShowsEachCategoryOnce() {
        openVideoTab();
        // Each VideoFragment is detached and attached again with commitNow, which rebuilds its
        // view at once. The twelve tabs and twelve pages asserted below show nothing was added
        // twice.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
                main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
            }
        }
        Run.frames(main, 1000);
        assertEquals(12, ((TabLayout) main.findViewById(R.id.video_tab)).getTabCount());
        assertEquals(12, ((ViewPager) main.findViewById(R.id.video_vp)).getAdapter().getCount());
        assertTrue(Run.until(() -> Run.texts(page()).contains("暴雨过后 志愿者连夜清理街道")));
    }

    @Test
    public void refreshPutsNewerVideosOnTopWithABanner() {
        openVideoTab();
        assertEquals(10, list().getCount());
        assertTrue(Run.texts(page()).contains("推荐了10条新内容"));
        // the banner fades, and a pull-down asks only for videos newer than the newest shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, page().findViewById(R.id.refresh_sign).getAlpha(), 0);
        ((TwinklingRefreshLayout) page().findViewById(R.id.report_refresh)).startRefresh();
        assertTrue(Run.until(() -> banner().equals("暂无更新，休息一会儿")));
        assertEquals(10, list().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the server stopped, the next refresh shows the server error text.
        Run.server().stop();
        ((TwinklingRefreshLayout) page().findViewById(R.id.report_refresh)).startRefresh();
        assertTrue(Run.until(() -> Run.texts(page()).contains("服务器异常")));
    }

    @Test
    public void loadMoreAppendsOlderVideos() {
        openVideoTab();
        // Selecting row 9 reaches the end and loads two older videos, for twelve in all.
        list().setSelection(9);
        assertTrue(Run.until(() -> list().getCount() == 12));
        // at the end of the older ones, nothing more comes
        list().setSelection(11);
        Run.idle(300);
        assertEquals(12, list().getCount());
        assertTrue(Run.texts(row(11)).contains("社区图书馆里的暑假"));
    }

    @Test
    public void rowsShowVideosAndAds() {
        openVideoTab();
        // The first row's texts, in view order: title, play count, length, comment count, author.
        assertEquals(Arrays.asList("暴雨过后 志愿者连夜清理街道", "1320次", "02:45", "1评", "城市晨报"), Run.texts(row(0)));
        View ad = row(3);
        // An ad row hides the player and shows its image instead.
        assertEquals(View.GONE, ad.findViewById(R.id.video_new_player).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.video_ad_img).getVisibility());
        assertEquals(Arrays.asList("查看详情", "广告"), Run.texts(ad));
    }

    @Test
    public void playingARowHidesItsCountsAndCountsAView() {
        openVideoTab();
        playFirst();
        View row = row(0);
        assertEquals(View.GONE, row.findViewById(R.id.video_new_playNum).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.video_new_length).getVisibility());
        // The row showed 1320 plays, and starting playback counts one more on the server.
        assertTrue(Run.until(() -> Run.server().videoViews(3001) == 1321));
    }

    @Test
    public void bottomBarOpensTheVideoWhereItPlaysAndAdsOpenTheirPage() {
        openVideoTab();
        playFirst();
        // Two seconds of playing make the seek extra passed to CommentActivity at least 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(0).findViewById(R.id.video_item_bottom).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getIntExtra("seek", 0) >= 2000);
        // The video itself reaches CommentActivity as a sticky NVObj event. Opening it counts a
        // further view, 1322.
        assertEquals(3001, EventBus.getDefault().getStickyEvent(NVObj.class).getVideosBean().getVid());
        assertTrue(Run.until(() -> Run.server().videoViews(3001) == 1322));

        View ad = row(3);
        String base = Run.server().base();
        // Each of the three ad views starts ADActivity with the same page, video and image URLs,
        // all built from the server base and vid 3004.
        for (int id : new int[] {R.id.video_ad_img, R.id.video_item_bottom, R.id.video_view_more}) {
            ad.findViewById(id).performClick();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ADActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(base + "page/ad/v3004", intent.getStringExtra("url"));
            assertEquals(base + "media/3004.mp4", intent.getStringExtra("video"));
            assertEquals(base + "img/video_3004.png", intent.getStringExtra("video_img"));
        }
    }

    @Test
    public void backLeavesFullscreenFirstAndLeavingReleasesThePlayer() {
        openVideoTab();
        JCVideoPlayerStandard player = playFirst();
        // Fullscreen adds a second child to the content view. Back removes it while playback
        // continues, without finishing the activity or showing a toast.
        player.fullscreenButton.performClick();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, content.getChildCount());
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        assertFalse(main.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Pausing the activity returns the player to its normal state with position 0.
        controller.pause();
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        assertEquals(0, player.getCurrentPositionWhenPlaying());
    }
}
