/*
 * Pager adapter that shows one center-cropped, full-size ImageView per URL. It creates the page's
 * view when the pager asks for a position and removes that same view when the page is discarded.
 */
package com.lanlator.shop.ui.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lanlator.libcommon.utils.ImageLoadUtil

/**
 * The product's images, one page each.
 */
class ImageGalleryAdapter(private val urls: MutableList<String>) : PagerAdapter() {

    /**
     * urls is read on every call, so a change to the list must be followed by notifyDataSetChanged
     * before the pager sees it.
     */
    override fun getCount(): Int = urls.size

    /**
     * instantiateItem returns the page's ImageView itself as the key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoadUtil.loadImage(urls[position], imageView)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The key is the ImageView added in instantiateItem, so casting it to View and removing it
        // undoes exactly that page.
        container.removeView(any as View)
    }
}
