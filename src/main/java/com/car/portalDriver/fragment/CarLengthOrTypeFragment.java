/*
 * Shows a bottom dialog with two radio groups, car lengths and car types, each filled from its own
 * fetched dictionary list that starts with a "no limit" entry of value 0. setData supplies the
 * preselected length and type and must be called before the dialog is created. onCreateDialog
 * looks up views and registers checked-change listeners, wires save, then requests both lists;
 * each callback builds its group directly through addview. A checked button maps to lengthDic or
 * typeDic by matching its id to an entity value, while a "no limit" choice yields a synthetic
 * entity with value 0 and name "0". Save requires both selections, reports them to the listener
 * and dismisses.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DataDicComparator;
import com.car.portalDriver.view.MyRadioGroup;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Objects;

/**
 * 车长、车型选择框
 */
public class CarLengthOrTypeFragment extends DialogFragment {
    Dialog dialog;
    private MyRadioGroup myLenhtRadioGroup, myTypeRadioGroup;
    private Button saveButton;
    private OnDialogListener onDialogListener;
    /**
     * Filled by the fetch callbacks; the length list is sorted, the type list keeps the received
     * order.
     */
    private List<DataDicEntity> lengthDicList, typeDicList;
    /**
     * Null until the matching group gets a checked button; save refuses to proceed while either is
     * null.
     */
    private DataDicEntity lengthDic, typeDic;
    //车长
    private String carLength = "0";
    //车型
    private String carType = "0";

    /**
     * Scales dp by display density and adds 0.5 so the int cast rounds to nearest, e.g. 3dp at
     * density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    public static int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * A preset ending in "米" loses that last character before matching, so "9.6米" is compared as
     * "9.6". str is dereferenced in the equals check, so it must be non-null; the default "0"
     * matches no "no limit" label and preselects nothing for it.
     */
    public void addview(Context context, RadioGroup radioGroup, List<DataDicEntity> list, String str) {
        if (!StringUtil.isNullOrEmpty(str)&& str.endsWith("米")){
            str=str.substring(0,str.length()-1);
        }
        for (DataDicEntity dicEntity : list) {
            // Inflated with no parent, then added, so the group supplies RadioGroup.LayoutParams
            // and the cast below holds.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton_item_ui, null);
            radioGroup.addView(radioButton);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            layoutParams.weight = 1.0f;
            layoutParams.width = -2;
            layoutParams.setMargins(dip2px(context, 8.0f), dip2px(context, 5.0f), dip2px(context, 8.0f), dip2px(context, 5.0f));
            radioButton.setPadding(dip2px(context, 10.0f), dip2px(context, 3.0f), dip2px(context, 10.0f), dip2px(context, 5.0f));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setGravity(Gravity.CENTER);
            // Button id equals the entity value; the checked listeners rely on this to find the
            // entity, and the "no limit" entry gets id 0.
            radioButton.setId(dicEntity.getValue());
            radioButton.setText(dicEntity.getName());
            radioButton.setButtonDrawable(null);
            radioButton.setHint(dicEntity.getValue() + "");
            // Checking a button inside the group fires the listener registered in initView, so a
            // preselected entry also sets lengthDic or typeDic.
            if (str.equals(dicEntity.getName())) {
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Two independent requests whose callbacks may arrive in either order; each touches only its
     * own list and group.
     */
    public void initData() {
        DataDicService.getDataDicService().findCarDicByType(3, new SoftReference<HttpCallBack>(new HttpCallBack(){

            @Override
            public void onSuccess(Object... objArr) {
                lengthDicList = (List<DataDicEntity>) objArr[0];
                lengthDicList.sort(new DataDicComparator(3));
                DataDicEntity dicEntity = new DataDicEntity();
                dicEntity.setValue(0);
                dicEntity.setName("不限车长");
                lengthDicList.add(0, dicEntity);
                addview(getActivity(), myLenhtRadioGroup, lengthDicList, carLength);
            }
        }).get());
        DataDicService.getDataDicService().findCarDicByType(4, new SoftReference<HttpCallBack>(new HttpCallBack(){

            @Override
            public void onSuccess(Object... objArr) {
                typeDicList = (List<DataDicEntity>) objArr[0];
                DataDicEntity dicEntity = new DataDicEntity();
                dicEntity.setValue(0);
                dicEntity.setName("不限车型");
                typeDicList.add(0, dicEntity);
                addview(getActivity(), myTypeRadioGroup, typeDicList, carType);
            }
        }).get());
    }

    public void initListener() {
        this.saveButton.setOnClickListener(view -> {
            // Without a listener, save skips validation and simply dismisses.
            if (onDialogListener != null) {
                // A "no limit" choice counts as a selection because the listener builds a
                // synthetic entity for it.
                if (lengthDic == null) {
                    ToastUtil.show("请选择车长，车型！");
                    return;
                } else if (typeDic == null) {
                    ToastUtil.show("请选择车长，车型！");
                    return;
                } else {
                    onDialogListener.onDialogClick(lengthDic, typeDic);
                }
            }
            // Reached only after the listener was called or when there is no listener; failed
            // validation returns above and keeps the dialog open.
            dialog.dismiss();
        });
    }

    public void initView() {
        myLenhtRadioGroup = dialog.findViewById(R.id.rg_car_lenth);
        myTypeRadioGroup = dialog.findViewById(R.id.rg_car_type);
        saveButton = dialog.findViewById(R.id.bt_save);
        myLenhtRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton2 = (RadioButton) myLenhtRadioGroup.findViewById(checkedRadioButtonId);
            carLength = radioButton2.getText().toString();
            // "No limit" resets carLength to "0" and reports a fresh entity named "0" instead of
            // the list entry named with the label.
            if (carLength.equals("不限车长")) {
                carLength = "0";
                lengthDic = null;
                lengthDic = new DataDicEntity();
                lengthDic.setValue(0);
                lengthDic.setName("0");
                return;
            }
            for (DataDicEntity dicEntity : lengthDicList) {
                // Matches by value against the button id, so entries sharing a value resolve to
                // the last one in the list.
                if (dicEntity.getValue() == radioButton2.getId()) {
                    lengthDic = dicEntity;
                }
            }
        });
        myTypeRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton2 = (RadioButton) myTypeRadioGroup.findViewById(checkedRadioButtonId);
            carType = radioButton2.getText().toString();
            // Same handling as the length group: "no limit" resets carType to "0" and reports a
            // fresh entity with value 0 and name "0".
            if (carType.equals("不限车型")) {
                carType = "0";
                typeDic = null;
                typeDic = new DataDicEntity();
                typeDic.setValue(0);
                typeDic.setName("0");
                return;
            }
            for (DataDicEntity dicEntity : typeDicList) {
                if (dicEntity.getValue() == radioButton2.getId()) {
                    typeDic = dicEntity;
                }
            }
        });
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.NoBackGroundDialog);
        dialog.setContentView(R.layout.fragment_typelenth);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = -1;
        window.setAttributes(attributes);
        // Listeners are registered before data is requested so preselection in addview triggers
        // them.
        initView();
        initListener();
        initData();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Read only when initData runs during onCreateDialog; calling it afterwards does not change
     * the shown selection.
     */
    public void setData(String carLength, String carType) {
        this.carLength = carLength;
        this.carType = carType;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        try {
            // Commits the show at once; any exception is silently discarded.
            super.show(fragmentManager, tag);
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {

        }
    }

    /**
     * Receives both selections; a value of 0 on either means no limit.
     */
    public interface OnDialogListener {
        void onDialogClick(DataDicEntity lengthDicc, DataDicEntity typeDicc);
    }
}
