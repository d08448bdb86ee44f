/*
 * Shows a list of selectable text chips, each drawn with the background resource and text color
 * given at construction, while each item's flag sets the view's selected state.
 */
package com.lanlator.shop.ui.detail.adapter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemTextFlextBoxBinding
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TextFlexBoxAdapter(
        data: MutableList<CheckBoxEntity<String>>,
        private val itemBgResId: Int,
        @ColorRes private val itemColorRes: Int
) : BaseQuickAdapter<CheckBoxEntity<String>, BaseDataBindingHolder<ItemTextFlextBoxBinding>>(R.layout.item_text_flext_box, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemTextFlextBoxBinding>, item: CheckBoxEntity<String>) {
        holder.dataBinding?.let { binding ->
            binding.text = item.data
            binding.itemFlexBoxTv.apply {
                // Set on every bind, so a recycled view never keeps an old selection. A state-list
                // background can use this state to draw the chip as chosen.
                isSelected = item.isSelected
                setTextColor(ContextCompat.getColor(context, itemColorRes))
                setBackgroundResource(itemBgResId)
            }
        }
    }
}
