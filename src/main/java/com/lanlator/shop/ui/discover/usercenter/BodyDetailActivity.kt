/*
 * Shows the detail screen for a product passed in the launching intent, by placing a
 * ProductDetailFragment into the layout's container. Only initView does any work; the event, data
 * and click hooks are empty.
 */
package com.lanlator.shop.ui.discover.usercenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivityDiscoverBodyDetailBinding
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.ui.detail.ProductDetailFragment

class BodyDetailActivity : BaseActivity<ActivityDiscoverBodyDetailBinding>(),
    View.OnClickListener{

    override fun initView(savedInstanceState: Bundle?) {
        val bundleExtra = intent.getBundleExtra("DetailProduct")
        // If the DetailProduct bundle or its bundle_product entry is absent, the non-null cast
        // throws. Launchers must therefore always supply a ProductBean there.
        val product = bundleExtra?.get("bundle_product") as ProductBean
        val fragment: Fragment = ProductDetailFragment.newInstance(
            product
        )
        // replace swaps whatever fragment is in discover_body_detail_fl for the new one on every
        // initView call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.discover_body_detail_fl, fragment)
            .commit()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_discover_body_detail
    }

    override fun initEvent() {

    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
    }

}
