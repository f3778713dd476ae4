/*
 * Lets the user edit a news tab list. Tabs in the bean's newsmytype list show in a four-column
 * RecyclerView, where a tap removes a tab and a long press starts a drag. Tabs in newsretype show
 * in a GridView, where a tap adds a tab. The bean and a page list arrive together in a sticky
 * NoName event during onCreate. Every move, add or remove on newsmytype is repeated at the same
 * index in fragments, so page i stays paired with tab i, and on destroy the bean is saved as JSON
 * under the "tab" key.
 */
package com.torlaro.jiyang.module.report.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torlaro.jiyang.R;
import com.torlaro.jiyang.base.BaseActivity;
import com.torlaro.jiyang.module.report.news.NewsListFragment;
import com.torlaro.jiyang.utils.SP;
import com.torlaro.jiyang.utils.TabBeanConvert;
import com.torlaro.jiyang.views.BackView;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsTabActivity extends BaseActivity implements AdapterView.OnItemClickListener, MyTagAdapter.onItmeListener {


    @BindView(R.id.tag_back)
    BackView tagBack;
    @BindView(R.id.tag_myTag_TV)
    TextView tagMyTagTV;
    @BindView(R.id.tag_myTag_GV)
    RecyclerView tagMyTagGV;
    @BindView(R.id.tag_hotTag_TV)
    TextView tagHotTagTV;
    @BindView(R.id.tag_hotTag_GV)
    GridView tagHotTagGV;
    @BindView(R.id.tab_wait)
    RelativeLayout tabWait;
    /**
     * Holds both tab lists; the adapters are built from its lists, and the handlers below edit
     * those lists in place before notifying the adapters.
     */
    private NewsTabBean bean;
    private MyTagAdapter tabAddAdapter;
    private TabDeleteAdapter tabDeleteAdapter;
    private ItemTouchHelper helper;
    /**
     * Same list object the NoName event carries, so edits here are seen by anyone holding that
     * list; its order must match newsmytype.
     */
    private List<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_news_tab_activity);
        ButterKnife.bind(this);
        // Registering delivers the sticky NoName right away, which sets bean and fragments. It
        // must stay before the adapters are built, because they read bean.
        EventBus.getDefault().register(this);
        // Four columns; getMovementFlags checks for this grid type to allow sideways drags.
        GridLayoutManager manager = new GridLayoutManager(this, 4);

        // Dragging is wired only to the my-tab list; the hot grid has no touch helper.
        helper = new ItemTouchHelper(new MyCallback());
        helper.attachToRecyclerView(tagMyTagGV);
        tabAddAdapter = new MyTagAdapter(bean.getNewsmytype(), this, this);
        tabDeleteAdapter = new TabDeleteAdapter(bean.getNewsretype(), this);
        tagHotTagGV.setAdapter(tabDeleteAdapter);
        tagMyTagGV.setLayoutManager(manager);
        tagMyTagGV.setAdapter(tabAddAdapter);
        tagHotTagGV.setOnItemClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Saved after unregistering, so the JSON holds the lists as the user left them, including
        // the drag order.
        SP.put("tab", new Gson().toJson(bean));
    }

    // Sticky event, delivered on register() before the adapters are built
    @Subscribe(sticky = true)
    public void getData(NoName event) {
        bean = event.getNewsTabBean();
        fragments = event.getFragments();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        tabWait.setVisibility(View.GONE);
        // The hot item is read, converted and appended before the remove below; doing the remove
        // first would read the next item instead.
        bean.getNewsmytype().add(TabBeanConvert.NO2MY(bean.getNewsretype().get(position)));
        // The tab is appended at the end, so its index is size - 1, e.g. a size of 5 after the add
        // gives index 4.
        tabAddAdapter.notifyItemInserted(bean.getNewsmytype().size() - 1);
        NewsListFragment f = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getNewsretype().get(position).getNtid());
        f.setArguments(bundle);
        // The page is also appended at the end, matching the tab's new index.
        fragments.add(f);
        bean.getNewsretype().remove(position);
        tabDeleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(int position) {
        // Keeps at least one tab: with only one left, a toast is shown and nothing changes.
        if (bean.getNewsmytype().size() > 1) {
            tabWait.setVisibility(View.GONE);
            bean.getNewsretype().add(TabBeanConvert.MY2NO(bean.getNewsmytype().get(position)));
            tabDeleteAdapter.notifyDataSetChanged();
            bean.getNewsmytype().remove(position);
            tabAddAdapter.notifyItemRemoved(position);
            // Rebinds the items after the removed one at their new indices, e.g. removing index 2
            // from 6 tabs leaves 5 and refreshes 3 items starting at index 2.
            tabAddAdapter.notifyItemRangeChanged(position, bean.getNewsmytype().size() - position);
            // Removed at the same index as the tab to keep the pairing.
            fragments.remove(position);
        } else
            Toast.makeText(this, "列表至少保留一个频道", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onLongClick(int position, MyTagAdapter.ViewHolder holder) {
        // Returning true consumes the long press.
        helper.startDrag(holder);
        return true;
    }

    class MyCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // Swipe flags are 0, so items can be dragged but not swiped.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
        }

        // Moves the dragged tab, and its page, step by step to keep the lists in sync with the adapter
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Example: dragging from 1 to 3 swaps 1 with 2, then 2 with 3, so the item lands at 3
            // and the two items it passed each move up one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(bean.getNewsmytype(), i, i + 1);
                    Collections.swap(fragments, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(bean.getNewsmytype(), i, i - 1);
                    Collections.swap(fragments, i, i - 1);
                }
            }
            tabAddAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }
}
