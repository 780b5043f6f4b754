/*
 * Holds the close icon and two option rows of the comment-publishing popup, and gives static
 * inflate and bind factories for R.layout.popupwindow_to_publish_comment. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those call inflateInternal or the protected bind with the layout id. The concrete subclass
 * supplies the three views through the protected constructor.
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
 * Binding for R.layout.popupwindow_to_publish_comment.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowToPublishCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPublishClose;

    @NonNull
    public final android.widget.LinearLayout llPublishVideo;

    @NonNull
    public final android.widget.LinearLayout llPublishWineNotes;

    /**
     * The parameter order is close icon, video row, wine-notes row, and each view goes to the
     * field of the same name. The subclass must match this order.
     */
    protected PopupwindowToPublishCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPublishClose
        , android.widget.LinearLayout llPublishVideo
        , android.widget.LinearLayout llPublishWineNotes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPublishClose = ivPublishClose;
        this.llPublishVideo = llPublishVideo;
        this.llPublishWineNotes = llPublishWineNotes;
    }

    /**
     * When attachToRoot is false, root may still be given so its layout parameters apply to the
     * inflated view.
     */
    @NonNull
    public static PopupwindowToPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowToPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowToPublishCommentBinding>inflateInternal(inflater, R.layout.popupwindow_to_publish_comment, root, attachToRoot, component);
    }
    /**
     * Passes a null parent, so the inflated view is returned detached and without parent layout
     * parameters.
     */
    @NonNull
    public static PopupwindowToPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowToPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowToPublishCommentBinding>inflateInternal(inflater, R.layout.popupwindow_to_publish_comment, null, false, component);
    }
    /**
     * Works only on a view that is the root of an inflated popupwindow_to_publish_comment. The
     * result is cast to this binding type.
     */
    public static PopupwindowToPublishCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowToPublishCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupwindowToPublishCommentBinding)bind(component, view, R.layout.popupwindow_to_publish_comment);
    }
}
