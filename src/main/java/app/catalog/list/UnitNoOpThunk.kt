/*
 * Zero-argument thunk that returns Unit and has no side effect.
 */
package app.catalog.list

val unitNoOpThunk: () -> Unit = {}
