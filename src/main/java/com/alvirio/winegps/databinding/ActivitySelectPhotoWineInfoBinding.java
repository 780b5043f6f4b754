/*
 * Gives typed access to the views of activity_select_photo_wine_info: the included top bar and two
 * TextViews, tvToPhotoLabel and tvToPhotoInfo. The static factories inflate the layout or attach
 * to an existing root and return the concrete subclass, which supplies the views through the
 * protected constructor. The top bar is kept as a registered child binding, so its pending work
 * and lifecycle follow this one.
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
 * Binding for R.layout.activity_select_photo_wine_info; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySelectPhotoWineInfoBinding extends ViewDataBinding {

    /**
     * A child binding for the included top bar, not a view. Its own fields expose the bar's views.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvToPhotoInfo;

    @NonNull
    public final android.widget.TextView tvToPhotoLabel;

    /**
     * The parameters are stored in order into the fields of the same name. The two TextViews share
     * a type, so swapping them would compile and silently exchange the fields.
     */
    protected ActivitySelectPhotoWineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvToPhotoInfo
        , android.widget.TextView tvToPhotoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        // Runs after the assignment, because it registers the field's value. That registration is
        // what routes top-bar changes to onFieldChange.
        setContainedBinding(this.topBar);
        this.tvToPhotoInfo = tvToPhotoInfo;
        this.tvToPhotoLabel = tvToPhotoLabel;
    }

    @NonNull
    public static ActivitySelectPhotoWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPhotoWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the layout to root only when attachToRoot is true. getRoot returns the layout's
        // root in either case.
        return ViewDataBinding.<ActivitySelectPhotoWineInfoBinding>inflateInternal(inflater, R.layout.activity_select_photo_wine_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectPhotoWineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller is responsible for attaching getRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPhotoWineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPhotoWineInfoBinding>inflateInternal(inflater, R.layout.activity_select_photo_wine_info, null, false, component);
    }
    /**
     * The view must already be the root of activity_select_photo_wine_info, the layout id given to
     * the base bind.
     */
    public static ActivitySelectPhotoWineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPhotoWineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectPhotoWineInfoBinding)bind(component, view, R.layout.activity_select_photo_wine_info);
    }
}
