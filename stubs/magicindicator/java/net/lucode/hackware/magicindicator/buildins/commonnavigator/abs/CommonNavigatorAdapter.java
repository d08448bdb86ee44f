/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves
 * here: supplies the titles and the indicator of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    /** Number of titles. */
    public abstract int getCount();

    /** The title view (a View implementing IPagerTitleView) for the page at index. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator view (a View implementing IPagerIndicator), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
