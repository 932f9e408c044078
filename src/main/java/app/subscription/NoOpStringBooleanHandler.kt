/*
 * Supplies a String-and-Boolean callback that ignores both arguments and does nothing.
 */
package app.subscription

val NoOpStringBooleanHandler: (String, Boolean) -> Unit = { _, _ -> }
