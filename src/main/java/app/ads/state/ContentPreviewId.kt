/*
 * Inline String wrapper that keeps preview ids from mixing with other strings.
 */
package app.ads.state

@JvmInline
value class ContentPreviewId(val value: String)
