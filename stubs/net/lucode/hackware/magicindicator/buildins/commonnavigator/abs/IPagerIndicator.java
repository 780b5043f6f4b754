// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): the marker drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The marker the navigator draws under its titles. Implementations are Views; the navigator lays
 * them out over the whole strip of titles and forwards the pager's events to them.
 */
public interface IPagerIndicator {

    /**
     * The library's interface passes title positions through
     * onPositionDataProvide(List<PositionData>) rather than onTitleBounds.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Where the titles are, in the indicator's own coordinates: {@code slots} are the title cells,
     * {@code contents} the text inside each of them. Both lists are indexed by title position.
     */
    void onTitleBounds(List<Rect> slots, List<Rect> contents);
}
