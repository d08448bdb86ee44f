/*
 * Chainable success and error callbacks on a DataResult; each returns the receiver unchanged.
 */
package com.lanlator.libcommon.network.model

val DataResult<*>.succeeded
    //成功：数据不为null
    get() = this is DataResult.Success && data != null

//内联
inline fun<reified R> DataResult<R>.onSuccess(action:(value:R)->Unit):DataResult<R>{
    // Success with null data, Empty and Loading all skip the action; after this check the cast
    // below cannot fail.
    if(succeeded){
        action((this as DataResult.Success<R>).data)
    }
    //方法链
    return this
}

inline fun<reified R> DataResult<R>.onFailure(action:(exception:Exception)->Unit):DataResult<R>{
    if(this is DataResult.Error){
        action(exception)
    }
    //方法链
    return this
}
