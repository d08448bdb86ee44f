/*
 * Shows an order's payment details and lets the user pick one of two payment checkboxes before
 * handing off to PayActivity with a URL built from the order ID. On lazy load the order number
 * from the arguments is sent to OrderVM. Its live payment info then either fills the binding and
 * starts a countdown, or, for the QUIT and CLOSE statuses, opens the returned URL directly. The
 * countdown closes the page when it reaches zero, and the timer is cancelled when the view is
 * destroyed.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderPayBinding
import com.lanlator.shop.model.api.response.ORDER_PAY_TYPE
import com.lanlator.shop.model.api.response.OrderPayBean
import com.lanlator.shop.ui.order.vm.OrderVM
import com.lanlator.shop.ui.pay.PayActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderPayFragment : BaseContainerFragment(R.layout.fragment_order_pay) {

    private val mOrderVM :OrderVM by viewModel()
    private val mBinding: FragmentOrderPayBinding by FragmentBindingDelegate(FragmentOrderPayBinding::class.java)

    /**
     * Read from the arguments in initView; requestData does nothing while this is null.
     */
    private var mOrderNumber: String? = null                // 订单号
    /**
     * Stays null until the first observer emission; the pay button ignores clicks until then.
     */
    private var mOrderPayBean: OrderPayBean? = null         // 订单支付类

    /**
     * Created once per fragment instance and reused by later calls to setCountDownTimer.
     */
    private var mCountDownTimer: CountDownTimer? = null     // 定时器, 计算剩余的付款时间

    override fun onLazyLoad() {
        // 获取付款信息
        requestData()
    }

    override fun initView(view: View) {
        mOrderNumber = arguments?.getString(BUNDLE_ORDER_NUMBER)
        mBinding.orderPayTitleBar.titleBarTitleTv.text = resources.getString(R.string.order_pay)
    }

    override fun initEvent() {
        startObserve()

        mBinding.orderPayTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }

        // 选择框监听事件
        mBinding.orderPayAliCb.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.orderPayWechatCb.isChecked = isChecked.not()
        }
        mBinding.orderPayWechatCb.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.orderPayAliCb.isChecked = isChecked.not()
        }
        // 提交按钮
        mBinding.orderPayBtn.setOnClickListener {
            // Both values are needed: the URL is built from the loaded order info.
            if (mOrderNumber.isNullOrEmpty() || mOrderPayBean == null) {
                return@setOnClickListener
            }
            if (mBinding.orderPayAliCb.isChecked.not() && mBinding.orderPayWechatCb.isChecked.not()) {
                val payWayStr = resources.getString(R.string.please_select_pay_way)
                showToast(payWayStr)
                return@setOnClickListener
            }

            val payUrl = generatePayUrl()
            if (payUrl != null) {
                PayActivity.start(requireContext(), payUrl)
                // The payment page replaces this screen rather than stacking on it.
                close()
            }
        }
    }

    override fun initData() {
        
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks that would otherwise write to the binding after its view is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
    }

    private fun startObserve() {
        mOrderVM.liveOrderPayInfo.observeKt {
            mOrderPayBean = it
            if (it != null) {
                // Statuses other than these three are stored but change nothing on screen.
                when (it.status) {
                    ORDER_PAY_TYPE.TOPAY.status -> {
                        // 待支付
                        mBinding.orderInfo = it.info
                        // 定时器的设置
                        setCountDownTimer()
                    }
                    // The QUIT and CLOSE branches behave the same: open the given URL if it is
                    // present, then close.
                    ORDER_PAY_TYPE.QUIT.status -> {
                        if (it.url != null) {
                            PayActivity.start(requireContext(), it.url!!)
                            close()
                        }
                    }
                    ORDER_PAY_TYPE.CLOSE.status -> {
                        if (it.url != null) {
                            PayActivity.start(requireContext(), it.url!!)
                            close()
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取订单支付数据
     */
    private fun requestData() {
        mOrderNumber?.let {
            mOrderVM.getOrderPayInfo(it)
        }
    }

    /**
     * 生成支付链接
     */
    private fun generatePayUrl(): String? {
        // The WeChat box wins if both were checked; returns null when neither is.
        if (mBinding.orderPayWechatCb.isChecked) {
            // 选择的是微信支付
            return "https://www.shop.example/page/appwx.html?ordernumber=${mOrderPayBean?.info?.bus_OrdersID}"
        }
        if (mBinding.orderPayAliCb.isChecked) {
            // 选择的是支付宝支付
            return "https://www.shop.example/page/appzfb.html?ordernumber=${mOrderPayBean?.info?.bus_OrdersID}"
        }
        return null
    }

    /**
     * 设置定时器
     */
    private fun setCountDownTimer() {
        mOrderPayBean?.info?.let {
            // 获取剩余时间
            val time = "${it.timeM}:${it.timeS}"
            // 分:秒, 按 UTC 解析, 得到的毫秒值即剩余时长
            val format = SimpleDateFormat("mm:ss")
            format.timeZone = TimeZone.getTimeZone("UTC")
            // For example, timeM 5 and timeS 30 become "5:30", which parses to 330000 ms after the
            // UTC epoch, that is 5.5 minutes of remaining time.
            val date = format.parse(time)

            // 计算剩余时间
            if (mCountDownTimer == null) {
                // The non-null assertion means an unparsable time throws here.
                mCountDownTimer = object : CountDownTimer(date!!.time, 1000L) {

                    override fun onTick(millisUntilFinished: Long) {
                        // 当前为剩余的时间, 且是毫秒值, 所以此处需要注意
                        mBinding.orderPayCountTimeTv.text = format.format(Date(millisUntilFinished))
                    }

                    override fun onFinish() {
                        // 如果到了0此处关闭该页面
                        close()
                    }

                }
            }
            // A later TOPAY emission restarts the existing timer from its original duration, not
            // from the newly received time.
            mCountDownTimer?.start()
        }
    }

    companion object {

        const val BUNDLE_ORDER_NUMBER = "bundle_order_number"

        /**
         * The order number is passed through the arguments so initView can read it back after the
         * fragment is recreated.
         */
        fun newInstance(orderNum: String): OrderPayFragment {
            return OrderPayFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ORDER_NUMBER, orderNum)
                }
            }
        }
    }
}
