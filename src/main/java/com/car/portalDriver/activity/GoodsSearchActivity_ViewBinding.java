/*
 * Binds the widgets of a GoodsSearchActivity to its fields and later clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root view. Each lookup fails at once if the id is missing or the view has
 * another type. unbind() may run only once; after it, the activity's view fields are null and this
 * object no longer references the activity.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.xw.repo.BubbleSeekBar;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind(), and that is how a second
   * unbind is detected.
   */
  private GoodsSearchActivity target;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    // Delegates with the decor view so lookups cover the whole window, which only finds the views
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
    this.target = target;

    // Each call finds the view by resource id under source and casts it to the given class; the
    // quoted text only names the field in the exception thrown when the view is absent or has the
    // wrong type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RadioGroup.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'allTime'", RadioButton.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", RadioButton.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tomorrow, "field 'tomorrow'", RadioButton.class);
    target.afterTom = Utils.findRequiredViewAsType(source, R.id.afterTom, "field 'afterTom'", RadioButton.class);
    target.afterTwo = Utils.findRequiredViewAsType(source, R.id.afterTwo, "field 'afterTwo'", RadioButton.class);
    target.rg_useCarType = Utils.findRequiredViewAsType(source, R.id.rg_useCarType, "field 'rg_useCarType'", RadioGroup.class);
    target.rg_order = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rg_order'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
    target.rb_carload = Utils.findRequiredViewAsType(source, R.id.rb_carload, "field 'rb_carload'", RadioButton.class);
    target.rb_part = Utils.findRequiredViewAsType(source, R.id.rb_part, "field 'rb_part'", RadioButton.class);
    target.rb_sea = Utils.findRequiredViewAsType(source, R.id.rb_sea, "field 'rb_sea'", RadioButton.class);
    target.rb_air = Utils.findRequiredViewAsType(source, R.id.rb_air, "field 'rb_air'", RadioButton.class);
    target.rb_cool = Utils.findRequiredViewAsType(source, R.id.rb_cool, "field 'rb_cool'", RadioButton.class);
    target.rb_city = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rb_city'", RadioButton.class);
    target.order_all = Utils.findRequiredViewAsType(source, R.id.order_all, "field 'order_all'", RadioButton.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", RadioButton.class);
    target.order_km = Utils.findRequiredViewAsType(source, R.id.order_km, "field 'order_km'", RadioButton.class);
    // The seek bar below is a library BubbleSeekBar, so the view behind its id must really be that
    // widget type or binding throws.
    target.goods_search_btn = Utils.findRequiredViewAsType(source, R.id.goods_search_btn, "field 'goods_search_btn'", Button.class);
    target.txt_ok = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    target.car_length = Utils.findRequiredViewAsType(source, R.id.car_length, "field 'car_length'", TextView.class);
    target.txt_record = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txt_record'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'recyclerView'", RecyclerView.class);
    target.mBbubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.mBbubbleSeekBar, "field 'mBbubbleSeekBar'", BubbleSeekBar.class);
    target.rlv_3 = Utils.findRequiredViewAsType(source, R.id.rlv_3, "field 'rlv_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the null check and the clearing below work on one reference
    // while the field itself is reset.
    GoodsSearchActivity target = this.target;
    // A second unbind throws instead of passing quietly, so callers must keep track of whether
    // they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its views; any access to these fields
    // afterwards sees null.
    target.time = null;
    target.allTime = null;
    target.today = null;
    target.tomorrow = null;
    target.afterTom = null;
    target.afterTwo = null;
    target.rg_useCarType = null;
    target.rg_order = null;
    target.rb_all = null;
    target.rb_carload = null;
    target.rb_part = null;
    target.rb_sea = null;
    target.rb_air = null;
    target.rb_cool = null;
    target.rb_city = null;
    target.order_all = null;
    target.order_time = null;
    target.order_km = null;
    target.goods_search_btn = null;
    target.txt_ok = null;
    target.car_length = null;
    target.txt_record = null;
    target.recyclerView = null;
    target.mBbubbleSeekBar = null;
    target.rlv_3 = null;
  }
}
