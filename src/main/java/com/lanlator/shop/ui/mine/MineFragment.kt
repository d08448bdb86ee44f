/*
 * The shop's "mine" screen shows the user's name and avatar and sends taps to order tabs,
 * addresses, coupons, sharing, account binding, a service call and logout. When the view is set
 * up, it renders user info already cached in UserInfoUtil; if there is none, it asks UserVM to
 * fetch it. A fetched value reaches the screen only through the liveUserInfo observer in
 * initEvent, which hands it to setUserInfo. LiveEventBus events refresh the name after login and
 * start a new fetch after account binding. Calling customer service first goes through a
 * permission request, then a confirm popup.
 */
package com.lanlator.shop.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanlator.libcommon.event.LoginEvent
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.login.UserInfo
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.libcommon.utils.ImageLoadUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentMineBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.login.LoginActivity
import com.lanlator.shop.ui.login.vm.UserVM
import com.lanlator.shop.ui.mine.share.ShareActivity
import com.lanlator.shop.utils.PermissionsUils
import com.lanlator.shop.utils.PhoneFunctionUtil
import com.lanlator.shop.view.TipPopWindow
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted

class MineFragment : BaseContainerFragment(R.layout.fragment_mine) {

    private val mBinding by FragmentBindingDelegate(FragmentMineBinding::class.java)
    private val mUserVM: UserVM by viewModel()

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initData() {

    }

    override fun onLazyLoad() {

    }

    override fun initView(view: View) {
        // A cached UserInfo is shown directly and no fetch is made; requestUserInfo runs only when
        // the cache returns null.
        UserInfoUtil.getInstance().getUserInfo()?.let {
            setUserInfo(it)
        } ?: kotlin.run {
            requestUserInfo()
        }
    }

    override fun initEvent() {
        mBinding.mineOrderAllTv.setOnClickListener {
            // Each number becomes bundle_default_index on the order tab page: all is 0, paid 1,
            // delivered 2, received 3 and transaction 5, with 4 unused here.
            startOrderDetailActivity(0)
        }

        mBinding.minePaidLl.setOnClickListener {
            startOrderDetailActivity(1)
        }

        mBinding.mineDeliveredLl.setOnClickListener {
            startOrderDetailActivity(2)
        }

        mBinding.mineReceivedLl.setOnClickListener {
            startOrderDetailActivity(3)
        }

        mBinding.mineTransactionLl.setOnClickListener {
            startOrderDetailActivity(5)
        }

        mBinding.mineAddressLl.setOnClickListener {
            startActivity(PageIndex.ADDRESS, Bundle().apply { putBoolean("bundle_is_select", false) })
        }

        mBinding.mineShareLl.setOnClickListener {
            Intent(context, ShareActivity::class.java).also {
                startActivity(it)
            }
        }

        mBinding.mineCallServiceLl.setOnClickListener {
            showCallDialog()
        }

        mBinding.mineCouponLl.setOnClickListener {
            startActivity(PageIndex.COUPON, Bundle().apply { putInt("bundle_type", 0) })
        }

        mBinding.mineLogoutLl.setOnClickListener {
            // The cached user is cleared before LoginActivity opens, and then every activity other
            // than LoginActivity is finished, so Back cannot return to a screen from the old
            // session.
            UserInfoUtil.getInstance().clear()
            ActivityUtils.startActivity(
                Intent(
                    requireContext(),
                    LoginActivity::class.java
                )
            )
            ActivityUtils.finishOtherActivities(LoginActivity::class.java)
        }

        mBinding.mineSettingIv.setOnClickListener {
            startActivity(PageIndex.ACCOUNT_BINDING)
        }

        // After login only the name text changes, using the login phone; a null or empty phone
        // leaves the current text, and the avatar is not touched.
        LiveEventBus.get(LoginEvent.LOGIN_SUCCESS, Any::class.java)
            .observe(this) {
                val phone = UserInfoUtil.getInstance().getLoginInfo()?.phone
                if (!phone.isNullOrEmpty()) {
                    mBinding.mineUsernameTv.text = phone
                }
            }
        // Binding an account can change the stored user data, so the full info is fetched again
        // and comes back through liveUserInfo.
        LiveEventBus.get(EventKey.ACCOUNT_BIND_SUCCESS, Any::class.java)
            .observe(this) {
                requestUserInfo()
            }

        //用户信息
        mUserVM.liveUserInfo.observeKt {
            // Null emissions are ignored, so the screen keeps what it last showed.
            if (it != null)
                setUserInfo(it)
        }
    }

    /**
     * 跳转订单详情页
     *
     * @param defaultIndex 默认选中的索引
     */
    private fun startOrderDetailActivity(defaultIndex: Int) {
        startActivity(PageIndex.ORDER_TAB, Bundle().apply { putInt("bundle_default_index", defaultIndex) })
    }

    private fun requestUserInfo() {
        mUserVM.getUserInfo()
    }

    private fun setUserInfo(userinfo: UserInfo) {
        // If wxName is null or empty, the login phone is shown instead, or an empty string when
        // there is no login info; a non-empty wxName always wins over the phone.
        if (userinfo.wxName.isNullOrEmpty()) {
            UserInfoUtil.getInstance().getLoginInfo()?.phone.let {
                mBinding.mineUsernameTv.text = it ?: ""
            }
        } else {
            mBinding.mineUsernameTv.text = userinfo.wxName
        }

        //用户头像
        userinfo.headUrl?.also {
            ImageLoadUtil.loadCircle(it, mBinding.minePortraitIv)
        }
    }



    /**
     * 联系企服
     */
    @AfterPermissionGranted(PermissionsUils.REQ_CODE_CALL)
    private fun showCallDialog() {

        // The popup is built only inside permissionIsGranted; the annotation with REQ_CODE_CALL
        // lets EasyPermissions run this method again after the user grants the call permission.
        PermissionsUils.requestPermissions(
            activity,
            getString(R.string.permissions_message_call_phone), PermissionsUils.PERMS_CALL,
            PermissionsUils.REQ_CODE_CALL, object : PermissionsUils.PermissionUtilsCallBack {
                override fun permissionIsGranted() {
                    // The message joins the service label with the number string, and OK dials
                    // that same number string through sysCall.
                    TipPopWindow(context, getString(R.string.msg_service_phone) + getString(R.string.txt_service_phone)).apply {
                        showAtLocation(mBinding.mineShareLl)
                        setListener(object : TipPopWindow.TipPopCallBack {
                            override fun onOkClick() {
                                // The popup is dismissed before the dialer starts, so it is not
                                // left open behind the call.
                                dissmiss()
                                PhoneFunctionUtil.getInstance().sysCall(activity, getString(R.string.txt_service_phone))
                            }

                            override fun onCancelClick() {
                                dissmiss()
                            }

                            override fun onDismiss() {

                            }
                        })
                    }
                }
            }
        )
    }
}
