package com.lanlator.libcommon.ext.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view (inflated from the layout given to the fragment's constructor) on
 * first use, and forgets the binding when that view is destroyed.
 */
class FragmentBindingDelegate<T : ViewDataBinding>(private val clazz: Class<T>) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.requireView()
        val bound = clazz.cast(DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view))!!
        bound.lifecycleOwner = thisRef.viewLifecycleOwner
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        binding = bound
        return bound
    }
}

inline fun <reified T : ViewDataBinding> FragmentBindingDelegate(): FragmentBindingDelegate<T> =
    FragmentBindingDelegate(T::class.java)
