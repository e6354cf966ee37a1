/*
 * Gives integer ids to animation and interpolator resources, each held as a public static final
 * int on a class that can't be instantiated. Most ids are compile-time constants. The cj_pay
 * animation entries are instead set in the static initializer, so code that references the two
 * groups behaves differently at compile time.
 */
package com.bytedance.gromore;

/**
 * Holds no state but these static ids, and each name maps to one distinct value.
 */
public final class R$anim {
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The values jump from 0x7f01000b to 0x7f010020 here, so ids are unique but not contiguous, and
   * no code should step through them by arithmetic.
   */
  public static final int bullet_bottom_dialog_enter = 0x7f010020;

  public static final int bullet_bottom_dialog_exit = 0x7f010021;

  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  /**
   * A field with an initializer like this is a compile-time constant, so javac copies 0x7f010028
   * into the classes that use it, and those classes must be recompiled if the value changes.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010028;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002b;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  public static final int ec_alpha_in = 0x7f01003b;

  public static final int ec_alpha_out = 0x7f01003c;

  public static final int ec_base_enter = 0x7f01003d;

  public static final int ec_base_exit = 0x7f01003e;

  public static final int ec_bottom_in = 0x7f01003f;

  public static final int ec_bottom_out = 0x7f010040;

  public static final int ec_commerce_activity_in = 0x7f010041;

  public static final int ec_commerce_activity_out = 0x7f010042;

  public static final int ec_commerce_pre_out = 0x7f010043;

  public static final int ec_pop_bottom_in = 0x7f010044;

  public static final int ec_pop_bottom_out = 0x7f010045;

  public static final int ec_pop_slide_in = 0x7f010046;

  public static final int ec_pop_slide_out = 0x7f010047;

  public static final int ec_slide_in = 0x7f010048;

  public static final int ec_slide_out = 0x7f010049;

  public static final int ec_zoom_in = 0x7f01004a;

  public static final int ec_zoom_out = 0x7f01004b;

  public static final int shopping_popup_fade_in = 0x7f01009b;

  public static final int shopping_popup_fade_out = 0x7f01009c;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Because these fields have no constant initializer, other classes read them from this class
    // at run time and cannot use them as switch case labels.
    cj_pay_activity_add_in_animation = 0x7f010024;
    cj_pay_activity_fade_in_animation = 0x7f010025;
    cj_pay_activity_fade_out_animation = 0x7f010026;
    cj_pay_activity_remove_out_animation = 0x7f010027;
    cj_pay_fragment_down_out_animation = 0x7f010029;
    cj_pay_fragment_up_in_animation = 0x7f01002a;
    cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002c;
    cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002d;
    cj_pay_slide_right_in = 0x7f01002e;
  }

  /**
   * The private constructor keeps the class a pure holder of static values with no instances.
   */
  private R$anim() {
  }
}
