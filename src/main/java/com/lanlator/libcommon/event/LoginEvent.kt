/*
 * Holds a single string constant that marks a successful login.
 */
package com.lanlator.libcommon.event

object LoginEvent {
    const val LOGIN_SUCCESS = "login_success"
}
