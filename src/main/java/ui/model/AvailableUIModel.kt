/*
 * Groups an available item's id, label and string preview image with its info entries.
 */
package ui.model

data class AvailableUIModel(
    val id: String,
    val label: String,
    val info: List<AvailableInfoUIModel>,
    val previewImage: String
): AvailableModel
