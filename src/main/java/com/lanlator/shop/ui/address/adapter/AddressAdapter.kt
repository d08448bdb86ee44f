/*
 * Shows AddressBean rows from item_address through BaseQuickAdapter, handing each bean to the
 * row's data binding.
 */
package com.lanlator.shop.ui.address.adapter

import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemAddressBinding
import com.lanlator.shop.model.api.response.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AddressAdapter(
    data: MutableList<AddressBean>
) : BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemAddressBinding>>(
    R.layout.item_address,
    data = data
) {
    init {
        // Taps on the edit icon go to the adapter's child-click listener, not the row click
        // listener.
        addChildClickViewIds(R.id.address_edit_iv)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressBean) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.also {
            it.address = item
        }
    }
}
