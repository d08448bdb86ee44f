/*
 * Shows a refund form for one order in a dialog 90% of the screen wide, with the amount prefilled
 * from the order's selling price. The caller must hand the order in through showDialog, which
 * stores it before the dialog is shown. The view callbacks then wire the buttons and observe the
 * view model's refund result. Pressing the preserve button reads both fields in checkInfo, and the
 * request goes to the view model only when both fields are filled and the amount parses and does
 * not exceed the selling price. A successful result posts REFUND_COMMIT and closes the dialog; a
 * failure shows the returned error, or a generic message, as a toast.
 */
package com.lanlator.shop.ui.order.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.databinding.DialogOrderRefundBinding
import com.lanlator.shop.model.api.response.OrderDetailBean
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.order.vm.OrderVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderRefundDialog : DialogFragment() {
    private lateinit var mBinding: DialogOrderRefundBinding

    private val mOrderVM: OrderVM by viewModel()

    /**
     * Set only by showDialog and not kept in the arguments, so an instance shown any other way
     * keeps it null: there is no prefill, and checkInfo returns false.
     */
    private var mOrderDetailBean: OrderDetailBean? = null

    /**
     * Both strings are refreshed from the input fields by checkInfo on each press and read
     * afterwards by the click handler.
     */
    private var mRefundAmount: String = ""
    private var mRefundReason: String = ""

    override fun onStart() {
        super.onStart()
        // With no dialog there is no window to size, so the method returns early.
        val dialog = dialog ?: return
        // 宽度设为屏幕宽度的90%
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window bounds are used; for example, a bounds width of 1080 px gives
            // a dialog 972 px wide, and the height wraps the content.
            val metrics = (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
            dialog.window?.setLayout((metrics.bounds.width() * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            val metrics = DisplayMetrics()
            // getRealMetrics counts the whole display, system bars included, so the 90% is taken
            // of the full width.
            requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
            dialog.window?.setLayout((metrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // No parent view is passed.
        mBinding = DialogOrderRefundBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer and click listeners are set up before the amount field is prefilled.
        initEvent()
        setRefundDefaultValue()
    }

    fun showDialog(fm: FragmentManager, orderDetailBean: OrderDetailBean) {
        mOrderDetailBean = orderDetailBean
        // The order must be stored before show so that onViewCreated can prefill the amount from
        // it.
        show(fm, "")
    }

    private fun initEvent() {
        startObserve()
        mBinding.orderRefundCloseBtn.setOnClickListener {
            dismiss()
        }
        mBinding.orderRefundCloseIv.setOnClickListener {
            dismiss()
        }
        mBinding.orderRefundPreserveBtn.setOnClickListener {
            // checkInfo both validates the fields and refreshes the two stored strings, so it must
            // run first; once it returns true, the emptiness checks after it always pass.
            if (checkInfo() && mRefundAmount.isNotEmpty() && mRefundReason.isNotEmpty()) {
                try {
                    val amount = mRefundAmount.toFloat()
                    // checkInfo has already parsed this string, and it returns false for a null
                    // order, which the !! depends on.
                    requestRefund(mOrderDetailBean!!.orderNumber, mRefundReason, amount)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setRefundDefaultValue() {
        if (mOrderDetailBean != null) {
            mBinding.orderRefundAmountEt.setText(mOrderDetailBean!!.sellingPrice)
        }
    }

    private fun checkInfo(): Boolean {
        // A missing order fails without any toast.
        if (mOrderDetailBean == null) return false
        mRefundAmount = mBinding.orderRefundAmountEt.text.toString()
        mRefundReason = mBinding.orderRefundReasonEt.text.toString()

        if (mRefundAmount.isEmpty()) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.please_input_refund_amount),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (mRefundReason.isEmpty()) {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.please_input_refund_reason),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // The check compares Floats: an amount of "50" against a selling price of "49.9" gives
        // 50.0 > 49.9 and shows the limit toast. A NumberFormatException from either string
        // returns false with no message.
        return try {
            val amount = mRefundAmount.toFloat()
            if (amount > mOrderDetailBean!!.sellingPrice.toFloat()) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.refund_amount_limit),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun requestRefund(orderNumber: String, reason: String, amount: Float) {
        mOrderVM.requestRefund(orderNumber, reason, amount)
    }

    private fun startObserve() {
        // The fragment itself is the lifecycle owner here, and each result pair is split into a
        // success flag and a nullable error text.
        mOrderVM.liveRefund.observe(this, Observer { (success, error) ->
            if (success) {
                EventUtil.post(EventKey.REFUND_COMMIT)
                dismiss()
            } else {
                if (error != null) {
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), resources.getString(R.string.something_error), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
