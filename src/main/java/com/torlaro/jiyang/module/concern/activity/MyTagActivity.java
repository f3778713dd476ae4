/*
 * Lists the tags the current user has followed. onCreate posts the stored token and uid to
 * getMytag and, on a code 0 reply, gives the list a MyTagAdapter over the returned tags. Any other
 * code leaves the list empty and only logs the message. The subscription is ended in onDestroy.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.concern.MyTagBena;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTagActivity extends BaseActivity {

    @BindView(R.id.myTagLv)
    ListView myTagLv;
    /**
     * Kept so onDestroy can stop the pending request.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tag);
        ButterKnife.bind(this);

        RequestBody body = new FormBody.Builder()
                .add("token", SP.getString("token"))
                .add("uid",SP.getString("id")).build();
        // The request runs on an io thread, and the callbacks come on the main thread, where the
        // adapter may be set.
        subscription = App.getNewsApi().getMytag(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyTagBena>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aa","我的标签",e);
                    }

                    @Override
                    public void onNext(MyTagBena myTagBena) {
                        if (myTagBena.getCode() == 0){
                            myTagLv.setAdapter(new MyTagAdapter(myTagBena.getTag(),MyTagActivity.this));
                        }
                        // The message is logged for every reply, whether accepted or not.
                        Log.e("aa",myTagBena.getMsg());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription so a late reply does not touch the destroyed activity's list.
        subscription.unsubscribe();
    }
}
