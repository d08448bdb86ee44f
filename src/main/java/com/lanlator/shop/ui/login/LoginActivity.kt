/*
 * Drives phone-and-SMS-code login plus a WeChat login entry. Text watchers on both fields refresh
 * the cached phone and code strings and the enabled state of the two buttons. Click handlers read
 * those caches and call UserVM, whose LiveData results hide loading, show a toast, and then either
 * start the resend countdown or open MainActivity. One CountDownTimer locks the get-code button
 * for 60 seconds after each sent code. Both login paths require the agreement checkbox, whose text
 * carries two clickable spans that open HtmlActivity.
 */
package com.lanlator.shop.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivityLoginBinding
import com.lanlator.shop.ui.login.vm.UserVM
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.webview.HtmlActivity
import com.lanlator.shop.wxapi.WXHelper
import com.blankj.utilcode.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reachable by ARouter at this path; callers may pass a boolean "finishOther" extra, which inject
 * copies into mIsFinishOthers.
 */
@Route(path = "/login/login")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * 是否结束其他Activity
     */
    @JvmField
    var mIsFinishOthers = false

    private val mUserVM: UserVM by viewModel()

    /**
     * Raw text of the phone field, refreshed by setLoginBtnEnable and setCodeBtnEnable; the click
     * handlers read this cache rather than the view.
     */
    private var mPhoneStr: String? = null

    private var mCodeStr: String? = null

    /**
     * True while the resend countdown runs; set in onTick and cleared in onFinish, it stops
     * setCodeBtnEnable from re-enabling the button mid-countdown.
     */
    private var mIsCountDown = false

    /**
     * Created on the first sent code and reused for later ones.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Fills mIsFinishOthers from the intent's "finishOther" extra, keeping false when absent,
        // so initData must run after this to see it.
        ARouter.getInstance().inject(this)
        // The first pass seeds the cached strings and disables both buttons while the fields are
        // empty.
        setLoginBtnEnable()
        setCodeBtnEnable()
    }

    override fun initData() {
        // When requested, closes every other activity, leaving this screen alone on the stack.
        if (mIsFinishOthers) ActivityUtils.finishOtherActivities(javaClass)
    }

    override fun initEvent() {
        startObserve()

        mBinding.loginBackIv.setOnClickListener {
            finish()
        }

        mBinding.loginPhoneEt.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable?) {
                setLoginBtnEnable()
                setCodeBtnEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.loginCodeEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setLoginBtnEnable()
                setCodeBtnEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.loginGetCodeBtn.setOnClickListener {
            // The number is sent as typed, with no format check.
            if (!mPhoneStr.isNullOrEmpty()) {
                showLoading()
                mUserVM.getSmsCode(mPhoneStr!!)
            }
        }

        mBinding.loginBtn.setOnClickListener {
            // The agreement check comes first, so with both conditions unmet only the agreement
            // toast shows.
            if (!mBinding.loginAgreeCheck.isChecked) {
                showToast(resources.getString(R.string.please_check_agree))
                return@setOnClickListener
            }
            if (mPhoneStr.isNullOrEmpty() || mCodeStr.isNullOrEmpty()) {
                showToast(resources.getString(R.string.please_input_phone_and_code))
                return@setOnClickListener
            }
            showLoading(resources.getString(R.string.logging))
            mUserVM.login(mPhoneStr!!, mCodeStr!!)
        }

        mBinding.loginWechatIv.setOnClickListener {
            if (!mBinding.loginAgreeCheck.isChecked) {
                showToast(resources.getString(R.string.please_check_agree))
                return@setOnClickListener
            }
            wxLogin()
        }

        setTextSpan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, which would otherwise write to the binding after the activity is
        // gone.
        mCountDownTimer?.cancel()
    }

    private fun startObserve() {
        // The payload is ignored; any emission counts as a sent code and starts the 60-second
        // lock.
        mUserVM.liveSmsCode.observe(this, Observer {
            hideLoading()
            showToast(resources.getString(R.string.verification_code_sent))
            startCountDown()
        })
        mUserVM.liveLogin.observe(this, Observer {
            hideLoading()
            showToast(resources.getString(R.string.login_success))
            // Opens MainActivity and then removes this screen, so back does not return to login.
            startToMain()
            finish()
        })
        mUserVM.liveNetError.observe(this, Observer {
            hideLoading()
            // A null message falls back to the generic network-error text.
            showToast(it ?: resources.getString(R.string.state_network_error))
        })
        mUserVM.liveError.observe(this, Observer {
            hideLoading()
            showToast(it ?: resources.getString(R.string.something_error))
        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_login

    private fun setLoginBtnEnable() {
        mPhoneStr = mBinding.loginPhoneEt.text?.toString()
        mCodeStr = mBinding.loginCodeEt.text?.toString()
        // Login needs both fields non-empty; for example, a filled phone with an empty code leaves
        // the button disabled.
        mBinding.loginBtn.isEnabled = !mPhoneStr.isNullOrEmpty() && !mCodeStr.isNullOrEmpty()
    }

    private fun setCodeBtnEnable() {
        mPhoneStr = mBinding.loginPhoneEt.text?.toString()
        // Also refreshes mPhoneStr, which keeps the cache current for the get-code handler.
        mBinding.loginGetCodeBtn.isEnabled = !mPhoneStr.isNullOrEmpty() && !mIsCountDown
    }

    private fun startCountDown() {
        if (null == mCountDownTimer) {
            mCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mIsCountDown = true
                    mBinding.loginGetCodeBtn.isEnabled = false
                    // Shows whole seconds left, truncated: 59400 ms gives 59s.
                    mBinding.loginGetCodeBtn.text = "${(millisUntilFinished / 1000F).toInt()}s"
                }

                override fun onFinish() {
                    mIsCountDown = false
                    mBinding.loginGetCodeBtn.text = resources.getString(R.string.get_verification_code)
                    // Re-enables only if a phone number is still entered.
                    setCodeBtnEnable()
                }
            }
        }
        // Calling start() on an existing timer restarts it from the full 60 seconds.
        mCountDownTimer?.start()
    }

    /**
     * 启动主界面
     */
    private fun startToMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * 微信登录
     */
    private fun wxLogin() {
        if (WXHelper.getInstance().isWXInstalled()) {
            WXHelper.getInstance().login()
        } else {
            showToast(resources.getString(R.string.please_install_wx_app))
        }
    }

    /**
     * 设置协议点击事件
     */
    private fun setTextSpan() {
        val text = resources.getString(R.string.text_check_agree)
        val spannableString = SpannableStringBuilder().append(text)

        // Spans are placed by the first and last 《 in the localized string. It must contain that
        // bracket with at least eight and six characters from those positions, or setSpan throws.
        // With a single bracket, both spans start at the same index.
        var indexSpanOne = text.indexOf("《")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                HtmlActivity.start(applicationContext, "http://www.company.example/page/bb7yxserviceagreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_primary)
                ds.isUnderlineText = false//去掉底部下划线
            }
        }, indexSpanOne, indexSpanOne + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        indexSpanOne = text.lastIndexOf("《")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                HtmlActivity.start(applicationContext, "http://www.company.example/page/bb7yxprivacypolicy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_primary)
                ds.isUnderlineText = false//去掉底部下划线
            }
        }, indexSpanOne, indexSpanOne + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.loginAgreeText.movementMethod = LinkMovementMethod.getInstance()//使点击事件生效，如果不添加此代码，点击、长按事件都不会生效的
        mBinding.loginAgreeText.highlightColor = 0//清除点击后默认的背景被选颜色
        mBinding.loginAgreeText.setText(spannableString, TextView.BufferType.NORMAL)
    }
}
