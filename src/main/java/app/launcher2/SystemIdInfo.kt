/*
 * Immutable record linking a work spec id and generation to a system id, compared by all three
 * fields.
 */
package app.launcher2

data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
