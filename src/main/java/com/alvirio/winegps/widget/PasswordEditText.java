/*
 * Draws a six-box code entry on an EditText: the background is removed, and onDraw paints one
 * rounded outline split into six equal cells, with a filled dot for each character entered. onDraw
 * never calls super, so the typed characters themselves never show. The length filter, hidden
 * cursor, disabled long press and caret pinned to the end keep editing to adding or deleting at
 * the end, which the dot count relies on.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：6个方格，每输入一位显示一个圆点，最多6位
 */

public class PasswordEditText extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    private float dotRadius;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this after super, so paints, sizes and filters are the same however
     * the view is created.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // Sizes are in dp scaled to pixels; at density 3 the stroke is 3 px, the corner radius 12
        // px and the dot radius 15 px.
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        borderPaint.setColor(Color.parseColor("#D9D9D9"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        radius = 4 * density;
        dotRadius = 5 * density;
        // setFilters replaces any filters set earlier, such as one from a maxLength attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    /**
     * Empties the boxes, so the entry starts again from the first digit.
     */
    public void clearPassword() {
        setText("");
    }

    /**
     * Keeps the caret at the end, so digits are only added or removed from the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The reset happens only when the selection is elsewhere, so the call to setSelection,
        // which puts it at the end, does not cause another reset.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = borderPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The outline is inset by half the stroke so the whole line stays inside the padding box.
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        rect.set(left, top, left + width - stroke, top + height - stroke);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);

        // For example, an inner width of 601 px with a 1 px stroke gives 100 px per cell, and the
        // five dividers are drawn at 1 to 5 cell widths from the left edge.
        float cellWidth = (width - stroke) / PASSWORD_LENGTH;
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cellWidth * i;
            canvas.drawLine(x, top, x, top + height - stroke, borderPaint);
        }

        int length = getText() == null ? 0 : getText().length();
        float cy = top + (height - stroke) / 2;
        // Each dot is centred in its cell, and the check against PASSWORD_LENGTH caps the dots at
        // six.
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            float cx = left + cellWidth * i + cellWidth / 2;
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
        }
    }
}
