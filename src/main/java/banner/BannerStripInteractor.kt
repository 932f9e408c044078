package banner

import app.ads.config.AdLoaderHolder
import app.ads7.ToggleFlag
import app.main.PreviewTarget

/*
 * The names under which the banner strip's steps (BannerStripLoadCoroutine,
 * BannerStripRefreshCoroutine) call the ads facade's banner members (app.main.PreviewRepository).
 */

/** The remote config's banner toggle of [placement] (the repository's setTarget). */
internal suspend fun AdLoaderHolder.getBannerToggle(placement: PreviewTarget): ToggleFlag =
    setTarget(placement) as ToggleFlag

/** An ad loads into the current banner; nothing happens while there is none (the repository's preload). */
internal suspend fun AdLoaderHolder.refreshBanner() {
    preload()
}

/** The current banner's auto refresh runs again (the repository's reload). */
internal suspend fun AdLoaderHolder.fetchCatalog() {
    reload()
}
