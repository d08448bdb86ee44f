/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves
 * here: the navigator that lays out one title per page with an indicator over them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles (one per adapter index, in {@link #getTitleContainer()}) with the adapter's
 * indicator drawn over the row. In adjust mode the titles share the width evenly; otherwise they
 * keep their natural widths and the row scrolls sideways, keeping the selected title in view.
 * While the pager is dragged, title colours and the indicator move with it; on a page selection
 * they go straight to the selected page. Titles take taps through the click listeners the app
 * sets on them.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private HorizontalScrollView scrollView;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private boolean adjustMode;
    private boolean attached;
    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /** A page was selected during the current pager scroll, and the marks already sit on it. */
    private boolean snappedToSelection;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) build();
    }

    /** The row holding the title views. */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private void build() {
        removeAllViews();
        detach(titleContainer);
        detach(indicatorContainer);
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titles.clear();
        positions.clear();
        indicator = null;
        scrollView = null;

        ViewGroup holder;
        if (adjustMode) {
            holder = this;
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            FrameLayout row = new FrameLayout(getContext());
            row.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            holder = row;
        }
        // The indicator lies over the titles, in the same coordinates.
        holder.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title == null) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selectedIndex >= titles.size()) selectedIndex = Math.max(0, titles.size() - 1);
        for (int i = 0; i < titles.size(); i++) {
            if (i == selectedIndex) titles.get(i).onSelected(i, titles.size());
            else titles.get(i).onDeselected(i, titles.size());
        }
        showSettled(selectedIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                int inner = v.getWidth() - text.getCompoundPaddingLeft() - text.getCompoundPaddingRight();
                int textWidth = Math.min(inner,
                        Math.round(text.getPaint().measureText(String.valueOf(text.getText()))));
                data.contentLeft = data.left + text.getCompoundPaddingLeft() + (inner - textWidth) / 2;
                data.contentRight = data.contentLeft + textWidth;
            } else {
                data.contentLeft = data.left;
                data.contentRight = data.right;
            }
            positions.add(data);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) scrollToTitle(selectedIndex, 0f);
    }

    /** Colours, indicator and scroll as they are when the pager rests on the page. */
    private void showSettled(int index) {
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == index) titles.get(i).onEnter(i, total, 1f, true);
            else titles.get(i).onLeave(i, total, 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(index, 0f, 0);
        scrollToTitle(index, 0f);
    }

    /** Keeps the title (or the point between it and the next, while scrolling) centred if it can. */
    private void scrollToTitle(int index, float offset) {
        if (scrollView == null || positions.isEmpty() || index < 0) return;
        PositionData current = positions.get(Math.min(index, positions.size() - 1));
        PositionData next = positions.get(Math.min(index + 1, positions.size() - 1));
        float currentCenter = (current.left + current.right) / 2f;
        float nextCenter = (next.left + next.right) / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * offset;
        scrollView.scrollTo(Math.round(center - scrollView.getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Once a page is selected the marks sit on it; the pager's settling scroll is not shown.
        if (snappedToSelection && scrollState == ViewPager.SCROLL_STATE_SETTLING) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == position) titles.get(i).onLeave(i, total, positionOffset, true);
            else if (i == position + 1) titles.get(i).onEnter(i, total, positionOffset, true);
            else titles.get(i).onLeave(i, total, 1f, true);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        int total = titles.size();
        for (int i = 0; i < total; i++) {
            if (i == position) titles.get(i).onSelected(i, total);
            else titles.get(i).onDeselected(i, total);
        }
        if (indicator != null) indicator.onPageSelected(position);
        showSettled(position);
        snappedToSelection = scrollState != ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state != ViewPager.SCROLL_STATE_SETTLING) snappedToSelection = false;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
        if (state == ViewPager.SCROLL_STATE_IDLE) showSettled(selectedIndex);
    }
}
