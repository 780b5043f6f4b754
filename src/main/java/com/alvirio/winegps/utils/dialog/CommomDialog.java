/*
 * Shows a message in a two-button confirm dialog. The setters may run before or after show. Before
 * the first show the views do not exist, so the values are held in fields and applied by initView
 * from onCreate; afterwards they go straight to the views. A button click reports through
 * OnCloseListener and then dismisses.
 */
package com.alvirio.winegps.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvirio.winegps.R;

/**
 * Confirm dialog with a message, an optional title and two buttons. Either button tells the
 * listener which one was pressed (confirm true for the positive one) and then closes the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView contentTxt;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    private String content;
    private OnCloseListener listener;
    private String positiveName;
    private String title;

    /**
     * themeResId is the dialog style, e.g. R.style.dialog. A null listener just closes the
     * dialog.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Shows title above the message; without a call the dialog has no title row.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (titleTxt != null) {
            applyTitle();
        }
        return this;
    }

    /**
     * Text of the confirm button, which otherwise reads as the layout sets it ("确定").
     */
    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        if (submitTxt != null) {
            // After show the name is set even when it is empty, while initView keeps the layout
            // text for an empty name.
            submitTxt.setText(name);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Only touches outside are ignored; the back key still cancels the dialog, and then the
        // listener is not called.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.tv_commom_content);
        titleTxt = findViewById(R.id.tv_commom_title);
        submitTxt = findViewById(R.id.tv_commom_submit);
        cancelTxt = findViewById(R.id.tv_commom_cancel);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);

        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        applyTitle();
    }

    private void applyTitle() {
        // An empty or null title hides the whole title row, so a title set later can show it
        // again.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
            titleTxt.setVisibility(View.VISIBLE);
        } else {
            titleTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the submit view, that is the cancel view, counts as confirm
        // false.
        boolean confirm = v.getId() == R.id.tv_commom_submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        // The listener may already have dismissed the dialog itself; the check skips a second
        // dismiss.
        if (isShowing()) {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
