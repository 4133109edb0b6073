package com.dorterio.woyingzc

import com.dorterio.woyingzc.server.BackendServer

/**
 * One backend replacement for the whole test run, on a free port of 127.0.0.1; the app reaches it
 * through the base-URL setting. Stopped when the JVM ends.
 */
object TestServer {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { server ->
            System.setProperty("woyingzc.baseUrl", server.baseUrl())
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }
}
