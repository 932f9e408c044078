/*
 * Routes each value a flow emits to one of four callbacks. Both modes use the same pattern: close
 * goes to onCloseClick, item to onItemClick, action to onAction and link to onOpenLink. A value of
 * the wrong type makes the cast throw, and the undefined case throws IllegalArgumentException,
 * which fails the collecting coroutine.
 */
package app.theme.args

import app.logging.DebugLog
import app.navigation.args.ContentId
import app.navigation.args.ContentKind
import app.navigation.args.LinkTarget
import app.preview.BannerAction
import app.wallpaper3.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

// mode 0 handles ScreenEvent values, any other mode handles BannerAction values
class ScreenEventDispatcher(
    private val onCloseClick: () -> Unit,
    private val onItemClick: (ContentId, ContentKind, Any?) -> Unit,
    private val onAction: () -> Unit,
    private val onOpenLink: (LinkTarget) -> Unit,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                when (val event = value as ScreenEvent) {
                    ScreenEvent.Close -> onCloseClick()
                    is ScreenEvent.Item -> {
                        // The raw path and kind are wrapped in ContentId and ContentKind, and
                        // extra is passed on unchanged, so it may be null.
                        onItemClick(ContentId(event.path), ContentKind(event.kind), event.extra)
                    }
                    ScreenEvent.Action -> onAction()
                    is ScreenEvent.Link -> {
                        onOpenLink(LinkTarget(event.url))
                    }
                    // Undefined is rejected instead of being ignored, so it stops collection
                    // rather than being silently dropped.
                    ScreenEvent.Undefined -> throw IllegalArgumentException("Wrong Event type = ScreenEvent.Undefined")
                }
            }

            else -> {
                // Only the banner mode logs before it dispatches.
                DebugLog.log()
                when (val action = value as BannerAction) {
                    app.preview.OpenNativeMonetizationBanner -> onCloseClick()
                    is app.preview.ShowPremiumRewardedBanner -> {
                        // The category id takes the position that the path has in the ScreenEvent
                        // mode, so both modes reach onItemClick with the same argument order.
                        onItemClick(ContentId(action.categoryId), ContentKind(action.kind), action.extra)
                    }
                    app.state2.ShowPremiumBanner.INSTANCE -> onAction()
                    is app.state2.OpenFenveLix -> {
                        // The link target is built from the action's instance field.
                        onOpenLink(LinkTarget(action.instance))
                    }
                    app.state2.UndefinedBanner.INSTANCE -> throw IllegalArgumentException("Wrong Event type = ScreenEvent.Undefined")
                }
            }
        }
    }
}
