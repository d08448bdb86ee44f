/*
 * Wraps a target in the default LoadSir and switches its page between loading, error, empty,
 * network-error and real content. register must run after the application has built the default
 * LoadSir.
 */
package com.lanlator.libcommon.pagestate

import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Page states through the default LoadSir, which the application configures with the four
 * callbacks of this package.
 */
object LoadSirHelper {

    /**
     * The cast is unchecked; each reload calls onReload with the View that LoadSir passes to its
     * listener.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(target: Any, onReload: (View) -> Unit): LoadService<Any> =
        LoadSir.getDefault().register(target) { onReload(it) } as LoadService<Any>

    fun showLoading(loadService: LoadService<*>) = loadService.showCallback(LoadCallback::class.java)

    fun showError(loadService: LoadService<*>) = loadService.showCallback(ErrorCallback::class.java)

    fun showEmpty(loadService: LoadService<*>) = loadService.showCallback(EmptyCallback::class.java)

    fun showNetError(loadService: LoadService<*>) = loadService.showCallback(NetworkCallback::class.java)

    /**
     * Replaces any callback with the target's own content.
     */
    fun showSuccess(loadService: LoadService<*>) = loadService.showSuccess()
}
