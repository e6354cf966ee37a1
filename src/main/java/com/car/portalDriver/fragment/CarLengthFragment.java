/*
 * Shows a bottom-anchored dialog for picking one car length from a dictionary list fetched
 * asynchronously. onCreateDialog reads the "length" argument, looks up the views, starts the fetch
 * and wires the listeners. The fetch callback sorts the list, may prepend a "不限" entry, and posts
 * message 1 to mHandler, which builds the radio buttons. The checked-change listener maps the
 * checked button's text back to an entity in dicEntity, which the save button hands to mlistener.
 * dismiss clears any pending message so no buttons are built after closing.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.util.DataDicComparator;
import com.car.portalDriver.view.MyRadioGroup;
import com.car.portalDriver.widget.RadioButtonHelper;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Objects;

/**
 * 车长选择窗口
 */
public class CarLengthFragment extends DialogFragment {
    /**
     * Created in onCreateDialog; initView looks its views up in this dialog, so it must be set
     * first.
     */
    Dialog dialog;
    private MyRadioGroup myLenhtRadioGroup;
    private Button saveButton;
    public OnDialogListener mlistener;
    /**
     * Assigned only by the fetch callback; the checked-change listener iterates it, so it stays
     * null until data arrives.
     */
    private List<DataDicEntity> carLengthList;
    /**
     * Entity whose name matched the checked button text; null until the user checks something, and
     * this is what save passes on.
     */
    private DataDicEntity dicEntity;
    /**
     * Starts as the "length" argument, which decides the extra entry and the preselected button,
     * then is overwritten with each checked button's text.
     */
    private String length;

    /**
     * Built without a Looper argument, so it runs on the thread that created the fragment;
     * building the radio buttons here keeps view work off the fetch callback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RadioButtonHelper.addview(getActivity(), myLenhtRadioGroup, carLengthList, length);
            }
        }
    };

    /**
     * Stores str under "length" so it survives re-creation; onCreateDialog reads it back, so
     * instances should come from here.
     */
    public static CarLengthFragment newInstance(String str) {
        CarLengthFragment carLengthFragment = new CarLengthFragment();
        Bundle args = new Bundle();
        args.putString("length", str);
        carLengthFragment.setArguments(args);
        return carLengthFragment;
    }

    @Override
    public void dismiss() {
        this.mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    /**
     * The list arrives as objArr[0]. When the initial length is "不限", a synthetic entry with id
     * and value 0 goes to index 0 after sorting, e.g. three fetched lengths yield four buttons
     * with "不限" first.
     */
    public void initData() {
        DataDicService.getDataDicService().findCarDicByType(3, new SoftReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objArr) {
                carLengthList = (List<DataDicEntity>) objArr[0];
                carLengthList.sort(new DataDicComparator(3));
                if (length != null && length.equals("不限")) {
                    DataDicEntity dicEntity = new DataDicEntity();
                    dicEntity.setId(0);
                    dicEntity.setValue(0);
                    dicEntity.setName("不限");
                    carLengthList.add(0, dicEntity);
                }
                mHandler.sendEmptyMessage(1);
            }

        }).get());
    }

    public void initListener() {
        // Sends whatever dicEntity holds at click time, which is null if no button was checked.
        saveButton.setOnClickListener(v -> mlistener.onDialogClick(dicEntity));
        myLenhtRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton2 = (RadioButton) myLenhtRadioGroup.findViewById(checkedRadioButtonId);
            length = radioButton2.getText().toString();
            // Matching is by display name with no break, so if two entries share a name the later
            // one wins.
            for (DataDicEntity dicEntity : carLengthList) {
                if (dicEntity.getName().equals(length)) {
                    this.dicEntity = dicEntity;
                }
            }
        });
    }

    public void initView() {
        myLenhtRadioGroup = dialog.findViewById(R.id.rg_car_lenth);
        saveButton = dialog.findViewById(R.id.bt_save);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        // requireNonNull throws if the fragment is not attached to an activity.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.NoBackGroundDialog);
        dialog.setContentView(R.layout.fragment_guideplate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // -1 is MATCH_PARENT, so the dialog spans the full width along the bottom.
        layoutParams.width = -1;
        window.setAttributes(layoutParams);
        length = getArguments().getString("length");
        // Views must exist before the fetch and listeners touch the radio group.
        initView();
        initData();
        initListener();
        return dialog;
    }

    public void setDialogListener(OnDialogListener onDialogListener) {
        this.mlistener = onDialogListener;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        try {
            super.show(fragmentManager, tag);
            // Runs the show transaction immediately so the dialog is attached when show returns;
            // any exception is logged instead of thrown.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    public interface OnDialogListener {
        void onDialogClick(DataDicEntity dicEntity);
    }
}
