/*
 * Fills each row of a comment list with the nickname, the comment text, a like icon and a like
 * count, and lets a logged-in user like a comment or withdraw a like. A tap on the like icon posts
 * a form to the news API off the main thread. On a success code the item's flag and count are
 * flipped locally, the list redraws, and a like broadcast carries the clazz string. Without a
 * login, a dialog offers to open LoginActivity instead.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.MyBaseAdapter;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.SP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.FormBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentAdapter extends MyBaseAdapter {
    /**
     * The same list the base adapter gets, read here as CommentsBean items; an element of any
     * other type fails with ClassCastException when its row is drawn.
     */
    private List<CommentBean.CommentsBean> list;
    /**
     * TYPE and xsid are sent unchanged as the type and xsid fields of every like request; clazz is
     * used only as the broadcast extra.
     */
    private int TYPE;
    private Context context;
    private int xsid;
    private String clazz;


    public CommentAdapter(List list, Context context, int TYPE, int xsid, String clazz) {
        super(list, context);
        this.list = list;
        this.TYPE = TYPE;
        this.context = context;
        this.xsid = xsid;
        this.clazz = clazz;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so the five view lookups
        // happen only when a row is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.commentListContent.setText(list.get(position).getCommentcontent());
        holder.commentListNickname.setText(list.get(position).getNickname());
        // The filled icon marks a comment the current user has liked, and the outline icon marks
        // one they have not.
        if (list.get(position).isIsthumb()) {
            Glide.with(context).load(R.mipmap.details_icon_likeit).into(holder.commentListLike);
        } else {
            Glide.with(context).load(R.mipmap.details_icon_likeit_nor).into(holder.commentListLike);
        }

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the captured position matches the item now shown.
        holder.commentListLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SP.getBoolean("login")) {
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("token", "")
                            .add("type", TYPE + "")
                            .add("uid", SP.getString("id"))
                            .add("xsid", xsid + "")
                            .add("vnrid", list.get(position).getRid() + "");
                    // state tells the server which way to toggle: 2 when the item is already
                    // liked, 1 otherwise.
                    if (list.get(position).isIsthumb()) {
                        builder.add("state", "2");
                    } else {
                        builder.add("state", "1");
                    }

                    // The request runs on an IO thread and its result arrives on the main thread,
                    // where the list update below has to run.
                    App.getNewsApi().like(builder.build()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new Observer<RegistBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("aa", "评论点赞", e);
                                }

                                @Override
                                public void onNext(RegistBean registBean) {
                                    // Only code 0 changes local state. For example, a liked
                                    // comment with 5 likes becomes unliked with 4, and an unliked
                                    // one with 5 becomes liked with 6. Other codes and errors are
                                    // only logged and leave the row unchanged.
                                    if (registBean.getCode() == 0) {
                                        if (list.get(position).isIsthumb()) {
                                            list.get(position).setIsthumb(false);
                                            list.get(position).setThumbnum(list.get(position).getThumbnum() - 1);
                                        } else {
                                            list.get(position).setIsthumb(true);
                                            list.get(position).setThumbnum(list.get(position).getThumbnum() + 1);
                                        }
                                        notifyDataSetChanged();
                                        Intent intent = new Intent("like");
                                        intent.putExtra("class", clazz);
                                        // Receivers get the plain action like, with clazz under
                                        // the extra key class.
                                        context.sendBroadcast(intent);
                                        Log.e("aa", "点赞成功=" + registBean.getMsg());
                                    } else {
                                        Log.e("aa", "点赞=" + registBean.getMsg());
                                    }
                                }
                            });
                } else {
                    // Only the positive button does anything, opening LoginActivity; the negative
                    // button just closes the dialog.
                    AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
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
                }
            }
        });
        // The count is set on every bind, so the row shows the item's current number, including
        // one just changed by a like.
        holder.commentListNum.setText(list.get(position).getThumbnum() + "");
        return convertView;
    }

    /**
     * Holds a row's five views; ButterKnife.bind fills the annotated fields through the matching
     * ViewHolder binding class.
     */
    static class ViewHolder {
        @BindView(R.id.comment_list_head)
        CircleImageView commentListHead;
        @BindView(R.id.comment_list_nickname)
        TextView commentListNickname;
        @BindView(R.id.comment_list_like)
        ImageView commentListLike;
        @BindView(R.id.comment_list_num)
        TextView commentListNum;
        @BindView(R.id.comment_list_content)
        TextView commentListContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
