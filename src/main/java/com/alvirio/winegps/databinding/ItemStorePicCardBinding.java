/*
 * Declares the binding type for the store picture card layout, which holds a video area with play,
 * stop, full-screen and Wi-Fi controls and a separate picture area. A concrete subclass resolves
 * the views and passes them to the protected constructor. The constructor stores them in public
 * final fields that callers use directly. The static inflate and bind overloads give the only ways
 * to get an instance: the plain overloads use the default data binding component, and the
 * deprecated ones take an explicit component.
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
 * Binding for R.layout.item_store_pic_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemStorePicCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnWifi;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPicture;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideo;

    @NonNull
    public final android.widget.ImageView ivPicture;

    @NonNull
    public final android.widget.LinearLayout llWifi;

    @NonNull
    public final android.widget.ImageView mFullScreem;

    @NonNull
    public final android.widget.ImageView mPlay;

    @NonNull
    public final android.widget.Button mStop;

    @NonNull
    public final view.CustomVideoView mVideoView;

    @NonNull
    public final android.widget.ImageView mView;

    @NonNull
    public final android.widget.RelativeLayout rlPause;

    @NonNull
    public final android.widget.ImageView videoTopBg;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass each view in that
     * position or a field gets the wrong view; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ItemStorePicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnWifi
        , androidx.constraintlayout.widget.ConstraintLayout clPicture
        , androidx.constraintlayout.widget.ConstraintLayout clVideo
        , android.widget.ImageView ivPicture
        , android.widget.LinearLayout llWifi
        , android.widget.ImageView mFullScreem
        , android.widget.ImageView mPlay
        , android.widget.Button mStop
        , view.CustomVideoView mVideoView
        , android.widget.ImageView mView
        , android.widget.RelativeLayout rlPause
        , android.widget.ImageView videoTopBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWifi = btnWifi;
        this.clPicture = clPicture;
        this.clVideo = clVideo;
        this.ivPicture = ivPicture;
        this.llWifi = llWifi;
        this.mFullScreem = mFullScreem;
        this.mPlay = mPlay;
        this.mStop = mStop;
        this.mVideoView = mVideoView;
        this.mView = mView;
        this.rlPause = rlPause;
        this.videoTopBg = videoTopBg;
    }

    @NonNull
    public static ItemStorePicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStorePicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_store_pic_card and builds the binding matching
        // that layout.
        return ViewDataBinding.<ItemStorePicCardBinding>inflateInternal(inflater, R.layout.item_store_pic_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStorePicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStorePicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStorePicCardBinding>inflateInternal(inflater, R.layout.item_store_pic_card, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_store_pic_card, using the default
     * component.
     */
    public static ItemStorePicCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStorePicCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (ItemStorePicCardBinding)bind(component, view, R.layout.item_store_pic_card);
    }
}
