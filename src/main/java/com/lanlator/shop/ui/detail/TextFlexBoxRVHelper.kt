/*
 * Sets up a RecyclerView of wrapping text chips with single-choice selection. bind lays the items
 * out left to right and wraps them onto new lines. Its click handler changes the isSelected flags
 * in the caller's list, refreshes only the rows that changed, and then reports the chosen position
 * and text.
 */
package com.lanlator.shop.ui.detail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.ui.detail.adapter.TextFlexBoxAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

object TextFlexBoxRVHelper {

    fun bind(
        context: Context,
        rv: RecyclerView,
        data: MutableList<CheckBoxEntity<String>>,
        itemResId: Int,
        itemTextColor: Int,
        listener: (position: Int, text: String) -> Unit
    ) {
        rv.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        val adapter = TextFlexBoxAdapter(data, itemResId, itemTextColor)
        adapter.setOnItemClickListener { _, _, pos ->
            // single selection: clear the previously selected item first
            var selectedPos = -1
            // The loop stops at the first selected entry, so the list should hold at most one.
            // Clicking the already selected item clears it and sets it again, and the listener is
            // still called.
            for ((index, entity) in data.withIndex()) {
                if (entity.isSelected) {
                    selectedPos = index
                    break
                }
            }
            if (selectedPos >= 0) {
                data[selectedPos].isSelected = false
                adapter.notifyItemChanged(selectedPos)
            }
            data[pos].isSelected = true
            adapter.notifyItemChanged(pos)
            listener.invoke(pos, data[pos].data)
        }
        rv.adapter = adapter
    }
}
