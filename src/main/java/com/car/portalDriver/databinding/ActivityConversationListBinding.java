/*
 * Abstract binding for the conversation list layout: the list of conversations.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivityConversationListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvConversationList;

    public ActivityConversationListBinding(Object bindingComponent, View root, int localFieldCount,
            final RecyclerView rvConversationList) {
        super(bindingComponent, root, localFieldCount);
        this.rvConversationList = rvConversationList;
    }

    public static ActivityConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConversationListBinding) bind(component, view, R.layout.activity_conversation_list);
    }

    @NonNull
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivityConversationListBinding) inflateInternal(inflater, R.layout.activity_conversation_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
