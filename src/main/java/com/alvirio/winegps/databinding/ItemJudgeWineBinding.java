/*
 * Holds the delete icon and two text views of a list item as public fields, with static factories
 * that inflate R.layout.item_judge_wine or wrap a view already inflated from it. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call into ViewDataBinding.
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
 * Binding for R.layout.item_judge_wine.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemJudgeWineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitleName;

    /**
     * tvScore and tvTitleName share a type, so passing them in the wrong order would compile and
     * silently exchange the two fields.
     */
    protected ItemJudgeWineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.TextView tvScore
        , android.widget.TextView tvTitleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvScore = tvScore;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Inflates against root. With attachToRoot false, the view takes root's layout parameters but
     * is not added.
     */
    @NonNull
    public static ItemJudgeWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJudgeWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJudgeWineBinding>inflateInternal(inflater, R.layout.item_judge_wine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is never attached.
     */
    @NonNull
    public static ItemJudgeWineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJudgeWineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJudgeWineBinding>inflateInternal(inflater, R.layout.item_judge_wine, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating. The cast below assumes the view came from
     * R.layout.item_judge_wine.
     */
    public static ItemJudgeWineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJudgeWineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJudgeWineBinding)bind(component, view, R.layout.item_judge_wine);
    }
}
