/*
 * A bottom-sheet dialog for choosing up to three vehicle lengths and up to three vehicle types
 * from dictionaries fetched over the network. onCreateDialog builds the window, finds the grids,
 * starts both dictionary requests and wires the save button. Each request callback may prepend a
 * "不限" entry with value 0, then calls addview. addview fills a four-column grid with checkboxes
 * and pre-checks those that match the preset strings from setData. lengthCBList and bodyCBList
 * track the checked boxes; the click handlers keep them in sync. On save, both lists become fresh
 * entities for OnDialogListener. setData must run before the callbacks arrive for presets and the
 * "不限" option to take effect.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.util.DataDicComparator;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.kwad.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Setter;

public class LengthTypeMultipleFragment extends DialogFragment {
  private static final String TAG = "LengthTypeMultipleFragment";
  /**
   * lengthDicList and typeDicList hold the fetched dictionaries. lengthDic and typeDic are reused
   * as the result lists passed to the listener.
   */
  private List<DataDicEntity> lengthDic, lengthDicList;
  private List<DataDicEntity> typeDic, typeDicList;
  /**
   * These lists hold the checked boxes in the order they were checked. Save emits entities in that
   * order.
   */
  private final List<CheckBox> lengthCBList = new ArrayList<>();
  private final List<CheckBox> bodyCBList = new ArrayList<>();
  private Dialog dialog;
  @Setter
  private OnDialogListener onDialogListener;
  /* 车长控件*/
  private GridLayout myLengthGridLayout;
  /* 车型控件*/
  private GridLayout myTypeGridLayout;
  /* 保存按钮*/
  private Button saveButton;
  /* 是否不限*/
  private boolean isNotLimit = false;

  /**
   * BY_VALUE compares a dictionary value, as a string, with a preset token. BY_NAME compares names
   * after StringUtil.removeTrailingZero on both sides.
   */
  public enum CompareType {
    // 按值比较，按名称比较
    BY_VALUE(1),
    BY_NAME(2),
    ;

    private final int type;
    CompareType(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }
    
  }

  /**
   * These are comma-separated presets. Lengths are matched by name and types by value, as chosen
   * in the two callbacks.
   */
  private String carLengthName = "0";
  private String carTypeV = "0";

  // 数据加载标志
  private boolean dataLoaded = false;

  public interface OnDialogListener {
    void onDialogClick(List<DataDicEntity> lengthList, List<DataDicEntity> typeList);
  }

  /**
   * Converts dp to px, rounded to nearest; for example, at density 3, 20 dp gives (int)(60 + 0.5)
   * = 60 px.
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /** 清理所有已选中的复选框 */
  private void clearCheckedItems(List<CheckBox> checkBoxes) {
    if (!checkBoxes.isEmpty()) {
      // The loop walks backwards so remove(i) never shifts an index that has not been visited yet.
      for (int i = checkBoxes.size() - 1; i >= 0; i--) {
        checkBoxes.get(i).setChecked(false);
        checkBoxes.remove(i);
      }
    }
  }

  /** 处理车长复选框点击事件 */
  private void handleLengthCheckBoxClick(CheckBox checkBox, DataDicEntity dataDic) {
    // The click listener runs after CheckBox has toggled itself, so isChecked() is already the new
    // state.
    if (checkBox.isChecked()) {
      // 如果选中了"不限"选项(value=0),清除其他所有选择
      if (dataDic.getValue() == 0) {
        clearCheckedItems(lengthCBList);
        lengthCBList.add(checkBox);
      } else {
        // 如果选择了其他项，限制最多3项
        if (lengthCBList.size() >= 3) {
          ToastUtil.show("车长：最多允许选择三项");
          checkBox.setChecked(false);
        } else {
          lengthCBList.add(checkBox);
        }

        // 取消选中"不限"选项
        CheckBox noLimitCheckBox = myLengthGridLayout.findViewById(0);
        if (noLimitCheckBox != null && noLimitCheckBox.isChecked()) {
          noLimitCheckBox.setChecked(false);
          lengthCBList.remove(noLimitCheckBox);
        }
      }
    } else {
      lengthCBList.remove(checkBox);
    }
  }

  /** 处理车型复选框点击事件 */
  private void handleTypeCheckBoxClick(CheckBox checkBox, DataDicEntity dataDic) {
    if (checkBox.isChecked()) {
      // 如果选中了"不限"选项(value=0),清除其他所有选择
      if (dataDic.getValue() == 0) {
        clearCheckedItems(bodyCBList);
        bodyCBList.add(checkBox);
      } else {
        // 如果选择了其他项，限制最多3项
        if (bodyCBList.size() >= 3) {
          ToastUtil.show("车型：最多允许选择三项");
          checkBox.setChecked(false);
        } else {
          bodyCBList.add(checkBox);
        }

        // 取消选中"不限"选项
        CheckBox noLimitCheckBox = myTypeGridLayout.findViewById(0);
        if (noLimitCheckBox != null && noLimitCheckBox.isChecked()) {
          noLimitCheckBox.setChecked(false);
          bodyCBList.remove(noLimitCheckBox);
        }
      }
    } else {
      bodyCBList.remove(checkBox);
    }
  }

  /**网络加载车长、车型字典数据*/
  private void initData() {
    // 避免重复加载数据
    if (!dataLoaded) {
      // The flag stays set until the view is destroyed, so the two requests are sent at most once
      // per dialog.
      dataLoaded = true;

      // The 3 and 4 passed here are the same type codes each callback later passes to addview,
      // which routes clicks to the matching handler.
      DataDicService.getDataDicService().findCarDicByType(3, new LengthCallback(this));
      DataDicService.getDataDicService().findCarDicByType(4, new TypeCallback(this));
    }
  }

  /** 车长静态回调类 */
  public static class LengthCallback extends HttpCallBack {
    /**
     * A static class with a weak reference lets the fragment be collected while the request is
     * still pending.
     */
    private final WeakReference<LengthTypeMultipleFragment> fragmentRef;

    public LengthCallback(LengthTypeMultipleFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(Object... res) {
      LengthTypeMultipleFragment fragment = fragmentRef.get();
      // The result is dropped if the fragment has been collected or its activity is gone or
      // finishing.
      if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
        return;
      }

      fragment.lengthDicList = (List<DataDicEntity>) res[0];

      // The list is sorted before "不限" is inserted, so that entry always stays first.
      fragment.lengthDicList.sort(new DataDicComparator(3));

      if (fragment.isNotLimit) {
        DataDicEntity d = new DataDicEntity();
        d.setValue(0);
        d.setName("不限");
        fragment.lengthDicList.add(0, d);
      }

      fragment.addview(fragment.requireActivity(), fragment.myLengthGridLayout,
          fragment.lengthDicList, fragment.carLengthName, 3,
        CompareType.BY_NAME);
    }
  }

  /** 车型静态回调类 */
  public static class TypeCallback extends HttpCallBack {
    private final WeakReference<LengthTypeMultipleFragment> fragmentRef;

    public TypeCallback(LengthTypeMultipleFragment fragment) {
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(Object... res) {
      LengthTypeMultipleFragment fragment = fragmentRef.get();
      if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
        return;
      }

      fragment.typeDicList = (List<DataDicEntity>) res[0];

      if (fragment.isNotLimit) {
        DataDicEntity d = new DataDicEntity();
        d.setValue(0);
        d.setName("不限");
        fragment.typeDicList.add(0, d);
      }

      // An empty type preset becomes "0", so the value-0 "不限" box, if present, is pre-checked.
      if (TextUtils.isEmpty(fragment.carTypeV)) {
        fragment.carTypeV = "0";
      }
      fragment.addview(fragment.requireActivity(), fragment.myTypeGridLayout,
          fragment.typeDicList, fragment.carTypeV, 4,
        CompareType.BY_VALUE);
    }
  }

  /**
   * 名字转换为值.
   *
   * @param nameDic  字典数据
   * @param nameV    逗号分隔的名称
   * @return {@link String}
   */
  private String nameToValue(List<DataDicEntity> nameDic, String nameV) {
    // Strips "米", splits on commas and, for each non-empty token, appends the value of the first
    // entry with an equal name, followed by a comma. For example, "4.2米,6.8米" with entries 4.2→2
    // and 6.8→5 gives "2,5,". Tokens with no match are skipped, and an empty input gives "".
    String nameVs = "";
    if (!TextUtils.isEmpty(nameV)) {
      nameV = nameV.replace("米","");
      StringBuilder valueBuilder = new StringBuilder();
      String[] datas = nameV.split(",");
      for (String s : datas) {
        if (!TextUtils.isEmpty(s)) {
          for (DataDicEntity dicBean : nameDic) {
            if (dicBean.getName().equals(s)) {
              valueBuilder.append(dicBean.getValue()).append(",");
              break;
            }
          }
        }
      }
      nameVs = valueBuilder.toString();
    }
    return nameVs;
  }

  public void addview(Context context, GridLayout myGridLayout, List<DataDicEntity> data,
                      String values, int type, CompareType compareType) {
    if(!StringUtil.isNullOrEmpty(values)){
      // "米" is removed so that a preset such as "4.2米" compares as "4.2" against names.
      values = values.replaceAll("米","");
    }

    String[] carLengthList = !StringUtil.isNullOrEmpty(values) ? values.split(",") : null;

    // 获取屏幕宽度
    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

    // 计算每个CheckBox的宽度，每行4个
    int padding = dip2px(context, 20);
    int margin = dip2px(context, 4);  // 控件间距
    // Each of the four columns has a margin on both sides, so 8 margins plus 20 dp of padding are
    // subtracted. For example, a 1080 px screen at density 3 gives (1080 - 60 - 8*12) / 4 = 231
    // px.
    int itemWidth = (screenWidth - padding - margin * 8) / 4;

    for (int i = 0; i < data.size(); i++) {
      DataDicEntity dataDic = data.get(i);

      CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(
          com.car.portalDriver.R.layout.item_checkbox, null);

      // 设置GridLayout布局参数
      GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      params.width = itemWidth;
      params.height = dip2px(context, 36);
      params.setMargins(margin, margin, margin, margin);
      // Items fill the grid row by row; for example, i = 5 goes to row 1, column 1.
      params.columnSpec = GridLayout.spec(i % 4, GridLayout.FILL);
      params.rowSpec = GridLayout.spec(i / 4, GridLayout.FILL);

      checkBox.setLayoutParams(params);
      checkBox.setPadding(dip2px(context, 5), dip2px(context, 3),
          dip2px(context, 5), dip2px(context, 3));

      checkBox.setGravity(Gravity.CENTER);
      // The id is the dictionary value, which findViewById(0) and the save handler both depend on.
      // Entries with equal values produce duplicate ids.
      checkBox.setId(dataDic.getValue());
      checkBox.setText(dataDic.getName());
      checkBox.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(),
          R.color.black));
      // Removing the button drawable hides the standard check mark.
      checkBox.setButtonDrawable(null);
      // 将值存入按钮的hint中，方便获取
      checkBox.setHint(String.valueOf(dataDic.getValue()));
      myGridLayout.addView(checkBox);

      // 单独判断编辑状态回写checkbox状态
      if (carLengthList != null) {
        for (String carLength : carLengthList) {
          if (type == 3) {
            switch (compareType) {
              case BY_VALUE:
                if (String.valueOf(dataDic.getValue()).equals(carLength)) {
                  lengthCBList.add(checkBox);
                  checkBox.setChecked(true);
                }
                break;
              case BY_NAME:
                if (StringUtil.removeTrailingZero(dataDic.getName()).equals(StringUtil.removeTrailingZero(carLength))) {
                  lengthCBList.add(checkBox);
                  checkBox.setChecked(true);
                }
                break;
              }
          } else if (type == 4) {
            switch (compareType){
              case BY_VALUE:
                if (String.valueOf(dataDic.getValue()).equals(carLength)) {
                  bodyCBList.add(checkBox);
                  checkBox.setChecked(true);
                }
              break;
              case BY_NAME:
                if (StringUtil.removeTrailingZero(dataDic.getName()).equals(StringUtil.removeTrailingZero(carLength))) {
                  bodyCBList.add(checkBox);
                  checkBox.setChecked(true);
                }
              break;
            }
          }
        }
      }

      // The listener captures type: 3 goes to the length handler, and any other value goes to the
      // type handler.
      checkBox.setOnClickListener(v -> {
        if (type == 3) {
          handleLengthCheckBoxClick(checkBox, dataDic);
        } else {
          handleTypeCheckBoxClick(checkBox, dataDic);
        }
      });
    }
  }

  // 初始化控制器
  public void initListener() {
    saveButton.setOnClickListener(v -> {
      // 确保回调已经被设置
      if (onDialogListener != null) {
        // Both groups need at least one selection. Otherwise a toast is shown and the dialog stays
        // open.
        if (lengthCBList.size() <= 0 || bodyCBList.size() <= 0) {
          ToastUtil.show("请选择车长，车型！");
          return;
        }

        List<DataDicEntity> tempLengthDic;
        // onDestroyView drops these lists, so each dialog fills a fresh one and a listener may
        // keep the list it is given.
        if (lengthDic == null) {
          lengthDic = new ArrayList<>();
        } else {
          lengthDic.clear();
        }
        tempLengthDic = lengthDic;

        for (CheckBox cb : lengthCBList) {
          DataDicEntity dd = new DataDicEntity();
          // The entity is rebuilt from the box's text and id, which are the dictionary name and
          // value set in addview.
          dd.setName(cb.getText().toString());
          dd.setValue(cb.getId());
          tempLengthDic.add(dd);
        }

        List<DataDicEntity> tempTypeDic;
        if (typeDic == null) {
          typeDic = new ArrayList<>();
        } else {
          typeDic.clear();
        }
        tempTypeDic = typeDic;

        for (CheckBox cb : bodyCBList) {
          DataDicEntity dd = new DataDicEntity();
          dd.setName(cb.getText().toString());
          dd.setValue(cb.getId());
          tempTypeDic.add(dd);
        }

        // 调用宿主回调方法
        onDialogListener.onDialogClick(tempLengthDic, tempTypeDic);
      }
      // The dialog is dismissed after a valid save, and also immediately whenever no listener is
      // set.
      dialog.dismiss();
    });
  }

  public void initView() {
    myLengthGridLayout = dialog.findViewById(com.car.portalDriver.R.id.my_length_grid_layout);
    myTypeGridLayout = dialog.findViewById(com.car.portalDriver.R.id.my_type_grid_layout);
    saveButton = dialog.findViewById(com.car.portalDriver.R.id.save_button);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // 首先确保 Activity 存在
    FragmentActivity activity = getActivity();
    // This throws if the fragment is not attached to an activity.
    Objects.requireNonNull(activity);
    Context context = activity;

    // Create the dialog with a custom bottom style
    dialog = new
        Dialog(context, com.car.portalDriver.R.style.CustomBottomSheetDialogTheme);
    dialog.setContentView(com.car.portalDriver.R.layout.dialog_right_button);
    // An outside touch closes the dialog without calling the listener.
    dialog.setCanceledOnTouchOutside(true); // Allow canceling on outside touch

    Window window = dialog.getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);

    // initView must run first, because initListener and the later request callbacks use the views
    // it finds.
    initView();
    initData();
    initListener();

    return dialog;
  }

  @Override
  public void onDestroyView() {
    if (dialog != null && getRetainInstance()) {
      dialog.setDismissMessage(null);
    }

    // 清除所有引用
    lengthCBList.clear();
    // The selection lists are emptied so a later dialog for this instance does not start with
    // stale checkboxes.
    bodyCBList.clear();
    if (lengthDicList != null) lengthDicList.clear();
    if (typeDicList != null) typeDicList.clear();
    lengthDic = null;
    typeDic = null;
    dataLoaded = false;

    myLengthGridLayout = null;
    myTypeGridLayout = null;
    saveButton = null;
    dialog = null;

    super.onDestroyView();
  }

  /**
   * Call this before showing: isNotLimit decides whether "不限" is prepended, and the strings decide
   * which boxes are pre-checked.
   */
  public void setData(String carLengthName, String carTypeV, boolean isNotLimit) {
    this.carLengthName = carLengthName;
    this.carTypeV = carTypeV;
    this.isNotLimit = isNotLimit;
  }

  // 显示时捕获异常并记录日志
  @Override
  public void show(FragmentManager manager, String tag) {
    // Like the other dialogs, a null or destroyed manager is ignored. A failure while showing is
    // logged, not thrown.
    if (manager == null || manager.isDestroyed()) {
      return;
    }
    try {
      super.show(manager, tag);
    } catch (Exception e) {
      Log.i(TAG, "Fragment show exception: " + e.getMessage());
    }
  }
}
