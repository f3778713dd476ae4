/*
 * Shows the user's followed tags as rows that always look followed, and unfollows a tag when its
 * button is tapped. getView reuses a row's holder, fills in the name and count, and sets the
 * followed look. The button, once checkLogin passes, posts type 2 for the tag through
 * App.getNewsApi().setTag. On a code 0 reply, the tag object is removed from list and the adapter
 * redraws, so the row disappears. On any other reply or an error, the row shows its label again
 * unchanged.
 */
package com.torlaro.jiyang.module.concern.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.concern.MyTagBena;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.SP;

import java.util.List;

import okhttp3.FormBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTagAdapter extends MyBaseAdapter {
    /**
     * Used to inflate rows, show the login dialog and start LoginActivity.
     */
    private Context context;
    /**
     * The list given to the constructor, cast unchecked from a raw List; removals made here change
     * that same list.
     */
    private List<MyTagBena.TagBean> list;

    public MyTagAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView brings its ViewHolder in the tag. The spinner, label, colour
        // and background are reset below on every bind.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.concern_select_context, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A final copy so the listener and observer can reach this row's views.
        final ViewHolder finalHolder = holder;
        holder.selectProgress.setVisibility(View.GONE);
        holder.selectFollowText.setVisibility(View.VISIBLE);
        holder.selectTitle.setText(list.get(position).getName());
        // The count is shown as the number followed by the unit character, e.g. 5 becomes "5人".
        holder.selectNum.setText(list.get(position).getCollectnum() + "人");
        // Every row gets the same grey label and followed background, since no per-item flag is
        // read here.
        holder.selectFollowText.setTextColor(Color.parseColor("#999999"));
        holder.selectFollowText.setText("已关注");
        holder.selectFollow.setBackgroundResource(R.drawable.concern_choose);

        // Set on every bind, so a recycled row's tap uses its current position.
        holder.selectFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, checkLogin shows the dialog and returns false, so nothing is
                // sent.
                if (checkLogin()) {
                    // the tag itself, as the list may have shifted when the reply comes
                    final MyTagBena.TagBean tag = list.get(position);
                    finalHolder.selectProgress.setVisibility(View.VISIBLE);
                    finalHolder.selectFollowText.setVisibility(View.GONE);
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("token", SP.getString("token"));
                    builder.add("uid", SP.getString("id"));
                    // Always type 2, the same value ChooseChildrenAdapter sends for an item
                    // already collected.
                    builder.add("type", "2");
                    // The id comes from the same position that tag was read from at tap time.
                    builder.add("tagid", "" + list.get(position).getId());
                    App.getNewsApi().setTag(builder.build()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(new Observer<RegistBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("aa", "设置标签", e);
                            // On error the tag stays in list and the row shows its label again.
                            finalHolder.selectProgress.setVisibility(View.GONE);
                            finalHolder.selectFollowText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNext(RegistBean registBean) {
                            // On code 0 the tapped tag is removed, so after notifyDataSetChanged
                            // every later row shifts up by one.
                            finalHolder.selectProgress.setVisibility(View.GONE);
                            finalHolder.selectFollowText.setVisibility(View.VISIBLE);
                            if (registBean.getCode() == 0) {
                                // Removal is by object rather than index; e.g. with tags A, B, C
                                // and B tapped, A and C remain.
                                list.remove(tag);
                            }
                            // Redraws for every reply, which also restores the label on rows whose
                            // request was refused.
                            notifyDataSetChanged();
                            Log.e("aa", registBean.getMsg());
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Reads the login flag from SP. When it is false, it shows a two-button dialog, whose positive
     * button starts LoginActivity and whose negative button only closes it, and returns false.
     * Otherwise it returns true.
     */
    private boolean checkLogin() {
        if (!SP.getBoolean("login")) {
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds the six row views, filled by ButterKnife.bind in the constructor; selectBody is bound
     * but gets no listener in this adapter.
     */
    static class ViewHolder {

        @BindView(R.id.select_title)
        TextView selectTitle;
        @BindView(R.id.select_num)
        TextView selectNum;
        @BindView(R.id.select_follow_text)
        TextView selectFollowText;
        @BindView(R.id.select_progress)
        ProgressBar selectProgress;
        @BindView(R.id.select_follow)
        RelativeLayout selectFollow;
        @BindView(R.id.select_body)
        RelativeLayout selectBody;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
