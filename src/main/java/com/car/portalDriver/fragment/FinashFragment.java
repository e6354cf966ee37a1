/*
 * A dialog that asks the user to confirm leaving or to stay. It is drawn on a transparent
 * background at 80% of screen width. Back presses and outside touches are blocked, so the two
 * buttons are the only way out. Confirm finishes MainActivity and HotUpdateActivity through their
 * static finishActivity calls. Cancel only dismisses the dialog and finishes HotUpdateActivity.
 * show refuses a null or destroyed FragmentManager and swallows any exception from showing.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.HotUpdateActivity;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.util.ClickUtil;

public class FinashFragment extends DialogFragment {

    public  static FinashFragment newInstance(){
        return new FinashFragment();
    }

    View view;
    private Button btn_finash,btn_cancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background lets only the inflated layout's own drawing show. It
        // relies on getDialog() being non-null, which holds while the fragment is shown as a
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //取消dialog背景
        view = LayoutInflater.from(getActivity()).inflate(com.car.portalDriver.R.layout.fragment_finash,null);
        btn_finash = view.findViewById(com.car.portalDriver.R.id.btn_finash);
        // This id is resolved through the imported com.baidu.navisdk.embed.R, while the layout and
        // btn_finash use the app's own R class.
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_finash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtil.isFastClick() reports true, the tap is ignored, so repeated quick
                // taps do not run the finish sequence twice.
                if(ClickUtil.isFastClick()){
                    return;
                }
                // Order: MainActivity is finished first, then this dialog is dismissed, then
                // HotUpdateActivity is finished.
                MainActivity.finishActivity();
                FinashFragment.this.dismiss();
                HotUpdateActivity.finishActivity();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinashFragment.this.dismiss();
                HotUpdateActivity.finishActivity();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 80% of the display width; for example, a 1080 px wide screen gives
            // (int)(1080 * 0.8) = 864 px. The height wraps the content.
            int width = (int) (dm.widthPixels * 0.8);// 定义宽度
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;// 定义高度
            dialog.getWindow().setLayout(width, height);
        }

        dialog.setCancelable(false); //对话框不可取消
        dialog.setCanceledOnTouchOutside(false);// 设置点击外部dialog不消失
        // Returning true consumes the back key, so back never closes the dialog. Any other key
        // returns false and gets normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()//重写dialog取消方法，当调用返回键时，返回键不生效
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //这里重写返回事件，返回false为生效，true为不生效
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if(manager == null){
            return;
        }

        if(manager.isDestroyed()){
            return;
        }

        try {
            super.show(manager, tag);
            // executePendingTransactions runs the show transaction right away, so the dialog is
            // attached before show returns. Any exception from either call is printed and not
            // rethrown.
            manager.executePendingTransactions();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
