package com.lanlator.libcommon.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Shared state of every view model: empty, error and network-error messages, each may be null.
 */
open class BaseViewModel : ViewModel() {
    val liveEmpty = MutableLiveData<String?>()

    val liveError = MutableLiveData<String?>()

    val liveNetError = MutableLiveData<String?>()

    /**
     * Runs on the main thread, so the blocks may set LiveData values directly.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun <T : Any> serverData(call: Call<T>): DataResult<out T> = call.serverData()
}
