/*
 * Stores the arguments for the rewarded banner content, a content card, the wallpaper catalog
 * category screen or the splash screen. Each public constructor fixes the kind and packs its
 * arguments into seven slots, two of them typed as () -> Unit, in an order chosen for that kind.
 * render unpacks the slots with casts and restores each target's parameter order. The private
 * primary constructor keeps kind and slot layout in step, and the unchecked casts depend on that.
 * changed and defaults are stored alongside the arguments.
 */
package app.banner.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import cards.CardModel
import catalog.WallpaperListCatalogCategoryScreen
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import com.cyridex.themify.feature.splash.SplashViewModel
import components.ContentCard
import entry.EntrySource
import splash.SplashScreen

// Re-runs one of four composables with the arguments it captured; [kind] selects which one.
class RewardedBannerContentLambda private constructor(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
    val arg3: Any,
    val arg4: () -> Unit,
    val arg5: () -> Unit,
    val arg6: Any,
    val arg7: Any,
    val changed: Int,
    val defaults: Int,
) {

    /**
     * Kind 0: arguments stay in slot order, and render passes all of them straight to
     * RewardedBannerContent. Because of this, its lifecycleOwner and viewModel defaults are never
     * used.
     */
    constructor(
        categoryId: String,
        previewId: String,
        from: EntrySource,
        onDismissRewardedBannerListener: () -> Unit,
        onCloseRewardedBannerClick: () -> Unit,
        lifecycleOwner: LifecycleOwner,
        viewModel: RewardedBannerViewModel,
        changed: Int,
        defaults: Int,
    ) : this(
        0,
        categoryId,
        previewId,
        from,
        onDismissRewardedBannerListener,
        onCloseRewardedBannerClick,
        lifecycleOwner,
        viewModel,
        changed,
        defaults,
    )

    /**
     * Kind 2: the two composable slots go in arg2 and arg3 and firstAction goes in arg4. render
     * must therefore pass arg4 before arg2 to match the screen's parameter order.
     */
    constructor(
        categoryId: String,
        firstAction: () -> Unit,
        firstSlot: @Composable () -> Unit,
        secondSlot: @Composable () -> Unit,
        secondAction: () -> Unit,
        itemAction: (String) -> Unit,
        viewModel: WallpaperListCatalogCategoryViewModel,
        changed: Int,
        defaults: Int,
    ) : this(
        2,
        categoryId,
        firstSlot,
        secondSlot,
        firstAction,
        secondAction,
        itemAction,
        viewModel,
        changed,
        defaults,
    )

    /**
     * Kind 3: firstAction and secondAction take the typed slots arg4 and arg5. The third, fourth
     * and result actions sit in arg1 to arg3 and need casts.
     */
    constructor(
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        resultAction: (String) -> Unit,
        fifthAction: () -> Unit,
        viewModel: SplashViewModel,
        changed: Int,
        defaults: Int,
    ) : this(
        3,
        thirdAction,
        fourthAction,
        resultAction,
        firstAction,
        secondAction,
        fifthAction,
        viewModel,
        changed,
        defaults,
    )

    /**
     * Kind 1: itemAction goes in arg6 and secondAction in arg5. render swaps them back so that
     * ContentCard receives itemAction before secondAction.
     */
    constructor(
        card: CardModel,
        firstSlot: @Composable () -> Unit,
        secondSlot: @Composable () -> Unit,
        firstAction: () -> Unit,
        itemAction: (String) -> Unit,
        secondAction: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(
        1,
        card,
        firstSlot,
        secondSlot,
        firstAction,
        secondAction,
        itemAction,
        modifier,
        changed,
        defaults,
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Any kind other than 0, 1 or 2 falls to the splash branch.
        when (kind) {
            0 -> RewardedBannerComposables.RewardedBannerContent(
                arg1 as String,
                arg2 as String,
                arg3 as EntrySource,
                arg4,
                arg5,
                arg6 as LifecycleOwner,
                arg7 as RewardedBannerViewModel,
            )

            1 -> ContentCard(
                arg1 as CardModel,
                arg2 as @Composable () -> Unit,
                arg3 as @Composable () -> Unit,
                arg4,
                arg6 as (String) -> Unit,
                arg5,
                arg7 as Modifier,
            )

            2 -> WallpaperListCatalogCategoryScreen(
                arg1 as String,
                arg4,
                arg2 as @Composable () -> Unit,
                arg3 as @Composable () -> Unit,
                arg5,
                arg6 as (String) -> Unit,
                arg7 as WallpaperListCatalogCategoryViewModel,
            )

            else -> SplashScreen(
                arg4,
                arg5,
                arg1 as () -> Unit,
                arg2 as () -> Unit,
                arg3 as (String) -> Unit,
                arg6 as () -> Unit,
                arg7 as SplashViewModel,
            )
        }
    }
}
