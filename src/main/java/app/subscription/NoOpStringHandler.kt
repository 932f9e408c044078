/*
 * Supplies a String callback whose body is empty, so calls have no effect.
 */
package app.subscription

val NoOpStringHandler: (String) -> Unit = { _ -> }
