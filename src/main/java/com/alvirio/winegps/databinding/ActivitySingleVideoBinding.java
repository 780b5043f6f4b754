/*
 * Declares the two views of the single-video screen, a back button and the video view, and the
 * static ways to inflate or bind the layout. A subclass supplies both fields once, at
 * construction, and the binding observes nothing of its own.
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
 * Binding for R.layout.activity_single_video; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySingleVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBack;

    @NonNull
    public final view.CustomVideoView niceVideoPlayerRestaurant;

    protected ActivitySingleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBack
        , view.CustomVideoView niceVideoPlayerRestaurant
    ) {
        // _localFieldCount sizes the observed-field table; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.niceVideoPlayerRestaurant = niceVideoPlayerRestaurant;
    }

    @NonNull
    public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_single_video and builds its binding. With
        // attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<ActivitySingleVideoBinding>inflateInternal(inflater, R.layout.activity_single_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySingleVideoBinding>inflateInternal(inflater, R.layout.activity_single_video, null, false, component);
    }
    public static ActivitySingleVideoBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySingleVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view and narrows its type.
        return (ActivitySingleVideoBinding)bind(component, view, R.layout.activity_single_video);
    }
}
