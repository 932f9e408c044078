/*
 * Details of one widget: id, package name, label, image path, info entries and display mode.
 */
package ui.model

import uimodel.DetailsMode

data class RenderWidgetDetails(
    val id: String,
    val packageName: String,
    val label: String,
    val imagePath: String,
    val info: List<AvailableInfoUIModel>,
    val type: DetailsMode
): RenderWidget
