package app.typography

/**
 * How the system bars are drawn behind a screen: in the theme colour or transparent.
 */
enum class BarColor {
    COLOR,
    TRANSPARENT,
}
