/*
 * Exposes the four views of R.layout.common_dialog_pull_content: an EditText etQuestion and the
 * tvTitle, tvConfirm and tvCancel text views. Instances come only from the static inflate and bind
 * methods. These pass the layout id to ViewDataBinding, and the library constructs the concrete
 * subclass that finds the views and supplies them to the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.common_dialog_pull_content.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class CommonDialogPullContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etQuestion;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Expects the views in alphabetical field order and stores them; the subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected CommonDialogPullContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etQuestion
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQuestion = etQuestion;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommonDialogPullContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogPullContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unless attachToRoot is true, root only provides layout params and the result is not
        // added to it.
        return ViewDataBinding.<CommonDialogPullContentBinding>inflateInternal(inflater, R.layout.common_dialog_pull_content, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogPullContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogPullContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are deferred until the view is placed
        // in a container.
        return ViewDataBinding.<CommonDialogPullContentBinding>inflateInternal(inflater, R.layout.common_dialog_pull_content, null, false, component);
    }
    public static CommonDialogPullContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDialogPullContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Meaningful only for a view inflated from common_dialog_pull_content; the cast depends on
        // that.
        return (CommonDialogPullContentBinding)bind(component, view, R.layout.common_dialog_pull_content);
    }
}
