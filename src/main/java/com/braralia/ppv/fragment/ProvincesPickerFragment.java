/*
 * Shows a bottom-sheet dialog for picking administrative areas across three linked columns
 * (provinces, cities, districts), plus an optional "recent" column and a search result list. The
 * caller builds it through newInstance with flat lists of provinces, cities and districts, and
 * must attach a listener before the dialog is created. A chain of handler messages then runs once.
 * It first inserts the recent entry, then groups cities under each province code, then groups
 * districts under each city code. Taps on the columns or on search results update
 * cityEntityGroupList, which holds the current selections and is shown as removable chips in
 * cityGroup. The finish button, or a single-mode search tap, hands that list back through
 * OnDialogListener as a start or end choice, depending on the "type" argument.
 */
package com.braralia.ppv.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.braralia.ppv.R;
import com.braralia.ppv.adapter.ProvincesColumnAdapter;
import com.braralia.ppv.adapter.SearchProvincesAdapter;
import com.braralia.ppv.entity.CityEntity;
import com.braralia.ppv.widget.AntoLineUtil;
import com.braralia.ppv.widget.EditTextSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProvincesPickerFragment extends DialogFragment {
    private TextView tv_finish;
    private TextView tv_title;
    private TextView tv_cancel;
    private AntoLineUtil cityGroup;
    private ListView list_provinces;
    private ListView list_cities;
    private ListView list_districts;
    private ListView list_frequency;
    private LinearLayout ll_search;
    private LinearLayout ll_level2;
    private LinearLayout ll_level3;
    private ListView list_search;
    private EditTextSearch editTextSearch;
    private Dialog dialog;

    /**
     * Adapter for the province column; built in setProvinceInfo only after the recent entry is
     * inserted, so its positions line up with provinceList.
     */
    private ProvincesColumnAdapter adapterProvice;
    private ProvincesColumnAdapter adapterLevel2City;
    /**
     * Shows the district column; its list is swapped on every city tap via county_map.
     */
    private ProvincesColumnAdapter adapterLevel2Districts;
    /**
     * Created only when isShowLately is true (in initLevel3Adapter), so the recent branch of the
     * province tap relies on that flag.
     */
    private ProvincesColumnAdapter adapterLevel3City;
    private List<CityEntity> provinceList, frequencyList;
    private List<CityEntity> cityEntityList;
    private List<CityEntity> districtsList;
    /**
     * Current selections, capped at three entries in multiple mode and holding at most one entry
     * in single mode; its contents are what the listener receives.
     */
    private List<CityEntity> cityEntityGroupList;

    private String title;
    private String address_choice_type = "start";//判断选择起始点、终点
    /**
     * Names and code strings of the last tapped province, city and district. The *_seclnum codes
     * are the keys used to look up city_map and county_map.
     */
    private String province, province_seclnum, city, city_seclnum, district, district_seclnum;
    private String cityGroupName = "";
    private String cityGroupCode = "";
    private String[] arr = new String[3];
    private int provinceId, cityId, districtId, frequencyID;
    /**
     * Required depth of the answer, from the arguments. Levels 1, 2 and 3 mean province, city and
     * district, as shown by the finish-button messages.
     */
    private int newLevel;
    /**
     * Level of the entity tapped most recently; in single mode the finish button compares it with
     * newLevel.
     */
    private int seclnum_level;
    /**
     * Cities grouped under the string form of their province code, e.g. code 11 is stored under
     * key "11".
     */
    private HashMap<String, List<CityEntity>> city_map = new HashMap<String, List<CityEntity>>();
    /**
     * Districts grouped under the string form of their city code; each list begins with a
     * synthetic "全市" entry.
     */
    private HashMap<String, List<CityEntity>> county_map = new HashMap<String, List<CityEntity>>();
    private List<CityEntity> search_citys_list;
    private SearchProvincesAdapter searchProvincesAdapter;
    public OnDialogListener mlistener;

    private boolean isShowLately = true;//是否需要显示最近
    private boolean isMultiple = false;//是否可多选

    /**
     * Entity from the latest tap in any column or in the search list.
     */
    private CityEntity seclnumCityEntity = new CityEntity();

    /**
     * Processes setup in three steps, each posting the next one. Case 2 needs provinceList after
     * the recent entry was inserted in case 1, and case 3 needs the fully built city_map from case
     * 2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Must come before case 2 so the recent entry is already at index 0 when
                    // provinces are grouped.
                    setProvinceInfo();
                    setCityGroupList();
                    mHandler.sendEmptyMessage(2);
                    break;
                case 2:
                    // Nested scan: each city whose parentId equals the province code is placed in
                    // that province's list. This costs provinces × cities comparisons.
                    for (int i = 0; provinceList.size() > i; i++) {
                        List<CityEntity> cities = new ArrayList<>();
                        for (int j = 0; cityEntityList.size() > j; j++) {
                            if (provinceList.get(i).getCode() == cityEntityList.get(j).getParentId())
                                cities.add(cityEntityList.get(j));
                        }
                        if (isMultiple) {
                            // Index 0 gets no whole-province entry when isShowLately is set, since
                            // that slot holds the recent entry added in setProvinceInfo.
                            if (newLevel < 3 && (i != 0 || !isShowLately)) {//不是第一项时插入全省
                                // Copy of the province with the name "全省", so picking it yields an
                                // entity carrying the province's own code, level and coordinates.
                                CityEntity cityEntity = new CityEntity();
                                cityEntity.setCode(provinceList.get(i).getCode());
                                cityEntity.setId(provinceList.get(i).getId());
                                cityEntity.setParentId(provinceList.get(i).getParentId());
                                cityEntity.setProvice_id(provinceList.get(i).getProvice_id());
                                cityEntity.setNewLevel(provinceList.get(i).getNewLevel());
                                cityEntity.setProvice(provinceList.get(i).getProvice());
                                cityEntity.setCity(provinceList.get(i).getCity());
                                cityEntity.setName("全省");
                                cityEntity.setAreaName(provinceList.get(i).getAreaName());
                                cityEntity.setShortName(provinceList.get(i).getShortName());
                                cityEntity.setCid(provinceList.get(i).getCid());
                                cityEntity.setFrequency(provinceList.get(i).getFrequency());
                                cityEntity.setLat(provinceList.get(i).getLat());
                                cityEntity.setLng(provinceList.get(i).getLng());
                                cities.add(0, cityEntity);
                            }
                        }
                        // The key is the code turned into a string, matching province_seclnum,
                        // which the province tap builds the same way.
                        city_map.put(provinceList.get(i).getCode() + "", cities);
                    }
                    // No key is null, so the city column starts with no list until a province is
                    // tapped.
                    adapterLevel2City = new ProvincesColumnAdapter(getContext(), city_map.get(null), 1);
                    list_cities.setAdapter(adapterLevel2City);
                    mHandler.sendEmptyMessage(3);
                    break;
                case 3:
                    String item;
                    // Walks every province's city list, including the synthetic "全省" entries, and
                    // builds one district list per city code.
                    for (int i = 0; city_map.size() > i; i++) {
                        // Each call to toArray() builds a new array just to read one element. The
                        // cast requires the stored lists to be ArrayLists, which case 2 always
                        // creates.
                        List<CityEntity> cities = (ArrayList<CityEntity>) city_map.values().toArray()[i];
                        for (int j = 0; cities.size() > j; j++) {
                            item = cities.get(j).getCode() + "";
                            List<CityEntity> districts = new ArrayList<>();
                            for (int k = 0; districtsList.size() > k; k++) {
                                if (cities.get(j).getCode() == districtsList.get(k).getParentId())
                                    districts.add(districtsList.get(k));
                            }
                            // Copy of the city named "全市", put first in its district list so
                            // district position 0 stands for the whole city.
                            CityEntity cityEntity = new CityEntity();
                            cityEntity.setCode(cities.get(j).getCode());
                            cityEntity.setId(cities.get(j).getId());
                            cityEntity.setParentId(cities.get(j).getParentId());
                            cityEntity.setProvice_id(cities.get(j).getProvice_id());
                            cityEntity.setNewLevel(cities.get(j).getNewLevel());
                            cityEntity.setProvice(cities.get(j).getProvice());
                            cityEntity.setCity(cities.get(j).getCity());
                            cityEntity.setName("全市");
                            cityEntity.setAreaName(cities.get(j).getAreaName());
                            cityEntity.setShortName(cities.get(j).getShortName());
                            cityEntity.setCid(cities.get(j).getCid());
                            cityEntity.setFrequency(cities.get(j).getFrequency());
                            cityEntity.setLat(cities.get(j).getLat());
                            cityEntity.setLng(cities.get(j).getLng());
                            districts.add(0, cityEntity);
                            // When two entries share a code, the later one replaces the earlier
                            // list under that key.
                            county_map.put(item, districts);
                        }
                    }
                    // Again no key is null, so the district column stays empty until a city is
                    // tapped.
                    adapterLevel2Districts = new ProvincesColumnAdapter(getContext(), county_map.get(null), 1);
                    list_districts.setAdapter(adapterLevel2Districts);
                    break;
            }
        }
    };

    /**
     * Hides the soft keyboard for the window of the given view, and only while the input method is
     * active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are cleared in onCreateDialog once read. A later onCreate of the same fragment
        // therefore finds them empty and closes the dialog instead of building it without data.
        if (getArguments().isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null or destroyed manager returns silently, and any exception from showing is only
        // printed, so callers never receive an error from show.
        if (manager == null) {
            return;
        }

        if (manager.isDestroyed()) {
            return;
        }

        try {
            super.show(manager, tag);
            // Runs the pending show transaction at once, so onCreateDialog has run by the time
            // show returns.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.HMCBottomDialog);//生成dialog
        dialog.setContentView(R.layout.fragment_prcker_city);//加载布局
        dialog.setCanceledOnTouchOutside(true);//触摸dialog外围是否关闭
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//底部显示
        Display d = window.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet takes 70% of the display height, e.g. a 2000 px tall display gives 1400 px.
        lp.height = (int) (d.getHeight() * 0.7);
        window.setAttributes(lp);
        //接收传递过来的参数
        isShowLately = getArguments().getBoolean("isShowLately");
        isMultiple = getArguments().getBoolean("isMultiple");
        title = getArguments().getString("title");
        newLevel = getArguments().getInt("newLevel");
        address_choice_type = getArguments().getString("type");
        cityGroupName = getArguments().getString("city");
        cityGroupCode = getArguments().getString("code");
        // Getting these lists back as CityEntity lists requires CityEntity to be Parcelable.
        cityEntityGroupList = getArguments().getParcelableArrayList("cityGroupList");
        provinceList = getArguments().getParcelableArrayList("provinceList");
        cityEntityList = getArguments().getParcelableArrayList("cityList");
        districtsList = getArguments().getParcelableArrayList("districtsList");
        frequencyList = getArguments().getParcelableArrayList("frequencyList");
        // Cleared after reading, which is what lets onCreate spot a fragment that lost its setup.
        getArguments().clear();
        initView();
        // setDialogListener must be called before the dialog is created; without a listener the
        // dialog closes at once and the setup messages are never sent.
        if (mlistener == null) {
            dismiss();
        } else {
            // Grouping runs on later message turns, after the dialog has been returned and its
            // views found in initView.
            mHandler.sendEmptyMessage(1);
        }
        return dialog;
    }

    /**
     * Looks up the dialog's views and wires every click handler. It needs the fields read from the
     * arguments, so it runs after they are set.
     */
    private void initView() {
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_finish = (TextView) dialog.findViewById(R.id.tv_finish);
        cityGroup = dialog.findViewById(R.id.city_group);
        list_provinces = (ListView) dialog.findViewById(R.id.list_provinces);
        list_cities = (ListView) dialog.findViewById(R.id.list_cities);
        list_frequency = (ListView) dialog.findViewById(R.id.list_frequency);
        list_districts = (ListView) dialog.findViewById(R.id.list_districts);
        list_search = (ListView) dialog.findViewById(R.id.list_search);
        editTextSearch = dialog.findViewById(R.id.search_editText);
        ll_search = (LinearLayout) dialog.findViewById(R.id.ll_search);
        ll_level2 = (LinearLayout) dialog.findViewById(R.id.ll_level2);
        ll_level3 = (LinearLayout) dialog.findViewById(R.id.ll_level3);
        ll_search.setVisibility(View.GONE);

        searchProvincesAdapter = new SearchProvincesAdapter();
        list_search.setAdapter(searchProvincesAdapter);
        searchProvincesAdapter.setTextListener(new SearchProvincesAdapter.TextListener() {
            @Override
            public void onTextClick(CityEntity cityEntity) {
                // Multiple mode merges the search hit into the selections, while single mode
                // replaces them and finishes at once.
                if (isMultiple) {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    // Checks each selection in the same province. An equal level with an equal
                    // code is removed and then added again at the end. A direct parent or child is
                    // removed, for example city 1101 with parentId 11 replaces province 11. An
                    // entity two levels shallower than the new one is also removed.
                    if (cityEntityGroupList.size() > 0) {
                        for (int i = 0; cityEntityGroupList.size() > i; i++) {
                            if (cityEntityGroupList.get(i).getProvice_id() == cityEntity.getProvice_id()) {
                                if (cityEntityGroupList.get(i).getNewLevel() == cityEntity.getNewLevel()) {
                                    if (cityEntityGroupList.get(i).getCode() == cityEntity.getCode()) {
                                        cityEntityGroupList.remove(i);
                                        // Steps the index back so the element that shifted into
                                        // the removed slot is still checked.
                                        i--;
                                    }
                                } else if (cityEntityGroupList.get(i).getCode() == cityEntity.getParentId() ||
                                        cityEntityGroupList.get(i).getParentId() == cityEntity.getCode()) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                } else if (cityEntity.getNewLevel() - cityEntityGroupList.get(i).getNewLevel() == 2) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                }
                            }
                        }
                        // The new entry is added only while fewer than three remain after the
                        // pruning; otherwise the listener gets the limit message and the list is
                        // left as it was.
                        if (cityEntityGroupList.size() < 3) {
                            cityEntityGroupList.add(cityEntity);
                        } else {
                            if (mlistener != null) mlistener.onError("地址最多可选三项！");
                        }
                    } else {
                        cityEntityGroupList.add(cityEntity);
                    }
                    // The chips are cleared first because updataCityView adds a view for every
                    // entry without checking for ones already shown.
                    cityGroup.removeAllViews();
                    updataCityView();
                    editTextSearch.setText("");
                } else {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    cityEntityGroupList.clear();
                    cityEntityGroupList.add(cityEntity);
                    // In single mode a search tap completes the choice; any "type" other than
                    // "start" is reported as an end choice.
                    if (address_choice_type.equals("start"))
                        mlistener.onDialogClickStart(cityEntityGroupList);
                    else
                        mlistener.onDialogClickEnd(cityEntityGroupList);
                    dialog.dismiss();
                }
            }
        });

        tv_title.setText(title);
        editTextSearch.setOnClickListener(new EditTextSearch.OnClickListener() {
            @Override
            public void voiceListener() {
            }

            @Override
            public void searchListener(String str) {
                // Only forwards the query; the listener produces the results.
                if (mlistener != null) mlistener.onInputSearchString(str);
            }

            @Override
            public void clearListener() {
                // Clearing the field or emptying it hides the results panel and empties the
                // current result list.
                ll_search.setVisibility(View.GONE);
                if (search_citys_list != null) search_citys_list.clear();
            }

            @Override
            public void strNullListener() {
                ll_search.setVisibility(View.GONE);
                if (search_citys_list != null) search_citys_list.clear();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The depth check applies only in single mode. For example, with newLevel 3 and a
                // city (level 2) as the last tap, the dialog stays open and shows the district
                // message.
                if (!isMultiple && seclnum_level < newLevel) {
                    switch (newLevel) {
                        case 1:
                            if (mlistener != null) mlistener.onError("至少得选择到省份！");
                            break;
                        case 2:
                            if (mlistener != null) mlistener.onError("至少得选择到市级！");
                            break;
                        case 3:
                            if (mlistener != null) mlistener.onError("至少得选择到区县！");
                            break;
                    }
                } else {
                    // Also reached in multiple mode no matter how deep each selection is; a list
                    // with at least one entry is enough.
                    if (cityEntityGroupList != null && cityEntityGroupList.size() > 0) {
                        if (address_choice_type.equals("start"))
                            mlistener.onDialogClickStart(cityEntityGroupList);
                        else
                            mlistener.onDialogClickEnd(cityEntityGroupList);
                        dialog.dismiss();
                    } else {
                        if (mlistener != null) mlistener.onError("至少选择一项地址！");
                    }
                }
            }
        });

        list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position beyond the result list size is reported through onError and the tap
                // is ignored.
                if (search_citys_list.size() < position) {
                    if (mlistener != null) mlistener.onError("地址有误！");
                    return;
                }
                seclnumCityEntity = search_citys_list.get(position);
                // Applies the same pruning as the search adapter callback, but here
                // cityEntityGroupList must already exist, since it is not created at this point.
                if (cityEntityGroupList.size() > 0) {
                    for (int i = 0; cityEntityGroupList.size() > i; i++) {
                        if (cityEntityGroupList.get(i).getProvice_id() == seclnumCityEntity.getProvice_id()) {
                            if (cityEntityGroupList.get(i).getNewLevel() == seclnumCityEntity.getNewLevel()) {
                                if (cityEntityGroupList.get(i).getCode() == seclnumCityEntity.getCode()) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                }
                            } else if (cityEntityGroupList.get(i).getCode() == seclnumCityEntity.getParentId() ||
                                    cityEntityGroupList.get(i).getParentId() == seclnumCityEntity.getCode()) {
                                cityEntityGroupList.remove(i);
                                i--;
                            } else if (seclnumCityEntity.getNewLevel() - cityEntityGroupList.get(i).getNewLevel() == 2) {
                                cityEntityGroupList.remove(i);
                                i--;
                            }
                        }
                    }
                    if (cityEntityGroupList.size() < 3) {
                        cityEntityGroupList.add(seclnumCityEntity);
                    } else {
                        if (mlistener != null) mlistener.onError("地址最多可选三项！");
                    }
                } else {
                    cityEntityGroupList.add(seclnumCityEntity);
                }
                cityGroup.removeAllViews();
                updataCityView();
                // Clears the query, hides the panel and empties the results once the hit has been
                // merged.
                editTextSearch.setText("");
                ll_search.setVisibility(View.GONE);
                search_citys_list.clear();
            }
        });

        list_provinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's selection is updated before the lookup, because the adapter and
                // provinceList share positions.
                adapterProvice.setSelcetItem(position);

                province_seclnum = provinceList.get(position).getCode() + "";
                provinceId = provinceList.get(position).getCid();
                frequencyID = provinceList.get(position).getCid();
                seclnumCityEntity = provinceList.get(position);

                // The recent entry (code 999999, inserted in setProvinceInfo) shows the frequency
                // column in ll_level2. Any other province shows its cities in ll_level3.
                if (province_seclnum.equals("999999")) {
                    ll_level2.setVisibility(View.VISIBLE);
                    ll_level3.setVisibility(View.GONE);
                    adapterLevel3City.setList(frequencyList);
                    adapterLevel3City.setSelcetItem(-1);
                } else {
                    ll_level2.setVisibility(View.GONE);
                    ll_level3.setVisibility(View.VISIBLE);
                    // A province with no cities gets a null list from city_map.
                    adapterLevel2City.setList(city_map.get(province_seclnum));
                    adapterLevel2City.setSelcetItem(-1);
                }

                // A province counts as a selection only when the required depth is province level;
                // the recent entry never does.
                if (newLevel <= 1 && !province_seclnum.equals("999999")) {
                    if (isMultiple) {
                        if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                        if (cityEntityGroupList.size() > 0) {
                            // In multiple mode, every earlier selection from the same province is
                            // dropped, so one province replaces its own cities or districts.
                            for (int i = 0; cityEntityGroupList.size() > i; i++) {
                                if (cityEntityGroupList.get(i).getProvice_id() == seclnumCityEntity.getProvice_id()) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                }
                            }
                            if (cityEntityGroupList.size() < 3) {
                                cityEntityGroupList.add(seclnumCityEntity);
                            } else {
                                if (mlistener != null) mlistener.onError("地址最多可选三项！");
                            }
                        } else {
                            cityEntityGroupList.add(seclnumCityEntity);
                        }
                        cityGroup.removeAllViews();
                        updataCityView();
                    } else {
                        if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                        cityEntityGroupList.clear();
                        cityEntityGroupList.add(seclnumCityEntity);
                    }
                }
                // Tapping a province clears the district column and scrolls both child columns to
                // the top, so no stale district of the old province stays visible.
                adapterLevel2Districts.setList(null);
                adapterLevel2Districts.setSelcetItem(-1);
                list_cities.setSelection(0);
                list_districts.setSelection(0);
                // Records the province's level for the finish check and clears the city and
                // district codes. A later district lookup therefore uses an empty key until a city
                // is tapped.
                seclnum_level = provinceList.get(position).getNewLevel();
                province = provinceList.get(position).getAreaName();
                city_seclnum = "";
                district_seclnum = "";
            }
        });
        list_cities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterLevel2City.setSelcetItem(position);
                // Looks up the tapped city in the list of the province tapped last; this requires
                // a province to have been tapped, or the lookup key is missing.
                city_seclnum = city_map.get(province_seclnum).get(position).getCode() + "";
                cityId = city_map.get(province_seclnum).get(position).getCid();
                frequencyID = city_map.get(province_seclnum).get(position).getCid();
                // Loads that city's districts from county_map, led by the "全市" entry.
                adapterLevel2Districts.setListAndRefresh(county_map.get(city_seclnum), 1);
                adapterLevel2Districts.setSelcetItem(-1);
                list_districts.setSelection(0);
                seclnum_level = city_map.get(province_seclnum).get(position).getNewLevel();
                city = city_map.get(province_seclnum).get(position).getAreaName();
                district_seclnum = "";
                seclnumCityEntity = city_map.get(province_seclnum).get(position);
                // A city becomes a selection when the required depth is city level or above; with
                // newLevel 3 the user must still pick a district.
                if (newLevel <= 2) {
                    if (isMultiple) {
                        if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                        if (cityEntityGroupList.size() > 0) {
                            for (int i = 0; cityEntityGroupList.size() > i; i++) {
                                // Same province-wide pruning as the province tap, so at most one
                                // selection per province comes from this column.
                                if (cityEntityGroupList.get(i).getProvice_id() == seclnumCityEntity.getProvice_id()) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                }
                            }
                            if (cityEntityGroupList.size() < 3) {
                                cityEntityGroupList.add(seclnumCityEntity);
                            } else {
                                if (mlistener != null) mlistener.onError("地址最多可选三项！");
                            }
                        } else {
                            cityEntityGroupList.add(seclnumCityEntity);
                        }
                        cityGroup.removeAllViews();
                        updataCityView();
                    } else {
                        if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                        cityEntityGroupList.clear();
                        cityEntityGroupList.add(seclnumCityEntity);
                    }
                }
            }
        });
        list_districts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterLevel2Districts.setSelcetItem(position);
                // Districts always become a selection, whatever newLevel is. Position 0 is the
                // "全市" copy of the city.
                CityEntity cityEntity = county_map.get(city_seclnum).get(position);
                if (isMultiple) {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    if (cityEntityGroupList.size() > 0) {
                        // The rules match the search tap. Examples: a district replaces its parent
                        // city (code equals parentId), and replaces a selected province two levels
                        // up (level difference 2). A second district of the same city is kept
                        // alongside the first.
                        for (int i = 0; cityEntityGroupList.size() > i; i++) {
                            if (cityEntityGroupList.get(i).getProvice_id() == cityEntity.getProvice_id()) {
                                if (cityEntityGroupList.get(i).getNewLevel() == cityEntity.getNewLevel()) {
                                    if (cityEntityGroupList.get(i).getCode() == cityEntity.getCode()) {
                                        cityEntityGroupList.remove(i);
                                        i--;
                                    }
                                } else if (cityEntityGroupList.get(i).getCode() == cityEntity.getParentId() ||
                                        cityEntityGroupList.get(i).getParentId() == cityEntity.getCode()) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                } else if (cityEntity.getNewLevel() - cityEntityGroupList.get(i).getNewLevel() == 2) {
                                    cityEntityGroupList.remove(i);
                                    i--;
                                }
                            }
                        }
                        // The three-entry cap applies after pruning, so swapping within one
                        // province still works while the list is full.
                        if (cityEntityGroupList.size() < 3) {
                            cityEntityGroupList.add(cityEntity);
                        } else {
                            if (mlistener != null) mlistener.onError("地址最多可选三项！");
                        }
                    } else {
                        cityEntityGroupList.add(cityEntity);
                    }
                    cityGroup.removeAllViews();
                    updataCityView();
                } else {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    cityEntityGroupList.clear();
                    cityEntityGroupList.add(cityEntity);
                }
                // These values are read again from county_map after the merge. They record the
                // district for the finish check.
                district_seclnum = county_map.get(city_seclnum).get(position).getCode() + "";
                seclnum_level = county_map.get(city_seclnum).get(position).getNewLevel();
                districtId = county_map.get(city_seclnum).get(position).getCid();
                frequencyID = county_map.get(city_seclnum).get(position).getCid();
                district = county_map.get(city_seclnum).get(position).getAreaName();
                seclnumCityEntity = county_map.get(city_seclnum).get(position);
                // Writes the name of the last tapped city into the district entity, which is the
                // same object held in county_map and possibly in the selections.
                seclnumCityEntity.setCity(city);
            }
        });
        list_frequency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The recent column stores its entries directly in frequencyList; positions map
                // straight into that list.
                adapterLevel3City.setSelcetItem(position);
                city_seclnum = frequencyList.get(position).getCode() + "";
                cityId = frequencyList.get(position).getCid();
                frequencyID = frequencyList.get(position).getCid();
                CityEntity cityEntity = frequencyList.get(position);
                if (isMultiple) {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    if (cityEntityGroupList.size() > 0) {
                        for (int i = 0; cityEntityGroupList.size() > i; i++) {
                            // Like the province and city taps, a recent entry replaces every
                            // selection that has the same Provice_id.
                            if (cityEntityGroupList.get(i).getProvice_id() == cityEntity.getProvice_id()) {
                                cityEntityGroupList.remove(i);
                                i--;
                            }
                        }
                        if (cityEntityGroupList.size() < 3) {
                            cityEntityGroupList.add(cityEntity);
                        } else {
                            if (mlistener != null) mlistener.onError("地址最多可选三项！");
                        }
                    } else {
                        cityEntityGroupList.add(cityEntity);
                    }
                    cityGroup.removeAllViews();
                    updataCityView();
                } else {
                    if (cityEntityGroupList == null) cityEntityGroupList = new ArrayList<>();
                    cityEntityGroupList.clear();
                    cityEntityGroupList.add(cityEntity);
                }
                seclnum_level = frequencyList.get(position).getNewLevel();
                city = frequencyList.get(position).getAreaName();
                seclnumCityEntity = frequencyList.get(position);
                // Clears the district code so a later district lookup does not reuse an old city's
                // key.
                district_seclnum = "";
            }
        });
    }

    /**
     * Rebuilds one chip per selection, in list order. Callers remove the existing chips first, and
     * an empty list hides the chip row.
     */
    public void updataCityView() {
        if (cityEntityGroupList.size() == 0) {
            cityGroup.setVisibility(View.GONE);
            return;
        }
        cityGroup.setVisibility(View.VISIBLE);
        for (int i = 0; i < cityEntityGroupList.size(); i++) {
            CityEntity cityGroupEntity_lately = cityEntityGroupList.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_commoun_city, null);
            TextView textView = view.findViewById(R.id.txt_subscribe_city);
            textView.setText(cityEntityGroupList.get(i).getShortName());
            cityGroup.addView(view);
            // Each chip captures its own entity and view, so a tap removes exactly that one.
            textView.setOnClickListener(view1 -> removeCityEntityGroupView(cityGroupEntity_lately, view, view1));
        }
    }

    public final void removeCityEntityGroupView(CityEntity cityGroupEntity_lately, View view, View view1) {
        // Removal uses List.remove(Object), so it relies on CityEntity equality, and only the
        // first matching entry is removed.
        cityEntityGroupList.remove(cityGroupEntity_lately);
        cityGroup.removeView(view);
        if (cityEntityGroupList.size() == 0) {
            cityGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once from the first setup message, to show chips for selections passed in through the
     * arguments.
     */
    public void setCityGroupList() {
        if (cityEntityGroupList != null && cityEntityGroupList.size() > 0)
            updataCityView();
    }

    /**
     * Gives the recent column its adapter over frequencyList; it is called only from
     * setProvinceInfo when isShowLately is true.
     */
    public final void initLevel3Adapter() {
        adapterLevel3City = new ProvincesColumnAdapter(getContext(), frequencyList, 1);
        list_frequency.setAdapter(adapterLevel3City);
    }

    /**
     * Inserts the recent entry first, so every later position (adapter, city grouping, taps)
     * includes it at index 0.
     */
    public final void setProvinceInfo() {
        if (isShowLately) {
            //在省份列表顶部插入"最近"项
            CityEntity cityEntity = new CityEntity();
            // The recent entry has only a code and a name; the province tap recognizes it by this
            // code turned into the string "999999".
            cityEntity.setCode(999999);
            cityEntity.setAreaName("最近");
            provinceList.add(0, cityEntity);
            initLevel3Adapter();
        }
        adapterProvice = new ProvincesColumnAdapter(getContext(), provinceList);
        list_provinces.setAdapter(adapterProvice);
    }

    public void setDialogListener(OnDialogListener listener) {
        mlistener = listener;
    }

    /**
     * Bundles all inputs as arguments; each list must really be an ArrayList, since the casts
     * below fail for other List types.
     */
    public static ProvincesPickerFragment newInstance(String title, int newLevel, String type, boolean isShowLately, boolean isMultiple,
                                                      List<CityEntity> cityEntityGroupList, List<CityEntity> provinceList,
                                                      List<CityEntity> cityEntityList, List<CityEntity> districtsList,
                                                      List<CityEntity> frequencyList) {
        ProvincesPickerFragment provincesPickerFragment = new ProvincesPickerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("newLevel", newLevel);
        args.putString("type", type);
        args.putBoolean("isShowLately", isShowLately);
        args.putBoolean("isMultiple", isMultiple);
        args.putParcelableArrayList("cityGroupList", (ArrayList<? extends Parcelable>) cityEntityGroupList);
        args.putParcelableArrayList("provinceList", (ArrayList<? extends Parcelable>) provinceList);
        args.putParcelableArrayList("cityList", (ArrayList<? extends Parcelable>) cityEntityList);
        args.putParcelableArrayList("districtsList", (ArrayList<? extends Parcelable>) districtsList);
        args.putParcelableArrayList("frequencyList", (ArrayList<? extends Parcelable>) frequencyList);
        provincesPickerFragment.setArguments(args);
        return provincesPickerFragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Clears the saved state so that nothing from this dialog is restored later.
        outState.clear();
    }

    /**
     * Callback for results and messages: start or end selections, search queries typed in the
     * field, and error texts to show to the user.
     */
    public interface OnDialogListener {
        void onDialogClickStart(List<CityEntity> cityEntityGroupList);

        void onDialogClickEnd(List<CityEntity> cityEntityGroupList);

        void onInputSearchString(String str);

        void onError(String msg);
    }
}
