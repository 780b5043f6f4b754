/*
 * Builds a Dialog around the data-bound dialog_show_code layout and shows a member code image in
 * it. The constructor inflates the layout, wires the close icon to dismiss, allows cancelling by
 * touch or back, and sizes the window before anything is shown. setCode loads the image into the
 * binding's image view, and show and dismiss check the dialog's state first, so repeated calls do
 * nothing.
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
import com.alvirio.winegps.databinding.DialogShowCodeBinding;
import com.alvirio.winegps.utils.GlideUtils;

/**
 * Shows a member's code picture for the shop to scan. The dialog is meant to be built once and
 * reused: setCode replaces the image before each show.
 */
public class ShowCodeDialogBuilder {

    Dialog dialog;
    /**
     * Kept after construction so that setCode can still reach ivCode.
     */
    DialogShowCodeBinding binding;
    Activity mActivity;

    public ShowCodeDialogBuilder(Activity context) {
        mActivity = context;
        dialog = new Dialog(context);
        // Inflated with no parent, so setContentView must be given the layout params. Its
        // MATCH_PARENT width is then replaced by the window width set below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_show_code, null, false);
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both a touch outside the dialog and the back key close it, just as the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 80% of the screen width, e.g. 1080 * 80 / 100 = 864 px.
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth() * 80 / 100;
        // The window attributes are applied now, before the first show, so the first show already
        // has the narrowed width.
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows the code picture at the given address (the member code that the backend draws).
     */
    public ShowCodeDialogBuilder setCode(String img) {
        // Each call starts a new load into the same view; returning this lets setCode(...).show()
        // be chained.
        GlideUtils.QrGlide(mActivity, img, binding.ivCode);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Skips the call when the dialog is already showing or the activity is finishing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing() && !mActivity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Makes dismiss a no-op on a hidden dialog, so the close icon and outside callers can both
        // call it freely.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
