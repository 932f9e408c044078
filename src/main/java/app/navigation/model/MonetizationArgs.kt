/*
 * Immutable value holding one placement id string, with data-class equality and copy.
 */
package app.navigation.model

data class MonetizationArgs(
    val placementId: String,
)
