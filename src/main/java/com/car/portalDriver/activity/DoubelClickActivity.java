/*
 * Shows goods detail pages in a swipeable ViewPager. onCreate binds the pager, reads the goods
 * list and start position from the intent, and initdata builds one DoubleClickFragemnt1 per goods
 * id from that position to the end. The fragments go to DoubelClickFragmentAdpater, and onDestroy
 * releases the ButterKnife binding.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.DoubelClickFragmentAdpater;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.fragment.DoubleClickFragemnt1;

import java.util.ArrayList;
import java.util.List;

public class DoubelClickActivity extends RetriveBaseactivity {
    DoubelClickFragmentAdpater adpater;
    /**
     * Filled only by initdata; its order is the page order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.view_see)
    ViewPager viewSee;
    private Unbinder unbinder;
    private ArrayList<Goods> listObj;

    /**
     * Never read or written by the code here.
     */
    int result_right;
    int position;

    private void initdata() {

        // Starts at position, so page 0 is the item the user tapped; items before it get no page.
        // For example, with 5 goods and position 2, three pages are built for items 2, 3 and 4.
        // With position at or past the size, the pager is empty.
        for (int i = position; i < listObj.size(); i++) {
            fragmentList.add(DoubleClickFragemnt1.newInstance(listObj.get(i).getId()));
        }

        adpater = new DoubelClickFragmentAdpater(getSupportFragmentManager(), fragmentList);

        viewSee.setAdapter(adpater);
        // All three callbacks are empty, so the listener has no effect.
        viewSee.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubel_click);
        unbinder = ButterKnife.bind(this);

        // The intent must carry the "goods" list, because initdata calls size() on it. position
        // defaults to 0 when the extra is absent.
        listObj= getIntent().getParcelableArrayListExtra("goods");
        position= getIntent().getIntExtra("position",0);

        // Runs after ButterKnife.bind, because initdata sets the adapter on the bound viewSee.
        initdata();

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
