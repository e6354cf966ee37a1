/*
 * Shows bank cards in a ListView through a BankCardAdapter that is built over an ArrayList which
 * starts empty.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.BankCardAdapter;
import com.car.portalDriver.entity.BankCard;

import java.util.ArrayList;

public class BankCardActivity extends RetriveBaseactivity {

	private ArrayList<BankCard> bankCards;
	private ListView listview;
	private BankCardAdapter bankCardAdapter;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_card);
		// initView must run before initData, because initData hands initView's listview and list
		// to the adapter and would otherwise pass null.
		initView();
		initData();
	}

	//初始化数据
	public void initData() {
		bankCardAdapter = new BankCardAdapter(this, bankCards);
		listview.setAdapter(bankCardAdapter);
	}

	//初始化控件
	public void initView() {
		listview = (ListView)findViewById(R.id.listview__06de);
		bankCards = new ArrayList<>();
	}
}
