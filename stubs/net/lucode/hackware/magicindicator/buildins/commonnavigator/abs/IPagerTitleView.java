// Stands in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): a title cell of the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title cell shown by the navigator. Implementations are Views. The navigator tells each title
 * whether it is the selected one and, while the pager scrolls, how far selection has moved onto or
 * off it.
 */
public interface IPagerTitleView {

    /** This title has become the selected one. */
    void onSelected(int index, int totalCount);

    /** This title is no longer the selected one. */
    void onDeselected(int index, int totalCount);

    /**
     * Selection is moving off this title: {@code leavePercent} 0 means it is still fully
     * selected, 1 means it is fully unselected.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * Selection is moving onto this title: {@code enterPercent} 0 means it is still unselected,
     * 1 means it is fully selected.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
