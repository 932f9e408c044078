package app.banner8

/** Whether the banner container is shown or closed. */
enum class BannerVisibility {
    Visible,
    Hidden,
}

/** The banner container's visibility, under the name the banner filters use. */
typealias BannerVisibilityState = BannerVisibility
