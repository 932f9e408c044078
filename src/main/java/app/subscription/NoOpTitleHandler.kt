/*
 * Supplies a String callback that drops the given value and does nothing.
 */
package app.subscription

val NoOpTitleHandler: (String) -> Unit = { _ -> }
