/*
 * Shows a city list supplied by the caller, sorted by pinyin, and returns the tapped city as the
 * activity result. onCreate runs initView to bind views and wire the side bar, search box and
 * cancel button. It then runs initData to compute each city's pinyin, sort the list and attach the
 * adapter. The listeners use citysAdapter, which exists only after initData, so they rely on
 * firing after onCreate returns.
 */
package com.beltatix.baidumap;

import app.helpers.CitySortComparator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltatix.baidumap.adapter.CitysAdapter;
import com.beltatix.baidumap.entity.CitysModel;
import com.beltatix.baidumap.util.HanziToPinyinUtil;
import com.beltatix.baidumap.widget.EditTextSearch;
import com.beltatix.baidumap.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitysListSortActivity extends AppCompatActivity implements CitysAdapter.OnClickListener {
    /**
     * Sent as the result code, not a request code, so a caller checks it in onActivityResult to
     * learn that a city was picked.
     */
    public static final int RESPONSE_SINGLE_CODE=0x1001;

    private List<CitysModel> citysModelList;
    private CitysAdapter citysAdapter;
    private CitySortComparator pinyinComparator;
    private ListView cityListView;
    private SideBar sideBar;
    private TextView tv_dialog;
    private EditTextSearch search_editText;
    private TextView txt_cancel;

    /**
     * Joins the tokens from HanziToPinyinUtil into one string and upper-cases it; a null or empty
     * token list gives an empty string.
     */
    public static String getPinYin(String inputString) {
        ArrayList<HanziToPinyinUtil.Token> tokens = HanziToPinyinUtil.getInstance().getTokens(inputString);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyinUtil.Token token : tokens) {
                // 类型2的token取拼音，其余取原文
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 初始化View控件
     */
    private void initView(){
        cityListView=findViewById(R.id.lv_city_list);
        //首字母侧边栏
        sideBar = (SideBar) findViewById(R.id.sidebar);
        tv_dialog =  findViewById(R.id.tv_dialog);
        search_editText=findViewById(R.id.search_editText);
        txt_cancel=findViewById(R.id.txt_cancel);


        sideBar.setTextView(tv_dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(final String s) {
                //该字母首次出现的位置
                int position = citysAdapter.getPositionForLetter(s.charAt(0));
                // A result of -1 means no position was found for the letter; the list then stays
                // where it is.
                if (position != -1) {
                    cityListView.setSelection(position);
                }
            }
        });
        search_editText.setOnClickListener(new EditTextSearch.OnClickListener() {
            @Override
            public void clearListener() {
                citysAdapter.getFilter().filter("");
            }

            @Override
            public void searchListener(String str) {
                citysAdapter.getFilter().filter(str);
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CitysListSortActivity.this.finish();
            }
        });
    }
    /**
     * 初始化数据
     */
    public void initData(){
        if (getIntent().hasExtra("Citys")){
            citysModelList=getIntent().getParcelableArrayListExtra("Citys");
        }
        // Pinyin is written onto each model before the sort, so every city already has its
        // computed value when the list is ordered.
        for(int i=0;i<citysModelList.size();i++){
            String pinyin=getPinYin(citysModelList.get(i).getName());
            citysModelList.get(i).setPinyin(pinyin);
        }
        pinyinComparator=new CitySortComparator();
        Collections.sort(citysModelList,pinyinComparator);
        // The adapter receives the already sorted list, so the positions the side bar jumps to
        // follow that order.
        citysAdapter=new CitysAdapter(CitysListSortActivity.this,citysModelList);
        cityListView.setAdapter(citysAdapter);
        citysAdapter.setOnClickListener(this);
    }
    /**
     * Activity生命周期开始
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citys_sort);

        // initView must run first because initData attaches the adapter to cityListView, which
        // initView looks up.
        initView();
        initData();
    }

    @Override
    public void onItemListener(CitysModel citysModel) {
        Intent intent=new Intent(this,LocationMarkerMapActivity.class);
        // Only the selected model travels back, under the key "citysModel"; setResult hands this
        // intent to the caller and does not start the named activity.
        intent.putExtra("citysModel",citysModel);
        setResult(RESPONSE_SINGLE_CODE,intent);
        finish();
    }
}
