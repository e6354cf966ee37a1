/*
 * Lists the driver's followed companies and, by the findModel extra, lets each row either delete
 * the follow (mode 0) or pick that company, post it over EventBus and close (mode 1). The list is
 * fetched with getDriverFCom on the first window focus, after the search screen returns result
 * 0x1023, and on a "refresh_search_company" string event; all three share callBack, which stores
 * the list in focus and builds rows in showCompanys. The search icon is gated on the saved user
 * having auth 1. ButterKnife views and the EventBus registration are released in onDestroy, and
 * callBack checks unbinder to ignore replies after that.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.even.EventSelectBoss;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.FocusItemView;
import com.google.android.material.button.MaterialButton;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DFocusComActivity extends RetriveBaseactivity {
	//bind
	private Unbinder unbinder;
	@BindView(R.id.content)
	LinearLayout content;
	@BindView(R.id.notData)
	TextView notData;
	@BindView(R.id.sub)
	MaterialButton sub;
	@BindView(R.id.img_search)
	ImageView img_search;
	private ArrayList<Company> focus;
	/**
	 * Set on the first reply that passes the unbinder check, even if it carries no list, so focus
	 * changes stop refetching after that.
	 */
	private boolean isInit;   //是否已加载数据
	/**
	 * Read from the intent in onCreate; 0 when absent.
	 */
	private int findModel;
	/**
	 * Matched in onActivityResult to tell the search screen's result apart.
	 */
	private static final int REQUEST_CODE = 0x1100;


	private void inittooler() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("关注公司");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * 显示数据
	 */
	private void showCompanys() {
		// The empty-state text is hidden first and shown again only when focus is null or empty.
		notData.setVisibility(View.GONE);
		if (focus != null && focus.size() > 0) {
			FocusItemView focusItemView = null;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int childCount = content.getChildCount();
			for (int pos = 0; pos < focus.size(); pos++) {
				Company company = focus.get(pos);
				// Existing children are reused by position and new rows appended past childCount;
				// with 3 children and 5 companies, rows 0-2 are reused and 3-4 added. callBack
				// clears all views first, so there childCount is 0.
				if (pos < childCount) {
					focusItemView = (FocusItemView) content.getChildAt(pos);
				} else {
					focusItemView = new FocusItemView(this,null);
					content.addView(focusItemView);
				}
				focusItemView.setItemId(company.getId());
				focusItemView.setLayoutParams(lp);
				focusItemView.setPosition(pos);
				focusItemView.setItemName(company.getName());
				focusItemView.setContent(company.getName(), 20);
				// The delete control is enabled only in mode 0; in mode 1 the same listener acts
				// as a selection.
				focusItemView.setDelete(findModel == 0);
				focusItemView.setDeleteLinstenDispare();  //执行删除成功时的消失动画
				focusItemView.setShowDetailListener(v->{
					//展示关注企业信息
					Intent intent = new Intent(this, CompanyDetailActivity.class);
					// The tapped company goes to the detail screen through MMKV under
					// "tempCompany" rather than as an intent extra.
					MMKV.defaultMMKV().encode("tempCompany", company);
					startActivity(intent);
				});
				focusItemView.setDeleteListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Mode 1 posts an EventSelectBoss carrying the company's ids, name and
						// type, then closes this screen.
						if (findModel == 1) {
							ToastUtil.show("已经选择代发人");
							//此时属于带发模式，需要使用EventBus将选中的企业的信息传递过去
							EventSelectBoss eventSelectBoss = new EventSelectBoss(company.getId(), company.getName(), company.getParentId(),company.getCompany_type(),company.getSpecialId());
							//使用EventBus通知下一个页面进行更新操作
							EventBus.getDefault().post(eventSelectBoss);
							finish();
						} else {
							Map<String, Object> map = new HashMap<>();
							// The delete request sends the company id as delId; on success only
							// the server message is toasted and the list is not reloaded here.
							map.put("delId", company.getId());
							DriverService.getDriverService().delectDriverFocusCom(map, new WeakReference<>(new HttpCallBack(DFocusComActivity.this) {
								@Override
								public void onFail(int result, String message, boolean needShowMsg) {
									super.onFail(result, message, needShowMsg);
								}

								@Override
								public void onSuccess(Object...os) {
									// Here os[0] is cast straight to BaseEntity rather than parsed
									// from text.
									BaseEntity baseEntity = (BaseEntity) os[0];
									ToastUtil.show(baseEntity.getMessage());
								}
							}).get());
						}
					}
				});
			}
		} else {
			notData.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * 创建
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_focus_com);
		unbinder =	ButterKnife.bind(this);
		inittooler();
		// Needed for onEvent; paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		//获取页面模式
		Intent data = getIntent();
		findModel = data.getIntExtra("findModel",0);
		img_search.setOnClickListener(v -> {
			// Repeated taps within the fast-click window are dropped.
			if (ClickUtil.isFastClick()) {
				return;
			}
			User usr = UserService.getUserService().getSavedUser();
			// A missing saved user counts the same as one whose auth is not 1, and both get the
			// warning dialog instead of the search screen.
			boolean isLogin = usr != null && usr.getAuth() == 1;
			if (!isLogin) {
				UserWarnDialog dialog = new UserWarnDialog(this);
				dialog.showWithTwoButtons("操作提示", "用户没有经过认证，不能进行下一步操作", "维护注册信息", "等一等", view -> {
					//维护注册信息
					Intent intent = new Intent(this, CheckInformationActivity.class);
					startActivity(intent);
					dialog.dismiss();
					finish();
				}, view -> {
					//点击取消按钮
					dialog.dismiss();
				});
				return;
			}
			//跳转企业搜索界面
			Intent intent = new Intent(DFocusComActivity.this, DepartPlanActivity.class);
			// The reply comes back to onActivityResult with REQUEST_CODE.
			startActivityForResult(intent, REQUEST_CODE);
		});
		sub.setOnClickListener(v -> finish());
	}

	//收到刷新通知时重新加载关注公司
	@Subscribe
	public void onEvent(String data) {
		// Other string events are ignored.
		if ("refresh_search_company".equals(data)) {
			DriverService.getDriverService().getDriverFCom(new WeakReference<>(callBack).get());
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (this.unbinder != null) {
			unbinder.unbind();
			this.unbinder = null;
		}
		super.onDestroy();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 0x1023 triggers a reload; focus is cleared before the new fetch.
		if (requestCode == REQUEST_CODE && resultCode == 0x1023) {
			//过滤掉没有找到结果返回
			if (focus != null) {
				focus.clear();
			}
			DriverService.getDriverService().getDriverFCom(new WeakReference<>(callBack).get());
		}
	}
	private final HttpCallBack callBack = new HttpCallBack() {
		@Override
		public void onSuccess(Object...os) {
			// unbinder is null only after onDestroy, when the bound views are gone, so late
			// replies stop here.
			if (unbinder == null) {
				return;
			}
			isInit = true;
			if (os == null || os.length <= 0) {
				return;
			}
			content.removeAllViews();
			// The reply's first element is taken as the company list.
			focus = (ArrayList<Company>) os[0];
			showCompanys();
		}
	};
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			//只做第一次初始化
			if (!isInit) {
				DriverService.getDriverService().getDriverFCom(new WeakReference<>(callBack).get());
			}
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, handled or not.
		switch (item.getItemId()) {
			case android.R.id.home:
				// Respond to the action bar's Up/Home button
				finish();
				break;
		}
		return true;
	}
}
