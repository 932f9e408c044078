/*
 * Immutable preference key with an optional long value; equality compares both fields.
 */
package app.launcher2

data class Preference(
    val key: String,
    val value: Long?
)
