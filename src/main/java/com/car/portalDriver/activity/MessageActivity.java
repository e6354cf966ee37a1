/*
 * Shows a paged list of messages in a RecyclerView and loads pages through MessageService when the
 * user pulls to refresh or scrolls near the end. The user can delete one message from a long-press
 * menu, or all of them after a confirmation dialog. onCreate binds the views, creates the service,
 * starts the first page with refLoad and then wires the listeners in init. Each page passes
 * through load, whose callback replaces the adapter's data for page 1 and appends it for later
 * pages. The scroll listener and that callback share currentPager, hasLoadMore and isLoading, and
 * these decide when another page may be fetched.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.MessageAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.MessageService;
import com.car.portalDriver.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessageActivity extends NewBaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.text_delall)
    TextView text_delall;
    private View footer;
    /**
     * Page number of the latest request. refLoad in onCreate sets it to 1 before any request,
     * loadMore increments it and a failed further page steps it back, so the initial 0 is never
     * sent.
     */
    private int currentPager = 0;
    private int pageSize = 15;
    /**
     * Cleared when a page arrives empty. refLoad or a non-empty page sets it again, and while it
     * is false, scrolling asks for nothing more.
     */
    private boolean hasLoadMore = true;
    /**
     * True from the start of load until its callback finishes, so a burst of scroll events cannot
     * start a second request for the next page.
     */
    private boolean isLoading = false;
    private MessageAdapter adapter;
    private List<NotificationEntity> messageEntities = new java.util.ArrayList<>();
    private MessageService messageService;
    @BindView(R.id.img_more)
    ImageView img_more;


    @SuppressLint("InflateParams")
    private void init() {

        adapter = new MessageAdapter();
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::refLoad);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (null == recyclerView.getAdapter()) return;
                // Loading starts when the last fully visible position reaches two before the end.
                // With 15 items, itemCount is 13, so fully showing position 13 or 14 while
                // scrolling down (dy > 0) triggers it.
                int itemCount = recyclerView.getAdapter().getItemCount() - 2;
                // Only a LinearLayoutManager is checked; with any other layout manager, scrolling
                // never requests another page.
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    //是否是最后一个可见的item,并且当前界面是上拉,并且有更多,并且不是正在加载中
                    boolean isToEnd = lastPosition >= itemCount && dy > 0 && hasLoadMore && !isLoading;
                    if (isToEnd) {
                        loadMore();
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new MessageAdapter.OnItemOnClickListener() {
            @Override
            public void onItemLongOnClick(View itemView, int position, int id) {
                // A long press passes the adapter position, used to drop the row, and the message
                // id, which is handed to messageService.deleteMessage.
                showPopMenu(itemView, position, id);
            }
        });


        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMsgtypeMenu(v);
            }
        });

        text_delall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation appears only when messageEntities holds at least one item;
                // otherwise only the toast is shown and nothing is deleted.
                if (messageEntities != null && messageEntities.size() > 0) {
                    // Kept in a field so onDestroy can dismiss it if it is still open.
                    deleteDialog = new MaterialDialog.Builder(MessageActivity.this)
                            .content("确认删除全部消息？")
                            .positiveText("删除全部")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                // After the service call, the local list is emptied and the
                                // adapter is told to redraw.
                                messageService.deleteAllMessage();
                                messageEntities.clear();
                                adapter.update(messageEntities);
                            })
                            .show();
                } else {
                    ToastUtil.show("暂无消息");
                }
            }
        });


    }

    private void load() {
        isLoading = true;
        HttpCallBack httpCallBack = new HttpCallBack() {
            @Override
            public void onSuccess(Object... params) {
                // Unbinding in onDestroy sets refreshLayout to null, so a response arriving after
                // the activity is gone only clears isLoading and returns.
                if (refreshLayout == null) {
                    isLoading = false;
                    return;
                }
                refreshLayout.setRefreshing(false);
                if (params != null && params.length > 0) {
                    List<NotificationEntity> list = (List<NotificationEntity>) params[0];
                    // A null or empty page marks the end of the list, while any non-empty page
                    // keeps paging on, even one shorter than pageSize.
                    if (list == null || list.size() == 0) {
                        hasLoadMore = false;
                    } else {
                        hasLoadMore = true;
                    }
                    // Page 1 replaces the adapter's contents, so a pull-to-refresh discards pages
                    // already shown; later pages are appended.
                    if (currentPager == 1) {
                        messageEntities.clear();
                        adapter.update(list);
                    } else {
                        adapter.add(list);
                    }
                    if (list != null) messageEntities.addAll(list);
                }
                // Reset last, so the scroll listener sees isLoading as true until the adapter
                // holds the new items.
                isLoading = false;
            }

            @Override
            public void onError(Object... params) {
                super.onError(params);
                // Errors and failures leave the list unchanged, stop the spinner, clear isLoading
                // and step currentPager back from a further page, so a later scroll asks for the
                // failed page again.
                refreshLayout.setRefreshing(false);
                isLoading = false;
                if (currentPager > 1) currentPager--;
            }

            @Override
            public void onFail(int code, String message, boolean isRelogin) {
                super.onFail(code, message, isRelogin);
                refreshLayout.setRefreshing(false);
                isLoading = false;
                if (currentPager > 1) currentPager--;
            }
        };
        messageService.getMessageList(pageSize, currentPager, new WeakReference<>(httpCallBack).get());
    }

    private void loadMore() {
        // The page number is advanced before the request, so load asks for the following page.
        currentPager++;
        load();
    }

    private void refLoad() {
        // Resets paging so a refresh still works after an empty page has turned off loading more.
        hasLoadMore = true;
        currentPager = 1;
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nd_message);
        // Must come before any use of the annotated view fields; the returned unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(MessageActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("消息中心");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tv_help.setOnClickListener(v -> {
            startActivity(new Intent(MessageActivity.this, HelpActivity.class));
            // The activity is finished once the help screen is started.
            finish();
        });

        // Created before refLoad because load calls it.
        messageService = new MessageService();

        // Requests the first page before init creates the adapter that the load callback writes
        // to.
        refLoad();

        init();

    }

    MaterialDialog deleteDialog;

    @Override
    public void onDestroy() {
        // Dismissed first, so no dialog stays attached to the window being destroyed.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so unbind is not called a second time, which would throw
            // IllegalStateException.
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    public void showMsgtypeMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(CarApplication.getInstance(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_pop_msg, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // 控件每一个item的点击事件
                item.getItemId();

                return false;
            }
        });
        popupMenu.show();
    }


    /**
     * Any item chosen from this menu removes the row at pos from the adapter and calls
     * deleteMessage with id; the chosen item's id is not checked.
     */
    public void showPopMenu(View v, int pos, int id) {
        PopupMenu popupMenu = new PopupMenu(CarApplication.getInstance(), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_pop_left, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // 控件每一个item的点击事件
                adapter.removeItem(pos);
                messageEntities.remove(pos);
                messageService.deleteMessage(id);
                return false;
            }
        });
        popupMenu.show();
    }
}
