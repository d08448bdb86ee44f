/*
 * Shows the product colors as a bottom sheet of text chips and toasts the picked value. onCreate
 * sets the style, onCreateView inflates the binding and onViewCreated wires the list, so mBinding
 * exists before initRV reads it. onStart resizes the sheet once the dialog's views exist.
 */
package com.lanlator.shop.ui.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.lanlator.shop.R
import com.lanlator.shop.data.DataServer
import com.lanlator.shop.databinding.DialogColorSelectionBinding
import com.lanlator.shop.ui.detail.TextFlexBoxRVHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Instances come from show(); the public constructor lets the fragment manager restore one.
 */
class ColorSelectionDialog : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogColorSelectionBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = ColorSelectionDialog()
            dialog.show(fragmentManager, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before the dialog is built, which happens after onCreate, or the style
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.TransBgBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        // Bottom sheet takes half of the screen height
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.layoutParams?.height = ScreenUtils.getScreenHeight() / 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogColorSelectionBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRV()
    }

    private fun initRV() {
        // With no item animator, rebinding a chip after a selection change skips the default
        // change animation.
        mBinding.colorSelectionRv.itemAnimator = null
        TextFlexBoxRVHelper.bind(
                requireContext(),
                mBinding.colorSelectionRv,
                DataServer.getProductColors(),
                R.drawable.bg_product_color_selector,
                R.color.text_dark,
                { _, data ->
                    ToastUtils.showShort(data)
                }
        )
    }
}
