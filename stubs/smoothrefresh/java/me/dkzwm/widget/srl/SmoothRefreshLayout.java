/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: a
 * refresh layout around one content view, written from the app's callers only.
 */
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/**
 * Holds one content view (any child that is not the header or footer, so a frame swapped in for
 * the content also counts) and turns vertical touch drags into pull-to-refresh and load-more.
 *
 * <p>The drag is read from the events dispatched to this layout, with no fling or animation:
 * <ul>
 * <li>A drag that starts (passes the touch slop) moving down while the content cannot scroll up
 *   pulls the content down; a drag moving up while the content cannot scroll down pulls it up,
 *   unless load-more is disabled, or the content does not fill the layout (cannot scroll either
 *   way) and {@link #setDisableLoadMoreWhenContentNotFull} is set. A drag that starts mostly
 *   sideways is left to the children.</li>
 * <li>The content follows half the finger's travel. The header (footer) is shown in the space
 *   opened above (below) the content.</li>
 * <li>On ACTION_UP, a pull of at least the header's height (the footer's, for load-more; 64dp
 *   while the view is not measured) starts the action and calls
 *   {@link RefreshingListenerAdapter#onRefreshing()} or {@link RefreshingListenerAdapter#onLoadingMore()};
 *   a shorter pull springs back. While the action runs the header (footer) stays shown if
 *   {@link #setEnableKeepRefreshView} is set, and no new pull starts.</li>
 * <li>{@link #refreshComplete()} ends either action and puts the content back in place.</li>
 * </ul>
 */
public class SmoothRefreshLayout extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD = 2;

    private static final int DEFAULT_OFFSET_DP = 64;

    private final int touchSlop;
    private final Indicator indicator = new Indicator();

    private IRefreshView header;
    private IRefreshView footer;
    private RefreshingListenerAdapter listener;

    private boolean disableLoadMore;
    private boolean enableAutoLoadMore;
    private boolean keepRefreshView;
    private boolean disableLoadMoreWhenContentNotFull;
    private boolean disableWhenAnotherDirectionMove;

    private int state = STATE_IDLE;
    /** Pull distance in px: above 0 the content is moved down (header side), below 0 up. */
    private float offset;
    private int headerStatus = IRefreshView.STATUS_RESET;
    private int footerStatus = IRefreshView.STATUS_RESET;

    // Gesture tracking.
    private int drag = DRAG_NONE;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float downX;
    private float downY;
    private float lastY;
    private boolean pastSlop;
    private boolean horizontal;
    private boolean childDisallowsPull;

    /** Auto load-more fires once each time the content reaches its end. */
    private boolean autoLoadArmed = true;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkAutoLoadMore;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration used by the app ----

    public void setHeaderView(IRefreshView header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        if (header != null) addDecoration(header, headerStatus);
    }

    public void setFooterView(IRefreshView footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        if (footer != null) addDecoration(footer, footerStatus);
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    /** When set, load-more also starts by itself once the content is scrolled to its end. */
    public void setEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
    }

    /** When set, the header (footer) stays shown while refreshing (loading). */
    public void setEnableKeepRefreshView(boolean enable) {
        keepRefreshView = enable;
    }

    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        disableLoadMoreWhenContentNotFull = disable;
    }

    /**
     * When set, a pull in one direction stops at the rest position instead of turning into a
     * pull the other way within the same gesture.
     */
    public void setDisableWhenAnotherDirectionMove(boolean disable) {
        disableWhenAnotherDirectionMove = disable;
    }

    public void setOnRefreshListener(RefreshingListenerAdapter listener) {
        this.listener = listener;
    }

    /** Ends a refresh or a load-more: the header/footer is hidden and the content put back. */
    public void refreshComplete() {
        if (state == STATE_IDLE) return;
        state = STATE_IDLE;
        applyOffset(0);
        setStatus(header, IRefreshView.STATUS_RESET);
        setStatus(footer, IRefreshView.STATUS_RESET);
    }

    /** True from the start of a load-more until {@link #refreshComplete()}. */
    public boolean isLoadingMore() {
        return state == STATE_LOADING;
    }

    // ---- children and layout ----

    private void addDecoration(IRefreshView view, int status) {
        View v = view.getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.onStatusChanged(status, indicator);
        updateDecorationVisibility();
    }

    private View headerView() {
        return header == null ? null : header.getView();
    }

    private View footerView() {
        return footer == null ? null : footer.getView();
    }

    /** The content: the first child that is neither the header nor the footer. */
    private View content() {
        View h = headerView(), f = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != h && child != f) return child;
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View h = headerView(), f = footerView();
        int pos = Math.round(offset);
        int contentTop = getPaddingTop();
        int contentBottom = bottom - top - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), hgt = child.getMeasuredHeight();
            int l = getPaddingLeft() + lp.leftMargin;
            int t;
            if (child == h) {
                t = contentTop + pos - hgt;
            } else if (child == f) {
                t = contentBottom + pos;
            } else {
                t = contentTop + lp.topMargin + pos;
            }
            child.layout(l, t, l + w, t + hgt);
        }
    }

    private void applyOffset(float newOffset) {
        int delta = Math.round(newOffset) - Math.round(offset);
        offset = newOffset;
        if (delta != 0) {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(delta);
        }
        updateDecorationVisibility();
        invalidate();
    }

    private void updateDecorationVisibility() {
        View h = headerView(), f = footerView();
        if (h != null) h.setVisibility(Math.round(offset) > 0 ? VISIBLE : INVISIBLE);
        if (f != null) f.setVisibility(Math.round(offset) < 0 ? VISIBLE : INVISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int offsetToRefresh() {
        View h = headerView();
        return h != null && h.getMeasuredHeight() > 0 ? h.getMeasuredHeight() : dp(DEFAULT_OFFSET_DP);
    }

    private int offsetToLoadMore() {
        View f = footerView();
        return f != null && f.getMeasuredHeight() > 0 ? f.getMeasuredHeight() : dp(DEFAULT_OFFSET_DP);
    }

    private void setStatus(IRefreshView view, int status) {
        if (view == null) return;
        if (view == header) {
            if (headerStatus == status) return;
            headerStatus = status;
        } else {
            if (footerStatus == status) return;
            footerStatus = status;
        }
        view.onStatusChanged(status, indicator);
    }

    // ---- what the content can do ----

    /** Whether the view, or any shown view inside it, can scroll further in the direction. */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private boolean canPullToRefresh() {
        return state == STATE_IDLE && !canScroll(content(), -1);
    }

    private boolean canPullToLoadMore() {
        if (state != STATE_IDLE || disableLoadMore) return false;
        View content = content();
        if (canScroll(content, 1)) return false;
        return !disableLoadMoreWhenContentNotFull || canScroll(content, -1);
    }

    // ---- touch ----

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // A child that scrolls (or swipes sideways) within this gesture keeps it.
        childDisallowsPull = disallow;
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = lastY = ev.getY();
                pastSlop = false;
                horizontal = false;
                childDisallowsPull = false;
                drag = DRAG_NONE;
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even if no child takes it.
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (drag != DRAG_NONE) {
                    int index = ev.getActionIndex();
                    activePointerId = ev.getPointerId(index);
                    lastY = ev.getY(index);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (drag != DRAG_NONE) {
                    int index = ev.getActionIndex();
                    if (ev.getPointerId(index) == activePointerId) {
                        int other = index == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(other);
                        lastY = ev.getY(other);
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) return super.dispatchTouchEvent(ev);
                float x = ev.getX(index), y = ev.getY(index);
                if (drag != DRAG_NONE) {
                    moveDrag(y);
                    return true;
                }
                if (!pastSlop) {
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        return super.dispatchTouchEvent(ev);
                    }
                    pastSlop = true;
                    horizontal = Math.abs(x - downX) > Math.abs(y - downY);
                }
                if (!horizontal && !childDisallowsPull) {
                    float dy = y - lastY;
                    int start = DRAG_NONE;
                    if (dy > 0 && canPullToRefresh()) start = DRAG_REFRESH;
                    else if (dy < 0 && canPullToLoadMore()) start = DRAG_LOAD;
                    if (start != DRAG_NONE) {
                        beginDrag(start, ev);
                        moveDrag(y);
                        return true;
                    }
                }
                lastY = y;
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP: {
                if (drag != DRAG_NONE) {
                    endDrag(true);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_CANCEL: {
                if (drag != DRAG_NONE) {
                    endDrag(false);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private void beginDrag(int kind, MotionEvent ev) {
        drag = kind;
        // The children lose the rest of this gesture.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void moveDrag(float y) {
        float next = offset + (y - lastY) / 2f;
        lastY = y;
        if (drag == DRAG_REFRESH && next < 0) {
            if (!disableWhenAnotherDirectionMove && canPullToLoadMore()) drag = DRAG_LOAD;
            else next = 0;
        } else if (drag == DRAG_LOAD && next > 0) {
            if (!disableWhenAnotherDirectionMove && canPullToRefresh()) drag = DRAG_REFRESH;
            else next = 0;
        }
        applyOffset(next);
        if (drag == DRAG_REFRESH) {
            setStatus(footer, IRefreshView.STATUS_RESET);
            setStatus(header, offset >= offsetToRefresh()
                    ? IRefreshView.STATUS_RELEASE : IRefreshView.STATUS_PULL);
        } else {
            setStatus(header, IRefreshView.STATUS_RESET);
            setStatus(footer, -offset >= offsetToLoadMore()
                    ? IRefreshView.STATUS_RELEASE : IRefreshView.STATUS_PULL);
        }
    }

    /** Ends the pull: on release past the threshold the action starts, otherwise it springs back. */
    private void endDrag(boolean released) {
        int kind = drag;
        drag = DRAG_NONE;
        if (released && kind == DRAG_REFRESH && offset > 0 && offset >= offsetToRefresh()) {
            startAction(STATE_REFRESHING);
        } else if (released && kind == DRAG_LOAD && offset < 0 && -offset >= offsetToLoadMore()) {
            startAction(STATE_LOADING);
        } else {
            applyOffset(0);
            setStatus(header, IRefreshView.STATUS_RESET);
            setStatus(footer, IRefreshView.STATUS_RESET);
        }
    }

    private void startAction(int newState) {
        state = newState;
        if (newState == STATE_REFRESHING) {
            View h = headerView();
            applyOffset(keepRefreshView && h != null ? h.getMeasuredHeight() : 0);
            setStatus(header, IRefreshView.STATUS_WORKING);
            if (listener != null) listener.onRefreshing();
        } else {
            View f = footerView();
            applyOffset(keepRefreshView && f != null ? -f.getMeasuredHeight() : 0);
            setStatus(footer, IRefreshView.STATUS_WORKING);
            if (listener != null) listener.onLoadingMore();
        }
    }

    // ---- auto load-more ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    private void checkAutoLoadMore() {
        if (!enableAutoLoadMore || drag != DRAG_NONE) return;
        if (canScroll(content(), 1)) {
            autoLoadArmed = true;
        } else if (autoLoadArmed && canPullToLoadMore()) {
            autoLoadArmed = false;
            startAction(STATE_LOADING);
        }
    }

    /** The pull position as header and footer views see it. */
    private class Indicator implements IIndicator {
        @Override
        public int getCurrentPos() {
            return Math.round(offset);
        }

        @Override
        public int getOffsetToRefresh() {
            return offsetToRefresh();
        }

        @Override
        public int getOffsetToLoadMore() {
            return offsetToLoadMore();
        }
    }
}
