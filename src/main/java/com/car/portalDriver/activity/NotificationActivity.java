/*
 * The driver's notification list: loaded a page at a time through NotificationPresenter, filtered by
 * the alert type and read flag a caller may pass ("ALERT_TYPE", "QUERYFLAG"). Pulling down reloads
 * the first page and scrolling to the end appends the next one while more may come. "Edit" shows
 * the bottom bar, where with "all" ticked "delete" clears every notification.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.MessageAdapter;
import com.car.portalDriver.contract.NotificationContract;
import com.car.portalDriver.databinding.ActivityNotificationBinding;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.presenter.NotificationPresenter;
import com.car.portalDriver.service.MessageService;
import com.car.portalDriver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends RetriveBaseactivity implements NotificationContract.View {

    private static final int PAGE_SIZE = 20;
    private ActivityNotificationBinding binding;
    private NotificationContract.Presenter presenter;
    private final MessageAdapter adapter = new MessageAdapter();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("消息通知");
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        new NotificationPresenter(this);
        presenter.setAlertType(getIntent().getStringExtra("ALERT_TYPE"));
        presenter.setQueryFlag(getIntent().getStringExtra("QUERYFLAG"));
        binding.recyNotList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyNotList.setAdapter(adapter);
        binding.recyNotList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1) && presenter.hasMore() && !presenter.isLoading()) {
                    presenter.appendLoading(NotificationActivity.this, page + 1, PAGE_SIZE);
                }
            }
        });
        binding.swfNotGetdata.setOnRefreshListener(this::refresh);
        binding.RelNotbottom.setVisibility(View.GONE);
        binding.setClickListener(this::onClick);
        refresh();
    }

    private void refresh() {
        page = 1;
        presenter.refLoading(this, PAGE_SIZE);
    }

    private void onClick(View v) {
        if (v == binding.lineNotCompile) {
            boolean editing = binding.RelNotbottom.getVisibility() == View.VISIBLE;
            binding.RelNotbottom.setVisibility(editing ? View.GONE : View.VISIBLE);
            binding.textNotCompile.setText(editing ? "编辑" : "完成");
        } else if (v == binding.textNotDelete) {
            if (!binding.checkboxNotCheckall.isChecked()) {
                ToastUtil.show("请先勾选全部");
                return;
            }
            MessageService.getMessageService().deleteAllMessage();
            adapter.update(new ArrayList<>());
            binding.checkboxNotCheckall.setChecked(false);
            binding.RelNotbottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(NotificationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refData(List<NotificationEntity> list) {
        binding.swfNotGetdata.setRefreshing(false);
        adapter.update(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void appendData(List<NotificationEntity> list) {
        if (list != null && !list.isEmpty()) {
            page++;
            adapter.add(list);
        }
    }

    @Override
    public void error(String errorMsg) {
        binding.swfNotGetdata.setRefreshing(false);
        ToastUtil.show(errorMsg);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
