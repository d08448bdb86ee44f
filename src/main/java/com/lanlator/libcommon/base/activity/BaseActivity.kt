/*
 * Base activity that binds a data-binding layout and gives subclasses toast, login-check and
 * loading-dialog helpers. onCreate sets the status bar, binds the layout from getLayoutRes, stores
 * the binding in mBinding, then calls initView, initData and initEvent in that order, so all three
 * hooks can use mBinding.
 */
package com.lanlator.libcommon.base.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanlator.libcommon.R
import com.lanlator.libcommon.ext.databinding.bindView
import com.lanlator.libcommon.ext.databinding.getViewLifeCycleOwner
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.libcommon.utils.StatusBarHelper
import com.lanlator.libcommon.view.LoadingDialog

@SuppressLint("Registered")
abstract class BaseActivity<ActBinding : ViewDataBinding> : AppCompatActivity() {

	protected lateinit var mBinding: ActBinding

	private var mLoadingDialog: LoadingDialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarHelper.setStatusBar(this, R.color.colorWhite)
		val binding = bindView<ActBinding>(this, getLayoutRes())
		binding.lifecycleOwner = getViewLifeCycleOwner(this)
		mBinding = binding
		initView(savedInstanceState)
		initData()
		initEvent()
	}

	override fun onDestroy() {
		super.onDestroy()
		// This guard covers an onCreate that failed before mBinding was assigned; reading an
		// unassigned lateinit property throws UninitializedPropertyAccessException.
		if (::mBinding.isInitialized) {
			mBinding.unbind()
		}
	}

	/**
	 * The activity is the lifecycle owner, so the block only runs while the activity is at least
	 * started and stops after destroy.
	 */
	protected fun <T> LiveData<T>.observeKt(block: (T) -> Unit) {
		observe(this@BaseActivity, Observer { block(it) })
	}

	protected fun showToastInCenter(text: String) {
		val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
		toast.setGravity(Gravity.CENTER, 0, 0)
		toast.show()
	}

	protected fun showToast(text: String) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
	}

	protected fun showNetErrorToast(text: String? = null) {
		// A null text falls back to the state_network_error string.
		Toast.makeText(this, text ?: resources.getString(R.string.state_network_error), Toast.LENGTH_SHORT).show()
	}

	protected fun isUserLogin(): Boolean {
		return UserInfoUtil.getInstance().isLogin()
	}

	protected fun showLoading(text: String? = null) {
		// Only the latest dialog is kept, so hideLoading dismisses whichever dialog showDialog
		// returned last.
		mLoadingDialog = LoadingDialog.showDialog(supportFragmentManager, text)
	}

	protected fun hideLoading() {
		mLoadingDialog?.dismissDialog()
	}

	abstract fun initView(savedInstanceState: Bundle?)

	abstract fun getLayoutRes(): Int

	abstract fun initData()

	abstract fun initEvent()

}
