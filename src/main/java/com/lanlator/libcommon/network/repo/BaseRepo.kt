/*
 * Empty open base class that repositories can extend; it holds no state.
 */
package com.lanlator.libcommon.network.repo

open class BaseRepo
