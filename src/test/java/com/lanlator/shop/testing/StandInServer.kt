package com.lanlator.shop.testing

import stub.server.ShopServer

/**
 * The stand-in API server, started once per test class loader on a free port; the app's
 * RetrofitClient reads its address from the shop.api.url setting.
 */
object StandInServer {
    private var server: ShopServer? = null

    fun get(): ShopServer = server ?: ShopServer.start(0).also {
        server = it
        System.setProperty("shop.api.url", it.baseUrl())
    }

    /** Stops the server and starts a new one on the same port, so the app's address stays valid. */
    fun down(block: () -> Unit) {
        val port = get().port()
        server!!.stop()
        try {
            block()
        } finally {
            server = ShopServer.start(port)
        }
    }
}
