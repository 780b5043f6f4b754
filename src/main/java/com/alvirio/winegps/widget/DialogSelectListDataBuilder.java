/*
 * Shows a dialog holding a wheel picker between a title and confirm and cancel labels, sized to
 * 80% of the screen width. Callers fill the wheel with setListData, set a confirm listener, show
 * the dialog, and read the chosen entry with getSelectedData, usually inside that listener. Cancel
 * dismisses the dialog itself, while confirm only calls the listener and leaves dismissal to it.
 */
package com.alvirio.winegps.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvirio.winegps.R;

import java.util.List;

import view.wheelview.WheelPicker;

/**
 * 选择列表数据的Dialog
 */

public class DialogSelectListDataBuilder {
    WheelPicker wp;
    Dialog dialog;
    TextView tvTitle,tvConfirm,tvCancel;
    View.OnClickListener confirmListener;

    /**
     * The context must be an Activity, because it is cast to one to read the display width; any
     * other Context throws ClassCastException.
     */
    public DialogSelectListDataBuilder(Context context){
        dialog = new Dialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_picker,null);
        dialog.setContentView(root,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        wp = (WheelPicker) root.findViewById(R.id.wp);
        tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onClick(v);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (d.getWidth() * 80/100);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);

    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogSelectListDataBuilder setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }
    public DialogSelectListDataBuilder setConfirmListener(View.OnClickListener listener){
        this.confirmListener = listener;
        return this;
    }
    public DialogSelectListDataBuilder setListData(List listData){
        // The raw List is handed to the wheel as it is; getSelectedData later turns the selected
        // element into text with String.valueOf.
        wp.setData(listData);
        return this;
    }
    public String getSelectedData(){
        // Reads the wheel's current position on each call, so it returns the item showing at that
        // moment; for example, position 2 of ["A","B","C"] gives "C".
        return String.valueOf(wp.getData().get(wp.getCurrentItemPosition()));
    }
    public boolean isShowing(){
        if (dialog != null) {
            return dialog.isShowing();
        }else{
            return false;
        }
    }
    public void show(){
        // Unlike isShowing, show and dismiss do not check dialog for null; the constructor always
        // assigns it first.
        if (!dialog.isShowing())
            dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }
}
