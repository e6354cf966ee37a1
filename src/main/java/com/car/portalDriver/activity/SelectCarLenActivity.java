/*
 * Lets the user pick one vehicle length and one vehicle type from radio buttons laid out in rows,
 * and returns the choice to the calling activity. onCreate binds the views and wires the title's
 * return button and the center button, then init checks the first button of each block and
 * attaches the listeners. The buttons sit in separate LinearLayout rows rather than one
 * RadioGroup, so the listeners keep a single button checked by hand. They also update carLength,
 * carType and the label texts that the exits send back.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.view.BaseTitleView;

import java.util.ArrayList;
import java.util.List;

//选择车长车型
public class SelectCarLenActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Both exit paths use this as the result code instead of RESULT_OK.
     */
    public static final int RESPONSE_CODE = 0x1022;

    @BindView(R.id.base_title)
    BaseTitleView title;

    @BindView(R.id.length)
    EditText lengthEdit;

    @BindView(R.id.lengths)
    LinearLayout lengthGroup;

    @BindView(R.id.types)
    LinearLayout typesGroup;

    @BindView(R.id.btn_center)
    Button btn_center;

    private Unbinder unbinder;

    /**
     * These hold the checked button of each block and are also the objects the listeners
     * synchronize on.
     */
    private RadioButton current_len;
    private RadioButton current_type;

    private double carLength = 0.0;// 车长，单位米
    private int carType = 0;// 车型, 0 不限
    //所有长度分组
    List<LinearLayout> length_groups = new ArrayList<>();

    //所有类型分组
    List<LinearLayout> type_groups = new ArrayList<>();

    /**
     * The labels start as "不限", with carLength and carType at 0. init checks the first buttons
     * before attaching listeners, so it never changes these values.
     */
    private String lengthText = "不限";
    private String typeText = "不限";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_len);

        unbinder = ButterKnife.bind(this);

        // Leaving through the title bar still sets a result, but only the numeric length and type,
        // without length_str or type_str.
        title.setRtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("length", carLength);
                intent.putExtra("type", carType);
                setResult(RESPONSE_CODE, intent);
                finish();
            }
        });

        btn_center.setOnClickListener(this);

        init();
    }

    @Override
    public void onDestroy() {
        // The null check keeps a repeated onDestroy from calling unbind twice, which would throw.
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }

        selectResult();
    }

    private void init() {
        // Every child of lengthGroup must be a LinearLayout row containing only RadioButtons, or
        // the casts throw ClassCastException.
        for(int i=0; i<lengthGroup.getChildCount(); i++) {
            LinearLayout itemView = (LinearLayout) lengthGroup.getChildAt(i);
            for(int j=0; j<itemView.getChildCount(); j++) {
                RadioButton select = (RadioButton) itemView.getChildAt(j);
                if(i==0 && j == 0) {
                    select.setChecked(true);
                    current_len = select;
                }

                select.setOnCheckedChangeListener(lenListener);
            }

            length_groups.add(itemView);
        }

        for(int i=0; i<typesGroup.getChildCount(); i++) {
            LinearLayout itemView = (LinearLayout) typesGroup.getChildAt(i);
            for(int j=0; j<itemView.getChildCount(); j++) {
                RadioButton select = (RadioButton) itemView.getChildAt(j);
                if(i==0 && j == 0) {
                    select.setChecked(true);
                    current_type = select;
                }
                select.setOnCheckedChangeListener(typeListener);
            }

            type_groups.add(itemView);
        }

    }

    /**
     * 车长的选择改变
     */
    public CompoundButton.OnCheckedChangeListener lenListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            compoundButton.setChecked(b);
            if(b) {//选择事件
                synchronized (current_len) {
                    try {
                        // The "不限" label maps to 0. Any other label has its "米" suffix stripped
                        // and is parsed, so "4.2米" gives carLength 4.2. On a parse failure
                        // carLength keeps its old value, but lengthText already holds the new
                        // label.
                        lengthText = compoundButton.getText().toString();
                        if(lengthText.equals("不限")) {
                            carLength = 0;
                        } else {
                            carLength = Double.valueOf(lengthText.replace("米", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Unchecking the previous button re-enters this listener with b false, which
                    // does nothing more. The equals check stops a button from unchecking itself.
                    RadioButton pre_len = current_len;
                    //刷新数据
                    current_len = (RadioButton) compoundButton;

                    if(!(current_len.equals(pre_len))) {
                        pre_len.setChecked(false);
                    }
                }
            }
        }
    };

    /**
     * 车型的选择改变
     */
    public CompoundButton.OnCheckedChangeListener typeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            compoundButton.setChecked(b);
            if(b) {//选择事件
                synchronized (current_type) {
                    try {
                        // The button's tag text must be an integer, so a tag of "3" gives carType
                        // 3. A missing or non-numeric tag is caught, and carType keeps its
                        // previous value.
                        typeText = compoundButton.getText().toString();
                        carType = Integer.valueOf(compoundButton.getTag().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RadioButton preCheck = current_type;
                    //刷新数据
                    current_type = (RadioButton) compoundButton;

                    if(!(current_type.equals(preCheck))) {
                        preCheck.setChecked(false);
                    }
                }
            }
        }
    };

    /**
     * 选择结果
     */
    public void selectResult() {
        // A null or empty label cancels silently. With the defaults this can only happen if a
        // checked button has empty text.
        if(lengthText == null || lengthText.equals("")
                || typeText == null || typeText.equals("")) {
            return;
        }

        // Unlike the title-bar exit, this sends the labels as well as the numbers.
        Intent intent = new Intent();
        intent.putExtra("length_str", lengthText);
        intent.putExtra("length", carLength);
        intent.putExtra("type_str", typeText);
        intent.putExtra("type", carType);

        setResult(RESPONSE_CODE, intent);

        finish();
    }
}
