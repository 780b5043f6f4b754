/*
 * Exposes the join list screen's views as typed fields and offers static ways to obtain them:
 * inflate a fresh tree from R.layout.activity_join_list_activity, or bind one that already exists.
 * Every path ends in the library's inflateInternal or bind. The views themselves come from the
 * subclass ActivityJoinListActivityBindingImpl, whose constructor casts each mapped slot and
 * passes it here. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use those.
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
 * Binding for R.layout.activity_join_list_activity; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityJoinListActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnDownload;

    @NonNull
    public final android.widget.ImageView btnStoreBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.ProgressBar loadingDataStoreSearch;

    @NonNull
    public final android.widget.RelativeLayout rlAmount;

    @NonNull
    public final android.widget.RelativeLayout rlPb;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvActualTotal;

    @NonNull
    public final android.widget.TextView tvActualTotalTitle;

    @NonNull
    public final android.widget.TextView tvAmountTotal;

    @NonNull
    public final android.widget.TextView tvAmountTotalTitle;

    @NonNull
    public final android.widget.TextView tvJoinerNumble;

    @NonNull
    public final android.widget.TextView tvRejustNumber;

    @NonNull
    public final android.view.View vd;

    /**
     * Parameters arrive in field order, not slot order: the subclass casts slot 12 to btnCancel
     * and slot 0, the root, to clRoot, so reordering here means reordering those casts.
     * _localFieldCount is the number of observed children handed to ViewDataBinding; the subclass
     * passes 0.
     */
    protected ActivityJoinListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnConfirm
        , android.widget.Button btnDownload
        , android.widget.ImageView btnStoreBack
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.LinearLayout llBottom
        , android.widget.ProgressBar loadingDataStoreSearch
        , android.widget.RelativeLayout rlAmount
        , android.widget.RelativeLayout rlPb
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvActualTotal
        , android.widget.TextView tvActualTotalTitle
        , android.widget.TextView tvAmountTotal
        , android.widget.TextView tvAmountTotalTitle
        , android.widget.TextView tvJoinerNumble
        , android.widget.TextView tvRejustNumber
        , android.view.View vd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDownload = btnDownload;
        this.btnStoreBack = btnStoreBack;
        this.clRoot = clRoot;
        this.llBottom = llBottom;
        this.loadingDataStoreSearch = loadingDataStoreSearch;
        this.rlAmount = rlAmount;
        this.rlPb = rlPb;
        this.rvList = rvList;
        this.tvActualTotal = tvActualTotal;
        this.tvActualTotalTitle = tvActualTotalTitle;
        this.tvAmountTotal = tvAmountTotal;
        this.tvAmountTotalTitle = tvAmountTotalTitle;
        this.tvJoinerNumble = tvJoinerNumble;
        this.tvRejustNumber = tvRejustNumber;
        this.vd = vd;
    }

    @NonNull
    public static ActivityJoinListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinListActivityBinding>inflateInternal(inflater, R.layout.activity_join_list_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so no container applies layout params to the returned
     * root.
     */
    @NonNull
    public static ActivityJoinListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJoinListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinListActivityBinding>inflateInternal(inflater, R.layout.activity_join_list_activity, null, false, component);
    }
    /**
     * Takes a view already inflated from R.layout.activity_join_list_activity; it must be that
     * layout's root for the cast to hold.
     */
    public static ActivityJoinListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJoinListActivityBinding)bind(component, view, R.layout.activity_join_list_activity);
    }
}
