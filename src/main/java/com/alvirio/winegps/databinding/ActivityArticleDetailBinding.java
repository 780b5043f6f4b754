/*
 * Abstract holder of the article-detail screen's views, plus the static factories that create it
 * or attach it to an existing view. The subclass passes every view into the constructor, which
 * stores it and registers the included layoutUsers binding as a child, so the child's rebinds run
 * through this binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_article_detail. bind returns the binding for a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_article_detail; every view field is final and non-null, fixed when the
 * binding is built.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnShare;

    @NonNull
    public final android.widget.ImageView btnStoreBack;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civMasterAvatar;

    @NonNull
    public final android.widget.ImageView ivCollection;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final android.widget.ImageView ivIconId;

    @NonNull
    public final android.widget.ImageView ivToLike;

    /**
     * Typed as a plain View, so callers get only View methods, such as visibility, without a cast.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    /**
     * A child binding, not a view; its views are reached through its own fields.
     */
    @NonNull
    public final com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding layoutUsers;

    @NonNull
    public final android.widget.LinearLayout llAccusation;

    @NonNull
    public final android.widget.LinearLayout llComment;

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final view.refresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final android.widget.RelativeLayout rlLoading;

    /**
     * Held as the concrete widget type, so its own methods are available without a cast.
     */
    @NonNull
    public final com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty rvArticleComment;

    @NonNull
    public final view.refresh.PullableScrollView svMainLayout;

    @NonNull
    public final android.widget.TextView tvCommentTitle;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvReadNumber;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvZanNumber;

    /**
     * Also held as its concrete widget type rather than a framework WebView.
     */
    @NonNull
    public final com.alvirio.winegps.widget.VIVOWebView wvContent;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ActivityArticleDetailBindingImpl passes 1, for layoutUsers.
     */
    protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnShare
        , android.widget.ImageView btnStoreBack
        , de.hdodenhof.circleimageview.CircleImageView civMasterAvatar
        , android.widget.ImageView ivCollection
        , android.widget.ImageView ivFocus
        , android.widget.ImageView ivIconId
        , android.widget.ImageView ivToLike
        , android.view.View layoutEmpty
        , com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding layoutUsers
        , android.widget.LinearLayout llAccusation
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llDelete
        , android.widget.ProgressBar pbLoading
        , view.refresh.PullToRefreshLayout ptrLayout
        , android.widget.RelativeLayout rlLoading
        , com.alvirio.winegps.widget.RecyclerViewForScrollViewForEmpty rvArticleComment
        , view.refresh.PullableScrollView svMainLayout
        , android.widget.TextView tvCommentTitle
        , android.widget.TextView tvNickname
        , android.widget.TextView tvReadNumber
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvZanNumber
        , com.alvirio.winegps.widget.VIVOWebView wvContent
    ) {
        // super must run first; it passes the component, root and field count to ViewDataBinding
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.btnStoreBack = btnStoreBack;
        this.civMasterAvatar = civMasterAvatar;
        this.ivCollection = ivCollection;
        this.ivFocus = ivFocus;
        this.ivIconId = ivIconId;
        this.ivToLike = ivToLike;
        this.layoutEmpty = layoutEmpty;
        this.layoutUsers = layoutUsers;
        // Makes this binding the container of layoutUsers, so a rebind the child requests is
        // routed through this binding. It has to come after the field is assigned.
        setContainedBinding(this.layoutUsers);
        this.llAccusation = llAccusation;
        this.llComment = llComment;
        this.llDelete = llDelete;
        this.pbLoading = pbLoading;
        this.ptrLayout = ptrLayout;
        this.rlLoading = rlLoading;
        this.rvArticleComment = rvArticleComment;
        this.svMainLayout = svMainLayout;
        this.tvCommentTitle = tvCommentTitle;
        this.tvNickname = tvNickname;
        this.tvReadNumber = tvReadNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZanNumber = tvZanNumber;
        this.wvContent = wvContent;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes have no parent to resolve against.
        return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
    }
    public static ActivityArticleDetailBinding bind(@NonNull View view) {
        // Convenience form that uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_article_detail; the result is cast to this type.
        return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
    }
}
