/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: the
 * header shown above the content while it is pulled down and while it refreshes.
 */
package me.dkzwm.widget.srl.extra.header;

import android.content.Context;

import me.dkzwm.widget.srl.extra.AbsClassicRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class ClassicHeader<I extends IIndicator> extends AbsClassicRefreshView<I> {
    public ClassicHeader(Context context) {
        super(context, new String[]{"下拉刷新", "下拉刷新", "释放立即刷新", "正在刷新..."});
    }
}
