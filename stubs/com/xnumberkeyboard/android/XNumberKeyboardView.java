// Stands in for XNumberKeyboardView (com.xnumberkeyboard.android): an on-screen digit keypad for entering a PIN.
package com.xnumberkeyboard.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 4 x 3 keypad: the digits 1-9, then an empty key, 0 and a delete key. Digit keys report their
 * digit through {@link IOnKeyboardListener#onInsertKeyEvent(String)}, the delete key through
 * {@link IOnKeyboardListener#onDeleteKeyEvent()}. {@link #shuffleKeyboard()} puts the ten digits
 * in random places.
 */
public class XNumberKeyboardView extends LinearLayout {

    /** Hears the keypad's keys. */
    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    private static final int KEY_COLOR = Color.WHITE;
    private static final int KEY_PRESSED_COLOR = 0xffd9d9d9;
    private static final int GAP_COLOR = 0xffe5e5e5;

    /** The ten digit keys in reading order; the 10th sits between the empty and delete keys. */
    private final List<TextView> digitKeys = new ArrayList<>();
    private IOnKeyboardListener listener;

    public XNumberKeyboardView(Context context) {
        this(context, null);
    }

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(GAP_COLOR);
        int gap = Math.max(1, dp(1) / 2);
        int keyHeight = dp(52);
        List<String> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        digits.add("0");
        int next = 0;
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                TextView key;
                if (row < 3 || col == 1) {
                    key = digitKey(digits.get(next++));
                    digitKeys.add(key);
                } else if (col == 0) {
                    key = plainKey("");
                    key.setBackgroundColor(GAP_COLOR);
                    key.setEnabled(false);
                } else {
                    key = deleteKey();
                }
                LayoutParams lp = new LayoutParams(0, keyHeight, 1f);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(key, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.listener = listener;
    }

    /** Deals the ten digits to the digit keys in a random order. */
    public void shuffleKeyboard() {
        List<String> digits = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        Collections.shuffle(digits);
        for (int i = 0; i < digitKeys.size(); i++) {
            digitKeys.get(i).setText(digits.get(i));
        }
    }

    private TextView digitKey(String digit) {
        final TextView key = plainKey(digit);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInsertKeyEvent(key.getText().toString());
                }
            }
        });
        return key;
    }

    private TextView deleteKey() {
        TextView key = plainKey("\u232B");
        key.setContentDescription("delete");
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteKeyEvent();
                }
            }
        });
        return key;
    }

    private TextView plainKey(String text) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        key.setTextColor(0xff333333);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(KEY_PRESSED_COLOR));
        bg.addState(new int[0], new ColorDrawable(KEY_COLOR));
        key.setBackground(bg);
        key.setClickable(true);
        return key;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
