/*
 * Serializable record of one stored impression with its identifiers, optional seed, app version
 * and timestamp.
 */
package inmemory

import kotlinx.serialization.Serializable

@Serializable
data class InMemory2Impression(
    val eventName: String,
    val metaUuid: String,
    val filterUuid: String,
    val seed: List<Int>?,
    val appVersion: Long,
    val timestamp: Long
)
