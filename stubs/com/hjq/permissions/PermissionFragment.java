// Part of the XXPermissions stand-in: a headless framework Fragment that asks the system for the permissions and reports back.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final AtomicInteger CODES = new AtomicInteger(1);
    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;

    static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        fragment.requestCode = CODES.getAndIncrement() & 0xFF;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || permissions == null) {
            return;
        }
        requested = true;
        requestPermissions(permissions.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] names, int[] results) {
        if (code != requestCode || permissions == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            } else {
                denied.add(names[i]);
            }
        }
        List<String> all = permissions;
        OnPermissionCallback cb = callback;
        OnPermissionInterceptor ic = interceptor;
        permissions = null;
        callback = null;
        interceptor = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            ic.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), cb);
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String p : denied) {
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            ic.deniedPermissionRequest(activity, all, denied, doNotAskAgain, cb);
        }
        ic.finishPermissionRequest(activity, all, false, cb);
    }
}
