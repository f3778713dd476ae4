/*
 * Offers phone, QQ and WeChat login. The phone option opens PhoneLoginActivity. QQ and WeChat ask
 * UMShareAPI for the platform profile, which arrives through this class's UMAuthListener callbacks
 * and is then posted to the login API. A LoginBean from that API, or from any EventBus post while
 * the activity is registered, is written into SP; a broadcast is then sent and the activity
 * finishes. EventBus registration spans onCreate to onDestroy.
 */
package com.torlaro.jiyang.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.login.PhoneLoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.utils.SP;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements UMAuthListener {

    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_phone)
    ImageView loginPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mine_login_activity);
        ButterKnife.bind(this);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.login_phone, R.id.login_qq, R.id.login_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_phone:
                //手机登录
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.login_qq:
                //qq登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.login_wechat:
                //微信登录,
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
                break;
        }
    }
    @Subscribe//接收该APP内所有发出LoginBean类型的eventBus对象.
    public void getData(LoginBean loginBean) {
        // The user id is stored as a string by appending "". Push is stored as a boolean that is
        // true only when isPush equals 1.
        SP.put("login", true);
        SP.put("id", loginBean.getUsers().getUid() + "");
        SP.put("token", loginBean.getToken());
        SP.put("headPic", loginBean.getUsers().getHeadimg());
        SP.put("nickName", loginBean.getUsers().getNickname());
        SP.put("push", loginBean.getUsers().getIsPush() == 1);

        // Any receiver registered for action "a" is notified once the login data is stored.
        sendBroadcast(new Intent("a"));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng SDK can complete a QQ or WeChat authorization and call
        // onComplete, onError or onCancel.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(final SHARE_MEDIA platform, int i, final Map<String, String> map) {
        // Builds the third-party login form from the profile map, sending uid as openid, name as
        // ncname and iconurl as tximg. QQ sends logintype "2"; every other platform, here only
        // WeChat, sends "1".
        FormBody.Builder builder = new FormBody.Builder();
        //先判断是哪个APP
        if (platform.equals(SHARE_MEDIA.QQ)) {
            builder.add("logintype", "2");
        } else {
            builder.add("logintype", "1");
        }
        builder.add("openid", map.get("uid"));
        builder.add("ncname", map.get("name"));
        builder.add("tximg", map.get("iconurl"));

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toast and the SP writes happen.
        App.getLoginApi().getOtherLoginResult(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa", e.getMessage(), e);
                        Toast.makeText(LoginActivity.this, "三方登录异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // getData stores the server's login data and finishes the activity, but
                        // the writes after it still run. As a result, nickName ends up as the
                        // platform's name rather than the server's nickname.
                        getData(loginBean);
                        if (platform.equals(SHARE_MEDIA.QQ)) {
                            SP.put("loginType", "QQ");
                        } else {
                            SP.put("loginType", "WX");
                        }
                        SP.put("openid", map.get("uid"));
                        SP.put("nickName", map.get("name"));
                        SP.put("tximg", map.get("iconurl"));
                    }
                });
    }
    @Override
    public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
        Log.e("aa", "授权错误", throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int i) {

    }
}
