/*
 * Exposes the views of the activity_comment layout as public fields: two buttons, a comment text
 * box, a picture grid, the bottom button row and the included top-bar binding. Callers get an
 * instance either from an inflate overload, which inflates the layout and builds the binding, or
 * from bind, which wraps a view already inflated from that layout. Either way the constructor
 * receives the views already located and only stores them.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.widget.GridViewForScorllView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final GridViewForScorllView gvPicture;
    @NonNull
    public final LinearLayout llBottomBtn;
    /**
     * Unlike the view fields, this one is marked nullable, so callers should check it before use.
     */
    @Nullable
    public final LayoutTopBarBinding topBar;

    protected ActivityCommentBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, Button btnPublish, EditText etComment, GridViewForScorllView gvPicture, LinearLayout llBottomBtn, LayoutTopBarBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etComment = etComment;
        this.gvPicture = gvPicture;
        this.llBottomBtn = llBottomBtn;
        this.topBar = topBar;
        // Registers the included top-bar binding as a child of this one, so it is bound and
        // tracked together with this binding.
        setContainedBinding(this.topBar);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate overloads pass DataBindingUtil.getDefaultComponent(), so
        // callers never have to supply a binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any view group.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_comment, null, false, component);
    }

    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from activity_comment instead of
        // inflating a new one; the cast relies on that layout id.
        return (ActivityCommentBinding) bind(component, view, com.alvirio.winegps.R.layout.activity_comment);
    }
}
