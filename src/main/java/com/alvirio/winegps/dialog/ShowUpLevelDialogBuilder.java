/*
 * Shows a fixed explanation layout, dialog_to_up_level, in a Dialog that is 80% of the screen
 * width. The constructor does all the setup: it inflates the layout, sends the close icon to
 * dismiss, makes the dialog cancelable and applies the window width and background. Nothing in the
 * content changes afterwards; callers only call show, dismiss or isShowing, or take the Dialog
 * itself.
 */
package com.alvirio.winegps.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.DialogToUpLevelBinding;

/**
 * Explains how a member card rises to the next level. The explanation is the layout's own text;
 * the dialog only shows it and closes on its close button or a tap outside.
 */
public class ShowUpLevelDialogBuilder {
    Dialog dialog;
    DialogToUpLevelBinding binding;
    Activity mActivity;

    public ShowUpLevelDialogBuilder(Activity context) {
        mActivity = context;
        dialog = new Dialog(context);
        // No parent is given at inflation, so the params are passed to setContentView instead; the
        // window width below then overrides their width.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_to_up_level, null, false);
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A touch outside and the back key cancel the dialog as well as the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 80% of the screen width, e.g. 1080 * 80 / 100 = 864 px.
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth() * 80 / 100;
        // Set before any show, so every showing uses the narrowed window.
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Skips the call when the dialog is already showing or the activity is finishing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing() && !mActivity.isFinishing()) {
            // The isFinishing check stops a show on a closing activity; the isShowing check makes
            // a second call harmless.
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so extra dismiss calls are safe.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
