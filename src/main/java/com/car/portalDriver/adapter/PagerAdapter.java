/*
 * Feeds a caller-owned list of fragments to a state-saving view pager, one page per list entry.
 * Every position is reported as changed, so a data-set refresh rebuilds every page. The adapter
 * also tracks the page the pager shows. getItem and getCount both read the same list, and getItem
 * may lengthen it.
 */
package com.car.portalDriver.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Updated in setPrimaryItem whenever the pager settles on a page, and null until the first
     * such call.
     */
    public Fragment currentFragment;
    /**
     * Kept by reference, so the caller's edits are visible here, and appends made by getItem reach
     * the caller's list.
     */
    private final List<Fragment> fragments;

    public PagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    // Pages are kept alive; nothing is destroyed here
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    // 必须重写，否则刷新无效
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 告诉适配器把数据删除，重新装载
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        if (fragments.size() > position) {
            f = fragments.get(position);
            if (f != null) {
                return f;
            }
        }

        // When position is past the end, nulls are appended until it is a valid index. For
        // example, size 2 and position 3 appends two nulls, so getCount then returns 4.
        while (position >= fragments.size()) {
            fragments.add(null);
        }

        return f;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Recorded before delegating so currentFragment matches the object the pager has just made
        // primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
