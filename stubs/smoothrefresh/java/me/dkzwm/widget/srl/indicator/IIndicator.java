/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: the
 * read-only view of the layout's pull position that header and footer views are given.
 */
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    /** How far the content is pulled, in px: above 0 towards the header, below 0 towards the footer. */
    int getCurrentPos();

    /** The pull (px) past which releasing starts a refresh. */
    int getOffsetToRefresh();

    /** The pull (px, as a positive number) past which releasing starts a load-more. */
    int getOffsetToLoadMore();
}
