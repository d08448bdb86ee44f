package com.lanlator.libcommon.ext.databinding

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun <T : ViewDataBinding> bindView(activity: Activity, @LayoutRes layoutId: Int): T =
    DataBindingUtil.setContentView(activity, layoutId)

/**
 * A fragment's views live as long as its view, an activity's as long as the activity.
 */
fun getViewLifeCycleOwner(owner: LifecycleOwner): LifecycleOwner =
    if (owner is Fragment) owner.viewLifecycleOwner else owner
