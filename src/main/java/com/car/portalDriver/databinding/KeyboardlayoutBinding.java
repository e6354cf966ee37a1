/*
 * Binds the keyboardlayout layout to typed fields. Both inflate overloads end in bind, so the
 * lookups and checks happen in one place whether the caller inflates a new tree or passes a tree
 * that is already inflated. bind finds eight EditText boxes, a KeyboardView and two LinearLayouts
 * below a RelativeLayout root, and keeps them in final fields. If a child is missing, bind throws
 * a NullPointerException that names its id. If the root is of another type, the RelativeLayout
 * cast fails.
 */
package com.car.portalDriver.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class KeyboardlayoutBinding implements ViewBinding {
    /**
     * The root passed to bind. It is private, so callers reach it only through getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind looks up the eight input boxes in order from 1 to 8. If several are missing, the error
     * names the lowest-numbered one.
     */
    @NonNull
    public final EditText etCarLicenseInputbox1;

    @NonNull
    public final EditText etCarLicenseInputbox2;

    @NonNull
    public final EditText etCarLicenseInputbox3;

    @NonNull
    public final EditText etCarLicenseInputbox4;

    @NonNull
    public final EditText etCarLicenseInputbox5;

    @NonNull
    public final EditText etCarLicenseInputbox6;

    @NonNull
    public final EditText etCarLicenseInputbox7;

    @NonNull
    public final EditText etCarLicenseInputbox8;

    /**
     * A framework KeyboardView, found below the root like the other fields. This class only holds
     * it and attaches no listener or keyboard to it.
     */
    @NonNull
    public final KeyboardView keyboardView;

    @NonNull
    public final LinearLayout llKeyboardView;

    @NonNull
    public final LinearLayout llLicenseInputBoxesContent;

    private KeyboardlayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCarLicenseInputbox1, @NonNull EditText etCarLicenseInputbox2,
            @NonNull EditText etCarLicenseInputbox3, @NonNull EditText etCarLicenseInputbox4,
            @NonNull EditText etCarLicenseInputbox5, @NonNull EditText etCarLicenseInputbox6,
            @NonNull EditText etCarLicenseInputbox7, @NonNull EditText etCarLicenseInputbox8,
            @NonNull KeyboardView keyboardView, @NonNull LinearLayout llKeyboardView,
            @NonNull LinearLayout llLicenseInputBoxesContent) {
        this.rootView = rootView;
        this.etCarLicenseInputbox1 = etCarLicenseInputbox1;
        this.etCarLicenseInputbox2 = etCarLicenseInputbox2;
        this.etCarLicenseInputbox3 = etCarLicenseInputbox3;
        this.etCarLicenseInputbox4 = etCarLicenseInputbox4;
        this.etCarLicenseInputbox5 = etCarLicenseInputbox5;
        this.etCarLicenseInputbox6 = etCarLicenseInputbox6;
        this.etCarLicenseInputbox7 = etCarLicenseInputbox7;
        this.etCarLicenseInputbox8 = etCarLicenseInputbox8;
        this.keyboardView = keyboardView;
        this.llKeyboardView = llKeyboardView;
        this.llLicenseInputBoxesContent = llLicenseInputBoxesContent;
    }

    /**
     * Returns the same RelativeLayout that was handed to bind, as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The root therefore gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static KeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout params here.
        // Attaching is done separately just below, and bind then runs the same way on an attached
        // or detached root.
        View root = inflater.inflate(R.layout.keyboardlayout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in field order. Example: if boxes 1 to 7 exist and box 8 does not, id
     * is left at etCarLicenseInputbox8 and the message names that id.
     */
    @NonNull
    public static KeyboardlayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id holds the one to report.
        int id;
        missingId: {
            id = R.id.etCarLicenseInputbox1;
            EditText etCarLicenseInputbox1 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox1 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox2;
            EditText etCarLicenseInputbox2 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox2 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox3;
            EditText etCarLicenseInputbox3 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox3 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox4;
            EditText etCarLicenseInputbox4 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox4 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox5;
            EditText etCarLicenseInputbox5 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox5 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox6;
            EditText etCarLicenseInputbox6 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox6 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox7;
            EditText etCarLicenseInputbox7 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox7 == null) {
                break missingId;
            }

            id = R.id.etCarLicenseInputbox8;
            EditText etCarLicenseInputbox8 = ViewBindings.findChildViewById(rootView, id);
            if (etCarLicenseInputbox8 == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.llKeyboardView;
            LinearLayout llKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (llKeyboardView == null) {
                break missingId;
            }

            id = R.id.llLicenseInputBoxesContent;
            LinearLayout llLicenseInputBoxesContent = ViewBindings.findChildViewById(rootView, id);
            if (llLicenseInputBoxesContent == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root itself must be a
            // RelativeLayout; otherwise this cast throws ClassCastException instead of the
            // missing-view error.
            return new KeyboardlayoutBinding((RelativeLayout) rootView, etCarLicenseInputbox1,
                    etCarLicenseInputbox2, etCarLicenseInputbox3, etCarLicenseInputbox4,
                    etCarLicenseInputbox5, etCarLicenseInputbox6, etCarLicenseInputbox7,
                    etCarLicenseInputbox8, keyboardView, llKeyboardView, llLicenseInputBoxesContent);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
