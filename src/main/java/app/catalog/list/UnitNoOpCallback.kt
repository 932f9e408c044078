/*
 * Zero-argument callback with an empty body; invoking it has no effect.
 */
package app.catalog.list

val unitNoOpCallback: () -> Unit = {}
