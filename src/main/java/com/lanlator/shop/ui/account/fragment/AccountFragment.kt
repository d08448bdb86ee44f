/*
 * Shows the account binding screen, where the user binds or changes a phone number and a WeChat
 * account and can open the agreement pages. A lazy load shows a loading dialog and asks UserVM for
 * the binding info. Observers registered in initEvent store the result in mBindingInfo, bind it to
 * the layout and hide the loading dialog on every outcome. Click handlers branch on the stored
 * info: an unbound item starts binding, while a bound one asks for confirmation first. A
 * bind-success bus event refetches the info without the loading dialog.
 */
package com.lanlator.shop.ui.account.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.view.CommonDialog
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentAccountBinding
import com.lanlator.shop.model.api.response.UserBindingInfoBean
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.login.vm.UserVM
import com.lanlator.shop.ui.webview.HtmlActivity
import com.lanlator.shop.wxapi.WXHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : BaseContainerFragment(R.layout.fragment_account) {
    private val mBinding: FragmentAccountBinding by FragmentBindingDelegate(FragmentAccountBinding::class.java)
    private val mUserVM: UserVM by viewModel()
    /**
     * Stays null until the first response arrives, and a null response also lands here; both click
     * handlers then treat phone and WeChat as unbound.
     */
    private var mBindingInfo: UserBindingInfoBean? = null

    override fun onLazyLoad() {
        requestData()
    }

    override fun initView(view: View) {
        mBinding.accountTitleBar.titleBarTitleTv.text = resources.getString(R.string.binding_account)
    }

    override fun initEvent() {
        startObserve()
        mBinding.accountTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }
        mBinding.accountBindingPhoneCl.setOnClickListener {
            // A null or empty phone opens the bind screen in first-bind mode; otherwise the phone
            // is non-null, so the double-bang assertions hold.
            if (mBindingInfo?.phone.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("type_bind", true)
                startActivity(PageIndex.BIND_PHONE, bundle)
            } else {
                showChangePhoneDialog(mBindingInfo!!.phone!!)
            }
        }
        mBinding.accountBindingWeChatCl.setOnClickListener {
            // WeChat counts as bound only when both the name and the avatar URL are present, so a
            // name without an avatar leads straight to a new authorization.
            if (
                mBindingInfo?.wxName.isNullOrEmpty() ||
                mBindingInfo?.headUrl.isNullOrEmpty()
            ) {
                bindWX()
            } else {
                showChangeWXDialog(mBindingInfo!!.wxName!!)
            }
        }
        mBinding.accountBindingUserAgreement.setOnClickListener {
            HtmlActivity.start(requireContext(), "http://www.shop.example/page/serviceagreement.html")
        }
        mBinding.accountBindingPrivacy.setOnClickListener {
            HtmlActivity.start(requireContext(), "http://www.shop.example/page/privacypolicy.html")
        }
        // A bind finished elsewhere refetches the info, so both click handlers see the new state.
        // It arrives while this screen is stopped under the bind screen, where showing the loading
        // dialog would throw (state saved), so the info is fetched without it.
        LiveEventBus.get(EventKey.ACCOUNT_BIND_SUCCESS, Any::class.java).observe(this, Observer {
            mUserVM.getBindingInfo()
        })
    }

    override fun initData() {
    }

    private fun startObserve() {
        // A null result is stored too, so clicks treat it as unbound, but it is not pushed to the
        // layout, which keeps showing the earlier info.
        mUserVM.liveBindingInfo.observeKt {
            mBindingInfo = it
            hideLoading()
            if (it != null) mBinding.info = it
        }
        // Every failure path hides the loading dialog, and a null message falls back to the
        // generic error text.
        mUserVM.liveNetError.observeKt {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
        }
        mUserVM.liveError.observeKt {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
        }
        // An empty response only hides the loading dialog, leaving mBindingInfo and the layout
        // unchanged.
        mUserVM.liveEmpty.observeKt {
            hideLoading()
        }
    }

    private fun requestData() {
        // Whichever of the four observers fires next hides this dialog.
        showLoading()
        mUserVM.getBindingInfo()
    }

    private fun showChangeWXDialog(wxName: String) {
        CommonDialog()
            .setTitle(resources.getString(R.string.change_bound_we_chat))
            .setContent(wxName)
            .setNegativeButton { _, dialog ->
                dialog.dismiss()
            }
            .setPositiveButton { _, dialog ->
                bindWX()
                dialog.dismiss()
            }
            .show(childFragmentManager, "")
    }

    private fun bindWX() {
        // When WeChat is missing, only a toast is shown and no authorization starts.
        if (WXHelper.getInstance().isWXInstalled()) {
            WXHelper.getInstance().getAuth()
        } else {
            showToast(resources.getString(R.string.please_install_wx_app))
        }
    }

    private fun showChangePhoneDialog(phone: String) {
        CommonDialog()
            .setTitle(resources.getString(R.string.change_bound_phone))
            .setContent(phone)
            .setNegativeButton { _, dialog ->
                dialog.dismiss()
            }
            .setPositiveButton { _, dialog ->
                val bundle = Bundle()
                // False, unlike the first-bind call above, opens the same screen for replacing an
                // already bound phone.
                bundle.putBoolean("type_bind", false)
                startActivity(PageIndex.BIND_PHONE, bundle)
                dialog.dismiss()
            }
            .show(childFragmentManager, "")
    }
}
