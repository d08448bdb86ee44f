/*
 * Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here: the
 * footer shown below the content while it is pulled up and while more is loading.
 */
package me.dkzwm.widget.srl.extra.footer;

import android.content.Context;

import me.dkzwm.widget.srl.extra.AbsClassicRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class ClassicFooter<I extends IIndicator> extends AbsClassicRefreshView<I> {
    public ClassicFooter(Context context) {
        super(context, new String[]{"上拉加载更多", "上拉加载更多", "释放立即加载", "正在加载..."});
    }
}
