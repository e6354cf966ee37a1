/*
 * Binds the edit-car screen's input views to the fields of an EditCarFragment and later clears
 * them. The constructor finds each view by id inside the given source view and casts it to the
 * declared type. unbind nulls every field and the stored target, so the binding can be cleared
 * only once per construction.
 */
package com.car.portalDriver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class EditCarFragment_ViewBinding implements Unbinder {
  private EditCarFragment target;

  @UiThread
  public EditCarFragment_ViewBinding(EditCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.carNoEdit = Utils.findRequiredViewAsType(source, R.id.car_no_edit, "field 'carNoEdit'", EditText.class);
    target.carWEdit = Utils.findRequiredViewAsType(source, R.id.car_w_edit, "field 'carWEdit'", EditText.class);
    target.carHEdit = Utils.findRequiredViewAsType(source, R.id.car_h_edit, "field 'carHEdit'", EditText.class);
    target.carLEdit = Utils.findRequiredViewAsType(source, R.id.car_l_edit, "field 'carLEdit'", EditText.class);
    // This one is bound as a TextView rather than an EditText, so the layout's view for this id
    // must be a TextView or a subclass.
    target.carTypeEdit = Utils.findRequiredViewAsType(source, R.id.car_type_edit, "field 'carTypeEdit'", TextView.class);
    target.carWeightEdit = Utils.findRequiredViewAsType(source, R.id.car_weight_edit, "field 'carWeightEdit'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCarFragment target = this.target;
    // The target is read, checked and then nulled, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNoEdit = null;
    target.carWEdit = null;
    target.carHEdit = null;
    target.carLEdit = null;
    target.carTypeEdit = null;
    target.carWeightEdit = null;
    target.submit = null;
  }
}
