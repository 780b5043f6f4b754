/*
 * Shows a full-screen popup with three choice buttons over an activity, dimming the activity
 * window to 0.7 alpha while it is open. The single static popupWindow is shared by show and
 * dismiss. showUnlikePupopWindow replaces it each time, and dismissUnlikePupopWindow closes it,
 * restores full brightness and clears the field.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.PopupwindowBanlistSelectBinding;

public class PopupWindowUtils {

    private static PopupWindow popupWindow;

    public static void showUnlikePupopWindow(Activity context, View.OnClickListener onClickListener){
        PopupwindowBanlistSelectBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context)
                ,R.layout.popupwindow_banlist_select
                ,null
                ,false);
        popupWindow=new PopupWindow(binding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT
                ,ViewGroup.LayoutParams.MATCH_PARENT
                ,true);
        // The dismiss listener compares against this captured instance, so dismissing an older
        // popup does not clear a newer one stored in the field.
        final PopupWindow shown=popupWindow;
        final Activity activity=context;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.alpha = 1f;
                activity.getWindow().setAttributes(attrs);
                if (popupWindow==shown){
                    popupWindow=null;
                }
            }
        });

        popupWindow.setFocusable(true);
        //设置好参数之后再show
        popupWindow.setTouchable(true);

        // Tapping the popup's root area closes it. The dismiss listener then restores brightness.
        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                    popupWindow=null;
                }
            }
        });

        // All three buttons share the caller's listener, which can tell them apart by view id.
        // They do not close the popup here, so the caller needs dismissUnlikePupopWindow for that.
        binding.btPorn.setOnClickListener(onClickListener);
        binding.btUnlike.setOnClickListener(onClickListener);
        binding.btUnsuit.setOnClickListener(onClickListener);

        // Dimming applies to the whole activity window, and full brightness comes back
        // whenever the popup is dismissed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();

        //设置背景颜色变暗
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);

        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    public static void dismissUnlikePupopWindow(Activity context){
        //恢复背景亮度
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();

        // Brightness is restored even when the field is already null.
        lp.alpha = 1f;
        context.getWindow().setAttributes(lp);

        if (popupWindow!=null){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }
}
