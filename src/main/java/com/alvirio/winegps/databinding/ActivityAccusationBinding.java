/*
 * Holds typed references to the views of the activity_accusation layout: one edit field, six radio
 * buttons in a GridRadioGroup, two text views and the included top bar's own binding. The static
 * inflate and bind factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. The constructor only stores the views it is given and registers the top bar
 * as a nested binding.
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

public abstract class ActivityAccusationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.RadioButton rb1;

    @NonNull
    public final android.widget.RadioButton rb2;

    @NonNull
    public final android.widget.RadioButton rb3;

    @NonNull
    public final android.widget.RadioButton rb4;

    @NonNull
    public final android.widget.RadioButton rb5;

    @NonNull
    public final android.widget.RadioButton rb6;

    @NonNull
    public final com.alvirio.winegps.widget.GridRadioGroup rg;

    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvApply;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount sets how many observed local fields ViewDataBinding tracks; the subclass
     * passes 1, the slot that holds the top bar.
     */
    protected ActivityAccusationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.RadioButton rb1
        , android.widget.RadioButton rb2
        , android.widget.RadioButton rb3
        , android.widget.RadioButton rb4
        , android.widget.RadioButton rb5
        , android.widget.RadioButton rb6
        , com.alvirio.winegps.widget.GridRadioGroup rg
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvApply
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rg = rg;
        this.topBar = topBar;
        // Links the included binding to this one, so lifecycle and rebind handling reach the top
        // bar; it reads the field, so it has to come after the assignment.
        setContainedBinding(this.topBar);
        this.tvApply = tvApply;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_accusation, and inflateInternal returns the binding for that
        // layout, cast to this type.
        return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until a caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, null, false, component);
    }
    public static ActivityAccusationBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_accusation. The overload below looks up
        // the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccusationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccusationBinding)bind(component, view, R.layout.activity_accusation);
    }
}
