/*
 * Image source carrying a nullable key that the loader resolves via lookup.
 */
package app.sync3

data class FromData(val imageUrlId: String?) : NotificationImageSource {
    override fun toString(): String = buildString {
        append("FromData(")
        append("imageUrlId=$imageUrlId")
        append(")")
    }
}
