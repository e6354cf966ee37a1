/*
 * Runs a bottom-anchored dialog where the user picks a loading address (type strings starting with
 * "start") or an unloading address (all other types). The pick has a province/city/county region,
 * a detail text and coordinates, all kept in the shared addressEntity. The region can come from
 * the arguments, the user's saved address, a child ProvincesPickerFragment, a tapped history row,
 * or a map activity result that is resolved through server lookups. Typing detail text runs
 * city-limited POI searches; tapping a hit in the second list sets the coordinates. Confirm passes
 * addressEntity and isSELECT to the start or end listener callback and dismisses, and because
 * several asynchronous callbacks replace addressEntity, the last one to finish wins.
 */
package com.car.portalDriver.fragment.deliver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.CityInfoAdapter;
import com.car.portalDriver.adapter.SugCityInfoAdapter;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.LatestDetailedAddressEntity;
import com.car.portalDriver.entity.LocationInfoDto;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.ClickUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltatix.baidumap.LocationMarkerMapActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:  地址选择
 */
public class SearchLocationFragment extends DialogFragment implements ProvincesPickerFragment.OnDialogListener {

    private TextView txt_provinces, txt_title;
    /**
     * The "start" prefix picks the loading variant everywhere: history type 1, map request code 50
     * and onSearchClickStart. getListCity separately compares the first three characters with
     * "end", so the value must be at least three characters long.
     */
    private String address_choice_type = "start";
    /**
     * Backs adapter4. It is replaced wholesale by each successful history response, so the list
     * the adapter was built on is not the one kept later.
     */
    private List<LatestDetailedAddressEntity> addressEntityList = new ArrayList<>();
    private CityInfoAdapter adapter4;
    /**
     * 0 makes history-list taps read addressEntityList, 1 makes them read searchingList. The shown
     * code only ever assigns 0.
     */
    private int listType = 0;
    private TextView txt_address, txt_list_title;
    private boolean isHasFocus = false;
    private String title;
    /**
     * LatlngX is stored through setLat and LatlngY through setLng, so X is the latitude and Y the
     * longitude.
     */
    private double LatlngX, LatlngY;
    /**
     * Passed to the listener on confirm. It is true after a history row is tapped, and false after
     * a searchingList row or a map/reverse-geocode result.
     */
    private boolean isSELECT = true;
    private String province, city, district, address;
    private OnDialogListener dialogListener;
    private Dialog dialog;

    //本地搜索相关
    private SuggestionSearch mSuggestionSearch;
    private PoiSearch mPoiSearch;
    private SugCityInfoAdapter mSugCityInfoAdapter;
    private ListView mListViewSub;
    /**
     * When true, confirm refuses an empty detail address.
     */
    private boolean addressIsEdit = false;

    /**
     * Shows the region from the argument fields, not from addressEntity, and shows the hint only
     * when all three are empty. Example: province "P", city "C", district null gives "P C " with a
     * trailing space.
     */
    private void bindToUI() {
        if (StringUtil.isNullOrEmpty(province) && StringUtil.isNullOrEmpty(city) && StringUtil.isNullOrEmpty(district)) {
            txt_provinces.setHint("省-市-区 必填*");
        } else {
            txt_provinces.setText(province + " " + city + " " + ((district == null) ? "" : district));
        }
        if (!StringUtil.isNullOrEmpty(address)) {
            txt_address.setText(address);
        }
        txt_title.setText(title);
    }

    /**
     * Builds a keyword query limited to the given city, 15 hits per page. The answer arrives later
     * in onGetPoiResult, not as a return value.
     */
    private void citySearch(int pageNum, String city, String searchName) {
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
        poiCitySearchOption.city(city);                       //检索城市
        poiCitySearchOption.keyword(searchName);     //关键字
        poiCitySearchOption.pageCapacity(15);
        poiCitySearchOption.pageNum(pageNum);
        // cityLimit(true) keeps hits inside the named city instead of letting the search spill
        // into other cities.
        poiCitySearchOption.cityLimit(true);
        mPoiSearch.searchInCity(poiCitySearchOption);
    }

    /**
     * Needs the Bundle built by newInstance. Arguments with a province, a city and a positive code
     * fill addressEntity and the region text directly. Otherwise the user's saved address seeds
     * addressEntity if it has coordinates, and the region picker is always opened.
     */
    private void initArgumentsData() {
        province = getArguments().getString("province");
        city = getArguments().getString("city");
        int code = getArguments().getInt("code", 0);
        int locationType = getArguments().getInt("locationType", 0);
        district = getArguments().getString("district");
        address = getArguments().getString("address");
        // Later code calls startsWith and substring on this value, so a missing "type" argument is
        // not tolerated.
        address_choice_type = getArguments().getString("type");
        // Absent coordinates read as 0.0, which the map button treats as unset because it only
        // accepts values above 0.
        LatlngX = getArguments().getDouble("LatlngX");
        LatlngY = getArguments().getDouble("LatlngY");
        addressIsEdit = getArguments().getBoolean("addressIsEdit");
        title = getArguments().getString("title");

        if (!StringUtil.isNullOrEmpty(province) && !StringUtil.isNullOrEmpty(city) && code > 0) {
            addressEntity.setProvice(province);
            addressEntity.setCity(city);
            addressEntity.setCoun(district);
            addressEntity.setCode(code);
            addressEntity.setAddress_details(address);
            addressEntity.setIsTrueLocation(locationType);
            addressEntity.setLat(LatlngX);
            addressEntity.setLng(LatlngY);
            setProviceText(addressEntity);
        } else {
            Address addressUser = UserService.getUserService().getAddress();
            // Only emptiness is checked before Double.parseDouble; non-numeric latitude or
            // longitude text would throw NumberFormatException here.
            if (null != addressUser && !StringUtil.isNullOrEmpty(addressUser.getLatitude()) && !StringUtil.isNullOrEmpty(addressUser.getLongitude())) {
                addressEntity.setProvice(addressUser.getProvice());
                addressEntity.setCity(addressUser.getCity());
                addressEntity.setCoun(addressUser.getDistrict());
                addressEntity.setCode(addressUser.getCode());
                addressEntity.setAddress_details(addressUser.getAddress());
                addressEntity.setIsTrueLocation(0);
                addressEntity.setLat(Double.parseDouble(addressUser.getLatitude()));
                addressEntity.setLng(Double.parseDouble(addressUser.getLongitude()));
            }
            // The picker receives the argument city name, which may be null, as its preset city.
            getListCity(address_choice_type, "", city);
        }
    }

    //加载历史地址
    private void initSearchHistoryData() {
        // History needs a logged-in user with a uid; without one the list stays as it was.
        User user = UserService.getUserService().getSavedUser();
        if (user == null || user.getUid() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Loading types send type 1 and all other types send type 2, matching the start/end split
        // used by confirm.
        if (address_choice_type.startsWith("start")) {
            map.put("type", 1);             //1:装货地址   2:卸货地址
        } else {
            map.put("type", 2);
        }
        // The query is keyed by the current addressEntity code, so each region change that calls
        // this method reloads history for the new area.
        map.put("code", addressEntity.getCode());
        map.put("currPage", 1);
        map.put("pageSize", 20);
        // The callback is wrapped in a WeakReference and unwrapped at once with get(), so the
        // service receives the callback object itself.
        CitysService.getCitysService().findLatestDetailedAddress(user.getUid(), map, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                if (data == null || data[0] == null) {
                    return;
                }
                Type type = new TypeToken<BaseEntity<List<LatestDetailedAddressEntity>>>() {
                }.getType();
                // data[0] is parsed as a JSON string into BaseEntity; a result of 1 marks success,
                // and any other result leaves the list untouched.
                BaseEntity<List<LatestDetailedAddressEntity>> baseEntity = new Gson().fromJson(data[0].toString(), type);
                if (baseEntity.getResult().intValue() == 1) {
                    addressEntityList = baseEntity.getData();
                    if (addressEntityList != null && !addressEntityList.isEmpty()) {
                        adapter4.update(addressEntityList);
                        txt_list_title.setText("历史装货地址");
                        // Resetting listType makes row taps read from addressEntityList again.
                        listType = 0;
                    } else if (addressEntityList != null) {
                        // An empty server list still goes through update, so the adapter is
                        // emptied instead of keeping stale rows.
                        addressEntityList.clear();
                        adapter4.update(addressEntityList);
                    }
                }
            }
        }).get());
    }

    /**
     * Looks up views on the dialog, so setContentView must already have run. It wires every
     * listener and creates both search instances that onDestroy later releases.
     */
    private void initView() {
        ListView listViewProvince = dialog.findViewById(R.id.listProvince);
        mListViewSub = dialog.findViewById(R.id.listProvince2);
        txt_address = dialog.findViewById(R.id.txt_address);
        txt_provinces = dialog.findViewById(R.id.txt_provinces);
        txt_list_title = dialog.findViewById(R.id.txt_list_title);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        ImageView img_choice = dialog.findViewById(R.id.img_choice);
        TextView txt_choice = dialog.findViewById(R.id.txt_choice);
        TextView txt_confirm = dialog.findViewById(R.id.txt_confirm);
        LinearLayout latoutRsefresh = dialog.findViewById(R.id.latoutRsefresh);
        LinearLayout linearLayoutClear = dialog.findViewById(R.id.linearLayoutClear);
        ImageView imgClear = dialog.findViewById(R.id.imgClear);
        txt_title = dialog.findViewById(R.id.txt_title);
        // The adapter starts on the current, possibly empty, list; later loads push new lists
        // through update.
        adapter4 = new CityInfoAdapter(getContext(), addressEntityList);
        listViewProvince.setAdapter(adapter4);

        mSugCityInfoAdapter = new SugCityInfoAdapter(getContext());
        mListViewSub.setAdapter(mSugCityInfoAdapter);

        listViewProvince.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
            // In history mode addressEntity becomes the very row object, so writes made later,
            // such as the detail text set on confirm, also change that row.
            if (listType == 0) {
                if (addressEntityList.size() < arg2) {
                    ToastUtil.show("地址有误！");
                    return;
                }
                isSELECT = true;
                addressEntity = addressEntityList.get(arg2);
            } else if (listType == 1) {
                if (searchingList.size() < arg2) {
                    ToastUtil.show("地址有误！");
                    return;
                }
                isSELECT = false;
                addressEntity = searchingList.get(arg2);
                if (!StringUtil.isNullOrEmpty(searchingList.get(arg2).getAddress_details())) {
                    if (!StringUtil.isNullOrEmpty(address = searchingList.get(arg2).getAddress_details())) {
                        address = address.substring(address.lastIndexOf("-") + 1, address.length());
                    }
                    if (!address.contains(searchingList.get(arg2).getKey())) {
                        address += searchingList.get(arg2).getKey();
                    }
                } else {
                    address = searchingList.get(arg2).getKey();
                }
                addressEntity.setAddress_details(address);
                // Rows taken from searchingList are flagged with isTrueLocation 1.
                addressEntity.setIsTrueLocation(1);
            }
            // Each region part that is null becomes an empty string, so the field never shows the
            // word "null".
            txt_provinces.setText((addressEntity.getProvice() != null ? addressEntity.getProvice() : "") + " " + (addressEntity.getCity() != null ? addressEntity.getCity() : "") + " " + (addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
            isHasFocus = false;
            txt_address.setText(addressEntity.getAddress_details());
        });

        // Returns silently without a listener. The region check only fails when province, city and
        // county are all empty, so one filled part is enough.
        txt_confirm.setOnClickListener(v -> {
            if (dialogListener == null) {
                return;
            }
            if (StringUtil.isNullOrEmpty(addressEntity.getProvice()) && StringUtil.isNullOrEmpty(addressEntity.getCity()) && StringUtil.isNullOrEmpty(addressEntity.getCoun())) {
                ToastUtil.show("请选择省市区！");
                return;
            }
            if (addressIsEdit && StringUtil.isNullOrEmpty(txt_address.getText().toString())) {
                ToastUtil.show("详细地址必填！");
                return;
            }
            // The text field wins over anything stored earlier, so manual edits after picking a
            // row are what the listener receives.
            addressEntity.setAddress_details(txt_address.getText().toString());
            if (address_choice_type.startsWith("start")) {
                dialogListener.onSearchClickStart(addressEntity, isSELECT, address_choice_type);
            } else {
                dialogListener.onSearchClickEnd(addressEntity, isSELECT, address_choice_type);
            }
            // Dismisses only after the listener call, so the listener sees the final addressEntity
            // before the dialog goes away.
            dismiss();
        });

        txt_cancel.setOnClickListener(view -> dismiss());

        // The image and the label share one listener that opens the map picker.
        img_choice.setOnClickListener(onClickListener);

        txt_choice.setOnClickListener(onClickListener);

        // Refresh hides the keyboard first so it does not sit over the picker dialog, then reopens
        // the picker with the argument city.
        latoutRsefresh.setOnClickListener(v -> {
            hideInput();
            getListCity(address_choice_type, "", city);
        });

        //地址搜索相关
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Suggestion results replace the adapter's suggestion list and show the second list; a
        // null result empties and hides it.
        OnGetSuggestionResultListener listener = suggestionResult -> {
            if (suggestionResult.getAllSuggestions() != null) {
                mSugCityInfoAdapter.setList(suggestionResult.getAllSuggestions());
                mListViewSub.setVisibility(View.VISIBLE);
            } else {
                mSugCityInfoAdapter.setList(new ArrayList<>());
                mListViewSub.setVisibility(View.GONE);
            }
            mSugCityInfoAdapter.notifyDataSetChanged();
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener poiSearchResultListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null POI list empties and hides the second list, so results from an earlier
                // query do not stay on screen.
                if (poiResult.getAllPoi() != null) {
                    mSugCityInfoAdapter.setListPoi(poiResult.getAllPoi());
                    mListViewSub.setVisibility(View.VISIBLE);
                } else {
                    mSugCityInfoAdapter.setListPoi(new ArrayList<>());
                    mListViewSub.setVisibility(View.GONE);
                }
                // Clearing the flag means the next text change after a result, such as the text
                // written when a hit is tapped, starts no new search.
                isTextChanged = false;
                mSugCityInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchResultListener);

        txt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The local named province holds the entity's city and the one named city holds
                // its county. The search therefore runs in the county when one is set and falls
                // back to the city otherwise.
                String province = addressEntity.getCity();
                String city = addressEntity.getCoun();
                if (!StringUtil.isNullOrEmpty(city)) {
                    // The county path skips one change whenever the flag is false and then arms
                    // it. For example, the first change after opening, or after each POI result,
                    // is not sent.
                    if (isTextChanged)
                        citySearch(0, city, editable.toString());
                    isTextChanged = true;
                } else if (!StringUtil.isNullOrEmpty(province)) {
                    citySearch(0, province, editable.toString());
                } else {
                    ToastUtil.show("请先选择城市，再填写详细地址");
                }
            }
        });

        //item点击事件
        mListViewSub.setOnItemClickListener((adapterView, view, i, l) -> {
            List<SuggestionResult.SuggestionInfo> list = mSugCityInfoAdapter.getList();
            if (list != null && list.size() > 0) {
                SuggestionResult.SuggestionInfo info = list.get(i);
                // The text takes the form address[name]. Example: "Road 5" and "Depot" give "Road
                // 5[Depot]". Only the coordinates change here, and the region stays as it was.
                txt_address.setText(info.address + "[" + info.key + "]");
                LatlngX = info.getPt().latitude;
                LatlngY = info.getPt().longitude;
                addressEntity.setLat(LatlngX);
                addressEntity.setLng(LatlngY);
            }
            List<PoiInfo> poiInfoList = mSugCityInfoAdapter.getListPoi();
            if (poiInfoList != null && i < poiInfoList.size()) {
                PoiInfo info = poiInfoList.get(i);
                txt_address.setText(info.address + "[" + info.name + "]");
                LatlngX = info.getLocation().latitude;
                LatlngY = info.getLocation().longitude;
                addressEntity.setLat(LatlngX);
                addressEntity.setLng(LatlngY);
            }
        });

        // Clearing the text also fires the watcher above, which may run a search with an empty
        // keyword or show the choose-city toast.
        imgClear.setOnClickListener(v -> {
            txt_address.setText("");
        });
    }

    /**
     * Backs history-list taps when listType is 1.
     */
    private final List<LatestDetailedAddressEntity> searchingList = new ArrayList<>();
    /**
     * The current selection, read and written by every handler. Several methods replace the
     * object, which detaches it from any history row it was shared with.
     */
    private LatestDetailedAddressEntity addressEntity = new LatestDetailedAddressEntity();
    /**
     * Opens the map picker. Coordinates come from addressEntity if both are above 0. Failing that,
     * a positive code triggers a server lookup whose callback writes the city centre into
     * addressEntity and the extras. Failing that, the saved user address is used, or the method
     * stops with a toast.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        // Kept as a field so the asynchronous lookup callback can add extras to the same Intent.
        Intent intent;

        @Override
        public void onClick(View view) {
            // Drops rapid repeat taps so the map activity is not started twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            intent = new Intent(getActivity(), LocationMarkerMapActivity.class);
            if (addressEntity.getLat() > 0 && addressEntity.getLng() > 0) {
                intent.putExtra("latlngX", addressEntity.getLat());
                intent.putExtra("latlngY", addressEntity.getLng());
                intent.putExtra("cityStr", addressEntity.getCity());
                intent.putExtra("cityCode", addressEntity.getCode() + "");
            } else {
                if (addressEntity.getCode() > 0) {
                    CitysService.getCitysService().findGoodsThreeCity(addressEntity.getCode() + "", new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... data) {
                            City city = (City) data[0];
                            if (city != null) {
                                // The looked-up city centre and code are also stored in
                                // addressEntity, so the next tap takes the first branch.
                                addressEntity.setLat(city.getLat());
                                addressEntity.setLng(city.getLng());
                                addressEntity.setCode(city.getCode());
                                intent.putExtra("latlngX", addressEntity.getLat());
                                intent.putExtra("latlngY", addressEntity.getLng());
                                intent.putExtra("cityStr", addressEntity.getCity());
                                intent.putExtra("cityCode", addressEntity.getCode() + "");
                            }
                        }
                    }).get());
                } else {
                    Address address = UserService.getUserService().getAddress();
                    if (address != null && !StringUtil.isNullOrEmpty(address.getLatitude()) && !StringUtil.isNullOrEmpty(address.getLongitude())) {
                        intent.putExtra("latlngX", Double.parseDouble(address.getLatitude()));
                        intent.putExtra("latlngY", Double.parseDouble(address.getLongitude()));
                        intent.putExtra("cityStr", address.getCity());
                        // Prefers the district code and falls back to the code. Example: district
                        // code 0 and code 5 send "5".
                        int code = address.getDistrictCode() > 0 ? address.getDistrictCode() : address.getCode();
                        intent.putExtra("cityCode", code + "");
                    } else {
                        ToastUtil.show("地址有误，请重新选择出发地或点击定位！");
                        return;
                    }
                }
            }
            intent.putExtra("markerIconId", 2131232310);
            intent.putExtra("title", "详细地址");
            // Request code 50 marks start types and 60 the others; onActivityResult accepts both
            // and handles them the same way.
            if (address_choice_type.startsWith("start")) {
                startActivityForResult(intent, 50);
            } else {
                startActivityForResult(intent, 60);
            }
        }
    };

    /**
     * Packs the values under the Bundle keys that initArgumentsData reads. address_taskType is
     * stored as "type" and must start with "start" or "end" to select the variant.
     */
    public static SearchLocationFragment newInstance(String province, String city, String district, String address, double LatlngX, double LatlngY, String address_taskType, int code, int locationType, boolean addressIsEdit, String title) {
        SearchLocationFragment fragment = new SearchLocationFragment();
        Bundle args = new Bundle();
        args.putString("province", province);
        args.putString("city", city);
        args.putString("district", district);
        args.putString("address", address);
        args.putString("type", address_taskType);
        args.putInt("code", code);
        args.putInt("locationType", locationType);
        args.putString("title", title);
        args.putDouble("LatlngX", LatlngX);
        args.putDouble("LatlngY", LatlngY);
        args.putBoolean("addressIsEdit", addressIsEdit);
        fragment.setArguments(args);
        return fragment;
    }

    private void setProviceText(LatestDetailedAddressEntity entity) {
        // Empty or null parts become "" while both separating spaces stay. Example: "P", "", "D"
        // gives "P  D".
        txt_provinces.setText(String.format("%s %s %s", !TextUtils.isEmpty(entity.getProvice()) ? entity.getProvice() : "", !TextUtils.isEmpty(entity.getCity()) ? entity.getCity() : "", !TextUtils.isEmpty(entity.getCoun()) ? entity.getCoun() : ""));
    }

    /***
     * @description 根据坐标查询详细地址
     */
    public void getAddrDetail(PoiInfo poiInfo) {
        // Sends the POI coordinates to the server for region names and builds a fresh
        // addressEntity from the answer plus the POI text. It then strips the region names out of
        // the detail text and marks the result as not picked from history.
        UserService.getUserService().findLocationInfo(poiInfo.location.latitude, poiInfo.location.longitude, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                LocationInfoDto locationInfoDto = (LocationInfoDto) data[0];
                addressEntity = null;
                addressEntity = new LatestDetailedAddressEntity();
                String addressDetails = !StringUtil.isNullOrEmpty(poiInfo.address) ? poiInfo.address : "";
                addressDetails += (!StringUtil.isNullOrEmpty(poiInfo.name) ? "[" + poiInfo.name + "]" : "");
                addressEntity.setAddress_details(addressDetails);
                addressEntity.setProvice(locationInfoDto.getProvinceName());
                addressEntity.setCity(locationInfoDto.getCityName());
                // A positive county code is used; otherwise the city code is.
                addressEntity.setCode(locationInfoDto.getCounCode() > 0 ? locationInfoDto.getCounCode() : locationInfoDto.getCityCode());
                addressEntity.setCoun(locationInfoDto.getCounName());
                addressEntity.setLat(poiInfo.location.latitude);
                addressEntity.setLng(poiInfo.location.longitude);
                addressEntity.setIsTrueLocation(1);
                txt_provinces.setText(String.format("%s %s %s", addressEntity.getProvice() != null ? addressEntity.getProvice() : "", addressEntity.getCity() != null ? addressEntity.getCity() : "", addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
                isHasFocus = false;
                address = addressEntity.getAddress_details();
                // String.replace removes every occurrence, including any inside the POI name.
                // Example: "ProvRoad 5[Depot]" with province "Prov" becomes "Road 5[Depot]".
                if (!StringUtil.isNullOrEmpty(addressEntity.getProvice()) && address.contains(addressEntity.getProvice())) {
                    address = address.replace(addressEntity.getProvice(), "");
                }
                if (!StringUtil.isNullOrEmpty(addressEntity.getCity()) && address.contains(addressEntity.getCity())) {
                    address = address.replace(addressEntity.getCity(), "");
                }
                if (!StringUtil.isNullOrEmpty(addressEntity.getCoun()) && address.contains(addressEntity.getCoun())) {
                    address = address.replace(addressEntity.getCoun(), "");
                }
                addressEntity.setAddress_details(address);
                txt_address.setText(addressEntity.getAddress_details());
                isSELECT = false;
            }
        }).get());
    }

    /**
     * Shows the region picker as a child dialog with this fragment as its listener, so the choice
     * returns through onDialogClickStart or onDialogClickEnd. Only the title differs between the
     * two variants.
     */
    public void getListCity(String address_choice_type, String com_choice_type, String cityname) {
        ProvincesPickerFragment provincesPickerFragment;
        // substring(0, 3) throws for type strings shorter than three characters.
        if ("end".equals(address_choice_type.substring(0, 3))) {
            provincesPickerFragment = ProvincesPickerFragment.newInstance("选择目的地", 2, address_choice_type, true, false, null, false, false, true, cityname);
            provincesPickerFragment.setDialogListener(this);
        } else {
            provincesPickerFragment = ProvincesPickerFragment.newInstance("选择出发地", 2, address_choice_type, true, false, null, false, false, true, cityname);
            provincesPickerFragment.setDialogListener(this);
        }
        provincesPickerFragment.show(getChildFragmentManager(), "SearchLocationFragment");
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet, and then the keyboard is left
        // alone.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 with a non-null Intent is processed, and only for the two map request
        // codes.
        if (resultCode == 0) {
            if (data == null) {
                return;
            }
            if (requestCode == 50 || requestCode == 60) {
                PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
                // A POI without a location whose city field holds a positive number is treated as
                // an area code and resolved through the city lookup. Every other POI goes through
                // reverse geocoding in getAddrDetail.
                if (poiInfo.location == null && StringUtil.isNumericDouble(poiInfo.city) && Integer.parseInt(poiInfo.city) > 0) {
                    CitysService.getCitysService().findGoodsThreeCity(poiInfo.city + "", new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... data) {
                            City city = (City) data[0];
                            if (city != null) {
                                addressEntity = null;
                                addressEntity = new LatestDetailedAddressEntity();
                                String address0 = !StringUtil.isNullOrEmpty(poiInfo.address) ? poiInfo.address : "";
                                address0 += (!StringUtil.isNullOrEmpty(poiInfo.name) ? "[" + poiInfo.name + "]" : "");
                                addressEntity.setAddress_details(address0);
                                addressEntity.setLat(city.getLat());
                                addressEntity.setLng(city.getLng());
                                addressEntity.setProvice(city.getProvice());
                                addressEntity.setCode(city.getCode());
                                // Level 2 means the area name is a city, so the county is cleared.
                                // Level 3 means it is a county and the city comes from the record.
                                // Other levels leave both null, which the null-safe text shows as
                                // empty.
                                if (city.getNewLevel() == 2) {
                                    addressEntity.setCity(city.getAreaName());
                                    addressEntity.setCoun("");
                                } else if (city.getNewLevel() == 3) {
                                    addressEntity.setCoun(city.getAreaName());
                                    addressEntity.setCity(city.getCity());
                                }
                            }
                            // Runs even when the lookup returned null, and then redisplays the
                            // existing addressEntity. History reloads for whatever code the entity
                            // now holds.
                            txt_provinces.setText(String.format("%s %s %s", addressEntity.getProvice() != null ? addressEntity.getProvice() : "", addressEntity.getCity() != null ? addressEntity.getCity() : "", addressEntity.getCoun() != null ? addressEntity.getCoun() : ""));
                            txt_address.setText(addressEntity.getAddress_details());
                            initSearchHistoryData();
                        }
                    }).get());
                } else {
                    getAddrDetail(poiInfo);
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style and layout are given as raw resource ids.
        dialog = new Dialog(getActivity(), 2131886429);
        dialog.setContentView(R.layout.dialog_search_location_new);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Anchors the dialog at the bottom of the screen across the full width.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // initView must come first because the following calls write into its views and adapters.
        // initSearchHistoryData runs after initArgumentsData, so that first request uses the
        // address type and the entity's code taken from the arguments.
        initView();
        initArgumentsData();
        initSearchHistoryData();
        bindToUI();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both search instances are created in initView, so this relies on the dialog having been
        // built.
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
    }

    @Override
    public void onDialogClickEnd(List<City> provices) {
        if (provices == null || provices.isEmpty()) {
            return;
        }
        addressEntity = null;
        addressEntity = new LatestDetailedAddressEntity();
        CitysService.getCitysService().findGoodsThreeCity(provices.get(0).getCode() + "", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                City city = (City) data[0];
                if (city != null) {
                    addressEntity.setLat(city.getLat());
                    addressEntity.setLng(city.getLng());
                    addressEntity.setProvice(city.getProvice());
                    addressEntity.setAddress_details("");
                    addressEntity.setCode(city.getCode());
                    // Same level rule as in onActivityResult: 2 fills the city and clears the
                    // county, 3 fills the county and takes the city from the record.
                    if (city.getNewLevel() == 2) {
                        addressEntity.setCity(city.getAreaName());
                        addressEntity.setCoun("");
                    } else if (city.getNewLevel() == 3) {
                        addressEntity.setCoun(city.getAreaName());
                        addressEntity.setCity(city.getCity());
                    }
                }
                txt_provinces.setText(String.format("%s %s %s", addressEntity.getProvice(), addressEntity.getCity(), addressEntity.getCoun()));
                // Clearing the detail field fires the text watcher before the history reload
                // starts.
                txt_address.setText("");
                initSearchHistoryData();
            }
        }).get());
        // The frequency update is sent right away without waiting for the lookup result.
        CitysService.getCitysService().updateCityFrequency(provices.get(0).getCid());
    }

    @Override
    public void onDialogClickStart(List<City> provices) {
        if (provices == null || provices.isEmpty()) {
            return;
        }
        addressEntity = null;
        addressEntity = new LatestDetailedAddressEntity();
        CitysService.getCitysService().findGoodsThreeCity(provices.get(0).getCode() + "", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                City city = (City) data[0];
                if (city != null) {
                    addressEntity.setLat(city.getLat());
                    addressEntity.setLng(city.getLng());
                    addressEntity.setProvice(city.getProvice());
                    addressEntity.setAddress_details("");
                    addressEntity.setCode(city.getCode());
                    if (city.getNewLevel() == 2) {
                        addressEntity.setCity(city.getAreaName());
                        addressEntity.setCoun("");
                    } else if (city.getNewLevel() == 3) {
                        addressEntity.setCoun(city.getAreaName());
                        addressEntity.setCity(city.getCity());
                    }
                }
                txt_provinces.setText(String.format("%s %s %s", addressEntity.getProvice(), addressEntity.getCity(), addressEntity.getCoun()));
                txt_address.setText("");
                initSearchHistoryData();
            }
        }).get());
        // The frequency update uses the picked city's cid, not the looked-up code.
        CitysService.getCitysService().updateCityFrequency(provices.get(0).getCid());
    }

    /**
     * Receives the confirmed address: start types go to onSearchClickStart and all others to
     * onSearchClickEnd, together with the isSELECT flag and the type string.
     */
    public interface OnDialogListener {
        void onSearchClickStart(LatestDetailedAddressEntity addressEntity, boolean isSelect, String addressType);

        void onSearchClickEnd(LatestDetailedAddressEntity addressEntity, boolean isSelect, String addressType);
    }

    /**
     * Must be set before the user confirms; without a listener the confirm button does nothing.
     */
    public void setDialogListener(OnDialogListener listener) {
        dialogListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Null or destroyed managers are ignored instead of raising an error.
        if (manager == null) return;
        if (manager.isDestroyed()) return;
        try {
            super.show(manager, tag);
            // Commits the transaction at once, so the dialog has been created when show returns.
            // Any exception is printed and swallowed.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gates county-limited searches in the text watcher: it starts false, is set true after each
     * edit and is cleared by every POI result.
     */
    private boolean isTextChanged;
}
