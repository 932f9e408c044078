package app.banner8

/**
 * Review commands of the banner's web content: the Google Play review page, the native review
 * dialog, or [None] when the content asks for nothing.
 */
enum class ReviewBannerSource : BannerSource {
    GooglePlay,
    NativeDialog,
    None,
}
