/*
 * Fragment base that runs its one-time load only after the view resumes. Because mLoaded is reset
 * when the view is destroyed, a fragment whose view is rebuilt loads again on its next resume.
 * LiveData observers are bound to viewLifecycleOwner, so they stop with the view and can only be
 * registered while a view exists. The loading dialog is shown in the child fragment manager and is
 * dismissed through the reference kept from the last call.
 */
package com.lanlator.libcommon.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanlator.libcommon.view.LoadingDialog

/**
 * Fragment whose view comes from the layout given to the constructor. The hooks run as
 * initView, initData, initEvent once the view exists, and onLazyLoad on the first resume of
 * that view.
 */
abstract class BaseLazyFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * True from the first resume of the current view until that view is destroyed.
     */
    private var mLoaded = false

    private var mLoadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes of the same view skip onLazyLoad.
        if (!mLoaded) {
            mLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets a recreated view run onLazyLoad again.
        mLoaded = false
    }

    /**
     * Without the rename, this extension and the member observeKt below compile to the same JVM
     * signature (LiveData, Function1) and clash.
     */
    @JvmName("observeLiveData")
    protected fun <T> LiveData<T>.observeKt(block: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer { block(it) })
    }

    fun <T> observeKt(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { block(it) })
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showToastInCenter(text: String) {
        val toast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showLoading(text: String? = null) {
        // Each call replaces the kept reference, so hideLoading dismisses only the dialog from the
        // most recent call.
        mLoadingDialog = LoadingDialog.showDialog(childFragmentManager, text)
    }

    fun hideLoading() {
        // Does nothing if showLoading was never called.
        mLoadingDialog?.dismissDialog()
    }

    abstract fun initView(view: View)

    abstract fun initData()

    abstract fun initEvent()

    abstract fun onLazyLoad()
}
