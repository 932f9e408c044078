/*
 * Supplies a String callback that ignores the value passed and returns Unit.
 */
package app.subscription

val NoOpUrlHandler: (String) -> Unit = { _ -> }
