/*
 * Full-screen overlay shown while an update runs. onCreate binds the layout, makes its background
 * nearly transparent, stores itself in a static weak reference and shows FinashFragment. Other
 * code can then close the screen through finishActivity() without holding the activity.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.fragment.FinashFragment;

import java.lang.ref.WeakReference;

public class HotUpdateActivity extends RetriveBaseactivity {

    /**
     * Weak, so this static field does not keep a finished activity alive; it is replaced on every
     * onCreate.
     */
    private static WeakReference<HotUpdateActivity> sActivityRef;
    @BindView(R.id.constrain)
    ConstraintLayout constrain;
    private Unbinder unbinder;

    /***
     * 关闭当前Activity
     */
    public static void finishActivity() {
        // Checks both the holder and what it refers to, so a call before any onCreate, or after
        // the activity was collected, does nothing.
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_update);
        unbinder = ButterKnife.bind(this);
        // Alpha 8 out of 255 leaves the background about 3% opaque.
        constrain.getBackground().setAlpha(8);
        //将此Activity转换为弱引用
        sActivityRef = new WeakReference<>(this);
        // 显示遮罩升级
        FinashFragment.newInstance().show(getSupportFragmentManager(),null);
    }
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
