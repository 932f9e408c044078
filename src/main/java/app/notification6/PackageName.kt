/*
 * Inline wrapper that gives a package name string its own type.
 */
package app.notification6

@JvmInline
value class PackageName(val value: String)
