// Stand-in for Baidu Navi SDK's RGUiFrame: a guidance UI frame: its root view, module groups, top modules,
// API interception and a state machine of RGUiStates.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.statemachine.State;
import com.baidu.navisdk.uiframe.UiModuleGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RGUiFrame<C extends UiContext> {
    protected final String TAG;
    protected final C uiContext;
    protected final View view;
    protected ViewGroup rootView;
    private final boolean main;
    private final Map<String, State> states = new LinkedHashMap<>();
    private final List<UiModuleGroup<C>> moduleGroups = new ArrayList<>();
    private String[] topModules = new String[0];
    private State current;

    public RGUiFrame(String name, C uiContext, View view, boolean main) {
        this.TAG = name;
        this.uiContext = uiContext;
        this.view = view;
        this.main = main;
        uiContext.setFrame(this);
    }

    public C getUiContext() {
        return uiContext;
    }

    public boolean isMainFrame() {
        return main;
    }

    public abstract UiModuleGroup<C> createModuleRoot(View view, String moduleName);

    public void setTopModules(String[] modules) {
        topModules = modules;
    }

    public List<String> getTopModules() {
        return Arrays.asList(topModules);
    }

    public ApiResult intercept(ApiRequest request) {
        return null;
    }

    public void onAttach() {
        if (moduleGroups.isEmpty()) {
            moduleGroups.add(createModuleRoot(view, ""));
        }
    }

    public void onDetach() {
        for (UiModuleGroup<C> g : moduleGroups) g.onDestroy();
        moduleGroups.clear();
    }

    public void loadModules(int orientation, String[] steps) {
        for (UiModuleGroup<C> g : moduleGroups) {
            for (String step : steps) g.load(orientation, step);
        }
    }

    public ViewGroup loadUiFrameRootView(Context context, int screenType) {
        return rootView;
    }

    public void addState(State state) {
        states.put(state.getName(), state);
        if (current == null) current = state;
    }

    public State findState(String name) {
        return states.get(name);
    }

    public State getCurrentState() {
        return current;
    }

    public void transitionTo(State next) {
        if (next == null || next == current) return;
        State from = current;
        if (from != null) from.onExit(from, next, null);
        current = next;
        next.onEnter(from, next, null);
    }

    void handleStateMessage(Message msg) {
        if (current != null) current.handleMessage(msg);
    }
}
