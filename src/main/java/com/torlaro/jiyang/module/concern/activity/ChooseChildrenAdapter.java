/*
 * Shows the child tags of one tag type as list rows, each with a name, a follower count and a
 * follow toggle, and sends follow or unfollow requests for them. getView reuses a row's holder,
 * paints the row from the item's collect flag and wires two taps. A tap on the body opens
 * TagNewsAtivity with the tag's name and id. A tap on the follow button, once checkLogin passes,
 * posts the change through App.getNewsApi().setTag. The reply flips the item's flag only on code 0
 * and then redraws, so a row's look always follows the flag held in list.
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
import com.torlaro.jiyang.module.concern.fragment.bean.ConcernBean;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.SP;

import java.util.List;

import okhttp3.FormBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseChildrenAdapter extends MyBaseAdapter {
    /**
     * Used to inflate rows, read the accent colour, show the login dialog and start activities.
     */
    private Context context;
    /**
     * The same list object passed to the constructor, cast unchecked from a raw List, so collect
     * flags set on its items persist across redraws.
     */
    private List<ConcernBean.TagTypeBean.ChildrenBean> list;

    public ChooseChildrenAdapter(List list, Context context) {
        super(list, context);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when a row slot is first made; the layout is then inflated and
        // its holder stored as the view's tag, which later calls read back instead of binding
        // again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.concern_select_context, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A final copy so the click listener and the request observer below can reach this row's
        // views.
        final ViewHolder finalHolder = holder;
        // a recycled row may still show the spinner of another item's pending request
        holder.selectProgress.setVisibility(View.GONE);
        holder.selectFollowText.setVisibility(View.VISIBLE);
        holder.selectTitle.setText(list.get(position).getName());
        // The count is shown as the number followed by the unit character, e.g. 12 becomes "12人".
        holder.selectNum.setText(list.get(position).getCollectnum() + "人");
        // Both branches set colour, label and background, so a recycled row never keeps the other
        // state's look.
        if (list.get(position).isIscollect()) {
            holder.selectFollowText.setTextColor(Color.parseColor("#999999"));
            holder.selectFollowText.setText("已关注");
            holder.selectFollow.setBackgroundResource(R.drawable.concern_choose);
        } else {
            holder.selectFollowText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.selectFollowText.setText("+关注");
            holder.selectFollow.setBackgroundResource(R.drawable.select_layout_bg);
        }

        // Listeners are set anew on every bind, so a recycled row's taps use its current position
        // rather than the one it was first made for.
        holder.selectBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TagNewsAtivity.class);
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("id",list.get(position).getId());
                context.startActivity(intent);
            }
        });
        holder.selectFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, checkLogin shows a dialog and returns false, so no request
                // is sent and the row stays as it is.
                if (checkLogin()) {
                    // The spinner replaces the label while the request runs; both onError and
                    // onNext put the label back.
                    finalHolder.selectProgress.setVisibility(View.VISIBLE);
                    finalHolder.selectFollowText.setVisibility(View.GONE);
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("token", SP.getString("token"));
                    builder.add("uid", SP.getString("id"));
                    // type 2 is sent for an item already collected and type 1 otherwise, so one
                    // button serves both states.
                    if (list.get(position).isIscollect()){
                        builder.add("type","2");
                    }else {
                        builder.add("type","1");
                    }
                    builder.add("tagid",""+list.get(position).getId());
                    // The request runs on an io thread and results arrive on the main thread,
                    // where the view changes in the callbacks must happen.
                    App.getNewsApi().setTag(builder.build()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(new Observer<RegistBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the spinner is hidden; the collect flag and the
                            // row's look are left as they were.
                            Log.e("aa", "设置标签", e);
                            finalHolder.selectProgress.setVisibility(View.GONE);
                            finalHolder.selectFollowText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNext(RegistBean registBean) {
                            finalHolder.selectProgress.setVisibility(View.GONE);
                            finalHolder.selectFollowText.setVisibility(View.VISIBLE);
                            // only a state the server accepted (code 0) is kept
                            if (registBean.getCode() == 0) {
                                if (list.get(position).isIscollect()){
                                    list.get(position).setIscollect(false);
                                }else {
                                    list.get(position).setIscollect(true);
                                }
                            }
                            // Called for every reply, so a refused change redraws the row from its
                            // unchanged flag.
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
     * Reads the login flag from SP. When it is false, it builds and shows a two-button dialog,
     * whose positive button starts LoginActivity and whose negative button only closes it, and
     * returns false. Otherwise it returns true.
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
     * Holds the six row views; ButterKnife.bind in the constructor fills the annotated fields from
     * the row view by id.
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
