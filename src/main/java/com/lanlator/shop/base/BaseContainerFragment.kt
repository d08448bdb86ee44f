package com.lanlator.shop.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.lanlator.libcommon.base.fragment.BaseLazyFragment

/**
 * A screen of the app: it opens other screens by their page index and closes its host.
 */
abstract class BaseContainerFragment(@LayoutRes layoutId: Int) : BaseLazyFragment(layoutId) {

    fun startActivity(pageIndex: Int, bundle: Bundle? = null) {
        FragmentContainerActivity.start(requireContext(), pageIndex, bundle)
    }

    fun close() {
        requireActivity().finish()
    }

    open fun refreshData() {}
}
