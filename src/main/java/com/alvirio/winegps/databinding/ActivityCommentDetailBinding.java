/*
 * Exposes the views of activity_comment_detail as public fields: the commenter's avatar, nickname,
 * time, like icon and count, the comment text and picture grid, a reply list, a pull-to-refresh
 * wrapper around a scroll view, a bottom comment box with a send label, and the included top-bar
 * binding. The inflate overloads create the layout and its binding, while bind wraps a view
 * already inflated from that layout. The constructor stores the located views unchanged.
 */
package com.alvirio.winegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.widget.GridViewForBlankClick;
import com.alvirio.winegps.widget.RecyclerViewForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import view.refresh.PullToRefreshLayout;
import view.refresh.PullableScrollView;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civCommenterAvatar;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final GridViewForBlankClick gvPicture;
    @NonNull
    public final ImageView ivCommentLike;
    @NonNull
    public final ImageView ivIconId;
    @NonNull
    public final LinearLayout llComment;
    /**
     * ptrLayout and topBar are the only fields marked nullable, so callers should check them
     * before use.
     */
    @Nullable
    public final PullToRefreshLayout ptrLayout;
    @NonNull
    public final RecyclerViewForScrollView rvCommentReply;
    @NonNull
    public final PullableScrollView svMainLayout;
    @Nullable
    public final LayoutTopBarBinding topBar;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvCommentLikeNumber;
    @NonNull
    public final TextView tvCommentNickname;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTitleHotReply;

    /**
     * Parameters come in alphabetical order of field name, not layout order; the subclass passes
     * each one from its own slot of the mapped view array, so adding a view means changing both
     * the parameter list and that call.
     */
    protected ActivityCommentDetailBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView civCommenterAvatar, EditText etComment, GridViewForBlankClick gvPicture, ImageView ivCommentLike, ImageView ivIconId, LinearLayout llComment, PullToRefreshLayout ptrLayout, RecyclerViewForScrollView rvCommentReply, PullableScrollView svMainLayout, LayoutTopBarBinding topBar, TextView tvCommentContent, TextView tvCommentLikeNumber, TextView tvCommentNickname, TextView tvCommentTime, TextView tvSend, TextView tvTitleHotReply) {
        super(bindingComponent, root, localFieldCount);
        this.civCommenterAvatar = civCommenterAvatar;
        this.etComment = etComment;
        this.gvPicture = gvPicture;
        this.ivCommentLike = ivCommentLike;
        this.ivIconId = ivIconId;
        this.llComment = llComment;
        this.ptrLayout = ptrLayout;
        this.rvCommentReply = rvCommentReply;
        this.svMainLayout = svMainLayout;
        this.topBar = topBar;
        // Registers the included top-bar binding as a child, so it is bound and tracked along with
        // this one.
        setContainedBinding(this.topBar);
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLikeNumber = tvCommentLikeNumber;
        this.tvCommentNickname = tvCommentNickname;
        this.tvCommentTime = tvCommentTime;
        this.tvSend = tvSend;
        this.tvTitleHotReply = tvTitleHotReply;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() in place of a
        // caller-given component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached, with no layout params
        // from a parent.
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, com.alvirio.winegps.R.layout.activity_comment_detail, null, false, component);
    }

    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_comment_detail; the cast relies on that
        // layout id.
        return (ActivityCommentDetailBinding) bind(component, view, com.alvirio.winegps.R.layout.activity_comment_detail);
    }
}
