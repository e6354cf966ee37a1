/*
 * A filter screen for a goods search: it lets the user pick a pickup day, a vehicle length and
 * type, a service type and a sort order, then returns those choices to the calling activity in a
 * result Intent. On start it reads its preselection from the launching Intent and from values
 * saved in MMKV, and it shows up to five earlier searches stored as a JSON list under
 * "SEARCH_RECOREDS". Choosing OK or search stores the current filter as a record and returns it.
 * Tapping a stored record restores it, moves it to the front of the list and returns it at once.
 * Length and type choices come from a multi-select dialog and are saved to MMKV as soon as they
 * are picked.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.adapter.BaseRecyclerDifAdapter;
import com.car.portalDriver.application.AppConfig;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.fragment.LengthTypeMultipleFragment;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsSearchActivity extends NewBaseActivity implements ProvincesPickerFragment.OnDialogListener {
    /**
     * Passed to setResult as the result code, so the caller can tell a filter result from other
     * results.
     */
    public static final int RETURN_CODE = 4677;

    /**
     * One saved search, stored as an element of a Gson JSON list in MMKV. The field names are the
     * JSON keys, so renaming a field makes records that are already stored lose that value when
     * they are parsed.
     */
    public static class SearchRecord {
        public int startCode;
        public String cityStratName;
        public int endCode;
        public String cityEndName;
        public int driverDay;
        public String carLength, carLengthV;
        public String carType, carTypeV;
        public int offset_R;
        public int useCarType;
        public int orderType;

        /**
         * Compares all twelve fields. keepRecord uses this to skip a search that is already
         * stored, and the list's DiffUtil callback uses it to check whether a row's contents are
         * the same.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchRecord that = (SearchRecord) o;
            return startCode == that.startCode && endCode == that.endCode && offset_R == that.offset_R && driverDay == that.driverDay && useCarType == that.useCarType && orderType == that.orderType && Objects.equals(cityStratName, that.cityStratName) && Objects.equals(cityEndName, that.cityEndName) && Objects.equals(carLength, that.carLength) && Objects.equals(carLengthV, that.carLengthV) && Objects.equals(carTypeV, that.carTypeV) && Objects.equals(carType, that.carType);
        }

        /**
         * Hashes the same twelve fields that equals compares, so the two stay consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(startCode, cityStratName, endCode, cityEndName, driverDay, carLength, carLengthV, carType, carTypeV, offset_R, useCarType, orderType);
        }
    }

    private Unbinder unbinder;
    BubbleSeekBar mBbubbleSeekBar;
    TextView txt_ok, txt_record;

    RadioGroup time, rg_useCarType, rg_order;
    RadioButton allTime, today, tomorrow, afterTom, afterTwo, rb_all, rb_carload, rb_part, rb_sea, rb_air, rb_cool, rb_city, order_all, order_time, order_km;

    LinearLayout rlv_3;

    TextView car_length;

    RecyclerView recyclerView;

    /**
     * Filled from the launching Intent to preselect a day button and to seed date, which holds
     * the day sent back.
     */
    private int driverDay;
    /**
     * date uses -1 for all days and 0 to 3 for the following days. useCarTypeSelected runs from 0
     * to 6 and orderSelected from 0 to 2, matching the radio groups below.
     */
    public int date = -1, useCarTypeSelected = 0, orderSelected = 0;
    private int offsetR;
    Button goods_search_btn;

    /**
     * Lengths and types are names joined by spaces; the V buffers are the matching values joined
     * by commas. Callbacks replace these buffers with new objects instead of clearing them, so
     * code must read the field again after a callback rather than keep an old reference.
     */
    private StringBuffer carLength = new StringBuffer().append("不限车长"), carLengthV = new StringBuffer().append("0"),
            carType = new StringBuffer().append("不限车型"), carTypeV = new StringBuffer().append("0");

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        unbinder = ButterKnife.bind(this);
        // Must run before the switches below, because it loads driverDay, useCarTypeSelected and
        // orderSelected from the Intent.
        initCurrentCity();
        initRecords();
        // Clicks on these radio buttons also reach the shared listener, but they match none of its
        // cases, so only its fast-click check runs.
        today.setOnClickListener(listener);
        tomorrow.setOnClickListener(listener);
        afterTom.setOnClickListener(listener);
        afterTwo.setOnClickListener(listener);
        goods_search_btn.setOnClickListener(listener);
        txt_ok.setOnClickListener(listener);
        rlv_3.setOnClickListener(listener);
        rb_carload.setOnClickListener(listener);
        rb_all.setOnClickListener(listener);
        rb_part.setOnClickListener(listener);
        rb_sea.setOnClickListener(listener);

        // Any value outside -1 to 3 leaves no day button checked.
        switch (driverDay) {
            case -1:
                allTime.setChecked(true);
                break;
            case 0:
                today.setChecked(true);
                break;
            case 1:
                tomorrow.setChecked(true);
                break;
            case 2:
                afterTom.setChecked(true);
                break;
            case 3:
                afterTwo.setChecked(true);
                break;
        }

        // A value outside 0 to 6 leaves no service button checked.
        switch (useCarTypeSelected) {
            case 0:
                rb_all.setChecked(true);
                break;
            case 1:
                rb_carload.setChecked(true);
                break;
            case 2:
                rb_part.setChecked(true);
                break;
            case 3:
                rb_sea.setChecked(true);
                break;
            case 4:
                rb_air.setChecked(true);
                break;
            case 5:
                rb_cool.setChecked(true);
                break;
            case 6:
                rb_city.setChecked(true);
                break;
        }
        switch (orderSelected) {
            case 0:
                order_all.setChecked(true);
                break;
            case 1:
                order_time.setChecked(true);
                break;
            case 2:
                order_km.setChecked(true);
                break;
        }

        // These listeners are attached after the preselection above, so those setChecked calls do
        // not reach them. Only later checks by the user change date, useCarTypeSelected and
        // orderSelected here.
        time.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.allTime) {
                date = -1;// 全部时间
            } else if (checkedId == R.id.today) {
                date = 0;//当天
            } else if (checkedId == R.id.tomorrow) {
                date = 1;//次日
            } else if (checkedId == R.id.afterTom) {
                date = 2;//次次日
            } else if (checkedId == R.id.afterTwo) {
                date = 3;//三天后
            }
        });
        rg_useCarType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_all) {
                useCarTypeSelected = 0;//不限
            } else if (checkedId == R.id.rb_carload) {
                useCarTypeSelected = 1;//整车
            } else if (checkedId == R.id.rb_part) {
                useCarTypeSelected = 2;//零担
            } else if (checkedId == R.id.rb_sea) {
                useCarTypeSelected = 3;//海运
            } else if (checkedId == R.id.rb_air) {
                useCarTypeSelected = 4;//空运
            } else if (checkedId == R.id.rb_cool) {
                useCarTypeSelected = 5;//冷链
            } else if (checkedId == R.id.rb_city) {
                useCarTypeSelected = 6;//同城
            }
        });
        rg_order.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.order_all:
                    orderSelected = 0;//智能排序
                    break;
                case R.id.order_time:
                    orderSelected = 1;//时间优先
                    break;
                case R.id.order_km:
                    orderSelected = 2;//距离优先
                    break;
            }
        });
    }

    /**
     * The caller reads these keys. The key "driverDay" carries date, and the service type goes out
     * as "useCarType" even though it came in as "userType". finish runs after setResult so the
     * result is delivered.
     */
    private void backWithInfo() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("driverDay", date);
        bundle.putString("carLength", carLength.toString());
        bundle.putString("carLengthV", carLengthV.toString());
        bundle.putString("carType", carType.toString());
        bundle.putString("carTypeV", carTypeV.toString());
        bundle.putInt("offset_R", offsetR);
        bundle.putInt("useCarType", useCarTypeSelected);
        bundle.putInt("orderType", orderSelected);
        intent.putExtras(bundle);
        setResult(RETURN_CODE, intent);
        finish();
    }

    /**
     * Returns null when nothing is stored or parsing fails, so every caller must handle null. The
     * flag defaults to true, so the very first call clears any stored list and sets the flag to
     * false; later calls skip this step.
     */
    private List<SearchRecord> getRecords() {
        // records saved in the old format are dropped once
        if (MMKV.defaultMMKV().getBoolean("SEARCH_RECOREDS_OLD", true)) {
            MMKV.defaultMMKV().remove("SEARCH_RECOREDS");
            MMKV.defaultMMKV().putBoolean("SEARCH_RECOREDS_OLD", false);
        }
        String recordsString = MMKV.defaultMMKV().getString("SEARCH_RECOREDS", "");
        if (TextUtils.isEmpty(recordsString)) return null;
        try {
            List<SearchRecord> recordList = GsonUtils.fromJson(recordsString, new TypeToken<List<SearchRecord>>() {
            }.getType());
            if (recordList != null) {
                // Walks backwards so that removing a null entry does not shift indices that have
                // not been visited yet.
                for (int i = recordList.size() - 1; i >= 0; i--) {
                    if (recordList.get(i) == null) recordList.remove(i);
                }
            }
            return recordList;
        } catch (Exception e) {
            // Deletes an unreadable value so the next call starts from an empty history instead of
            // failing again.
            MMKV.defaultMMKV().remove("SEARCH_RECOREDS");
            return null;
        }
    }

    private void initCurrentCity() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("筛选");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Without an Intent, the preselection keeps its field defaults: 0 for the day, type and
        // order, plus the default length and type labels.
        Intent intent = getIntent();
        if (intent == null)
            return;
        driverDay = intent.getIntExtra("driverDay", -1);
        date = driverDay;
        useCarTypeSelected = intent.getIntExtra("userType", 0);
        orderSelected = intent.getIntExtra("orderType", 0);

        // Saved values take the place of the defaults only when the key exists. These keys are
        // written by the length and type dialog and by a tap on a record.
        if (MMKV.defaultMMKV().contains("goods_search_car_length")) {
            carLength.setLength(0);
            carLength.append(MMKV.defaultMMKV().getString("goods_search_car_length", ""));
        }
        if (MMKV.defaultMMKV().contains("goods_search_car_length_v")) {
            carLengthV.setLength(0);
            carLengthV.append(MMKV.defaultMMKV().getString("goods_search_car_length_v", ""));
            if (carLengthV.toString().equals("不限车长")) carLengthV.replace(0, carLengthV.length(), "0");
        }
        if (MMKV.defaultMMKV().contains("goods_search_car_type")) {
            carType.setLength(0);
            carType.append(MMKV.defaultMMKV().getString("goods_search_car_type", ""));
        }
        if (MMKV.defaultMMKV().contains("goods_search_car_type_v")) {
            carTypeV.setLength(0);
            carTypeV.append(MMKV.defaultMMKV().getString("goods_search_car_type_v", ""));
            if (carTypeV.toString().equals("不限车型")) carTypeV.replace(0, carTypeV.length(), "0");
        }
        // Shows the chosen lengths and types as "lengths | types".
        car_length.setText(String.format("%s | %s", carLength, carType));
    }

    private void initRecords() {
        List<SearchRecord> record_list = getRecords();
        // The header and the list are hidden both when getRecords returns null and when it returns
        // an empty list.
        txt_record.setVisibility(record_list != null && !record_list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(record_list != null && !record_list.isEmpty() ? View.VISIBLE : View.GONE);
        if (record_list != null) {
            // DiffUtil callback: rows count as the same item by end city name and code, and as
            // having the same contents by SearchRecord.equals.
            BaseRecyclerDifAdapter<SearchRecord> adapter = new BaseRecyclerDifAdapter<SearchRecord>(R.layout.item_old_search_record_item, new DiffUtil.ItemCallback<SearchRecord>() {
                @Override
                public boolean areContentsTheSame(@NonNull SearchRecord oldItem, @NonNull SearchRecord newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(@NonNull SearchRecord oldItem, @NonNull SearchRecord newItem) {
                    // Records saved from this screen always have empty city names and code 0, so
                    // any two of them match here, and changes show up only through
                    // areContentsTheSame.
                    return TextUtils.equals(oldItem.cityEndName, newItem.cityEndName) && oldItem.endCode == newItem.endCode;
                }
            }) {
                @Override
                public void bindItem(BaseViewHolder helper, final int position) {
                    // An empty length falls back to the default label, and so does a length equal
                    // to that label.
                    String carLengthS = (!TextUtils.isEmpty(record_list.get(position).carLength) && !TextUtils.equals("不限车长", record_list.get(position).carLength)) ? record_list.get(position).carLength : "不限车长";
                    String carTypeS = (!TextUtils.isEmpty(record_list.get(position).carType) && !TextUtils.equals("不限车型", record_list.get(position).carType)) ? record_list.get(position).carType : "不限车型";
                    String orderTypeStr = "智能排序";
                    // Order types outside 0 to 2 keep the default label set above.
                    switch (record_list.get(position).orderType) {
                        case 0:
                            orderTypeStr = "智能排序";
                            break;
                        case 1:
                            orderTypeStr = "时间优先";
                            break;
                        case 2:
                            orderTypeStr = "距离优先";
                            break;
                    }
                    helper.<TextView>getView(R.id.car_text).setText(String.format("%s，%s，%s,%s", carLengthS, carTypeS, StringUtil.getDiverDay(record_list.get(position).driverDay), orderTypeStr));
                    helper.<TextView>getView(R.id.load_method_text).setText(StringUtil.getUseCarTypeDecs(record_list.get(position).useCarType));
                    // Restores every filter field from the tapped record, moves it to the front
                    // and saves the reordered list. For example, tapping the third of records
                    // A,B,C,D,E stores C,A,B,D,E. It also saves the chosen selections so the next
                    // launch starts from them, then returns the result without calling keepRecord.
                    helper.itemView.setOnClickListener(view -> {
                        carLength = new StringBuffer();
                        carLength.append(record_list.get(position).carLength);
                        carLengthV = new StringBuffer();
                        carLengthV.append(record_list.get(position).carLengthV);
                        carType = new StringBuffer();
                        carType.append(record_list.get(position).carType);
                        carTypeV = new StringBuffer();
                        carTypeV.append(record_list.get(position).carTypeV);
                        date = record_list.get(position).driverDay;
                        offsetR = record_list.get(position).offset_R;
                        useCarTypeSelected = record_list.get(position).useCarType;
                        orderSelected = record_list.get(position).orderType;
                        SearchRecord temp = record_list.get(position);
                        record_list.remove(position);
                        record_list.add(0, temp);
                        MMKV.defaultMMKV().remove("SEARCH_RECOREDS");
                        MMKV.defaultMMKV().putString("SEARCH_RECOREDS", GsonUtils.toJson(record_list));
                        MMKV.defaultMMKV().putString("goods_search_car_length", carLength.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_length_v", carLengthV.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_type", carType.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_type_v", carTypeV.toString());
                        // The service type is stored under the AppConfig key, and the sort order
                        // under "goods_search_order_type". Neither is read back in this class.
                        MMKV.defaultMMKV().putInt(AppConfig.GOODS_SEARCH_IS_A_PORT_OF, useCarTypeSelected);
                        MMKV.defaultMMKV().putInt("goods_search_order_type", orderSelected);
                        backWithInfo();
                    });
                }
            };
            // The adapter gets the same list instance that the click handler changes and saves.
            recyclerView.setAdapter(adapter);
            adapter.submitList(record_list);
        }
    }

    /**
     * Adds a search to the front of the stored history. If an equal record already exists it
     * returns early, so repeating the same search neither duplicates nor reorders the list.
     */
    private void keepRecord(String cityStratName, String cityEndName, int startCode, int endCode, int driverDay, String carLength, String carLengthV, String carType, String carTypeV, int offset_R, int useCarType, int orderType) {
        List<SearchRecord> list = getRecords();
        if (list == null) list = new ArrayList<>();
        SearchRecord reocrd = new SearchRecord();
        reocrd.cityStratName = cityStratName;
        reocrd.startCode = startCode;
        reocrd.cityEndName = cityEndName;
        reocrd.endCode = endCode;
        reocrd.driverDay = driverDay;
        reocrd.carLength = carLength;
        reocrd.carLengthV = carLengthV;
        reocrd.carType = carType;
        reocrd.carTypeV = carTypeV;
        reocrd.offset_R = offset_R;
        reocrd.useCarType = useCarType;
        reocrd.orderType = orderType;
        for (SearchRecord i : list) {
            if (i != null && i.equals(reocrd)) {
                return;
            }
        }
        list.add(0, reocrd);

        // Keeps at most five records. For example, five stored plus one new makes six, and the
        // oldest, last entry is dropped.
        while (list.size() >= 6) {
            list.remove(list.size() - 1);
        }
        // The list always holds the new record at this point, so the write always happens.
        if (!list.isEmpty()) {
            MMKV.defaultMMKV().putString("SEARCH_RECOREDS", GsonUtils.toJson(list));
        }
    }

    /**
     * A choiceType of "end" gives the destination title, and any other value gives the origin
     * title. This activity receives the picked cities through onDialogClickEnd and
     * onDialogClickStart.
     */
    public void getListCity(String choiceType, String title) {
        ProvincesPickerFragment dialog = ProvincesPickerFragment.newInstance("end".equals(choiceType) ? "选择目的地" : "选择出发地", 0, choiceType, true, false, null, true, false, true, title);
        dialog.setDialogListener(this);
        dialog.show(getSupportFragmentManager(), "DeliverFragment");
    }


    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores taps that ClickUtil judges too close together, for every view routed here.
            if (ClickUtil.isFastClick()) return;
            switch (v.getId()) {
                case R.id.txt_ok:
                case R.id.goods_search_btn:
                    // OK and search do the same thing. City names and codes are saved as empty and
                    // 0, and the seek bar progress is stored in the record and also returned.
                    offsetR = mBbubbleSeekBar.getProgress();
                    keepRecord("", "", 0, 0, date, carLength.toString(), carLengthV.toString(), carType.toString(), carTypeV.toString(), mBbubbleSeekBar.getProgress(), useCarTypeSelected, orderSelected);
                    backWithInfo();
                    break;
                case R.id.rlv_3: {
                    LengthTypeMultipleFragment fragment = new LengthTypeMultipleFragment();
                    // Preloads the dialog with the current length names, spaces turned into
                    // commas, and with the current type values.
                    fragment.setData(carLength.toString().replaceAll(" ", ","), carTypeV.toString(), true);
                    fragment.show(getSupportFragmentManager(), "");
                    // Rebuilds all four buffers from the selected entities. Each name gets a
                    // trailing space and each value a trailing comma, and the blocks below cut off
                    // the last character. For example, lengths A (value 3) and B (value 5) become
                    // "A B" and "3,5". With no entities selected, the buffers stay empty instead
                    // of going back to the defaults.
                    fragment.setOnDialogListener((l, t) -> {
                        carLength = new StringBuffer();
                        carLengthV = new StringBuffer();
                        carType = new StringBuffer();
                        carTypeV = new StringBuffer();
                        for (DataDicEntity lengthEntity : l) {
                            if (lengthEntity.getValue() == 0) {
                                carLength.append(lengthEntity.getName()).append(" ");
                            } else {
                                carLength.append(lengthEntity.getName()).append(" ");
                            }
                            carLengthV.append(lengthEntity.getValue()).append(",");
                        }
                        // Skipped when the buffer is empty, so substring never gets a length of
                        // -1.
                        if (!StringUtil.isNullOrEmpty(carLengthV.toString())) {
                            String s = carLengthV.toString();
                            carLengthV = new StringBuffer();
                            carLengthV.append(s.substring(0, s.length() - 1));
                        }
                        if (!StringUtil.isNullOrEmpty(carLength.toString())) {
                            String s = carLength.toString();
                            carLength = new StringBuffer();
                            carLength.append(s.substring(0, s.length() - 1));
                        }
                        for (DataDicEntity typeEntity : t) {
                            carType.append(typeEntity.getName()).append(" ");
                            carTypeV.append(typeEntity.getValue()).append(",");
                        }
                        if (!StringUtil.isNullOrEmpty(carType.toString())) {
                            String s = carType.toString();
                            carType = new StringBuffer();
                            carType.append(s.substring(0, s.length() - 1));
                        }
                        if (!StringUtil.isNullOrEmpty(carTypeV.toString())) {
                            String s = carTypeV.toString();
                            carTypeV = new StringBuffer();
                            carTypeV.append(s.substring(0, s.length() - 1));
                        }
                        car_length.setText(String.format("%s | %s", carLength, carType));
                        // Saved as soon as the dialog closes, even if the user then leaves without
                        // searching, so the next launch preselects these values.
                        MMKV.defaultMMKV().putString("goods_search_car_length", carLength.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_length_v", carLengthV.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_type", carType.toString());
                        MMKV.defaultMMKV().putString("goods_search_car_type_v", carTypeV.toString());
                    });
                    break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings before the superclass tears down the activity; the
        // null check and reset stop a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishes without calling setResult, so the caller gets no filter bundle.
            case android.R.id.home://返回按钮
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onDialogClickEnd(List<City> cityList) {
        if (cityList != null && !cityList.isEmpty()) {
            CitysService.getCitysService().updateCityFrequency(cityList.get(0).getCid());
        }
    }

    @Override
    public void onDialogClickStart(List<City> cityList) {
        if (cityList != null && !cityList.isEmpty()) {
            CitysService.getCitysService().updateCityFrequency(cityList.get(0).getCid());
        }
    }
}
