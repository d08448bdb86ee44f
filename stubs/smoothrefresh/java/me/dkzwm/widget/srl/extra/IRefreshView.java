/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: what
 * the layout needs from a header or footer view.
 */
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView {
    /** Not pulled, or the refresh/load just ended. */
    int STATUS_RESET = 0;
    /** Pulled, but not far enough to act on release. */
    int STATUS_PULL = 1;
    /** Pulled far enough: releasing now starts the action. */
    int STATUS_RELEASE = 2;
    /** Refreshing or loading more. */
    int STATUS_WORKING = 3;

    /** The view the layout places above (header) or below (footer) its content. */
    View getView();

    /** Called by the layout each time the status changes. */
    void onStatusChanged(int status, IIndicator indicator);
}
