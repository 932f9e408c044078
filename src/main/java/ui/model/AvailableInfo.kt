package ui.model

/** One size variant of an available widget, as the widget list shows it. */
interface AvailableInfo {
    val label: String
}
