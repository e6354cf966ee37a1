/*
 * Dialog that shows the driver's progress on three setup items (head image, personal info, check
 * state), each drawn with one of two mipmap icons from a MainscheduleEntity read under the
 * argument key "data". Taps on the info and check views open DriverEditInfoActivity or
 * EditCarActivity for a result and dismiss the dialog. The completion flags set in showDialog
 * control the OK button. Every dismissal hands "person_car_update" to EventBus h. showDialog must
 * run after onCreateView has found the views and bound their listeners.
 */
package com.car.portalDriver.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.DriverEditInfoActivity;
import com.car.portalDriver.activity.EditCarActivity;
import com.car.portalDriver.entity.MainscheduleEntity;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MainscheduleFragment extends DialogFragment {
    DriverPersonFragment mListener;
    private View view;
    /**
     * Distinct request codes tell the personal edit screen and the car edit screen apart in
     * results.
     */
    private static final int REQUEST_CODE_PESON = 4097;
    private static final int REQUEST_CODE_CAR = 4098;
    private ImageView driverInfoImg;
    private ImageView driverHeadImg;
    private ImageView driverCheckImg;
    private ImageView imgPersonDetail;
    private TextView driver_head_txt;
    private TextView persionDetail;

    private TextView driver_check_txt;
    /**
     * These become true only inside showDialog and are never reset, so they reflect the entity at
     * view creation.
     */
    private boolean is_OK_car = false;
    private boolean is_OK_Pesion = false;
    private boolean is_OK_Head = false;



    public MainscheduleFragment() {

    }
    /**
     * The entity is stored under "data" for onCreateView to pass to showDialog; the other
     * parameters are not stored.
     */
    public static MainscheduleFragment newInstance(MainscheduleEntity param1, PortalDriver portalDriver, UserDetail userDetail) {

        MainscheduleFragment fragment = new MainscheduleFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void showDialog(MainscheduleEntity info) {


        // A null entity counts every item as incomplete, so all three icons use order_yes.
        if(info!=null&&info.isHeadImg()){
            Glide.with(view.getContext()).load(R.mipmap.order_ok).into(driverHeadImg);
            is_OK_Head=true;
        }else {
            Glide.with(view.getContext()).load(R.mipmap.order_yes).into(driverHeadImg);
            //点击事件
            driverHeadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.show("个人头像");
                }
            });
        }

        if (info != null && info.isDriver_info()) {
            Glide.with(view.getContext()).load(R.mipmap.order_ok).into(driverInfoImg);
            is_OK_Pesion=true;
        } else {
            Glide.with(view.getContext()).load(R.mipmap.order_yes).into(driverInfoImg);
        }

        if (info != null && info.isDriver_check()) {
            Glide.with(view.getContext()).load(R.mipmap.order_ok).into(driverCheckImg);
            is_OK_car=true;
        } else {
            Glide.with(view.getContext()).load(R.mipmap.order_yes).into(driverCheckImg);
            //点击事件
            driverCheckImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.show("个人资料");
                    onClickListenerCar.onClick(view);
                }
            });
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The button text changes only when all three flags are true; it looks the button up on
        // the cached view, so onCreateView must have run.
        if (is_OK_car && is_OK_Pesion&&is_OK_Head) {
            Button button = view.findViewById(R.id.ok_btn);
            button.setText("OK,资料填写完成");
        }


    }


    /**
     * Both edit listeners start their screen for a result and then dismiss, which also runs
     * onDismiss.
     */
    private  View.OnClickListener  onClickListener=view -> {
        //start 跳转
        startActivityForResult(new Intent(view.getContext(), DriverEditInfoActivity.class), REQUEST_CODE_PESON);
        dismiss();
    };
    private  View.OnClickListener  onClickListenerCar=view -> {
        startActivityForResult(new Intent(view.getContext(), EditCarActivity.class), REQUEST_CODE_CAR);
        dismiss();
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        view = LayoutInflater.from(getActivity()).inflate(R.layout.main_dialog_box, null);

        Button button = view.findViewById(R.id.ok_btn);
        // Missing arguments or a missing "data" entry both yield null, which showDialog treats as
        // nothing done.
        final MainscheduleEntity info = getArguments() != null ? (MainscheduleEntity)getArguments().getParcelable("data") : null;

        driverCheckImg=view.findViewById(R.id.car_state_img);
        driverHeadImg=view.findViewById(R.id.driver_head_img);

        driverInfoImg=view.findViewById(R.id.user_info_img);
        persionDetail = view.findViewById(R.id.persion_detail);
        driver_check_txt = view.findViewById(R.id.car_state_txt);
        imgPersonDetail=view.findViewById(R.id.img_person_detail);
        driver_head_txt=view.findViewById(R.id.driver_head_txt);
        persionDetail.setOnClickListener(onClickListener);
        driverInfoImg.setOnClickListener(onClickListener);
        imgPersonDetail.setOnClickListener(onClickListener);
        driver_head_txt.setOnClickListener(onClickListener);
        driver_check_txt.setOnClickListener(onClickListenerCar);
        driverCheckImg.setOnClickListener(onClickListenerCar);



        // Must come after the listeners above because it may override the check image's listener.
        showDialog(info);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the car and personal flags are required here; the head flag is needed just
                // for the relabel in onActivityResult.
                if (is_OK_car && is_OK_Pesion) {
                    EventBus.getDefault().post("person_car_update");
                    dismiss();
                } else {
                    ToastUtil.show("用户资料还没有填写完整");
                }

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including from the OK button and the edit listeners, so the OK
        // path hands the string to h both there and here.
        EventBus.getDefault().post("person_car_update");
        super.onDismiss(dialog);

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // A null or destroyed manager returns silently, without showing anything.
        if (manager == null) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
            // Runs the commit at once, so the dialog is attached before show returns.
            manager.executePendingTransactions();
        } catch (Exception e) {
            // Any exception from showing is printed and swallowed, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
