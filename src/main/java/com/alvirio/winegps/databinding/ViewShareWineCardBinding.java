/*
 * Gives typed access to the twelve views of the wine share card. These are an avatar, a cover, a
 * scan code image, and text views for alcohol, chateau, description, level, name, origin, type,
 * variety and volume. Every inflate or bind call passes R.layout.view_share_wine_card to
 * ViewDataBinding, which builds the concrete subclass. That subclass's constructor stores each
 * view once in a final field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in a deprecated component-taking
 * overload. Callers then fill the card by setting text and images on the public fields.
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
 * Binding for R.layout.view_share_wine_card.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ViewShareWineCardBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivScanCode;

    @NonNull
    public final android.widget.TextView tvAlcohol;

    @NonNull
    public final android.widget.TextView tvChateau;

    @NonNull
    public final android.widget.TextView tvDescribe;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOrigin;

    @NonNull
    public final android.widget.TextView tvType;

    @NonNull
    public final android.widget.TextView tvVariety;

    @NonNull
    public final android.widget.TextView tvVolume;

    /**
     * A subclass must pass all twelve views already cast and in this parameter order. Each one is
     * stored directly, with no further lookup. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewShareWineCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivScanCode
        , android.widget.TextView tvAlcohol
        , android.widget.TextView tvChateau
        , android.widget.TextView tvDescribe
        , android.widget.TextView tvLevel
        , android.widget.TextView tvName
        , android.widget.TextView tvOrigin
        , android.widget.TextView tvType
        , android.widget.TextView tvVariety
        , android.widget.TextView tvVolume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivCover = ivCover;
        this.ivScanCode = ivScanCode;
        this.tvAlcohol = tvAlcohol;
        this.tvChateau = tvChateau;
        this.tvDescribe = tvDescribe;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvOrigin = tvOrigin;
        this.tvType = tvType;
        this.tvVariety = tvVariety;
        this.tvVolume = tvVolume;
    }

    @NonNull
    public static ViewShareWineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives the same result as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareWineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the card is added to root. When it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ViewShareWineCardBinding>inflateInternal(inflater, R.layout.view_share_wine_card, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShareWineCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShareWineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters until the caller places it.
        return ViewDataBinding.<ViewShareWineCardBinding>inflateInternal(inflater, R.layout.view_share_wine_card, null, false, component);
    }
    public static ViewShareWineCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShareWineCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view, so the view should be the
        // root of a view_share_wine_card. The untyped result is cast to this class.
        return (ViewShareWineCardBinding)bind(component, view, R.layout.view_share_wine_card);
    }
}
