/*
 * Carries a user's bound account details; every field may be null.
 */
package com.lanlator.shop.model.api.response

data class UserBindingInfoBean(
        //头像
        var headUrl:String?,
        //手机号
        var phone:String?,
        //微信名
        var wxName:String?
)
