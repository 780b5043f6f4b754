/*
 * Replaces TextView's drawing with its own pass over the laid-out lines, drawing most lines
 * character by character with even gaps so that they reach both edges. Line breaks, baselines, max
 * lines and ellipsis points still come from TextView's Layout, so only the horizontal placement
 * changes. A paragraph's last line, an ellipsized line and a line of fewer than two characters are
 * drawn as one run at the layout's own left position. Once a layout exists super.onDraw is
 * skipped, so everything shown comes from this pass.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的TextView：除每段最后一行外，每行的字间距拉开到铺满整行；行距、字距沿用TextView的设置
 */

public class XQJustifyTextViewWithSetSpacing extends AppCompatTextView {

    public XQJustifyTextViewWithSetSpacing(Context context) {
        super(context);
    }

    public XQJustifyTextViewWithSetSpacing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XQJustifyTextViewWithSetSpacing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The shared paint gets the current colour and drawable state here, because super.onDraw,
        // which would set them, is not called.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        CharSequence text = layout.getText();
        int contentWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int lineCount = layout.getLineCount();
        // Lines beyond getMaxLines are not drawn, and a value of 0 or less leaves every line.
        if (getMaxLines() > 0 && getMaxLines() < lineCount) {
            lineCount = getMaxLines();
        }

        canvas.save();
        // Moves the origin to the text box, so Layout coordinates and drawJustifiedLine's x both
        // start at 0.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
        for (int i = 0; i < lineCount; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float baseline = layout.getLineBaseline(i);
            String line = text.subSequence(start, end).toString();
            // The last laid-out line counts as a paragraph end; so does a line ending in a
            // newline, and that newline is removed before drawing.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            if (line.endsWith("\n")) {
                line = line.substring(0, line.length() - 1);
            }
            int ellipsisCount = layout.getEllipsisCount(i);
            if (ellipsisCount > 0) {
                int ellipsisStart = layout.getEllipsisStart(i);
                // The hidden characters are replaced by a single ellipsis character, and the line
                // is then drawn without justification.
                line = line.substring(0, Math.min(ellipsisStart, line.length())) + "\u2026";
                paragraphEnd = true;
            }
            // codePointCount counts a surrogate pair as one character, so a line holding a single
            // emoji is drawn as it is.
            if (paragraphEnd || line.codePointCount(0, line.length()) < 2) {
                canvas.drawText(line, layout.getLineLeft(i), baseline, paint);
            } else {
                drawJustifiedLine(canvas, line, baseline, contentWidth, paint);
            }
        }
        canvas.restore();
    }

    /**
     * Spreads the space the line leaves free evenly between its characters.
     */
    private void drawJustifiedLine(Canvas canvas, String line, float baseline, int width, TextPaint paint) {
        // A space where the line wraps is not spread out.
        int trimmedEnd = line.length();
        // At least one character is kept; for example, "ab " becomes "ab".
        while (trimmedEnd > 1 && line.charAt(trimmedEnd - 1) == ' ') {
            trimmedEnd--;
        }
        line = line.substring(0, trimmedEnd);
        int characters = line.codePointCount(0, line.length());
        // For example, a width of 300 px and 240 px of measured text over 7 characters gives 60 /
        // 6 = 10 px between each pair, so the last character ends near the right edge.
        float gap = characters > 1 ? (width - paint.measureText(line)) / (characters - 1) : 0;
        float x = 0;
        int index = 0;
        while (index < line.length()) {
            // Stepping by code points keeps a surrogate pair together in one drawText call.
            int next = line.offsetByCodePoints(index, 1);
            String character = line.substring(index, next);
            canvas.drawText(character, x, baseline, paint);
            x += paint.measureText(character) + gap;
            index = next;
        }
    }

    /**
     * Offset of the text block inside the padding box for center_vertical and bottom gravity.
     */
    private int verticalOffset(Layout layout) {
        // Any vertical gravity other than TOP or BOTTOM is centred.
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.TOP) {
            return 0;
        }
        int boxHeight = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        // Text at least as tall as the box starts at the top.
        if (textHeight >= boxHeight) {
            return 0;
        }
        // For example, a 200 px box with 120 px of text gives 80 for bottom gravity or 40 when
        // centred.
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) / 2;
    }
}
