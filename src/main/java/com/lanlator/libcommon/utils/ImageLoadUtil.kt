/*
 * Glide helpers that load a URL or drawable into an ImageView in different ways: cropped with a
 * placeholder, drawn at original size through a custom target, scaled to screen width as a
 * background, or cropped to a circle. Each request is started with the view's context, so Glide
 * ties it to that context's lifecycle.
 */
package com.lanlator.libcommon.utils

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanlator.libcommon.R
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageLoadUtil {
    private val TAG = javaClass.simpleName

    fun loadImage(url: String, imageView: ImageView) {
        Glide
            .with(imageView.context)
            .load(url)
            //缓冲图片图,ImageView的src属性
            .placeholder(R.drawable.image_placeholder)
            //加载异常时候的图片,ImageView的src属性
            .error(R.drawable.image_placeholder)
            //加载成功前显示的缩略图,比如原图的1/10 sizeMultiplier 决定了缩略图的大小 此处的1/10不是像素
            .thumbnail(0.1f)
            .centerCrop()
            .into(imageView)
    }

    fun loadDrawableRes(imageView: ImageView,resId:Int){
        // The drawable is resolved through ContextCompat first, and Glide only displays it,
        // applying no placeholder or crop.
        Glide.with(imageView.context).load(ContextCompat.getDrawable(imageView.context,resId)).into(imageView)
    }

    fun loadImageByWrap(url: String, imageView: ImageView) {
        Glide
            .with(imageView.context)
            .load(url)
            .apply(RequestOptions().centerCrop()
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    // 按屏幕宽度等比缩放，设置为背景
    fun loadImageByScreenWidth(url: String, imageView: ImageView) {
        val width = ScreenUtils.getScreenWidth().toFloat()
        Glide.with(imageView.context)
            .load(url)
            .apply(
                RequestOptions().centerCrop()
            )
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Example: a screen 1080 wide and an image of 540x300 give a ratio of 0.5, so
                    // the view becomes 1080 wide and 300 / 0.5 = 600 high, keeping the aspect
                    // ratio.
                    val ratio = resource.intrinsicWidth / width
                    // Set as background, not src, so the drawable stretches to the layout params
                    // sized below.
                    imageView.background = resource
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = width.toInt()
                    layoutParams.height = (resource.intrinsicHeight / ratio).toInt()
                    imageView.layoutParams = layoutParams
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun loadCircle(url: String, imageView: ImageView) {
        // An empty URL starts no request, leaving the view's current image as it is.
        if (url.isEmpty()) {
            return
        }
        Glide
            .with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

}
