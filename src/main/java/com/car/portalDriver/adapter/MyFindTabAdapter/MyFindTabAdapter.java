/*
 * Backs a ViewPager with a list of fragments and their tab titles, paired by index. The page count
 * comes from the title list, so both lists must be equally long and in the same order.
 */
package com.car.portalDriver.adapter.MyFindTabAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFindTabAdapter extends FragmentPagerAdapter {
	private List<Fragment> mFragmentList;
	private List<String> mTitles;

	public MyFindTabAdapter(FragmentManager manager,
			List<Fragment> fragmentList, List<String> titles) {
		super(manager);
		// The lists are stored as passed, so later changes by the caller show through here.
		mFragmentList = fragmentList;
		mTitles = titles;
	}

	@Override
	public int getCount() {
		return mTitles.size();
	}

	@Override
	public Fragment getItem(int position) {
		return mFragmentList.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}
}
