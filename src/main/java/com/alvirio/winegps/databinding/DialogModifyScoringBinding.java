/*
 * Provides typed access to the six views of the dialog_modify_scoring layout: two EditTexts
 * (organisation name and score name), a close ImageView, a title TextView and the positive and
 * negative text buttons. The static inflate methods inflate the layout and return this binding,
 * and bind wraps a view tree already inflated from it. The short overloads pass DataBindingUtil's
 * default component to the longer ones, so every path reaches ViewDataBinding. The protected
 * constructor receives the views and keeps them in final fields.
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
 * Binding for R.layout.dialog_modify_scoring.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogModifyScoringBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etOrgnazitionName;

    @NonNull
    public final android.widget.EditText etScoreName;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvNegative;

    @NonNull
    public final android.widget.TextView tvPositive;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Passes _localFieldCount up to ViewDataBinding, which sizes its observed-field table from it,
     * then stores the six views in the order given.
     */
    protected DialogModifyScoringBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etOrgnazitionName
        , android.widget.EditText etScoreName
        , android.widget.ImageView ivClose
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOrgnazitionName = etOrgnazitionName;
        this.etScoreName = etScoreName;
        this.ivClose = ivClose;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogModifyScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit binding component. The attaching inflate path
        // ends here.
        return ViewDataBinding.<DialogModifyScoringBinding>inflateInternal(inflater, R.layout.dialog_modify_scoring, root, attachToRoot, component);
    }
    @NonNull
    public static DialogModifyScoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached and has
        // no layout parameters from a parent.
        return ViewDataBinding.<DialogModifyScoringBinding>inflateInternal(inflater, R.layout.dialog_modify_scoring, null, false, component);
    }
    public static DialogModifyScoringBinding bind(@NonNull View view) {
        // Forwards DataBindingUtil's default component to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogModifyScoringBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from dialog_modify_scoring, because the lookup
        // uses that layout id before the cast.
        return (DialogModifyScoringBinding)bind(component, view, R.layout.dialog_modify_scoring);
    }
}
