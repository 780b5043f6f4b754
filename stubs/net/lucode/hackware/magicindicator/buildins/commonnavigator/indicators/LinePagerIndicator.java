// Stands in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators): a line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line along the bottom of the navigator under the selected title. While the pager scrolls,
 * the line slides and stretches from one title to the next and its colour blends between the
 * titles' colours.
 * <p>
 * Width modes: any mode other than the two below spans the whole title cell;
 * {@link #MODE_WRAP_CONTENT} spans the title's text; {@link #MODE_EXACTLY} is
 * {@link #setLineWidth(float)} pixels wide, centred on the cell.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the width given to {@link #setLineWidth(float)}. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final float lineHeight;

    private int mode;
    private float lineWidth;
    /**
     * With no setColors call the line is white here. The library leaves its paint at the Paint
     * default, black, until colours are given.
     */
    private int[] colors = new int[]{0xffffffff};

    private List<Rect> slots = new ArrayList<>();
    private List<Rect> contents = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        // Any mode is accepted here, and an unknown one spans the whole cell. The library's
        // setMode throws IllegalArgumentException for any mode other than its three.
        this.mode = mode;
        updateLine();
    }

    /** Line width in pixels, used in {@link #MODE_EXACTLY}. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        updateLine();
    }

    /** Colours by title position, repeating when there are fewer colours than titles. */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
        updateLine();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        updateLine();
    }

    @Override
    public void onPageSelected(int position) {
        // The line follows onPageScrolled, which the pager sends for every move.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The line's place depends only on the scroll position.
    }

    @Override
    public void onTitleBounds(List<Rect> slots, List<Rect> contents) {
        this.slots = slots;
        this.contents = contents;
        updateLine();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineRect.width() <= 0) {
            return;
        }
        // Corners are always rounded to half the line height here. The library uses its round
        // radius, which is 0 unless setRoundRadius is called.
        float radius = lineHeight / 2f;
        canvas.drawRoundRect(lineRect, radius, radius, paint);
    }

    private void updateLine() {
        int count = slots.size();
        if (count == 0) {
            lineRect.setEmpty();
            invalidate();
            return;
        }
        int from = Math.max(0, Math.min(position, count - 1));
        int to = Math.max(0, Math.min(position + 1, count - 1));
        float f = Math.max(0f, Math.min(1f, offset));
        float[] a = span(from);
        float[] b = span(to);
        float left = a[0] + (b[0] - a[0]) * f;
        float right = a[1] + (b[1] - a[1]) * f;
        float bottom = getHeight();
        lineRect.set(left, bottom - lineHeight, right, bottom);
        paint.setColor(blend(colors[from % colors.length], colors[to % colors.length], f));
        invalidate();
    }

    /** Left and right of the line under the title at {@code index}. */
    private float[] span(int index) {
        Rect slot = slots.get(index);
        if (mode == MODE_WRAP_CONTENT && index < contents.size()) {
            Rect content = contents.get(index);
            return new float[]{content.left, content.right};
        }
        if (mode == MODE_EXACTLY) {
            float center = slot.exactCenterX();
            return new float[]{center - lineWidth / 2f, center + lineWidth / 2f};
        }
        return new float[]{slot.left, slot.right};
    }

    private static int blend(int from, int to, float f) {
        int a = Math.round((from >>> 24) + ((to >>> 24) - (from >>> 24)) * f);
        int r = Math.round(((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * f);
        int g = Math.round(((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * f);
        int b = Math.round((from & 0xff) + ((to & 0xff) - (from & 0xff)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
