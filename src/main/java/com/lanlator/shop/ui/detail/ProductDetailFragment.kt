/*
 * Shows one product's detail page as a fragment: it reads the product passed in its arguments,
 * asks ProductDetailVM for full details and fills two header views and a list with them. Spec and
 * color choices made in SpecsSelectionDialog are written back into the argument product, and that
 * object is what add-to-cart, buy-now and the cart badge count all read. A scroll listener keeps a
 * running scroll offset that fades in the title bar and, through ScrollHandler, moves the tab
 * indicator to the section in view. Tapping a tab scrolls the list to that section instead.
 */
package com.lanlator.shop.ui.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.handler.WeakHandler
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.libcommon.utils.ImageLoadUtil
import com.lanlator.libcommon.utils.setDeleteLine
import com.lanlator.shop.R
import com.lanlator.shop.app.Config
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentProductDetailBinding
import com.lanlator.shop.databinding.HeaderProductDetailBinding
import com.lanlator.shop.databinding.HeaderProductInfoBinding
import com.lanlator.shop.model.api.request.AddShopCarRequest
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.model.api.response.ProductDetailBean
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.detail.adapter.ImageGalleryAdapter
import com.lanlator.shop.ui.detail.adapter.ProductDetailAdapter
import com.lanlator.shop.ui.detail.fragment.SpecsSelectionDialog
import com.lanlator.shop.ui.detail.vm.ProductDetailVM
import com.lanlator.shop.ui.shopcar.vm.ShopCarVM
import com.lanlator.shop.utils.SpecColorUtil
import com.lanlator.shop.utils.TUtils
import com.lanlator.shop.utils.TabCreateUtil
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 商品详情
 */
class ProductDetailFragment :
    BaseContainerFragment(R.layout.fragment_product_detail) {

    companion object {
        const val BUNDLE_PRODUCT = "bundle_product"
        /**
         * Builds the fragment with the product parcelled under BUNDLE_PRODUCT, the key initView
         * reads it back from.
         */
        fun newInstance(productBean: ProductBean): Fragment {
            val fragment = ProductDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_PRODUCT, productBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated in initView before initRV adds its root as a header and before initEvent sets click
     * listeners on it, so those steps depend on that order.
     */
    private lateinit var mHeaderProductDetailBinding: HeaderProductDetailBinding
    private lateinit var mHeaderProductInfoBinding: HeaderProductInfoBinding
    private val mBinding by FragmentBindingDelegate(FragmentProductDetailBinding::class.java)
    private val mProductDetailVM by viewModel<ProductDetailVM>()
    private val mShopCarVM by viewModel<ShopCarVM>()
    private val mDetailAdapter = ProductDetailAdapter(mutableListOf())
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val mScrollHandler by lazy { ScrollHandler(requireContext()) }
    private val mTitleBarHeight by lazy { resources.getDimension(R.dimen.title_bar_height) }
    private val mTabTitles by lazy { resources.getStringArray(R.array.product_detail_tabs) }
    /**
     * Running sum of the dy values from onScrolled, so it holds the list's vertical offset from
     * the top in pixels, and 0 means the list is at the top.
     */
    private var mScrollHeight = 0
    private var mProductDetailBean: ProductDetailBean? = null
    /**
     * Starts as the argument product; spec and color are overwritten by the dialog and by
     * startObserve, so later requests send the current selection.
     */
    private var mProductBean: ProductBean? = null
    /**
     * Set while a tab tap drives the scroll, so the idle state that follows clears this flag
     * instead of deriving the tab from the offset.
     */
    private var mIsClickTab = false

    override fun initView(view: View) {
        // Read before initSellOutState, which depends on it.
        mProductBean = arguments?.getParcelable(BUNDLE_PRODUCT)
        initSellOutState()
        initProductInfoHeaderView()
        initProductDetailHeaderView()
        initRV()
        initIndicator()
    }

    /**
     * Also used as the retry action for the error, net-error and empty states; does nothing if no
     * product came in the arguments.
     */
    override fun onLazyLoad() {
        mProductBean?.let {
            mDetailAdapter.showLoading()
            mProductDetailVM.getProductDetailInfo(it.bus_GoodsID)
        }
    }

    override fun initEvent() {
        startObserve()
        mBinding.productDetailBackIv.setOnClickListener {
            close()
        }
        mBinding.productDetailBackRoundedIv.setOnClickListener {
            close()
        }
        //回首页
        mBinding.productDetailBackHomeIv.setOnClickListener {
            EventUtil.post(EventKey.TO_HOME)
            close()
        }
        //视频播放跳转
        mHeaderProductInfoBinding.headerProductInfoVideoTv.setOnClickListener {
            // Stops unless TUtils.checkPackInfo approves the given package, and otherwise opens a
            // video deep link carrying the detail's videoID.
            if (!TUtils.checkPackInfo(
                    context,
                    "com.chirui.treasureinteractive"
                )
            ) return@setOnClickListener
            val intent = Intent()
            intent.data = Uri.parse("video://to/play?video_id=${mProductDetailBean?.videoID}")
            startActivity(intent)
        }
        //规格
        mHeaderProductInfoBinding.headerProductInfoSpecsTv.setOnClickListener {
            showSpecAndColorDialog()
        }
        //规格
        mHeaderProductInfoBinding.headerProductInfoSpecMoreIv.setOnClickListener {
            showSpecAndColorDialog()
        }
        //加入购物车
        mBinding.productDetailAddBtn.setOnClickListener {
            // Needs a valid spec/color selection first; a sold-out product is skipped without a
            // message, and a null color or spec is sent as an empty string.
            if (checkIsSelectSpecOrColor()) {
                if (!mProductDetailBean!!.isSaleOut()) {
                    val color: String = mProductBean!!.color ?: ""
                    val spec: String = mProductBean!!.spec ?: ""
                    mShopCarVM.addToShopCar(
                        AddShopCarRequest(
                            mProductDetailBean!!.bus_GoodsID,
                            color,
                            spec
                        )
                    )
                }
            } else {
                showSelectSpecOrColorPrompt()
            }
        }
        //进入购物车
        mBinding.productDetailShopCarIv.setOnClickListener {
            // The fragment closes first, then Config.isClickShopcar is set before the TO_SHOP_CAR
            // event is posted for whoever handles it.
            close()
            Config.isClickShopcar = true
            EventUtil.post(EventKey.TO_SHOP_CAR)
        }
        //立即购买
        mBinding.productDetailBuyBtn.setOnClickListener {
            if (checkIsSelectSpecOrColor()) {
                val bundle = Bundle()
                // Passes the argument product, which now holds the chosen spec and color, under
                // the same BUNDLE_PRODUCT key.
                bundle.putParcelable(BUNDLE_PRODUCT, mProductBean)
                startActivity(PageIndex.ORDER_CONFIRM, bundle)
            } else {
                showSelectSpecOrColorPrompt()
            }
        }
        // Other screens can post REFRESH_CART_NUM to make this page re-query the badge count for
        // the current selection.
        LiveEventBus.get(EventKey.REFRESH_CART_NUM, Any::class.java)
            .observe(this, Observer { getGoodsCountInCart() })
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending scroll messages so none is handled after the fragment is destroyed.
        mScrollHandler.removeCallbacksAndMessages(null)
    }

    private fun initSellOutState() {
        mProductBean?.let {
            // Based only on the argument product, so the buy bar hides and the sold-out overlay
            // shows before details load.
            mBinding.productDetailBuyBtnLl.isGone = it.sellOut()
            mBinding.productDetailSaleOutFl.saleOutFl.isVisible = it.sellOut()

        }
    }

    private fun initRV() {
        // The info header goes in first and the detail header second; the tab scroll targets in
        // initIndicator rely on this order.
        mDetailAdapter.addHeaderView(getProductInfoHeaderView())
        mDetailAdapter.addHeaderView(getProductDetailHeaderView())
        mBinding.productDetailRv.apply {
            // With no item animator, setNewInstance swaps the list without animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mDetailAdapter
            //滚动监听
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Message 1 only clears the tab-click flag; message 0 picks the tab
                            // from the offset.
                            if (mIsClickTab) {
                                mScrollHandler.sendEmptyMessage(1)
                            } else {
                                mScrollHandler.sendEmptyMessage(0)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrollHeight += dy
                    // The title bar fades in over its own height: with a 150px title bar, an
                    // offset of 75 gives alpha 0.5, and 300 gives 2, which is capped to 1.
                    var alpha = (mScrollHeight.toFloat() / mTitleBarHeight)
                    if (alpha > 1) {
                        //透明度不能大于 1
                        alpha = 1f
                    }
                    mBinding.productDetailTitleBarRl.alpha = alpha
                    // At offset 0 or less the bar is hidden and the round back and home buttons
                    // show in its place.
                    mBinding.productDetailTitleBarRl.isVisible = alpha > 0
                    mBinding.productDetailBackRoundedIv.isVisible = mScrollHeight <= 0
                    mBinding.productDetailBackHomeIv.isVisible = mScrollHeight <= 0
                }
            })
        }
    }

    private fun initProductInfoHeaderView() {
        mHeaderProductInfoBinding = HeaderProductInfoBinding.inflate(LayoutInflater.from(context))
    }

    private fun initProductDetailHeaderView() {
        mHeaderProductDetailBinding =
            HeaderProductDetailBinding.inflate(LayoutInflater.from(context))
    }

    private fun getProductInfoHeaderView(): View {
        return mHeaderProductInfoBinding.root
    }

    private fun getProductDetailHeaderView(): View {
        return mHeaderProductDetailBinding.root
    }

    /**
     * Message 0 maps the offset to a tab using the measured header heights. With an info header of
     * 800px and a detail header of 1200px, offsets up to 800 select tab 0, 801 to 2000 select tab
     * 1, and anything beyond selects tab 2. Message 1 ends a tab-driven scroll.
     */
    inner class ScrollHandler(context: Context) : WeakHandler(context) {
        override fun handleMsg(msg: Message) {
            when (msg.what) {
                0 -> {
                    when (mScrollHeight) {
                        in Int.MIN_VALUE..getInfoHeight() -> {
                            mBinding.productDetailIndicator.onPageSelected(0)
                        }
                        in getInfoHeight() + 1..getInfoHeight() + getDetailHeight() -> {
                            mBinding.productDetailIndicator.onPageSelected(1)
                        }
                        else -> {
                            mBinding.productDetailIndicator.onPageSelected(2)
                        }
                    }
                }
                // Lets later user scrolls update the indicator again.
                1 -> mIsClickTab = false
            }
        }

    }

    private fun initIndicator() {
        TabCreateUtil.create(
            requireContext(),
            mBinding.productDetailIndicator,
            mTabTitles.toList()
        ) { position ->
            if (mScrollHeight == 0) return@create
            mIsClickTab = true
            when (position) {
                0 -> mBinding.productDetailRv.smoothScrollToPosition(0)
                1 -> {
                    // Scrolls so the detail header reaches the top: with an 800px info header and
                    // an offset of 300, the list scrolls down 500px; a negative value scrolls back
                    // up.
                    val distance = getInfoHeight() - mScrollHeight
                    mBinding.productDetailRv.smoothScrollBy(0, distance)
                }
                // Position 2 is the first entry after the two headers added in initRV.
                2 -> mBinding.productDetailRv.smoothScrollToPosition(2)
            }
        }
    }

    private fun startObserve() {
        mProductDetailVM.liveProductDetail.observeKt {
            mProductDetailBean = it
            // A null result is stored but leaves the headers untouched.
            if (null != it) {
                setProductInfo()
                //规格列表为空时，使用详情中的规格
                if (mProductDetailBean!!.specifications.isNullOrEmpty()) {
                    // Products with no spec list still carry their single specification into the
                    // selection, so cart and order requests include it.
                    mProductBean?.spec = mProductDetailBean!!.specification
                }
                // Runs after the spec is filled in, so the count query uses it.
                getGoodsCountInCart()
            }
        }
        mProductDetailVM.liveNetError.observeKt {
            // Each failure or empty state replaces the list content and retries through
            // onLazyLoad.
            mDetailAdapter.showNetError(it) {
                onLazyLoad()
            }
        }
        mProductDetailVM.liveError.observeKt {
            mDetailAdapter.showError(it) {
                onLazyLoad()
            }
        }
        mProductDetailVM.liveEmpty.observeKt {
            mDetailAdapter.showEmpty(it) {
                onLazyLoad()
            }
        }
        mShopCarVM.liveAddToShopCar.observeKt {
            it?.let { pair ->
                if (pair.first) {
                    showToastInCenter(resources.getString(R.string.added_to_cart))
                    //刷新购物车
                    EventUtil.post(EventKey.REFRESH_SHOP_CART)
                    getGoodsCountInCart()
                } else {
                    showToastInCenter(pair.second ?: resources.getString(R.string.something_error))
                }
            }
        }
        mShopCarVM.liveGoodsCount.observeKt {
            it?.let { num ->
                mBinding.productDetailCarNumTv.isVisible = true
                mBinding.productDetailCarNumTv.text = num.toString()
            }
        }
    }

    private fun setProductInfo() {
        mProductDetailBean?.let { product ->
            mHeaderProductInfoBinding.product = product
            //中划线
            mHeaderProductInfoBinding.headerProductInfoMarketPriceTv.setDeleteLine()
            // isSeckill_2 picks the red time-limited tag; any other product gets the blue tag.
            if (product.isSeckill_2) {
                mHeaderProductInfoBinding.headerProductInfoSaleTagTv.run {
                    text = resources.getString(R.string.limited_time_grab)
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_product_sale_tag_red
                    )
                }
            } else {
                mHeaderProductInfoBinding.headerProductInfoSaleTagTv.run {
                    text = resources.getString(R.string.preferential_purchase)
                    background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_product_sale_tag_blue
                    )
                }
            }
            mHeaderProductInfoBinding.headerProductInfoSpecsTv.run {
                // With neither specs nor colors there is nothing to choose, so the fixed
                // specification is shown and the arrow hidden; showSpecAndColorDialog also refuses
                // to open in that case.
                if (product.specifications.isNullOrEmpty() && product.colors.isNullOrEmpty()) {
                    text = product.specification
                } else {
                    text = resources.getString(R.string.please_select_spec)
                }
            }
            mHeaderProductInfoBinding.headerProductInfoSpecMoreIv.run {
                if (product.specifications.isNullOrEmpty() && product.colors.isNullOrEmpty()) {
                    isGone = true
                } else {
                    isVisible = true
                }
            }
            setImageBanner(product.topImgs.toMutableList())
            setProductDetailImage(product.detailImg.toMutableList())
            //列表数据
            this.mDetailAdapter.setNewInstance(mProductDetailVM.getProductDetailItemBean())
        }
    }

    /**
     * 产品详情图片
     * @param imageUrls MutableList<String>
     */
    private fun setProductDetailImage(imageUrls: MutableList<String>) {
        // Each URL gets a full-width ImageView appended to the detail header, and its height
        // follows the image as loaded.
        imageUrls.forEach {
            val imageView = ImageView(requireContext())
            imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mHeaderProductDetailBinding.headerProductDetailImgsLl.addView(imageView)
            ImageLoadUtil.loadImageByScreenWidth(it, imageView)
        }
    }

    /**
     * 图片banner
     * @param imageUrls MutableList<String>
     */
    private fun setImageBanner(imageUrls: MutableList<String>) {
        val imageAdapter = ImageGalleryAdapter(imageUrls)
        // The listener is registered before the adapter is set, and the counter converts the
        // zero-based page to one-based: page 2 of 5 shows "3/5".
        mHeaderProductInfoBinding.headerProductInfoVp.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mHeaderProductInfoBinding.headerProductInfoIndicatorTv.text =
                        "${position + 1}/${imageUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        mHeaderProductInfoBinding.headerProductInfoVp.adapter = imageAdapter
        mHeaderProductInfoBinding.headerProductInfoVp.currentItem = 0
        // Sets the starting counter directly, which covers the first page before any page-change
        // call.
        mHeaderProductInfoBinding.headerProductInfoIndicatorTv.text = "1/${imageUrls.size}"
    }

    /**
     * 获取头部高度
     * @return Int
     */
    private fun getInfoHeight(): Int {
        // Returns the measured height, which is 0 until the header has been laid out, so tab
        // mapping and tab scrolling assume the page is already drawn.
        return getProductInfoHeaderView().height
    }

    /**
     * 获取详情高度
     * @return Int
     */
    private fun getDetailHeight(): Int {
        return getProductDetailHeaderView().height
    }

    private fun showSpecAndColorDialog() {
        // Needs both the loaded detail and the argument product, and does nothing for sold-out
        // items or items with nothing to choose.
        if (mProductDetailBean == null || mProductBean == null) return
        if (mProductDetailBean!!.isSaleOut() ||
            (mProductDetailBean!!.colors.isNullOrEmpty() &&
                    mProductDetailBean!!.specifications.isNullOrEmpty())
        ) {
            return
        }
        val dialog =
            SpecsSelectionDialog.newInstance(mProductDetailBean!!, this.mProductBean!!)
        dialog.show(childFragmentManager, "")
        dialog.setOnSpecColorChangeListener(object :
            SpecsSelectionDialog.OnSpecColorChangeListener {
            // A null spec or color leaves the earlier value in place; the label joins the parts
            // with a dot, so spec "XL" and color "Red" give "XL·Red", and color alone gives
            // "·Red".
            override fun onChanged(spec: String?, color: String?, index: Int) {
                LogUtils.dTag("TAG", "spec:$spec,color:$color")
                val text = StringBuilder()
                if (spec != null) {
                    mProductBean?.spec = spec
                    text.append(spec)
                }
                if (color != null) {
                    mProductBean?.color = color
                    text.append("·").append(color)
                }
                // Re-queries the badge for the new spec/color combination.
                getGoodsCountInCart()
                //规格
                mHeaderProductInfoBinding.headerProductInfoSpecsTv.text = text
            }
        })
    }

    /**
     * 获取购物车商品数量
     */
    private fun getGoodsCountInCart() {
        // Only queries when a valid selection exists; color is passed as it is, which may be null,
        // while a null spec becomes an empty string.
        if (checkIsSelectSpecOrColor()) {
            val productId = mProductDetailBean!!.bus_GoodsID
            val color = mProductBean!!.color
            val spec: String = mProductBean!!.spec ?: ""
            mShopCarVM.getGoodCount(productId, color, spec)
        }
    }

    /**
     * 是否选择了 色彩或者规格
     * @return Boolean
     */
    private fun checkIsSelectSpecOrColor(): Boolean {
        // The add, buy and count paths all use this check, which goes through SpecColorUtil with
        // both the selection product and the loaded detail.
        return SpecColorUtil.checkIsSelectSpecOrColor(mProductBean, mProductDetailBean)
    }

    /**
     * 提示：请先选择规格或颜色
     */
    private fun showSelectSpecOrColorPrompt() {
        showToast(resources.getString(R.string.please_select_spec_or_color))
    }

}
