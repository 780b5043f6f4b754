/*
 * Builds a non-cancelable consent dialog from the dialog_4_qq layout and records acceptance as
 * "isAgree" in the "PrivatePolicy" SharedPreferences. The constructor wires the three buttons and
 * sizes the window. showDilaog and dismissDialog act on the same dialog field, which the accept
 * button clears, and selectedPrivetDialog reads the stored flag back.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.Clause;
import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.Dialog4QqBinding;

public class ForTencentUtils {
    private Dialog dialog;

    /**
     * onClickListener is attached to tvNo as-is, so that button does only what the caller's
     * listener does; yesListener runs only after acceptance is saved and the dialog is gone.
     */
    public ForTencentUtils(Activity activity, View.OnClickListener onClickListener, View.OnClickListener yesListener) {
        dialog = new Dialog(activity);
        Dialog4QqBinding dialog4QqBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_4_qq, null, false);
        dialog.setContentView(dialog4QqBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog4QqBinding.tvToGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, Clause.class);
                // Opens the Clause activity with clauseNumber and code both set to 1; this button
                // does not dismiss the dialog.
                intent.putExtra("clauseNumber", 1);
                intent.putExtra("code",1);
                activity.startActivity(intent);
            }
        });

        // With both flags off, back presses and outside touches leave the dialog up, so only the
        // buttons end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog4QqBinding.tvNo.setOnClickListener(onClickListener);
        dialog4QqBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = activity.getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isAgree", true);
                // commit writes synchronously, so a selectedPrivetDialog call made from
                // yesListener already sees true.
                edit.commit();
                if (dialog != null) {
                    dialog.dismiss();
                    // Nulling the field turns later showDilaog and dismissDialog calls into
                    // no-ops.
                    dialog = null;
                }
                yesListener.onClick(v);
            }
        });
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, e.g. 1080 px gives 864 px; height follows the
        // content.
        lp.width = (display.getWidth() * 80) / 100;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
    }

    /**
     * 显示Dilaog
     */
    public void showDilaog() {
        if (dialog != null) {
            dialog.show();
        }
    }
    /**
     * 隐藏Dilaog
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();

        }
    }

    public static boolean selectedPrivetDialog(Activity activity){
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PrivatePolicy", Context.MODE_PRIVATE);
        if (sharedPreferences!=null){
            // Defaults to false, so the flag reads false until tvYes has been pressed once.
            boolean isAgree_flag = sharedPreferences.getBoolean("isAgree", false);
            return isAgree_flag;
        }
        return false;
    }
}
