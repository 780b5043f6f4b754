/*
 * Hides or shows the soft keyboard through InputMethodManager, and decides from a touch whether an
 * EditText should lose the keyboard. Each hide method targets a different window token: the
 * focused view's token, the popup content's token or the dialog decor view's token.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

public class SoftKeyboardUtils {
    //隐藏键盘
    public static void hideSoftKeyboardAppCompatActivity(AppCompatActivity activity) {
        // Nothing happens when no view has focus, because there is then no window token to hide
        // from.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Uses the popup content view's token, so the keyboard attached to the popup window is the one
     * hidden.
     */
    public static void hideSoftKeyboardPopupWindow(AppCompatActivity activity, PopupWindow popupWindow) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(popupWindow.getContentView()
                    .getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboardDialog(AppCompatActivity activity, Dialog dialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboardActivity(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * 输入框隐藏键盘：返回true时调用InputMethodManager隐藏键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for an EditText touched outside its bounds. The bounds come from
        // getLocationInWindow plus the view size, and the edges count as outside. For an EditText
        // at (100,200) sized 300x50, a touch at (150,220) returns false and one at (150,300)
        // returns true. A null or non-EditText view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Requests the keyboard for mEditText, then toggles it with SHOW_FORCED.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean isSoftKeyboardShowing(Activity activity) {
        InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputmanger.isActive();

    }

}
