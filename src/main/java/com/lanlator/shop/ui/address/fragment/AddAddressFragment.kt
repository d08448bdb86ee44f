/*
 * Form screen for adding, editing or deleting a shipping address through AddressVM. newInstance
 * packs the mode and the address into the arguments, and initView reads them back into mType and
 * mAddressBean. The form is copied into mAddressBean only when confirm runs checkAddressInfo,
 * which then decides whether a request is sent. The region picker's result lives in the address
 * field's hint, not its text, and is read back from there. Each successful request posts
 * UPDATE_ADDRESS and closes the screen; errors only show a toast.
 */
package com.lanlator.shop.ui.address.fragment

import android.os.Bundle
import android.view.View
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentAddAddressBinding
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.address.vm.AddressVM
import com.lanlator.shop.utils.CityPickUtil
import com.blankj.utilcode.util.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAddressFragment : BaseContainerFragment(R.layout.fragment_add_address) {
    private val mBinding: FragmentAddAddressBinding by
            FragmentBindingDelegate(FragmentAddAddressBinding::class.java)
    private val mAddressVM: AddressVM by viewModel()
    /**
     * Bean being built or edited; it stays null in edit mode without an address argument, and then
     * confirm, the switch and delete all do nothing.
     */
    private var mAddressBean: AddressBean? = null
    private var mType = 1

    override fun initView(view: View) {
        // Missing arguments fall back to add mode. A type other than 1 or 2 gets the edit title
        // and delete button, but confirm sends nothing.
        mType = arguments?.getInt(BUNDLE_TYPE) ?: TYPE_ADD
        if (mType == TYPE_ADD) {
            mAddressBean = AddressBean("", "", "", "", "", "0")
            mBinding.addAddressTitleBar.titleBarTitleTv.text = resources.getString(R.string.add_address)
        } else {
            mAddressBean = arguments?.getParcelable(BUNDLE_ADDRESS)
            mBinding.addAddressTitleBar.titleBarTitleTv.text = resources.getString(R.string.edit_address)
        }
        mBinding.addAddressDeleteBtn.visibility = if (mType == TYPE_ADD) View.GONE else View.VISIBLE
    }

    override fun initEvent() {
        startObserve()
        mBinding.addAddressTitleBar.titleBarBackIv.setOnClickListener { close() }
        mBinding.addAddressAddressEt.setOnClickListener {
            hideSoftInput()
            // The picked region is kept as the hint of the address field
            CityPickUtil.getInstance().show(requireActivity()) { province: String,
                                                                 city: String,
                                                                 district: String -> mBinding.addAddressAddressEt.hint = "$province $city $district" }
        }
        mBinding.addAddressConfirmBtn.setOnClickListener {
            if (checkAddressInfo()) {
                if (mType == TYPE_ADD) {
                    // checkAddressInfo returns true only when mAddressBean is non-null, so the
                    // assertion holds here.
                    mAddressVM.addAddress(mAddressBean!!)
                } else if (mType == TYPE_EDIT) {
                    mAddressVM.updateAddress(mAddressBean!!)
                }
            }
        }
        mBinding.addAddressSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (mAddressBean != null) {
                setDefaultAddress(isChecked)
            }
        }
        mBinding.addAddressDeleteBtn.setOnClickListener {
            if (mAddressBean != null) {
                mAddressVM.deleteAddress(mAddressBean!!.bus_AddressID)
            }
        }
    }

    override fun initData() {
        // Only edit mode binds the bean to the layout, so add mode starts with empty fields.
        if (mType == TYPE_EDIT && mAddressBean != null) {
            mBinding.address = mAddressBean
        }
    }

    override fun onLazyLoad() {}

    private fun checkAddressInfo(): Boolean {
        if (mAddressBean != null) {
            mAddressBean!!.consignee = mBinding.addAddressConsigneeEt.text.toString()
            mAddressBean!!.phone = mBinding.addAddressPhoneEt.text.toString()
            // A pick of province A, city B and district C gives city "A B C"; a null hint gives
            // "", which fails the check below.
            mAddressBean!!.city = if (mBinding.addAddressAddressEt.hint != null) {
                mBinding.addAddressAddressEt.hint.toString()
            } else {
                ""
            }
            mAddressBean!!.detailedAddress = mBinding.addAddressDetailAddressEt.text.toString()
            // Copies the switch state again so the sent bean matches what is on screen.
            setDefaultAddress(mBinding.addAddressSwitch.isChecked)
            // All four fields must be non-empty; text of only spaces still counts as filled.
            if (mAddressBean!!.consignee.isNotEmpty()
                    && !mAddressBean!!.city.isNullOrEmpty()
                    && mAddressBean!!.detailedAddress.isNotEmpty()
                    && mAddressBean!!.phone.isNotEmpty()) {
                return true
            }
            showToast(resources.getString(R.string.please_input_all_info))
        }
        return false
    }

    private fun startObserve() {
        // Posts the view model's message so listeners of UPDATE_ADDRESS can refresh, then leaves
        // the screen.
        mAddressVM.liveAddAddress.observeKt { msg: String? ->
            EventUtil.post(EventKey.UPDATE_ADDRESS, msg)
            close()
        }
        mAddressVM.liveUpdateAddress.observeKt { msg: String? ->
            EventUtil.post(EventKey.UPDATE_ADDRESS, msg)
            close()
        }
        mAddressVM.liveDeleteAddress.observeKt { msg: String? ->
            EventUtil.post(EventKey.UPDATE_ADDRESS, msg)
            close()
        }
        // Failures keep the form open with its input so the user can retry.
        mAddressVM.liveError.observeKt { msg: String? ->
            showToast(msg ?: resources.getString(R.string.state_error))
        }
        mAddressVM.liveNetError.observeKt { msg: String? ->
            showToast(msg ?: resources.getString(R.string.state_network_error))
        }
    }

    private fun setDefaultAddress(isDefault: Boolean) {
        mAddressBean?.let {
            // The default flag is stored as the string "1" or "0", not a Boolean.
            it.isDefault = if (isDefault) "1" else "0"
        }
    }

    private fun hideSoftInput() {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // catch keeps that from crashing the click.
            requireActivity().run { KeyboardUtils.hideSoftInput(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val BUNDLE_TYPE = "bundle_type"
        const val BUNDLE_ADDRESS = "bundle_address"
        const val TYPE_EDIT = 2
        const val TYPE_ADD = 1

        /**
         * Pass a null address for add mode; edit mode needs one, or the form stays inert.
         */
        fun newInstance(type: Int, address: AddressBean?): AddAddressFragment {
            val fragment = AddAddressFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_TYPE, type)
            bundle.putParcelable(BUNDLE_ADDRESS, address)
            fragment.arguments = bundle
            return fragment
        }
    }
}
