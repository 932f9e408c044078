/*
 * Delegates name resolution to an optional StringLookup, and lookup returns null while service is
 * unset.
 */
package app.lookup

import app.notification2.StringLookup

class ServiceLookup {
    var service: StringLookup? = null

    suspend fun lookup(name: String): String? = service?.resolve(name)
}
