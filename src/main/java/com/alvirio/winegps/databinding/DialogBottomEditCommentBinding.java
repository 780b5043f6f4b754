/*
 * Wraps the dialog_bottom_edit_comment layout as a comment EditText and a send TextView held in
 * final fields. The static inflate methods inflate the layout and return the binding, and bind
 * wraps a tree already inflated from it. The short overloads forward DataBindingUtil's default
 * component to the long ones, which call into ViewDataBinding, and a subclass supplies the two
 * views to the protected constructor.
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
 * Binding for R.layout.dialog_bottom_edit_comment.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class DialogBottomEditCommentBinding extends ViewDataBinding {

    /**
     * EditText the subclass takes from the view with id et_comment.
     */
    @NonNull
    public final android.widget.EditText etComment;

    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    protected DialogBottomEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etComment
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvSend = tvSend;
    }

    @NonNull
    public static DialogBottomEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomEditCommentBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit_comment, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomEditCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root is detached and has no parent-derived
        // layout parameters.
        return ViewDataBinding.<DialogBottomEditCommentBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit_comment, null, false, component);
    }
    public static DialogBottomEditCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from dialog_bottom_edit_comment, since the
        // lookup uses that layout id before the cast.
        return (DialogBottomEditCommentBinding)bind(component, view, R.layout.dialog_bottom_edit_comment);
    }
}
