package com.lanlator.shop.ui.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivityPayBinding
import com.lanlator.shop.ui.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

/**
 * 网页支付
 */
class PayActivity : BaseActivity<ActivityPayBinding>() {

    /**
     * Set once in initView from the intent extra, and null if the activity was started without
     * BUNDLE_PAY_URL.
     */
    private var mPayUrl: String? = null
    private var mAgentWeb: AgentWeb? = null

    override fun getLayoutRes() = R.layout.activity_pay
    override fun initView(savedInstanceState: Bundle?) {
        mPayUrl= intent.getStringExtra(BUNDLE_PAY_URL)
        LogUtils.d("PAY URL :${mPayUrl}")
        // The web view fills payWebContainerCl in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.payWebContainerCl, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(getWebViewClient())
                .createAgentWeb()
                .ready()
                .go(mPayUrl)

    }

    @Suppress("SENSELESS_COMPARISON")
    private fun getWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            LogUtils.dTag("PAY OverrideUrlLoading url---->>:$url")
            // Null or empty URLs are consumed without loading anything.
            if (url.isNullOrEmpty()) {
                return true
            }

            if (url.startsWith("alipay://")) { // 接收支付宝返回的支付结果，分发。
                // Any other suffix, including extra text after the status word, matches no branch,
                // and the URL is silently swallowed.
                when (url.split("//")[1]) {
                    "success" -> {
                        showPayResult(R.string.pay_success)
                        // Closes the activities stacked above MainActivity, this one included, and
                        // keeps MainActivity open; the other outcomes close only this screen.
                        ActivityUtils.finishToActivity(MainActivity::class.java, false)
                    }
                    "fail" -> {
                        showPayResult(R.string.pay_failed)
                        finish()
                    }
                    "exception" -> {
                        showPayResult(R.string.pay_exception)
                        finish()
                    }
                    "else" -> {
                        showPayResult(R.string.pay_failed_unknown_reason)
                        finish()
                    }
                    else -> {
                    }
                }
                return true
            }
            // 如果返回支付宝scheme，说明可支付，则启动支付宝
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: Exception) {
                    // startActivity throws, for example ActivityNotFoundException when no
                    // installed app handles the scheme, so the user is offered the download page
                    // instead.
                    run {
                        if (this@PayActivity == null) return true
                        // The dialog is skipped once the activity is finishing.
                        if (this@PayActivity.isFinishing()) return true
                        AlertDialog.Builder(this@PayActivity)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton(
                                "立即安装"
                            ) { dialog, which ->
                                val alipayUrl =
                                    Uri.parse("https://d.alipay.com")
                                startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                            }.setNegativeButton("取消", null).show()
                    }
                }
                return true
            }
            // 处理微信支付
            if (url.startsWith("weixin://")) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: Exception) {
                    // Same fallback as the Alipay branch, pointing at the WeChat download site.
                    run {
                        if (this@PayActivity == null) return true
                        if (this@PayActivity.isFinishing()) return true
                        AlertDialog.Builder(this@PayActivity)
                            .setMessage("未检测到微信客户端，请安装后重试。")
                            .setPositiveButton(
                                "立即安装"
                            ) { dialog, which ->
                                val wechatUrl =
                                    Uri.parse("https://weixin.qq.com/")
                                startActivity(Intent("android.intent.action.VIEW", wechatUrl))
                            }.setNegativeButton("取消", null).show()
                    }
                }
                return true
            }
            // 微信支付页面带上自定义的Referer访问
            if (url.contains("https://wx.tenpay.com")) {
                // WeChat pay pages are reloaded by this WebView with an added Referer header
                // instead of being navigated to directly.
                val extraHeaders: MutableMap<String, String> = HashMap()
                extraHeaders["Referer"] = "http://www.payshop.example"
                view?.loadUrl(url, extraHeaders)
                return true
            }
            // 非http(s)链接不加载
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                // Other schemes, such as tel: or intent:, are ignored rather than loaded.
                return true
            }
            // Plain http(s) pages are loaded here, and returning true stops the WebView from
            // loading the same URL a second time.
            view?.loadUrl(url)
            return true
        }
    }



    /**
     * 根据支付结果信息弹出提示
     * @param resId Int
     */
    internal fun showPayResult(resId: Int) {
        // Resolves the string resource and shows it as a toast.
        val msg = resources.getString(resId)
        // 弹出提示信息
        showToast(msg)

    }

    companion object {

        /**
         * Extra key that start writes and initView reads.
         */
        private const val BUNDLE_PAY_URL = "bundle_pay_url"
        /**
         * 启动本界面
         * @param context Context
         * @param url String
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra(BUNDLE_PAY_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * Nothing to load or bind here, because the screen is driven entirely by the web view set up
     * in initView.
     */
    override fun initData() {

    }

    override fun initEvent() {

    }

}
