package uimodel

/** How the widget sheet shows a widget's details. */
enum class DetailsMode {
    DEFAULT,
}
