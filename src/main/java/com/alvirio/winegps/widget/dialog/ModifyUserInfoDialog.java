/*
 * Shows the user-info editing layout as a dialog: the constructor inflates it through data binding
 * with no parent, sets it as content at full width and wrapped height, and then passes the dialog
 * and its context to AddUserInfoDialog.fitWindow.
 */
package com.alvirio.winegps.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.DialogModifyUserInfoBinding;

/**
 * 修改用户信息的对话框
 */

public class ModifyUserInfoDialog extends Dialog {
    public ModifyUserInfoDialog(Context context) {
        super(context);
        DialogModifyUserInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_modify_user_info, null, false);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AddUserInfoDialog.fitWindow(this, context);
    }
}
