/*
 * Main screen with a four-tab bottom bar over one container. All four fragments are added in
 * onCreate and tabs switch by hiding the current one and showing the chosen one, so each keeps its
 * state. onCreate also registers the push alias for a logged-in user and refreshes the ad settings
 * that LaunchActivity reads: adTime, adUrl and, after a completed download, adPath. The back key
 * goes first to the video player, then to a double-press exit.
 */
package com.torlaro.jiyang.module;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.concern.fragment.ConcernFragment;
import com.torlaro.jiyang.module.mine.UserFragment;
import com.torlaro.jiyang.module.report.NewsFragment;
import com.torlaro.jiyang.module.video.VideoFragment;
import com.torlaro.jiyang.utils.SP;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_new_report_img)
    ImageView mainNewReportImg;
    @BindView(R.id.main_new_report_text)
    TextView mainNewReportText;
    @BindView(R.id.main_new_report_box)
    LinearLayout mainNewReportBox;
    @BindView(R.id.main_recommend_img)
    ImageView mainRecommendImg;
    @BindView(R.id.main_recommend_text)
    TextView mainRecommendText;
    @BindView(R.id.main_recommend_box)
    LinearLayout mainRecommendBox;
    @BindView(R.id.main_video_img)
    ImageView mainVideoImg;
    @BindView(R.id.main_video_text)
    TextView mainVideoText;
    @BindView(R.id.main_video_box)
    LinearLayout mainVideoBox;
    @BindView(R.id.main_mine_img)
    ImageView mainMineImg;
    @BindView(R.id.main_mine_text)
    TextView mainMineText;
    @BindView(R.id.main_mine_box)
    LinearLayout mainMineBox;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.main_bottom_line)
    View mainBottomLine;
    @BindView(R.id.main_container)
    RelativeLayout mainContainer;


    /**
     * Highlight color for the selected tab's label; unSelect is the grey used for the others.
     */
    private int select;
    private int unSelect;
    private NewsFragment mainFragment;
    private VideoFragment videoFragment;
    private UserFragment userFragment;
    /**
     * The fragment on screen; clean() hides it, so it has to be set before any tab click.
     */
    private Fragment nowFragment;
    private ConcernFragment concernFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        select = getResources().getColor(R.color.select);
        unSelect = Color.parseColor("#686868");
        // All four fragments go into one transaction and three are hidden, so only the report tab
        // is visible at start.
        mainFragment = new NewsFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_container, mainFragment);
        videoFragment = new VideoFragment();
        concernFragment = new ConcernFragment();
        userFragment = new UserFragment();
        transaction.add(R.id.main_container, videoFragment);
        transaction.add(R.id.main_container, concernFragment);
        transaction.add(R.id.main_container, userFragment);
        transaction.hide(videoFragment);
        transaction.hide(concernFragment);
        transaction.hide(userFragment);
        transaction.commit();
        // Matches the initial state: the report label is highlighted and nowFragment points to it,
        // so the first clean() hides the right fragment.
        mainNewReportText.setTextColor(select);
        nowFragment = mainFragment;



        // The push alias is the user id that LaunchActivity saved after a successful login; the
        // result is only logged.
        if (SP.getBoolean("login")) {
            JPushInterface.setAlias(this, SP.getString("id"), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    Log.e("aa",s);
                }
            });
        }
        // Fetches ad settings on an IO thread and handles them on the main thread; failures are
        // ignored, so the values stored earlier stay in use.
        App.getSittingApi().getAD()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ADBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final ADBean adBean) {
                        // Duration and link are refreshed on every launch, but the image is
                        // downloaded again only when its URL differs from the one saved under ad.
                        SP.put("adTime", adBean.getData().getTime());
                        SP.put("adUrl", adBean.getData().getUrl());
                        if (!SP.getString("ad").equals(adBean.getData().getImgUrl())) {
                            // The URL is saved before the download finishes; the onError handler
                            // clears it again.
                            SP.put("ad", adBean.getData().getImgUrl());
                            RequestParams params = new RequestParams(adBean.getData().getImgUrl());
                            x.http().get(params, new Callback.CommonCallback<File>() {
                                @Override
                                public void onSuccess(File result) {
                                    // Destination folder on external storage, created with any
                                    // missing parents.
                                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kuaibao/cache/");
                                    if (!file.exists())
                                        file.mkdirs();
                                    // The name is cut from the last slash, which it keeps, e.g.
                                    // .../img/a.jpg gives /a.jpg, and the file becomes a.jpg
                                    // inside the cache folder.
                                    File goal = new File(file, adBean.getData().getImgUrl().substring(adBean.getData().getImgUrl().lastIndexOf("/")));
                                    try {
                                        goal.createNewFile();
                                        // adPath changes only when the move succeeds; otherwise
                                        // LaunchActivity keeps whatever path it had before.
                                        if (result.renameTo(goal))
                                            SP.put("adPath", goal.getAbsolutePath());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    // Not cached after all: the next launch fetches it again.
                                    SP.put("ad", "");
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        }
                    }
                });
    }


    /**
     * clean() hides the current fragment and resets all four tabs in its own transaction. The
     * chosen tab is then highlighted and nowFragment is shown in a second transaction. The null
     * checks only create a fragment if its field is empty.
     */
    @OnClick({R.id.main_new_report_box, R.id.main_recommend_box, R.id.main_video_box, R.id.main_mine_box})
    public void onViewClicked(View view) {
        clean();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.main_new_report_box:
                nowFragment = mainFragment;
                transaction.show(mainFragment);
                mainNewReportText.setTextColor(select);
                mainNewReportImg.setImageResource(R.mipmap.tabbar_icon_refresh_selected);
                break;
            case R.id.main_recommend_box:
                if (concernFragment == null) {
                    concernFragment = new ConcernFragment();
                    transaction.add(R.id.main_container, concernFragment);
                }
                nowFragment = concernFragment;
                mainRecommendText.setTextColor(select);
                mainRecommendImg.setImageResource(R.mipmap.tabbar_icon_guanzhu_selected);
                break;
            case R.id.main_video_box:
                if (videoFragment == null) {
                    videoFragment = new VideoFragment();
                    transaction.add(R.id.main_container, videoFragment);
                }
                nowFragment = videoFragment;
                mainVideoText.setTextColor(select);
                mainVideoImg.setImageResource(R.mipmap.tabbar_icon_video_selected);
                break;
            case R.id.main_mine_box:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    transaction.add(R.id.main_container, userFragment);
                }
                nowFragment = userFragment;
                mainMineText.setTextColor(select);
                mainMineImg.setImageResource(R.mipmap.tabbar_icon_mine_selected);
                break;
        }
        transaction.show(nowFragment);
        transaction.commit();
    }

    /**
     * Commits separately from the caller's transaction, then resets every label to grey and every
     * icon to its normal image.
     */
    private void clean() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(nowFragment);
        transaction.commit();

        mainMineText.setTextColor(unSelect);
        mainVideoText.setTextColor(unSelect);
        mainNewReportText.setTextColor(unSelect);
        mainRecommendText.setTextColor(unSelect);

        mainMineImg.setImageResource(R.mipmap.tabbar_icon_mine_nor);
        mainNewReportImg.setImageResource(R.mipmap.tabbar_icon_kuaibao_nor);
        mainRecommendImg.setImageResource(R.mipmap.tabbar_icon_guanzhu_nor);
        mainVideoImg.setImageResource(R.mipmap.tabbar_icon_video_nor);
    }

    long mExitTime;

    //按两次退出app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When JCVideoPlayer.backPress() returns true the press is left to the player; only a
            // false result reaches the exit check.
            if (!JCVideoPlayer.backPress()) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
            // The back key is always consumed, so the default handling never finishes the
            // activity.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so its login and share callbacks
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without the super call nothing is written to outState, so a recreated activity restores no
     * fragments and the four added in onCreate are the only ones.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every video player whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the player's saved playback progress, passing null for the URL.
        JCVideoPlayer.clearSavedProgress(this, null);
    }
}
