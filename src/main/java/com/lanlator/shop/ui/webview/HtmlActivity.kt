/*
 * Shows one web page whose URL arrives as an intent extra, rendered by an AgentWeb instance placed
 * in the layout's parent container. Callers go through start, which stores the URL under the
 * private key that initView later reads back and loads. The title bar's back arrow just finishes
 * the activity.
 */
package com.lanlator.shop.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivityHtmlBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class HtmlActivity : BaseActivity<ActivityHtmlBinding>() {

    private var mAgentWeb: AgentWeb? = null
    private var mUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mUrl = intent.getStringExtra(BUNDLE_HTML_URL)
        //设置title
        mBinding.htmlTitleBar.titleBarTitleTv.text = ""
        // AgentWeb hosts the page inside htmlParentLl and fills it. mUrl is null if the activity
        // was started without the extra.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.htmlParentLl, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(getWebViewClient())
            .createAgentWeb()
            .ready()
            .go(mUrl)
    }

    override fun initData() {
    }

    override fun initEvent() {
        mBinding.htmlTitleBar.titleBarBackIv.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutRes() = R.layout.activity_html

    /**
     * The anonymous subclass overrides nothing, so it adds no custom handling to page loads.
     */
    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

        }
    }

    companion object {
        private const val BUNDLE_HTML_URL = "bundle_html_url"

        fun start(context: Context, url: String) {
            val intent = Intent(context, HtmlActivity::class.java)
            // A non-Activity context, such as the application context, can only launch an activity
            // with FLAG_ACTIVITY_NEW_TASK, so this flag lets start be called from any context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(BUNDLE_HTML_URL, url)
            context.startActivity(intent)
        }
    }
}
