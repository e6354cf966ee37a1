/*
 * Binds the insurance-detail layout, whose root is a LinearLayout, to one LinearLayout and eight
 * TextViews. Each of them must be present. inflate always inflates unattached and then calls bind.
 * bind looks up the views one at a time in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class FragmentInsuranceDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyGoods;

  @NonNull
  public final TextView txtApplyGoods;

  @NonNull
  public final TextView txtCoverageRemark;

  @NonNull
  public final TextView txtDeductibleDesc;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRouteDesc;

  @NonNull
  public final TextView txtScopeCoverage;

  @NonNull
  public final TextView txtStatementDesc;

  @NonNull
  public final TextView txtSurrenderDesc;

  private FragmentInsuranceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyGoods, @NonNull TextView txtApplyGoods,
      @NonNull TextView txtCoverageRemark, @NonNull TextView txtDeductibleDesc,
      @NonNull TextView txtRate, @NonNull TextView txtRouteDesc,
      @NonNull TextView txtScopeCoverage, @NonNull TextView txtStatementDesc,
      @NonNull TextView txtSurrenderDesc) {
    this.rootView = rootView;
    this.llApplyGoods = llApplyGoods;
    this.txtApplyGoods = txtApplyGoods;
    this.txtCoverageRemark = txtCoverageRemark;
    this.txtDeductibleDesc = txtDeductibleDesc;
    this.txtRate = txtRate;
    this.txtRouteDesc = txtRouteDesc;
    this.txtScopeCoverage = txtScopeCoverage;
    this.txtStatementDesc = txtStatementDesc;
    this.txtSurrenderDesc = txtSurrenderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, which bind requires. Attaching, when
    // asked, happens manually on the next lines.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, if
    // llApplyGoods and txtApplyGoods are found but txtCoverageRemark is not, id still holds
    // 2131302386 at the throw and the later views are never searched.
    missingId: {
      id = R.id.ll_apply_goods;
      LinearLayout llApplyGoods = ViewBindings.findChildViewById(rootView, id);
      if (llApplyGoods == null) {
        break missingId;
      }

      id = R.id.txt_apply_goods;
      TextView txtApplyGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyGoods == null) {
        break missingId;
      }

      id = R.id.txt_coverage_remark;
      TextView txtCoverageRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverageRemark == null) {
        break missingId;
      }

      id = R.id.txt_deductible_desc;
      TextView txtDeductibleDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductibleDesc == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_route_desc;
      TextView txtRouteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteDesc == null) {
        break missingId;
      }

      id = R.id.txt_scope_coverage;
      TextView txtScopeCoverage = ViewBindings.findChildViewById(rootView, id);
      if (txtScopeCoverage == null) {
        break missingId;
      }

      id = R.id.txt_statement_desc;
      TextView txtStatementDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStatementDesc == null) {
        break missingId;
      }

      id = R.id.txt_surrenderDesc;
      TextView txtSurrenderDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSurrenderDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast of rootView throws
      // ClassCastException if it is not a LinearLayout.
      return new FragmentInsuranceDetailBinding((LinearLayout) rootView, llApplyGoods,
          txtApplyGoods, txtCoverageRemark, txtDeductibleDesc, txtRate, txtRouteDesc,
          txtScopeCoverage, txtStatementDesc, txtSurrenderDesc);
    }
    // The message carries the resource name of the id that failed, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
