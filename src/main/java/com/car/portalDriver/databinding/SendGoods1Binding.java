/*
 * Binds the send_goods1 screen layout into one object with a final field per view. The layout is a
 * RelativeLayout root holding an app bar, toolbar, two buttons, two edit fields, a FlowListView,
 * an image, two content sections and several text labels. inflate creates the view tree and hands
 * it to bind. bind resolves every required id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Fields are set once in the
 * constructor and never change, so a binding stays tied to the tree it was built from.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.FlowListView;
import com.google.android.material.appbar.AppBarLayout;

public final class SendGoods1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout Apptooler;

  @NonNull
  public final Button btnPayCashPledge;

  @NonNull
  public final Button btnSendGoods;

  @NonNull
  public final EditText editBossPhone;

  @NonNull
  public final EditText editExtra;

  @NonNull
  public final FlowListView fLv;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * Not a child view. bind stores the root RelativeLayout here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout swipeLayoutDepart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBingingState;

  @NonNull
  public final TextView txtOp;

  @NonNull
  public final TextView txtSelectBoss;

  @NonNull
  public final TextView txtStatusDesc;

  @NonNull
  public final TextView txtUnbind;

  private SendGoods1Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout Apptooler,
      @NonNull Button btnPayCashPledge, @NonNull Button btnSendGoods,
      @NonNull EditText editBossPhone, @NonNull EditText editExtra, @NonNull FlowListView fLv,
      @NonNull ImageView imgRecord, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull RelativeLayout swipeLayoutDepart,
      @NonNull Toolbar toolbar, @NonNull TextView txtBingingState, @NonNull TextView txtOp,
      @NonNull TextView txtSelectBoss, @NonNull TextView txtStatusDesc,
      @NonNull TextView txtUnbind) {
    this.rootView = rootView;
    this.Apptooler = Apptooler;
    this.btnPayCashPledge = btnPayCashPledge;
    this.btnSendGoods = btnSendGoods;
    this.editBossPhone = editBossPhone;
    this.editExtra = editExtra;
    this.fLv = fLv;
    this.imgRecord = imgRecord;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.swipeLayoutDepart = swipeLayoutDepart;
    this.toolbar = toolbar;
    this.txtBingingState = txtBingingState;
    this.txtOp = txtOp;
    this.txtSelectBoss = txtSelectBoss;
    this.txtStatusDesc = txtStatusDesc;
    this.txtUnbind = txtUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to show or attach. Every other field is a descendant of it, except
    // swipeLayoutDepart, which is this same view.
    return rootView;
  }

  @NonNull
  public static SendGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and the inflater has no container to build
    // layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root rather than
    // parent, and bind can cast it to RelativeLayout. Attachment happens only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.send_goods1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGoods1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path. id is assigned before each lookup, so after a break it still holds the id that was
    // missing.
    missingId: {
      id = R.id.Apptooler;
      AppBarLayout Apptooler = ViewBindings.findChildViewById(rootView, id);
      if (Apptooler == null) {
        break missingId;
      }

      id = R.id.btn_pay_cash_pledge;
      Button btnPayCashPledge = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCashPledge == null) {
        break missingId;
      }

      id = R.id.btn_send_goods;
      Button btnSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGoods == null) {
        break missingId;
      }

      id = R.id.edit_boss_phone;
      EditText editBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (editBossPhone == null) {
        break missingId;
      }

      id = R.id.edit_extra;
      EditText editExtra = ViewBindings.findChildViewById(rootView, id);
      if (editExtra == null) {
        break missingId;
      }

      id = R.id.fLv;
      FlowListView fLv = ViewBindings.findChildViewById(rootView, id);
      if (fLv == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.ll_content_1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content_2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      // The root view itself fills this role, so it is cast rather than searched for.
      // findChildViewById looks only among the root's descendants and would not return the root.
      RelativeLayout swipeLayoutDepart = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_binging_state;
      TextView txtBingingState = ViewBindings.findChildViewById(rootView, id);
      if (txtBingingState == null) {
        break missingId;
      }

      id = R.id.txt_op;
      TextView txtOp = ViewBindings.findChildViewById(rootView, id);
      if (txtOp == null) {
        break missingId;
      }

      id = R.id.txt_select_boss;
      TextView txtSelectBoss = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBoss == null) {
        break missingId;
      }

      id = R.id.txt_status_desc;
      TextView txtStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDesc == null) {
        break missingId;
      }

      id = R.id.txt_unbind;
      TextView txtUnbind = ViewBindings.findChildViewById(rootView, id);
      if (txtUnbind == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new SendGoods1Binding((RelativeLayout) rootView, Apptooler, btnPayCashPledge,
          btnSendGoods, editBossPhone, editExtra, fLv, imgRecord, llContent1, llContent2,
          swipeLayoutDepart, toolbar, txtBingingState, txtOp, txtSelectBoss, txtStatusDesc,
          txtUnbind);
    }
    // Example: if txt_op is absent, the break skips the return and id still equals R.id.txt_op.
    // getResourceName turns it into a package:id/txt_op string, which is appended to the message.
    // Views found before it are discarded, and views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
