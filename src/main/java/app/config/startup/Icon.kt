package app.config.startup

/** The icon that marks premium content: [DefaultIcon], [NoIcon], [CrownIcon] or [BrilliantIcon]. */
interface Icon

/**
 * The icon a remote config value names: 0 the crown, 1 the diamond, 2 none; other values fall
 * back to the crown (the same mapping as app.sync5.MappingCollector2's case 4).
 */
fun Long.toPremiumIcon(): Icon = when (this) {
    0L -> CrownIcon.INSTANCE
    1L -> BrilliantIcon.INSTANCE
    2L -> NoIcon.INSTANCE
    else -> CrownIcon.INSTANCE
}
