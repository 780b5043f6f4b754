/*
 * Shows a dialog with a title, one text field and confirm/cancel buttons, set up by chained
 * setters. Each setter stores its value and, if the layout is already inflated, pushes it to the
 * view at once. Otherwise onCreate inflates the layout and applies every stored value, so the
 * setters work before or after show(). Cancel runs the negative listener or, without one, clears
 * the field and dismisses. Confirm puts the typed text into the clicked view's tag and calls the
 * positive listener; the dialog stays open unless that listener dismisses it.
 */
package com.alvirio.winegps.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.CommonDialogPullContentBinding;

public class CommonDialogPullContent extends Dialog {
    /**
     * Kept as an Activity because onCreate needs its WindowManager to measure the screen.
     */
    Activity context;
    CommonDialogPullContentBinding binding;
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    String title, hintTitle, positiveName, negativeName;
    private Object saveData;

    public CommonDialogPullContent(Activity context) {
        super(context);
        this.context = context;
    }

    public CommonDialogPullContent(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CommonDialogPullContent(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the private Context overload, not Dialog.setContentView, so the binding is built
        // and the stored values are applied before the window is sized.
        setContentView(context);
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The dialog is four fifths of the display width, in integer math: a 1080 px wide display
        // gives 1080*4/5 = 864 px.
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(R.color.translate_color);

    }
    public CommonDialogPullContent setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public CommonDialogPullContent setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public CommonDialogPullContent setTitle(String title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        // A null or empty title is ignored, leaving whatever text the layout already shows.
        if (binding != null && title != null && !title.isEmpty()) {
            binding.tvTitle.setText(title);
        }
    }
    public CommonDialogPullContent setHintTitle(String hintTitle) {
        this.hintTitle = hintTitle;
        showHintTitle();
        return this;
    }

    private void showHintTitle() {
        if (binding != null && hintTitle != null && !hintTitle.isEmpty()) {
            binding.etQuestion.setHint(hintTitle);
        }
    }
    public CommonDialogPullContent setPositiveName(String positiveName) {
        this.positiveName = positiveName;
        showPositiveName();
        return this;
    }

    private void showPositiveName() {
        if (binding != null && positiveName != null && !positiveName.isEmpty()) {
            binding.tvConfirm.setText(positiveName);
        }
    }
    public CommonDialogPullContent setNegativeName(String negativeName) {
        this.negativeName = negativeName;
        showNegativeName();
        return this;
    }

    private void showNegativeName() {
        if (binding != null && negativeName != null && !negativeName.isEmpty()) {
            binding.tvCancel.setText(negativeName);
        }
    }
    /**
     * Must run before any click or clearContent, since binding is null until here. It re-applies
     * all four texts because setters called before onCreate could not reach the views.
     */
    private void setContentView(final Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_pull_content, null, false);
        setContentView(binding.getRoot());
        showTitle();
        showHintTitle();
        showNegativeName();
        showPositiveName();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                } else {
                    clearContent();
                    dismiss();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the entered text is handed to the positive listener as the view's tag
                v.setTag(binding.etQuestion.getText().toString());
                // There is no default action here: with no positive listener, confirm only sets
                // the tag.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });

    }

    /**
     * Needs binding, so it is only valid after the dialog has been created.
     */
    public void clearContent() {
        binding.etQuestion.setText("");
    }
    @Override
    public void show() {
        super.show();
    }

    /**
     * Stores any object as given and returns this for chaining.
     */
    public CommonDialogPullContent setSaveData(Object saveData) {
        this.saveData = saveData;
        return this;
    }
    public Object getSaveData() {
        return saveData;
    }
}
