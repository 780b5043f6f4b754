/*
 * Shows a dialog that asks for an invite code. The constructor inflates the layout, wires the next
 * and cancel buttons to the listeners passed in, and sets the window width from the display. The
 * context must be an Activity, because it is cast to one to reach the display. Callers read the
 * entered code with getInviteNum and control visibility with show and dismiss.
 */
package com.alvirio.winegps.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.utils.StartActivityUtils;

public class InviteCodeDialogBuilder {
    Dialog dialog;
    /**
     * Either listener may be null, because the button handlers check before calling.
     */
    View.OnClickListener positiveListener, negativeListener;
    TextView tvContent;
    TextView tvPositive,tvNegative, tvGoto;
    EditText etNum;

    public InviteCodeDialogBuilder(final Context context, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        dialog = new Dialog(context);
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_num, null);
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        tvPositive = view.findViewById(R.id.tv_next);
        tvNegative = view.findViewById(R.id.tv_cancel);
        tvGoto = view.findViewById(R.id.tv_goto_get);
        tvContent = view.findViewById(R.id.tv_content);
        // Html.fromHtml renders the u tag, so the link text is underlined. Tapping it opens the
        // about-us screen through StartActivityUtils.
        tvGoto.setText(Html.fromHtml("<u>联系获取</u>"));
        tvGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startAboutUsActivity(v.getContext(), "联系我们");
            }
        });
        etNum = view.findViewById(R.id.et_invite_num);

        // The field is read through the outer instance at click time, so whatever listener the
        // field holds at that moment is used.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InviteCodeDialogBuilder.this.positiveListener != null) {
                    InviteCodeDialogBuilder.this.positiveListener.onClick(v);
                }
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InviteCodeDialogBuilder.this.negativeListener != null) {
                    InviteCodeDialogBuilder.this.negativeListener.onClick(v);
                }
            }
        });
        // 宽度设为屏幕宽度的80%
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Integer math, for example 720 * 80 / 100 = 576 pixels on a display 720 pixels wide.
        p.width = d.getWidth() * 80 / 100;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public InviteCodeDialogBuilder clearEditText(){
        if (etNum != null) {
            etNum.setText("");
        }
        return this;
    }

    /**
     * Leading and trailing whitespace is trimmed, so a blank field gives an empty string.
     */
    public String getInviteNum() {
        if (etNum != null) {
            return etNum.getText().toString().trim();
        }
        return "";
    }

    /**
     * Returns this for chaining, and also passes the flag straight to the Dialog.
     */
    public InviteCodeDialogBuilder setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Shows only when the dialog is not already showing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * tvContent is null only if the layout has no view with that id, and then the message is
     * dropped.
     */
    public void setContent(String msg) {
        if (tvContent != null) {
            tvContent.setText(msg);
        }
    }
}
