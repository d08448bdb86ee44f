/*
 * A non-cancelable loading overlay with a transparent background, created and shown through the
 * companion's showDialog. showDialog passes optional text in the arguments and keeps the instance
 * in a shared static reference. dismissDialog waits 600 ms in the receiving instance's lifecycle
 * scope and then dismisses whichever instance that reference holds at that moment. If that scope
 * ends before the delay finishes, the coroutine is cancelled and nothing is dismissed.
 */
package com.lanlator.libcommon.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lanlator.libcommon.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : DialogFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.loading_dialog, container, false)
  }

  //去掉标题 (before the view is set as the dialog's content, or the window refuses it)
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.apply {
      //设置背景透明
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setCanceledOnTouchOutside(false)
      setCancelable(false)
    }
    // Arguments are absent when showDialog got null text, and an empty string is skipped too. In
    // both cases the layout's default text stays.
    arguments?.getString(BUNDLE_TEXT)?.also { text ->
      if (text.isNotEmpty()) {
        view.findViewById<TextView>(R.id.loading_dialog_tv).text = text
      }
    }
  }

  fun dismissDialog() {
    // 延迟 600ms 后关闭
    lifecycleScope.launch {
      delay(600)
      mDialogFragment?.dismiss()
      mDialogFragment = null
    }
  }

  companion object {
    private const val TAG = "LOADING_DIALOG"
    private const val BUNDLE_TEXT = "bundle_text"

    /**
     * Each showDialog call overwrites this reference; dismissDialog clears it.
     */
    private var mDialogFragment: LoadingDialog? = null

    fun showDialog(fm: FragmentManager, text: String? = null): LoadingDialog {
      // Replaces any earlier reference without dismissing it, so only the newest instance can be
      // closed through dismissDialog.
      mDialogFragment = LoadingDialog()
      if (text != null) {
        val bundle = Bundle()
        bundle.putString(BUNDLE_TEXT, text)
        mDialogFragment!!.arguments = bundle
      }
      mDialogFragment!!.show(fm, TAG)
      return mDialogFragment!!
    }
  }
}
