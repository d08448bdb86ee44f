/*
 * Shows a bottom sheet where the user picks a color and a specification for one product, then
 * either buys it at once or adds it to the cart. newInstance puts a ProductDetailBean and a
 * ProductBean into the arguments. onViewCreated reads them back, wires the buttons and the cart
 * observer, then builds the two choice lists. Each pick is written into mProductBean and reported
 * to an optional listener. Both buttons first pass SpecColorUtil's check, and a successful
 * add-to-cart result from ShopCarVM posts refresh events and closes the sheet.
 */
package com.lanlator.shop.ui.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.databinding.DialogSpecsSelectionBinding
import com.lanlator.shop.model.api.request.AddShopCarRequest
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.model.api.response.ProductDetailBean
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.detail.TextFlexBoxRVHelper
import com.lanlator.shop.ui.shopcar.vm.ShopCarVM
import com.lanlator.shop.utils.SpecColorUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecsSelectionDialog : BottomSheetDialogFragment() {
    companion object {
        private const val BUNDLE_DETAIL = "bundle_detail"
        private const val BUNDLE_PRODUCT = "bundle_product"
        /**
         * Both beans go through the arguments Bundle, so the framework can restore them if it
         * recreates the fragment, which a constructor parameter could not do.
         */
        fun newInstance(productDetailBean: ProductDetailBean, productBean: ProductBean): SpecsSelectionDialog {
            return SpecsSelectionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_DETAIL, productDetailBean)
                    putParcelable(BUNDLE_PRODUCT, productBean)
                }
            }
        }
    }

    private lateinit var mBinding: DialogSpecsSelectionBinding
    /**
     * Koin supplies this ViewModel lazily, scoped to this fragment, so it is first created when
     * startObserve or the add button touches it.
     */
    private val mShopCarVM: ShopCarVM by viewModel()

    private var mProductDetailBean: ProductDetailBean? = null
    private var mProductBean: ProductBean? = null
    /**
     * Held only as a plain field, not in arguments, so it must be set through
     * setOnSpecColorChangeListener and is null until then.
     */
    private var mOnSpecColorChangeListener: OnSpecColorChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the TransBgBottomSheet theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBgBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is created without a parent.
        mBinding = DialogSpecsSelectionBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initRV, because initRV reads mProductBean to decide which chips
        // start checked.
        initData()
        initEvent()
        initRV()
    }

    private fun initData() {
        mProductBean = arguments?.getParcelable(BUNDLE_PRODUCT)
        mProductDetailBean = arguments?.getParcelable(BUNDLE_DETAIL)
        // A binding variable is only assigned when its bean was present in the arguments.
        mProductDetailBean?.let {
            mBinding.detailBean = it
        }
        mProductBean?.let {
            mBinding.product = it
        }
    }

    private fun initRV() {
        mBinding.specsProductColorRv.itemAnimator = null
        mBinding.specsProductSpecsRv.itemAnimator = null
        mProductDetailBean?.let { bean ->
            // 颜色
            val colors = bean.colors
            // With no colors at all, the whole color row is hidden rather than shown empty.
            if (colors.isNullOrEmpty()) {
                mBinding.specsProductColorCl.visibility = View.GONE
            } else {
                mBinding.specsProductColorCl.visibility = View.VISIBLE
                val datas = mutableListOf<CheckBoxEntity<String>>()
                colors.forEach {
                    // A color starts checked only when it equals the product's current color, so
                    // colors [a, b] with color b give [false, true].
                    datas.add(CheckBoxEntity(it == mProductBean?.color, it))
                }
                TextFlexBoxRVHelper.bind(
                    requireContext(), mBinding.specsProductColorRv, datas,
                    R.drawable.bg_product_color_selector, R.color.text_dark
                ) { position, data ->
                    mProductBean?.color = data
                    // The listener gets the unchanged spec, the newly picked color and that
                    // color's position in the list.
                    mOnSpecColorChangeListener?.onChanged(mProductBean?.spec, data, position)
                }
            }
            // 规格
            val specifications = bean.specifications
            if (specifications.isNullOrEmpty()) {
                // Without a specifications list, a single specification string is used instead and
                // shown as one entry that always starts checked, whatever mProductBean.spec holds.
                val specification = bean.specification
                if (specification.isNullOrEmpty()) {
                    mBinding.specsProductSpecsCl.visibility = View.GONE
                } else {
                    if (bean.specification.isNullOrEmpty()) return
                    TextFlexBoxRVHelper.bind(
                        requireContext(), mBinding.specsProductSpecsRv,
                        mutableListOf(CheckBoxEntity(true, bean.specification!!)),
                        R.drawable.bg_product_specs_selector, R.color.colorWhite
                    ) { position, data ->
                        mProductBean?.spec = data
                        mOnSpecColorChangeListener?.onChanged(data, mProductBean?.color, position)
                    }
                }
            } else {
                val datas = mutableListOf<CheckBoxEntity<String>>()
                specifications.forEach {
                    // Same preselection rule as the colors, matched against the product's current
                    // spec.
                    datas.add(CheckBoxEntity(it == mProductBean?.spec, it))
                }
                TextFlexBoxRVHelper.bind(
                    requireContext(), mBinding.specsProductSpecsRv,
                    datas, R.drawable.bg_product_specs_selector, R.color.colorWhite
                ) { position, data ->
                    mProductBean?.spec = data
                    // Here the listener gets the picked spec first, then the current color, then
                    // the spec's position.
                    mOnSpecColorChangeListener?.onChanged(data, mProductBean?.color, position)
                }
            }
        }
    }

    private fun initEvent() {
        startObserve()
        // 立即购买
        mBinding.specsProductBuyBtn.setOnClickListener {
            if (checkIsSelectSpecOrColor()) {
                // 选择了产品的颜色或规格，跳转到确认订单页面
                FragmentContainerActivity.start(
                    requireContext(), PageIndex.ORDER_CONFIRM,
                    Bundle().apply {
                        // The confirm page receives the product bean, carrying the chosen color
                        // and spec, under the same key this dialog uses for its own arguments.
                        putParcelable(BUNDLE_PRODUCT, mProductBean)
                    }
                )
                // The sheet closes right after starting the order page.
                dismiss()
            } else {
                showSelectSpecOrColorPrompt()
            }
        }
        // 加入购物车
        mBinding.specsProductAddBtn.setOnClickListener {
            if (checkIsSelectSpecOrColor()) {
                // 选择了产品的颜色或规格，添加到购物车接口
                mShopCarVM.addToShopCar(
                    AddShopCarRequest(
                        mProductDetailBean!!.bus_GoodsID,
                        mProductBean!!.color ?: "", mProductBean!!.spec ?: ""
                    )
                )
            } else {
                showSelectSpecOrColorPrompt()
            }
        }
    }

    fun setOnSpecColorChangeListener(listener: OnSpecColorChangeListener) {
        this.mOnSpecColorChangeListener = listener
    }

    private fun startObserve() {
        // The result arrives asynchronously from ShopCarVM, and this fragment is the lifecycle
        // owner of the observer.
        mShopCarVM.liveAddToShopCar.observe(this, Observer {
            // The result is destructured as a success flag and a message, and a null result is
            // ignored.
            it?.let { (isSuccess, msg) ->
                if (isSuccess) {
                    Toast.makeText(context, resources.getString(R.string.added_to_cart), Toast.LENGTH_SHORT).show()
                    EventUtil.post(EventKey.REFRESH_SHOP_CART) // 刷新购物车
                    EventUtil.post(EventKey.REFRESH_CART_NUM) // 更新购物车的商品数量
                    // Closing happens only on success, so after a failure the sheet stays open to
                    // retry.
                    dismiss() // 关闭当前Dialog
                } else {
                    // Falls back to a generic error text when the server message is null.
                    Toast.makeText(context, msg ?: resources.getString(R.string.something_error), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * 判断用户有没有正确的选择产品的颜色或规格
     */
    private fun checkIsSelectSpecOrColor(): Boolean {
        // Passes both beans so the rule can compare the picked values against the options the
        // detail offers.
        return SpecColorUtil.checkIsSelectSpecOrColor(mProductBean, mProductDetailBean)
    }

    /**
     * 显示请选择规格或颜色的提示
     */
    private fun showSelectSpecOrColorPrompt() {
        Toast.makeText(context, resources.getString(R.string.please_select_spec_or_color), Toast.LENGTH_SHORT).show()
    }

    /**
     * 规格或颜色改变的回调接口
     */
    interface OnSpecColorChangeListener {
        /**
         * index is the position in whichever list was tapped, color or spec, not a combined index.
         */
        fun onChanged(spec: String?, color: String?, index: Int)
    }
}
