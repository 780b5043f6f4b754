/*
 * Abstract binding for item_wine_base_wine_notes that holds twenty-two of the layout's views as
 * final public fields. They include two CircleImageViews, two ConstraintLayouts
 * (clContentWineNotes and clVideoWineNotes), five star images, attribute texts and content texts.
 * A concrete subclass passes the already-found views to the protected constructor, which is the
 * only place the fields are set. Callers get instances through inflate, which builds the layout,
 * or bind, which wraps a view inflated from it. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated forms.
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
 * Binding for R.layout.item_wine_base_wine_notes.
 * Every view field is final and non-null, fixed when the binding is built.
 */
public abstract class ItemWineBaseWineNotesBinding extends ViewDataBinding {

    /**
     * One of two CircleImageViews; civUserInfo is the other, and the two sit next to each other in
     * the constructor's argument list.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civContentAvatar;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civUserInfo;

    /**
     * clContentWineNotes and clVideoWineNotes are separate ConstraintLayout fields; either one can
     * be shown or hidden through its own field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContentWineNotes;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoWineNotes;

    @NonNull
    public final android.widget.ImageView ivContentVerify;

    /**
     * ivStar0 to ivStar4 are five separate fields rather than an array, so code that walks the
     * stars has to name each one, and the numbering starts at 0.
     */
    @NonNull
    public final android.widget.ImageView ivStar0;

    @NonNull
    public final android.widget.ImageView ivStar1;

    @NonNull
    public final android.widget.ImageView ivStar2;

    @NonNull
    public final android.widget.ImageView ivStar3;

    @NonNull
    public final android.widget.ImageView ivStar4;

    @NonNull
    public final android.widget.ImageView ivUserVerify;

    @NonNull
    public final android.widget.ImageView ivWinePicture;

    @NonNull
    public final android.widget.LinearLayout llStars;

    /**
     * tvAttr1 to tvAttr3 start at 1, unlike the stars, and tvAttrEll is a fourth TextView beside
     * them.
     */
    @NonNull
    public final android.widget.TextView tvAttr1;

    @NonNull
    public final android.widget.TextView tvAttr2;

    @NonNull
    public final android.widget.TextView tvAttr3;

    @NonNull
    public final android.widget.TextView tvAttrEll;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvContentContent;

    @NonNull
    public final android.widget.TextView tvContentName;

    @NonNull
    public final android.widget.TextView tvContentTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Arguments arrive in alphabetical order by field name. Many share a type, such as the nine
     * TextViews and the five stars, so a subclass that swaps two of them, for example tvContent
     * and tvContentContent, still compiles but misassigns the views.
     */
    protected ItemWineBaseWineNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civContentAvatar
        , de.hdodenhof.circleimageview.CircleImageView civUserInfo
        , androidx.constraintlayout.widget.ConstraintLayout clContentWineNotes
        , androidx.constraintlayout.widget.ConstraintLayout clVideoWineNotes
        , android.widget.ImageView ivContentVerify
        , android.widget.ImageView ivStar0
        , android.widget.ImageView ivStar1
        , android.widget.ImageView ivStar2
        , android.widget.ImageView ivStar3
        , android.widget.ImageView ivStar4
        , android.widget.ImageView ivUserVerify
        , android.widget.ImageView ivWinePicture
        , android.widget.LinearLayout llStars
        , android.widget.TextView tvAttr1
        , android.widget.TextView tvAttr2
        , android.widget.TextView tvAttr3
        , android.widget.TextView tvAttrEll
        , android.widget.TextView tvContent
        , android.widget.TextView tvContentContent
        , android.widget.TextView tvContentName
        , android.widget.TextView tvContentTime
        , android.widget.TextView tvUserName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.civContentAvatar = civContentAvatar;
        this.civUserInfo = civUserInfo;
        this.clContentWineNotes = clContentWineNotes;
        this.clVideoWineNotes = clVideoWineNotes;
        this.ivContentVerify = ivContentVerify;
        this.ivStar0 = ivStar0;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivUserVerify = ivUserVerify;
        this.ivWinePicture = ivWinePicture;
        this.llStars = llStars;
        this.tvAttr1 = tvAttr1;
        this.tvAttr2 = tvAttr2;
        this.tvAttr3 = tvAttr3;
        this.tvAttrEll = tvAttrEll;
        this.tvContent = tvContent;
        this.tvContentContent = tvContentContent;
        this.tvContentName = tvContentName;
        this.tvContentTime = tvContentTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemWineBaseWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWineBaseWineNotesBinding>inflateInternal(inflater, R.layout.item_wine_base_wine_notes, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWineBaseWineNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout root gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWineBaseWineNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other overloads, so every path builds the same view tree.
        return ViewDataBinding.<ItemWineBaseWineNotesBinding>inflateInternal(inflater, R.layout.item_wine_base_wine_notes, null, false, component);
    }
    public static ItemWineBaseWineNotesBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWineBaseWineNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_wine_base_wine_notes.
        return (ItemWineBaseWineNotesBinding)bind(component, view, R.layout.item_wine_base_wine_notes);
    }
}
