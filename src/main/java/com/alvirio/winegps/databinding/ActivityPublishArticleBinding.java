/*
 * Abstract binding for the activity_publish_article layout. It holds final references to twelve
 * views and offers static inflate and bind factories. Each factory goes through ViewDataBinding
 * with this layout's resource id, so the object returned is a concrete subclass built from the
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated Object-typed variant.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishArticleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBack;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnPublish;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty gvAddPicture;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivCoverAdd;
    @NonNull
    public final android.widget.LinearLayout llBottomBtn;
    @NonNull
    public final android.widget.RelativeLayout rlCover;
    @NonNull
    public final android.widget.RelativeLayout rlTopBar;
    @NonNull
    public final android.widget.TextView tvPageTitle;
    /**
     * Each view is stored once as a final field. _localFieldCount goes to the base class to size
     * its observed-field tracking. A subclass must pass the views in exactly this parameter order,
     * because several share a type: the three Buttons, the two EditTexts and the two
     * RelativeLayouts would compile if swapped but refer to the wrong views.
     */
    protected ActivityPublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBack, android.widget.Button btnCancel, android.widget.Button btnPublish, android.widget.EditText etContent, android.widget.EditText etTitle, com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty gvAddPicture, android.widget.ImageView ivCover, android.widget.ImageView ivCoverAdd, android.widget.LinearLayout llBottomBtn, android.widget.RelativeLayout rlCover, android.widget.RelativeLayout rlTopBar, android.widget.TextView tvPageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.gvAddPicture = gvAddPicture;
        this.ivCover = ivCover;
        this.ivCoverAdd = ivCoverAdd;
        this.llBottomBtn = llBottomBtn;
        this.rlCover = rlCover;
        this.rlTopBar = rlTopBar;
        this.tvPageTitle = tvPageTitle;
    }

    @NonNull
    public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated()
    @NonNull
    public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root. It is attached to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPublishArticleBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_publish_article, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityPublishArticleBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_publish_article, null, false, component);
    }
    public static ActivityPublishArticleBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated()
    public static ActivityPublishArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_publish_article.
        return (ActivityPublishArticleBinding)bind(component, view, com.alvirio.winegps.R.layout.activity_publish_article);
    }

}
