/*
 * Zero-argument action that does nothing, for callers that need an action with no effect.
 */
package app.catalog.list

val unitNoOpAction: () -> Unit = {}
