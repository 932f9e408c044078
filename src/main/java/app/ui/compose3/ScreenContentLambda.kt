/*
 * Defers a composable call: the stored arguments wait until the Compose runtime invokes this
 * Function2 with a Composer, and kind then picks which screen function receives them. The
 * secondary constructors fill the seven untyped slots in a fixed order. invoke casts each slot
 * back and rebuilds the callee's parameter list, sometimes in a different order from the slots.
 * content always goes through unchanged, and the stored changed and flags are forwarded on every
 * call. All fields are vals, so every invoke repeats the same call with the same inputs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.lifecycle.a0_2
import app.animation.VisibilityTransition
import app.lanlero.WebViewBridge
import app.banners.LanleRoScreen
import app.checks.ValueChecks
import app.compose.ComposableContent
import app.debug2.DebugBannerType
import app.debug2.DebugPanelInfoUiModel
import app.debugpanel.DebugPanelScreen
import app.layout.LayoutModifier
import app.monetization.MonetizationBannerScreen
import app.paywall.MonetizationRender
import app.permission2.NotificationUiModel
import app.screens.CatalogScreens
import app.screens.VisibilityAnimations
import app.theme.args.ComposeHelpers
import app.wallpapers.WallpaperListScreen
import com.cyridex.themify.feature.banner.debug.panel.DebugPanelViewModel
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

class ScreenContentLambda(
    val first: Any?,
    val content: Function1<Any?, Unit>,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1 keeps the parameter order: render and panelInfo fill first and second, bannerType
     * fills third, and the four actions fill fourth to seventh. This is the order in which
     * debugPanelContent receives them.
     */
    constructor(
        render: MonetizationRender,
        panelInfo: DebugPanelInfoUiModel,
        bannerType: DebugBannerType,
        onFirstAction: Function0<Unit>,
        onSecondAction: Function0<Unit>,
        onThirdAction: Function0<Unit>,
        onFourthAction: Function0<Unit>,
        content: Function1<Any?, Unit>,
        changed: Int,
        flags: Int,
    ) : this(
        render,
        content,
        panelInfo,
        bannerType,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        onFourthAction,
        changed,
        flags,
        1,
    )

    /**
     * Kind 4 reorders the arguments: secondSlot goes to third, onThirdAction to fourth, firstSlot
     * to fifth, viewModel to sixth and itemContent to seventh. invoke reads them back as first,
     * second, seventh, fifth, third, fourth, content, sixth, which restores this constructor's
     * order.
     */
    constructor(
        onFirstAction: Function0<Unit>,
        onSecondAction: Function0<Unit>,
        itemContent: ComposableContent,
        firstSlot: Function2<Any?, Any?, Unit>,
        secondSlot: Function2<Any?, Any?, Unit>,
        onThirdAction: Function0<Unit>,
        content: Function1<Any?, Unit>,
        viewModel: WallpaperListCatalogViewModel,
        changed: Int,
        flags: Int,
    ) : this(
        onFirstAction,
        content,
        onSecondAction,
        secondSlot,
        onThirdAction,
        firstSlot,
        viewModel,
        itemContent,
        changed,
        flags,
        4,
    )

    /**
     * Kind 3 stores secondSlot in first and firstSlot in fifth, so invoke passes fifth before
     * first to themeListCatalog. The three actions sit in second to fourth, owner in sixth and
     * viewModel in seventh.
     */
    constructor(
        firstSlot: Function2<Any?, Any?, Unit>,
        secondSlot: Function2<Any?, Any?, Unit>,
        onFirstAction: Function0<Unit>,
        onSecondAction: Function0<Unit>,
        onThirdAction: Function0<Unit>,
        content: Function1<Any?, Unit>,
        owner: a0_2,
        viewModel: ThemeListCatalogViewModel,
        changed: Int,
        flags: Int,
    ) : this(
        secondSlot,
        content,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        firstSlot,
        owner,
        viewModel,
        changed,
        flags,
        3,
    )

    /**
     * Kind 5 keeps the order except for onFifthAction, which is stored in seventh and passed after
     * content, matching notificationBanner's parameter list.
     */
    constructor(
        notification: NotificationUiModel,
        modifier: LayoutModifier,
        onFirstAction: Function0<Unit>,
        onSecondAction: Function0<Unit>,
        onThirdAction: Function0<Unit>,
        onFourthAction: Function0<Unit>,
        content: Function1<Any?, Unit>,
        onFifthAction: Function0<Unit>,
        changed: Int,
        flags: Int,
    ) : this(
        notification,
        content,
        modifier,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        onFourthAction,
        onFifthAction,
        changed,
        flags,
        5,
    )

    override fun invoke(composer: Composer, changedRaw: Int) {
        // The lowest bit is forced on before ComposeHelpers.updateChangedFlags, so a stored
        // changed of 6 goes in as 7. Each callee receives the result of that call, not the stored
        // field.
        val changed = ComposeHelpers.updateChangedFlags(this.changed or 1)
        val flags = this.flags

        // Kinds 0 and 2 have no dedicated constructor and are built through the primary one. Any
        // kind outside 0..5 goes to lanleRo. A slot holding the wrong type, or null where a
        // non-null type is cast, throws when invoke runs, not at construction.
        when (kind) {
            0 -> {
                // sixth is only handed to ValueChecks.check and never reaches animatedEnterExit,
                // while the predicate in fifth and the content in seventh do.
                val value0 = first as VisibilityTransition
                val value1 = second as LayoutModifier
                val value2 = third as EnterAnimation
                val value3 = fourth as ExitAnimation
                val value4 = fifth as Function2<Any?, Any?, Boolean>
                ValueChecks.check(sixth)
                VisibilityAnimations.animatedEnterExit(
                    value0,
                    content,
                    value1,
                    value2,
                    value3,
                    value4,
                    seventh as ComposableContent,
                    composer,
                    changed,
                    flags,
                )
            }
            1 -> {
                DebugPanelScreen.debugPanelContent(
                    first as MonetizationRender,
                    second as DebugPanelInfoUiModel,
                    third as DebugBannerType,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as Function0<Unit>,
                    content,
                    composer,
                    changed,
                    flags,
                )
            }
            2 -> {
                // Through the primary constructor, this branch expects one action in first, three
                // more in second to fourth, the a0_2 owner in fifth, and the two view models in
                // sixth and seventh.
                MonetizationBannerScreen.monetizationBanner(
                    first as Function0<Unit>,
                    content,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as a0_2,
                    sixth as MonetizationBannerViewModel,
                    seventh as DebugPanelViewModel,
                    composer,
                    changed,
                    flags,
                )
            }
            3 -> {
                CatalogScreens.themeListCatalog(
                    fifth as Function2<Any?, Any?, Unit>,
                    first as Function2<Any?, Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    content,
                    sixth as a0_2,
                    seventh as ThemeListCatalogViewModel,
                    composer,
                    changed,
                    flags,
                )
            }
            4 -> {
                WallpaperListScreen.wallpaperListCatalog(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    seventh as ComposableContent,
                    fifth as Function2<Any?, Any?, Unit>,
                    third as Function2<Any?, Any?, Unit>,
                    fourth as Function0<Unit>,
                    content,
                    sixth as WallpaperListCatalogViewModel,
                    composer,
                    changed,
                    flags,
                )
            }
            5 -> {
                CatalogScreens.notificationBanner(
                    first as NotificationUiModel,
                    second as LayoutModifier,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    content,
                    seventh as Function0<Unit>,
                    composer,
                    changed,
                    flags,
                )
            }
            else -> {
                // The fallback reads first as a WebViewBridge and the remaining slots as
                // callbacks. fifth and sixth take two arguments, and second, third, fourth and
                // seventh take one.
                LanleRoScreen.lanleRo(
                    first as WebViewBridge,
                    content,
                    second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function2<Any?, Any?, Unit>,
                    sixth as Function2<Any?, Any?, Unit>,
                    seventh as Function1<Any?, Unit>,
                    composer,
                    changed,
                    flags,
                )
            }
        }
    }
}
