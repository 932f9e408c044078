/*
 * Wraps the start, end and between padding for rows of application icons.
 */
package app.grid.padding

internal data class Application(
    val padding: Padding,
)
