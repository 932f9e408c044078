/*
 * Sealed marker, so its implementations must be in this package and module.
 */
package app.webview

sealed interface InjectDataSource
