// Stand-in for blankj AndroidUtilCode's FragmentUtils: fragment transactions through the FragmentManager.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    public static void removeAll(FragmentManager fm) {
        List<Fragment> fragments = new ArrayList<>(fm.getFragments());
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                ft.remove(f);
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
