/*
 * Binds a phone number, or rebinds it from the original one: the user types a phone and an SMS
 * code, requests the code, then submits the bind through UserVM. Text watchers on both fields
 * refresh the cached phone and code strings and the enabled state of both buttons. The code button
 * also stays off while a 60-second countdown runs. UserVM results drive the rest: a sent code
 * starts the countdown, a successful bind posts ACCOUNT_BIND_SUCCESS and closes, and errors hide
 * loading and show a toast.
 */
package com.lanlator.shop.ui.account.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentBindPhoneBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.login.vm.UserVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 绑定手机号
 */
class BindPhoneFragment :
    BaseContainerFragment(R.layout.fragment_bind_phone) {

    private val mBinding: FragmentBindPhoneBinding by FragmentBindingDelegate(FragmentBindPhoneBinding::class.java)
    private val mUserVM by viewModel<UserVM>()

    /**
     * True shows the first-bind texts; false shows the rebind texts asking for the original phone.
     * initView overwrites it from the arguments.
     */
    private var mIsBind = true
    /**
     * Cached copies of the two fields, rewritten by setLoginBtnEnable and setCodeBtnEnable on
     * every edit; the click handlers read these instead of the EditTexts.
     */
    private var mPhoneStr: String? = null
    private var mCodeStr: String? = null
    /**
     * Created on the first successful code send and reused by later sends.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set on each tick and cleared in onFinish, so editing the phone field cannot re-enable the
     * code button mid-countdown.
     */
    private var mIsCountDown = false

    companion object {

        // 是否绑定手机
        const val TYPE_BIND = "type_bind"

        fun newInstance(bindPhone: Boolean): BindPhoneFragment {
            val args = Bundle()
            args.putBoolean(TYPE_BIND, bindPhone)
            val fragment = BindPhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // With no arguments this falls back to false, the rebind texts, even though the field
        // starts as true.
        mIsBind = arguments?.getBoolean(TYPE_BIND) ?: false

        mBinding.bindPhoneTitleTv.text =
            if (mIsBind) resources.getString(R.string.please_input_phone_num) else resources.getString(
                R.string.please_input_original_phone
            )
        mBinding.bindPhoneSafetyPromptTv.text =
            if (mIsBind) resources.getString(R.string.bind_phone_safety_prompt) else resources.getString(R.string.rebind_phone_safety_prompt)

        // Both fields start empty here, so both buttons start disabled.
        setCodeBtnEnable()
        setLoginBtnEnable()
    }

    override fun initEvent() {
        startObserve()

        mBinding.bindPhoneTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }

        mBinding.bindPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both updaters run because each one reads the current field text itself.
            override fun afterTextChanged(s: Editable?) {
                setLoginBtnEnable()
                setCodeBtnEnable()
            }
        })

        mBinding.bindPhoneCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setLoginBtnEnable()
                setCodeBtnEnable()
            }
        })

        mBinding.bindPhoneGetCodeBtn.setOnClickListener {
            // Only checks for a non-empty phone; no format check happens before the request.
            if (!mPhoneStr.isNullOrEmpty()) {
                showLoading()
                mUserVM.getSmsCode(mPhoneStr!!)
            }
        }

        mBinding.bindPhoneBindBtn.setOnClickListener {
            // Defensive check; the button is normally disabled until both fields have text.
            if (mPhoneStr.isNullOrEmpty() || mCodeStr.isNullOrEmpty()) {
                showToast(resources.getString(R.string.please_input_phone_and_code))
            } else {
                showLoading(resources.getString(R.string.binding))
                mUserVM.bindPhone(mPhoneStr!!, mCodeStr!!)
            }
        }
    }

    override fun onLazyLoad() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise keep writing to the binding after the
        // fragment is destroyed.
        mCountDownTimer?.cancel()
    }

    private fun startObserve() {

        // Each handler hides the loading dialog shown by the click that started the request.
        observeKt(mUserVM.liveSmsCode) {
            hideLoading()
            showToast(resources.getString(R.string.verification_code_sent))
            startCountDown()
        }

        observeKt(mUserVM.liveBindPhone) {
            hideLoading()
            showToast(resources.getString(R.string.bind_success))
            EventUtil.post(EventKey.ACCOUNT_BIND_SUCCESS)
            close()
        }

        observeKt(mUserVM.liveNetError) {
            hideLoading()
            // A null message falls back to the generic network error string.
            showToast(it ?: resources.getString(R.string.state_network_error))
        }

        observeKt(mUserVM.liveError) {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
        }
    }

    /**
     * 开始倒数60秒
     */
    private fun startCountDown() {
        // A later send calls start on the same timer object instead of creating a new one.
        if (mCountDownTimer == null) {
            // Runs for 60 000 ms in total and ticks every 1000 ms.
            mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mIsCountDown = true
                    mBinding.bindPhoneGetCodeBtn.isEnabled = false
                    // Whole seconds are truncated: 59 980 ms becomes 59.98 and then "59s".
                    mBinding.bindPhoneGetCodeBtn.text =
                        "${(millisUntilFinished / 1000f).toInt()}s"
                }

                override fun onFinish() {
                    mIsCountDown = false
                    mBinding.bindPhoneGetCodeBtn.text = resources.getString(R.string.get_verification_code)
                    // With mIsCountDown now false, the button is enabled again only if the phone
                    // field is not empty.
                    setCodeBtnEnable()
                }
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * 设置登录按钮是否可点击
     */
    private fun setLoginBtnEnable() {
        // Besides updating the button, this refreshes the cached strings used by the bind click.
        mPhoneStr = mBinding.bindPhoneEt.text?.toString()
        mCodeStr = mBinding.bindPhoneCodeEt.text?.toString()

        mBinding.bindPhoneBindBtn.isEnabled = !mPhoneStr.isNullOrEmpty() && !mCodeStr.isNullOrEmpty()
    }

    /**
     * 设置验证码按钮是否可点击
     */
    private fun setCodeBtnEnable() {
        mPhoneStr = mBinding.bindPhoneEt.text?.toString()
        // For example, phone "138" during the countdown still gives a disabled button.
        mBinding.bindPhoneGetCodeBtn.isEnabled = !mPhoneStr.isNullOrEmpty() && !mIsCountDown
    }
}
