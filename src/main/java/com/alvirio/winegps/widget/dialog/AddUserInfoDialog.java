/*
 * Shows a dialog built from a data-bound layout with an avatar image and a nickname field, and
 * gives the caller the nickname text and the chosen avatar path. The caller picks an image
 * elsewhere, passes its path to setHeadImagePath to store and show it, and reads both values back
 * when handling a click from the one shared listener. The constructor sizes the window right after
 * setContentView. fitWindow is static, so any dialog in the package can use the same window setup.
 */
package com.alvirio.winegps.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.DialogAddUserInfoBinding;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 补充用户信息（头像、昵称）的对话框。点击头像、关闭、确认、取消都交给 setOnClickListener 设置的监听器，
 * 由调用方按 id 区分（iv_headimg、iv_close、tv_positive、tv_negative）
 */

public class AddUserInfoDialog extends Dialog {
    /**
     * Created once in the constructor; every accessor reaches its views through it.
     */
    private DialogAddUserInfoBinding binding;
    /**
     * Kept apart from the image view, which only shows the file; a null or empty path is still
     * stored but never loaded.
     */
    private String headImagePath;

    public AddUserInfoDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_user_info, null, false);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fitWindow(this, context);
    }

    /**
     * Transparent window background; on an activity, four fifths of the screen width (e.g.
     * 1080 px gives 864 px).
     */
    static void fitWindow(Dialog dialog, Context context) {
        // Without a window there is nothing to style, so nothing changes.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
        // The width is set only for an Activity context; with any other context the window keeps
        // its default width.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * One listener for the avatar, close, confirm and cancel views.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        binding.ivHeadimg.setOnClickListener(listener);
        binding.ivClose.setOnClickListener(listener);
        binding.tvPositive.setOnClickListener(listener);
        binding.tvNegative.setOnClickListener(listener);
    }

    /**
     * @return the nickname as typed, untrimmed
     */
    public String getName() {
        return binding.etName.getText().toString();
    }

    /**
     * Keeps the path of the chosen avatar file and shows it.
     */
    public void setHeadImagePath(String headImagePath) {
        this.headImagePath = headImagePath;
        if (headImagePath != null && !headImagePath.isEmpty()) {
            // Loading from a File means the path must name a local file; a null or empty path
            // leaves whatever image was already showing.
            Glide.with(getContext()).load(new File(headImagePath)).into(binding.ivHeadimg);
        }
    }

    /**
     * @return the avatar file path, or null before one is chosen
     */
    public String getHeadImagePath() {
        return headImagePath;
    }
}
