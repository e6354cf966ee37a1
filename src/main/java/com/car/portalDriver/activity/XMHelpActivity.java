/*
 * Shows a static help page whose title text comes from string resources. Views are injected by
 * ButterKnife in onCreate and released in onDestroy. A fast-click guard stops the back action from
 * firing twice.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.view.BaseTitleView;

public class XMHelpActivity extends BaseActivity {
    /**
     * Kept from ButterKnife.bind so the bindings can be released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.baseTitleView)
    BaseTitleView baseTitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpxm);

        unbinder = ButterKnife.bind(this);

        baseTitleView.setRtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        baseTitleView.setTitle(getResources().getString(R.string.txt_help_xm));
    }

    @Override
    public void onDestroy() {
        // Unbinds once and then clears the reference, so a second call cannot unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
