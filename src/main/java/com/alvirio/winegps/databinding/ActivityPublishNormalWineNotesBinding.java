/*
 * Declares typed handles for R.layout.activity_publish_normal_wine_notes: two buttons, two text
 * fields, a picture grid and the included top bar. It also provides the static ways to inflate the
 * layout or bind an existing view. Inflate overloads go to inflateInternal with this layout id,
 * bind overloads go to ViewDataBinding.bind, and the short forms fill in DataBindingUtil's default
 * component. The constructor stores what the subclass maps and registers the top bar as a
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
 * Binding for R.layout.activity_publish_normal_wine_notes; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityPublishNormalWineNotesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnPublish;

    @NonNull
    public final android.widget.EditText etComment;

    @NonNull
    public final android.widget.EditText etWineYear;

    @NonNull
    public final com.alvirio.winegps.widget.GridViewForScorllView gvPicture;

    /**
     * Held as a binding rather than a view, so the top bar's inner views are reached through it.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    /**
     * _localFieldCount sizes the base class's watched-field table; the subclass passes 1, for the
     * top bar.
     */
    protected ActivityPublishNormalWineNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnPublish
        , android.widget.EditText etComment
        , android.widget.EditText etWineYear
        , com.alvirio.winegps.widget.GridViewForScorllView gvPicture
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etComment = etComment;
        this.etWineYear = etWineYear;
        this.gvPicture = gvPicture;
        this.topBar = topBar;
        // This binding becomes the include's container, so the top bar's rebinds are carried out
        // within this binding's pass.
        setContainedBinding(this.topBar);
    }

    @NonNull
    public static ActivityPublishNormalWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishNormalWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters and the new tree is returned
        // unattached.
        return ViewDataBinding.<ActivityPublishNormalWineNotesBinding>inflateInternal(inflater, R.layout.activity_publish_normal_wine_notes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishNormalWineNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishNormalWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent until the caller adds it somewhere.
        return ViewDataBinding.<ActivityPublishNormalWineNotesBinding>inflateInternal(inflater, R.layout.activity_publish_normal_wine_notes, null, false, component);
    }
    public static ActivityPublishNormalWineNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublishNormalWineNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created; the cast fails for a view from
        // another layout.
        return (ActivityPublishNormalWineNotesBinding)bind(component, view, R.layout.activity_publish_normal_wine_notes);
    }
}
