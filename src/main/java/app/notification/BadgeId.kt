/*
 * Wraps a badge id string, printed as `Id(value=…)`.
 */
package app.notification

data class BadgeId(val value: String) {
    override fun toString(): String = "Id(value=$value)"
}
