// Stand-in for Baidu Navi SDK's RGCarUiContext: the UI context of guidance on a car screen.
package com.baidu.navisdk.pronavi.car;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.navisdk.module.pronavi.model.RGMapModel;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.ui.routeguide.subview.RGSubViewListener;

public class RGCarUiContext extends UiContext {
    protected final Activity activity;
    /** The page's data center (framework.data.model.DataCenter). */
    protected final Object dataCenter;
    protected final RGMapModel map;
    protected final RGSubViewListener eventBus;
    protected final ViewGroup root;
    protected final RGBaseLogicFrame logicFrame;

    public RGCarUiContext(Activity activity, Object dataCenter, RGMapModel map, RGSubViewListener eventBus,
                          ViewGroup root, RGBaseLogicFrame logicFrame) {
        this.activity = activity;
        this.dataCenter = dataCenter;
        this.map = map;
        this.eventBus = eventBus;
        this.root = root;
        this.logicFrame = logicFrame;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public boolean isCarMode() {
        return true;
    }

    @Override
    public RGMapModel getMapController() {
        return map;
    }

    public boolean onUiAction(String action, Bundle bundle) {
        return false;
    }

    public boolean onUserAction(String action) {
        return false;
    }
}
