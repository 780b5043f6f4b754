/*
 * Shows a form dialog for a scoring organization and its score. The constructor builds the view,
 * wires the close, cancel and confirm buttons, and sizes the window from the screen width. Confirm
 * runs the positive listener only after both fields hold something besides spaces; otherwise a
 * toast names the missing field. show focuses the organization field and opens the keyboard,
 * dismiss clears both fields and hides it, and getParamMap returns the entries as a single pair.
 */
package com.alvirio.winegps.dialog;

import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.DialogModifyScoringBinding;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyScoringDialogBuilder {
    Dialog dialog;
    DialogModifyScoringBinding binding;
    androidx.appcompat.app.AppCompatActivity mActivity;
    View.OnClickListener negativeListener, positiveListener;

    /**
     * Needs an AppCompatActivity for the window manager used in sizing and for the keyboard
     * helpers in show and dismiss.
     */
    public ModifyScoringDialogBuilder(final AppCompatActivity context) {
        mActivity = context;
        dialog = new Dialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_modify_scoring, null, false);
        // Height is MATCH_PARENT here, while the other dialog builders wrap their content.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the Dialog directly, so the field clearing and keyboard hiding in
                // dismiss() do not run when the dialog closes this way.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    // Validation runs only when a positive listener is set, so with none a tap
                    // does nothing. Only spaces are stripped before the check, so three spaces
                    // count as empty while tabs or newlines do not.
                    if (binding.etOrgnazitionName.getText().toString().replace(" ", "").isEmpty()) {
                        ToastUtils.ToastShow(context, "请填写评分机构");
                    } else if (binding.etScoreName.getText().toString().replace(" ", "").isEmpty()) {
                        ToastUtils.ToastShow(context, "请填写评分");
                    } else {
                        positiveListener.onClick(v);
                    }
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Integer math: a display 1080 pixels wide gives 864 pixels.
        p.width = d.getWidth() * 80 / 100;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
    }

    public ModifyScoringDialogBuilder setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public ModifyScoringDialogBuilder setOrgnazitionName(String name) {
        binding.etOrgnazitionName.setText(name);
        return this;
    }

    public ModifyScoringDialogBuilder setScoring(String value) {
        binding.etScoreName.setText(value);
        return this;
    }


    public ModifyScoringDialogBuilder setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public ModifyScoringDialogBuilder setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void show() {
        // Shows only when the dialog is not already showing and the activity is not finishing.
        // Focus and cursor placement happen before dialog.show, and the keyboard is opened after
        // it.
        if (!dialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
            binding.etOrgnazitionName.requestFocus();
            binding.etOrgnazitionName.setSelection(binding.etOrgnazitionName.getText().length());
            dialog.show();
            SoftKeyboardUtils.openKeybord(binding.etOrgnazitionName, mActivity);
        }

    }

    public void dismiss() {
        if (dialog != null) {
            // Clears the inputs and focus before hiding the keyboard and closing, so the next show
            // starts with empty fields.
            binding.etOrgnazitionName.setText("");
            binding.etScoreName.setText("");
            binding.etOrgnazitionName.clearFocus();
            binding.etScoreName.clearFocus();
            SoftKeyboardUtils.hideSoftKeyboardDialog(mActivity, dialog);
            dialog.dismiss();
        }
    }

    public Map<String, String> getParamMap() {
        // Holds one entry, with the organization text as key and the score as value: organization
        // A and score 95 give {A=95}. The text is not trimmed here.
        Map<String, String> map = new HashMap<>();
        map.put(binding.etOrgnazitionName.getText().toString(), binding.etScoreName.getText().toString());
        return map;
    }
}
