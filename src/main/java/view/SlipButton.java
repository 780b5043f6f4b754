/*
 * A two-state switch drawn as a rounded track with a round thumb. Each click flips checked,
 * redraws, and then passes the new state to the listener set with SetOnChangedListener. The state
 * lives only in checked, which starts false and changes only on clicks. When the size is not
 * exact, it asks for 50 by 28 dp within the parent's limits.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import view.face.OnChangedListener;

/**
 * 开关按钮：点击切换开/关，并回调 SetOnChangedListener 设置的监听器
 */
public class SlipButton extends View implements View.OnClickListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked = false;
    private OnChangedListener listener;

    public SlipButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public SlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void SetOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        checked = !checked;
        // The redraw is requested before the listener runs, so checked is already flipped when the
        // listener is called.
        invalidate();
        if (listener != null) {
            listener.OnChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the padded height makes both track ends semicircles, and it is also how far the
        // thumb's centre sits from either end.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? Color.parseColor("#A40000") : Color.parseColor("#D9D9D9"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb is inset by a twelfth of the height. A 28 px track gives a radius of 14 and an
        // inset of about 2.33, so the thumb's radius is about 11.67.
        float inset = height / 12;
        float cx = checked ? rect.right - radius : rect.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, rect.centerY(), radius - inset, paint);
    }
}
