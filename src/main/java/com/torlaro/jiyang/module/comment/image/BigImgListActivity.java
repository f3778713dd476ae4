/*
 * Shows the comment list for one news item on a swipe-back screen and lets the user post a new
 * comment. onCreate binds the views, reads the item id from the launching intent, attaches a
 * CommentAdapter over a shared list along with an empty view, and then calls getComment.
 * getComment sends a form request and, on success, replaces the list's contents and refreshes the
 * adapter. Clicks open or close an input panel together with the soft keyboard. Sending first
 * checks a stored login flag, and after a successful post the panel closes and getComment runs
 * again. dispatchTouchEvent turns swipe-back on or off on each move so that vertical drags reach
 * the list.
 */
package com.torlaro.jiyang.module.comment.image;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.torlaro.jiyang.App;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.module.comment.normal.CommentAdapter;
import com.torlaro.jiyang.module.comment.normal.CommentBean;
import com.torlaro.jiyang.module.mine.LoginActivity;
import com.torlaro.jiyang.module.mine.login.bean.RegistBean;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.StatusbarColorUtils;
import com.torlaro.jiyang.views.BackView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigImgListActivity extends SwipeBackActivity {
    @BindView(R.id.BigImg_back)
    BackView BigImgBack;
    @BindView(R.id.news_comment_commentTV)
    TextView newsCommentCommentTV;
    @BindView(R.id.BigImg_comment)
    ListView BigImgComment;
    @BindView(R.id.news_comment_input_et)
    EditText newsCommentInputEt;
    @BindView(R.id.news_comment_input_send)
    TextView newsCommentInputSend;
    @BindView(R.id.news_input_content)
    RelativeLayout newsInputContent;
    @BindView(R.id.news_input)
    RelativeLayout newsInput;
    @BindView(R.id.big_img_bottom)
    LinearLayout bigImgBottom;

    private InputMethodManager imm;
    private int id;//新闻id
    private CommentAdapter adapter;
    /**
     * Backing list shared with the adapter. getComment changes it in place rather than replacing
     * it, so the adapter keeps seeing the same instance.
     */
    private List<CommentBean.CommentsBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusbarColorUtils.setWindow(this,Color.WHITE);
        setContentView(R.layout.activity_big_img_commen);
        ButterKnife.bind(this);

        // Must exist before the adapter is built, because the adapter is given this same list.
        list = new ArrayList<>();

        // Sets the send button's text color by whether the input is empty: one color when there is
        // text, another when it is cleared. Only afterTextChanged does anything.
        newsCommentInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() != 0) {
                    newsCommentInputSend.setTextColor(Color.parseColor("#009ad6"));
                }  else {
                    newsCommentInputSend.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        BigImgBack.setHeight(0);

        // Swipe-back starts enabled from the left edge; dispatchTouchEvent later turns it on or
        // off per move.
        getSwipeBackLayout().setDragEdge(SwipeBackLayout.DragEdge.LEFT);
        getSwipeBackLayout().setEnablePullToBack(true);

        // Is -1 when the launching intent has no "id" extra, and that value is then sent unchanged
        // in both requests.
        id = getIntent().getIntExtra("id",-1);

        adapter = new CommentAdapter(list,this,1,id,getClass().getName());
        BigImgComment.setAdapter(adapter);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View empty = View.inflate(this,R.layout.empty_view,null);
        // The height is 260dp converted to pixels for the current screen density. For example, at
        // density 3.0 it comes to 780 pixels.
        empty.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260, getResources().getDisplayMetrics())));
        // The empty view is added to the list's parent because it must be in the view hierarchy to
        // be shown. setEmptyView then switches visibility between it and the list based on the
        // adapter's item count.
        ViewGroup vg = (ViewGroup) BigImgComment.getParent();
        vg.addView(empty);
        BigImgComment.setEmptyView(empty);

        // First load. The empty view shows until a successful response fills the list.
        getComment();
    }

    /**
     * Last touch position. It is updated on every move, so each comparison covers only the latest
     * step.
     */
    float startX;
    float startY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            // Compares half the vertical distance with the signed horizontal distance since the
            // last event. For example, moving 30 px down and 10 px right gives 15 > 10, so
            // swipe-back is turned off. Any leftward step has a negative dx and also turns it off.
            case MotionEvent.ACTION_MOVE:
                // Mostly vertical movement disables swipe-back so the list can scroll
                if(Math.abs(ev.getY()-startY)/2 > ev.getX()-startX) {
                    getSwipeBackLayout().setEnablePullToBack(false);
                } else {
                    getSwipeBackLayout().setEnablePullToBack(true);
                }

                startY = ev.getY();
                startX = ev.getX();
                break;
        }

        // Always passes the event on, so turning swipe-back on or off never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.news_comment_commentTV, R.id.news_input, R.id.news_comment_input_send})
    public void  onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_comment_commentTV:
                // Shows the input panel, focuses the edit text and asks for the soft keyboard, in
                // that order, so the keyboard targets the focused field.
                newsInput.setVisibility(View.VISIBLE);
                newsCommentInputEt.requestFocus();
                imm.showSoftInput(newsCommentInputEt, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Tapping the panel area hides it and the keyboard again. The typed text is kept for
            // the next time the panel opens.
            case R.id.news_input:
                newsInput.setVisibility(View.GONE);
                newsCommentInputEt.clearFocus();
                imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(),0);
                break;
            case R.id.news_comment_input_send:
                // When the user is not logged in, checkLogin shows a dialog and no request is
                // sent.
                if (checkLogin()) {
                    // Sends the stored user id, this item's id as nid and the text exactly as
                    // typed.
                    RequestBody body = new FormBody.Builder()
                            .add("token", "")
                            .add("uid", SP.getString("id"))
                            .add("nid", id + "")
                            .add("review", newsCommentInputEt.getText().toString())
                            .build();

                    App.getNewsApi()
                            .sendComment(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<RegistBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network or parse failure is only logged, and the panel and
                                    // typed text stay as they are.
                                    Log.e("aa", "新闻评论", e);
                                }

                                @Override
                                public void onNext(RegistBean registBean) {
                                    // The server's message is shown whatever the code. Only code 0
                                    // counts as success; it closes the panel and keyboard, clears
                                    // the text and reloads the list.
                                    Toast.makeText(BigImgListActivity.this, registBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (registBean.getCode() == 0) {
                                        newsInput.setVisibility(View.GONE);
                                        newsCommentInputEt.clearFocus();
                                        imm.hideSoftInputFromWindow(newsCommentInputEt.getWindowToken(), 0);
                                        newsCommentInputEt.setText("");
                                        getComment();
                                    }
                                }
                            });
                }
                break;
        }
    }
    /**
     * Returns the stored login flag. When the flag is false, it also shows a dialog whose positive
     * button opens LoginActivity and whose negative button only dismisses it. The result does not
     * wait for the dialog, so after logging in the user must tap send again.
     */
    private boolean checkLogin(){
        boolean isLogin = true;
        if (!SP.getBoolean("login")){
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前尚未登录，登陆以后可以进行操作。是否登录？")
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(BigImgListActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .create();
            dialog.show();
            isLogin = false;
        }
        return isLogin;
    }

    private void  getComment() {

        // Asks for the comment list with type fixed at 1 and this item's id as xsid.
        RequestBody body = new FormBody.Builder()
                .add("token", "")
                .add("uid", SP.getString("id"))
                .add("type", "1")
                .add("xsid", id+"")
                .build();

        App.getNewsApi().getCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("aa","评论",e);
            }

            @Override
            public void onNext(CommentBean commentBean) {
                // On code 0 the list is replaced in place rather than appended to, so reloading
                // after each post does not duplicate entries. Any other code shows the server's
                // message and leaves the current list unchanged.
                if (commentBean.getCode() == 0){
                    list.clear();
                    list.addAll(commentBean.getComments());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(BigImgListActivity.this, commentBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
