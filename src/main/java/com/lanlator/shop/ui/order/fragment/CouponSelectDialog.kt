/*
 * Shows coupons as a bottom sheet list and reports the tapped one to a listener. Callers set the
 * listener, then call show with the entries. updateData copies them into mCheckCoupons, which the
 * adapter shares, and onViewCreated binds that list again once the view exists. A tap on a
 * selected coupon clears its flag and reports null. A tap on an unselected one reports its coupon.
 * Either way the sheet closes.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.shop.R
import com.lanlator.shop.databinding.DialogCouponSelectBinding
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.ui.order.adapter.CouponSelectAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CouponSelectDialog : BottomSheetDialogFragment() {

    private var mSelectListener: IOnSelectListener? = null

    private lateinit var mBinding: DialogCouponSelectBinding

    private val mAdapter = CouponSelectAdapter(arrayListOf())
    /**
     * The adapter is handed this same list, so a flag changed here is what its rows show.
     */
    private var mCheckCoupons: MutableList<CheckBoxEntity<Coupon>> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBgBottomSheet)

    }

    override fun onStart() {
        super.onStart()
        //设置弹框的高度
        val frameLayout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the sheet container is not found, the default height is kept.
        if (frameLayout != null) {
            // Three quarters of the screen height.
            frameLayout.layoutParams.height = (ScreenUtils.getScreenHeight() * 3 / 4f).toInt()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCouponSelectBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRV()
        initEvent()
        mAdapter.setNewInstance(mCheckCoupons)
    }

    private fun initRV() {
        // Unselecting clears the flag on the shared entity and redraws the list. Selecting reports
        // the coupon without setting any flag here.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mCheckCoupons[position].isSelected) {
                mCheckCoupons[position].isSelected = false
                mSelectListener?.onSelect(position, null)
                mAdapter.notifyDataSetChanged()
            } else {
                mSelectListener?.onSelect(position, mAdapter.data[position].data)
            }
            this@CouponSelectDialog.dismiss()
        }
        mBinding.couponSelectRv.run {
            // With no item animator, notifyDataSetChanged redraws the rows without change
            // animations.
            this.itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }


    private fun initEvent() {
        mBinding.couponSelectCloseIv.setOnClickListener { this@CouponSelectDialog.dismiss() }
    }


    fun setOnSelectListener(listener: IOnSelectListener) {
        this.mSelectListener = listener
    }

    interface IOnSelectListener {
        fun onSelect(position: Int, coupon: Coupon?)
    }


    /**
     * The data is loaded before the fragment is shown, so the list is ready by the time
     * onViewCreated binds it.
     */
    fun show(fm: FragmentManager, data: MutableList<CheckBoxEntity<Coupon>>) {
        updateData(data)
        super.show(fm, "")
    }


    private fun updateData(data: MutableList<CheckBoxEntity<Coupon>>) {
        // Only the list is copied, not the entities, so flag changes still reach the caller's
        // CheckBoxEntity objects.
        mCheckCoupons.clear()
        mCheckCoupons.addAll(data)
        mAdapter.setNewInstance(mCheckCoupons)
    }
}
