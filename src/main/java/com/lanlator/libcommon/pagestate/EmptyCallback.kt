/*
 * LoadSir page state whose view is inflated from the empty_callback layout.
 */
package com.lanlator.libcommon.pagestate

import com.lanlator.libcommon.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.empty_callback
    }
}
