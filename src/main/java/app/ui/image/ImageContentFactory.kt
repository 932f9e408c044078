/*
 * Maps a fixed integer slot id to the composable drawn for one image load state, so one class can
 * serve as many different slot lambdas. Callers take a preset instance from the companion and call
 * it with two untyped arguments. invoke picks a branch from the index's parity and range, casts
 * the arguments, and hands off to LoadingContent or SuccessContent, which choose the frame
 * composable for that index. The index is fixed at construction, so calls share no mutable state.
 */
package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.avatar.avatarLoadingContent
import app.ui.avatar.avatarSuccessContent
import app.ui.badge.badgeLoadingContent
import app.ui.badge.badgeSuccessContent
import app.ui.banner.bannerLoadingContent
import app.ui.banner.bannerSuccessContent
import app.ui.components.avatar.AvatarFrame
import app.ui.components.avatar.LogoFrame
import app.ui.components.badge.BadgeFrame
import app.ui.components.cover.CoverLoading
import app.ui.components.cover.CoverSuccess
import app.ui.components.frame.BannerFrame
import app.ui.components.frame.FallbackFrame
import app.ui.components.icon.IconFrame
import app.ui.components.placeholder.PlaceholderFrame
import app.ui.components.thumbnail.ThumbnailFrame
import app.ui.fallback.fallbackLoadingContent
import app.ui.fallback.fallbackSuccessContent
import app.ui.icon.iconLoadingContent
import app.ui.icon.iconSuccessContent
import app.ui.logo.logoLoadingContent
import app.ui.logo.logoSuccessContent
import app.ui.thumbnail.thumbnailLoadingContent
import app.ui.thumbnail.thumbnailSuccessContent
import coil.compose.SubcomposeAsyncImageScope
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * SubcomposeAsyncImage slot contents chosen by [index]; even indices up to 16 are
 * loading slots, odd ones up to 17 success slots, and 18 draws the swipe-refresh indicator.
 */
internal class ImageContentFactory(private val index: Int) {

    /**
     * Preset instances, one for each index from 0 to 18. Each even/odd pair shares a frame kind,
     * with the even member used for loading and the odd one for success.
     */
    companion object {
        val loadingPlaceholder = ImageContentFactory(0)
        val successPlaceholder = ImageContentFactory(1)
        val loadingFallback = ImageContentFactory(2)
        val errorFallback = ImageContentFactory(3)
        val loadingIcon = ImageContentFactory(4)
        val successIcon = ImageContentFactory(5)
        val loadingAvatar = ImageContentFactory(6)
        val successAvatar = ImageContentFactory(7)
        val loadingBanner = ImageContentFactory(8)
        val successBanner = ImageContentFactory(9)
        val loadingThumbnail = ImageContentFactory(10)
        val successThumbnail = ImageContentFactory(11)
        val loadingBadge = ImageContentFactory(12)
        val successBadge = ImageContentFactory(13)
        val loadingCover = ImageContentFactory(14)
        val successCover = ImageContentFactory(15)
        val loadingLogo = ImageContentFactory(16)
        val successLogo = ImageContentFactory(17)
        val fallbackImage = ImageContentFactory(18)
    }

    /**
     * Reached from invoke only for odd indices 1 to 17, after the untyped arguments have been cast
     * to the success slot types.
     */
    @Composable
    fun SuccessContent(
        scope: SubcomposeAsyncImageScope,
        successState: c8.d_2
    ) {
        // Only odd indices 1 through 15 have their own branch. Any other index, including 17 for
        // successLogo, falls to the logo frame, so index 15 gives CoverSuccess while 17 gives
        // LogoFrame(logoSuccessContent).
        when (index) {
            1 -> PlaceholderFrame(placeholderSuccessContent)
            3 -> FallbackFrame(fallbackSuccessContent)
            5 -> IconFrame(iconSuccessContent)
            7 -> AvatarFrame(avatarSuccessContent)
            9 -> BannerFrame(bannerSuccessContent)
            11 -> ThumbnailFrame(thumbnailSuccessContent)
            13 -> BadgeFrame(badgeSuccessContent)
            15 -> CoverSuccess()
            else -> LogoFrame(logoSuccessContent)
        }
    }

    /**
     * Loading counterpart of SuccessContent, reached from invoke for even indices 0 to 16.
     */
    @Composable
    fun LoadingContent(
        scope: SubcomposeAsyncImageScope,
        loadingState: c8.e_2
    ) {
        // Even indices 0 through 14 map to their own frames. Index 16 and any other value reach
        // the logo loading frame, so loadingLogo gives LogoFrame(logoLoadingContent).
        when (index) {
            0 -> PlaceholderFrame(placeholderLoadingContent)
            2 -> FallbackFrame(fallbackLoadingContent)
            4 -> IconFrame(iconLoadingContent)
            6 -> AvatarFrame(avatarLoadingContent)
            8 -> BannerFrame(bannerLoadingContent)
            10 -> ThumbnailFrame(thumbnailLoadingContent)
            12 -> BadgeFrame(badgeLoadingContent)
            14 -> CoverLoading()
            else -> LogoFrame(logoLoadingContent)
        }
    }

    /**
     * Entry point for slot callers. Both arguments are untyped, so their runtime types must match
     * the branch chosen by index, or the casts throw ClassCastException.
     */
    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        // Indices 0 to 17 go to the image slots by parity. Index 18 and any index outside 0..17
        // take the else branch, which expects a SwipeRefreshState and a Dp, so fallbackImage draws
        // the refresh indicator.
        when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16 ->
                LoadingContent(first as SubcomposeAsyncImageScope, second as c8.e_2)
            1, 3, 5, 7, 9, 11, 13, 15, 17 ->
                SuccessContent(first as SubcomposeAsyncImageScope, second as c8.d_2)
            else -> SwipeRefreshIndicator(first as SwipeRefreshState, second as Dp)
        }
    }
}
