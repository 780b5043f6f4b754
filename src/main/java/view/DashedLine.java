/*
 * Draws one dashed stroke across the padded content area, horizontal when that area is at least as
 * wide as it is tall and vertical otherwise, with the stroke as thick as the shorter side. Every
 * constructor calls init, which sets up the paint and dash pattern once. onDraw reuses a single
 * Path and resets it on each pass.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线：宽大于高时画横线，否则画竖线，线宽为较短的一边
 */
public class DashedLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLine(Context context) {
        super(context);
        init();
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#D9D9D9"));
        // Dash and gap lengths scale with screen density, so at density 2 the dashes are 8 px and
        // the gaps 6 px. Phase 0 starts every line with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        // Dashes drawn as a path are not merged into one solid line by hardware rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        // A square area, even one that is 0 by 0, takes the horizontal branch. Math.max keeps the
        // stroke at least 1 px when the short side is 0.
        if (width >= height) {
            paint.setStrokeWidth(Math.max(1, height));
            float y = getPaddingTop() + height / 2f;
            path.moveTo(getPaddingLeft(), y);
            path.lineTo(getPaddingLeft() + width, y);
        } else {
            paint.setStrokeWidth(Math.max(1, width));
            float x = getPaddingLeft() + width / 2f;
            path.moveTo(x, getPaddingTop());
            path.lineTo(x, getPaddingTop() + height);
        }
        canvas.drawPath(path, paint);
    }
}
