/*
 * Gives typed references to every identified view of the activity_job_new layout, so callers use
 * fields instead of repeated id lookups. One path starts at an inflate overload, which inflates
 * the layout and passes its root to bind; the other calls bind directly on a tree that already
 * exists. bind looks up each required id below the root, throws on the first one it cannot find,
 * and hands all found views to the private constructor, which stores them in public final fields.
 * An instance holds no other state, and getRoot returns the LinearLayoutCompat that callers show
 * or add to a container.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.AutoChangeLine;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Only bind creates
 * instances, because the constructor is private. An instance reflects only the tree it was built
 * from: if the layout is inflated again, it needs a new binding, since the old fields still point
 * at the old views.
 */
public final class ActivityJobNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the concrete LinearLayoutCompat
     * type. bind casts the root to this type, so the layout's top element must be a
     * LinearLayoutCompat or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnJobNew;

    /**
     * Kept as a CheckBox so callers can call isChecked without a cast. The binding itself never
     * reads or changes the state of any widget.
     */
    @NonNull
    public final CheckBox cbAgree;

    /**
     * Typed as AutoChangeLine so its own methods are reachable without a cast. If the element with
     * this id were some other class, the assignment in bind would fail with ClassCastException
     * instead of producing null.
     */
    @NonNull
    public final AutoChangeLine cityGroup;

    /**
     * The EditText fields point at live widgets, so reading their text later gives the current
     * input, not the text present at bind time.
     */
    @NonNull
    public final EditText editDesc;

    @NonNull
    public final EditText editGoods;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editSalary;

    /**
     * The LinearLayout fields are the same objects as those in the displayed tree, so changing
     * their children or visibility changes the screen directly.
     */
    @NonNull
    public final LinearLayout llCarlong;

    @NonNull
    public final LinearLayout llCartype;

    @NonNull
    public final LinearLayout llCityContainer;

    @NonNull
    public final LinearLayout llRouteContainer;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Radio buttons are held one by one, separate from their groups. The layout hierarchy decides
     * which RadioGroup each button belongs to, not this class, and a RadioGroup enforces single
     * selection only among buttons that are its direct children.
     */
    @NonNull
    public final RadioButton rbA1;

    @NonNull
    public final RadioButton rbA2;

    @NonNull
    public final RadioButton rbAge10;

    @NonNull
    public final RadioButton rbAge12;

    @NonNull
    public final RadioButton rbAge2;

    @NonNull
    public final RadioButton rbAge4;

    @NonNull
    public final RadioButton rbAge6;

    @NonNull
    public final RadioButton rbAge8;

    @NonNull
    public final RadioButton rbB1;

    @NonNull
    public final RadioButton rbB2;

    @NonNull
    public final RadioButton rbC1;

    @NonNull
    public final RadioButton rbC2;

    @NonNull
    public final RadioButton rbDuration1;

    @NonNull
    public final RadioButton rbDuration12;

    @NonNull
    public final RadioButton rbDuration3;

    @NonNull
    public final RadioButton rbDuration6;

    @NonNull
    public final RadioButton rbFulltime;

    @NonNull
    public final RadioButton rbNum1;

    @NonNull
    public final RadioButton rbNum2;

    @NonNull
    public final RadioButton rbNum3;

    @NonNull
    public final RadioButton rbNum5;

    @NonNull
    public final RadioButton rbParttime;

    /**
     * rgAge, rgAge2 and rgAge3 are three separate RadioGroup objects. Each tracks its own checked
     * id, so checking a button in one does not clear the others through RadioGroup alone.
     */
    @NonNull
    public final RadioGroup rgAge;

    @NonNull
    public final RadioGroup rgAge2;

    @NonNull
    public final RadioGroup rgAge3;

    @NonNull
    public final RadioGroup rgDuration;

    @NonNull
    public final RadioGroup rgLevel;

    @NonNull
    public final RadioGroup rgLongtime;

    @NonNull
    public final RadioGroup rgNum;

    /**
     * Has the same AutoChangeLine type as cityGroup but is a different view found under a
     * different id; this class does not link the two.
     */
    @NonNull
    public final AutoChangeLine routeGroup;

    /**
     * The tv fields are plain TextViews. Their text comes from the layout or from callers and is
     * never set here.
     */
    @NonNull
    public final TextView tvCarlongValue;

    @NonNull
    public final TextView tvCartypeValue;

    @NonNull
    public final TextView tvCityHint;

    @NonNull
    public final TextView tvPlatformPledgeAmount;

    @NonNull
    public final TextView tvRouteHint;

    /**
     * Title labels are bound like every other view, so removing the id of even a label from the
     * layout makes bind throw.
     */
    @NonNull
    public final TextView txtAgeTitle;

    @NonNull
    public final TextView txtCarlongTitle;

    @NonNull
    public final TextView txtCartypeTitle;

    @NonNull
    public final TextView txtDescTitle;

    @NonNull
    public final TextView txtDurationTitle;

    @NonNull
    public final TextView txtGoodsTitle;

    @NonNull
    public final TextView txtLevelTitle;

    @NonNull
    public final TextView txtLocationTitle;

    @NonNull
    public final TextView txtNumTitle;

    @NonNull
    public final TextView txtPhoneTitle;

    @NonNull
    public final TextView txtPlatformPledgeTitle;

    @NonNull
    public final TextView txtProto;

    @NonNull
    public final TextView txtSalaryTitle;

    @NonNull
    public final TextView txtTypeTitle;

    /**
     * Delegates with no parent. Without a parent, the root gets no LayoutParams built from its
     * layout_ attributes. Use the three-argument overload when the result goes into a known
     * container.
     */
    @NonNull
    public static ActivityJobNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_job_new and binds it. Precondition: parent must be non-null whenever
     * attachToParent is true, because parent.addView is then called on it.
     */
    @NonNull
    public static ActivityJobNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout's own root rather
        // than parent. Passing parent still lets the inflater build matching LayoutParams for that
        // root.
        View root = inflater.inflate(com.car.portalDriver.R.layout.activity_job_new, parent, false);
        // The view is attached by hand after inflation so that root, not parent, is what reaches
        // bind. When attachToParent is false, the caller must add the returned view itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if an id is missing. In the attach case, root has already been
        // added to parent by that point.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same object on every call: the view passed to bind, cast once before
        // construction.
        return rootView;
    }

    /**
     * Takes every view by position. Many parameters share a type (four EditTexts, many
     * RadioButtons and TextViews), so swapping two arguments of the same type still compiles but
     * binds fields to the wrong widgets.
     */
    private ActivityJobNewBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnJobNew,
            @NonNull CheckBox cbAgree, @NonNull AutoChangeLine cityGroup, @NonNull EditText editDesc,
            @NonNull EditText editGoods, @NonNull EditText editPhone, @NonNull EditText editSalary,
            @NonNull LinearLayout llCarlong, @NonNull LinearLayout llCartype,
            @NonNull LinearLayout llCityContainer, @NonNull LinearLayout llRouteContainer,
            @NonNull LinearLayout llTop, @NonNull RadioButton rbA1, @NonNull RadioButton rbA2,
            @NonNull RadioButton rbAge10, @NonNull RadioButton rbAge12, @NonNull RadioButton rbAge2,
            @NonNull RadioButton rbAge4, @NonNull RadioButton rbAge6, @NonNull RadioButton rbAge8,
            @NonNull RadioButton rbB1, @NonNull RadioButton rbB2, @NonNull RadioButton rbC1,
            @NonNull RadioButton rbC2, @NonNull RadioButton rbDuration1, @NonNull RadioButton rbDuration12,
            @NonNull RadioButton rbDuration3, @NonNull RadioButton rbDuration6,
            @NonNull RadioButton rbFulltime, @NonNull RadioButton rbNum1, @NonNull RadioButton rbNum2,
            @NonNull RadioButton rbNum3, @NonNull RadioButton rbNum5, @NonNull RadioButton rbParttime,
            @NonNull RadioGroup rgAge, @NonNull RadioGroup rgAge2, @NonNull RadioGroup rgAge3,
            @NonNull RadioGroup rgDuration, @NonNull RadioGroup rgLevel, @NonNull RadioGroup rgLongtime,
            @NonNull RadioGroup rgNum, @NonNull AutoChangeLine routeGroup, @NonNull TextView tvCarlongValue,
            @NonNull TextView tvCartypeValue, @NonNull TextView tvCityHint,
            @NonNull TextView tvPlatformPledgeAmount, @NonNull TextView tvRouteHint,
            @NonNull TextView txtAgeTitle, @NonNull TextView txtCarlongTitle,
            @NonNull TextView txtCartypeTitle, @NonNull TextView txtDescTitle,
            @NonNull TextView txtDurationTitle, @NonNull TextView txtGoodsTitle,
            @NonNull TextView txtLevelTitle, @NonNull TextView txtLocationTitle,
            @NonNull TextView txtNumTitle, @NonNull TextView txtPhoneTitle,
            @NonNull TextView txtPlatformPledgeTitle, @NonNull TextView txtProto,
            @NonNull TextView txtSalaryTitle, @NonNull TextView txtTypeTitle) {
        // Only stores references. Nothing here adds listeners, reads state or checks values,
        // because bind has already done all validation.
        this.rootView = rootView;
        this.btnJobNew = btnJobNew;
        this.cbAgree = cbAgree;
        this.cityGroup = cityGroup;
        this.editDesc = editDesc;
        this.editGoods = editGoods;
        this.editPhone = editPhone;
        this.editSalary = editSalary;
        this.llCarlong = llCarlong;
        this.llCartype = llCartype;
        this.llCityContainer = llCityContainer;
        this.llRouteContainer = llRouteContainer;
        this.llTop = llTop;
        this.rbA1 = rbA1;
        this.rbA2 = rbA2;
        this.rbAge10 = rbAge10;
        this.rbAge12 = rbAge12;
        this.rbAge2 = rbAge2;
        this.rbAge4 = rbAge4;
        this.rbAge6 = rbAge6;
        this.rbAge8 = rbAge8;
        this.rbB1 = rbB1;
        this.rbB2 = rbB2;
        this.rbC1 = rbC1;
        this.rbC2 = rbC2;
        this.rbDuration1 = rbDuration1;
        this.rbDuration12 = rbDuration12;
        this.rbDuration3 = rbDuration3;
        this.rbDuration6 = rbDuration6;
        this.rbFulltime = rbFulltime;
        this.rbNum1 = rbNum1;
        this.rbNum2 = rbNum2;
        this.rbNum3 = rbNum3;
        this.rbNum5 = rbNum5;
        this.rbParttime = rbParttime;
        this.rgAge = rgAge;
        this.rgAge2 = rgAge2;
        this.rgAge3 = rgAge3;
        this.rgDuration = rgDuration;
        this.rgLevel = rgLevel;
        this.rgLongtime = rgLongtime;
        this.rgNum = rgNum;
        this.routeGroup = routeGroup;
        this.tvCarlongValue = tvCarlongValue;
        this.tvCartypeValue = tvCartypeValue;
        this.tvCityHint = tvCityHint;
        this.tvPlatformPledgeAmount = tvPlatformPledgeAmount;
        this.tvRouteHint = tvRouteHint;
        this.txtAgeTitle = txtAgeTitle;
        this.txtCarlongTitle = txtCarlongTitle;
        this.txtCartypeTitle = txtCartypeTitle;
        this.txtDescTitle = txtDescTitle;
        this.txtDurationTitle = txtDurationTitle;
        this.txtGoodsTitle = txtGoodsTitle;
        this.txtLevelTitle = txtLevelTitle;
        this.txtLocationTitle = txtLocationTitle;
        this.txtNumTitle = txtNumTitle;
        this.txtPhoneTitle = txtPhoneTitle;
        this.txtPlatformPledgeTitle = txtPlatformPledgeTitle;
        this.txtProto = txtProto;
        this.txtSalaryTitle = txtSalaryTitle;
        this.txtTypeTitle = txtTypeTitle;
    }

    /**
     * Looks up each required id under rootView with ViewBindings.findChildViewById, in a fixed
     * order, and stops at the first one missing. Use it when the tree was inflated elsewhere, for
     * example by setContentView. rootView must be the top LinearLayoutCompat of activity_job_new,
     * or the final cast fails.
     */
    @NonNull
    public static ActivityJobNewBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, and each block reassigns it before
        // searching. That is why the error message always names the id that was just looked for.
        int id = R.id.btn_job_new;
        // findChildViewById returns a generic type, so a view that has the right id but an
        // incompatible class fails at this assignment with ClassCastException, not with the null
        // check below.
        Button btnJobNew = ViewBindings.findChildViewById(rootView, id);
        if (btnJobNew == null) {
            // Gives a NullPointerException whose message holds the full resource name from
            // getResourceName, for example "Missing required view with ID:
            // com.car.portalDriver:id/btn_job_new". The message points to the exact layout entry
            // that is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cb_agree;
        CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
        if (cbAgree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.city_group;
        AutoChangeLine cityGroup = ViewBindings.findChildViewById(rootView, id);
        if (cityGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edit_desc;
        EditText editDesc = ViewBindings.findChildViewById(rootView, id);
        if (editDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edit_goods;
        EditText editGoods = ViewBindings.findChildViewById(rootView, id);
        if (editGoods == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Worked trace: if the layout had no edit_phone, the checks for btn_job_new through
        // edit_goods would pass, this lookup would return null, and bind would throw just below.
        // Later lookups would never run, so a second missing id would stay unreported until this
        // one was restored.
        id = R.id.edit_phone;
        EditText editPhone = ViewBindings.findChildViewById(rootView, id);
        if (editPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edit_salary;
        EditText editSalary = ViewBindings.findChildViewById(rootView, id);
        if (editSalary == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_carlong;
        LinearLayout llCarlong = ViewBindings.findChildViewById(rootView, id);
        if (llCarlong == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_cartype;
        LinearLayout llCartype = ViewBindings.findChildViewById(rootView, id);
        if (llCartype == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_city_container;
        LinearLayout llCityContainer = ViewBindings.findChildViewById(rootView, id);
        if (llCityContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_route_container;
        LinearLayout llRouteContainer = ViewBindings.findChildViewById(rootView, id);
        if (llRouteContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_top;
        LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
        if (llTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Lookups follow the alphabetical order of the field names, not the visual order of the
        // form. The order affects only which failure is reported first.
        id = R.id.rb_a1;
        RadioButton rbA1 = ViewBindings.findChildViewById(rootView, id);
        if (rbA1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_a2;
        RadioButton rbA2 = ViewBindings.findChildViewById(rootView, id);
        if (rbA2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_10;
        RadioButton rbAge10 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge10 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_12;
        RadioButton rbAge12 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge12 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_2;
        RadioButton rbAge2 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_4;
        RadioButton rbAge4 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_6;
        RadioButton rbAge6 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_age_8;
        RadioButton rbAge8 = ViewBindings.findChildViewById(rootView, id);
        if (rbAge8 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_b1;
        RadioButton rbB1 = ViewBindings.findChildViewById(rootView, id);
        if (rbB1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_b2;
        RadioButton rbB2 = ViewBindings.findChildViewById(rootView, id);
        if (rbB2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_c1;
        RadioButton rbC1 = ViewBindings.findChildViewById(rootView, id);
        if (rbC1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_c2;
        RadioButton rbC2 = ViewBindings.findChildViewById(rootView, id);
        if (rbC2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_duration_1;
        RadioButton rbDuration1 = ViewBindings.findChildViewById(rootView, id);
        if (rbDuration1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_duration_12;
        RadioButton rbDuration12 = ViewBindings.findChildViewById(rootView, id);
        if (rbDuration12 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_duration_3;
        RadioButton rbDuration3 = ViewBindings.findChildViewById(rootView, id);
        if (rbDuration3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_duration_6;
        RadioButton rbDuration6 = ViewBindings.findChildViewById(rootView, id);
        if (rbDuration6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_fulltime;
        RadioButton rbFulltime = ViewBindings.findChildViewById(rootView, id);
        if (rbFulltime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_num_1;
        RadioButton rbNum1 = ViewBindings.findChildViewById(rootView, id);
        if (rbNum1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_num_2;
        RadioButton rbNum2 = ViewBindings.findChildViewById(rootView, id);
        if (rbNum2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_num_3;
        RadioButton rbNum3 = ViewBindings.findChildViewById(rootView, id);
        if (rbNum3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_num_5;
        RadioButton rbNum5 = ViewBindings.findChildViewById(rootView, id);
        if (rbNum5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rb_parttime;
        RadioButton rbParttime = ViewBindings.findChildViewById(rootView, id);
        if (rbParttime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Groups are looked up after their buttons. Each lookup is an independent search of the
        // same tree, so this order does not change the result.
        id = R.id.rg_age;
        RadioGroup rgAge = ViewBindings.findChildViewById(rootView, id);
        if (rgAge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_age_2;
        RadioGroup rgAge2 = ViewBindings.findChildViewById(rootView, id);
        if (rgAge2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_age_3;
        RadioGroup rgAge3 = ViewBindings.findChildViewById(rootView, id);
        if (rgAge3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_duration;
        RadioGroup rgDuration = ViewBindings.findChildViewById(rootView, id);
        if (rgDuration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_level;
        RadioGroup rgLevel = ViewBindings.findChildViewById(rootView, id);
        if (rgLevel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_longtime;
        RadioGroup rgLongtime = ViewBindings.findChildViewById(rootView, id);
        if (rgLongtime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rg_num;
        RadioGroup rgNum = ViewBindings.findChildViewById(rootView, id);
        if (rgNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.route_group;
        AutoChangeLine routeGroup = ViewBindings.findChildViewById(rootView, id);
        if (routeGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_carlong_value;
        TextView tvCarlongValue = ViewBindings.findChildViewById(rootView, id);
        if (tvCarlongValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_cartype_value;
        TextView tvCartypeValue = ViewBindings.findChildViewById(rootView, id);
        if (tvCartypeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_city_hint;
        TextView tvCityHint = ViewBindings.findChildViewById(rootView, id);
        if (tvCityHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_platform_pledge_amount;
        TextView tvPlatformPledgeAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvPlatformPledgeAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_route_hint;
        TextView tvRouteHint = ViewBindings.findChildViewById(rootView, id);
        if (tvRouteHint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Every label is required too. None of these lookups is optional, so no field of this
        // class can ever be null.
        id = R.id.txt_age_title;
        TextView txtAgeTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtAgeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_carlong_title;
        TextView txtCarlongTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtCarlongTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_cartype_title;
        TextView txtCartypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtCartypeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_desc_title;
        TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtDescTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_duration_title;
        TextView txtDurationTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtDurationTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_goods_title;
        TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtGoodsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_level_title;
        TextView txtLevelTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtLevelTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_location_title;
        TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtLocationTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_num_title;
        TextView txtNumTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtNumTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_phone_title;
        TextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPhoneTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_platform_pledge_title;
        TextView txtPlatformPledgeTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPlatformPledgeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_proto;
        TextView txtProto = ViewBindings.findChildViewById(rootView, id);
        if (txtProto == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_salary_title;
        TextView txtSalaryTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtSalaryTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Last check. Once it passes, all 61 child views are known to exist with compatible types.
        id = R.id.txt_type_title;
        TextView txtTypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTypeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast only here, after all child lookups. A root of the wrong type therefore
        // shows up as a ClassCastException only when every id was found. The arguments must stay
        // in the constructor's parameter order, since same-typed views can be swapped without any
        // compile error.
        return new ActivityJobNewBinding((LinearLayoutCompat) rootView, btnJobNew, cbAgree,
                cityGroup, editDesc, editGoods, editPhone, editSalary, llCarlong, llCartype,
                llCityContainer, llRouteContainer, llTop, rbA1, rbA2, rbAge10, rbAge12, rbAge2,
                rbAge4, rbAge6, rbAge8, rbB1, rbB2, rbC1, rbC2, rbDuration1, rbDuration12,
                rbDuration3, rbDuration6, rbFulltime, rbNum1, rbNum2, rbNum3, rbNum5, rbParttime,
                rgAge, rgAge2, rgAge3, rgDuration, rgLevel, rgLongtime, rgNum, routeGroup,
                tvCarlongValue, tvCartypeValue, tvCityHint, tvPlatformPledgeAmount, tvRouteHint,
                txtAgeTitle, txtCarlongTitle, txtCartypeTitle, txtDescTitle, txtDurationTitle,
                txtGoodsTitle, txtLevelTitle, txtLocationTitle, txtNumTitle, txtPhoneTitle,
                txtPlatformPledgeTitle, txtProto, txtSalaryTitle, txtTypeTitle);
    }
}
