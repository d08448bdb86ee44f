/*
 * LoadSir page state whose view is inflated from the error_callback layout.
 */
package com.lanlator.libcommon.pagestate

import com.lanlator.libcommon.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.error_callback
    }
}
