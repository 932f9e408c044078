package screensize

/**
 * Screen size class that the paywall and rewarded texts adapt their font sizes and paddings to.
 */
enum class ScreenSize {
    Normal,
    Long,
    Tall,
    Short,
    Wide,
    Square,
    ExtraWide,
    Compact,
    Large,
}
