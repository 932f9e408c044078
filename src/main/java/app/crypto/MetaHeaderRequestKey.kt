/*
 * Wraps the Base64 RSA ciphertext that MetaHeaderRepository produces.
 */
package app.crypto

internal data class MetaHeaderRequestKey(val value: String)
