/*
 * Widget padding plus per-side diff; the Diff(-1) default marks it unspecified.
 */
package app.grid.padding

internal data class Span(
    val diff: Diff = Diff(-1),
    val padding: Padding = Padding(),
) {
    val isSpecified: Boolean
        get() = diff != Diff(-1) && padding.isSpecified
}
