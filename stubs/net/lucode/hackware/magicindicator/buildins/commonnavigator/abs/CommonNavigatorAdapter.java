// Stands in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): supplies the navigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a {@code CommonNavigator} with its titles and its indicator. */
public abstract class CommonNavigatorAdapter {

    /** Number of titles. */
    public abstract int getCount();

    /** Builds the title at {@code index}; the returned object must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Builds the indicator (a View), or returns null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
