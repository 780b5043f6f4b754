/*
 * Exposes the views of activity_deal_refund as public fields: an activity card with its picture,
 * type icon, title, time, price, location and distance, an empty-state view, a list inside a
 * pull-to-refresh wrapper, and the included top-bar binding. Instances come from inflate, which
 * creates the layout and its binding, or from bind, which wraps a view already inflated from that
 * layout. The constructor only stores the views it is handed.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty;

import view.XCRoundRectImageView;
import view.refresh.PullToRefreshLayout;

public abstract class ActivityDealRefundBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clActivityCard;
    @NonNull
    public final XCRoundRectImageView ivActivityMainPic;
    @NonNull
    public final ImageView ivActivityType;
    @NonNull
    public final ImageView ivIconLocation;
    @NonNull
    public final ImageView ivIconTime;
    /**
     * Typed as a plain View, so a cast is needed before calling any subclass method on it.
     */
    @NonNull
    public final View layoutEmpty;
    /**
     * ptrLayout and topBar are the only fields marked nullable, so callers should check them
     * before use.
     */
    @Nullable
    public final PullToRefreshLayout ptrLayout;
    @NonNull
    public final RecyclerViewForScrollViewForEmpty rv;
    @Nullable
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

    /**
     * Parameters follow alphabetical field-name order, not layout order; the subclass passes each
     * from its slot of the mapped view array, so both the parameter list and that call change
     * together.
     */
    protected ActivityDealRefundBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clActivityCard, XCRoundRectImageView ivActivityMainPic, ImageView ivActivityType, ImageView ivIconLocation, ImageView ivIconTime, View layoutEmpty, PullToRefreshLayout ptrLayout, RecyclerViewForScrollViewForEmpty rv, LayoutTopBarBinding topBar, TextView tvActivityDistance, TextView tvActivityLocation, TextView tvActivityPrice, TextView tvActivityTime, TextView tvActivityTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clActivityCard = clActivityCard;
        this.ivActivityMainPic = ivActivityMainPic;
        this.ivActivityType = ivActivityType;
        this.ivIconLocation = ivIconLocation;
        this.ivIconTime = ivIconTime;
        this.layoutEmpty = layoutEmpty;
        this.ptrLayout = ptrLayout;
        this.rv = rv;
        this.topBar = topBar;
        // Registers the top-bar binding as a child, so it is tracked and bound with this one.
        setContainedBinding(this.topBar);
        this.tvActivityDistance = tvActivityDistance;
        this.tvActivityLocation = tvActivityLocation;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
    }

    @NonNull
    public static ActivityDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads supply DataBindingUtil.getDefaultComponent() for the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDealRefundBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_deal_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDealRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDealRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ActivityDealRefundBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_deal_refund, null, false, component);
    }

    public static ActivityDealRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDealRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_deal_refund; the cast relies on that layout
        // id.
        return (ActivityDealRefundBinding) bind(component, view, com.alvirio.winegps.R.layout.activity_deal_refund);
    }
}
