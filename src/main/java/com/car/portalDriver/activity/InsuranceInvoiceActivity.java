/*
 * Insurance invoice menu, opened from the insurance records: each entry (issue an invoice, the
 * invoice rules, plain and special invoice history) opens its page of the insurance H5 pages in
 * ShoppingActivity.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityInsuranceInvoiceBinding;

public class InsuranceInvoiceActivity extends RetriveBaseactivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInsuranceInvoiceBinding binding = ActivityInsuranceInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("保险发票");
        binding.invoiceIssue.setOnClickListener(v -> openPage("commodity/insurance/invoice/issue/main.html"));
        binding.invoiceRule.setOnClickListener(v -> openPage("commodity/insurance/invoice/rule/main.html"));
        binding.plainInvoiceHistory.setOnClickListener(v -> openPage("commodity/insurance/invoice/plain/main.html"));
        binding.specialInvoiceHistory.setOnClickListener(v -> openPage("commodity/insurance/invoice/special/main.html"));
    }

    private void openPage(String pageUrl) {
        Intent intent = new Intent(this, ShoppingActivity.class);
        intent.putExtra("pageType", "shopping");
        intent.putExtra("pageUrl", pageUrl);
        startActivity(intent);
    }
}
