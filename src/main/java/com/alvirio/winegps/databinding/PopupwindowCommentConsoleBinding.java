/*
 * Gives typed access to three views of layout popupwindow_comment_console: two linear layouts and
 * a text view. inflate builds a new tree from the layout and bind wraps a tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. PopupwindowCommentConsoleBindingImpl finds the views and passes them to the
 * protected constructor.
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
 * Binding for R.layout.popupwindow_comment_console.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class PopupwindowCommentConsoleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llCommentDelete;

    @NonNull
    public final android.widget.LinearLayout llCommentTop;

    @NonNull
    public final android.widget.TextView tvCommentTop;

    /**
     * Parameters arrive in field-name order, not in the slot order the subclass uses to number the
     * views. The local field count is zero because nothing is observed.
     */
    protected PopupwindowCommentConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCommentDelete
        , android.widget.LinearLayout llCommentTop
        , android.widget.TextView tvCommentTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCommentDelete = llCommentDelete;
        this.llCommentTop = llCommentTop;
        this.tvCommentTop = tvCommentTop;
    }

    @NonNull
    public static PopupwindowCommentConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root right away; with false, root, if
        // given, only supplies layout params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowCommentConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowCommentConsoleBinding>inflateInternal(inflater, R.layout.popupwindow_comment_console, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowCommentConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupwindowCommentConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This always passes a null parent and no attachment, so the caller must place the
        // returned root view.
        return ViewDataBinding.<PopupwindowCommentConsoleBinding>inflateInternal(inflater, R.layout.popupwindow_comment_console, null, false, component);
    }
    public static PopupwindowCommentConsoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCommentConsoleBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from popupwindow_comment_console can be cast to this type.
        return (PopupwindowCommentConsoleBinding)bind(component, view, R.layout.popupwindow_comment_console);
    }
}
