/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: the
 * listener the layout reports pull-to-refresh and load-more to, written from the app's callers.
 */
package me.dkzwm.widget.srl;

/** Receives the two actions of a {@link SmoothRefreshLayout}; both do nothing unless overridden. */
public abstract class RefreshingListenerAdapter {
    /** A pull down past the header's height was released: the content should be reloaded. */
    public void onRefreshing() {
    }

    /** A pull up past the footer's height was released: the next page should be loaded. */
    public void onLoadingMore() {
    }
}
