/*
 * Shows a driver's orders as six tabbed pages, each an OrderFragment filtered by its own list of
 * status codes, plus a full-screen popup grid of the same tab titles for jumping straight to a
 * tab. The view is inflated once and cached in rootView, while the tabs, pages and popup are built
 * lazily the first time setUserVisibleHint reports the fragment visible. The titles list is shared
 * by the tabs and the popup grid, so initViewPage must fill it before initView builds the popup. A
 * grid position is used directly as a tab index.
 */
package com.car.portalDriver.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.LinePopuGridAdapter;
import com.car.portalDriver.adapter.PagerAdapter;
import com.car.portalDriver.databinding.ActivityPairedListBinding;
import com.car.portalDriver.util.GoodsOrderStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 配货信息
 */
@SuppressLint({"UseSparseArrays", "InflateParams"})
public class PairedListFragment extends MainBaseFragment {

    // Stays null until initView runs, so the drop-down click handler only exists once the popup
    // has been built.
    private PopupWindow popupWindow = null;
    private ActivityPairedListBinding binding;
    // fragments and titles are parallel lists: index i of titles names page i of fragments.
    private final List<Fragment> fragments = new ArrayList<>(6);
    private final ArrayList<String> titles = new ArrayList<>(6);
    // Cached so that later calls to onCreateView return the same hierarchy instead of inflating a
    // new binding.
    private View rootView;
    // Guards the one-time setup; without it every visibility change would append six more titles
    // and pages.
    private boolean isFirst = true;

    // Builds a focusable popup that fills the screen, with a grid of the tab titles; tapping the
    // background dismisses it, and tapping an item selects the tab at that index.
    public void initPopupWindow() {
        /*
         * 指定一个LinearLayout作为popupWindow的容器
         */
        @SuppressLint("InflateParams") View popupContentView = LayoutInflater.from(requireContext()).inflate(R.layout.popupwindow_grid_view, null);
        LinearLayout lavPopupContent = popupContentView.findViewById(R.id.lavPopupContent);
        GridView gridView = popupContentView.findViewById(R.id.search_grid);
        popupWindow = new PopupWindow(popupContentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        //背景颜色
        lavPopupContent.getBackground().setAlpha(100);
        //gridView控件绑定适配器
        LinePopuGridAdapter mPopuGridAdapter = new LinePopuGridAdapter(requireContext());
        gridView.setAdapter(mPopuGridAdapter);
        mPopuGridAdapter.setList(titles);
        mPopuGridAdapter.notifyDataSetChanged();

        //给popupWindow绑定点击listen ，然后在点击弹出窗口之后再隐藏起弹出窗口
        popupContentView.setOnClickListener(view -> popupWindow.dismiss());

        //gridView控件添加点击事件
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The grid and the tabs both come from titles in the same order, so position i maps to
            // tab i; requireNonNull throws if no tab exists there.
            Objects.requireNonNull(binding.tabOrder.getTabAt(position)).select();
            popupWindow.dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; rootView and binding are then reused for later view
        // creations.
        if (rootView == null) {
            binding = ActivityPairedListBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Hides the app bar, fills titles and fragments in matching order, and wires the pager and
    // tabs; the first page gets a single -1 rather than a code from GoodsOrderStatusEnum.
    private void initViewPage() {
        rootView.findViewById(R.id.appbar).setVisibility(View.GONE);
        titles.add("所有");
        titles.add("新单");
        titles.add("在途");
        titles.add("结束");
        titles.add("取消");
        titles.add("投诉");
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Collections.singletonList(-1))));
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_0.getStatus()))));
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Arrays.asList(GoodsOrderStatusEnum.st_3.getStatus(),
                GoodsOrderStatusEnum.st_13.getStatus(),
                GoodsOrderStatusEnum.st_11.getStatus(),
                GoodsOrderStatusEnum.st_6.getStatus(),
                GoodsOrderStatusEnum.st_5.getStatus(),
                GoodsOrderStatusEnum.st_6.getStatus(),
                GoodsOrderStatusEnum.st_38.getStatus(),
                GoodsOrderStatusEnum.st_21.getStatus(),
                GoodsOrderStatusEnum.st_1.getStatus()
        ))));
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_15.getStatus()))));
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Arrays.asList(GoodsOrderStatusEnum.st_9.getStatus(),
                GoodsOrderStatusEnum.st_2.getStatus()))));
        fragments.add(OrderFragment.newInstance(new ArrayList<>(Arrays.asList(GoodsOrderStatusEnum.st_10.getStatus(),
                GoodsOrderStatusEnum.st_20.getStatus()))));
        // Pages live under the child fragment manager, so they are nested inside this fragment.
        PagerAdapter myPagerAdapter = new PagerAdapter(getChildFragmentManager(),
                fragments);
        binding.vpOrder.setAdapter(myPagerAdapter);
        for (int i = 0; i < titles.size(); i++) {
            binding.tabOrder.addTab(binding.tabOrder.newTab().setText(titles.get(i)));
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the loop below applies
        // the text from titles again.
        binding.tabOrder.setupWithViewPager(binding.vpOrder);
        for (int i = 0; i < titles.size(); i++) {
            Objects.requireNonNull(binding.tabOrder.getTabAt(i)).setText(titles.get(i));
        }
        if (!titles.isEmpty()) {
            Objects.requireNonNull(binding.tabOrder.getTabAt(0)).select();
        }
        // Keeps one page on each side of the current page alive.
        binding.vpOrder.setOffscreenPageLimit(1);
        binding.vpOrder.setCurrentItem(0);
    }

    // Must run after initViewPage, because initPopupWindow hands titles to the grid adapter.
    private void initView() {
        initPopupWindow();
        binding.imOrderDropDown.setOnClickListener(v -> {
            popupWindow.setTouchable(true);
            popupWindow.showAsDropDown(binding.vpOrder);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // These overrides do nothing in this fragment.
    @Override
    public void onFragmentChange(boolean hiddenChanged) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void getData() {

    }

    @Override
    public void search() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Relies on onCreateView having already set binding and rootView; initViewPage runs before
    // initView so that the popup sees the filled titles.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            initViewPage();
            initView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only in onDestroy, so the binding stays paired with the cached rootView while
        // the view is torn down and recreated.
        binding = null;
    }
}
