/*
 * Declares the views of R.layout.activity_message_list, one of them the binding of an included top
 * bar, and the static inflate and bind methods that produce an instance. Every path goes through
 * ViewDataBinding. The protected constructor stores what it is given and registers topBar as a
 * contained binding.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

/**
 * Binding for R.layout.activity_message_list; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSystemMessage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clZanMessage;

    /**
     * Typed as a plain View, so without a cast only View members such as visibility are available.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.alvirio.winegps.widget.PullableRecyclerView rv;

    /**
     * Held as a binding rather than a view, so the top bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvSystemMsgNumber;

    @NonNull
    public final android.widget.TextView tvZanNumber;

    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSystemMessage
        , androidx.constraintlayout.widget.ConstraintLayout clZanMessage
        , android.view.View layoutEmpty
        , view.refresh.PullToRefreshLayout ptrLayout
        , com.alvirio.winegps.widget.PullableRecyclerView rv
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvSystemMsgNumber
        , android.widget.TextView tvZanNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSystemMessage = clSystemMessage;
        this.clZanMessage = clZanMessage;
        this.layoutEmpty = layoutEmpty;
        this.ptrLayout = ptrLayout;
        this.rv = rv;
        this.topBar = topBar;
        // Registered so the top bar's rebind requests go through this binding.
        setContainedBinding(this.topBar);
        this.tvSystemMsgNumber = tvSystemMsgNumber;
        this.tvZanNumber = tvZanNumber;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }
    public static ActivityMessageListBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.activity_message_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here makes the call build the matching binding type.
        return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
    }
}
