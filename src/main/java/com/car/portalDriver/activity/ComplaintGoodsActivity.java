/*
 * Complaint about a goods source ("goodsId" extra, also read under GOODS_ID): the driver ticks one
 * or more reasons, may add a remark, and submit sends them through GoodsService.complain. The
 * phone line dials the service number.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityComplaintBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintGoodsActivity extends RetriveBaseactivity {

    private ActivityComplaintBinding binding;
    private CheckBox[] reasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("货源投诉");
        reasons = new CheckBox[]{binding.checkComplaint1, binding.checkComplaint2, binding.checkComplaint3,
                binding.checkComplaint4, binding.checkComplaint5, binding.checkComplaint6, binding.checkComplaint7};
        binding.setClickListener(this::onClick);
    }

    private void onClick(View v) {
        if (v == binding.btnSum) {
            submit();
        } else if (v == binding.txtTel) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.txtTel.getText())));
        }
    }

    private void submit() {
        int goodsId = getIntent().getIntExtra("goodsId", 0);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i].isChecked()) {
                types.add(String.valueOf(i + 1));
            }
        }
        if (types.isEmpty()) {
            ToastUtil.show("请选择投诉原因");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("complaintType", TextUtils.join(",", types));
        map.put("complaintsRemarks", binding.editExtra.getText().toString());
        binding.btnSum.setEnabled(false);
        GoodsService.getGoodsService().complain(map, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                binding.btnSum.setEnabled(true);
                BaseEntity entity = GsonUtils.getInstance().fromJson(args[0].toString(), BaseEntity.class);
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Object... args) {
                binding.btnSum.setEnabled(true);
                super.onError(args);
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
