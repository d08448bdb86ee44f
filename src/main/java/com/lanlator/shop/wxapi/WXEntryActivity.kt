/*
 * Receives WeChat SDK callbacks: the incoming intent is handed to WXHelper, which calls back
 * onResp, and the auth code from a successful SendAuth response goes by its state to UserVM login
 * or account binding. Results come back through UserVM LiveData observed in startObserve. Each
 * observer hides the loading dialog, then navigates, reports success, or shows an error and
 * closes.
 */
package com.lanlator.shop.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivityWxEntryBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.login.vm.UserVM
import com.lanlator.shop.ui.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.koin.androidx.viewmodel.ext.android.viewModel

class WXEntryActivity : BaseActivity<ActivityWxEntryBinding>(), IWXAPIEventHandler {
    private val mUserVM: UserVM by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Dispatches to this activity's onReq/onResp; if WXHelper.register has not run, its IWXAPI
        // is null and nothing is dispatched.
        WXHelper.getInstance().handleIntent(intent, this)
    }

    override fun initData() {

    }

    override fun initEvent() {
        startObserve()
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let {
            // Any other code shows the SDK's error text and closes the activity.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                try {
                    // Only auth responses are expected here; any other response type fails this
                    // cast and the catch closes the activity.
                    val resp = baseResp as SendAuth.Resp
                    // state echoes the value WXHelper set on the request, telling a login from a
                    // bind; any other value does nothing.
                    when (resp.state) {
                        WXHelper.TYPE_LOGIN -> login(resp.code)
                        WXHelper.TYPE_AUTH -> getAuth(resp.code)
                    }
                } catch (e: Exception) {
                    finish()
                }
            } else {
                showToast(baseResp.errStr)
                finish()
            }
        }
    }

    private fun login(code: String) {
        showLoading(resources.getString(R.string.logging))
        mUserVM.wxLogin(code)
    }

    private fun getAuth(code: String) {
        showLoading(resources.getString(R.string.binding))
        mUserVM.bindWeChat(code)
    }

    private fun startObserve() {
        mUserVM.liveWXLogin.observe(this, Observer {
            hideLoading()
            if (it != null) {
                startActivity(Intent(this, MainActivity::class.java))
                // Clears every activity except MainActivity, which also finishes this one.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
            }
        })

        mUserVM.liveBindWX.observe(this, Observer {
            hideLoading()
            if (it == true) {
                showToast(resources.getString(R.string.bind_success))
                // Listeners of ACCOUNT_BIND_SUCCESS learn of the new binding through this event.
                EventUtil.post(EventKey.ACCOUNT_BIND_SUCCESS)
                finish()
            }
        })

        // Both error streams end the flow the same way, falling back to a generic message when
        // none is given.
        mUserVM.liveNetError.observe(this, Observer {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
            finish()
        })

        mUserVM.liveError.observe(this, Observer {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
            finish()
        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_wx_entry
}
