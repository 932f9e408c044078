package app.remoteconfig

import timber.log.Timber

/**
 * Debug-log calls of the remote-config and retention code (through Timber).
 */
object RemoteConfigSync {
    @JvmStatic
    fun sync(vararg args: Any?) = Timber.d(null as String?, *args)

    @JvmStatic
    fun flush() = Timber.d(null as String?)

    @JvmStatic
    fun logError() = Timber.e(null as String?)
}
