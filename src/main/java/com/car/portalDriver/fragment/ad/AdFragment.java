/*
 * A full-screen dialog that shows the ad layout, swallows the back key, and closes through its
 * OnAdListener once a shared completion flag turns true. The flag lives in an AdViewModel scoped
 * to the host activity, so any code holding the same activity can set it. onViewCreated registers
 * the observer and then resets the flag to false. onResume sets the flag to true when isAdClicked
 * is set, which drives the same close path.
 */
package com.car.portalDriver.fragment.ad;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;

public class AdFragment extends DialogFragment {

    private static final String TAG = "AdFragment";

    private FrameLayout adContainer;
    private ImageView adHmcLogImg;
    private AdViewModel adViewModel;
    private boolean isAdClicked;

    private OnAdListener mOnAdListener;

    public static AdFragment newInstance() {

        Bundle args = new Bundle();

        AdFragment fragment = new AdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only notifies the listener; starting any next screen is left to the listener's onClose.
     */
    private void toLoginActivity() {
        if (null != mOnAdListener){
            mOnAdListener.onClose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 设置对话框的样式和主题 */
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ad, null);

        adContainer = view.findViewById(R.id.ad_container);

        adHmcLogImg = view.findViewById(R.id.hmc_log_img);

        CarApplication.getCurActivity();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdClicked) {
            // Setting true runs the observer from onViewCreated, which calls onClose.
            adViewModel.isComplete().setValue(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        /*在Fragment里要屏蔽物理返回键*/
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the key, so back presses, both down and up events,
                    // never dismiss the dialog; other keys pass through.
                    return keyCode == KeyEvent.KEYCODE_BACK;//监听返回键
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the flag outlives this fragment and is shared with anything
        // else using the same activity.
        adViewModel = new ViewModelProvider(requireActivity()).get(AdViewModel.class);

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added with a new view.
        adViewModel.isComplete().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                toLoginActivity();
            }
        });

        // Clears a true value left from an earlier showing in the same activity, which would
        // otherwise close the ad at once; the observer ignores false.
        adViewModel.isComplete().setValue(false);
    }

    public void setAdListener(OnAdListener listener){
        mOnAdListener = listener;
    }

    public interface OnAdListener{
        void onClose();
    }
}
