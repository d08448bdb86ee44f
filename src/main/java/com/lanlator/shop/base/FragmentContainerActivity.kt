/*
 * Runs any screen of the app as a fragment inside one shared activity. A caller, such as
 * BaseContainerFragment.startActivity, calls start with a page index and an optional bundle, and
 * start packs both into the intent. On first creation, initView reads them back, builds the
 * fragment through createFragment, gives it the bundle as arguments and places it in
 * fragment_container_fl. An index with no matching branch makes createFragment throw, so every new
 * screen needs its own branch.
 */
package com.lanlator.shop.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.databinding.ActivityFragmentContanierBinding
import com.lanlator.shop.ui.account.fragment.AccountFragment
import com.lanlator.shop.ui.account.fragment.BindPhoneFragment
import com.lanlator.shop.ui.address.fragment.AddAddressFragment
import com.lanlator.shop.ui.address.fragment.AddressFragment
import com.lanlator.shop.ui.category.fragment.CategoryFragment
import com.lanlator.shop.ui.coupon.fragment.CouponFragment
import com.lanlator.shop.ui.detail.ProductDetailFragment
import com.lanlator.shop.ui.notification.fragment.NotifyDetailFragment
import com.lanlator.shop.ui.order.fragment.OrderConfirmFragment
import com.lanlator.shop.ui.order.fragment.OrderConfirmListFragment
import com.lanlator.shop.ui.order.fragment.OrderDetailFragment
import com.lanlator.shop.ui.order.fragment.OrderPayFragment
import com.lanlator.shop.ui.order.fragment.OrderTabFragment

/**
 * Hosts the screen of a page index, with the bundle as the fragment's arguments.
 */
class FragmentContainerActivity : BaseActivity<ActivityFragmentContanierBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_fragment_contanier

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager has already restored the earlier fragment with its
        // state, and replacing it again would throw that state away.
        if (savedInstanceState != null) return
        // A missing page index reads as 0, which reaches the throwing branch below unless some
        // PageIndex constant equals 0.
        val fragment = createFragment(intent.getIntExtra(EXTRA_PAGE_INDEX, 0))
        // Arguments are set only when a bundle was passed; start stores a null bundle otherwise,
        // and the fragment is then left with no arguments.
        intent.getBundleExtra(EXTRA_BUNDLE)?.let { fragment.arguments = it }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_fl, fragment)
            .commit()
    }

    override fun initData() {}

    override fun initEvent() {}

    private fun createFragment(pageIndex: Int): Fragment = when (pageIndex) {
        PageIndex.PRODUCT_DETAIL -> ProductDetailFragment()
        PageIndex.ORDER_CONFIRM -> OrderConfirmFragment()
        PageIndex.CART_ORDER_INFO -> OrderConfirmListFragment()
        PageIndex.ORDER_PAY -> OrderPayFragment()
        PageIndex.ORDER_DETAIL -> OrderDetailFragment()
        PageIndex.ORDER_TAB -> OrderTabFragment()
        PageIndex.ADDRESS -> AddressFragment()
        PageIndex.ADD_ADDRESS -> AddAddressFragment()
        PageIndex.COUPON -> CouponFragment()
        PageIndex.ACCOUNT_BINDING -> AccountFragment()
        PageIndex.BIND_PHONE -> BindPhoneFragment()
        PageIndex.CATEGORY -> CategoryFragment.newInstance()
        PageIndex.NOTIFY_DETAIL -> NotifyDetailFragment()
        else -> throw IllegalArgumentException("no screen for page index $pageIndex")
    }

    companion object {
        private const val EXTRA_PAGE_INDEX = "page_index"
        private const val EXTRA_BUNDLE = "page_bundle"

        fun start(context: Context, pageIndex: Int, bundle: Bundle? = null) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
                .putExtra(EXTRA_PAGE_INDEX, pageIndex)
                .putExtra(EXTRA_BUNDLE, bundle)
            // The platform refuses to start an activity from a non-activity context, such as the
            // application, unless the new-task flag is set.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
