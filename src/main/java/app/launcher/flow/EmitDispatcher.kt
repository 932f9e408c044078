/*
 * Funnels values from many Kotlin flows through a single FlowCollector, where the integer `kind`
 * picks the branch and the untyped `owner` and `dependency` slots carry whatever that branch
 * needs. Most branches turn each value into a UI model, a state or a filtered value and re-emit it
 * to a downstream collector held in `owner`. Other branches act on the value instead: they drive
 * Compose animations, update ad load states and reload ads, update a sync store, call listeners or
 * open URLs in a WebView. The larger mapping branches live in private helpers that read the same
 * fields. Each instance therefore serves exactly one branch for its whole life, and the types of
 * `owner` and `dependency` must match what that branch casts them to.
 */
package app.launcher.flow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import access.AccessChecker
import access.AccessDenied
import access.AccessGranted
import access.DefaultGrantSource
import adlayout.CarouselAdLayout
import adlayout.CompactAdLayout
import adlayout.ExpandedAdLayout
import adlayout.GridAdLayout
import adlog.logInterstitialEvent
import app.ads7.AdRevenue
import admodel.BannerAdSlot
import admodel.CarouselNativeAdSlot
import admodel.ContentItemId
import admodel.GridNativeAdSlot
import admodel.MediumNativeAdSlot
import admodel.SmallNativeAdSlot
import adserrors.emitLoadError
import adstate.AdState
import adstext.AdsTextColors
import adstext.AdsTextMapperImpl
import adsunlock.AdsUnlockTexts
import adsunlock.RenderAds
import analytics.EventGate
import appcontext.ContextHolder
import app.ui5.Appearance
import com.hoko.blur.processor.BlurBuilder
import com.hoko.blur.processor.BlurProcessor
import brushes.Gradients
import catalogdata.PremiumAccess
import catalogkeys.CategoryIndex
import catalogmapping.logDebug
import catalogmapping.toCatalogId
import catalogmapping.toContentType
import catalogmapping.toHeader
import catalogui.AccessUiModel
import catalogui.BannerAdUiModel
import catalogui.NativeAdUiModel
import catalogui.WallpaperContentType
import catalogui.WallpaperListUiState
import catalogui.WallpaperSectionUiModel
import catalogui.WallpaperUiModel
import com.hoko.blur.util.Preconditions
import cohorts.Cohort
import cohorts.Cohorts
import colors.LauncherColors
import com.cyridex.themify.core.notifications.service.NotificationReaderService
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.hoko.blur.util.BitmapUtil
import dateformat.DateFormatterImpl
import delivery.EssentialCategory
import delivery.SendPolicy
import eventlog.EventLog
import failures.Failures
import filters.FilterSelection
import fullscreenads.FullscreenAdManager
import fullscreenevents.FullscreenAdEvent
import fullscreenevents.FullscreenAdLoader
import holders.WebViewHolder
import interstitialads.InterstitialAdManager
import interstitialevents.InterstitialAdLoader
import interstitialevents.InterstitialEvent
import itemevents.ItemEvent
import itemkeys.ItemKey
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import launchercells.GridSize
import launcherstate.LauncherData
import launcherui.CellUiModel
import launcherui.LauncherUiState
import ui.model.PreviewImage
import launcherui.SystemBarsUiModel
import launcherui.WidgetUiModel
import launcherui.WidgetVariantUiModel
import launcherui.WidgetsUiState
import logging.Logger
import messagekinds.ControlMessage
import messages.CompletionMessage
import messages.EntryMessage
import messages.RemovalMessage
import messages.TextMessage
import notifications.IncomingNotification
import pager.PageState
import pager.PagerViewModel
import palette.AppColors
import placeholders.Placeholders
import preferences.StoredPreferences
import premium.MonetizationPrice
import premium.PlanClick
import premium.PlanTexts
import premium.PremiumAction
import premium.PremiumClosed
import premium.PremiumConfig
import premium.PremiumTexts
import premium.WeeklyPlan
import premium.YearlyPlan
import premiumtext.PremiumTextColors
import premiumtext.PremiumTextMapperImpl
import purchasehistory.PurchaseHistoryItem
import purchases.PriceInfo
import purchases.Purchase
import purchases.PurchaseType
import revenue.RevenueTier
import app.ads.coordination.AdsCoordinator as RevenueTracker
import rewarded.CancelableRewardedDialog
import rewarded.CohortRewardedDialog
import rewarded.ProgressRewardedDialog
import rewarded.RewardedAds
import rewarded.RewardedStep
import rewardedads.RewardedAdClosed
import rewardedads.RewardedAdManager
import rewardedevents.RewardedAdEvent
import rewardedevents.RewardedAdHolder
import rewardedtext.RewardedDialogMapperImpl
import rewardedtext.RewardedDialogStyle
import ripple.RippleAnimations
import ripple.RippleInstance
import screens.FragmentHolder
import screens.ScreenCommand
import screens.ScreenRequest
import screensize.ScreenSize
import session.ConnectionPhase
import session.SessionError
import session.SessionStatus
import session.SessionUpdate
import settings.SettingsKeys
import settings.SettingsState
import storage.StoredFile
import storage.StoredFileResult
import sync.SyncHandler
import syncconnection.SyncConnection
import syncstatus.SyncStatus
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import tracking.TrackedEvent
import wallpapercatalog.CatalogState
import wallpapers.WallpaperKind
import webcommands.WebCommand
import webscreen.WebScreenController
import webtext.WebCommandText
import app.sync5.WidgetDataSource
import widgetmodel.WidgetData
import widgets.WidgetSize
import widgets.WidgetsData
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour is fixed by `kind` at construction. `owner` is usually the downstream
 * FlowCollector or the object whose state is updated, and `dependency` is a helper such as a
 * mapper, scope, tag or config. Nothing is checked when the object is built. A wrong pairing of
 * kind and arguments shows up only as a ClassCastException on the first emitted value.
 */
@Suppress("UNCHECKED_CAST")
class EmitDispatcher(
    val kind: Int,
    val owner: Any?,
    val dependency: Any?,
) : FlowCollector<Any?> {

    /**
     * Each call re-reads `kind` and runs one branch. Kinds 18 and 20 to 28 hand the raw value to a
     * helper. Kind 24 and any kind without its own branch, including negative numbers and values
     * above 28, go to emitCount, which requires a Number value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 moves an Animatable Offset toward each emitted target. For example, a
                // current value of (0, 100) and a target of (0, 200) start an animation. A target
                // of (50, 100) is snapped to at once because only `y` differs from the current
                // value. Any unspecified offset, on either side, also snaps.
                val target = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Animate only vertical moves between two known positions, otherwise jump
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (dependency as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    // snapTo suspends this emit until it is applied. The animate branch launches
                    // in the scope from `dependency` and returns at once, so the next value can
                    // arrive mid-animation. Compose's Animatable cancels the running animation
                    // when a new animateTo or snapTo starts.
                    animatable.snapTo(target)
                }
            }
            1 -> {
                // Kind 1 drives a ripple. Press adds a ripple in the given scope. Release and
                // Cancel remove the ripple tied to their original press, so that press object must
                // be the one that was added.
                val interaction = value as Interaction
                if (interaction is PressInteraction.Press) {
                    (owner as RippleInstance).addRipple(interaction, dependency as CoroutineScope)
                } else if (interaction is PressInteraction.Release) {
                    (owner as RippleInstance).removeRipple(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    (owner as RippleInstance).removeRipple(interaction.press)
                } else {
                    // Hover, focus and drag interactions share a state-layer list. Each start or
                    // enter event is appended, and each matching end event removes its start
                    // object. The last entry in the list decides which overlay is shown.
                    val ripple = owner as RippleInstance
                    val scope = dependency as CoroutineScope
                    val stateLayer = ripple.stateLayer
                    // Computed before the branch chain because it picks the hovered alpha further
                    // down.
                    val isHover = interaction is HoverInteraction.Enter
                    if (isHover) {
                        stateLayer.interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        stateLayer.interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        stateLayer.interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        stateLayer.interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        stateLayer.interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        stateLayer.interactions.remove(interaction.start)
                    } else {
                        // Any interaction that is not one of the handled hover, focus or drag
                        // types returns here. The state layer and its current interaction stay as
                        // they were.
                        if (interaction !is DragInteraction.Cancel) {
                            return
                        }
                        stateLayer.interactions.remove(interaction.start)
                    }
                    // The newest remaining interaction wins. For example, if focus is in the list
                    // and hover then enters, hover becomes current. When hover exits, focus is
                    // current again. If nothing remains, the result is null and the overlay fades
                    // out.
                    val newInteraction = stateLayer.interactions.lastOrNull()
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.rippleAlpha
                            // The target alpha comes from the interaction just received, not from
                            // `newInteraction`. Only Enter, Focus or drag Start pick their alpha.
                            // An Exit, Unfocus, Stop or Cancel that leaves another entry on top
                            // therefore animates toward 0.0.
                            val targetAlpha = if (isHover) {
                                rippleAlpha.value.hoveredAlpha
                            } else if (interaction is FocusInteraction.Focus) {
                                rippleAlpha.value.focusedAlpha
                            } else if (interaction is DragInteraction.Start) {
                                rippleAlpha.value.draggedAlpha
                            } else {
                                0.0f
                            }
                            // Focus and drag Start get a 45 ms linear tween. Hover and any other
                            // type use the shared default spec.
                            val spec = if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                                } else {
                                    RippleAnimations.defaultSpec
                                }
                            } else {
                                RippleAnimations.defaultSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, spec) }
                        } else {
                            // When the list empties, only a drag Start as the previous interaction
                            // gets the 150 ms linear fade. Because the condition includes
                            // `previous !is DragInteraction.Start`, every other previous value
                            // takes the default spec.
                            val previous = stateLayer.currentInteraction
                            val spec = if (previous is HoverInteraction.Enter || previous is FocusInteraction.Focus || previous !is DragInteraction.Start) {
                                RippleAnimations.defaultSpec
                            } else {
                                TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, spec) }
                        }
                        // This is updated only when the top of the list changed, so a repeat of
                        // the same interaction starts no new animation.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            2 -> {
                // Kind 2 passes a tracked event downstream only if the gate's send policy allows
                // it. Always lets every event through. EssentialOnly lets through only events
                // whose category is an EssentialCategory.
                val collector = owner as FlowCollector<Any?>
                val event = value as TrackedEvent
                // A null send policy throws IllegalStateException from checkNotNull, so the gate
                // must have a policy before any event reaches this collector. Any policy other
                // than the two handled ones throws NoWhenBranchMatchedException.
                val sendPolicy = checkNotNull((dependency as EventGate).sendPolicy)
                val canSend = when (sendPolicy) {
                    SendPolicy.Always -> true
                    SendPolicy.EssentialOnly -> event.category is EssentialCategory
                    else -> throw NoWhenBranchMatchedException()
                }
                // The decision is logged for every event, including ones that are dropped.
                EventLog.log("can send [event = " + event.name + "] -> " + canSend)
                if (canSend) {
                    collector.emit(value)
                }
            }
            3 -> {
                // Kind 3 reacts to interstitial events. LoadingPreparation starts a load and then
                // sets the manager's state to Showing. The other events are logged, and only
                // LoadFailed triggers a further load.
                val event = value as InterstitialEvent
                if (event == InterstitialEvent.LoadingPreparation) {
                    logInterstitialEvent("LoadingPreparation")
                    (owner as InterstitialAdLoader).load()
                    (dependency as InterstitialAdManager).adState.emit(AdState.Showing)
                } else {
                    if (event == InterstitialEvent.DisplayFailed) {
                        logInterstitialEvent("DisplayFailed")
                    } else if (event == InterstitialEvent.Displayed) {
                        logInterstitialEvent("Displayed")
                    } else if (event == InterstitialEvent.Hidden) {
                        logInterstitialEvent("Hidden")
                    } else if (event == InterstitialEvent.Loaded) {
                        logInterstitialEvent("Loaded")
                    } else if (event == InterstitialEvent.LoadedFromCache) {
                        logInterstitialEvent("LoadedFromCache")
                    } else if (event is InterstitialEvent.LoadFailed) {
                        // The load is retried right after each failure, with no delay or retry
                        // limit in this branch.
                        logInterstitialEvent("LoadFailed -> " + event.reason)
                        (owner as InterstitialAdLoader).load()
                    }
                }
            }
            4 -> {
                // Kind 4 maps fullscreen ad events to the manager's AdState: LoadStarted gives
                // Loading, Expired gives NotReady, Loaded gives Ready and Displayed gives Showing.
                // DisplayFailed only reloads and leaves the state unchanged. Hidden reloads and
                // also sets Ready.
                val event = value as FullscreenAdEvent
                if (event == FullscreenAdEvent.LoadStarted) {
                    (owner as FullscreenAdManager).adState.emit(AdState.Loading)
                } else if (event == FullscreenAdEvent.Expired) {
                    (owner as FullscreenAdManager).adState.emit(AdState.NotReady)
                } else if (event == FullscreenAdEvent.Loaded) {
                    (owner as FullscreenAdManager).adState.emit(AdState.Ready)
                } else if (event == FullscreenAdEvent.Displayed) {
                    (owner as FullscreenAdManager).adState.emit(AdState.Showing)
                } else if (event == FullscreenAdEvent.DisplayFailed) {
                    (dependency as FullscreenAdLoader).load()
                } else if (event == FullscreenAdEvent.Hidden) {
                    (dependency as FullscreenAdLoader).load()
                    (owner as FullscreenAdManager).adState.emit(AdState.Ready)
                } else if (event is FullscreenAdEvent.LoadFailed) {
                    (dependency as FullscreenAdLoader).load()
                    // The reload is requested before the state is set. A failure without an error
                    // object becomes NotReady. A failure with an error goes to emitLoadError,
                    // which writes to the same state flow.
                    val error = event.error
                    if (error == null) {
                        (owner as FullscreenAdManager).adState.emit(AdState.NotReady)
                    } else {
                        emitLoadError(error, (owner as FullscreenAdManager).adState)
                    }
                }
            }
            5 -> {
                // Kind 5 mirrors kind 4 for rewarded ads, but reloads go through the holder's
                // rewardedAd. Hidden and Rewarded change no AdState here.
                val event = value as RewardedAdEvent
                if (event == RewardedAdEvent.LoadStarted) {
                    (owner as RewardedAdManager).adState.emit(AdState.Loading)
                } else if (event == RewardedAdEvent.Expired) {
                    (owner as RewardedAdManager).adState.emit(AdState.NotReady)
                } else if (event == RewardedAdEvent.Loaded) {
                    (owner as RewardedAdManager).adState.emit(AdState.Ready)
                } else if (event == RewardedAdEvent.Displayed) {
                    (owner as RewardedAdManager).adState.emit(AdState.Showing)
                } else if (event == RewardedAdEvent.DisplayFailed) {
                    (dependency as RewardedAdHolder).rewardedAd.loadAd()
                } else if (event == RewardedAdEvent.Hidden) {
                    // Closing without a reward reloads the ad, marks the holder's last event as
                    // Expired and posts a close event with the current wall-clock time and a
                    // `false` reward flag.
                    val manager = owner as RewardedAdManager
                    val holder = dependency as RewardedAdHolder
                    holder.rewardedAd.loadAd()
                    holder.setLastEvent(RewardedAdEvent.Expired)
                    manager.closeEvents.post(RewardedAdClosed(System.currentTimeMillis(), false))
                } else if (event == RewardedAdEvent.Rewarded) {
                    // Same sequence as Hidden, except the close event carries `true`, so listeners
                    // can tell a rewarded close from a plain dismissal.
                    val manager = owner as RewardedAdManager
                    val holder = dependency as RewardedAdHolder
                    holder.rewardedAd.loadAd()
                    holder.setLastEvent(RewardedAdEvent.Expired)
                    manager.closeEvents.post(RewardedAdClosed(System.currentTimeMillis(), true))
                } else if (event is RewardedAdEvent.LoadFailed) {
                    (dependency as RewardedAdHolder).rewardedAd.loadAd()
                    // The reload is requested before the state update. A missing error gives
                    // NotReady, and a present error is mapped by emitLoadError.
                    val error = event.error
                    if (error == null) {
                        (owner as RewardedAdManager).adState.emit(AdState.NotReady)
                    } else {
                        emitLoadError(error, (owner as RewardedAdManager).adState)
                    }
                }
            }
            6 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 6 emits the first purchase whose productId equals the string in
                // `dependency`, or null if none matches. Elements are cast to Purchase only until
                // a match is found.
                val purchase = (value as List<*>).firstOrNull { (it as Purchase).productId == dependency as String }
                collector.emit(purchase)
            }
            7 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 7 maps non-null widget data through the source's mapper and forwards null
                // unchanged, so downstream sees null for missing data.
                val widgetData = value as WidgetData?
                val mapped = if (widgetData != null) (dependency as WidgetDataSource).mapper.map(widgetData) else null
                collector.emit(mapped)
            }
            8 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 8 buckets an ad revenue value into a tier. The ranges are checked in
                // ascending order and the first match wins, so a boundary value such as 0.5 is
                // taken by the earlier check if isInRange accepts it there.
                val revenue = (value as AdRevenue).value
                // For a matched range, the value emitted is whatever reportOnce returns, because
                // it is the last expression of the block. The emitted tier is typed Any? for this
                // reason.
                val tier: Any? = if (RevenueTracker.isInRange(revenue, 0.25, 0.5)) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.UpToHalf) { tracker.sendTierEvent(RevenueTier.UpToHalf) }
                } else if (RevenueTracker.isInRange(revenue, 0.5, 0.75)) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.UpToThreeQuarters) { tracker.sendTierEvent(RevenueTier.UpToThreeQuarters) }
                } else if (RevenueTracker.isInRange(revenue, 0.75, 1.0)) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.UpToOne) { tracker.sendTierEvent(RevenueTier.UpToOne) }
                } else if (RevenueTracker.isInRange(revenue, 1.0, 2.0)) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.UpToTwo) { tracker.sendTierEvent(RevenueTier.UpToTwo) }
                } else if (RevenueTracker.isInRange(revenue, 2.0, 5.0)) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.UpToFive) { tracker.sendTierEvent(RevenueTier.UpToFive) }
                } else if (revenue >= 5.0) {
                    RevenueTracker.logTierReached()
                    val tracker = dependency as RevenueTracker
                    RevenueTracker.reportOnce(RevenueTier.FiveAndAbove) { tracker.sendTierEvent(RevenueTier.FiveAndAbove) }
                } else {
                    // This is reached when no range matched and the revenue is below 5.0, for
                    // example 0.1 or a negative value.
                    RevenueTier.NotReached
                }
                collector.emit(tier)
            }
            9 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 9 pairs each category index with the one FilterSelection captured at
                // construction. Changing the filter needs a new collector.
                collector.emit(Pair(value as CategoryIndex, dependency as FilterSelection))
            }
            10 -> {
                val collector = owner as FlowCollector<Any?>
                val itemId = value as ContentItemId
                // Kind 10 turns an item id into an access state. A granted item always carries
                // DefaultGrantSource here.
                val isAvailable = (dependency as AccessChecker).isAvailable(itemId)
                val state = if (isAvailable) AccessGranted(DefaultGrantSource) else AccessDenied
                collector.emit(state)
            }
            11 -> {
                val collector = owner as FlowCollector<Any?>
                val result = value as StoredFileResult
                var blurred: Bitmap? = null
                // Kind 11 emits a blurred bitmap for a found file, or null for Missing. Any other
                // StoredFileResult subtype throws NoWhenBranchMatchedException.
                if (result != StoredFileResult.Missing) {
                    if (result !is StoredFileResult.Found) {
                        throw NoWhenBranchMatchedException()
                    }
                    // BitmapFactory.decodeFile returns null when the file can't be decoded. The
                    // precondition check below then fails instead of emitting null.
                    val bitmap = BitmapFactory.decodeFile((result.file as StoredFile).path)
                    val applicationContext = ((dependency as ContextHolder).context as Context).applicationContext
                    val builder = BlurBuilder(applicationContext)
                    // The blur settings are fixed here for every value this branch receives. A
                    // sample factor of 1.0 means the image is blurred at full size.
                    builder.mode = 2
                    builder.radius = 10
                    builder.sampleFactor = 1.0f
                    builder.forceCopy = false
                    val processor = BlurProcessor(builder)
                    // Both checks run before any bitmap work. A recycled bitmap is rejected with
                    // the message given.
                    Preconditions.checkNotNull(bitmap, "bitmap == null")
                    Preconditions.checkArgument(!bitmap.isRecycled, "You must input an unrecycled bitmap !")
                    // With forceCopy false, the decoded bitmap itself becomes the blur input, and
                    // nothing else holds it.
                    val input = if (processor.forceCopy) bitmap.copy(bitmap.config, true) else bitmap
                    blurred = input
                    // With a radius of zero or less the step is skipped and the unblurred input is
                    // emitted. The emitted image is whatever the second scaleBitmap call returns.
                    if (processor.radius > 0) {
                        // Blur a downscaled copy, then scale it back up
                        val sampleFactor = processor.sampleFactor
                        val scaled = BitmapUtil.scaleBitmap(input, sampleFactor)
                        processor.blur(scaled)
                        blurred = BitmapUtil.scaleBitmap(scaled, 1.0f / sampleFactor)
                    }
                }
                collector.emit(blurred)
            }
            12 -> {
                val collector = owner as FlowCollector<Any?>
                val notification = value as IncomingNotification
                val service = dependency as NotificationReaderService
                // Kind 12 maps each incoming notification through the service that owns this
                // collector.
                collector.emit(service.toNotificationItem(notification))
            }
            13 -> {
                // Kind 13 applies sync session messages to the handler's store. Entries and
                // removals are tagged with the string in `dependency`, and completions mark a key
                // done. Opened, Idle and text messages are only logged.
                val message = (value as SessionUpdate).message
                if (message is EntryMessage) {
                    Logger.debug()
                    (owner as SyncHandler).store.put(message.key, message.value, dependency as String)
                } else if (message is RemovalMessage) {
                    Logger.debug()
                    (owner as SyncHandler).store.remove(message.key, dependency as String)
                } else if (message == ControlMessage.Closed) {
                    // Closed clears the store first, then cancels and nulls the connection's job
                    // and the handler's own job. Whatever restarts syncing must create both jobs
                    // again.
                    Logger.debug()
                    val handler = owner as SyncHandler
                    handler.store.clear()
                    val connection = handler.connection as SyncConnection
                    connection.job?.cancel(null)
                    connection.job = null
                    handler.job?.cancel(null)
                    handler.job = null
                } else if (message == ControlMessage.Opened) {
                    Logger.debug()
                } else if (message == ControlMessage.Idle) {
                    Logger.debug()
                } else if (message is TextMessage) {
                    Logger.debug()
                } else if (message is CompletionMessage) {
                    Logger.debug()
                    (owner as SyncHandler).store.complete(message.key)
                }
            }
            14 -> {
                // Kind 14 converts a session status into a SyncStatus and reports it to the
                // connection's listener with the tag from `dependency`.
                val status = value as SessionStatus
                val connection = owner as SyncConnection
                val tag = dependency as String
                Logger.debug()
                // A SessionError keeps its message in Failed. Any other status type throws
                // NoWhenBranchMatchedException.
                val syncStatus = when (status) {
                    ConnectionPhase.Connecting -> SyncStatus.Connecting
                    ConnectionPhase.Connected -> SyncStatus.Connected
                    ConnectionPhase.Disconnected -> SyncStatus.Disconnected
                    is SessionError -> SyncStatus.Failed(status.message)
                    else -> throw NoWhenBranchMatchedException()
                }
                connection.listener.onStatus(syncStatus, tag)
            }
            15 -> {
                val collector = owner as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                val code = (pair.first as ScreenRequest).code
                val fragment = pair.second as Fragment
                val holder = dependency as FragmentHolder
                // Kind 15 stores a weak reference only to the first fragment it receives. Later
                // pairs reuse that stored reference even if they carry a different fragment. Once
                // the fragment is collected, the reference's get() returns null.
                if (holder.fragmentRef == null) {
                    holder.fragmentRef = WeakReference(fragment)
                }
                // Emits the request code with the shared reference, so consumers must handle a
                // cleared reference.
                collector.emit(ScreenCommand(code, holder.fragmentRef!!))
            }
            16 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 16 forwards only item events whose key equals the key given at construction
                // and drops the rest.
                if ((value as ItemEvent).key == dependency as ItemKey) {
                    collector.emit(value)
                }
            }
            17 -> {
                val collector = owner as FlowCollector<Any?>
                val priceInfo = value as PriceInfo?
                val pricePerWeek = priceInfo?.weeklyPrice
                // Kind 17 builds both plans from the config. The yearly plan also gets the weekly
                // figure from the price info, which is null when the price info is null. The
                // weekly plan never uses the price info.
                val config = dependency as PremiumConfig
                val yearly = YearlyPlan(config.yearlyPrice, pricePerWeek, config.screenSize)
                val weekly = WeeklyPlan(config.weeklyPrice, config.hasTrial, config.screenSize)
                collector.emit(MonetizationPrice(yearly, weekly))
            }
            // Kind 18 turns a MonetizationPrice, the type kind 17 emits, into styled
            // premium-screen texts.
            18 -> emitPriceState(value)
            19 -> {
                // Kind 19 routes plan clicks: Yearly calls the lambda in `owner`, Weekly calls the
                // lambda in `dependency`, and PremiumClosed does nothing.
                val action = value as PremiumAction
                when (action) {
                    PlanClick.Yearly -> (owner as () -> Unit).invoke()
                    PlanClick.Weekly -> (dependency as () -> Unit).invoke()
                    PremiumClosed -> Unit
                }
            }
            // Kinds 20 to 28 each hand the raw value to a helper that casts it. Kind 24 shares
            // emitCount with the fallback branch, but emitCount tells the two apart by `kind`.
            20 -> emitAdsState(value)
            21 -> emitRewardedState(value)
            22 -> emitWallpapers(value)
            23 -> emitPurchaseHistory(value)
            24 -> emitCount((value as Number).toInt())
            25 -> emitLauncherState(value)
            26 -> emitDockItems(value)
            27 -> emitWebCommand(value)
            28 -> emitSettingsState(value)
            else -> emitCount((value as Number).toInt())
        }
    }

    /**
     * Takes either the pager path for kind 24 or a start-once trigger for every other kind. The
     * `count` is the emitted Number truncated by toInt.
     */
    suspend fun emitCount(count: Int) {
        when (kind) {
            24 -> {
                (owner as (Int) -> Unit).invoke(count)
                val viewModel = dependency as PagerViewModel
                // Passes the raw count to the callback, then stores a page state one larger. For
                // example, a count of 3 gives PageState(4).
                viewModel.pageState.value = PageState(count + 1)
            }
            else -> {
                // A count of zero or less is ignored. The first positive count flips the shared
                // flag and emits START once, and later positive counts are ignored while the flag
                // stays true.
                if (count > 0) {
                    val started = owner as Ref.BooleanRef
                    if (!started.element) {
                        started.element = true
                        (dependency as FlowCollector<SharingCommand>).emit(SharingCommand.START)
                    }
                }
            }
        }
    }

    /**
     * Builds the premium screen's title and the two plan texts from localized strings, then emits
     * them with a top padding chosen by screen size.
     */
    private suspend fun emitPriceState(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val monetizationPrice = value as MonetizationPrice
        val resources = (dependency as PremiumTextMapperImpl).resources
        val title = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    brush = Gradients.gradientOf(PremiumTextColors.titleGradient),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                )
            ) {
                // Uppercasing with Locale.ROOT keeps the result the same on every device locale,
                // whatever the language of the string resource.
                append(resources.getString(R.string.enjoy).uppercase(Locale.ROOT))
            }
            append("\n")
            withStyle(
                SpanStyle(
                    color = PremiumTextColors.accent,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                )
            ) {
                append(resources.getString(R.string.premium_content).uppercase(Locale.ROOT))
            }
        }
        val yearly = monetizationPrice.yearly
        val textColor = AppColors.text
        // Compact screens get 13 sp for the price and label and every other size gets 16 sp. The
        // optional weekly line uses 11 sp or 13 sp.
        val yearlyText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = if (yearly.screenSize == ScreenSize.Compact) 13.sp else 16.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(yearly.price)
            }
            append(" ")
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = if (yearly.screenSize == ScreenSize.Compact) 13.sp else 16.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(resources.getString(R.string.unlock_item_pre_year))
            }
            val pricePerWeek = yearly.pricePerWeek
            // The per-week line and its newline appear only when a weekly price was known, which
            // follows from kind 17's null handling.
            if (pricePerWeek != null) {
                append("\n")
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = if (yearly.screenSize == ScreenSize.Compact) 11.sp else 13.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        letterSpacing = 0.01.em,
                    )
                ) {
                    append(resources.getFormattedString(R.string.only_item_per_week, pricePerWeek))
                }
            }
        }
        val yearlyOption = PlanTexts(yearlyText, resources.getString(R.string.continue_with_purchase))
        val weekly = monetizationPrice.weekly
        // With a trial, the weekly option shows trial text above a formatted price line and uses
        // the free-trial button label. Without one, it shows the price next to a per-week label
        // and uses the purchase label.
        val weeklyOption = if (weekly.hasTrial) {
            val weeklyText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = if (weekly.screenSize == ScreenSize.Compact) 13.sp else 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                        letterSpacing = 0.01.em,
                    )
                ) {
                    append(resources.getString(R.string.three_days_trial))
                }
                append("\n")
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = if (weekly.screenSize == ScreenSize.Compact) 13.sp else 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        letterSpacing = 0.01.em,
                    )
                ) {
                    append(resources.getFormattedString(R.string.then_per_week, weekly.price))
                }
            }
            PlanTexts(weeklyText, resources.getString(R.string.continue_with_try_for_free))
        } else {
            val weeklyText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = if (weekly.screenSize == ScreenSize.Compact) 13.sp else 16.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        letterSpacing = 0.01.em,
                    )
                ) {
                    append(weekly.price)
                }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = textColor,
                        fontSize = if (weekly.screenSize == ScreenSize.Compact) 12.sp else 15.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                        letterSpacing = 0.01.em,
                    )
                ) {
                    append(resources.getString(R.string.unlock_item_per_week))
                }
            }
            PlanTexts(weeklyText, resources.getString(R.string.continue_with_purchase))
        }
        // Padding uses only the yearly plan's screen size: 20 for Wide and ExtraWide, and 36 for
        // every other size.
        val screenSize = monetizationPrice.yearly.screenSize
        val topPadding = if (screenSize == ScreenSize.Wide || screenSize == ScreenSize.ExtraWide) 20 else 36
        collector.emit(PremiumTexts(title, yearlyOption, weeklyOption, topPadding))
    }

    /**
     * Builds the watch-ads unlock texts from a RenderAds value and emits them with the screen size
     * unchanged.
     */
    private suspend fun emitAdsState(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val renderAds = value as RenderAds
        val resources = (dependency as AdsTextMapperImpl).resources
        val title = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    brush = Gradients.gradientOf(AdsTextColors.titleGradient),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                )
            ) {
                append(resources.getString(R.string.enjoy).uppercase(Locale.ROOT))
            }
            append("\n")
            withStyle(
                SpanStyle(
                    color = Color(4293634717L),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                )
            ) {
                append(resources.getString(R.string.premium_content).uppercase(Locale.ROOT))
            }
        }
        val textColor = AppColors.text
        val screenSize = renderAds.screenSize
        val description = buildAnnotatedString {
            // The description joins the watched count, a bold word, a plain word and the remaining
            // count in its own colour. Each styled run is sized by fontSizeFor for the current
            // screen size.
            append(resources.getFormattedString(R.string.watch_ads_video_title, renderAds.watchedCount))
            append(" ")
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = AdsTextMapperImpl.fontSizeFor(screenSize),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(resources.getString(R.string.watch_ads_this_word))
            }
            append(" ")
            append(resources.getString(R.string.watch_ads_item_word))
            append(" ")
            withStyle(
                SpanStyle(
                    color = Color(4290228913L),
                    fontSize = AdsTextMapperImpl.fontSizeFor(screenSize),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(resources.getFormattedString(R.string.left_ads_video_title, renderAds.remainingCount))
            }
        }
        // The unlock line ends with the price string unchanged, so any currency formatting has to
        // be in RenderAds.price already.
        val unlockText = buildAnnotatedString {
            append(resources.getString(R.string.unlock_ads))
            append(" ")
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = AdsTextMapperImpl.fontSizeFor(screenSize),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(resources.getString(R.string.all_ads))
            }
            append(" ")
            append(resources.getString(R.string.unlock_all_items))
            append(" ")
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = AdsTextMapperImpl.fontSizeFor(screenSize),
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_bold)),
                    letterSpacing = 0.01.em,
                )
            ) {
                append(renderAds.price)
            }
        }
        collector.emit(AdsUnlockTexts(title, description, unlockText, screenSize))
    }

    /**
     * Chooses the rewarded dialog by cohort and step. The two cohort variants use the
     * cohort-specific strings and differ only in the cancel label. Control and Default use the
     * mapper's default dialog or a progress dialog.
     */
    private suspend fun emitRewardedState(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val rewardedAds = value as RewardedAds
        val mapper = dependency as RewardedDialogMapperImpl
        // The cohort comes from the key carried in the value, so the same collector can emit
        // different dialog kinds over time.
        val cohort = Cohorts.resolve(rewardedAds.cohortKey)
        val resources = mapper.resources
        val requiredCount = rewardedAds.requiredCount
        val watchedCount = rewardedAds.watchedCount
        val step = rewardedAds.step
        val dialog = when (cohort) {
            Cohort.WithCancel -> {
                val screenSize = rewardedAds.screenSize
                when (step) {
                    RewardedStep.First -> {
                        val title = resources.getString(R.string.cohort_2_rewarded_dialog_title_state_1)
                        val description = buildAnnotatedString {
                            // `requiredCount - (requiredCount - watchedCount)` always equals
                            // watchedCount in Int arithmetic, even on overflow. For example,
                            // required 3 and watched 1 give 3 - 2 = 1.
                            append(
                                resources.getFormattedString(
                                    R.string.cohort_2_rewarded_dialog_description_state_1,
                                    requiredCount - (requiredCount - watchedCount),
                                )
                            )
                        }
                        val buttonText = resources.getString(R.string.cohort_2_rewarded_dialog_button_text_state_1)
                        val cancelText = resources.getString(R.string.cohort_2_rewarded_dialog_title_cancel)
                        // This check has no effect on the result. It only throws for a screen size
                        // outside the listed ones.
                        when (screenSize) {
                            ScreenSize.Normal, ScreenSize.Long, ScreenSize.Tall, ScreenSize.Short, ScreenSize.Wide,
                            ScreenSize.Square, ScreenSize.ExtraWide, ScreenSize.Compact, ScreenSize.Large -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                        CancelableRewardedDialog(rewardedAds.step, title, description, buttonText, cancelText)
                    }
                    RewardedStep.Second -> {
                        val title = resources.getString(R.string.cohort_2_rewarded_dialog_title_state_2)
                        val description = buildAnnotatedString {
                            append(
                                resources.getFormattedString(
                                    R.string.cohort_2_rewarded_dialog_description_state_2,
                                    requiredCount - (requiredCount - watchedCount),
                                )
                            )
                        }
                        val buttonText = resources.getString(R.string.cohort_2_rewarded_dialog_button_text_state_2)
                        val cancelText = resources.getString(R.string.cohort_2_rewarded_dialog_title_cancel)
                        when (screenSize) {
                            ScreenSize.Normal, ScreenSize.Wide, ScreenSize.Large, ScreenSize.Long, ScreenSize.Tall,
                            ScreenSize.Short, ScreenSize.Square, ScreenSize.ExtraWide, ScreenSize.Compact -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                        CancelableRewardedDialog(rewardedAds.step, title, description, buttonText, cancelText)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Same texts as the cancelable cohort but built without a cancel label, and without
            // the screen-size check.
            Cohort.WithoutCancel -> {
                when (step) {
                    RewardedStep.First -> {
                        val title = resources.getString(R.string.cohort_2_rewarded_dialog_title_state_1)
                        val description = buildAnnotatedString {
                            append(
                                resources.getFormattedString(
                                    R.string.cohort_2_rewarded_dialog_description_state_1,
                                    requiredCount - (requiredCount - watchedCount),
                                )
                            )
                        }
                        val buttonText = resources.getString(R.string.cohort_2_rewarded_dialog_button_text_state_1)
                        CohortRewardedDialog(step, title, description, buttonText)
                    }
                    RewardedStep.Second -> {
                        val title = resources.getString(R.string.cohort_2_rewarded_dialog_title_state_2)
                        val description = buildAnnotatedString {
                            append(
                                resources.getFormattedString(
                                    R.string.cohort_2_rewarded_dialog_description_state_2,
                                    requiredCount - (requiredCount - watchedCount),
                                )
                            )
                        }
                        val buttonText = resources.getString(R.string.cohort_2_rewarded_dialog_button_text_state_2)
                        CohortRewardedDialog(step, title, description, buttonText)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // For Control and Default, the first step always uses the mapper's default dialog.
            Cohort.Control, Cohort.Default -> {
                when (step) {
                    RewardedStep.First -> mapper.defaultDialog(rewardedAds)
                    RewardedStep.Second -> {
                        // With no videos remaining, the second step falls back to the default
                        // dialog. Otherwise the remaining count is highlighted. For example,
                        // required 3 and watched 1 format the count 2, and appendProgress then
                        // adds to the same text.
                        if (requiredCount - watchedCount == 0) {
                            mapper.defaultDialog(rewardedAds)
                        } else {
                            val title = resources.getString(R.string.rewarded_dialog_title_state_2)
                            val description = buildAnnotatedString {
                                append(resources.getString(R.string.rewarded_dialog_description_state_2))
                                append(" ")
                                withStyle(
                                    SpanStyle(
                                        color = RewardedDialogStyle.highlightColor,
                                        fontSize = 15.sp,
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                                        letterSpacing = 0.01.em,
                                    )
                                ) {
                                    append(resources.getFormattedString(R.string.left_ads_video_title, requiredCount - watchedCount))
                                }
                                RewardedDialogStyle.appendProgress(this, rewardedAds)
                            }
                            val buttonText = resources.getString(R.string.rewarded_dialog_button_text_state_2)
                            ProgressRewardedDialog(step, title, description, buttonText)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        collector.emit(dialog)
    }

    /**
     * Maps the catalog into wallpaper section models, inserts native and banner ad items at their
     * configured positions and emits the list state.
     */
    private suspend fun emitWallpapers(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val catalogState = value as CatalogState
        val viewModel = dependency as WallpaperListCatalogViewModel
        val catalog = catalogState.catalog
        var items: List<Any> = catalog.content.sections.map { section ->
            val catalogKey = section.catalog
            val id = ContentCatalogIdUiModel.Id(catalogKey.id, catalogKey.name)
            val header = toHeader(catalog.kind)
            // Item ids combine the wallpaper id with the section's catalog id, so the same
            // wallpaper in two sections gets two distinct ids.
            val wallpapers = section.items.map { wallpaper ->
                val itemId = ContentIdUiModel.Id(wallpaper.id.value, catalogKey.id)
                val isLive = catalog.kind == WallpaperKind.Live
                val access = wallpaper.access
                val accessUiModel = AccessUiModel(access.type == PremiumAccess, access.isLocked)
                // Selection is only shown for live wallpapers. Still wallpapers are never marked
                // selected, even if their id matches.
                val isSelected = if (isLive) catalogState.selectedId == itemId else false
                WallpaperUiModel(itemId, wallpaper.preview, accessUiModel, isSelected)
            }.toImmutableList()
            // Any wallpaper kind other than Still or Live throws here, once for each section.
            val contentType = when (catalog.kind) {
                WallpaperKind.Still -> WallpaperContentType.StillWallpapersContent
                WallpaperKind.Live -> WallpaperContentType.LiveWallpapersContent
                else -> throw NoWhenBranchMatchedException()
            }
            WallpaperSectionUiModel(id, header, wallpapers, contentType)
        }
        val kind = catalog.kind
        if (catalog.nativeAds.isNotEmpty()) {
            // Each inserted ad shifts the positions of the following ones by one
            val withAds = ArrayList<Any>()
            withAds.addAll(items)
            var offset = 0
            for (ad in catalog.nativeAds) {
                logDebug("offset wallpapers native ad -> $offset")
                // For example, with five sections and ads at positions 1 and 3, the first ad goes
                // in at 1 and the list grows to 6. The second ad then goes in at 3 + 1 = 4. Ads
                // are placed in list order, so the positions are meant to be ascending.
                val position = ad.id.position + offset
                logDebug(
                    "wallpapers native ad position with offset -> " + position + " position without offset -> " +
                        ad.id.position
                )
                val adItem: Any = when (ad) {
                    is SmallNativeAdSlot -> NativeAdUiModel(toCatalogId(ad), ad.nativeAd, CompactAdLayout, toContentType(kind))
                    is MediumNativeAdSlot -> NativeAdUiModel(toCatalogId(ad), ad.nativeAd, ExpandedAdLayout, toContentType(kind))
                    is GridNativeAdSlot -> NativeAdUiModel(toCatalogId(ad), ad.nativeAd, GridAdLayout(ad.count), toContentType(kind))
                    is CarouselNativeAdSlot -> NativeAdUiModel(toCatalogId(ad), ad.nativeAd, CarouselAdLayout(ad.count), toContentType(kind))
                    is BannerAdSlot -> BannerAdUiModel(toCatalogId(ad), viewModel.bannerAds.adFor(ad.id), toContentType(kind))
                    else -> throw NoWhenBranchMatchedException()
                }
                // The offset grows for every ad, including ads appended at the end because their
                // position was past the list.
                offset++
                if (position < withAds.size) {
                    withAds.add(position, adItem)
                    continue
                }
                // When the position is at or past the current size, the ad goes to the end instead
                // of failing with an index error.
                withAds.add(adItem)
            }
            items = withAds
        }
        // The header is taken from the catalog kind, the same value each section used, and the
        // refreshing flag is copied from the content.
        val state = WallpaperListUiState(toHeader(kind), false, catalog.content.isRefreshing, items.toImmutableList())
        collector.emit(state)
    }

    /**
     * Maps raw purchase records into debug history rows. The formatted date is shown and also used
     * in the row key.
     */
    private suspend fun emitPurchaseHistory(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val viewModel = dependency as DebugPurchaseHistoryViewModel
        val items = (value as List<*>).map { entry ->
            val record = entry as purchases.PurchaseRecord
            val date = (viewModel.dateFormatter as DateFormatterImpl).format(record.purchaseTime)
            // The key is the product id, an underscore and the formatted date, for example
            // `premium_` followed by the formatted date.
            val key = "${record.productId}_$date"
            val type = when (record.type) {
                PurchaseType.InApp -> "InApp"
                PurchaseType.Subscription -> "Subs"
                else -> throw NoWhenBranchMatchedException()
            }
            PurchaseHistoryItem(key, record.productId, date, type)
        }
        collector.emit(items)
    }

    /**
     * Turns launcher data into desktop pages, a dock row and system bar colours. The page count is
     * the number of page entries in the layout.
     */
    private suspend fun emitLauncherState(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val launcherData = value as LauncherData
        val pageCount = launcherData.layout.pages.size
        val layout = launcherData.layout
        val pages = layout.pages.map { entry ->
            entry.value.map { cell ->
                val icon = when (cell.type.ordinal) {
                    // Icons are chosen by the enum ordinal of the cell type, so reordering that
                    // enum changes this mapping. Ordinal 0 loads a real icon, and ordinals 2 to 4
                    // get an empty placeholder bitmap.
                    0 -> LauncherScreenViewModel.iconFor(cell)
                    // A dock-type cell found among desktop pages throws, so the layout must keep
                    // dock cells out of the pages.
                    1 -> throw IllegalArgumentException("Dock cell cannot be in the list for the desktop")
                    2 -> Placeholders.emptyBitmap().asImageBitmap()
                    3, 4 -> Placeholders.emptyBitmap().asImageBitmap()
                    else -> throw NoWhenBranchMatchedException()
                }
                CellUiModel(cell, icon)
            }.toImmutableList()
        }.toImmutableList()
        // Every dock cell gets a real icon regardless of its type.
        val dock = layout.dock.map { cell ->
            CellUiModel(cell, LauncherScreenViewModel.iconFor(cell))
        }.toImmutableList()
        val settings = launcherData.settings
        val color = when (settings.appearance) {
            Appearance.Light -> LauncherColors.light
            Appearance.Dark -> LauncherColors.dark
            else -> throw NoWhenBranchMatchedException()
        }
        // Only Light counts as not dark. Any other appearance already threw above, so here this
        // means Dark.
        val isDark = settings.appearance != Appearance.Light
        collector.emit(LauncherUiState(pageCount, pages, dock, SystemBarsUiModel(color, isDark)))
    }

    /**
     * Builds widget picker items. Each widget lists only the sizes that fit the grid in
     * `dependency`, and extra entries go first.
     */
    private suspend fun emitDockItems(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val widgetsData = value as WidgetsData
        val widgets = widgetsData.widgets.map { widget ->
            val widgetId = widget.id
            val categoryName = widget.style.theme.category.name
            // Only sizes that fit into the launcher grid
            val sizes = listOf(WidgetSize.Small, WidgetSize.Medium, WidgetSize.Large).filter { size ->
                val gridSize = dependency as GridSize
                // A size fits only when both its column and its row count are within the grid's,
                // so a wide but short grid can still reject a size.
                gridSize.columns >= size.columns && gridSize.rows >= size.rows
            }
            // Variant ids use the index in the filtered list, not in the size list. If Small
            // doesn't fit, Medium gets suffix 0.
            val variants = sizes.mapIndexed { index, size ->
                val variantId = widget.id + "_" + index
                // The first preview of the matching size is used, and an empty URL is passed when
                // none exists.
                val preview = widgetsData.previews.firstOrNull { it.size == size }
                val previewUrl = preview?.url ?: ""
                WidgetVariantUiModel(variantId, widget.title, size, PreviewImage(previewUrl))
            }
            WidgetUiModel(widgetId, widget.title, categoryName, variants)
        }
        // Extras are mapped with Failures.unsupported and placed before all widgets in the emitted
        // list.
        val extraItems = widgetsData.extras.map { Failures.unsupported(it) }
        collector.emit(WidgetsUiState(extraItems + widgets))
    }

    /**
     * Not suspending: it acts on the web screen directly and emits nothing downstream.
     */
    private fun emitWebCommand(value: Any?) {
        val command = value as WebCommand
        Logger.debug()
        when (command) {
            is WebCommand.Close -> (owner as WebScreenController).close()
            is WebCommand.Init, is WebCommand.Update, is WebCommand.Theme, is WebCommand.State, is WebCommand.Result -> {
                ((dependency as WebViewHolder).value as WebView?)?.loadUrl(command.url())
            }
            // An Invalid command throws, with the URL passed through WebCommandText.describe in
            // the message. Commands not listed are ignored.
            WebCommand.Invalid -> throw IllegalArgumentException(
                "Wrong web command = " + WebCommandText.describe(command.url())
            )
            else -> Unit
        }
    }

    /**
     * Emits settings holding the saved value, or null when absent. A stored value that isn't a
     * String throws ClassCastException.
     */
    private suspend fun emitSettingsState(value: Any?) {
        val collector = owner as FlowCollector<Any?>
        val preferences = value as StoredPreferences
        collector.emit(SettingsState(preferences.get(SettingsKeys.savedValue) as String?))
    }
}
