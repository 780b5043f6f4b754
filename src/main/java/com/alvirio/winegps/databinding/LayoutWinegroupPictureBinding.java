/*
 * Gives typed access to the views of the winegroup picture layout: four ConstraintLayouts (cl1,
 * cl2, cl3 and clPictureLayout), six ImageViews and one TextView, tvRestPicNumber. The inflate
 * overloads build the tree from R.layout.layout_winegroup_picture, and the bind overloads wrap an
 * existing tree. Either way, ViewDataBinding creates the concrete subclass, which looks up all
 * eleven views and passes them to the protected constructor. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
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
 * Binding for R.layout.layout_winegroup_picture.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class LayoutWinegroupPictureBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPictureLayout;

    @NonNull
    public final android.widget.ImageView iv1Cl1;

    @NonNull
    public final android.widget.ImageView iv1Cl2;

    @NonNull
    public final android.widget.ImageView iv1Cl3;

    @NonNull
    public final android.widget.ImageView iv2Cl2;

    @NonNull
    public final android.widget.ImageView iv2Cl3;

    @NonNull
    public final android.widget.ImageView iv3Cl3;

    @NonNull
    public final android.widget.TextView tvRestPicNumber;

    /**
     * Parameters, like the fields, run alphabetically rather than in layout order, so a subclass
     * must arrange its looked-up views to match. Several parameters share a type, so a misplaced
     * view would compile and bind to the wrong field.
     */
    protected LayoutWinegroupPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout cl3
        , androidx.constraintlayout.widget.ConstraintLayout clPictureLayout
        , android.widget.ImageView iv1Cl1
        , android.widget.ImageView iv1Cl2
        , android.widget.ImageView iv1Cl3
        , android.widget.ImageView iv2Cl2
        , android.widget.ImageView iv2Cl3
        , android.widget.ImageView iv3Cl3
        , android.widget.TextView tvRestPicNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clPictureLayout = clPictureLayout;
        this.iv1Cl1 = iv1Cl1;
        this.iv1Cl2 = iv1Cl2;
        this.iv1Cl3 = iv1Cl3;
        this.iv2Cl2 = iv2Cl2;
        this.iv2Cl3 = iv2Cl3;
        this.iv3Cl3 = iv3Cl3;
        this.tvRestPicNumber = tvRestPicNumber;
    }

    @NonNull
    public static LayoutWinegroupPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWinegroupPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies layout params; the tree is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutWinegroupPictureBinding>inflateInternal(inflater, R.layout.layout_winegroup_picture, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWinegroupPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWinegroupPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the single-argument inflate reaches this
        // through its default-component call.
        return ViewDataBinding.<LayoutWinegroupPictureBinding>inflateInternal(inflater, R.layout.layout_winegroup_picture, null, false, component);
    }
    public static LayoutWinegroupPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWinegroupPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from layout_winegroup_picture; the cast narrows what the base
        // bind returns.
        return (LayoutWinegroupPictureBinding)bind(component, view, R.layout.layout_winegroup_picture);
    }
}
