/*
 * Shows read-only insurance terms for a goods order. The order id and an InsuranceDetailsEntity
 * travel in the fragment arguments, which newInstance sets. The first onCreateView inflates the
 * layout and calls initView, which reads the arguments and fills every text view. Later calls
 * reuse the cached view: they detach it from its old parent and do not refill it. A ButterKnife
 * binding is made on every call.
 */
package com.car.portalDriver.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.InsuranceDetailsEntity;
import com.car.portalDriver.util.StringUtil;

public class InsuranceDetailFragment extends Fragment {

    private int goodsOrderId;
    View view;
    Unbinder unbinder;

    private TextView txt_route_desc,txt_deductible_desc,txt_statement_desc,txt_rate,txt_scope_coverage,txt_coverage_remark;
    private TextView txt_apply_goods,txt_surrenderDesc;
    private Button btn_insure;
    private LinearLayout ll_apply_goods;

    public InsuranceDetailsEntity insuranceDetailsEntity;

    private void initView(View view){
        // This depends on arguments built by newInstance. The entity must be non-null, because
        // every setter call below dereferences it.
        goodsOrderId = getArguments().getInt("goodsOrderId");
        insuranceDetailsEntity = (InsuranceDetailsEntity) getArguments().getSerializable("entity");
        txt_route_desc = view.findViewById(R.id.txt_route_desc);
        txt_deductible_desc = view.findViewById(R.id.txt_deductible_desc);
        txt_statement_desc = view.findViewById(R.id.txt_statement_desc);
        txt_rate = view.findViewById(R.id.txt_rate);
        txt_scope_coverage = view.findViewById(R.id.txt_scope_coverage);
        txt_coverage_remark = view.findViewById(R.id.txt_coverage_remark);
        txt_apply_goods = view.findViewById(R.id.txt_apply_goods);
        ll_apply_goods = view.findViewById(R.id.ll_apply_goods);
        txt_surrenderDesc = view.findViewById(R.id.txt_surrenderDesc);

        txt_route_desc.setText(insuranceDetailsEntity.getRouteDesc());
        // The rate is shown as a "per ten thousand" figure; for example, an outside rate of 3
        // displays "万分之3".
        txt_rate.setText("万分之"+insuranceDetailsEntity.getOutsideRate());
        // For example, min 1 and max 50 render as "保额范围：1-50万".
        txt_scope_coverage.setText("保额范围："+insuranceDetailsEntity.getMinInsuranceAmount()+"-"+insuranceDetailsEntity.getMaxInsuranceAmount()+"万");
        // The description is wrapped in parentheses so that setTextStyleWithSpan can colour
        // everything between them.
        setTextStyleWithSpan("("+insuranceDetailsEntity.getSurrenderDesc()+")");
        txt_coverage_remark.setText(insuranceDetailsEntity.getMaxInsuranceSupplement());
        txt_deductible_desc.setText(insuranceDetailsEntity.getDeductibleDesc());
        txt_statement_desc.setText(insuranceDetailsEntity.getStatementDesc());

        // When the goods type is null or empty, the whole apply-goods row is hidden and its text
        // view is never set.
        if (StringUtil.isNullOrEmpty(insuranceDetailsEntity.getGoodType())){
            ll_apply_goods.setVisibility(View.GONE);
        }else {
            txt_apply_goods.setText(insuranceDetailsEntity.getGoodType());
        }
    }

    public static InsuranceDetailFragment newInstance(int goodsOrderId, InsuranceDetailsEntity entity){
        InsuranceDetailFragment fragment = new InsuranceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsOrderId",goodsOrderId);
        bundle.putSerializable("entity",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*添加规则提示*/
    private void setTextStyleWithSpan(String totalStr) {
        SpannableString spannableStr = new SpannableString(totalStr);
        // 对括号内的文字设置颜色
        int start = 1;
        // The span runs from index 1 to length-1, so only the brackets stay uncoloured. For
        // example, "(abc)" has length 5, so the span covers indices 1 to 4, which is "abc". The
        // string must be at least 2 characters, which holds because the only caller always adds
        // both brackets.
        int end = totalStr.length()-1;
        //  ForegroundColorSpan是表示对部分字符串设置指定颜色
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.route_insure)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_surrenderDesc.setText(spannableStr);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view field outlives view destruction, so the arguments are read and the texts are
        // filled only on the first creation.
        if (null == view) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_insurance_details, null);
            initView(view);
        } else {
            // A view can have only one parent. Removing it from its old parent first lets the same
            // instance be returned and attached again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        }
        // A fresh Unbinder is created on each onCreateView call, including when the cached view is
        // reused.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }
}
