/*
 * Settings screen offering a push switch, an update check that downloads and opens a package file,
 * clearing of the kuaibao/cache folder on external storage, an about page and logout. onCreate
 * binds the views, syncs the switch with JPush and builds one progress dialog that the download
 * callbacks later show, update and dismiss. Network calls go through App.getSittingApi() as Rx
 * observables run on the io scheduler with results delivered on the main thread, so dialogs and
 * toasts can be shown directly from onNext. Login state lives in SP under keys such as "login",
 * "loginType", "token", "id" and "push", which the push switch and logout read and write.
 * Downloaded packages are moved into the same cache folder that the clean-cache action deletes.
 */
package com.torlaro.jiyang.module.mine.sitting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.module.mine.sitting.comment.WebActivity;
import com.torlaro.jiyang.utils.CH;
import com.torlaro.jiyang.utils.SP;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements UMAuthListener so that this activity can be passed as the callback to deleteOauth
 * during logout; all four of those callbacks are empty, so the outcome of revoking is not acted
 * on.
 */
public class SittingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, UMAuthListener {


    @BindView(R.id.sitting_checkUpData)
    LinearLayout sittingCheckUpData;
    @BindView(R.id.sitting_cleanCache)
    LinearLayout sittingCleanCache;
    @BindView(R.id.sitting_about)
    LinearLayout sittingAbout;
    @BindView(R.id.sitting_push)
    Switch sittingPush;
    /**
     * These three views belong to the down dialog built once in onCreate and are reused by every
     * download started from this screen.
     */
    private ProgressBar bar;
    private AlertDialog down;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sitting_activity);
        ButterKnife.bind(this);
        // Done before the listener is attached on the next line, so reflecting the current JPush
        // state does not fire onCheckedChanged and send a request to the server.
        sittingPush.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        sittingPush.setOnCheckedChangeListener(this);
        View v = View.inflate(this, R.layout.down, null);
        bar = v.findViewById(R.id.down_progress);
        textView = v.findViewById(R.id.down_text);
        // Not cancelable, so the user cannot dismiss it by back or outside tap while a download
        // runs; only onSuccess and onError close it.
        down = new AlertDialog.Builder(this).setTitle("提示").setView(v).setCancelable(false).create();
    }

    @OnClick({R.id.sitting_checkUpData, R.id.sitting_cleanCache, R.id.sitting_about, R.id.sitting_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sitting_checkUpData:
                // Unlike the push request, no stored token is read here, so the check runs the
                // same whether or not the user is logged in.
                RequestBody body = new FormBody.Builder().add("token", "").add("device", "Android").build();
                // subscribeOn puts the request on an io thread wherever it appears in the chain,
                // while observeOn brings onNext and onError back to the main thread where dialogs
                // may be created.
                App.getSittingApi().checkUpdata(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CheckUpDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check is only logged; the user sees no message.
                        Log.e("aa", "更新", e);
                    }

                    @Override
                    public void onNext(final CheckUpDataBean checkUpDataBean) {
                        // Only code 0 means a newer version; for any other code the reply is
                        // dropped without feedback.
                        if (checkUpDataBean.getCode() == 0) {
                            AlertDialog dialog = new AlertDialog.Builder(SittingActivity.this)
                                    .setTitle("提示").setMessage("检测到新版本，是否更新？").setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The bean parameter is final so this inner listener
                                            // can capture it and read the download address when
                                            // the user taps the button.
                                            RequestParams params = new RequestParams(checkUpDataBean.getVersionnurl());
                                            x.http().get(params, new Callback.ProgressCallback<File>() {
                                                @Override
                                                public void onWaiting() {

                                                }

                                                @Override
                                                public void onStarted() {
                                                    // The progress dialog appears only once xUtils
                                                    // reports the request has actually started.
                                                    down.show();
                                                }

                                                @Override
                                                public void onLoading(long total, long current, boolean isDownloading) {
                                                    // A total of 0 or less means the length is unknown,
                                                    // and the guard avoids dividing by zero; the bar
                                                    // then stays where it was. Example: total 2,000,000
                                                    // and current 500,000 give 500,000 * 100 / 2,000,000
                                                    // = 25, shown as 已下载25%; the product is computed in
                                                    // long before the int cast.
                                                    if (total > 0) {
                                                        bar.setProgress((int) (current * 100 / total));
                                                        textView.setText("已下载" + (int) (current * 100 / total) + "%");
                                                    }
                                                }

                                                @Override
                                                public void onSuccess(File result) {
                                                    // The same folder the clean-cache action deletes, so
                                                    // a cache clean also removes earlier downloaded
                                                    // packages.
                                                    File file = new File(Environment.getExternalStorageDirectory()
                                                            .getAbsolutePath() + "/kuaibao/cache/");
                                                    if (!file.exists()) {
                                                        file.mkdirs();
                                                    }
                                                    // Named by the current millisecond count so repeated
                                                    // downloads get distinct names; a failure to create
                                                    // the file is only printed.
                                                    File goal = new File(file, System.currentTimeMillis() + ".apk");
                                                    try {
                                                        goal.createNewFile();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                    Log.e("aa", "File path=" + result.getAbsolutePath());
                                                    Toast.makeText(SittingActivity.this, "应用下载完成", Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent();
                                                    // NEW_TASK lets the viewer start in its own task
                                                    // when launched from this callback.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    // If moving xUtils' file into the cache folder
                                                    // succeeds, the intent points at the new timestamped
                                                    // file; otherwise it points at the file where xUtils
                                                    // left it, so the install screen opens in both
                                                    // cases.
                                                    if (result.renameTo(goal)) {
                                                        result.delete();//删除原文件
                                                        intent.setDataAndType(Uri.fromFile(goal), "application/vnd.android.package" +
                                                                "-archive");//设置文件路径
                                                        Log.e("aa", "remove success " + goal.length());
                                                    } else {
                                                        intent.setDataAndType(Uri.fromFile(result), "application/vnd.android.package" +
                                                                "-archive");
                                                        Log.e("aa", "remove failed");
                                                    }
                                                    startActivity(intent);
                                                    // The progress dialog closes only after the viewer
                                                    // has been launched.
                                                    down.dismiss();
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    // Any download error gives a toast and closes the
                                                    // progress dialog so the screen is usable again.
                                                    Toast.makeText(SittingActivity.this, "应用下载失败", Toast.LENGTH_SHORT).show();
                                                    down.dismiss();
                                                }

                                                @Override
                                                public void onCancelled(Callback.CancelledException cex) {

                                                }

                                                @Override
                                                public void onFinished() {

                                                }
                                            });
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).setCancelable(false).create();
                            dialog.show();
                        }
                    }
                });
                break;
            case R.id.sitting_cleanCache:
                AlertDialog dialog1 = new AlertDialog.Builder(SittingActivity.this)
                        .setMessage("是否清理所有缓存？").setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        "/kuaibao/cache/");
                                if (f.exists()) {
                                    // The size is read before deletion, since the folder is gone
                                    // afterwards; the byte count is divided twice by 1024 with
                                    // integer division, so 3,500,000 bytes gives 3417 then 3, and
                                    // anything under 1 MB reports 0.
                                    int size = (int) (CH.getFileSize(f) / 1024 / 1024);
                                    CH.deleteFile(f);
                                    Toast.makeText(SittingActivity.this, "缓存已清除" + size + "MB", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A missing folder is reported as 0MB rather than as an error.
                                    Toast.makeText(SittingActivity.this, "缓存已清除0MB", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog1.show();
                break;
            case R.id.sitting_about:
                // WebActivity receives the page address from the about_url string resource and a
                // fixed title through extras.
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("url", getString(R.string.about_url));
                intent1.putExtra("title", "关于我们");
                startActivity(intent1);
                break;
            case R.id.sitting_exit:
                // When the "login" flag is false the exit button does nothing and no dialog is
                // shown.
                if (SP.getBoolean("login")) {
                    AlertDialog dialog = new AlertDialog.Builder(SittingActivity.this)
                            .setTitle("提示").setMessage("是否退出账号？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dropping the sticky LoginBean keeps screens that register
                                    // with EventBus later from receiving the old login.
                                    EventBus.getDefault().removeStickyEvent(com.torlaro.jiyang.module.mine.login.bean.LoginBean.class);
                                    // Accounts logged in through QQ or WeChat also have their
                                    // UMeng authorization revoked, with this activity as listener;
                                    // other login types skip this step.
                                    if (SP.getString("loginType").equals("QQ")) {
                                        UMShareAPI.get(SittingActivity.this).deleteOauth(SittingActivity.this, SHARE_MEDIA.QQ, SittingActivity
                                                .this);
                                        Log.e("aa", "qq登录退出");
                                    } else if (SP.getString("loginType").equals("WX")) {
                                        UMShareAPI.get(SittingActivity.this).deleteOauth(SittingActivity.this, SHARE_MEDIA.WEIXIN, SittingActivity
                                                .this);
                                        Log.e("aa", "微信登录退出");
                                    }
                                    Toast.makeText(SittingActivity.this, "账号已经退出", Toast.LENGTH_SHORT).show();
                                    // SP.clean wipes every stored value, including "login",
                                    // "token" and "push"; "notFirst" is written back right after
                                    // so this one flag survives logout.
                                    SP.clean();
                                    SP.put("notFirst", true);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 推送开关切换时开启或关闭推送
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (SP.getBoolean("login")) {//如果已登录，则通知服务器，开启或者关闭手机推送
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", SP.getString("token"));
            builder.add("id", SP.getString("id"));
            // The server expects isPush "1" for on and "2" for off; JPush and the local "push"
            // flag change immediately, before and regardless of the server's answer.
            if (isChecked) {
                builder.add("isPush", "1");
                JPushInterface.resumePush(getApplicationContext());
                SP.put("push", true);
            } else {
                builder.add("isPush", "2");
                JPushInterface.stopPush(getApplicationContext());
                SP.put("push", false);
            }
            // The reply is ignored and errors are only logged, so the local push state already set
            // above stays as it is even if the request fails.
            App.getSittingApi().setPush(builder.build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                    Observer<RegistBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("aa", "推送接口", e);
                        }

                        @Override
                        public void onNext(RegistBean registBean) {
                        }
                    });
        } else {//未登录，只改本地
            // Same local change as the logged-in branch, without a server call since no token or
            // id is available.
            if (isChecked) {
                JPushInterface.resumePush(getApplicationContext());
                SP.put("push", true);
            } else {
                JPushInterface.stopPush(getApplicationContext());
                SP.put("push", false);
            }
        }
    }

    /**
     * Empty UMAuthListener callbacks: the result of deleteOauth during logout is neither shown nor
     * checked.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
