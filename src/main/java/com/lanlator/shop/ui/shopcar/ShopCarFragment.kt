/*
 * Shows the shopping cart as a swipe-to-delete list. Each row has a select toggle and quantity
 * buttons, and the screen has a select-all toggle, a total price and a settlement button. initView
 * sets up the page-state wrapper, the list and the pull-to-refresh header, and initEvent wires the
 * observers and click listeners. onLazyLoad, a pull-to-refresh or a REFRESH_SHOP_CART event calls
 * initList, and the results come back through the LiveData observers in startObserve, which
 * replace or clear the adapter data. Quantity and delete requests go to ShopCarVM first, and a row
 * changes only when the matching success LiveData fires. Each row's isSelect flag and num counter
 * are the shared state from which the select-all icon, total and settle count are recomputed.
 */
package com.lanlator.shop.ui.shopcar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.pagestate.LoadSirHelper
import com.lanlator.libcommon.utils.DensityUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentShopCarBinding
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.model.api.response.ShoppingCartBean
import com.lanlator.shop.model.entity.ShopCarProductEntity
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.shopcar.adapter.ShopCarAdapter
import com.lanlator.shop.ui.shopcar.vm.ShopCarVM
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import me.dkzwm.widget.srl.extra.header.ClassicHeader
import me.dkzwm.widget.srl.indicator.IIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 购物车fragment
 */
class ShopCarFragment : BaseContainerFragment(R.layout.fragment_shop_car), View.OnClickListener {

    private val mBinding: FragmentShopCarBinding by FragmentBindingDelegate(FragmentShopCarBinding::class.java)
    private val mShopCarVM: ShopCarVM by viewModel()
    /**
     * The adapter starts empty. Its data list holds the only copy of the selection flags and
     * quantities, and setNewInstance replaces it on every first-page load.
     */
    private val mShopCarAdapter = ShopCarAdapter(ArrayList())
    /**
     * This is assigned in initView, so initList and every show* helper must run only after
     * initView, or the lateinit access throws.
     */
    private lateinit var mLoadSir: LoadService<Any>
    /**
     * initList sets this to the page it requests, and the observers compare it with INIT_PAGE to
     * choose between replacing the whole list and the load-more path in updateRVState.
     */
    private var mPage = INIT_PAGE

    override fun initData() {}

    override fun initView(view: View) {
        // The wrapper is attached to the RecyclerView, so the loading, empty and error pages take
        // the list's place while the bottom bar stays visible.
        mLoadSir = LoadSirHelper.register(mBinding.shopCarRv) {
            //加载错误点击重试
            initList()
        }
        //设置默认加入待结算的商品数量
        setPaymentsGoodsNum(0)
        //设置默认的ShopCar总价格
        setTotalPrice(0f)
        //初始化RecyclerView
        initRecyclerView()
        //SRLayout Header
        val header = ClassicHeader<IIndicator>(context)
        mBinding.shopCarRefreshLayout.setHeaderView(header)
        //SRLayout Options
        mBinding.shopCarRefreshLayout.setDisableLoadMore(true)
        mBinding.shopCarRefreshLayout.setEnableKeepRefreshView(true)
        mBinding.shopCarRefreshLayout.setDisableLoadMoreWhenContentNotFull(true)
        mBinding.shopCarRefreshLayout.setDisableWhenAnotherDirectionMove(true)
        // Only onRefreshing does any work, since load-more is disabled above. Each refresh stays
        // visible until an observer in startObserve calls refreshComplete.
        mBinding.shopCarRefreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {

            override fun onLoadingMore() {
            }

            override fun onRefreshing() {
                initList()
            }
        })
    }

    /**
     * This starts the first request for the cart list.
     */
    override fun onLazyLoad() {
        //加载ShopCar页面数据
        initList()
    }

    override fun initEvent() {
        // The observers are registered before the click listeners below, so every request sent
        // from a click has a listener waiting for its result.
        startObserve()
        //刷新购物车列表
        LiveEventBus.get(EventKey.REFRESH_SHOP_CART, Any::class.java).observe(this, Observer {
            // Any payload posted under REFRESH_SHOP_CART reloads the list from page one. The
            // observer is tied to this fragment's lifecycle.
            initList()
        })
        mBinding.shopCarSelectAllIv.setOnClickListener(this)
        mBinding.shopCarSettlementBtn.setOnClickListener(this)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        //添加Footer
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.footer_shop_car, null)
        // The footer takes one adapter position after the data rows, which is why the position
        // checks below compare against data.size.
        mShopCarAdapter.addFooterView(view)
        //点击事件
        //(1)item子view点击事件
        mShopCarAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //item中的选中/取消按钮
                R.id.shop_car_select_iv -> {
                    // The order matters: the row flag flips first, then the select-all icon and
                    // the total and count are recomputed from the updated flags.
                    chooseItem(position)
                    //根据选择的item数量变化全选按钮
                    updateSelectAllView()
                    //根据选中状态，更新View
                    updateSelectProductAction()
                }
                //item中的＋按钮
                R.id.shop_car_plus_tv -> {
                    // Nothing changes locally yet. The row is updated only when liveChangeCount
                    // returns this same position.
                    changeCount(true, mShopCarAdapter.data[position].productBean.bus_ShopCartID, position)
                }
                //item中的-按钮
                R.id.shop_car_reduce_tv -> {
                    changeCount(false, mShopCarAdapter.data[position].productBean.bus_ShopCartID, position)
                }
            }
        }
        //(2)item点击事件
        mShopCarAdapter.setOnItemClickListener { adapter, view, position ->
            startProductDetailActivity(mShopCarAdapter.data[position].productBean)
        }
        //分割线，空心
        val spacingItemDecoration = DefaultItemDecoration(
            ContextCompat.getColor(requireContext(), R.color.colorLightBg), 20, 20
        )
        //RV设置
        mBinding.shopCarRv.addItemDecoration(spacingItemDecoration)
        // This is a vertical linear list, one cart row per line.
        mBinding.shopCarRv.layoutManager = LinearLayoutManager(requireContext())
        //关闭默认动画
        mBinding.shopCarRv.itemAnimator = null
        //初始化侧滑菜单
        //各类设置
        mBinding.shopCarRv.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val width = DensityUtil.dp2px(requireContext(), 60)
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // A new item is built for every row: 60 dp wide, full row height, with the delete text
            // in white on the primary color.
            val item = SwipeMenuItem(requireContext()).apply {
                this.width = width
                this.height = height
                this.text = mBinding.shopCarRv.resources.getString(R.string.delete)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                this.textSize = 16
                setBackground(R.color.color_primary)
            }
            // Only a right-side menu is added, so items swipe in one direction only; the footer
            // (past the data) gets none.
            if (position < mShopCarAdapter.data.size) rightMenu.addMenuItem(item)
        }
        //删除按钮点击事件
        mBinding.shopCarRv.setOnItemMenuClickListener { bridge, position ->
            bridge.closeMenu()
            //删除
            deleteGoods(mShopCarAdapter.data[position].productBean.bus_ShopCartID)
        }
        //设置Adapter
        mBinding.shopCarRv.adapter = mShopCarAdapter
    }

    /**
     * 更新【去结算】按钮的商品数量
     * @param num 加入待结算的数量
     */
    private fun setPaymentsGoodsNum(num: Int) {
        // The settlement resource is a format string with one placeholder for the count, so num 0
        // gives the button's initial text.
        val settlementFormat = resources.getString(R.string.settlement)
        val settlementText = String.format(settlementFormat, num)
        mBinding.shopCarSettlementBtn.text = settlementText
    }

    /**
     * 更新ShopCart的总价
     * @param price 总价
     */
    private fun setTotalPrice(price: Float) {
        // The price is shown with two decimals in the default locale, e.g. 0f shows 0.00 and 12.5f
        // shows 12.50.
        mBinding.shopCarTotalPriceTv.text = String.format("%.2f", price)
    }

    /**
     * 选中某一项点击事件
     * @param position [position]位置的item选中状态取反
     */
    fun chooseItem(position: Int) {
        // Positions at or past data.size, such as the footer, are ignored.
        if (position < mShopCarAdapter.data.size) {
            val status = mShopCarAdapter.data[position].isSelect
            mShopCarAdapter.data[position].isSelect = !status
            mShopCarAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 根据ShopCar是否全部选中，更改全选按钮图标
     */
    fun updateSelectAllView() {
        val data = mShopCarAdapter.data
        if (data.isEmpty()) {
            //无商品
            mBinding.shopCarSelectAllIv.isSelected = false
        } else {
            //全选 或 全未选
            val unSelectData = data.filter {
                !it.isSelect
            }
            // Select-all is lit only when no row is unselected; for example, 3 rows with 1
            // unselected leave it off.
            mBinding.shopCarSelectAllIv.isSelected = unSelectData.isEmpty()
        }
    }

    /**
     * 更新购物车各类显示操作
     */
    fun updateSelectProductAction() {
        // Only the selected rows are passed on, and both helpers below recompute from scratch
        // instead of adjusting a running sum.
        val selectData = mShopCarAdapter.data.filter {
            it.isSelect
        }
        //选中的商品总价
        updateTotalPrice(selectData)
        //选中的商品件数
        updateSettleGoodsNum(selectData)
    }

    /**
     * 购物车总价
     * @param data 参与总价计算的数据集合
     */
    private fun updateTotalPrice(data: List<ShopCarProductEntity>) {
        var price = 0f
        data.forEach {
            // This check repeats the callers' filter, so passing the whole data list, as the
            // delete observer does, still totals only the selected rows.
            if (it.isSelect) {
                //是否为秒杀产品
                val curPrice = if (it.productBean.isSeckill_2) {
                    //秒杀规则:onSale价格 + (售价 * (购买件数 - 1))
                    val extraUnitsPrice = it.productBean.sellingPrice.toFloat() * (it.num.get() - 1)
                    // For example, onSale 9.9, sellingPrice 20 and num 3 give 9.9 + 20 × 2 = 49.9,
                    // while a normal row with the same numbers gives 20 × 3 = 60.
                    it.productBean.onSale.toFloat() + extraUnitsPrice
                } else {
                    //其他
                    it.productBean.sellingPrice.toFloat() * it.num.get()
                }
                // The sum is a Float and is rounded only when it is formatted to two decimals
                // below.
                price += curPrice
            }
        }
        mBinding.shopCarTotalPriceTv.text =
            String.format("%.2f", price)
    }

    /**
     * 根据所给数据，计算要结算的商品数量
     * @param data 参与结算商品件数的集合
     */
    private fun updateSettleGoodsNum(data: List<ShopCarProductEntity>) {
        var goodsNum = 0
        data.forEach {
            if (it.isSelect) {
                // This counts units, not rows: two selected rows with num 2 and 3 give 5.
                goodsNum += it.num.get()
            }
        }
        mBinding.shopCarSettlementBtn.text =
            String.format(
                resources.getString(R.string.settlement, goodsNum)
            )
    }

    /**
     * 全选/全未选
     * @param isSelectAll true - 全选，false - 全未选
     */
    private fun chooseAllProducts(isSelectAll: Boolean) {
        // Select-all can never select a sold-out or off-shelf row, so after it the icon may be lit
        // while some rows stay unselected.
        mShopCarAdapter.data.forEach {
            // Sold-out and off-shelf rows hide their select icon and cannot be settled.
            it.isSelect = isSelectAll && !it.productBean.sellOut && !it.productBean.undercarriage
        }
        // Every row's flag may change, so the whole list is redrawn instead of single items.
        mShopCarAdapter.notifyDataSetChanged()
    }

    /**
     * 更新ShopCar中商品的数量
     * @param position 要改变数量的序号
     * @param isAdd 需要增加true，需要减少false
     */
    private fun updateProductNum(position: Int, isAdd: Boolean) {
        if (mShopCarAdapter.data.size > position) {
            var productNum = mShopCarAdapter.data[position].num.get()
            // With a count of 1, an increase still works, but a decrease keeps it at 1 and only
            // shows a toast.
            if (productNum >= 1) {
                if (isAdd) {
                    productNum++
                } else {
                    if (productNum > 1) {
                        productNum--
                    } else {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.select_at_least_one_item),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // The count is written back even when it did not change, for example a decrease at 1.
            mShopCarAdapter.data[position].num.set(productNum)
            // Any confirmed count change also marks the row selected, so the total and settle
            // count include it right away.
            mShopCarAdapter.data[position].isSelect = true
            mShopCarAdapter.notifyItemChanged(position)
            //刷新数量
            updateSelectAllView()
            //刷新总价格
            updateSelectProductAction()
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            //全选按钮
            R.id.shop_car_select_all_iv -> {
                // With no rows, the icon and the selection stay unchanged.
                if (mShopCarAdapter.data.size > 0) {
                    //取反当前选中状态
                    v.isSelected = !v.isSelected
                    //重置所有Item
                    chooseAllProducts(v.isSelected)
                    //计算购物车总价格
                    updateSelectProductAction()
                }
            }
            //结算按钮
            R.id.shop_car_settlement_btn -> {
                //当前选中的商品
                val selectedData = mShopCarAdapter.data.filter {
                    it.isSelect
                }
                // Nothing happens when no row is selected.
                if (selectedData.isNotEmpty()) {
                    //所选商品的购物车ID
                    val cartIDArray = selectedData.map {
                        // The selected cart ids are passed as a String array under cart_ids to the
                        // order-confirmation page.
                        it.productBean.bus_ShopCartID
                    }.toTypedArray()
                    //跳转>>填写确认订单页面
                    startActivity(PageIndex.CART_ORDER_INFO, bundleOf("cart_ids" to cartIDArray))
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // Resetting the page makes the list observers take the full-replace branch.
        mPage = INIT_PAGE
        showLoadingPage()
        mShopCarVM.getShopCarList(mPage)
    }

    /**
     * 更新RV状态
     * @param isError 是否为错误状态
     * @param data 更新的数据
     */
    private fun updateRVState(isError: Boolean, data: MutableList<ShopCarProductEntity>?) {
        // Both branches act only while the adapter's load-more module is loading; otherwise the
        // call changes nothing.
        if (isError) {
            //失败
            if (mShopCarAdapter.loadMoreModule.isLoading) {
                mShopCarAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            //成功
            if (mShopCarAdapter.loadMoreModule.isLoading) {
                // An empty or null result ends load-more, while non-empty data is appended and the
                // module is marked complete.
                if (data.isNullOrEmpty()) {
                    mShopCarAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mShopCarAdapter.addData(data)
                    mShopCarAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 监听返回结果
     */
    private fun startObserve() {
        with(mShopCarVM) {
            //购物车列表
            liveShopCarList.observeKt {
                // Every list result first ends the pull-to-refresh indicator, whichever branch
                // follows.
                mBinding.shopCarRefreshLayout.refreshComplete()
                if (mPage == INIT_PAGE) {
                    // The price and count are shown as zero before the new rows replace the old
                    // ones.
                    showSuccess()
                    //即将支付的商品数量
                    setPaymentsGoodsNum(0)
                    //购物车总价
                    setTotalPrice(0f)
                    //重置数据
                    mShopCarAdapter.setNewInstance(it)
                } else {
                    updateRVState(false, it)
                }
            }
            liveEmpty.observeKt {
                mBinding.shopCarRefreshLayout.refreshComplete()
                if (mPage == INIT_PAGE) {
                    //即将支付的商品数量
                    setPaymentsGoodsNum(0)
                    //购物车总价
                    setTotalPrice(0f)
                    // The data is cleared in place and redrawn before the empty page covers the
                    // list.
                    mShopCarAdapter.data.clear()
                    mShopCarAdapter.notifyDataSetChanged()
                    showEmpty()
                } else {
                    updateRVState(false, null)
                }
            }
            liveError.observeKt {
                mBinding.shopCarRefreshLayout.refreshComplete()
                if (mPage == INIT_PAGE) {
                    showError()
                } else {
                    updateRVState(true, null)
                }
            }
            liveNetError.observeKt {
                mBinding.shopCarRefreshLayout.refreshComplete()
                if (mPage == INIT_PAGE) {
                    showNetError()
                } else {
                    updateRVState(true, null)
                }
            }
            //删除商品
            liveDeleteGoods.observeKt {
                // This closes the loading dialog opened by deleteGoods before the result is
                // handled.
                hideLoading()
                it?.apply {
                    // The pair is (success, extra). On success, extra is matched against
                    // bus_ShopCartID; on failure, a non-null extra is shown as the toast text.
                    val isSuccess = first
                    val extra = second
                    if (isSuccess) {
                        // If no row has that cart id, nothing is removed, but the icon, total and
                        // count are still recomputed from the current data.
                        val position = mShopCarAdapter.data.indexOfLast {
                            it.productBean.bus_ShopCartID == extra
                        }
                        if (position >= 0) {
                            mShopCarAdapter.removeAt(position)
                        }
                        LogUtils.dTag("TAG", "data size:${mShopCarAdapter.data.size}")
                        //根据选择的item数量变化全选按钮
                        updateSelectAllView()
                        //购物车最新总价
                        updateTotalPrice(mShopCarAdapter.data)
                        //最新的即将支付的商品数量
                        updateSettleGoodsNum(mShopCarAdapter.data)
                        // Removing the last row switches the list area to the empty page.
                        if (mShopCarAdapter.data.size == 0) {
                            showEmpty()
                        }
                    } else if (extra != null) {
                        showToastInCenter(extra)
                    }
                }
            }
            //改变件数
            liveChangeCount.observeKt {
                hideLoading()
                it?.run {
                    // The pair is (isAdd, position), where position is the adapter index passed to
                    // addCount or reduceCount.
                    val isAdd = first
                    val position = second
                    updateProductNum(position, isAdd)
                }
            }
            liveChangeCountFailed.observeKt {
                hideLoading()
                // A generic failure message is shown when no text is supplied.
                showToastInCenter(it ?: resources.getString(R.string.operation_failed))
            }
        }
    }

    /**
     * 删除商品
     * @param id ShopCart的id
     */
    private fun deleteGoods(id: String) {
        showLoading()
        // The result arrives in the liveDeleteGoods observer, which removes the row by its cart
        // id.
        mShopCarVM.deleteGoods(id)
    }

    /**
     * 改变商品数量
     * @param isAdd true - 增加数量，false - 减少数量
     * @param id ShopCart的id
     * @param position 改变数量的序号
     */
    fun changeCount(isAdd: Boolean, id: String, position: Int) {
        if (isAdd) {
            //增加件数
            showLoading()
            mShopCarVM.addCount(id, position)
        } else {
            //减少件数
            val currentCount = mShopCarAdapter.data[position].num.get() - 1
            // currentCount is the count after the decrease, so num 1 gives 0: the request is
            // skipped and only a tip is shown, without a loading dialog.
            if (currentCount <= 0) {
                //不能小于1
                val tips = resources.getString(R.string.select_at_least_one_item)
                showToastInCenter(tips)
            } else {
                showLoading()
                mShopCarVM.reduceCount(id, position)
            }
        }
    }

    /**
     * 开启产品详情页面
     * @param cartBean 传递到下一级页面的对象
     */
    fun startProductDetailActivity(cartBean: ShoppingCartBean) {
        // Only fields the cart row carries are copied. inventory, soldOut and activityTitle are
        // set to null, and intro gets a literal value.
        val productBean = ProductBean(
            activityTitle = null,
            bus_GoodsID = cartBean.bus_GoodsID,
            goodName = cartBean.goodName,

            inventory = null,
            intro = "",
            isSellout = cartBean.isSellout,

            marketPrice = cartBean.marketPrice,
            path = cartBean.path,
            sellingPrice = cartBean.sellingPrice,

            soldOut = null,
            color = cartBean.color,
            spec = cartBean.specification
        )
        // bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
        // throws IllegalArgumentException for others.
        val bundle = bundleOf("bundle_product" to productBean)
        //跳转>>详情
        startActivity(PageIndex.PRODUCT_DETAIL, bundle)
    }

    /**
     * 展示加载状态
     */
    private fun showLoadingPage() = LoadSirHelper.showLoading(mLoadSir)

    /**
     * 展示加载错误
     */
    private fun showError() = LoadSirHelper.showError(mLoadSir)

    /**
     * 展示无商品
     */
    private fun showEmpty() = LoadSirHelper.showEmpty(mLoadSir)

    /**
     * 展示网络异常
     */
    private fun showNetError() = LoadSirHelper.showNetError(mLoadSir)

    /**
     * 展示加载成功
     */
    private fun showSuccess() = LoadSirHelper.showSuccess(mLoadSir)

    companion object {
        // This is the page that initList requests and that the observers treat as a full reload.
        private const val INIT_PAGE = 1

        @JvmStatic
        fun newInstance(): ShopCarFragment {
            // The fragment takes no arguments; all its data is loaded after the view is set up.
            return ShopCarFragment()
        }
    }
}
