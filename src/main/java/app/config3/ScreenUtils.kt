package app.config3

/** String helper of the decompiled value classes' toString. */
object ScreenUtils {

    /** [prefix], then [value], then [suffix], e.g. "BannerViewId(value=" + 3 + ")". */
    @JvmStatic
    fun concatenate(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
