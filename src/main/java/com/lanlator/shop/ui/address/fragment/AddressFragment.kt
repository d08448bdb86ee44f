/*
 * Shows the user's saved addresses and lets them add or edit one, or, in select mode, pick one for
 * an order. requestData puts the adapter into its loading state and asks AddressVM for the list.
 * The observers set up in startObserve then either replace the rows or show an error,
 * network-error or empty view, and each of those views retries through requestData. An
 * UPDATE_ADDRESS bus event reloads the list. In select mode, tapping an item posts it under
 * ORDER_ADDRESS and closes the page.
 */
package com.lanlator.shop.ui.address.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentAddressBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.address.adapter.AddressAdapter
import com.lanlator.shop.ui.address.vm.AddressVM
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressFragment : BaseContainerFragment(R.layout.fragment_address) {

    companion object {
        const val BUNDLE_IS_SELECT = "bundle_is_select"
        /**
         * The flag goes into the arguments Bundle rather than a field, so Android keeps it when it
         * re-creates the fragment.
         */
        fun newInstance(isSelect: Boolean): Fragment {
            val fragment = AddressFragment()
            val bundle = Bundle().also {
                it.putBoolean(BUNDLE_IS_SELECT, isSelect)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private val mBinding: FragmentAddressBinding by FragmentBindingDelegate(FragmentAddressBinding::class.java)

    private val mAddressVM: AddressVM by viewModel()

    internal val mAddressAdapter: AddressAdapter by lazy { AddressAdapter(mutableListOf()) }

    private var mIsSelect: Boolean = true

    override fun onLazyLoad() {
        requestData()
    }

    override fun initView(view: View) {
        // A missing Bundle falls back to true. A Bundle without the key makes getBoolean return
        // false, so select mode is then off.
        mIsSelect = arguments?.getBoolean(BUNDLE_IS_SELECT) ?: true
        initTitleBar()
        initRV()
    }

    override fun initData() {
    }

    override fun initEvent() {
        startObserve()
    }

    private fun initTitleBar() {
        mBinding.addressTitleBar.titleBarTitleTv.text = resources.getString(R.string.address)
        mBinding.addressTitleBar.titleBarBtnIv.setImageResource(R.drawable.ic_add)
        mBinding.addressTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }
        mBinding.addressTitleBar.titleBarBtnIv.setOnClickListener {
            // Adding sends only TYPE_ADD, with no address, which lets the target page tell a new
            // address from an edit.
            startActivity(PageIndex.ADD_ADDRESS, Bundle().also {
                it.putInt("bundle_type", AddAddressFragment.TYPE_ADD)
            })
        }
    }

    private fun initRV() {
        // A child-view click opens the same page with the tapped address and TYPE_EDIT.
        mAddressAdapter.setOnItemChildClickListener { _, _, position ->
            startActivity(PageIndex.ADD_ADDRESS, Bundle().also {
                it.putParcelable("bundle_address", mAddressAdapter.data[position])
                it.putInt("bundle_type", AddAddressFragment.TYPE_EDIT)
            })
        }
        // Outside select mode, a plain item tap does nothing.
        mAddressAdapter.setOnItemClickListener { _, _, position ->
            if (mIsSelect) {
                EventUtil.post(EventKey.ORDER_ADDRESS, mAddressAdapter.data[position])
                close()
            }
        }

        mBinding.addressRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.addressRv.adapter = mAddressAdapter
    }

    fun requestData() {
        mAddressAdapter.showLoading()
        mAddressVM.getAddressList()
    }

    private fun startObserve() {
        mAddressVM.liveAddressList.observeKt {
            // A null payload is ignored, so the rows already shown stay in place.
            it?.run {
                // toMutableList gives the adapter a new list instead of the view model's instance.
                mAddressAdapter.setNewInstance(it.toMutableList())
            }
        }
        mAddressVM.liveError.observeKt {
            mAddressAdapter.showError(it) { requestData() }
        }
        mAddressVM.liveNetError.observeKt {
            mAddressAdapter.showNetError(it) { requestData() }
        }
        mAddressVM.liveEmpty.observeKt {
            // The old rows are cleared before the empty view is shown, so stale addresses don't
            // remain under it.
            mAddressAdapter.setNewInstance(null)
            mAddressAdapter.showEmpty(it) { requestData() }
        }
        // Reload the list whenever an address has been added or edited elsewhere
        LiveEventBus.get(EventKey.UPDATE_ADDRESS, String::class.java).observe(this) {
            // This reload skips showLoading, so the current rows stay visible until new data
            // arrives.
            if (!it.isNullOrEmpty()) showToast(it)
            mAddressVM.getAddressList()
        }
    }
}
