/*
 * Immutable data-class record of four strings, compared by value.
 */
package app.data.collect

data class HistoryUiModel(
    val key: String,
    val id: String,
    val time: String,
    val type: String
)
