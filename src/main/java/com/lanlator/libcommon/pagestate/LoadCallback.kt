/*
 * LoadSir page state shown from the load_callback layout.
 */
package com.lanlator.libcommon.pagestate

import android.content.Context
import android.view.View
import com.lanlator.libcommon.R
import com.kingja.loadsir.callback.Callback

class LoadCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.load_callback
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        // Returning true consumes the tap, so touching this view never fires the reload listener.
        return true
    }
}
