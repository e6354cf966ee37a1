/*
 * Shows a bottom-anchored dialog for picking an address from province, city and district columns,
 * a recent/frequent list, and a server search, and returns the picks through OnDialogListener.
 * newInstance packs the arguments, and onCreateDialog reads them back, builds the views in
 * initView, then sends message 1 to a Handler chain. That chain loads provinces (and, when
 * isShowLately, a synthetic "最近" entry backed by the frequent list), restores earlier picks, and
 * installs the city and district adapters 200 ms apart. Each province or city tap fetches the next
 * level from CitysService. The current selection lives in selectNumCity, seclnum_level and
 * cityGroupList. In multi-select mode picks pile up to three and appear as removable chips; in
 * single mode a district, frequent or search pick finishes at once.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.adapter.ProvincesColumnAdapter;
import com.car.portalDriver.adapter.SearchProvincesAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.FragmentPrckerCityBinding;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.util.CitysLayoutManager;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.widget.EditTextSearch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProvincesPickerFragment extends DialogFragment {

    /**
     * Static, so it is shared by every instance. setFrequencyInfo replaces it, and it is shown in
     * listFrequency when the province entry with code 0 is tapped.
     */
    private static List<City> frequencyList;//常用地址
    /**
     * Static cache shared across instances. Once it is non-empty, setProvinceInfo reuses it
     * without a request, adding or removing the "最近" entry at index 0 to match isShowLately.
     */
    private static List<City> provinceList = new ArrayList<>(3); //全国省份数据列表
    private FragmentPrckerCityBinding binding; //视图绑定变量
    /**
     * adapterProvice backs listProvinces, adapterLevel2City backs listCities,
     * adapterLevel2Districts backs listDistricts, and adapterLevel3City backs listFrequency rather
     * than a third level. The city and district adapters stay null until handler messages 2 and 3
     * run.
     */
    private ProvincesColumnAdapter adapterProvice, adapterLevel2City, adapterLevel3City, adapterLevel2Districts; //适配器
    /**
     * Replaced by reference in searchListener with whatever the server returns, so the list handed
     * to the adapter in initView is only the starting one.
     */
    private List<City> search_citys_list = new ArrayList<>(3); //搜索数据
    private List<City> search_couns_list = new ArrayList<>(3); //搜索区县数据
    /**
     * Must be set before onCreateDialog runs; when it is null there, the dialog dismisses itself
     * and never loads data.
     */
    public OnDialogListener mlistener; //回调
    /**
     * These defaults matter only until onCreateDialog overwrites all four from the arguments.
     */
    private boolean isShowLately = true, isMultiple = false, isNationwide = false, hasMap = false; //是否显示最近（标记最新开通）
    /**
     * cityGroupList holds the picks that are returned, at most three in multi mode. cityList and
     * districtsList are the latest level-2 and level-3 fetch results, indexed directly by click
     * positions in listCities and listDistricts.
     */
    private List<City> cityGroupList, districtsList, cityList; //选中的城市
    /**
     * Most recently tapped entry; its getNewLevel value is copied into seclnum_level, which the
     * finish button checks.
     */
    private City selectNumCity = new City(); //选中的枚举
    /**
     * province_seclNum and city_selectNum are codes kept as strings, where "0" marks the synthetic
     * recent entry. city keeps the name of the last tapped city, which is stamped onto district
     * picks through setCity.
     */
    private String province_seclNum, city, city_selectNum; //省、市、区县
    /**
     * The value "start" routes results to onDialogClickStart; any other value routes them to
     * onDialogClickEnd.
     */
    private String title, address_choice_type = "start";
    private Dialog dialog; //自定义dialog容器
    /**
     * newLevel is the minimum depth required, taken from the arguments. seclnum_level is the depth
     * of the last tapped item. For example, with newLevel 2 and only a province tapped (level 1),
     * single-mode finish shows the "至少得选择到市级" toast and stays open.
     */
    private int seclnum_level,newLevel; //地址枚举等级
    private SearchProvincesAdapter searchProvincesAdapter, searchCounAdapter; //地址搜索适配器
    /**
     * Held weakly, so getHandlerWeakRef rebuilds the Handler whenever the referent has been
     * cleared.
     */
    private WeakReference<Handler> handlerWeakRef; //handle任务容器

    /**
     * Hides the soft keyboard for v's window, and acts only when the input method manager reports
     * itself active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    //获取二级地址，城市
    private void getCityLevel2(String code) {
        // Requests level "2" children of the given province code. A result replaces cityList and
        // refills the city column with no row selected, so an empty result empties it. An
        // adapter not yet created by handler message 2 leaves the column as it was while cityList
        // may already hold the new data.
        CitysService
                .getCitysService()
                .getCitysList("2", code, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... params) {
                        // params[0] is expected to be a List<City>; the unchecked cast fails at
                        // use if it is anything else.
                        if (params != null && params[0] != null) {
                            cityList = (List<City>) params[0];
                            if (null == adapterLevel2City) {
                                return;
                            }
                            adapterLevel2City.update(cityList);
                            adapterLevel2City.setSelcetItem(-1);
                        }
                    }
                }).get());
    }

    //获取三级地址，区县
    private void getCityLevel3(String code) {
        // Same flow as getCityLevel2 but for level "3" under a city code. It fills the district
        // column and resets its selection and scroll; the extra argument 1 passed to update is
        // kept as is.
        CitysService
                .getCitysService()
                .getCitysList("3", code, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... params) {
                        // A null params or a null first element skips the update entirely, so
                        // districtsList keeps its previous contents.
                        if (params != null && params[0] != null) {
                            districtsList = (List<City>) params[0];
                            if (null == adapterLevel2Districts) {
                                return;
                            }
                            adapterLevel2Districts.update(districtsList, 1);
                            adapterLevel2Districts.setSelcetItem(-1);
                            binding.listDistricts.setSelection(-1);
                        }
                    }
                }).get());
    }

    //异步线程handle调度（线程调度器）
    private WeakReference<Handler> getHandlerWeakRef() {
        //判断横行地址异步队列是否为空？
        if (null == handlerWeakRef || null == handlerWeakRef.get()) {
            //初始化异步队列
            this.handlerWeakRef = new WeakReference<>(new Handler(msg -> {
                // Staged setup: message 1 loads provinces and queues 2 after 200 ms. Message 2
                // restores earlier picks and attaches the city adapter, then queues 3 after
                // another 200 ms. Message 3 attaches the district adapter. Until then the city
                // click handler returns early, because it requires adapterLevel2Districts. The
                // Handler is created without an explicit Looper, so it binds to the thread running
                // onCreateDialog.
                switch (msg.what) {
                    case 1://进入第一队列，用于获取省份实体类--适配器
                        setProvinceInfo();
                        // Chains the next stage through the same weakly held Handler that
                        // getHandlerWeakRef created.
                        handlerWeakRef.get().sendEmptyMessageDelayed(2, 200);
                        break;
                    case 2://进入第二队列，用于获取城市数据实体类--适配器
                        setCityGroupList();
                        // Created empty with flag 1; getCityLevel2 fills it once a province is
                        // tapped.
                        adapterLevel2City = new ProvincesColumnAdapter(CarApplication.getInstance(), null, 1);
                        binding.listCities.setAdapter(adapterLevel2City);
                        handlerWeakRef.get().sendEmptyMessageDelayed(3, 200);
                        break;
                    case 3://获取区县实体类--适配器
                        adapterLevel2Districts = new ProvincesColumnAdapter(CarApplication.getInstance(), null, 1);
                        binding.listDistricts.setAdapter(adapterLevel2Districts);
                        break;
                }
                return true;
            }));
        }
        //返回handle队列
        return handlerWeakRef;
    }

    //绑定视图
    private void initView() {
        // These views are looked up on the dialog rather than through binding, so initView must
        // run after setContentView in onCreateDialog.
        TextView title_cancle = dialog.findViewById(R.id.title_cancle); //关闭弹窗
        TextView title_center = dialog.findViewById(R.id.title_center); //居中标题
        RecyclerView search_citys_recyclerView = dialog.findViewById(R.id.search_province_recyclerView); //城市列表
        RecyclerView search_couns_recyclerView = dialog.findViewById(R.id.search_couns_recyclerView); //区县列表

        // The map image and its text link are shown only when the hasMap argument is true.
        binding.imgMap.setVisibility(hasMap ? View.VISIBLE : View.GONE);
        binding.txtMapSelect.setVisibility(hasMap ? View.VISIBLE : View.GONE);
        // The search result panel starts hidden and becomes visible only when a search returns at
        // least one city or district.
        binding.llSearch.setVisibility(View.GONE);

        //初始化适配器
        searchProvincesAdapter = new SearchProvincesAdapter(search_citys_list);
        // Two adapters with separate lists: city matches go to one panel and district matches to
        // the other.
        searchCounAdapter = new SearchProvincesAdapter(search_couns_list);

        //设置列表适配器
        search_citys_recyclerView.setAdapter(searchProvincesAdapter);
        // Both result grids use CitysLayoutManager to lay out their items.
        search_citys_recyclerView.setLayoutManager(new CitysLayoutManager());
        search_couns_recyclerView.setAdapter(searchCounAdapter);
        search_couns_recyclerView.setLayoutManager(new CitysLayoutManager());

        //设置选中接口
        searchCounAdapter.setTextListener(this::textSearch);
        searchProvincesAdapter.setTextListener(this::textSearch);

        //设置标题头
        title_center.setText(title);

        //绑定搜索框点击监听
        binding.searchEditText.setOnClickListener(new EditTextSearch.OnClickListener() {
            // Hides the result panel and empties only the city results; the district adapter keeps
            // its last data until the next search replaces it.
            @Override
            public void clearListener() {
                binding.llSearch.setVisibility(View.GONE);
                if (null != search_citys_list) {
                    search_citys_list.clear();
                }
            }

            @Override
            public void searchListener(String str) {
                // Runs a server search. The callback expects params[0] to hold city matches and
                // params[1] district matches. The panel stays hidden only when both are null or
                // empty. Otherwise each list is pushed to its adapter, so an empty one empties it.
                CitysService.getCitysService().citySearchList(str, new WeakReference<HttpCallBack>(new HttpCallBack(){
                    @Override
                    public void onSuccess(Object... params) {
                        search_citys_list = (List<City>) params[0];
                        search_couns_list = (List<City>) params[1];
                        if (null == search_citys_list || search_citys_list.isEmpty()) {
                            if (null == search_couns_list || search_couns_list.isEmpty()) {
                                binding.llSearch.setVisibility(View.GONE);
                                return;
                            }
                        }
                        binding.llSearch.setVisibility(View.VISIBLE);
                        if (null != search_citys_list) {
                            searchProvincesAdapter.setData(search_citys_list);
                        }
                        if (null != search_couns_list) {
                            searchCounAdapter.setData(search_couns_list);
                        }
                    }
                }).get());
            }

            // Fires when the search text becomes empty and behaves the same as clearListener.
            @Override
            public void strNullListener() {
                binding.llSearch.setVisibility(View.GONE);
                if (null != search_citys_list) {
                    search_citys_list.clear();
                }
            }

            // Voice input is accepted by the interface but does nothing here.
            @Override
            public void voiceListener() {

            }
        });

        //绑定取消按钮点击事件
        title_cancle.setOnClickListener(v -> dialog.dismiss());

        //绑定完成按钮点击事件
        binding.tvFinish.setOnClickListener(v -> {
            // Single-mode depth check. If the last tapped item is shallower than newLevel, a toast
            // names the required level and the dialog stays open. A newLevel outside 1–3 blocks
            // without any toast. For example, with newLevel 3 after tapping a city (level 2), the
            // toast asks for a district.
            if (!isMultiple && seclnum_level < newLevel) {
                switch (newLevel) {
                    case 1:
                        ToastUtil.show("可选级别限制：至少得选择到省份！");
                        break;
                    case 2:
                        ToastUtil.show("可选级别限制：至少得选择到市级！");
                        break;
                    case 3:
                        ToastUtil.show("可选级别限制：至少得选择到区县！");
                        break;
                }
                return;
            }
            // With no picks, the handler returns silently unless the depth is still too low, which
            // in multi mode is the only way to reach the toast.
            if (cityGroupList == null || 0 >= cityGroupList.size()) {
                if (!(seclnum_level < newLevel)) {
                    return;
                }
                switch (newLevel) {
                    case 1:
                        ToastUtil.show("可选级别限制：至少得选择到省份！");
                        break;
                    case 2:
                        ToastUtil.show("可选级别限制：至少得选择到市级！");
                        break;
                    case 3:
                        ToastUtil.show("可选级别限制：至少得选择到区县！");
                        break;
                }
            } else {
                List<City> list = new ArrayList<>();
                // With several picks, entries whose code is 0 or less (such as the "全国" entry with
                // code 0) are dropped. A lone pick passes through unchanged, so choosing only "全国"
                // still returns it.
                if (cityGroupList.size() > 1) {
                    for (City city : cityGroupList) {
                        if (city.getCode() > 0) {
                            list.add(city);
                        }
                    }
                } else {
                    list.addAll(cityGroupList);
                }
                //回调 start
                if ("start".equals(address_choice_type)) {
                    mlistener.onDialogClickStart(list);
                } else {
                    mlistener.onDialogClickEnd(list);
                }
                dialog.dismiss();
            }
        });

        //绑定省级列表的Item点击事件
        binding.listProvinces.setOnItemClickListener((parent, view, position, id) -> {
            // A province whose code is "0" (the synthetic recent entry) shows the frequent panel
            // llLevel2 and hides the city/district panel llLevel3. Any other code swaps the panels
            // and fetches that province's cities.
            adapterProvice.setSelcetItem(position);
            selectNumCity = provinceList.get(position);
            province_seclNum = selectNumCity.getCode() + "";
            if ("0".equals(province_seclNum)) {
                binding.llLevel2.setVisibility(View.VISIBLE);
                binding.llLevel3.setVisibility(View.GONE);
                if (null != adapterLevel3City) {
                    adapterLevel3City.update(frequencyList);
                    adapterLevel3City.setSelcetItem(-1);
                }
            } else {
                binding.llLevel2.setVisibility(View.GONE);
                binding.llLevel3.setVisibility(View.VISIBLE);
                getCityLevel2(province_seclNum);
            }
            //可选级别低于1
            if (newLevel <= 1) {
                //不等于最近的下标，创建新列表
                if (!"0".equals(province_seclNum)) {
                    //是否多选状态？
                    if (isMultiple) {
                        //集合是否为空？
                        if (cityGroupList == null) {
                            //创建新列表
                            cityGroupList = new ArrayList<>();
                        }
                        //是否为空？
                        if (!cityGroupList.isEmpty()) {
                            //遍历旧列表删除相同
                            for (int i = 0; cityGroupList.size() > i; i++) {
                                // Reached only when newLevel is 1 or less, a real province was
                                // tapped, and multi mode is on. Every existing pick from the same
                                // province, at any level, is removed, and i-- rechecks the element
                                // that shifted into slot i. The province is then added if fewer
                                // than three picks remain. For example, [city of P, Q] plus
                                // province P becomes [Q, P].
                                if (cityGroupList.get(i).getProvice_id() == selectNumCity.getProvice_id()) {
                                    cityGroupList.remove(i);
                                    i--;
                                }
                            }
                            //是否超过规定值？
                            if (cityGroupList.size() < 3) {
                                //添加新的到列表
                                cityGroupList.add(selectNumCity);
                            } else {
                                //提示当前限制值
                                ToastUtil.show("地址最多可选三项！");
                            }
                        } else {
                            //第一次直接添加到列表
                            cityGroupList.add(selectNumCity);
                        }
                        //移除全部data-key信息
                        binding.cityGroup.removeAllViews();
                        //更新视图
                        updataCityView();
                    } else {
                        //集合是否为空？
                        if (cityGroupList == null) {
                            //创建新列表
                            cityGroupList = new ArrayList<>();
                        }
                        //清空集合
                        cityGroupList.clear();
                        //添加新的到集合
                        cityGroupList.add(selectNumCity);
                    }
                }
            }
            //当前选项是否为空？
            if (null != adapterLevel2Districts) {
                //清空区县适配器
                adapterLevel2Districts.update(null);
                //清除区县选项
                adapterLevel2Districts.setSelcetItem(-1);
            }
            //城市列表滑动置顶部
            binding.listCities.setSelection(0);
            //区县列表滑动置顶部
            binding.listDistricts.setSelection(0);
            //保存枚举ID
            seclnum_level = selectNumCity.getNewLevel();
            //清除地址枚举
            city_selectNum = "";
        });

        //绑定省级列表的Item拿按事件
        binding.listProvinces.setOnItemLongClickListener((parent, view, position, id) -> {
            //直接点击选项
            return binding.tvFinish.callOnClick();
        });

        //绑定城市级列表的Item拿按事件
        binding.listCities.setOnItemLongClickListener((parent, view, position, id) -> {
            //直接点击选项
            return binding.tvFinish.callOnClick();
        });

        //绑定区县级列表的Item拿按事件
        binding.listDistricts.setOnItemLongClickListener((parent, view, position, id) -> {
            //直接点击选项
            return binding.tvFinish.callOnClick();
        });

        //绑定城市级列表的Item点击事件
        binding.listCities.setOnItemClickListener((parent, view, position, id) -> {
            // Ignored until handler message 3 has created the district adapter. It then records
            // the city code and name and fetches that city's districts.
            if (null == adapterLevel2Districts) return;
            adapterLevel2City.setSelcetItem(position);
            selectNumCity = cityList.get(position);
            city_selectNum = selectNumCity.getCode() + "";
            seclnum_level = selectNumCity.getNewLevel();
            city = selectNumCity.getAreaName();
            getCityLevel3(city_selectNum);
            // A city counts as a pick only when newLevel is 2 or less; for deeper requirements the
            // tap just navigates to the districts.
            if (newLevel <= 2) {
                //是否多选？
                if (isMultiple) {
                    if (cityGroupList == null) {
                        //创建新列表
                        cityGroupList = new ArrayList<>();
                    }
                    //是否为空？
                    if (!cityGroupList.isEmpty()) {
                        //遍历旧列表删除相同
                        for (int i = 0; cityGroupList.size() > i; i++) {
                            // Duplicates are matched by code only. Re-tapping a city therefore
                            // moves it to the end instead of toggling it off, and it can sit
                            // alongside its own province or districts.
                            if (cityGroupList.get(i).getCode() == selectNumCity.getCode()) {
                                cityGroupList.remove(i);
                                i--;
                            }
                        }
                        //是否超过规定值？
                        if (cityGroupList.size() < 3) {
                            //添加新的到列表
                            cityGroupList.add(selectNumCity);
                        } else {
                            //提示当前限制值
                            ToastUtil.show("地址最多可选三项！");
                        }
                    } else {
                        //第一次直接添加到列表
                        cityGroupList.add(selectNumCity);
                    }
                    //移除全部data-key信息
                    binding.cityGroup.removeAllViews();
                    //更新视图
                    updataCityView();
                } else {
                    // Single mode replaces the picks with the city but does not close; the user
                    // still presses finish or goes on to a district.
                    if (cityGroupList == null) {
                        cityGroupList = new ArrayList<>();
                    }
                    //清空集合
                    cityGroupList.clear();
                    //添加新的到集合
                    cityGroupList.add(selectNumCity);
                }
            }
        });

        //绑定区县级列表的Item点击事件
        binding.listDistricts.setOnItemClickListener((parent, view, position, id) -> {
            // District taps have no newLevel gate, so a district is always selectable.
            adapterLevel2Districts.setSelcetItem(position);
            City city_entity = districtsList.get(position);
            if (isMultiple) {
                //是否已经创建，没有则创建！
                if (cityGroupList == null) {
                    //创建新的列表
                    cityGroupList = new ArrayList<>();
                }
                //列表是否为空？
                if (!cityGroupList.isEmpty()) {
                    //遍历列表删除相同
                    for (int i = 0; cityGroupList.size() > i; i++) {
                        // Within the same province, the same level with the same code is removed,
                        // so a re-pick moves to the end. The same level with a different code is
                        // kept. A different level is removed when the two are parent and child
                        // either way, or when the existing pick is exactly two levels shallower.
                        // For example, [P level 1, C level 2 under P] plus district D under C
                        // removes C through the parent link and P through the level gap, then adds
                        // D.
                        if (cityGroupList.get(i).getProvice_id() == city_entity.getProvice_id()) {
                            if (cityGroupList.get(i).getNewLevel() == city_entity.getNewLevel()) {
                                if (cityGroupList.get(i).getCode() == city_entity.getCode()) {
                                    cityGroupList.remove(i);
                                } else {
                                    continue;
                                }
                            } else {
                                if (cityGroupList.get(i).getCode() == city_entity.getParentId()
                                        || cityGroupList.get(i).getParentId() == city_entity.getCode()) {
                                    cityGroupList.remove(i);
                                } else {
                                    if (city_entity.getNewLevel() - cityGroupList.get(i).getNewLevel() == 2) {
                                        cityGroupList.remove(i);
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            // Reached only after a removal, so the element that shifted into slot
                            // i is examined next; continue skips this when nothing was removed.
                            i--;
                        }
                    }
                    //是否超过规定值？
                    if (cityGroupList.size() < 3) {
                        //添加新的到列表
                        cityGroupList.add(city_entity);
                    } else {
                        //提示当前限制值
                        ToastUtil.show("地址最多可选三项！");
                    }
                } else {
                    //第一次直接添加到列表
                    cityGroupList.add(city_entity);
                }

                //移除全部data-key信息
                binding.cityGroup.removeAllViews();

                //更新视图
                updataCityView();

                //保存区县枚举和名称
                selectNumCity = districtsList.get(position);
                // selectNumCity is the same object just added to cityGroupList, so setCity stamps
                // the last tapped city's name onto the returned pick too.
                seclnum_level = selectNumCity.getNewLevel();
                selectNumCity.setCity(city);
            } else {
                //是否已经创建，没有则创建！
                if (cityGroupList == null) {
                    //创建新的列表
                    cityGroupList = new ArrayList<>();
                }
                //创建新的列表
                cityGroupList.clear();
                //第一次直接添加到列表
                cityGroupList.add(city_entity);
                //保存区县枚举和名称
                selectNumCity = districtsList.get(position);
                // Setting the level before calling finish lets the depth check pass whenever
                // newLevel does not exceed the district's level.
                seclnum_level = selectNumCity.getNewLevel();
                selectNumCity.setCity(city);
                //触发完成按钮
                binding.tvFinish.callOnClick();
            }
        });

        //绑定常用列表的Item点击事件
        binding.listFrequency.setOnItemClickListener((parent, view, position, id) -> {
            // A frequent-list tap follows the province dedupe rule, where any pick in the same
            // province is replaced regardless of level. In single mode it finishes immediately.
            adapterLevel3City.setSelcetItem(position);
            city_selectNum = frequencyList.get(position).getCode() + "";
            City city_entity = frequencyList.get(position);
            if (isMultiple) {
                //是否已经创建，没有则创建！
                if (cityGroupList == null) {
                    //创建新的列表
                    cityGroupList = new ArrayList<>();
                }
                //列表是否为空？
                if (!cityGroupList.isEmpty()) {
                    //遍历列表删除相同
                    for (int i = 0; cityGroupList.size() > i; i++) {
                        // Unlike districts, matching here uses the province only, so a frequent
                        // entry displaces a city or district of the same province.
                        if (cityGroupList.get(i).getProvice_id() == city_entity.getProvice_id()) {
                            cityGroupList.remove(i);
                            i--;
                        }
                    }
                    //是否超过规定值？
                    if (cityGroupList.size() < 3) {
                        //添加新的到列表
                        cityGroupList.add(city_entity);
                    } else {
                        //提示当前限制值
                        ToastUtil.show("地址最多可选三项！");
                    }
                } else {
                    //第一次直接添加到列表
                    cityGroupList.add(city_entity);
                }

                //移除全部data-key信息
                binding.cityGroup.removeAllViews();

                //更新视图
                updataCityView();

                // The state is updated after the chips are rebuilt; the order does not matter
                // because updataCityView reads only cityGroupList.
                seclnum_level = frequencyList.get(position).getNewLevel();
                city = frequencyList.get(position).getAreaName();
                selectNumCity = frequencyList.get(position);
            } else {
                //是否已经创建，没有则创建！
                if (cityGroupList == null) {
                    //创建新的列表
                    cityGroupList = new ArrayList<>();
                }
                //清空集合
                cityGroupList.clear();
                //第一次直接添加到列表
                cityGroupList.add(city_entity);
                //更新当前信息
                seclnum_level = frequencyList.get(position).getNewLevel();
                // If this entry's level is below newLevel, the finish call that follows shows the
                // depth toast and the dialog stays open with this pick stored.
                city = frequencyList.get(position).getAreaName();
                selectNumCity = frequencyList.get(position);
                //触发完成按钮
                binding.tvFinish.callOnClick();
            }
        });

        // Passes the choice type to onMapSelect, which is a no-op unless the listener overrides
        // it, then closes without returning picks.
        binding.imgMap.setOnClickListener(v -> {
            mlistener.onMapSelect(address_choice_type);
            dialog.dismiss();
        });

        // The text link delegates to the map image so both share one handler.
        binding.txtMapSelect.setOnClickListener(v -> {
            binding.imgMap.callOnClick();
        });
    }

    //设置参数，启动！
    public static synchronized ProvincesPickerFragment newInstance(String title, int newLevel, String address_choice_type, boolean isShowLately, boolean isMultiple, List<City> cityGroupList, boolean isNationwide, boolean showCurrCity, boolean hasMap, String currCityName) {
        //初始化基础参数
        ProvincesPickerFragment mfragment = new ProvincesPickerFragment();
        //创建参数变量
        Bundle bundle = new Bundle();
        // These keys must match the getString, getInt and getBoolean calls in onCreateDialog,
        // which read title, newLevel, type, isShowLately, isMultiple, isNationwide, hasMap and
        // cityGroupList.
        bundle.putString("title", title); //设置标题
        bundle.putInt("newLevel", newLevel); //设置可选等级
        bundle.putString("type", address_choice_type); //设置启运类型
        bundle.putBoolean("isShowLately", isShowLately); //是否显示最近
        bundle.putBoolean("isMultiple", isMultiple); //是否多选
        bundle.putBoolean("isNationwide", isNationwide); //是否显示全国
        bundle.putBoolean("isAllowSelectProvince", showCurrCity); //是否允许选择省份
        // The cast requires an ArrayList (or null) of Parcelable City objects; any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("cityGroupList", (ArrayList<? extends Parcelable>) cityGroupList); //设置选中项
        bundle.putBoolean("hasMap", hasMap);
        bundle.putString("currCityName", currCityName);
        //绑定参数
        mfragment.setArguments(bundle);
        //返回实例
        return mfragment;
    }

    //获取最近地址列表
    private void setFrequencyInfo(HttpCallBack http) {
        // Fetches frequent cities for newLevel. When isNationwide is set, it prepends a "全国" entry
        // with code 0 and level 0. The first call creates the frequency adapter, and later calls
        // only notify it. The caller's callback then pushes frequencyList in through update.
        CitysService.getCitysService().getFrequencyCitysNew(newLevel, new WeakReference<HttpCallBack>(new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... params) {
                frequencyList = (List<City>) params[0];
                if (isNationwide) {
                    City entity = new City();
                    entity.setAreaName("全国");
                    entity.setCid(0);
                    entity.setCode(0);
                    entity.setCity("全国");
                    entity.setProvice("全国");
                    entity.setLevel(0);
                    frequencyList.add(0, entity);
                }
                if (null == adapterLevel3City) {
                    adapterLevel3City = new ProvincesColumnAdapter(ProvincesPickerFragment.this.getContext(), frequencyList, 1);
                    binding.listFrequency.setAdapter(adapterLevel3City);
                } else {
                    adapterLevel3City.notifyDataSetChanged();
                }
                // Forwarded only after adapterLevel3City exists, which is what the caller's null
                // check on that adapter relies on.
                http.onSuccess(params);
            }
        }).get());
    }

    private static City createLatelyEntity() {
        City entity = new City();
        entity.setAreaName("最近");
        entity.setCid(0);
        entity.setCode(0);
        entity.setCity("最近");
        entity.setProvice("最近");
        entity.setShortName("最近");
        entity.setLevel(0);
        return entity;
    }

    //初始化省份列表
    private void setProvinceInfo() {
        //省份实体类是否为空？
        if (null != provinceList && !provinceList.isEmpty()) {
            boolean hasLately = provinceList.get(0).getCode() == 0;
            if (isShowLately && !hasLately) {
                provinceList.add(0, createLatelyEntity());
            } else if (!isShowLately && hasLately) {
                provinceList.remove(0);
            }
            // Cached path with no request: the province adapter is attached at once, and the
            // frequent list is loaded only when isShowLately.
            adapterProvice = new ProvincesColumnAdapter(getContext(), provinceList);
            binding.listProvinces.setAdapter(adapterProvice);
            //是否执行最近开通？
            if (isShowLately) {
                setFrequencyInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... params) {
                        //通过异步线程 post休眠，让省级列表加载完成
                        getHandlerWeakRef().get().postDelayed(() -> {
                            //集合为空，取消执行方法
                            //列表是否为空？适配器为空？
                            if (provinceList == null || provinceList.isEmpty() || null == adapterLevel3City) {
                                // Guards against the adapter or list not being ready when the 100
                                // ms post fires.
                                return;
                            }
                            //省份默认选中第一条
                            adapterProvice.setSelcetItem(0);
                            //点击省级触发事件 start
                            province_seclNum = provinceList.get(0).getCode() + "";
                            // Mimics a tap on position 0, which is assumed to be the code-0 recent
                            // entry, so the frequent panel shows by default.
                            selectNumCity = provinceList.get(0);
                            //常用列表，默认展示
                            binding.llLevel2.setVisibility(View.VISIBLE);
                            binding.llLevel3.setVisibility(View.GONE);
                            adapterLevel3City.update(frequencyList);
                            adapterLevel3City.setSelcetItem(-1);
                        }, 100);
                    }
                }).get());
            }
        } else {
            // First-load path, used when the static cache is empty; on failure it only logs
            // params[0].
            CitysService.getCitysService().getProvinceList(new HttpCallBack(getActivity()) {
                @Override
                public void onError(Object... params) {
                    super.onError(params);
                    Log.e("ProvincesPicker", "加载省份数据失败: " + params[0].toString());
                }

                @Override
                public void onSuccess(Object... params) {
                    // The server list becomes the static cache. When isShowLately is set, a "最近"
                    // entry with code 0 goes in at index 0, and that entry stays in the cache for
                    // later instances.
                    provinceList = (List<City>) params[0];
                    if (isShowLately) {
                        City entity = new City();
                        entity.setAreaName("最近");
                        entity.setCid(0);
                        entity.setCode(0);
                        entity.setCity("最近");
                        entity.setProvice("最近");
                        entity.setShortName("最近");
                        entity.setLevel(0);
                        provinceList.add(0, entity);
                        //通过异步线程 post休眠，让省级列表加载完成
                        getHandlerWeakRef().get().postDelayed(() -> {
                            setFrequencyInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... params) {
                                    //集合为空，取消执行方法
                                    //列表是否为空？适配器为空？
                                    if (null == provinceList || provinceList.isEmpty() || null == adapterLevel3City) {
                                        return;
                                    }
                                    //省份默认选中第一条
                                    adapterProvice.setSelcetItem(0);
                                    //点击省级触发事件 start
                                    province_seclNum = provinceList.get(0).getCode() + "";
                                    selectNumCity = provinceList.get(0);
                                    //常用列表，默认展示
                                    binding.llLevel2.setVisibility(View.VISIBLE);
                                    binding.llLevel3.setVisibility(View.GONE);
                                    adapterLevel3City.update(frequencyList);
                                    adapterLevel3City.setSelcetItem(-1);
                                }
                            }).get());
                        }, 400);
                    }
                    // Runs right after the delayed post is scheduled and well before it fires, so
                    // the province column is populated first.
                    adapterProvice = new ProvincesColumnAdapter(ProvincesPickerFragment.this.getContext(), provinceList);
                    binding.listProvinces.setAdapter(adapterProvice);
                }
            });
        }
    }

    /**
     * Builds the dialog in a fixed order: content view and window geometry, then the arguments,
     * then initView, which needs title and hasMap, and finally the Handler chain.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //创建自定义dialog对象
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.custom_dialog_style);
        //获取自定义布局，相当于设置内容
        binding = FragmentPrckerCityBinding.inflate(getLayoutInflater());
        //将自定义dialog的视图内容设置在dialog中
        dialog.setContentView(binding.getRoot());
        //点击外部取消
        dialog.setCanceledOnTouchOutside(true);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获取dialog窗口的参数属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口出现的位置
        params.gravity = Gravity.BOTTOM;
        //以下几行设置获取屏幕宽度，就是获取当前手机的宽度*1
        WindowManager m = window.getWindowManager();
        // getDefaultDisplay supplies the metrics used below to size the dialog from the screen
        // width.
        Display d = m.getDefaultDisplay();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //以下获取第一种dialog高度方式
        final DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        // The height is 1.2 times the screen width, so a 1080 px wide screen gives a 1296 px tall
        // dialog at the bottom.
        params.height = (int) (dm.widthPixels * 1.2);
        //将属性设置给窗体
        window.setAttributes(params);

        // getArguments() is assumed non-null; newInstance is the path that sets them.
        isShowLately = getArguments().getBoolean("isShowLately");
        isMultiple = getArguments().getBoolean("isMultiple");
        isNationwide = getArguments().getBoolean("isNationwide");
        hasMap = getArguments().getBoolean("hasMap");
        title = getArguments().getString("title");
        newLevel = getArguments().getInt("newLevel");
        address_choice_type = getArguments().getString("type");
        // Earlier picks passed in by the caller; handler message 2 turns them into chips through
        // setCityGroupList.
        cityGroupList = getArguments().getParcelableArrayList("cityGroupList");

        //初始化视图
        initView();

        //判断回调实体  tip:如果回调实体为空，直接关闭弹窗
        if (null == mlistener) {
            // With no listener, the Handler chain never starts, so no data is loaded before the
            // dismiss.
            dismiss();
        } else {
            //通知队列第一集合
            getHandlerWeakRef().get().sendEmptyMessage(1);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Only delegates; no views or handlers are released here.
        super.onDestroyView();
    }

    //设置上次选中的列表
    public void setCityGroupList() {
        // Draws chips for the picks restored from the arguments; an empty or null list leaves the
        // chip row as it is.
        if (cityGroupList != null && !cityGroupList.isEmpty()) {
            updataCityView();
        }
    }

    //设置回调接口
    public void setDialogListener(OnDialogListener mlistener) {
        // Must be called before show, because onCreateDialog checks mlistener once and dismisses
        // when it is null.
        this.mlistener = mlistener;
    }

    //显示弹窗
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        //判断fragment是否被销毁？销毁返回空
        if (manager.isDestroyed()) return;
        // Returns early when the manager is destroyed. executePendingTransactions adds the dialog
        // synchronously, and any exception, such as showing after state was saved, is swallowed so
        // the dialog silently does not appear.
        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
        }
    }

    //搜索选项点击事件
    public void textSearch(City city) {
        // Multi mode uses the same same-province dedupe as district taps, then redraws the chips
        // and clears the search box.
        if (isMultiple) {
            if (cityGroupList == null) {
                cityGroupList = new ArrayList<>();
            }
            if (!cityGroupList.isEmpty()) {
                for (int i = 0; cityGroupList.size() > i; i++) {
                    if (cityGroupList.get(i).getProvice_id() == city.getProvice_id()) {
                        if (cityGroupList.get(i).getNewLevel() == city.getNewLevel()) {
                            if (cityGroupList.get(i).getCode() == city.getCode()) {
                                cityGroupList.remove(i);
                            } else {
                                continue;
                            }
                        } else {
                            if (cityGroupList.get(i).getCode() == city.getParentId()
                                    || cityGroupList.get(i).getParentId() == city.getCode()) {
                                cityGroupList.remove(i);
                            } else {
                                if (city.getNewLevel() - cityGroupList.get(i).getNewLevel() == 2) {
                                    cityGroupList.remove(i);
                                } else {
                                    continue;
                                }
                            }
                        }
                        i--;
                    }
                }
                // The three-pick limit is checked after dedupe, so a replacement still succeeds
                // when the list is full.
                if (cityGroupList.size() < 3) {
                    cityGroupList.add(city);
                } else {
                    ToastUtil.show("地址最多可选三项！");
                }
            } else {
                cityGroupList.add(city);
            }
            //移除全部data-key信息
            binding.cityGroup.removeAllViews();

            //更新视图
            updataCityView();
            //清空搜索框
            binding.searchEditText.setText("");
        } else {
            // Single mode returns cityGroupList itself, with no depth check and no code filter,
            // and closes at once.
            if (cityGroupList == null) {
                cityGroupList = new ArrayList<>();
            }
            cityGroupList.clear();
            cityGroupList.add(city);
            //回调 start
            if (address_choice_type.equals("start")) {
                //回调
                mlistener.onDialogClickStart(cityGroupList);
            } else {
                //回调
                mlistener.onDialogClickEnd(cityGroupList);
            }
            //关闭弹窗
            dialog.dismiss();
        }
    }

    //更新选项视图
    public void updataCityView() {
        //清空集合是否为空？
        if (cityGroupList.isEmpty()) {
            //设置container容器关闭
            binding.cityGroup.setVisibility(View.GONE);
            //停止方法执行
            return;
        }
        //设置container容器显示
        binding.cityGroup.setVisibility(View.VISIBLE);

        //循环集合
        for (int i = 0; cityGroupList.size() > i; i++) {
            //声明一个常量参数用于遍历传递
            City city = cityGroupList.get(i);
            //获取item的布局内容
            View view = getLayoutInflater().inflate(R.layout.item_select_city_bottom_box, null);
            // Appends one chip per pick, so callers clear binding.cityGroup first or the chips
            // duplicate. cityGroupList must be non-null here, because isEmpty is called before any
            // check.
            TextView txt_cityName = view.findViewById(R.id.city_name); //定位到文本框对象
            txt_cityName.setText(cityGroupList.get(i).getShortName()); //设置文本框值
            // Each chip is added directly to binding.cityGroup, so the order of the chips follows
            // the order of cityGroupList.
            binding.cityGroup.addView(view); //添加视图到child中
            //取消事件
            txt_cityName.setOnClickListener(v -> {
                //从总集合中移除对象
                cityGroupList.remove(city);
                //移除总的服务地址集合
                binding.cityGroup.removeView(view);
                //判断集合是空的，关闭container容器
                if (cityGroupList.isEmpty()) {
                    // A chip tap removes the captured City from the picks and removes its own
                    // view, then hides the row once nothing is left.
                    binding.cityGroup.setVisibility(View.GONE);
                }
            });
        }
    }

    //回调
    public interface OnDialogListener {

        /**
         * Called for the "start" choice type with the picked list.
         */
        void onDialogClickStart(List<City> cityGroupList);

        /**
         * Called for any other choice type with the picked list.
         */
        void onDialogClickEnd(List<City> cityGroupList);

        /**
         * A default no-op, so listeners without map support implement only the two click methods.
         */
        default void onMapSelect(String choiceType) {}
    }

    public interface ProvincesPickerInterface {
        /**
         * Declares a single no-argument callback, onMapSelected.
         */
        void onMapSelected();
    }
}
