/*
 * Holds typed references to every view in the activity_passwordcheck layout, so callers read
 * fields instead of calling findViewById. A caller gets an instance only through inflate, which
 * builds the layout and hands its root to bind, or through bind on a root that is already
 * inflated. bind resolves each required child by id in a fixed order. It then either passes all of
 * them to the private constructor or throws, so an instance never holds a null field. The fields
 * are final, so the references stay fixed for the binding's life, while the views themselves
 * remain mutable.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.PassEditView;

public final class ActivityPasswordcheckBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the given root to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LineBom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linePassBottom;

  /**
   * Typed as the app's own PassEditView, so the view under R.id.pass_edit must be that class or a
   * subclass.
   */
  @NonNull
  public final PassEditView passEdit;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView textMessage;

  /**
   * textNum0 to textNum9 are ten separate TextViews, each bound to its own id from text_num0 to
   * text_num9. There is no array, so code that handles them together must list them one by one.
   */
  @NonNull
  public final TextView textNum0;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textNum5;

  @NonNull
  public final TextView textNum6;

  @NonNull
  public final TextView textNum7;

  @NonNull
  public final TextView textNum8;

  @NonNull
  public final TextView textNum9;

  /**
   * Unlike its textNum neighbours, this field is a RelativeLayout, bound to R.id.text_numD.
   */
  @NonNull
  public final RelativeLayout textNumD;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvForget;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private ActivityPasswordcheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LineBom, @NonNull ImageView imgClose,
      @NonNull LinearLayout linePassBottom, @NonNull PassEditView passEdit,
      @NonNull RelativeLayout rlForget, @NonNull TextView textMessage, @NonNull TextView textNum0,
      @NonNull TextView textNum1, @NonNull TextView textNum2, @NonNull TextView textNum3,
      @NonNull TextView textNum4, @NonNull TextView textNum5, @NonNull TextView textNum6,
      @NonNull TextView textNum7, @NonNull TextView textNum8, @NonNull TextView textNum9,
      @NonNull RelativeLayout textNumD, @NonNull TextView textTitle, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.LineBom = LineBom;
    this.imgClose = imgClose;
    this.linePassBottom = linePassBottom;
    this.passEdit = passEdit;
    this.rlForget = rlForget;
    this.textMessage = textMessage;
    this.textNum0 = textNum0;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textNum5 = textNum5;
    this.textNum6 = textNum6;
    this.textNum7 = textNum7;
    this.textNum8 = textNum8;
    this.textNum9 = textNum9;
    this.textNumD = textNumD;
    this.textTitle = textTitle;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent; attaching is then done by hand below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_passwordcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordcheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, and the code after the block can name it.
    missingId: {
      id = R.id.LineBom;
      // findChildViewById returns null when no view under rootView has the id. Assigning to a
      // LinearLayout makes a view of another type fail here with ClassCastException rather than
      // come back as null.
      LinearLayout LineBom = ViewBindings.findChildViewById(rootView, id);
      if (LineBom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line_pass_bottom;
      LinearLayout linePassBottom = ViewBindings.findChildViewById(rootView, id);
      if (linePassBottom == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      PassEditView passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_num0;
      TextView textNum0 = ViewBindings.findChildViewById(rootView, id);
      if (textNum0 == null) {
        break missingId;
      }

      id = R.id.text_num1;
      TextView textNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.text_num2;
      TextView textNum2 = ViewBindings.findChildViewById(rootView, id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.text_num3;
      TextView textNum3 = ViewBindings.findChildViewById(rootView, id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.text_num4;
      TextView textNum4 = ViewBindings.findChildViewById(rootView, id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.text_num5;
      TextView textNum5 = ViewBindings.findChildViewById(rootView, id);
      if (textNum5 == null) {
        break missingId;
      }

      id = R.id.text_num6;
      TextView textNum6 = ViewBindings.findChildViewById(rootView, id);
      if (textNum6 == null) {
        break missingId;
      }

      id = R.id.text_num7;
      TextView textNum7 = ViewBindings.findChildViewById(rootView, id);
      if (textNum7 == null) {
        break missingId;
      }

      id = R.id.text_num8;
      TextView textNum8 = ViewBindings.findChildViewById(rootView, id);
      if (textNum8 == null) {
        break missingId;
      }

      id = R.id.text_num9;
      TextView textNum9 = ViewBindings.findChildViewById(rootView, id);
      if (textNum9 == null) {
        break missingId;
      }

      id = R.id.text_numD;
      RelativeLayout textNumD = ViewBindings.findChildViewById(rootView, id);
      if (textNumD == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityPasswordcheckBinding((CoordinatorLayout) rootView, LineBom, imgClose,
          linePassBottom, passEdit, rlForget, textMessage, textNum0, textNum1, textNum2, textNum3,
          textNum4, textNum5, textNum6, textNum7, textNum8, textNum9, textNumD, textTitle, tvForget);
    }
    // Turns the int id into its resource name. For example, if text_num3 and tv_forget are both
    // missing, id is R.id.text_num3 and the message ends with a name of the form
    // package:id/text_num3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
