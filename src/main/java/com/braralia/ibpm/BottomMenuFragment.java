/*
 * Shows a list of menu items as a dialog docked to the bottom edge of the screen at full width,
 * with a cancel row that dismisses it. The caller passes items through setMenuItemEntities,
 * usually before show. onCreateView then wraps that same list in a MenuItemAdapter for the
 * ListView, and later calls to setMenuItemEntities forward the new list to that adapter. onStart
 * sizes and docks the window each time the dialog starts, and onStop attaches an exit animation to
 * the view. show skips the call when the manager is gone, and it runs pending transactions at once
 * so the dialog is attached when show returns.
 */
package com.braralia.ibpm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 描述：通用底部菜单
 */
public class BottomMenuFragment extends DialogFragment{

    private final String TAG = "BottomMenuFragment";
    /**
     * Returns the list reference the fragment holds, which is the same list the adapter reads once
     * the view exists.
     */
    public List<MenuItemEntity> getMenuItemEntities() {
        return menuItemEntities;
    }

    /**
     * 菜单选项列表
     */
    private List<MenuItemEntity> menuItemEntities;
    /**
     * Created in onCreateView, so it stays null until the view is built; setMenuItemEntities
     * checks for this before forwarding.
     */
    private MenuItemAdapter menuItemAdapter;


    public BottomMenuFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e("showBottom2 ", "onCreateView");
        // Removes the title bar and clears the window background so only the inflated layout is
        // seen; these calls use the dialog that DialogFragment builds before onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.menu_animation);

        View view = inflater.inflate(R.layout.fragment_bottom_menu,container,false);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: tv_cancel");
                getDialog().dismiss();
            }
        });

        ListView lvMenu = view.findViewById(R.id.lv_menu);
        // The adapter shares the fragment's list, so items set before show appear on the first
        // draw.
        menuItemAdapter = new MenuItemAdapter(menuItemEntities);
        lvMenu.setAdapter(menuItemAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(TAG, "onDetach: ");
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is the full display width in pixels, for example 1080 on a screen 1080 pixels
        // wide, while the height keeps whatever the window attributes already hold.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        // Attributes are read back after setLayout, so the new width is kept when they are written
        // again with bottom gravity.
        wl.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wl);
    }

    @Override
    public void onStop() {
        // The exit animation is set on the root view before super.onStop runs.
        getView().setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.menu_disappear));
        super.onStop();
    }

    public void setMenuItemEntities(List<MenuItemEntity> menuItemEntities) {
        // Stores the list even before the view exists; once the adapter exists, it gets the same
        // list and redraws.
        this.menuItemEntities = menuItemEntities;
        if (menuItemAdapter != null){
            menuItemAdapter.setMenuItemEntities(menuItemEntities);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Log.e("showBottom2 ", "show1");
        // Returns quietly when the manager is null or destroyed, so the caller gets neither a
        // dialog nor an error.
        if (manager == null || manager.isDestroyed()) {
            Log.e("showBottom2 ", "show2");
            return;
        }
        try {
            Log.e("showBottom2 ", "show3");
            super.show(manager, tag);
            Log.e("showBottom2 ", "show4");
            // Runs the add transaction now so the fragment is attached when show returns; any
            // exception from showing is logged and swallowed.
            manager.executePendingTransactions();
        } catch (Exception e) {
            Log.e("showBottom2 ", "show5"+ e.getMessage());
            e.printStackTrace();
        }
    }
}
