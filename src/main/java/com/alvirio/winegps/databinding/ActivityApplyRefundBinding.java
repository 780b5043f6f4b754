/*
 * Holds typed references to the views of activity_apply_refund: a submit button, two
 * ConstraintLayout groups, a reason edit field, four image views, the ScrollView that wraps the
 * content, eleven text views and the included top bar binding. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which creates the concrete subclass. The
 * constructor stores each reference and registers the top bar as a nested binding, so lifecycle
 * and rebind handling reach it.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clActivityCard;

    @NonNull
    public final ConstraintLayout clNumber;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivActivityMainPic;

    @NonNull
    public final ImageView ivActivityType;

    @NonNull
    public final ImageView ivIconLocation;

    @NonNull
    public final ImageView ivIconTime;

    @NonNull
    public final ScrollView svContentRoot;

    @NonNull
    public final LayoutTopBarBinding topBar;

    @NonNull
    public final TextView tvActivityDistance;

    @NonNull
    public final TextView tvActivityLocation;

    @NonNull
    public final TextView tvActivityPrice;

    @NonNull
    public final TextView tvActivityTime;

    @NonNull
    public final TextView tvActivityTitle;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberTitle;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvTicketNumber;

    /**
     * Takes the views in the same order as the fields. A subclass fills them from the slots of the
     * inflated tree, and _localFieldCount gives the number of observed fields it tracks.
     */
    protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , ConstraintLayout clActivityCard
        , ConstraintLayout clNumber
        , EditText etReason
        , ImageView ivActivityMainPic
        , ImageView ivActivityType
        , ImageView ivIconLocation
        , ImageView ivIconTime
        , ScrollView svContentRoot
        , LayoutTopBarBinding topBar
        , TextView tvActivityDistance
        , TextView tvActivityLocation
        , TextView tvActivityPrice
        , TextView tvActivityTime
        , TextView tvActivityTitle
        , TextView tvAdd
        , TextView tvNumber
        , TextView tvNumberTitle
        , TextView tvReasonTitle
        , TextView tvReduce
        , TextView tvTicketNumber
    ) {
        // The base class has to be set up before any view is stored, because setContainedBinding
        // below relies on its state.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clActivityCard = clActivityCard;
        this.clNumber = clNumber;
        this.etReason = etReason;
        this.ivActivityMainPic = ivActivityMainPic;
        this.ivActivityType = ivActivityType;
        this.ivIconLocation = ivIconLocation;
        this.ivIconTime = ivIconTime;
        this.svContentRoot = svContentRoot;
        this.topBar = topBar;
        // Links the top bar binding to this one; it comes after the assignment because it reads
        // this.topBar, which would still be null before it.
        setContainedBinding(this.topBar);
        this.tvActivityDistance = tvActivityDistance;
        this.tvActivityLocation = tvActivityLocation;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvAdd = tvAdd;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
        this.tvReasonTitle = tvReasonTitle;
        this.tvReduce = tvReduce;
        this.tvTicketNumber = tvTicketNumber;
    }

    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_apply_refund through inflateInternal and returns the binding
        // for that layout, cast to this type.
        return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no container layout parameters until a
        // caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the caller is in charge of adding
        // the returned root view.
        return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
    }
    public static ActivityApplyRefundBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_apply_refund, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by layout id and casts it; the view has to come from
        // activity_apply_refund for the cast to match.
        return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
    }
}
