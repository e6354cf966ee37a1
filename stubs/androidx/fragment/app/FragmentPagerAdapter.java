// Stand-in for androidx.fragment.app.FragmentPagerAdapter (androidx.fragment): a PagerAdapter whose pages are fragments, detached when off screen and told by setUserVisibleHint which one is current.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    @Deprecated
    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != mCurrentPrimaryItem) fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) mCurTransaction = mFragmentManager.beginTransaction();
        mCurTransaction.detach((Fragment) object);
        if (object == mCurrentPrimaryItem) mCurrentPrimaryItem = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == mCurrentPrimaryItem) return;
        if (mCurrentPrimaryItem != null) mCurrentPrimaryItem.setUserVisibleHint(false);
        if (fragment != null) fragment.setUserVisibleHint(true);
        mCurrentPrimaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            FragmentTransaction t = mCurTransaction;
            mCurTransaction = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
