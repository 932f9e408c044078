/*
 * Serializable payload holding the epoch-millisecond expiry that MetaHeaderRepository encrypts.
 */
package app.crypto

import kotlinx.serialization.Serializable

@Serializable
@Suppress("unused")
data class EncryptMetaKey(
    val expTime: Long,
)
