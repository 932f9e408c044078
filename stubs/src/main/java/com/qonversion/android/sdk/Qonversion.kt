// Stand-in for the Qonversion SDK (com.qonversion.android:qonversion), which no registry serves.
// Only the members the app calls; it reaches no server. It holds no purchases or entitlements, so
// every user stays unpaid; user properties are kept in memory.
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

/** The Qonversion client, as the SDK exposes it through [sharedInstance]. */
interface Qonversion {
    /** Sets a predefined user property. */
    fun setUserProperty(key: QUserPropertyKey, value: String)

    /** Syncs the store's purchases with Qonversion; here there is no store purchase to send. */
    fun syncPurchases()

    companion object {
        /** The shared client. */
        @JvmStatic
        val sharedInstance: Qonversion by lazy { LocalQonversion() }
    }
}

/** The shared client of this stand-in: properties in memory, no purchases. */
internal class LocalQonversion : Qonversion {
    val userProperties = mutableMapOf<QUserPropertyKey, String>()

    override fun setUserProperty(key: QUserPropertyKey, value: String) {
        userProperties[key] = value
    }

    override fun syncPurchases() {
    }
}
