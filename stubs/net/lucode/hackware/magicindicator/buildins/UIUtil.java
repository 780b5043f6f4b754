// Stands in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins): dp to pixel conversion.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion for the navigator's callers. */
public final class UIUtil {

    private UIUtil() {
    }

    /** Converts a length in dp to whole pixels for the context's display, rounding to nearest. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
