/*
 * Shows paged driver-recruitment postings with pull-to-refresh and load-more on scroll, in either
 * an all-postings mode or an only-mine mode. loadData asks JobPresenter for a page.
 * onGetJobListSuccess or showError then clears the shared isLoading flag, and the success path
 * replaces or appends adapter rows depending on currentPage. In all-postings mode only items with
 * status 1 are kept on the client. A row tap opens JobDetailActivity, and a refund tap calls the
 * presenter and reloads from page 1 on success.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.JobListAdapter;
import com.car.portalDriver.contract.JobContract;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.presenter.JobPresenter;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘列表页
 */
public class JobListActivity extends RetriveBaseactivity implements JobContract.View, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private JobListAdapter adapter;

    /**
     * Page numbers start at 1; a value of 1 makes onGetJobListSuccess replace the adapter's rows,
     * and any higher page appends to them.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Set by loadData and cleared only by onGetJobListSuccess or showError, so while a request is
     * in flight every other load request is dropped. This includes pull-to-refresh and the refund
     * reload; a mode toggle is reloaded once the pending response returns.
     */
    private boolean isLoading = false;
    /**
     * Set false when a page comes back empty or short, which stops scroll paging until a refresh
     * sets it true again.
     */
    private boolean hasMoreData = true;

    /**
     * Stays null when no saved user exists; it is handed to the adapter once, at construction.
     */
    private Integer currentUserId;
    private boolean onlyCurrentUser = false; // false: 显示所有招聘, true: 只显示当前用户的招聘
    private boolean requestedOnlyCurrentUser = false;

    private JobContract.Presenter presenter;
    @Override
    public void setPresenter(JobContract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);

        // 获取当前用户ID
        User user = UserService.getUserService().getSavedUser();
        if (user != null) {
            currentUserId = user.getUid();
        }

        presenter = new JobPresenter(this);
        initToolbar();
        initView();
        loadData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单资源
        getMenuInflater().inflate(R.menu.menu_job_list, menu);
        return true;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("司机招聘");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty; rows arrive only through updateData or addData in
        // onGetJobListSuccess.
        adapter = new JobListAdapter(this, new ArrayList<>(), currentUserId);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((job, position) -> {
            Intent intent = new Intent(JobListActivity.this, JobDetailActivity.class);
            intent.putExtra("jobId", job.getId());
            startActivity(intent);
        });

        // 退款按钮点击监听
        adapter.setOnRefundClickListener((job, position) -> {
            if (presenter != null) {
                // Only the request is sent here; the list refreshes in onRefundDepositSuccess.
                presenter.refundDeposit(JobListActivity.this, job.getId());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls are checked, so scrolling back up never triggers paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Paging triggers when the last visible row reaches the end. For example, 5
                    // visible rows starting at index 5 out of 10 gives 5 + 5 >= 10. The >= 0 test
                    // skips NO_POSITION (-1) while the layout is empty.
                    if (!isLoading && hasMoreData && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        loadMoreData();
                    }
                }
            }
        });
    }

    private void loadData(boolean refresh) {
        // A refresh that arrives during a request is discarded, not queued, so the page number and
        // mode it would have reset stay as they are.
        if (isLoading) return;
        isLoading = true;
        if (refresh) {
            currentPage = 1;
            hasMoreData = true;
        }
        // MVP模式：通过Presenter调用Model
        requestedOnlyCurrentUser = onlyCurrentUser;
        presenter.loadJobList(this, currentPage, PAGE_SIZE, onlyCurrentUser);
    }

    private void loadMoreData() {
        if (!hasMoreData) return;
        // The page is advanced before the request goes out, so the response handler sees the new
        // page number and appends to the list.
        currentPage++;
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // 发布招聘
        if (item.getItemId() == R.id.action_publish) {
            // Opens the publish screen.
            Intent intent = new Intent(JobListActivity.this, JobActivity.class);
            startActivity(intent);
            return true;
        }
        // 切换显示模式
        if (item.getItemId() == R.id.action_toggle) {
            toggleMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void toggleMode() {
        // The mode flag is sent to the presenter and also decides the client-side status filter;
        // the list then restarts from page 1.
        onlyCurrentUser = !onlyCurrentUser;
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (onlyCurrentUser) {
            toolbar.setTitle("我的招聘");
        } else {
            toolbar.setTitle("司机招聘");
        }
        loadData(true);
    }

    @Override
    public void onGetJobListSuccess(List<JobEntity> jobs) {
        isLoading = false;
        // Both the spinner and the loading flag are cleared before any early return, so a later
        // refresh or scroll can issue a new request.
        swipeRefreshLayout.setRefreshing(false);
        if (requestedOnlyCurrentUser != onlyCurrentUser) {
            loadData(true);
            return;
        }

        if (jobs == null || jobs.isEmpty()) {
            hasMoreData = false;
            // Only an empty first page shows the toast and clears the rows already in the
            // adapter; an empty later page just ends paging.
            if (currentPage == 1) {
                adapter.updateData(new ArrayList<>());
                ToastUtil.show("暂无招聘信息");
            }
            return;
        }

        // onlyCurrentUser==false时：前端过滤状态为"已发布"的招聘（status=1）
        // onlyCurrentUser==true时：显示所有状态
        List<JobEntity> filteredJobs = jobs;
        if (!onlyCurrentUser) {
            // 前端过滤掉不是"已发布"状态的招聘
            List<JobEntity> tempList = new ArrayList<>();
            for (JobEntity job : jobs) {
                // Null statuses are dropped too. In only-mine mode the server list is used
                // unfiltered.
                if (job.getStatus() != null && job.getStatus() == 1) {
                    tempList.add(job);
                }
            }
            filteredJobs = tempList;
        }

        // 如果过滤后没有数据
        if (filteredJobs.isEmpty()) {
            if (currentPage == 1) {
                adapter.updateData(new ArrayList<>());
            }
            if (jobs.size() >= PAGE_SIZE) {
                loadMoreData();
                return;
            }
            hasMoreData = false;
            if (currentPage == 1) {
                ToastUtil.show("暂无招聘信息");
            }
            return;
        }

        if (currentPage == 1) {
            // Page 1 replaces the rows, so a refresh or mode switch does not keep stale entries
            // whenever that page is non-empty.
            adapter.updateData(filteredJobs);
        } else {
            adapter.addData(filteredJobs);
        }

        // The size check uses the server count, so a full page of 10 with 4 published items
        // still allows further paging.
        if (jobs.size() < PAGE_SIZE) {
            hasMoreData = false;
        }
    }

    @Override
    public void onPublishSuccess(JobEntity job) {
        // 列表页不需要
    }

    @Override
    public void onPublishWithPaymentSuccess(JobEntity job) {
        // 列表页不需要
    }

    @Override
    public void onUpdateSuccess(JobEntity job) {
        // 列表页不需要
    }

    @Override
    public void onRefundDepositSuccess() {
        ToastUtil.show("下架并退款成功");
        // Reloads from page 1 so the refunded posting's new state is shown.
        loadData(true); // 刷新列表
    }

    @Override
    public void onCloseSuccess() {
        // 列表页不需要
    }

    @Override
    public void onGetContactPhoneSuccess(ContactPhoneResult result) {
        // 列表页不需要
    }

    @Override
    public void onGetDurationPledgeConfigSuccess(List<JobDurationPledgeEntity> list) {
        // 列表页不需要
    }

    @Override
    public void onPayCashPledgeSuccess() {
        // 列表页不需要
    }

    @Override
    public void onGetJobDetailSuccess(JobEntity job) {
        // 列表页不需要
    }

    @Override
    public void showLoading() {
        // 下拉刷新已经显示
    }

    @Override
    public void hideLoading() {
        // 由showError或onGetJobListSuccess处理
    }

    @Override
    public void showError(String msg) {
        // Clears the loading flag on failure; otherwise every later load would be blocked.
        if (isLoading && currentPage > 1) {
            currentPage--;
        }
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        ToastUtil.show(msg);
        if (requestedOnlyCurrentUser != onlyCurrentUser) {
            loadData(true);
        }
    }

    @Override
    public void showProtocol(String msg) {
    }
}
