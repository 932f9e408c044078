/*
 * Supplies another String-and-Boolean callback that discards both arguments without effect.
 */
package app.subscription

val NoOpStringBooleanListener: (String, Boolean) -> Unit = { _, _ -> }
