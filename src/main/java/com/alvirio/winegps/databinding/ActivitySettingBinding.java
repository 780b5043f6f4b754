/*
 * Declares the view fields of the settings layout and the static ways to obtain its binding. A
 * binding can be inflated with or without a parent, or attached to a view already inflated from
 * R.layout.activity_setting. A subclass constructor supplies each field by casting views out of a
 * slot array. The included top bar binding is registered as a child, so its changes reach this
 * binding.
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
 * Binding for R.layout.activity_setting; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnMyselfTakeout;

    @NonNull
    public final android.widget.LinearLayout llProgress;

    @NonNull
    public final android.widget.RelativeLayout rlSettingAbout;

    @NonNull
    public final android.widget.RelativeLayout rlSettingClearCache;

    @NonNull
    public final android.widget.RelativeLayout rlSettingCurrentVersion;

    @NonNull
    public final android.widget.RelativeLayout rlSettingFeedback;

    @NonNull
    public final android.widget.RelativeLayout rlSettingQq;

    @NonNull
    public final android.widget.RelativeLayout rlSettingWx;

    @NonNull
    public final view.SlipButton switchSettingMsg;

    @NonNull
    public final view.SlipButton switchSettingWifi;

    /**
     * Holds the binding of the included top bar layout, not a view; the top bar's own views are
     * reached through it.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutTopBarBinding topBar;

    @NonNull
    public final android.widget.TextView tvSettingClearCache;

    @NonNull
    public final android.widget.TextView tvSettingCurrentVersion;

    @NonNull
    public final android.widget.TextView tvSettingQq;

    @NonNull
    public final android.widget.TextView tvSettingWx;

    @NonNull
    public final android.widget.TextView tvUserAgreement;

    /**
     * Parameters come in field order, sorted by name. If a subclass passes the views in a
     * different order, a field gets the wrong view or the cast fails.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMyselfTakeout
        , android.widget.LinearLayout llProgress
        , android.widget.RelativeLayout rlSettingAbout
        , android.widget.RelativeLayout rlSettingClearCache
        , android.widget.RelativeLayout rlSettingCurrentVersion
        , android.widget.RelativeLayout rlSettingFeedback
        , android.widget.RelativeLayout rlSettingQq
        , android.widget.RelativeLayout rlSettingWx
        , view.SlipButton switchSettingMsg
        , view.SlipButton switchSettingWifi
        , com.alvirio.winegps.databinding.LayoutTopBarBinding topBar
        , android.widget.TextView tvSettingClearCache
        , android.widget.TextView tvSettingCurrentVersion
        , android.widget.TextView tvSettingQq
        , android.widget.TextView tvSettingWx
        , android.widget.TextView tvUserAgreement
    ) {
        // _localFieldCount sizes the base's table of observed fields. The subclass passes 1, for
        // the top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyselfTakeout = btnMyselfTakeout;
        this.llProgress = llProgress;
        this.rlSettingAbout = rlSettingAbout;
        this.rlSettingClearCache = rlSettingClearCache;
        this.rlSettingCurrentVersion = rlSettingCurrentVersion;
        this.rlSettingFeedback = rlSettingFeedback;
        this.rlSettingQq = rlSettingQq;
        this.rlSettingWx = rlSettingWx;
        this.switchSettingMsg = switchSettingMsg;
        this.switchSettingWifi = switchSettingWifi;
        this.topBar = topBar;
        // Registers the top bar as a contained child binding. This must come after the assignment
        // because it reads the field, which is null before that point.
        setContainedBinding(this.topBar);
        this.tvSettingClearCache = tvSettingClearCache;
        this.tvSettingCurrentVersion = tvSettingCurrentVersion;
        this.tvSettingQq = tvSettingQq;
        this.tvSettingWx = tvSettingWx;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. If attachToRoot is false,
        // the parent only supplies layout params and the root is not added to it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view takes no layout params from a container.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Meant for a view already inflated from R.layout.activity_setting, such as an activity's
        // content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and the given view; the cast only
        // fixes the static type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
