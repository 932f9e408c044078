/*
 * Pairs an ad type with a banner action, each defaulting to an undefined instance.
 */
package app.banner5

import app.ads.banner.UndefinedAdType
import app.theme.args.ComposeHelpers

data class StripUiModel(
    val from: ComposeHelpers = UndefinedAdType.INSTANCE,
    val screenEvent: BannerAction = UndefinedBanner.INSTANCE,
)
