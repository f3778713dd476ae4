/*
 * Handles phone-number login and opens registration and password reset. The login button posts tel
 * and the MD5Tools.MD5 value of the password. On server code 0 it stores the login type, phone and
 * that password value with SP, closes the screen and posts the LoginBean as a sticky EventBus
 * event. Registration is started for a result. When RegistActivity returns result 1000 under
 * request 1000, onActivityResult logs in with the tel and pwd that registration stored, along the
 * same success path. Forgot-password opens ForgetPSWActivity without expecting a result.
 */
package com.torlaro.jiyang.module.mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.utils.MD5Tools;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_psw)
    EditText loginPsw;
    @BindView(R.id.login_forgetPSW)
    TextView loginForgetPSW;
    @BindView(R.id.login_reg)
    TextView loginReg;
    @BindView(R.id.login_bt)
    Button loginBt;

    /**
     * Public int constants; the request code used with RegistActivity below is the literal 1000,
     * not either of these.
     */
    public final static int FORGETPASSWORD = 1;
    public final static int REGIST = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.login_bt, R.id.login_forgetPSW, R.id.login_reg})
    public void onViewClicked(View view) {

        // One Intent serves both navigation cases; the login case never touches it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.login_bt:
                // Login sends the number under key tel, where the registration and reset forms use
                // newtel or phone.
                RequestBody body = new FormBody.Builder()
                        .add("tel", loginPhone.getText().toString())
                        .add("pwd", MD5Tools.MD5(loginPsw.getText().toString()))
                        .build();

                App.getLoginApi().getLoginResult(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<LoginBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(PhoneLoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                Log.e("aa", "登录", e);
                            }

                            @Override
                            public void onNext(LoginBean loginBean) {

                                // The server message is shown for every reply; only code 0 goes on
                                // to change state.
                                Toast.makeText(PhoneLoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();

                                //记住账号和密码的MD5
                                if (loginBean.getCode() == 0) {
                                    // The stored pwd is the same MD5Tools.MD5 value sent in the
                                    // request, which is the form onActivityResult reads back.
                                    SP.put("loginType", "phone");

                                    SP.put("tel", loginPhone.getText().toString());
                                    SP.put("pwd", MD5Tools.MD5(loginPsw.getText().toString()));
                                    // finish only schedules the close, so the post below still
                                    // runs; a sticky post is kept by EventBus, so a subscriber
                                    // that registers later still receives this LoginBean.
                                    finish();
                                    EventBus.getDefault().postSticky(loginBean);

                                }
                            }
                        });
                break;
            case R.id.login_forgetPSW:
                intent.setClass(this, ForgetPSWActivity.class);
                startActivity(intent);
                break;
            case R.id.login_reg:

                intent.setClass(this, RegistActivity.class);
                // Request code 1000 has to match the check in onActivityResult.
                startActivityForResult(intent, 1000);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 1000. RegistActivity sets result 1000 only after a successful
        // registration, so leaving it with Back or after a failed attempt returns another result
        // code and nothing happens.
        if (requestCode == 1000 && resultCode == 1000) {
            // Reads the tel and pwd that RegistActivity stored with SP.put. pwd is already the
            // MD5Tools.MD5 value, so it is sent as read and not passed through MD5Tools.MD5 a
            // second time.
            RequestBody body = new FormBody.Builder()
                    .add("tel", SP.getString("tel"))
                    .add("pwd", SP.getString("pwd"))
                    .build();

            App.getLoginApi().getLoginResult(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(PhoneLoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e("aa", "登录", e);
                        }

                        @Override
                        public void onNext(LoginBean loginBean) {

                            Toast.makeText(PhoneLoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();

                            // Unlike the button path, tel and pwd are not written again, because
                            // registration has already stored them.
                            if (loginBean.getCode() == 0) {
                                SP.put("loginType", "phone");
                                finish();
                                EventBus.getDefault().postSticky(loginBean);
                            }
                        }
                    });
        }

    }
}
