/*
 * Distinct inline wrappers stop Translation's id and text strings being swapped.
 */
package app.ads.state

@JvmInline
value class Id(val value: String)

@JvmInline
value class Translate(val value: String)

data class Translation(val id: Id, val translate: Translate)
