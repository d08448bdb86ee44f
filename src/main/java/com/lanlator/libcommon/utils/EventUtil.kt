/*
 * Thin wrapper over LiveEventBus: post sends a value under a string key, and observe receives it
 * on a lifecycle owner and casts it to the expected type.
 */
package com.lanlator.libcommon.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object EventUtil {

    fun post(key: String, value: Any? = null) {
        LiveEventBus.get<Any?>(key).post(value)
    }

    inline fun <reified T> observe(
        lifecycleOwner: LifecycleOwner,
        key: String,
        crossinline onChange: (T) -> Unit
    ) {
        LiveEventBus.get(key, Any::class.java).observe(lifecycleOwner, Observer {
            // T is reified, so this cast is checked at runtime; a posted value of another type
            // throws here.
            onChange(it as T)
        })
    }
}
