/*
 * Freight companies found by the company search: the first page comes from MMKV
 * "tempCompaniesList" (written by the search), and the search inputs ("cityName", "searchKey",
 * "cid") come in the extras, so pulling down searches page 1 again and pulling up loads the next
 * page through DriverService.searchCom. Companies the driver follows ("tempFocusList") are marked.
 * Tapping a company opens its detail page. The views are bound by CompanyListActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.CompanyListItemBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompanyListActivity extends RetriveBaseactivity {
    LinearLayout llEmpyt;
    ListView listView;
    SmartRefreshLayout srlCompany;

    private Unbinder unbinder;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final List<Company> companies = new ArrayList<>();
    private final Set<Integer> focusIds = new HashSet<>();
    private final CompanyAdapter adapter = new CompanyAdapter();
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        unbinder = ButterKnife.bind(this);
        setTitle("企业列表");
        String list = MMKV.defaultMMKV().decodeString("tempCompaniesList");
        MMKV.defaultMMKV().remove("tempCompaniesList");
        if (!StringUtil.isNullOrEmpty(list)) {
            companies.addAll(gson.<List<Company>>fromJson(list, new TypeToken<ArrayList<Company>>() {
            }.getType()));
        }
        String focus = MMKV.defaultMMKV().decodeString("tempFocusList");
        if (!StringUtil.isNullOrEmpty(focus)) {
            List<Company> focuses = gson.fromJson(focus, new TypeToken<ArrayList<Company>>() {
            }.getType());
            for (Company c : focuses) {
                focusIds.add(c.getId());
            }
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MMKV.defaultMMKV().encode("tempCompany", companies.get(position));
            startActivity(new Intent(this, CompanyDetailActivity.class));
        });
        srlCompany.setOnRefreshListener(layout -> search(1));
        srlCompany.setOnLoadMoreListener(layout -> search(currentPage + 1));
        showList();
    }

    private void search(int page) {
        Map<String, Object> params = new HashMap<>();
        String cityName = getIntent().getStringExtra("cityName");
        String searchKey = getIntent().getStringExtra("searchKey");
        if (!StringUtil.isNullOrEmpty(cityName)) {
            params.put("cityName", cityName);
        }
        if (!StringUtil.isNullOrEmpty(searchKey)) {
            params.put("searchKey", searchKey);
        }
        params.put("currPage", page);
        params.put("cid", getIntent().getIntExtra("cid", 0));
        DriverService.getDriverService().searchCom(params, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... results) {
                srlCompany.finishRefresh();
                srlCompany.finishLoadMore();
                BaseEntity<List<Company>> entity = gson.fromJson(results[0].toString(), new TypeToken<BaseEntity<List<Company>>>() {
                }.getType());
                if (entity.getResult() != null && entity.getResult() == 1 && entity.getData() != null) {
                    if (page == 1) {
                        companies.clear();
                    }
                    if (page == 1 || !entity.getData().isEmpty()) {
                        currentPage = page;
                    }
                    companies.addAll(entity.getData());
                    showList();
                }
            }

            @Override
            public void onError(Object... args) {
                srlCompany.finishRefresh();
                srlCompany.finishLoadMore();
                super.onError(args);
            }
        });
    }

    private void showList() {
        llEmpyt.setVisibility(companies.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private class CompanyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return companies.size();
        }

        @Override
        public Object getItem(int position) {
            return companies.get(position);
        }

        @Override
        public long getItemId(int position) {
            return companies.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CompanyListItemBinding item = convertView == null
                    ? CompanyListItemBinding.inflate(getLayoutInflater(), parent, false)
                    : CompanyListItemBinding.bind(convertView);
            Company company = companies.get(position);
            item.companyName.setText(company.getName());
            item.companyAddress.setText(company.getAddress());
            item.companyHasFocus.setVisibility(focusIds.contains(company.getId()) ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
