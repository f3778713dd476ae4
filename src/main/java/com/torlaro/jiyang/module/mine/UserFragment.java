/*
 * Drives the user tab: a header that switches between logged-in and logged-out layouts from values
 * kept in SP, plus entries that open other screens. Login reaches the fragment in two ways, as a
 * sticky LoginBean on EventBus or through the Umeng callbacks that post to the login API, and both
 * end in loginSuccess, which writes SP and redraws the header. Changing the head image takes two
 * activity results in a row (gallery pick, then crop) followed by a multipart upload, and the
 * nickname is changed through a dialog and a form post. Every network subscription goes into one
 * CompositeSubscription, which onDestroyView clears before unbinding the views and unregistering
 * from EventBus.
 */
package com.torlaro.jiyang.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.mine.login.PhoneLoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.LoginBean;
import com.torlaro.jiyang.module.mine.sitting.MessageActivity;
import com.torlaro.jiyang.module.mine.sitting.SittingActivity;
import com.torlaro.jiyang.module.mine.sitting.collect.CollectionActivity;
import com.torlaro.jiyang.module.mine.sitting.comment.SittingCommendActivity;
import com.torlaro.jiyang.module.mine.sitting.comment.WebActivity;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.URI2FILE;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implementing UMAuthListener lets the WeChat and QQ branches pass this to getPlatformInfo, so the
 * auth results arrive in onStart, onComplete, onError and onCancel below.
 */
public class UserFragment extends Fragment implements UMAuthListener {

    Unbinder unbinder;
    @BindView(R.id.user_message)
    LinearLayout userMessage;
    @BindView(R.id.user_sitting)
    LinearLayout userSitting;
    @BindView(R.id.user_collection)
    LinearLayout userCollection;
    @BindView(R.id.user_comment)
    LinearLayout userComment;
    @BindView(R.id.user_feedback)
    LinearLayout userFeedback;
    @BindView(R.id.user_wechat)
    ImageView userWechat;
    @BindView(R.id.user_phone)
    ImageView userPhone;

    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_qq)
    ImageView userQq;
    /**
     * This layout and userUnLoginLayout are shown one at a time: every branch that makes one
     * VISIBLE sets the other to GONE.
     */
    @BindView(R.id.user_login_layout)
    RelativeLayout userLoginLayout;
    @BindView(R.id.user_unLogin_layout)
    RelativeLayout userUnLoginLayout;
    /**
     * Each API call is added here so that clear() in onDestroyView unsubscribes pending callbacks
     * that would otherwise write to unbound views.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_user_fragment, container, false);

        // Views must be bound before register below, because registering delivers any sticky
        // LoginBean at once and loginSuccess then touches the header views through initUserData.
        unbinder = ButterKnife.bind(this, v);

        EventBus.getDefault().register(this);
        if (SP.getBoolean("login")) {
            initUserData();
        }
        return v;
    }

    /**
     * Because the subscription is sticky, a LoginBean posted before this fragment registered is
     * still delivered at registration. onComplete also calls this method directly with the
     * server's reply.
     */
    @Subscribe(sticky = true)
    public void loginSuccess(LoginBean loginBean) {
        SP.put("login", true);
        // The numeric uid is stored as a string, because the other methods read it with
        // SP.getString for the feedback URL and the form bodies.
        SP.put("id", loginBean.getUsers().getUid() + "");
        SP.put("token", loginBean.getToken());
        SP.put("headPic", loginBean.getUsers().getHeadimg());
        SP.put("nickName", loginBean.getUsers().getNickname());
        // Only an isPush of 1 stores true; any other value stores false.
        if (loginBean.getUsers().getIsPush() == 1) {
            SP.put("push", true);
        } else {
            SP.put("push", false);
        }
        // Sends an implicit broadcast with action "a" on every login handled here, before the
        // header is refreshed.
        Intent intent = new Intent();
        intent.setAction("a");
        getActivity().sendBroadcast(intent);
        initUserData();
    }

    /**
     * Reads only SP, with no network call. If the headPic load fails, Glide shows the panda mipmap
     * instead.
     */
    private void initUserData() {
        if (SP.getBoolean("login")) {
            userUnLoginLayout.setVisibility(View.GONE);
            userLoginLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(SP.getString("headPic")).error(R.mipmap.panda).into(userHead);
            userName.setText(SP.getString("nickName"));
        } else {
            userUnLoginLayout.setVisibility(View.VISIBLE);
            userLoginLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading SP on every resume shows changes that another screen wrote to SP while this
        // fragment was in the background.
        initUserData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are cleared before unbinding, so no onNext can run against views that have
        // just been released.
        subscriptions.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler serves all ten views. checkLogin gates message, collection, comment and
     * feedback; settings, phone login, head and name do not go through it here.
     */
    @OnClick({R.id.user_message, R.id.user_sitting, R.id.user_collection, R.id.user_comment, R.id.user_feedback,
            R.id.user_wechat, R.id.user_phone, R.id.user_head, R.id.user_name, R.id.user_qq})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.user_message://我的消息
                if (checkLogin()) {
                    intent.setClass(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.user_sitting://设置
                intent.setClass(getActivity(), SittingActivity.class);
                startActivity(intent);
                break;
            case R.id.user_collection://我的收藏
                if (checkLogin()) {
                    intent.setClass(getActivity(), CollectionActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.user_comment://我的评论
                if (checkLogin()) {
                    intent.setClass(getActivity(), SittingCommendActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.user_feedback://意见反馈
                if (checkLogin()) {
                    intent.setClass(getActivity(), WebActivity.class);
                    intent.putExtra("title", "意见反馈");
                    // The URL is the feedback_url string resource with the stored user id
                    // appended, so an id of "42" yields that resource text followed by 42.
                    intent.putExtra("url", getString(R.string.feedback_url) + SP.getString("id"));
                    startActivity(intent);
                }
                break;
            case R.id.user_head:
                // Request code 100 marks the gallery pick; onActivityResult answers it by starting
                // a crop with code 200, whose result triggers the upload.
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 100);
                break;
            case R.id.user_name:
                View views = View.inflate(getActivity(), R.layout.input_edit, null);
                // Declared final so the anonymous positive-button listener can read the typed text
                // when it runs.
                final EditText editText = views.findViewById(R.id.input_edit);
                // With setCancelable(false), the dialog closes only through its two buttons, not
                // by back or an outside touch.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage("请输入昵称")
                        .setTitle("提示").setView(views).setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String nickname = editText.getText().toString();
                                FormBody body = new FormBody.Builder()
                                        .add("token", SP.getString("token"))
                                        .add("uid", SP.getString("id"))
                                        .add("nickname", nickname).build();
                                // The request runs on the io scheduler and is observed on the main
                                // thread, so onNext can set the label. Only a code of 0 updates
                                // the label and SP, and the server message is toasted in either
                                // case.
                                subscriptions.add(App.getSittingApi().changeHead(body).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<NicknameBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Failures are only logged here, so the user sees no
                                                // toast and the name stays unchanged.
                                                Log.e("aa", "修改头像", e);
                                            }

                                            @Override
                                            public void onNext(NicknameBean nicknameBean) {
                                                if (nicknameBean.getCode() == 0) {
                                                    userName.setText(nickname);
                                                    SP.put("nickName", nickname);
                                                }
                                                Toast.makeText(getActivity(), nicknameBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                break;
            case R.id.user_wechat:
                // Starts platform authorization and the profile fetch; the profile map comes back
                // to onComplete with this fragment as listener.
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.user_qq:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, this);
                break;
            case R.id.user_phone:
                intent.setClass(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // image picked from the gallery: crop it to a square
            if (data != null && data.getData() != null) {
                // The extras ask for a 1:1 crop scaled to 360 by 360 pixels. return-data true puts
                // the bitmap in the result extras under "data", which is the key the 200 branch
                // reads.
                Intent intent = new Intent("com.android.camera.action.CROP");
                // The picked content Uri is turned into a file path by URI2FILE and then back into
                // a file Uri for the crop intent.
                File file = new File(URI2FILE.getImagePtah(data.getData(), getActivity()));
                intent.setDataAndType(Uri.fromFile(file), "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 360);
                intent.putExtra("outputY", 360);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 200);
            }
        } else if (requestCode == 200) {
            // cropped bitmap: save it and upload as the new head image
            if (data != null && data.getExtras() != null) {
                Bitmap bm = data.getExtras().getParcelable("data");
                // The cropped bitmap is written out through URI2FILE, and its Uri is turned back
                // into a path so OkHttp can stream the file.
                Uri result = URI2FILE.saveBitmap(bm);
                File file = new File(URI2FILE.getImagePtah(result, getActivity()));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // A multipart form with token and uid as text parts and the image as part
                // "headimg" named file.png.
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", SP.getString("token"))
                        .addFormDataPart("uid", SP.getString("id"))
                        .addFormDataPart("headimg", "file.png", fileBody).build();
                subscriptions.add(App.getSittingApi().changeHead(requestBody)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<NicknameBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("aa", "修改头像", e);
                            }

                            @Override
                            public void onNext(NicknameBean nicknameBean) {
                                // On code 0, the returned URL is shown at once and stored as
                                // headPic, so later initUserData calls load the same image.
                                if (nicknameBean.getCode() == 0) {
                                    Glide.with(getActivity()).load(nicknameBean.getHeadimg()).into(userHead);
                                    SP.put("headPic", nicknameBean.getHeadimg());
                                }
                                Toast.makeText(getActivity(), nicknameBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(final SHARE_MEDIA share_media, int i, final Map<String, String> map) {
        // The header switches to logged-in before the server replies. If the request fails,
        // onError calls initUserData, which restores the logged-out layout while SP's login flag
        // is still false.
        userUnLoginLayout.setVisibility(View.GONE);
        userLoginLayout.setVisibility(View.VISIBLE);
        FormBody.Builder builder = new FormBody.Builder();
        // logintype is "2" for QQ and "1" for anything else, which here can only be WeChat, the
        // other platform this class passes to getPlatformInfo.
        if(share_media.equals(SHARE_MEDIA.QQ)) {
            builder.add("logintype", "2");
        } else {
            builder.add("logintype", "1");
        }
        // The profile map's uid, name and iconurl keys are sent as openid, ncname and tximg.
        builder.add("openid", map.get("uid"));
        builder.add("ncname", map.get("name"));
        builder.add("tximg", map.get("iconurl"));
        subscriptions.add(App.getLoginApi().getOtherLoginResult(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa", e.getMessage(), e);
                        Toast.makeText(getActivity(), "三方登录异常", Toast.LENGTH_SHORT).show();
                        initUserData();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // loginSuccess stores the session and redraws the header first. The writes
                        // after it then replace nickName with the platform name, so the header
                        // shows the server nickname until the next initUserData reads SP again.
                        loginSuccess(loginBean);
                        if (share_media.equals(SHARE_MEDIA.QQ)) {
                            SP.put("loginType", "QQ");
                        } else {
                            SP.put("loginType", "WX");
                        }
                        SP.put("openid", map.get("uid"));
                        SP.put("nickName", map.get("name"));
                        SP.put("tximg", map.get("iconurl"));
                    }
                }));
    }

    /**
     * Auth errors are ignored; onComplete never ran, so the header and SP stay as they were.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    /**
     * Cancelling does nothing for the same reason: onComplete was never reached.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }

    /**
     * Returns true when SP's login flag is set. Otherwise it shows a dialog whose login button
     * opens LoginActivity and returns false at once, so the caller skips navigation without
     * waiting for the user's choice.
     */
    private boolean checkLogin() {
        if (!SP.getBoolean("login")) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                    .setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            dialog.show();
            return false;
        }
        return true;
    }
}
