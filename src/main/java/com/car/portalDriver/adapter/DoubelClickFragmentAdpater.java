/*
 * Feeds the goods detail fragments of the swipeable detail screen to its view pager, one page
 * each.
 */
package com.car.portalDriver.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DoubelClickFragmentAdpater extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;

    public DoubelClickFragmentAdpater(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
