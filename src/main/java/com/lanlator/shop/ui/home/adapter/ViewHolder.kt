/*
 * Wraps a banner page's ImageView so the banner adapter can reach it directly.
 */
package com.lanlator.shop.ui.home.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(
    imageView
)
