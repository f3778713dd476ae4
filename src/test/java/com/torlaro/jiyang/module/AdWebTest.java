/*
 * Checks that the advert screen loads the advert's page from the test server, and that a video
 * advert also plays its clip above that page. The news case goes through
 * GalleryTest.openFromNewsList. The video case opens the main screen, switches to the video tab,
 * finds the list on screen by walking the view tree, and taps the "more" control on the row whose
 * vid is 3004. Each test starts with Run.fresh.
 */
package com.torlaro.jiyang.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torlaro.jiyang.R;
import com.torlaro.jiyang.Run;
import com.torlaro.jiyang.module.comment.image.GalleryTest;
import com.torlaro.jiyang.module.video.list.VideoListBean;
import com.torlaro.jiyang.module.video.list.VideoNewAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The advert screen as the news and video lists open it. */
@RunWith(RobolectricTestRunner.class)
public class AdWebTest {

    /**
     * Depth-first search for the first ListView that is backed by a VideoNewAdapter and is shown.
     * It returns null if there is none. The loop condition checks instanceof ViewGroup on every
     * pass, so a leaf view ends the search of its branch at once.
     */
    private static ListView videoList(View v) {
        if (v instanceof ListView && ((ListView) v).getAdapter() instanceof VideoNewAdapter && v.isShown()) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView list = videoList(((ViewGroup) v).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void newsAdShowsItsPage() {
        Run.fresh();
        ADActivity ad = GalleryTest.openFromNewsList(104);
        assertEquals(GalleryTest.base() + "page/ad/104",
                shadowOf(GalleryTest.page(ad.getWindow().getDecorView())).getLastLoadedUrl());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_video).getVisibility());
    }

    @Test
    public void videoAdPlaysAboveItsPage() {
        Run.fresh();
        // Every data source reports a 10000 ms duration with no preparation delay, so the advert
        // player can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.main_video_box).performClick();
        // A one-element array lets the lambda store the list it finds, because lambdas can only
        // capture effectively final locals.
        final ListView[] list = new ListView[1];
        // Passes once the visible video list has more than three rows, which means the server's
        // videos have arrived.
        assertTrue(Run.until(() -> (list[0] = videoList(main.getWindow().getDecorView())) != null && list[0].getCount() > 3));
        for (int i = 0; i < list[0].getCount(); i++) {
            if (((VideoListBean.VideosBean) list[0].getItemAtPosition(i)).getVid() == 3004) {
                // setSelection scrolls the row into view, and the idle lets layout settle. After
                // that, i minus the first visible position is the row's child index. For example,
                // position 5 with first visible 2 gives child 3.
                list[0].setSelection(i);
                Run.idle(50);
                list[0].getChildAt(i - list[0].getFirstVisiblePosition()).findViewById(R.id.video_view_more).performClick();
            }
        }
        ADActivity ad = Run.next();
        JCVideoPlayer player = (JCVideoPlayer) ad.findViewById(R.id.ad_video);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(GalleryTest.base() + "media/3004.mp4", player.url);
        // The player reaches the playing state only after it has prepared the clip that the media
        // info provider describes.
        assertTrue(Run.until(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING));
        assertEquals(GalleryTest.base() + "page/ad/v3004",
                shadowOf(GalleryTest.page(ad.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
