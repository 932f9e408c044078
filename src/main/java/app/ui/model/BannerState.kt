package app.ui.model

/** What a wallpaper category screen opens next: nothing, a preview, the onboarding or a monetization banner. */
interface BannerState
