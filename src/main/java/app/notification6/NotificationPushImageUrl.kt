/*
 * Inline wrapper that gives an image URL string its own type.
 */
package app.notification6

@JvmInline
value class NotificationPushImageUrl(val value: String)
