/*
 * Shows a list of drawables as banner carousel pages. onCreateHolder builds a fresh ImageView that
 * fills the page, and onBindView puts the drawable for the current position into that view.
 */
package com.lanlator.shop.ui.home.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(val drawables: List<Drawable>) :
    BannerAdapter<Drawable, ViewHolder>(drawables) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            ImageView(parent?.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // CENTER_CROP fills the whole page and trims any overflow, so no empty bands are
                // left around images of other proportions.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        )
    }

    override fun onBindView(holder: ViewHolder?, data: Drawable?, position: Int, size: Int) {
        holder?.imageView?.setImageDrawable(data)
    }
}
