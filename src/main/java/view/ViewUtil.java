/*
 * Renders a view into a new bitmap without putting it on screen, by measuring, laying out and
 * drawing it directly.
 */
package view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * View相关工具
 */
public class ViewUtil {

    /**
     * Draws a view that need not be attached (for example a freshly inflated marker layout) into
     * a bitmap of its own wrap_content size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A view that measures to 0 still gets a 1 by 1 bitmap, because Bitmap.createBitmap
        // rejects a zero size.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
