/*
 * Declares the data-binding contract for the activity_vote layout: final references to its button,
 * text views, the head row and the included mytool layout, plus one bindable click listener. All
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.activity_vote, which
 * returns the concrete subclass. The forms without a component pass DataBindingUtil's default
 * component. Setting the listener is abstract here, so the subclass decides how the value reaches
 * the views; this class only holds it for getClickListener.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityVoteBinding extends ViewDataBinding {
    @NonNull
    public final Button doVote;
    @NonNull
    public final LinearLayout head;
    /**
     * Binding of the included layout, built by the subclass from the included root view.
     */
    @NonNull
    public final MytoolerBinding mytool;
    /**
     * Written by the subclass's setClickListener; it stays null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView txtIda;
    @NonNull
    public final TextView txtIdaAuth;
    @NonNull
    public final TextView txtIdaEnd;
    @NonNull
    public final TextView txtIdaPublish;

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that fixes the component to the default, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast is needed because
        // its declared return type is the base ViewDataBinding.
        return (ActivityVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote, null, false, component);
    }

    /**
     * For a view already inflated from activity_vote; it returns the binding for that layout.
     */
    public static ActivityVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoteBinding) ViewDataBinding.bind(component, view, R.layout.activity_vote);
    }

    /**
     * localFieldCount tells the base class how many observable fields it must track; each view
     * argument becomes a final field.
     */
    public ActivityVoteBinding(Object component, View root, int localFieldCount, Button doVote, LinearLayout head, MytoolerBinding mytool, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView txtIda, TextView txtIdaAuth, TextView txtIdaEnd, TextView txtIdaPublish) {
        super(component, root, localFieldCount);
        this.doVote = doVote;
        this.head = head;
        this.mytool = mytool;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.txtIda = txtIda;
        this.txtIdaAuth = txtIdaAuth;
        this.txtIdaEnd = txtIdaEnd;
        this.txtIdaPublish = txtIdaPublish;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last listener passed to setClickListener, or null if none was set.
        return this.mClickListener;
    }

    /**
     * The subclass stores the listener and requests a rebind so the listener is applied to the
     * clickable views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
