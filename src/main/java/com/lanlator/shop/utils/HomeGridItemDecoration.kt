/*
 * Sets horizontal spacing for product cards in a grid according to their span position. It acts
 * only when the holder is a BaseDataBindingHolder bound to ItemRecProductBinding and the layout
 * params are GridLayoutManager ones; every other item keeps the offsets from super.
 */
package com.lanlator.shop.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlator.libcommon.utils.DensityUtil
import com.lanlator.shop.databinding.ItemRecProductBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeGridItemDecoration(private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        if (holder is BaseDataBindingHolder<*>) {
            val dataBinding = holder.dataBinding
            if (dataBinding is ItemRecProductBinding) {
                val lp = view.layoutParams as? GridLayoutManager.LayoutParams
                lp?.let {
                    // Even spans get the full space on the left and half on the right, and odd
                    // spans get the reverse. In two columns with space 10, that gives outer edges
                    // of 10 and a centre gap of 5 + 5 = 10 before dp2px. Because space / 2 is
                    // integer division, a space of 5 halves to 2.
                    if (it.spanIndex % 2 == 0) {
                        outRect.right = DensityUtil.dp2px(parent.context, space / 2)
                        outRect.left = DensityUtil.dp2px(parent.context,space)
                    } else {
                        outRect.left = DensityUtil.dp2px(parent.context,space / 2)
                        outRect.right = DensityUtil.dp2px(parent.context,space)
                    }
                }
            }
        }
    }


}
