/*
 * Binds one list row made of a rounded head image, three text views named mbtnCall, mbtnRecord and
 * mbtnSms, a parent layout, and nine further text views. inflate builds the row and hands it to
 * bind, which runs thirteen lookups in a fixed order and takes promotParent from the root itself.
 * bind throws a NullPointerException naming the first missing id, so no instance exists unless
 * every view is present. Callers then read the public fields directly; getRoot and promotParent
 * return the same LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProcomingMissBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, and the lookup result is assigned to this type, so the layout must use a
     * TextView or subclass for this id.
     */
    @NonNull
    public final TextView mbtnCall;

    @NonNull
    public final TextView mbtnRecord;

    @NonNull
    public final TextView mbtnSms;

    /**
     * RoundedImageView comes from the imported library; the layout element with this id must be
     * that class or a subclass.
     */
    @NonNull
    public final RoundedImageView procommissHeadImg;

    @NonNull
    public final TextView promotCitys;

    @NonNull
    public final TextView promotCompany;

    @NonNull
    public final TextView promotMoney;

    @NonNull
    public final TextView promotName;

    /**
     * Always the same object as the row root, because bind assigns it from the root cast instead
     * of searching for it.
     */
    @NonNull
    public final LinearLayout promotParent;

    @NonNull
    public final TextView promotStatus;

    @NonNull
    public final TextView promotTel;

    @NonNull
    public final TextView promotTime;

    @NonNull
    public final TextView promotType;

    @NonNull
    public final TextView txtActiveTime;

    @NonNull
    public static ItemProcomingMissBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProcomingMissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true the row is added to
        // it afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_procoming_miss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemProcomingMissBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mbtnCall, @NonNull TextView mbtnRecord, @NonNull TextView mbtnSms,
            @NonNull RoundedImageView procommissHeadImg, @NonNull TextView promotCitys,
            @NonNull TextView promotCompany, @NonNull TextView promotMoney,
            @NonNull TextView promotName, @NonNull LinearLayout promotParent,
            @NonNull TextView promotStatus, @NonNull TextView promotTel,
            @NonNull TextView promotTime, @NonNull TextView promotType,
            @NonNull TextView txtActiveTime) {
        this.rootView = rootView;
        this.mbtnCall = mbtnCall;
        this.mbtnRecord = mbtnRecord;
        this.mbtnSms = mbtnSms;
        this.procommissHeadImg = procommissHeadImg;
        this.promotCitys = promotCitys;
        this.promotCompany = promotCompany;
        this.promotMoney = promotMoney;
        this.promotName = promotName;
        this.promotParent = promotParent;
        this.promotStatus = promotStatus;
        this.promotTel = promotTel;
        this.promotTime = promotTime;
        this.promotType = promotType;
        this.txtActiveTime = txtActiveTime;
    }

    @NonNull
    public static ItemProcomingMissBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the exception below can name the one that
        // failed.
        int id;
        missingId: {
            id = R.id.mbtn_call;
            TextView mbtnCall = ViewBindings.findChildViewById(rootView, id);
            if (mbtnCall == null) {
                break missingId;
            }

            id = R.id.mbtn_record;
            TextView mbtnRecord = ViewBindings.findChildViewById(rootView, id);
            if (mbtnRecord == null) {
                break missingId;
            }

            id = R.id.mbtn_sms;
            TextView mbtnSms = ViewBindings.findChildViewById(rootView, id);
            if (mbtnSms == null) {
                break missingId;
            }

            id = R.id.procommiss_head_img;
            RoundedImageView procommissHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (procommissHeadImg == null) {
                break missingId;
            }

            id = R.id.promot_citys;
            TextView promotCitys = ViewBindings.findChildViewById(rootView, id);
            if (promotCitys == null) {
                break missingId;
            }

            id = R.id.promot_company;
            TextView promotCompany = ViewBindings.findChildViewById(rootView, id);
            if (promotCompany == null) {
                break missingId;
            }

            id = R.id.promot_money;
            TextView promotMoney = ViewBindings.findChildViewById(rootView, id);
            if (promotMoney == null) {
                break missingId;
            }

            id = R.id.promot_name;
            TextView promotName = ViewBindings.findChildViewById(rootView, id);
            if (promotName == null) {
                break missingId;
            }

            // This is not a lookup: findChildViewById searches only below the root, and this field
            // is the root itself. The cast sits after the promotName check, so it runs only if the
            // earlier lookups passed, and a non-LinearLayout root then fails here with
            // ClassCastException before the later views are checked.
            LinearLayout promotParent = (LinearLayout) rootView;

            id = R.id.promot_status;
            TextView promotStatus = ViewBindings.findChildViewById(rootView, id);
            if (promotStatus == null) {
                break missingId;
            }

            id = R.id.promot_tel;
            TextView promotTel = ViewBindings.findChildViewById(rootView, id);
            if (promotTel == null) {
                break missingId;
            }

            id = R.id.promot_time;
            TextView promotTime = ViewBindings.findChildViewById(rootView, id);
            if (promotTime == null) {
                break missingId;
            }

            id = R.id.promot_type;
            TextView promotType = ViewBindings.findChildViewById(rootView, id);
            if (promotType == null) {
                break missingId;
            }

            id = R.id.txt_active_time;
            TextView txtActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; the first argument and
            // promotParent are the same object.
            return new ItemProcomingMissBinding((LinearLayout) rootView, mbtnCall, mbtnRecord,
                    mbtnSms, procommissHeadImg, promotCitys, promotCompany, promotMoney,
                    promotName, promotParent, promotStatus, promotTel, promotTime, promotType,
                    txtActiveTime);
        }
        // For example, if procommissHeadImg is absent, the first three lookups pass, the fourth
        // breaks with id holding its value, and the message names that resource; the later views
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
