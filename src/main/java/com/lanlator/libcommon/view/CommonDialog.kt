/*
 * A confirm-style dialog built through chained setters that store the title, content, button
 * labels and click callbacks in fields before the fragment is shown. Once the view exists,
 * onViewCreated copies the stored strings onto the bound views and attaches click handlers. So
 * text set after the view is created never reaches the screen. Callbacks, however, are looked up
 * at click time. onStart then sizes the window to 80% of the screen width.
 */
package com.lanlator.libcommon.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanlator.libcommon.R
import com.lanlator.libcommon.databinding.DialogCommonBinding

class CommonDialog : DialogFragment() {
  private lateinit var mBinding: DialogCommonBinding

  private var mTitle: String? = null
  private var mContent: String? = null
  private var mNegativeBtn: String? = null
  private var mPositiveBtn: String? = null
  private var mNegativeClickListener: ((View, CommonDialog) -> Unit)? = null
  private var mPositiveClickListener: ((View, CommonDialog) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.TransBgBottomSheet)
  }

  @Suppress("DEPRECATION")
  override fun onStart() {
    super.onStart()
    dialog?.apply {
      var targetWidth = 0
      // On API 30 and up the width comes from the current window bounds, and below that from the
      // display's real metrics. For example, 1080 px gives a 864 px wide dialog.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager =
          requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val currentWindowMetrics = windowManager.currentWindowMetrics
        targetWidth = currentWindowMetrics.bounds.width()
      } else {
        val metrics = DisplayMetrics()
        requireActivity().apply {
          // Activity.getDisplay() only exists from API 30 on
          windowManager.defaultDisplay?.getRealMetrics(metrics)
        }
        targetWidth = metrics.widthPixels
      }
      window?.setLayout((targetWidth * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = DialogCommonBinding.inflate(inflater)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initEvent()
  }

  private fun initView() {
    // A null field leaves the text defined in the layout untouched.
    mTitle?.let { mBinding.commonTitleTv.text = it }
    mContent?.let { mBinding.commonContentTv.text = it }
    mNegativeBtn?.let { mBinding.commonNegativeBtn.text = it }
    mPositiveBtn?.let { mBinding.commonPositiveBtn.text = it }
  }

  private fun initEvent() {
    // The callback is read when the click happens, so a later setter still takes effect. It
    // receives the dialog so it can dismiss it.
    mBinding.commonNegativeBtn.setOnClickListener { mNegativeClickListener?.invoke(it, this) }
    mBinding.commonPositiveBtn.setOnClickListener { mPositiveClickListener?.invoke(it, this) }
  }

  fun setTitle(title: String): CommonDialog {
    mTitle = title
    return this
  }

  fun setContent(content: String): CommonDialog {
    mContent = content
    return this
  }

  fun setNegativeButton(text: String?, listener: (View, CommonDialog) -> Unit): CommonDialog {
    mNegativeBtn = text
    mNegativeClickListener = listener
    return this
  }

  fun setPositiveButton(text: String?, listener: (View, CommonDialog) -> Unit): CommonDialog {
    mPositiveBtn = text
    mPositiveClickListener = listener
    return this
  }

  /**
   * Passes null text, which clears any label set earlier, so the layout's default label shows.
   */
  fun setNegativeButton(listener: (View, CommonDialog) -> Unit): CommonDialog {
    setNegativeButton(null, listener)
    return this
  }

  fun setPositiveButton(listener: (View, CommonDialog) -> Unit): CommonDialog {
    setPositiveButton(null, listener)
    return this
  }
}
