/*
 * Bank picker for the bank card form: lists the banks passed in, marks the current one, and a tap
 * hands the chosen bank's name and direct-link code ("bankName", "bankCode") to
 * WriteBankCardinfoActivity.result and closes.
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
import com.car.portalDriver.entity.BankInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class BankNameFragment extends DialogFragment {

    private String title;
    private String bankName;
    private List<BankInfoEntity> banks = new ArrayList<>();

    public static BankNameFragment newInstance(String title, String bankName, List<BankInfoEntity> banks) {
        BankNameFragment fragment = new BankNameFragment();
        fragment.title = title;
        fragment.bankName = bankName;
        if (banks != null) {
            fragment.banks = banks;
        }
        return fragment;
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
        for (int i = 0; i < banks.size(); i++) {
            names.add(banks.get(i).getBankName());
            if (banks.get(i).getBankName() != null && banks.get(i).getBankName().equals(bankName)) {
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
            BankInfoEntity bank = banks.get(position);
            Intent data = new Intent();
            data.putExtra("bankName", bank.getBankName());
            data.putExtra("bankCode", bank.getDirectBankCode());
            if (getActivity() instanceof WriteBankCardinfoActivity) {
                ((WriteBankCardinfoActivity) getActivity()).result(WriteBankCardinfoActivity.BANK_CODE, Activity.RESULT_OK, data);
            }
            dismiss();
        });
        root.addView(list);
        return root;
    }
}
