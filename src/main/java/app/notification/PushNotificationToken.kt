/*
 * Wraps a push notification token string in a data class.
 */
package app.notification

data class PushNotificationToken(val value: String)
