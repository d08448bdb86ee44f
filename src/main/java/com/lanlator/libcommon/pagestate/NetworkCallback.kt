/*
 * LoadSir page state whose view is inflated from the network_callback layout.
 */
package com.lanlator.libcommon.pagestate

import com.lanlator.libcommon.R
import com.kingja.loadsir.callback.Callback

class NetworkCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.network_callback
    }
}
