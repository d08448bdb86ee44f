package com.lanlator.libcommon.handler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import java.lang.ref.WeakReference

/**
 * Main-thread handler that only dispatches messages while the context it was created with is still alive.
 */
abstract class WeakHandler(context: Context) :
    Handler(Looper.getMainLooper()) {

    /**
     * Only a weak reference is kept, so a pending message does not keep the context from being
     * collected.
     */
    private var mWeakReference: WeakReference<Context> = WeakReference<Context>(context)

    override fun handleMessage(msg: Message) {
        // Once the context is gone, the message is dropped without calling handleMsg.
        if (mWeakReference.get() != null) {
            handleMsg(msg)
        }
    }

    abstract fun handleMsg(msg: Message)

}
