/*
 * Lets a driver pick a province and city and enter a keyword, then searches companies and passes
 * the results to CompanyListActivity. The province and city labels are prefilled from the user's
 * stored address and changed through a ProvincesPickerFragment, whose start callback updates the
 * labels and the cid sent with the search. The search response and the focuses list, which
 * getDriverFCom loads on every resume, are written to MMKV as JSON rather than put into the
 * Intent. The list returned after the company screen is read back from the same store. Every
 * search outcome resets the LoadingDialog that the button click shows.
 */
package com.car.portalDriver.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.CompanyListActivity;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索企业
 */
@SuppressLint("InflateParams")
public class DriverComFragment extends Fragment implements ProvincesPickerFragment.OnDialogListener {

    /**
     * Request code for CompanyListActivity; onActivityResult matches it together with result code
     * 4131 to read tempFocusList back.
     */
    private static final int REQUEST_CODE = 4352;
    private Unbinder unbinder;

    @BindView(R.id.proEdit)
    TextView proEdit;
    @BindView(R.id.cityEdit)
    TextView cityEdit;
    @BindView(R.id.keyEdit)
    EditText keyEdit;
    @BindView(R.id.button)
    Button button;

    /**
     * Filled by getDriverFCom or read back from tempFocusList; while it is still null, the search
     * skips writing tempFocusList.
     */
    private ArrayList<Company> focuses;

    private LoadingDialog loadingDialog;
    private String cityName;
    private String keyword;
    /**
     * Sent as cid with every search; it stays 0 until the stored address or a level 2 or 3 picker
     * choice sets it.
     */
    private int cid;

    private static final int REQUEST_SELECTCITY = 4612;

    /**
     * Both labels open the same picker in start mode and pass their current text as cityText, so
     * tapping the province label passes the province text.
     */
    private final View.OnClickListener listener = v -> {
        // Ignores the tap when ClickUtil.isFastClick returns true, so a quick double tap opens
        // only one picker.
        if (ClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.cityEdit: {
                getListCity("start", "", cityEdit.getText().toString());
                break;
            }
            case R.id.proEdit: {
                getListCity("start", "", proEdit.getText().toString());
                break;
            }
        }

    };

    /**
     * 点击按钮查询
     */
    private void searchCompanies() {
        // Reads the inputs afresh, so any value onDialogClickStart put in cityName is replaced by
        // the city label text; both snapshots are reused for the bundle below.
        cityName = cityEdit.getText().toString();
        keyword = keyEdit.getText().toString();
        Map<String, Object> params = new HashMap<>();
        // An empty city or keyword is left out of the request rather than sent as an empty value;
        // currPage is always 1, and cid is always sent, even while it is still 0.
        if (!StringUtil.isNullOrEmpty(cityName)) {
            params.put("cityName", cityName);
        }
        if (!StringUtil.isNullOrEmpty(keyword)) {
            params.put("searchKey", keyword);
        }
        params.put("currPage", 1);
        params.put("cid", cid);

        HttpCallBack callBack = new HttpCallBack() {

            @Override
            public void onError(Object... os) {
                super.onError(os);
                // Every outcome resets the dialog the button handler showed; without this it would
                // stay on screen after a failed request.
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onFail(int what, String message, boolean fromCache) {
                super.onFail(what, message, fromCache);
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onSuccess(Object... results) {
                Type type = new TypeToken<BaseEntity<List<Company>>>() {
                }.getType();
                // The first result is taken as raw JSON text and parsed with the same date pattern
                // used when writing to MMKV below.
                String valueString = results[0].toString();
                Gson gson1 = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();
                BaseEntity<List<Company>> entity = gson1.fromJson(valueString, type);
                // Only result 1 opens the company list; any other value shows the server message
                // and leaves the screen as it is.
                if (entity.getResult() == 1) {
                    // The cast holds because Gson builds a List field as an ArrayList by default.
                    ArrayList<Company> list = (ArrayList<Company>) entity.getData();

                    Gson gson = new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create();
                    // The company list is written to MMKV under a fixed key instead of being put
                    // into the Intent.
                    MMKV.defaultMMKV().encode("tempCompaniesList", gson.toJson(list));
                    //企业列表做单选限制
                    if (focuses != null) {
                        MMKV.defaultMMKV().encode("tempFocusList", gson.toJson(focuses));
                    }
                    // The bundle carries the search inputs, and isSingleAdd is set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("cityName", cityName);
                    bundle.putString("searchKey", keyword);
                    bundle.putInt("cid", cid);
                    Intent intent = new Intent(getActivity(), CompanyListActivity.class);
                    intent.putExtra("isSingleAdd", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    ToastUtil.show(entity.getMessage());
                }

                if (loadingDialog != null) {
                    loadingDialog.reset();
                }

            }
        };
        DriverService.getDriverService().searchCom(params, new WeakReference<>(callBack).get());
    }

    public DriverComFragment() {
        // Required empty public constructor
    }

    /**
     * 获取城市列表
     *
     * @param type 起点  终点
     */
    public void getListCity(String type, String provinceText, String cityText) {
        // The header depends only on whether type is "end"; any other value, including "start",
        // gets the departure header.
        String header;

        if ("end".equals(type)) {
            header = "选择目的地";
        } else {
            header = "选择出发地";
        }

        // Only the header, type and cityText vary; the picker reports back through this fragment
        // as its OnDialogListener.
        ProvincesPickerFragment dialog = ProvincesPickerFragment.newInstance(header, 2, type, true, false,
                null, false, false, false, cityText);

        dialog.setDialogListener(this);
        dialog.show(requireActivity().getSupportFragmentManager(), "DeliverFragment");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 with result 100 only shows the returned province, city and district joined by
        // commas.
        if (requestCode == 99 && resultCode == 100) {

            ToastUtil.show(data.getStringExtra("province") + "," +
                    data.getStringExtra("city") + "," +
                    data.getStringExtra("district"));
        }
        if (requestCode == REQUEST_CODE && resultCode == 4131) {
            // The key is removed right after reading so a later result cannot reuse a stale list;
            // a missing or empty value keeps the current focuses.
            String string = MMKV.defaultMMKV().decodeString("tempFocusList");
            MMKV.defaultMMKV().remove("tempFocusList");
            if (!StringUtil.isNullOrEmpty(string)) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();
                focuses = gson.fromJson(string, new TypeToken<ArrayList<Company>>() {
                }.getType());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and shared by the button handler and the search
        // callbacks.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so the container's layout params are not applied.
        View view = inflater.inflate(R.layout.fragment_driver_com, null);

        unbinder = ButterKnife.bind(this, view);

        // The prefill strips one trailing 市 or 省 from the province and one trailing 市 or 县 from
        // the city; cid comes from the address only when the province is non-empty.
        if (UserService.getUserService().getAddress() != null) {
            String city = UserService.getUserService().getAddress().getCity();
            String provice = UserService.getUserService().getAddress().getProvice();
            if (!StringUtil.isNullOrEmpty(provice)) {
                if (provice.endsWith("市") || provice.endsWith("省")) {
                    // For a three-character province ending in 省, the substring keeps the first
                    // two characters.
                    provice = provice.substring(0, provice.length() - 1);
                }
                proEdit.setText(provice);
                cid = UserService.getUserService().getAddress().getCid();
            }
            if (!StringUtil.isNullOrEmpty(city)) {
                if (city.endsWith("市") || city.endsWith("县")) {
                    city = city.substring(0, city.length() - 1);
                }
                cityEdit.setText(city);
            }
        }

        button.setOnClickListener(v -> {

            if (ClickUtil.isFastClick()) return;

            // The dialog is shown before the request starts, and the search callbacks reset it.
            loadingDialog.show();

            searchCompanies();
        });
        cityEdit.setOnClickListener(listener);
        proEdit.setOnClickListener(listener);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after unbinding because a second unbind throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * End selections are ignored; only the start callback changes this screen.
     */
    @Override
    public void onDialogClickEnd(List<City> cities) {
    }

    @Override
    public void onDialogClickStart(List<City> cities) {
        if (cities != null && !cities.isEmpty()) {
            // Only the first entry counts, and an entry with no area name is ignored entirely.
            if (cities.get(0).getAreaName() == null) return;
            cityName = cities.get(0).getCity();
            // Level 1 puts getCity into the province label, clears the city label and asks for a
            // city while keeping the old cid; levels 2 and 3 set both labels and cid.
            if (cities.get(0).getNewLevel() == 1) {
                proEdit.setText(cities.get(0).getCity());
                cityEdit.setText("");
                ToastUtil.show("请选择具体城市");
            } else if (cities.get(0).getNewLevel() == 2) {
                proEdit.setText(cities.get(0).getProvice());
                cityEdit.setText(cities.get(0).getCity());
                cid = cities.get(0).getCid();

            } else if (cities.get(0).getNewLevel() == 3) {
                proEdit.setText(cities.get(0).getProvice());
                cityEdit.setText(cities.get(0).getCity());
                cid = cities.get(0).getCid();

            }
            //更新城市使用频率
            CitysService.getCitysService().updateCityFrequency(cities.get(0).getCid());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // focuses is fetched again on every resume so the next search writes the current list.
        HttpCallBack callBack2 = new HttpCallBack(getContext()) {

            @Override
            public void onSuccess(Object... results) {
                if (results != null && results.length > 0) {
                    focuses = (ArrayList<Company>) results[0];
                }
            }
        };
        DriverService.getDriverService().getDriverFCom(new WeakReference<>(callBack2).get());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView and rewrites both labels: here every 市 is removed from the city
        // and every 省 from the province, and cid is set whenever an address exists, even when the
        // province is empty.
        if (UserService.getUserService().getAddress() != null) {
            String city = UserService.getUserService().getAddress().getCity();
            cid = UserService.getUserService().getAddress().getCid();
            String provice = UserService.getUserService().getAddress().getProvice();
            if (!StringUtil.isNullOrEmpty(city)) {
                // Falls back to findViewById when the bound field is null.
                if (cityEdit == null) {
                    cityEdit = requireView().findViewById(R.id.cityEdit);
                }
                cityEdit.setText(city.replace("市", ""));
            }
            if (!StringUtil.isNullOrEmpty(provice)) {
                if (proEdit == null) {
                    proEdit = requireView().findViewById(R.id.proEdit);
                }
                proEdit.setText(provice.replace("省", ""));
            }

        }
    }

    /**
     * Repeats the onCreateView prefill, suffix trimming included, and writes straight to the bound
     * labels.
     */
    public void requestData() {
        if (UserService.getUserService().getAddress() != null) {
            String city = UserService.getUserService().getAddress().getCity();
            String provice = UserService.getUserService().getAddress().getProvice();
            if (!StringUtil.isNullOrEmpty(provice)) {
                if (provice.endsWith("市") || provice.endsWith("省")) {
                    provice = provice.substring(0, provice.length() - 1);
                }
                proEdit.setText(provice);
                cid = UserService.getUserService().getAddress().getCid();
            }
            if (!StringUtil.isNullOrEmpty(city)) {
                if (city.endsWith("市") || city.endsWith("县")) {
                    city = city.substring(0, city.length() - 1);
                }
                cityEdit.setText(city);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment is reported visible, the labels are reset from the stored
        // address, replacing any picker choice.
        if (isVisibleToUser) {
            requestData();
        }
    }
}
