/*
 * Inline value class for a preview id string, printed as PreviewId(value=...).
 */
package app.wallpaper3

@JvmInline
value class PreviewIdWrapper(val value: String) {

    override fun toString(): String = "PreviewId(value=$value)"
}
