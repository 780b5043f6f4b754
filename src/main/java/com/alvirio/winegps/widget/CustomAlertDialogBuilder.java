/*
 * Builds and shows a dialog from a data-bound layout with a title, content text, positive and
 * negative text buttons and an optional download message line. The constructor inflates the layout
 * and hooks both buttons to the listener fields, so listeners can be set later. When given an
 * Activity, it also widens the window to 80% of the screen. Setters put text straight into the
 * bound views, or keep it in a field while no binding exists. Methods that touch views check for a
 * null dialog or binding, because the constructor stops early for an Activity that is finishing.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.DialogCustomAlertBinding;

/**
 * 自定义AlertDialog 样式
 */

public class CustomAlertDialogBuilder {
    /**
     * Both dialog and binding stay null when the constructor returns early.
     */
    Dialog dialog;
    Context mActivity;
    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    DialogCustomAlertBinding binding;

    /**
     * When false, the negative button is set to GONE so it takes no layout space.
     */
    boolean isShowNegative = true;
    //一个标记，在未初始化binding前setContent的信息
    String contentStr;
    String positiveStr;
    String negativeStr;
    String titleStr;
    String downloadMsgStr;

    public CustomAlertDialogBuilder(Context context){
        this.mActivity = context;
        // Only an Activity that is finishing stops construction; any other Context goes on to
        // build the dialog.
        if ((context instanceof AppCompatActivity || context instanceof  Activity) && ((Activity)context).isFinishing())
            return;
        dialog = new Dialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_alert, null, false);
        // The MATCH_PARENT width is narrowed later by the window attributes when the context is an
        // Activity.
        dialog.setContentView(binding.getRoot(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //初始化延时加载数据
        if (contentStr != null)
            setContent(contentStr);
        if (positiveStr != null)
            setPositiveText(positiveStr);
        if (negativeStr != null)
            setNegativeText(negativeStr);
        if (titleStr != null)
            setTitle(titleStr);
        if (downloadMsgStr != null) {
            setDownloadMSG(downloadMsgStr);
        }
        //注册监听器
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null)
                    positiveListener.onClick(v);

            }
        });
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a negative listener this button just dismisses the dialog; the positive
                // button with no listener does nothing and leaves the dialog open.
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                } else if (dialog != null && isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        //是否显示
        if (!isShowNegative) {
            binding.tvNegative.setVisibility(View.GONE);
        }

        if (context instanceof Activity){
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Width is 80% of the display width in pixels, for example 1080 gives 864; the
            // multiplication comes first, so integer division does not truncate the result to
            // zero.
            p.width = (d.getWidth() * 80/100);
            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
        }
    }
    public Dialog getDialog(){
        return dialog;
    }

    /**
     * Each text setter follows the same rule: with a binding the text is shown at once and the
     * pending field is cleared, and without one the text is kept in the field.
     */
    public CustomAlertDialogBuilder setTitle(String titleStr){
        if (binding != null) {
            binding.tvTitle.setText(titleStr);
            this.titleStr = null;
        }else
            this.titleStr = titleStr;
        return this;
    }
    public CustomAlertDialogBuilder setContent(String contentStr){
        if (binding != null) {
            binding.tvContent.setText(contentStr);
            this.contentStr = null;
        }else
            this.contentStr = contentStr;
        return this;
    }
    public CustomAlertDialogBuilder setPositiveText(String positiveStr){
        if (binding != null) {
            binding.tvPositive.setText(positiveStr);
            this.positiveStr = null;
        }else
            this.positiveStr = positiveStr;
        return this;
    }
    public CustomAlertDialogBuilder setNegativeText(String negativeStr){
        if (binding != null) {
            binding.tvNegative.setText(negativeStr);
            this.negativeStr = null;
        }else
            this.negativeStr = negativeStr;
        return this;
    }
    public CustomAlertDialogBuilder setPositiveListener(View.OnClickListener positive){
        this.positiveListener = positive;
        return this;
    }

    /**
     * Unlike the text setters, this drops the tag when there is no binding.
     */
    public CustomAlertDialogBuilder setPositiveTag(Object tag){
        if (binding != null )
            binding.tvPositive.setTag(tag);
        return this;
    }

    public CustomAlertDialogBuilder setNegativeListener(View.OnClickListener negative){
        this.negativeListener = negative;
        return this;
    }

    public CustomAlertDialogBuilder setCanceledOnTouchOutside(boolean flag){
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(flag);
        return this;
    }
    public boolean isShowing(){
        if (dialog != null)
            return dialog.isShowing();
        else
            return false;
    }
    /**
     * Does nothing when the dialog is already showing, or when the context is null or a finishing
     * Activity, so repeated calls are harmless.
     */
    public void show(){
        if (dialog != null && !dialog.isShowing()){
            if (mActivity == null) {
                return;
            }
            if ((mActivity instanceof AppCompatActivity || mActivity instanceof  Activity) && ((Activity)mActivity).isFinishing())
                return;
            dialog.show();
        }
    }
    public void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public CustomAlertDialogBuilder setShowNegative(boolean showNegative) {
        this.isShowNegative = showNegative;
        if (binding != null)
            binding.tvNegative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Also makes the message line visible if it was hidden, so it can reappear after
     * dismissDownloadMSG; repeated calls only update the text.
     */
    public CustomAlertDialogBuilder setDownloadMSG(String str){
        if (binding != null ) {
            if (binding.tvDownloadMsg != null){
                if (binding.tvDownloadMsg.getVisibility() != View.VISIBLE) {
                    binding.tvDownloadMsg.setVisibility(View.VISIBLE);
                }
                binding.tvDownloadMsg.setText(str);
                this.downloadMsgStr = null;
            }
        }else  {
            downloadMsgStr = str;
        }
        return this;
    }

    public CustomAlertDialogBuilder dismissDownloadMSG(){
        if (binding != null && binding.tvDownloadMsg != null ) {
            // GONE removes the line from the layout until setDownloadMSG shows it again.
            binding.tvDownloadMsg.setVisibility(View.GONE);
        }
        return this;
    }
}
