// Stands in for ProgressHUD (com.huxi.tools): a small modal dialog with a spinner and a message.
package com.huxi.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dark rounded box in the middle of the screen with a spinning wheel and a message under it.
 * {@link #setTitle(CharSequence)} changes the message of a dialog already built.
 */
public class ProgressHUD extends Dialog {

    private final TextView messageView;

    private ProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(18 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(Math.round(110 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner, new LinearLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = Math.round(10 * density);
        box.addView(messageView, lp);

        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }

    /**
     * Builds and shows a HUD with {@code message} (no message line when empty). A cancelable HUD
     * closes on Back or a touch outside it.
     */
    public static ProgressHUD show(Context context, CharSequence message, boolean cancelable) {
        ProgressHUD hud = new ProgressHUD(context);
        hud.setTitle(message);
        hud.setCancelable(cancelable);
        hud.setCanceledOnTouchOutside(cancelable);
        hud.show();
        return hud;
    }

    /** Sets the message under the spinner; an empty message hides the line. */
    @Override
    public void setTitle(CharSequence title) {
        messageView.setText(title);
        messageView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
