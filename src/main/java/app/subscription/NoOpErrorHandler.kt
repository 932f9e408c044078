/*
 * Supplies a String callback that ignores its argument and does nothing.
 */
package app.subscription

val NoOpErrorHandler: (String) -> Unit = { _ -> }
