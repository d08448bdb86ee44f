/*
 * Models the four states of a data request as a sealed hierarchy, so a when over it must cover
 * Success, Error, Empty and Loading; toString prints which one.
 */
package com.lanlator.libcommon.network.model

sealed class DataResult<out T> {
    data class Success<out T>  constructor(val data: T) : DataResult<T>() {
    }

    data class Error( val exception: Exception) : DataResult<Nothing>()

    object Empty : DataResult<Nothing>()

    object Loading : DataResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*>  -> "Success[data = $data]"
            is Error -> "Error[data = $exception]"
            is Empty -> "Empty"
            is Loading -> "Loading"
        }
    }
}
