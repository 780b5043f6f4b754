/*
 * A vertical index strip that draws each entry of Constants.CITY_TYPE in an equal-height cell and
 * maps touches to those cells. While a finger is down, moving into a new cell updates choose,
 * calls the listener with that cell's index, shows the entry in the text dialog and redraws.
 * Release or cancel clears choose, hides the dialog and redraws. onDraw highlights the cell at
 * choose, so touch handling and drawing share that one field.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvirio.winegps.Constants;

/**
 * 字母索引条：竖排显示 Constants.CITY_TYPE 的各项，按住或滑动时回调所在项的下标，并在 setTextDialog
 * 设置的TextView中显示该项
 */
public class SideBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /** Index of the touched letter, -1 when none. */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The view that shows the touched letter while the finger is down; hidden otherwise.
     */
    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private String[] letters() {
        return Constants.CITY_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = letters();
        if (letters == null || letters.length == 0) {
            return;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellHeight = height / (float) letters.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so negating half of ascent plus descent moves the baseline down
        // enough to centre the glyphs on y instead of sitting on it.
        float textOffset = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#A40000") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Cell centre example: a padded height of 260 with 26 entries gives 10 px cells, so
            // entry 3 is centred at top padding + 35.
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2 + textOffset;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] letters = letters();
        if (letters == null || letters.length == 0) {
            return false;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Touch y is scaled to an entry index. With 260 px and 26 entries, a touch 95 px below the
        // top padding gives 95 / 260 * 26 = 9.5, which the cast cuts to 9.
        int index = height <= 0 ? 0
                : (int) ((event.getY() - getPaddingTop()) / height * letters.length);
        // Clamping maps touches above or below the strip to the first or last entry.
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            // DOWN, MOVE and every other action land here. Nothing is reported while the finger
            // stays in the same cell.
            default:
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(index);
                    }
                    if (textDialog != null) {
                        textDialog.setText(letters[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view after
        // DOWN.
        return true;
    }

    /**
     * 触摸的字母改变时的回调
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * @param position index into Constants.CITY_TYPE
         */
        void onTouchingLetterChanged(int position);
    }
}
