package com.lanlator.libcommon.ext.databinding

import android.widget.ImageView
import com.lanlator.libcommon.utils.ImageLoadUtil

/**
 * Binding adapters the layouts call with the URL they are given, which may be null.
 */
object ImageUtils {

    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?) {
        ImageLoadUtil.loadImage(url ?: "", imageView)
    }

    @JvmStatic
    fun loadCircle(imageView: ImageView, url: String?) {
        ImageLoadUtil.loadCircle(url ?: "", imageView)
    }
}
