/*
 * Lazy loading for tabbed fragments: getData runs only once the view is ready (onActivityCreated)
 * and the fragment is marked visible (setUserVisibleHint), so whichever of the two arrives last
 * triggers it. The two flags are shared with subclasses, and the host Activity is kept from
 * onAttach.
 */
package com.car.portalDriver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class MainBaseFragment extends RxFragment {

    /**
     * Set once in onActivityCreated and never cleared here.
     */
    protected boolean isViewInitiated;
    /**
     * Set after the first getData so later calls skip fetching unless forceUpdate is true.
     */
    protected boolean isDataInitiated;
    /**
     * 限定开始获取数据
     *
     * @return true: 可以获取数据
     * false: 目前不可获取数据
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // If the visible hint arrives first, isViewInitiated is still false and nothing happens;
        // the call in onActivityCreated then fetches. forceUpdate bypasses only the
        // isDataInitiated check.
        if (getUserVisibleHint() && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Set after getData returns, so if getData throws, the flag stays false and the next
            // call tries again.
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    public abstract void getData();

    private Activity mActivity;
    public Activity getmActivity() {
        return mActivity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; getmActivity returns null before attach.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super so getUserVisibleHint already reflects the new value.
        prepareFetchData();
    }

    public abstract void onFragmentChange(boolean isShowing);

    public abstract void search();

    public abstract void onWindowFocusChanged(boolean focus);

}
