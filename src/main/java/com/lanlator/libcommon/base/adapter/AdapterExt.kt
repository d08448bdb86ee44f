/*
 * Extension functions that replace a BaseQuickAdapter's empty view with a loading, error, empty or
 * network-error view. Each public function reads the context from the adapter's recyclerView, so
 * the adapter must already be attached to a RecyclerView. It builds the view through a private
 * inflater and passes it to setEmptyView. Each inflater inflates a data-binding layout and
 * replaces the layout's own text only when text is non-null. For the three non-loading states, it
 * also sends clicks on the root view to the caller's listener.
 */
package com.lanlator.libcommon.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanlator.libcommon.R
import com.lanlator.libcommon.databinding.EmptyCallbackBinding
import com.lanlator.libcommon.databinding.ErrorCallbackBinding
import com.lanlator.libcommon.databinding.LoadCallbackBinding
import com.lanlator.libcommon.databinding.NetworkCallbackBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.showLoading(text: String? = null) {
	setEmptyView(recyclerView.context.getLoadingView(text))
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.showError(text: String? = null, listener: (View) -> Unit) {
	setEmptyView(recyclerView.context.getErrorView(listener, text))
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.showEmpty(text: String? = null, listener: (View) -> Unit) {
	setEmptyView(recyclerView.context.getEmptyView(listener, text))
}

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.showNetError(text: String? = null, listener: (View) -> Unit) {
	setEmptyView(recyclerView.context.getNetErrorView(listener, text))
}

private fun Context.getLoadingView(text: String?): View {
	// Inflating with no parent and attachToParent false returns a detached view; setEmptyView adds
	// it to the adapter afterwards.
	val callbackBinding = DataBindingUtil.inflate<LoadCallbackBinding>(
		LayoutInflater.from(this), R.layout.load_callback, null, false)
	// With a null text, the text already set in load_callback stays.
	text?.let {
		callbackBinding.loadingTv.text = it
	}
	return callbackBinding.root
}

private fun Context.getErrorView(listener: (View) -> Unit, text: String?): View {
	val callbackBinding = DataBindingUtil.inflate<ErrorCallbackBinding>(
		LayoutInflater.from(this), R.layout.error_callback, null, false)
	text?.let { callbackBinding.errorTextTv.text = it }
	// The listener sits on the whole root, not just the text view, so a tap anywhere in the error
	// view calls listener with that root view.
	callbackBinding.root.setOnClickListener {
		listener.invoke(it)
	}
	return callbackBinding.root
}

private fun Context.getEmptyView(listener: (View) -> Unit, text: String?): View {
	val callbackBinding = DataBindingUtil.inflate<EmptyCallbackBinding>(
		LayoutInflater.from(this), R.layout.empty_callback, null, false)
	text?.let { callbackBinding.emptyTextTv.text = it }
	callbackBinding.root.setOnClickListener {
		listener.invoke(it)
	}
	return callbackBinding.root
}

/**
 * Works like getErrorView and getEmptyView, but uses network_callback and its netTextTv.
 */
private fun Context.getNetErrorView(listener: (View) -> Unit, text: String?): View {
	val callbackBinding = DataBindingUtil.inflate<NetworkCallbackBinding>(
		LayoutInflater.from(this), R.layout.network_callback, null, false)
	text?.let { callbackBinding.netTextTv.text = it }
	callbackBinding.root.setOnClickListener {
		listener.invoke(it)
	}
	return callbackBinding.root
}
