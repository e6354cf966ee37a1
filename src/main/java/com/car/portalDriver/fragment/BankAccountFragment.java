/*
 * Branch picker for the bank card form: lists the branches passed in (setData replaces them),
 * marks the current one, and a tap hands the chosen branch's name and id ("branchName",
 * "branchId") to WriteBankCardinfoActivity.resultAccount and closes.
 */
package com.car.portalDriver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portalDriver.activity.WriteBankCardinfoActivity;
import com.car.portalDriver.entity.BranchInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class BankAccountFragment extends DialogFragment {

    private String title;
    private String branchName;
    private int branchId;
    private List<BranchInfoEntity> branches = new ArrayList<>();

    public static BankAccountFragment newInstance(String title, String branchName, int branchId, List<BranchInfoEntity> branches) {
        BankAccountFragment fragment = new BankAccountFragment();
        fragment.title = title;
        fragment.setData(branchName, branchId, branches);
        return fragment;
    }

    public void setData(String branchName, int branchId, List<BranchInfoEntity> branches) {
        this.branchName = branchName;
        this.branchId = branchId;
        this.branches = branches == null ? new ArrayList<>() : branches;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        root.addView(titleView);
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < branches.size(); i++) {
            names.add(branches.get(i).getBankName());
            if (branches.get(i).getId() == branchId) {
                checked = i;
            }
        }
        ListView list = new ListView(requireContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            BranchInfoEntity branch = branches.get(position);
            Intent data = new Intent();
            data.putExtra("branchName", branch.getBankName());
            data.putExtra("branchId", branch.getId());
            if (getActivity() instanceof WriteBankCardinfoActivity) {
                ((WriteBankCardinfoActivity) getActivity()).resultAccount(WriteBankCardinfoActivity.BANK_CODE, Activity.RESULT_OK, data);
            }
            dismiss();
        });
        root.addView(list);
        return root;
    }
}
