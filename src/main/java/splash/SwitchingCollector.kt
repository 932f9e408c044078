/*
 * Adapts one downstream FlowCollector so that a single class can serve many flows. The integer
 * chosen at construction picks one branch on every emit, and that branch filters values, maps them
 * to navigation, fragment or screen-awake commands, or forwards a whole inner flow. Emit casts
 * each value to the type its branch expects and forwards at most one object per call, except case
 * 14, which forwards everything the inner flow produces.
 */
package splash

import ads2.AdsState as AdsStatus
import app.billing.session.PlanType
import app.fragment.FragmentReplaceOp
import app.fragment.KeepScreenOffEvent
import app.fragment.KeepScreenOnEvent
import app.fragment.RemoveFragmentCommand
import timber.log.Timber
import event.OnceValue
import kotlinx.coroutines.flow.emitAll
import app.wallpaper3.MonetizationParams
import banner2.FragmentAction
import banner2.Remove as RemoveFragmentAction
import banner2.Replace as ReplaceFragmentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.navigation2.OpenCatalog.INSTANCE as OpenCatalog
import app.navigation2.OpenNativeMonetizationBanner as OpenNativeBanner
import app.navigation2.OpenFenveLix.INSTANCE as OpenFenveLix
import app.navigation2.PrepareFenveLix.INSTANCE as PrepareFenveLix
import placement.Blocked
import premium.DontSkip
import premium.PlacementSkip as PlacementAction
import placement.PlacementState
import premium.Skip.INSTANCE as Skip
import screenawake.ApplicationSettings
import screenawake.Disabled.INSTANCE as Disabled
import screenawake.Enabled.INSTANCE as Enabled
import screenawake.Unknown
import screenawake.Unknown.INSTANCE as UnknownSetting
import session.SessionActive
import app.lanlero.WebViewBridge

/**
 * Forwards values to [collector] after the filtering or mapping selected by [caseIndex].
 */
class SwitchingCollector(
    private val collector: FlowCollector<*>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Every value of flow goes straight to collector, unfiltered (emitAll: a collector that only
     * rethrows an earlier failure throws it and flow is never collected).
     */
    suspend fun collectUpstream(flow: Flow<Any?>) {
        @Suppress("UNCHECKED_CAST") (collector as FlowCollector<Any?>).emitAll(flow)
    }

    /**
     * A value of a type other than the branch expects, or null where a type is required, makes the
     * cast throw instead of being dropped; unlisted indexes forward every non-null value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // true maps to PrepareFenveLix and false to OpenCatalog.
            0 -> (collector as FlowCollector<Any?>).emit(if (value as Boolean) PrepareFenveLix else OpenCatalog)
            // Only the Blocked placement state passes; every other state is dropped.
            1 -> if ((value as PlacementState) == Blocked) (collector as FlowCollector<Any?>).emit(value)
            // The state's content is ignored: each value becomes one OpenFenveLix.
            2 -> {
                val state = value as PlacementState
                (collector as FlowCollector<Any?>).emit(OpenFenveLix)
            }
            3 -> {
                val action = value as PlacementAction
                // A debug log line is written on both branches before the command is emitted.
                val command = when (action) {
                    is DontSkip -> {
                        val placementId = action.placementId.key()
                        Timber.d(null as String?)
                        // The placement id's key becomes the monetization parameters of the banner
                        // to open.
                        OpenNativeBanner(MonetizationParams(placementId))
                    }
                    Skip -> {
                        Timber.d(null as String?)
                        OpenCatalog
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            // Cases 4 to 8 are plain filters: the original value passes unchanged only when its
            // flag or check holds.
            4 -> if ((value as AdsStatus).isEnabled) (collector as FlowCollector<Any?>).emit(value)
            // For example 0.5 passes, while 0, negative numbers and NaN fail the comparison and
            // are dropped.
            5 -> if ((value as Number).toFloat() > 0.0f) (collector as FlowCollector<Any?>).emit(value)
            6 -> {
                val bridge = value as WebViewBridge
                if (bridge.isAvailable()) (collector as FlowCollector<Any?>).emit(value)
            }
            7 -> if ((value as PlanType).isPremium) (collector as FlowCollector<Any?>).emit(value)
            8 -> {
                val session = value as SessionActive
                if (session.isActive) (collector as FlowCollector<Any?>).emit(value)
            }
            // Replace keeps its view id and the fragment taken from its reference; Remove carries
            // only the fragment.
            9 -> {
                val action = value as FragmentAction
                val command = when (action) {
                    is ReplaceFragmentAction -> FragmentReplaceOp(action.viewId, action.fragmentReference.get())
                    is RemoveFragmentAction -> RemoveFragmentCommand(action.fragmentReference.get())
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            // Dropping Unknown here means a flow sent through case 10 before case 11 never reaches
            // case 11's exception.
            10 -> if ((value as ApplicationSettings) !is Unknown) (collector as FlowCollector<Any?>).emit(value)
            11 -> {
                val settings = value as ApplicationSettings
                val command = when (settings) {
                    Enabled -> KeepScreenOnEvent
                    Disabled -> KeepScreenOffEvent
                    UnknownSetting -> throw IllegalArgumentException("Wrong keep screen on type = $settings")
                    else -> throw NoWhenBranchMatchedException()
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            // Inverse filter: only false passes, and true is dropped.
            12 -> if (!(value as Boolean)) (collector as FlowCollector<Any?>).emit(value)
            // A OnceValue delivers its payload only the first time it arrives. The flag is set
            // before emitting, so a second emission of the same object forwards nothing, and
            // neither does one whose payload is null.
            13 -> {
                val event = value as OnceValue
                val next = if (!event.consumed) {
                    event.consumed = true
                    event.value
                } else {
                    null
                }
                if (next != null) (collector as FlowCollector<Any?>).emit(next)
            }
            // The value is itself a flow; its items are emitted in order, and this call suspends
            // until that flow completes.
            14 -> return collectUpstream(value as Flow<Any?>)
            else -> if (value != null) (collector as FlowCollector<Any?>).emit(value)
        }
    }
}
