/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves
 * here: one title of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Implemented by the title views an adapter returns; they must be Views. */
public interface IPagerTitleView {
    /** This title's page became the selected one. */
    void onSelected(int index, int totalCount);

    /** Another page became the selected one. */
    void onDeselected(int index, int totalCount);

    /**
     * This title's page is being left: leavePercent goes from 0 (still fully selected) to 1 (fully
     * left).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** This title's page is being entered: enterPercent goes from 0 (not at all) to 1 (selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
