package app.crypto

import app.environment.KeyMode

/** Makes the X-Secured-Key header value of a meta request for the server of [KeyMode]. */
interface MetaHeaderKeyProvider {
    suspend fun fetchMetaHeaderKey(mode: KeyMode?): String
}
