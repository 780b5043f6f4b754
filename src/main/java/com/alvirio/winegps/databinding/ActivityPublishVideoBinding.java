/*
 * Gives typed access to the video-publishing screen: layout containers, link and name EditTexts,
 * cover and control images, text labels, a NestedScrollView, a custom video view and an included
 * top-bar binding. The static factories either inflate R.layout.activity_publish_video or wrap an
 * existing view through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. The protected constructor takes every view in one fixed order and is
 * the only place the fields are set. Many neighbouring parameters share a type (eleven TextViews
 * and four ConstraintLayouts in a row), so passing two of them in swapped order would still
 * compile while wiring the wrong views.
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
 * Binding for R.layout.activity_publish_video; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityPublishVideoBinding extends ViewDataBinding {

    /**
     * This is declared as a LinearLayout even though the other cl fields are ConstraintLayouts, so
     * casts and layout-parameter code must use LinearLayout types.
     */
    @NonNull
    public final android.widget.LinearLayout clAddCover;

    /**
     * This is one of four ConstraintLayout fields that sit next to each other in the constructor,
     * where their order alone decides which view each field receives.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddWineInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPauseController;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWineInfo;

    /**
     * This EditText and etVideoName are the two editable inputs on this screen; all the other text
     * fields are plain TextViews.
     */
    @NonNull
    public final android.widget.EditText etVideoLink;

    @NonNull
    public final android.widget.EditText etVideoName;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivDeleteVideo;

    @NonNull
    public final android.widget.ImageView ivFullScreem;

    /**
     * This is typed as SoildScaleImageView from the app's widget package, not as a plain
     * ImageView.
     */
    @NonNull
    public final com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo;

    @NonNull
    public final android.widget.ImageView ivPlay;

    /**
     * Despite the iv prefix, this field is a Button, so Button APIs apply to it and ImageView ones
     * do not.
     */
    @NonNull
    public final android.widget.Button ivStop;

    @NonNull
    public final android.widget.ImageView ivVvCover;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llFindWineInfo;

    @NonNull
    public final android.widget.LinearLayout llInfoChange;

    @NonNull
    public final android.widget.LinearLayout llInfoDelete;

    /**
     * This is the only scrolling container declared here.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;

    /**
     * This field holds a nested binding object, not a View; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvChangeCover;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvGetVideo;

    @NonNull
    public final android.widget.TextView tvGoodName;

    @NonNull
    public final android.widget.TextView tvGoodOrigin;

    @NonNull
    public final android.widget.TextView tvGoodYear;

    @NonNull
    public final android.widget.TextView tvNameNumber;

    @NonNull
    public final android.widget.TextView tvTitle1;

    @NonNull
    public final android.widget.TextView tvVideoLink;

    @NonNull
    public final android.widget.TextView tvVideoName;

    /**
     * The type comes from the top-level package view, not from the app's widget package.
     */
    @NonNull
    public final view.CustomVideoView vv;

    /**
     * The parameters follow the field declaration order (alphabetical by name), with topBar placed
     * between nsv and tvCancel.
     */
    protected ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clAddCover
        , androidx.constraintlayout.widget.ConstraintLayout clAddWineInfo
        , androidx.constraintlayout.widget.ConstraintLayout clPauseController
        , androidx.constraintlayout.widget.ConstraintLayout clVv
        , androidx.constraintlayout.widget.ConstraintLayout clWineInfo
        , android.widget.EditText etVideoLink
        , android.widget.EditText etVideoName
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivDeleteVideo
        , android.widget.ImageView ivFullScreem
        , com.alvirio.winegps.widget.SoildScaleImageView ivGoodLogo
        , android.widget.ImageView ivPlay
        , android.widget.Button ivStop
        , android.widget.ImageView ivVvCover
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llFindWineInfo
        , android.widget.LinearLayout llInfoChange
        , android.widget.LinearLayout llInfoDelete
        , androidx.core.widget.NestedScrollView nsv
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvCancel
        , android.widget.TextView tvChangeCover
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvGetVideo
        , android.widget.TextView tvGoodName
        , android.widget.TextView tvGoodOrigin
        , android.widget.TextView tvGoodYear
        , android.widget.TextView tvNameNumber
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvVideoLink
        , android.widget.TextView tvVideoName
        , view.CustomVideoView vv
    ) {
        // The superclass keeps the component, the root view and the count of observed local fields
        // supplied by the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddCover = clAddCover;
        this.clAddWineInfo = clAddWineInfo;
        this.clPauseController = clPauseController;
        this.clVv = clVv;
        this.clWineInfo = clWineInfo;
        this.etVideoLink = etVideoLink;
        this.etVideoName = etVideoName;
        this.ivCover = ivCover;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivFullScreem = ivFullScreem;
        this.ivGoodLogo = ivGoodLogo;
        this.ivPlay = ivPlay;
        this.ivStop = ivStop;
        this.ivVvCover = ivVvCover;
        this.llBottom = llBottom;
        this.llFindWineInfo = llFindWineInfo;
        this.llInfoChange = llInfoChange;
        this.llInfoDelete = llInfoDelete;
        this.nsv = nsv;
        this.topBar = topBar;
        // This call sits right after topBar is assigned because it reads the field; it makes the
        // top bar a child binding so its change notifications reach this one.
        setContainedBinding(this.topBar);
        // The remaining assignments do not depend on the contained-binding link, so their position
        // after it does not matter.
        this.tvCancel = tvCancel;
        this.tvChangeCover = tvChangeCover;
        this.tvConfirm = tvConfirm;
        this.tvGetVideo = tvGetVideo;
        this.tvGoodName = tvGoodName;
        this.tvGoodOrigin = tvGoodOrigin;
        this.tvGoodYear = tvGoodYear;
        this.tvNameNumber = tvNameNumber;
        this.tvTitle1 = tvTitle1;
        this.tvVideoLink = tvVideoLink;
        this.tvVideoName = tvVideoName;
        this.vv = vv;
    }

    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding the library creates for it,
        // already typed as this class.
        return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no parent layout parameters are applied and the view stays
        // detached.
        return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
    }
    public static ActivityPublishVideoBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublishVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding by this layout id, so the view must be the root of
        // activity_publish_video for the cast to succeed.
        return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
    }
}
