/*
 * Exercises MainActivity's tab bar, its double-back exit, and the advert fetch that the next
 * launch uses. open() marks the first run as done and builds a visible main screen. page() finds a
 * tab's fragment by its class, so tests can check which page is showing and its size.
 */
package com.torlaro.jiyang.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.concern.fragment.ConcernFragment;
import com.torlaro.jiyang.module.mine.UserFragment;
import com.torlaro.jiyang.module.report.NewsFragment;
import com.torlaro.jiyang.module.video.VideoFragment;
import com.torlaro.jiyang.server.NewsServer;
import com.torlaro.jiyang.utils.SP;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, leaving by back, and fetching the next launch's ad. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void theFourTabsSwitchPagesColoursAndIconsAndFillTheScreen() {
        Run.fresh();
        Run.login(2);
        MainActivity main = open();
        View container = main.findViewById(R.id.main_container);
        // Each row holds a tab's box, label, icon and selected-icon resource, in the same order as
        // the pages array.
        int[][] tabs = {
                {R.id.main_recommend_box, R.id.main_recommend_text, R.id.main_recommend_img, R.mipmap.tabbar_icon_guanzhu_selected},
                {R.id.main_video_box, R.id.main_video_text, R.id.main_video_img, R.mipmap.tabbar_icon_video_selected},
                {R.id.main_mine_box, R.id.main_mine_text, R.id.main_mine_img, R.mipmap.tabbar_icon_mine_selected},
                {R.id.main_new_report_box, R.id.main_new_report_text, R.id.main_new_report_img, R.mipmap.tabbar_icon_refresh_selected}};
        Class<?>[] pages = {ConcernFragment.class, VideoFragment.class, UserFragment.class, NewsFragment.class};
        int select = main.getResources().getColor(R.color.select);
        // After each tab click, only that tab may have the selected colour, the selected icon and
        // a visible fragment. The other tabs must show grey with their plain icons. Every shown
        // page must fill the container exactly.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i][0]).performClick();
            // Runs layout frames so the newly shown fragment has its final size before it is
            // measured.
            Run.frames(main, 100);
            View shown = page(main, pages[i]).getView();
            assertEquals(container.getWidth(), shown.getWidth());
            assertEquals(container.getHeight(), shown.getHeight());
            for (int j = 0; j < tabs.length; j++) {
                TextView text = (TextView) main.findViewById(tabs[j][1]);
                ImageView img = (ImageView) main.findViewById(tabs[j][2]);
                assertEquals(i == j ? select : Color.parseColor("#686868"), text.getCurrentTextColor());
                assertEquals(i == j, shadowOf(img.getDrawable()).getCreatedFromResId() == tabs[j][3]);
                assertEquals(i == j, page(main, pages[j]).isVisible());
            }
        }
    }

    @Test
    public void backTwiceExits() {
        Run.fresh();
        MainActivity main = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns with a toast. A second press right after it finishes the
        // activity.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void fetchesTheAdAndDownloadsItsImageOnlyWhenNew() {
        NewsServer server = Run.fresh();
        open();
        assertTrue(Run.until(() -> !SP.getString("adPath").isEmpty()));
        // The server's advert lasts 3 s and points at the launch advert page. Its image is saved
        // under the name advert_launch.png.
        assertEquals(3, SP.getInt("adTime"));
        assertEquals(server.base() + "page/ad/launch", SP.getString("adUrl"));
        File image = new File(SP.getString("adPath"));
        assertEquals("advert_launch.png", image.getName());
        assertTrue(image.length() > 0);

        // the same image next time: kept, not fetched again
        SP.put("adPath", "");
        SP.put("adTime", 0);
        open();
        assertTrue(Run.until(() -> SP.getInt("adTime") == 3));
        Run.idle(1000);
        assertEquals("", SP.getString("adPath"));
    }

    /** The main screen as the launcher opens it after the first run. */
    private static MainActivity open() {
        SP.put("notFirst", true);
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private static Fragment page(MainActivity main, Class<?> cls) {
        // Returns the first fragment that is an instance of the class, and fails the test if there
        // is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
