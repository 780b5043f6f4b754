/*
 * Abstract binding for the activity_publish_dynamic layout. It holds final references to twenty
 * views, including two GridViewForScorllView grids and four plain View spacers and dividers. The
 * static inflate factories create the layout, and the bind factories wrap an already inflated
 * view. Both resolve through ViewDataBinding with this layout's resource id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed variant.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBack;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnPublish;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAtUsers;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocation;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final com.alvirio.winegps.widget.GridViewForScorllView gvAddPicture;
    @NonNull
    public final com.alvirio.winegps.widget.GridViewForScorllView gvAtUsers;
    @NonNull
    public final android.widget.ImageView ivAtUsersLogo;
    @NonNull
    public final android.widget.ImageView ivLocationLogo;
    @NonNull
    public final android.widget.ImageView ivRightTo2;
    @NonNull
    public final android.widget.LinearLayout llBottomBtn;
    @NonNull
    public final android.widget.RelativeLayout rlTopBar;
    @NonNull
    public final android.widget.TextView tvAtUserName;
    @NonNull
    public final android.widget.TextView tvLocationName;
    @NonNull
    public final android.widget.TextView tvPageTitle;
    @NonNull
    public final android.view.View vDivide1;
    @NonNull
    public final android.view.View vDivide3;
    @NonNull
    public final android.view.View vDivider2;
    @NonNull
    public final android.view.View vSpacer;
    /**
     * Fields are assigned straight from the parameters, so a subclass must pass views in exactly
     * this order. Many share a type: the three Buttons, the two ConstraintLayouts, the two grids,
     * the three ImageViews, the three TextViews and the four Views. A swap within a group compiles
     * but refers to the wrong view. _localFieldCount goes to the base class to size its
     * observed-field tracking.
     */
    protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBack, android.widget.Button btnCancel, android.widget.Button btnPublish, androidx.constraintlayout.widget.ConstraintLayout clAtUsers, androidx.constraintlayout.widget.ConstraintLayout clLocation, android.widget.EditText etContent, com.alvirio.winegps.widget.GridViewForScorllView gvAddPicture, com.alvirio.winegps.widget.GridViewForScorllView gvAtUsers, android.widget.ImageView ivAtUsersLogo, android.widget.ImageView ivLocationLogo, android.widget.ImageView ivRightTo2, android.widget.LinearLayout llBottomBtn, android.widget.RelativeLayout rlTopBar, android.widget.TextView tvAtUserName, android.widget.TextView tvLocationName, android.widget.TextView tvPageTitle, android.view.View vDivide1, android.view.View vDivide3, android.view.View vDivider2, android.view.View vSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.clAtUsers = clAtUsers;
        this.clLocation = clLocation;
        this.etContent = etContent;
        this.gvAddPicture = gvAddPicture;
        this.gvAtUsers = gvAtUsers;
        this.ivAtUsersLogo = ivAtUsersLogo;
        this.ivLocationLogo = ivLocationLogo;
        this.ivRightTo2 = ivRightTo2;
        this.llBottomBtn = llBottomBtn;
        this.rlTopBar = rlTopBar;
        this.tvAtUserName = tvAtUserName;
        this.tvLocationName = tvLocationName;
        this.tvPageTitle = tvPageTitle;
        this.vDivide1 = vDivide1;
        this.vDivide3 = vDivide3;
        this.vDivider2 = vDivider2;
        this.vSpacer = vSpacer;
    }

    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated()
    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root. It is attached to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_publish_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated()
    @NonNull
    public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_publish_dynamic, null, false, component);
    }
    public static ActivityPublishDynamicBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated()
    public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_publish_dynamic.
        return (ActivityPublishDynamicBinding)bind(component, view, com.alvirio.winegps.R.layout.activity_publish_dynamic);
    }

}
