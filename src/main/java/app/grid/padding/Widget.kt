/*
 * Paddings for 2- and 4-span widgets; specified only when both are.
 */
package app.grid.padding

internal data class Widget(
    val span2: Span,
    val span4: Span,
) {
    val isSpecified: Boolean
        get() = span2.isSpecified && span4.isSpecified
}
