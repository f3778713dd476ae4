/*
 * Shows tag types in one list and the children of the selected type in a second list. onCreate
 * posts the stored token and uid to getConcernBean. On a code 0 reply, the response is kept in
 * bean, the first type is marked selected, and both lists get adapters. A tap on a type marks only
 * that type selected, redraws the title list and gives the content list a new
 * ChooseChildrenAdapter over that type's children. The request subscription is ended in onDestroy.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.concern.fragment.bean.ConcernBean;
import com.torlaro.jiyang.utils.SP;

import okhttp3.FormBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseConCernActivity extends BaseActivity {
    private ChooseTitleAdapter adapter;
    /**
     * The last accepted response. The title click handler reads tag types from it, and it is set
     * only after a code 0 reply.
     */
    private ConcernBean bean;
    /**
     * Kept so onDestroy can end the request; it is assigned in onCreate.
     */
    private Subscription subscription;
    @BindView(R.id.choose_concern_title)
    ListView vTitle;
    @BindView(R.id.choose_concern_content)
    ListView vContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concern_choose_activity);
        ButterKnife.bind(this);

        //获取标签
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", SP.getString("token"));
        builder.add("uid", SP.getString("id"));
        subscription = App.getNewsApi().getConcernBean(builder.build()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ConcernBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("aa", "获取标签", e);
            }

            @Override
            public void onNext(ConcernBean concernBean) {
                if (concernBean.getCode() == 0) {
                    bean = concernBean;
                    // The first type starts selected, to match the children shown in the content
                    // list; get(0) means the reply must hold at least one type.
                    concernBean.getTagType().get(0).setSelected(true);
                    adapter = new ChooseTitleAdapter(concernBean.getTagType(), ChooseConCernActivity.this);
                    vTitle.setAdapter(adapter);
                    vContent.setAdapter(new ChooseChildrenAdapter(concernBean.getTagType().get(0).getChildren(),
                            ChooseConCernActivity.this));
                }
            }
        });
        vTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one type ends up selected: the tapped position becomes true and all
                // others false, e.g. tapping position 2 of 4 gives false, false, true, false.
                for (int i = 0; i < bean.getTagType().size(); i++) {
                    if (i == position) {
                        bean.getTagType().get(i).setSelected(true);
                    } else {
                        bean.getTagType().get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // A fresh adapter replaces the content list's adapter instead of the old one's
                // list being updated.
                vContent.setAdapter(new ChooseChildrenAdapter(bean.getTagType().get(position).getChildren(),
                        ChooseConCernActivity.this));
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of the tag reply once the activity is gone, so onNext does not set
        // adapters on destroyed views.
        subscription.unsubscribe();
    }

}
