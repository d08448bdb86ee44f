/*
 * Stacks a ViewPager, a centred play icon and a bottom row of dots in a FrameLayout, and advances
 * the pager from a main-thread Handler. setDatas copies the banners into its own list, rebuilds
 * the adapter and the dots, and restarts the timer. Touches and attach or detach go through
 * startAutoScroll and stopAutoScroll, and start always removes before it posts, so at most one
 * autoScroll is queued at a time. The page-change listener keeps the selected dot on the current
 * page.
 */
package com.lanlator.shop.view.autoad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanlator.shop.R;

import java.util.ArrayList;

/**
 * An image pager that moves to the next page every {@link #setIntervalTime(int)} ms (wrapping to
 * the first), with a dot per page, and a play marker over the pages when the content is a video.
 * Scrolling pauses while the user touches it and while it is off screen.
 */
public class AutoAdView extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    private final ImageView playImg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The view's own copy of the pages. The adapter reads this same list, which changes only in
     * setDatas, just before a new adapter is set.
     */
    private final ArrayList<Banner> datas = new ArrayList<>();
    private AutoAdAdapter adapter;
    private AutoAdAdapter.PagerOnClick pagerOnClick;
    /**
     * Delay in ms between moves. A new value applies from the next post, not to a callback already
     * queued.
     */
    private int intervalTime = 5000;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = datas.size();
            if (count > 1) {
                // Wraps with modulo: with 3 pages, page 2 moves to (2+1)%3 = 0. With fewer than
                // two pages nothing is rescheduled, so the loop waits for startAutoScroll.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, intervalTime);
            }
        }
    };

    public AutoAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        playImg = new ImageView(context);
        playImg.setImageResource(R.drawable.shop3_ic_play);
        playImg.setVisibility(GONE);
        int playSize = dp(48);
        addView(playImg, new LayoutParams(playSize, playSize, Gravity.CENTER));

        dotLayout = new LinearLayout(context);
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(8);
        addView(dotLayout, dotParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dotLayout.getChildCount(); i++) {
                    // Selection picks the state in each dot's StateListDrawable, so only the
                    // current page's dot is drawn white.
                    dotLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    public void setPagerOnClick(AutoAdAdapter.PagerOnClick pagerOnClick) {
        this.pagerOnClick = pagerOnClick;
        // The listener is also kept in a field, so an adapter built later by setDatas receives it.
        if (adapter != null) {
            adapter.setPagerOnClick(pagerOnClick);
        }
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * Shows the given pages from the first one; {@code isShowVideo} shows the play marker.
     */
    public void setDatas(ArrayList<Banner> list, boolean isShowVideo) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // A new adapter on every call makes the ViewPager drop the old pages and start again from
        // the first.
        adapter = new AutoAdAdapter(getContext(), datas);
        adapter.setPagerOnClick(pagerOnClick);
        viewPager.setAdapter(adapter);
        // With no pages the play marker stays hidden, even when video is requested.
        playImg.setVisibility(isShowVideo && !datas.isEmpty() ? VISIBLE : GONE);

        dotLayout.removeAllViews();
        // A single page gets no dots, which matches autoScroll doing nothing below two pages.
        if (datas.size() > 1) {
            for (int i = 0; i < datas.size(); i++) {
                View dot = new View(getContext());
                dot.setBackground(dotDrawable());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
                lp.leftMargin = lp.rightMargin = dp(3);
                dot.setSelected(i == 0);
                dotLayout.addView(dot, lp);
            }
        }
        // Restarts the timer, so the first move comes a full interval after the new data.
        startAutoScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch-down removes the queued move so the page cannot change under the finger.
            // Lifting or cancelling then starts a fresh full interval. The event is passed on
            // either way.
            stopAutoScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting here covers data set before attach, when the isAttachedToWindow check in
        // startAutoScroll skipped the post.
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detach leaves no queued callback that would move a pager that is off
        // screen.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private void startAutoScroll() {
        stopAutoScroll();
        // Removing first keeps one pending callback. The guards skip the post for fewer than two
        // pages or while detached.
        if (datas.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoScroll, intervalTime);
        }
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScroll);
    }

    /** White when selected, translucent black otherwise, so both show on light and dark images. */
    private StateListDrawable dotDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, oval(Color.WHITE));
        // The empty state set matches any state. StateListDrawable uses the first match, so this
        // entry must come after the selected one.
        drawable.addState(new int[]{}, oval(0x80000000));
        return drawable;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.625, 7dp is 18.375 + 0.5 = 18.875, which gives
        // 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
