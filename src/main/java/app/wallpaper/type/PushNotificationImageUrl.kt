/*
 * Wraps a string as its own type for push notification image URLs.
 */
package app.wallpaper.type

@JvmInline
value class PushNotificationImageUrl(val value: String)
