/*
 * Shows a bottom-anchored dialog for picking a town under a parent area. Arguments from
 * newInstance supply the title, parent code and initial town list, and onCreateDialog sizes the
 * window and builds the views. Typed searches query the town service and refill the list; tapping
 * a town hands it to the OnTownDialogListener and closes the dialog. The listener must be set
 * before the dialog is created, or the dialog dismisses itself at once. The town list is a static
 * field shared by every instance.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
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
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.adapter.SearchTownAdapter;
import com.car.portalDriver.databinding.FragmentPrckerTownBinding;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CityTown;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.util.CitysLayoutManager;
import com.car.portalDriver.widget.EditTextSearch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TownPickerFragment extends DialogFragment {

    /**
     * onCreateDialog overwrites this list from the arguments, and each non-empty search result
     * replaces it again. The clear listeners empty whichever list is current, in place.
     */
    private static List<CityTown> townList = new ArrayList<>(3); //存储搜索列表
    private ListView listView_town;
    private EditTextSearch editTextSearch;
    private TextView tv_finish;
    private ImageView img_map;
    private LinearLayout ll_search, ll_level2;
    private SearchTownAdapter searchTownAdapter;
    private String title;
    private int parentCode;
    private Dialog dialog;
    private FragmentPrckerTownBinding binding;
    public OnTownDialogListener mlistener;
    private LinearLayout ll_level3;
    private String address_choice_type = "start";
    private String city_selectNum, province_seclNum;
    private int cityId, newLevel;
    private int frequencyID;
    private String province, city, district;
    private int districtId, provinceId;
    private boolean isMultiple = false;
    private boolean isNationwide = false;
    private City selectNumCity = new City();
    private WeakReference<Handler> handlerWeakRef;

  public TownPickerFragment() {
  }

  //跳转地图选择地址的监听
  public interface ProvincesPickerInterface {
    void onMapSelected();
  }

  /**
   * Hides the soft keyboard for v's window, but only when the input method manager reports that it
   * is active.
   */
  public static void HideKeyboard(View v) {
    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive()) {
      imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
  }

  private void initView() {
    TextView btnCancel = dialog.findViewById(R.id.button_cityTitle);
    TextView dialog_statue = dialog.findViewById(R.id.dialog_statue);
    tv_finish = dialog.findViewById(R.id.tv_finish); //搜索关闭

    RecyclerView rvTownList = dialog.findViewById(R.id.rv_town_list);
    editTextSearch = dialog.findViewById(R.id.edit_search);

    searchTownAdapter = new SearchTownAdapter(townList);
    rvTownList.setAdapter(searchTownAdapter);
    rvTownList.setLayoutManager(new CitysLayoutManager());
    searchTownAdapter.setTextListener(this::textSearch);

    dialog_statue.setText(title);

    editTextSearch.setOnClickListener(new EditTextSearch.OnClickListener() {
      @Override
      public void voiceListener() {
      }

      @Override
      public void searchListener(String txt) {
        // No query is made without a positive parent code, so a dialog created without one never
        // searches.
        if(parentCode > 0) {
          CitysService.getCitysService().townSearchList(txt,parentCode,
              new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... data) {
                  townList = (List<CityTown>) data[0];
                  // A null result is treated as an empty list, so the adapter always shows the
                  // latest result held in townList.
                  if (townList == null) townList = new ArrayList<>();
                  searchTownAdapter.setData(townList);
                }
              }).get());
        }
      }

      @Override
      public void clearListener() {
        if(townList != null) {
          townList.clear();
        }
      }

      @Override
      public void strNullListener() {
        if(townList != null) {
          townList.clear();
        }
      }
    });


    //点击取消
    btnCancel.setOnClickListener(view -> dialog.dismiss());

    //点击完成
    tv_finish.setOnClickListener(view -> dialog.dismiss());
  }

  //乡镇列表点击
  public void textSearch(CityTown city) {
    // Depends on mlistener, which onCreateDialog has already checked. The dialog closes right
    // after the town is delivered.
    mlistener.onTownDialogClick(city);
    dialog.dismiss();
  }

  public void setTownDialogListener(OnTownDialogListener mOnDialogListener) {
    this.mlistener = mOnDialogListener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    dialog = new Dialog(getActivity(), R.style.adressDialog);
    binding = FragmentPrckerTownBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    Display d = window.getWindowManager().getDefaultDisplay();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    DisplayMetrics metrics = new DisplayMetrics();
    d.getMetrics(metrics);
    // The height is derived from the screen width, not its height. For example, a screen 1080
    // pixels wide gives 1080 * 1.2 = 1296 pixels.
    int height = (int) (metrics.widthPixels * 1.2);
    lp.height = height;
    window.setAttributes(lp);

    // The arguments must come from newInstance, because getArguments() is used here without a null
    // check.
    title = getArguments().getString("title");
    parentCode = getArguments().getInt("parentCode");
    townList = getArguments().getParcelableArrayList("cityGroupList");
    initView();
    // Without a listener a tapped town would have nowhere to go, so the dialog is dismissed
    // straight away.
    if (mlistener == null) dismiss();

    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  // 乡镇选择回调
  public interface OnTownDialogListener {
    void onTownDialogClick(CityTown  city);
  }

  /**
   * 捕获 show 时可能抛出的异常
   */
  @Override
  public void show(FragmentManager manager, String tag) {

    // A missing or destroyed manager cannot commit the transaction, so the show is skipped
    // silently.
    if (null == manager) {
      return;
    }
    if (manager.isDestroyed()) {
      return;
    }
    try {
      super.show(manager, tag);
      // Runs the pending add now so the dialog is attached before show returns. Any exception from
      // either call is only printed.
      manager.executePendingTransactions();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static synchronized TownPickerFragment newInstance(String title, int parentCode ,List<CityTown> cityGroillList) {
    TownPickerFragment fragment = new TownPickerFragment();
    Bundle args = new Bundle();
    args.putString("title",title);
    args.putInt("parentCode", parentCode);
    // The cast requires the caller to pass an ArrayList of Parcelable towns. Any other List type
    // fails here with a ClassCastException.
    args.putParcelableArrayList("cityGroupList", (ArrayList<? extends Parcelable>) cityGroillList);
    fragment.setArguments(args);
    return fragment;
  }
}
