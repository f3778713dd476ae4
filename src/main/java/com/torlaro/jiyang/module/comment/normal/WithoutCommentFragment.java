/*
 * Shows the title, author and time of the item a comment screen was opened with, and a comment
 * list that it does not load itself. isNews takes the first sticky NVObj to set TYPE, XSID and the
 * adapter. refresh replaces the comments with the list that WithContentFragment posts, but only
 * while this fragment is resumed. onDestroyView unbinds, unregisters and clears EventBus's caches.
 */
package com.torlaro.jiyang.module.comment.normal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torlaro.jiyang.NVObj;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.views.MyListview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WithoutCommentFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.comment_with_out_title)
    TextView commentWithOutTitle;
    @BindView(R.id.comment_with_out_info)
    TextView commentWithOutInfo;
    @BindView(R.id.comment_with_out_lv)
    MyListview commentWithOutLv;
    private int TYPE;
    /**
     * Values sent as TYPE: 1 for news, 2 for video, matching WithContentFragment.
     */
    private int NEWS = 1;
    private int VIDEO = 2;
    private List<CommentBean.CommentsBean> list;
    private int XSID;
    private CommentAdapter adapter;

    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.report_new_with_out_comment, null);
        unbinder = ButterKnife.bind(this, v);
        list = new ArrayList<>();


        View view = View.inflate(getActivity(), R.layout.empty_view, null);
        view.setLayoutParams(new AbsListView.LayoutParams
                (AbsListView.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getActivity().getResources().getDisplayMetrics())));
        ((ViewGroup) commentWithOutLv.getParent()).addView(view);
        commentWithOutLv.setEmptyView(view);
        // Registering after binding lets the sticky NVObj set the header text and adapter at once.
        EventBus.getDefault().register(this);

        return v;
    }

    /** Takes only the first NVObj, the item this screen was opened with. */
    @Subscribe(sticky = true)
    public void isNews(NVObj obj) {
        if (XSID != 0) {
            return;
        }
        if (obj.getNewBean() != null) {
            TYPE = NEWS;
            XSID = obj.getNewBean().getNid();
            commentWithOutTitle.setText(obj.getNewBean().getNtitle());
            // Author and time joined by four spaces, for example "name    time".
            commentWithOutInfo.setText(obj.getNewBean().getNauthor() + "    " + obj.getNewBean().getNowtime());
        } else {
            TYPE = VIDEO;

            XSID = obj.getVideosBean().getVid();
            commentWithOutTitle.setText(obj.getVideosBean().getVtitle());
            commentWithOutInfo.setText(obj.getVideosBean().getVauthor() + "    " + obj.getVideosBean().getNowtime());
        }
        // The adapter takes TYPE and XSID as they are now, so it is built only after they are
        // known.
        adapter = new CommentAdapter(list, getActivity(), TYPE, XSID, this.getClass().getName());
        commentWithOutLv.setAdapter(adapter);
    }

    /** The comments that this screen's WithContentFragment loads while it is in front. */
    @Subscribe(sticky = true)
    public void refresh(List<CommentBean.CommentsBean> comments) {
        // During register in onCreateView the fragment is not yet resumed, so a sticky list left
        // over from an earlier post is skipped; only posts made while it is in front are shown.
        if (!isResumed()) {
            return;
        }

        list.clear();
        list.addAll(comments);
        // Builds the adapter if isNews has not yet run.
        if (adapter == null) {
            adapter = new CommentAdapter(list, getActivity(), TYPE, XSID, this.getClass().getName());
            commentWithOutLv.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Clears EventBus's cached method and event-type lookups; sticky events are kept.
        EventBus.clearCaches();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws rows when the page becomes visible; adapter is null until an item or a list
        // arrives.
        if (isVisibleToUser && adapter != null)
            adapter.notifyDataSetChanged();
    }
}
