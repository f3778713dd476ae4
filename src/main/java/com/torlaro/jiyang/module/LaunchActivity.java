/*
 * Splash screen that first re-logs the saved user in the background, then either shows a cached ad
 * image with a countdown or forwards at once to the intro or main screen. login() fires
 * asynchronous requests whose callbacks rewrite the session keys in SP, while onCreate goes on
 * without waiting for them. The ad branch shares the time, task and clickTime fields between the
 * two click listeners and the timer task. Leaving by any path cancels the timer, in onDestroy or
 * in the skip handler.
 */
package com.torlaro.jiyang.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.utils.SP;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LaunchActivity extends Activity {
    /**
     * timer and task exist only in the ad branch, so both stay null when onCreate forwards
     * straight away; onDestroy checks for that.
     */
    private Timer timer;
    private TimerTask task;
    private int time = 3;
    private boolean canStart;
    /**
     * Time of the last tap on either the image or the skip button; both listeners read and update
     * this one field.
     */
    private long clickTime;
    @BindView(R.id.launcher_iv)
    ImageView launcherIv;
    @BindView(R.id.launcher_button)
    Button launcherButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout choice; only the no-session default branch blocks here, the
        // others return as soon as the request is subscribed.
        login();

        // A non-empty adPath means MainActivity has already downloaded and stored an ad image, so
        // the splash layout is shown; otherwise no layout is set at all.
        if (!SP.getString("adPath").equals("")) {
            setContentView(R.layout.launcher_activity);
            ButterKnife.bind(this);

            // Tapping the ad opens ADActivity with the stored ad link and a launch flag, and this
            // activity finishes.
            launcherIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This local time hides the countdown field of the same name.
                    long time = System.currentTimeMillis();
                    // Taps closer than 2000 ms to the previous one are ignored but still move
                    // clickTime, e.g. taps at 0, 1500 and 3000 ms: the last one is only 1500 ms
                    // after the second, so it is ignored too.
                    if (time - clickTime > 2000) {
                        Intent intent = new Intent();
                        intent.setClass(LaunchActivity.this, ADActivity.class);
                        intent.putExtra("url", SP.getString("adUrl"));
                        intent.putExtra("launch", true);
                        startActivity(intent);
                        finish();
                    }
                    clickTime = time;
                }
            });

            launcherButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long time = System.currentTimeMillis();
                    if (time - clickTime > 2000) {
                        // Cancelling the task first keeps the countdown from also starting
                        // MainActivity before onDestroy runs.
                        task.cancel();
                        Intent intent = new Intent();
                        intent.setClass(LaunchActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    clickTime = time;
                }
            });

            // Replaces the default of 3 with the duration stored with the ad.
            time = SP.getInt("adTime");
            Log.e("aa", SP.getString("adPath"));
            // Glide loads the cached file into the image view.
            Glide.with(this).load(new File(SP.getString("adPath"))).into(launcherIv);

            // Each tick shows the current value and then decrements it, and opens MainActivity
            // once it reaches 0. With adTime 3 the button reads 3, 2, 1 at 0, 1 and 2 s, then 0 at
            // 3 s, when MainActivity starts.
            task = new TimerTask() {
                @Override
                public void run() {
                    LaunchActivity.this.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            launcherButton.setText(time + " 跳过");
                            if (time <= 0) {
                                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                                task.cancel();
                            } else
                                time--;
                        }
                    });
                }

            };
            // Delay 0 and period 1000 ms, so the first value is shown at once and then once a
            // second.
            timer = new Timer();
            timer.schedule(task, 0, 1000);
        } else {
            Intent intent = new Intent();
            // notFirst unset means a first launch: show IndexActivity and switch push on by
            // default; later launches resume push only if the stored push flag is set.
            if (!SP.getBoolean("notFirst")) {
                intent.setClass(this, IndexActivity.class);
                JPushInterface.resumePush(getApplicationContext());
                SP.put("push", true);
            } else {
                intent.setClass(this, MainActivity.class);
                if (SP.getBoolean("push"))
                    JPushInterface.resumePush(getApplicationContext());
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Chooses the request by the stored loginType. QQ sends logintype 2 and WX sends 1, both with
     * the stored openid, nickname and avatar. phone sends the stored tel and pwd. Any other value,
     * including no session, only applies the push rule.
     */
    private void login() {
        FormBody.Builder builder = new FormBody.Builder();
        switch (SP.getString("loginType")) {
            case "QQ":
                builder.add("logintype", "2");
                builder.add("openid", SP.getString("openid"));
                builder.add("ncname", SP.getString("nickName"));
                builder.add("tximg", SP.getString("tximg"));
                getThreeLogin(builder.build());
                break;
            case "WX":
                builder.add("logintype", "1");
                builder.add("openid", SP.getString("openid"));
                builder.add("ncname", SP.getString("nickName"));
                builder.add("tximg", SP.getString("tximg"));
                getThreeLogin(builder.build());
                break;
            case "phone":
                RequestBody requestBody = new FormBody.Builder()
                        .add("tel", SP.getString("tel"))
                        .add("pwd", SP.getString("pwd"))
                        .build();
                App.getLoginApi()
                        .getLoginResult(requestBody)
                        .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                        .subscribeOn(Schedulers.io())//在子线程执行
                        .subscribe(new Observer<LoginBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // observeOn puts this on the main thread, so the 500 ms sleep
                                // holds the UI before the toast appears.
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                                Toast.makeText(LaunchActivity.this, "连接不到服务器", Toast.LENGTH_SHORT).show();
                                Log.e("aa", "开始登陆", e);
                            }

                            @Override
                            public void onNext(LoginBean loginBean) {
                                // Code 0 is success: store the user's id, token, avatar and
                                // nickname for the rest of the app.
                                if (loginBean.getCode() == 0) {
                                    Toast.makeText(LaunchActivity.this, "欢迎回来", Toast.LENGTH_SHORT).show();
                                    // Push follows the server's isPush flag in both directions
                                    // here, and the flag is also saved as push.
                                    if (loginBean.getUsers().getIsPush() == 1) {
                                        JPushInterface.resumePush(getApplicationContext());
                                    } else JPushInterface.stopPush(getApplicationContext());
                                    SP.put("id", loginBean.getUsers().getUid() + "");
                                    SP.put("token", loginBean.getUsers().getToken());
                                    SP.put("headPic", loginBean.getUsers().getHeadimg());
                                    SP.put("nickName", loginBean.getUsers().getNickname());
                                    SP.put("push", loginBean.getUsers().getIsPush() == 1);
                                    Log.e("aa", "id=" + loginBean.getUsers().getUid() + "\nname=" + loginBean.getUsers().getNickname());
                                } else {
                                    // On a rejected login the stored values are reset, then
                                    // notFirst is written again so the first-run check in onCreate
                                    // still sees a returning user.
                                    SP.clean();
                                    SP.put("notFirst", true);
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                break;
            default:
                // With no saved login, push uses the same first-run rule as the no-ad branch in
                // onCreate.
                if (!SP.getBoolean("notFirst")) {
                    JPushInterface.resumePush(getApplicationContext());
                    SP.put("push", true);
                } else {
                    if (SP.getBoolean("push"))
                        JPushInterface.resumePush(getApplicationContext());
                }
                // Runs synchronously inside onCreate, so the screen choice is delayed by half a
                // second.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot start MainActivity after this activity is gone.
        if (task != null)
            task.cancel();
        if (timer != null)
            timer.cancel();
    }

    /**
     * Third-party login: errors are only logged, success is stored by getData, and a non-zero code
     * resets stored values as the phone path does.
     */
    private void getThreeLogin(RequestBody requestBody) {
        App.getLoginApi()
                .getOtherLoginResult(requestBody)
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .subscribeOn(Schedulers.io())//在子线程执行
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa", e.getMessage(), e);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean.getCode() == 0) {
                            getData(loginBean);
                            Log.e("aa", "id=" + loginBean.getUsers().getUid() + "\nname=" + loginBean.getUsers().getNickname());
                        } else {
                            SP.clean();
                            SP.put("notFirst", true);
                        }
                    }
                });
    }

    /**
     * Unlike the phone path, this sets login to true and takes the token from the top-level bean,
     * not from the user object. Push is only resumed here; isPush 0 just saves push as false.
     */
    public void getData(LoginBean loginBean) {
        if (loginBean.getUsers().getIsPush() == 1) {
            JPushInterface.resumePush(getApplicationContext());
        }
        SP.put("push", loginBean.getUsers().getIsPush() == 1);
        SP.put("login", true);
        SP.put("id", loginBean.getUsers().getUid() + "");
        SP.put("token", loginBean.getToken());
        SP.put("headPic", loginBean.getUsers().getHeadimg());
        SP.put("nickName", loginBean.getUsers().getNickname());
    }

    /**
     * Time of the last back press, used to require two presses within 2000 ms to exit.
     */
    long mExitTime;

    //按两次退出app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the first press only shows the toast and the
        // second press within 2 s finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
