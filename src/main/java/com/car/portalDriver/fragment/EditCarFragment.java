/*
 * Shows the driver's vehicle height, length, width, weight, plate and type, and lets the user
 * change and save them when canEdit is set. Edits collect in the params map: each EditText writes
 * its value under its view tag when it loses focus, and the type dialog writes carType. Submit
 * therefore clears focus on every field to flush pending text before sending params to
 * saveDriverCar. Car types are fetched on every resume, and a Handler then sets the type label. A
 * type click waits on a background thread for that list and then asks the Handler to open the
 * dialog. Current values come from the inherited driver through showInfo.
 */
package com.car.portalDriver.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.util.common.LogUtil;
import com.car.portalDriver.R;
import com.car.portalDriver.adapter.ChooseListAdapter;
import com.car.portalDriver.dialog.ChooseListDialog;
import com.car.portalDriver.entity.CarType;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v1.RunnableTask;

public class EditCarFragment extends DriverBaseFragment {
    private static final String ARG_PARAM1 = "canEdit";
    /**
     * Message codes for the Handler; SHOW_POP is SET_TYPE plus one, so the two never collide.
     */
    private static final int SET_TYPE = 0x1235;
    private static final int SHOW_POP = SET_TYPE + 1;

    private boolean canEdit;
    @BindView(R.id.carHEdit)
    EditText carHEdit;
    @BindView(R.id.carLEdit)
    EditText carLEdit;
    @BindView(R.id.carWEdit)
    EditText carWEdit;
    @BindView(R.id.carNoEdit)
    EditText carNoEdit;
    @BindView(R.id.carTypeEdit)
    TextView carTypeEdit;
    @BindView(R.id.carWeightEdit)
    EditText carWeightEdit;
    @BindView(R.id.submit)
    Button submit;
    private Unbinder unbinder;

    /**
     * Holds only the fields the user touched; keys are view tags plus carType, and emptying a
     * field removes its key.
     */
    private final Map<String, Object> params = new HashMap<>();

    private List<CarType> types;
    private ChooseListDialog dialog;
    /**
     * Acts only when focus is lost, and ignores views without a String tag.
     */
    private final View.OnFocusChangeListener listener = (v, hasFocus) -> {
        if (!hasFocus) {
            String tag = (String) v.getTag();
            if (tag != null) {
                String value;
                if (v instanceof EditText) {
                    EditText text = (EditText) v;
                    value = text.getText().toString();
                    // Numeric checks apply only when the input type is exactly TYPE_CLASS_NUMBER;
                    // a value that fails StringUtil.checkNumInput is cleared and not stored.
                    if (text.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                        if (!StringUtil.checkNumInput(value)) {
                            text.setText("");
                            ToastUtil.show("您的输入有误");
                            value = "";
                        } else if (!StringUtil.isNullOrEmpty(value)) {

                            double num = Double.parseDouble(value);
                            // Any numeric field except the one tagged carWt rejects values above
                            // 100: 150 gives 50, which exceeds Double.MIN_VALUE, so it is cleared,
                            // while 100 gives 0 and is kept.
                            if (!tag.equals("carWt") && num - 100 > Double.MIN_VALUE) {
                                text.setText("");
                                ToastUtil.show("您的输入有误");
                                value = "";
                            }
                        }
                    }
                } else {
                    TextView text = (TextView) v;
                    value = text.getText().toString();
                }
                // An empty result removes the key, so an earlier value is not sent with the save.
                if (!StringUtil.isNullOrEmpty(value)) {
                    params.put(tag, value);
                } else {
                    params.remove(tag);
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SET_TYPE: {
                    // Returns when the view is unbound; otherwise the first type whose id equals
                    // driver.getTypes() supplies the label, and no match leaves the label
                    // unchanged.
                    if (carTypeEdit == null)
                        return;
                    for (CarType carType : types) {
                        if (carType.getId() == driver.getTypes()) {
                            carTypeEdit.setText(carType.getName() == null ? "" : carType.getName());
                            break;
                        }
                    }
                    break;
                }
                case SHOW_POP: {
                    if (carTypeEdit == null)
                        return;
                    showWindow();
                    break;
                }
            }
        }
    };

    /**
     * Linear search by id; returns null when types has not loaded or nothing matches.
     */
    private CarType getType(int id) {
        if (types != null) {
            for (CarType carType : types) {
                if (carType.getId() == id) {
                    return carType;
                }
            }
        }
        return null;
    }

    private void init() {
        // Read-only mode turns off text input and removes the submit and key listeners, so no
        // value ever reaches params.
        if (!canEdit) {
            carHEdit.setInputType(InputType.TYPE_NULL);
            carLEdit.setInputType(InputType.TYPE_NULL);
            carWEdit.setInputType(InputType.TYPE_NULL);
            carNoEdit.setInputType(InputType.TYPE_NULL);
            carTypeEdit.setInputType(InputType.TYPE_NULL);
            carWeightEdit.setInputType(InputType.TYPE_NULL);

            submit.setOnClickListener(null);
            carHEdit.setOnKeyListener(null);
            carLEdit.setOnKeyListener(null);
            carWEdit.setOnKeyListener(null);
            carNoEdit.setOnKeyListener(null);
            carWeightEdit.setOnKeyListener(null);
        } else {
            carHEdit.setOnFocusChangeListener(listener);
            carLEdit.setOnFocusChangeListener(listener);
            carWEdit.setOnFocusChangeListener(listener);
            carNoEdit.setOnFocusChangeListener(listener);
            // Runs on a new thread so the sleep does not block the UI; the dialog is requested
            // even when types loaded empty, but not while types is still null.
            carTypeEdit.setOnClickListener(v -> new Thread(new RunnableTask(() -> {
                // wait up to about one second for the car types to load
                for (int i = 10; i > 0; i--) {
                    if (types != null && !types.isEmpty()) {
                        break;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        LogUtil.e("EditCarFragment", e.toString());
                    }
                }
                if (types != null) {
                    handler.sendEmptyMessage(SHOW_POP);
                }
            })).start());
            carWeightEdit.setOnFocusChangeListener(listener);
            submit.setOnClickListener(v -> {
                // Clearing focus fires the focus listeners, which copy any text still being edited
                // into params before it is sent.
                carHEdit.clearFocus();
                carLEdit.clearFocus();
                carWEdit.clearFocus();
                carNoEdit.clearFocus();
                carTypeEdit.clearFocus();
                carWeightEdit.clearFocus();

                String heightText = carHEdit.getText().toString();
                // An empty height counts as 0, and only a value above 5 blocks the save; the
                // height itself reaches params through the focus listener, not here.
                float h = StringUtil.isNullOrEmpty(heightText) ? 0 : Float.parseFloat(heightText);
                if (h > 5) {
                    ToastUtil.show("车高输入不合理");
                    return;
                }

                // Only params is sent; success shows a toast, and other outcomes are left to
                // HttpCallBack.
                DriverService.getDriverService().saveDriverCar(params, new WeakReference<>(new HttpCallBack(getContext()) {
                    @Override
                    public void onSuccess(Object... os) {
                        ToastUtil.show("保存成功");
                    }
                }).get());

            });
        }
        // Called in both modes, so existing values appear even when editing is off.
        showInfo();
    }

    public EditCarFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param canEdit 是否可以编辑
     * @return A new instance of fragment EditCarFragment.
     */
    public static EditCarFragment newInstance(boolean canEdit) {
        // canEdit is stored in the arguments Bundle so it survives recreation; onCreate reads it
        // back and defaults to false when there are no arguments.
        EditCarFragment fragment = new EditCarFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without a driver. Each view is null-checked because setDriverInfo can call this
     * while the views are unbound. Zero or negative sizes and an empty car id leave their fields
     * as they are.
     */
    private void showInfo() {
        if (driver != null) {
            if (carHEdit != null) {
                if (driver.getHeight() > 0) {
                    carHEdit.setText(String.format("%s", driver.getHeight()));
                }
            }
            if (carLEdit != null) {
                if (driver.getLength() > 0) {
                    carLEdit.setText(String.format("%s", driver.getLength()));
                }
            }
            if (carWEdit != null) {
                if (driver.getWidth() > 0) {
                    carWEdit.setText(String.format("%s", driver.getWidth()));
                }
            }
            if (carWeightEdit != null) {
                if (driver.getWeight() > 0) {
                    carWeightEdit.setText(String.format("%s", driver.getWeight()));
                }
            }
            if (carNoEdit != null) {
                if (!StringUtil.isNullOrEmpty(driver.getCarId())) {
                    carNoEdit.setText(String.format("%s", driver.getCarId()));
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private void showWindow() {
        // The dialog is built once, with its checked item taken from driver.getTypes() at that
        // moment; later calls toggle it between shown and dismissed.
        if (dialog == null) {
            ChooseListAdapter adapter1 = new ChooseListAdapter(getActivity());
            adapter1.setChecked(getType(driver.getTypes()));
            adapter1.setList(types);
            dialog = new ChooseListDialog(getActivity(), data -> {
                CarType type = (CarType) data;
                // A choice updates the label and stores the type id under carType; a null choice
                // changes nothing.
                if (data != null) {
                    carTypeEdit.setText(type.getName());
                    params.put("carType", type.getId());
                }
            }, "请选择车型", "确定", "取消", adapter1);
            dialog.show();
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            canEdit = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_edit_car, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();

        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Types are fetched again on every resume, and SET_TYPE is posted so the label updates
        // through the Handler.
        HttpCallBack callBack = new HttpCallBack(getContext()) {
            @Override
            public void onSuccess(Object... results) {
                if (results != null && results.length > 0) {
                    types = (List<CarType>) results[0];
                    handler.sendEmptyMessage(SET_TYPE);
                }
            }

        };
        DriverService.getDriverService().getCarType(new WeakReference<>(callBack).get());

    }

    @Override
    public void setDriverInfo(PortalDriver driver, UserDetail detail) {
        // Refreshes the fields after the base implementation has run with the new driver.
        super.setDriverInfo(driver, detail);
        showInfo();
    }
}
