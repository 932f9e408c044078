package splash

import ads.AdsStatus
import app.billing.session.PlanType
import app.fragment.FragmentReplaceOp
import app.fragment.KeepScreenOffEvent
import app.fragment.KeepScreenOnEvent
import app.fragment.RemoveFragmentCommand
import d40.b_2
import event.OnceValue
import f20.e2_2
import banner2.FragmentAction
import banner2.RemoveFragmentAction
import banner2.ReplaceFragmentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.navigation2.OpenCatalog
import app.navigation2.OpenNativeBanner
import app.navigation2.OpenFenveLix
import app.navigation2.PrepareFenveLix
import placement.Blocked
import premium.DontSkip
import placement.PlacementAction
import placement.PlacementState
import premium.Skip
import screenawake.ApplicationSettings
import screenawake.Disabled
import screenawake.Enabled
import screenawake.Unknown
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
     * When collector is an e2_2, its a is thrown and flow is never collected; otherwise every
     * value of flow goes straight to collector, unfiltered.
     */
    suspend fun collectUpstream(flow: Flow<Any?>) {
        when (val upstream = collector) {
            is e2_2 -> throw upstream.a
            else -> @Suppress("UNCHECKED_CAST") flow.collect(upstream as FlowCollector<Any?>)
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // true maps to PrepareFenveLix and false to OpenCatalog.
            0 -> (collector as FlowCollector<Any?>).emit(if (value as Boolean) PrepareFenveLix else OpenCatalog)
            // Only Blocked passes; every other state is dropped.
            1 -> if ((value as PlacementState) == Blocked) (collector as FlowCollector<Any?>).emit(value)
            // The state's content is ignored: each value becomes one OpenFenveLix.
            2 -> {
                val state = value as PlacementState
                (collector as FlowCollector<Any?>).emit(OpenFenveLix)
            }
            3 -> {
                val action = value as PlacementAction
                // b_2.a.a() runs on both branches before the command is emitted.
                val command = when (action) {
                    is DontSkip -> {
                        val placementId = action.placementId.id()
                        b_2.a.a()
                        OpenNativeBanner(placementId)
                    }
                    Skip -> {
                        b_2.a.a()
                        OpenCatalog
                    }
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            4 -> if ((value as AdsStatus).isLoaded) (collector as FlowCollector<Any?>).emit(value)
            // Only strictly positive values pass; for example 0.5 passes, while 0 and negatives
            // are dropped.
            5 -> if ((value as Number).toFloat() > 0.0f) (collector as FlowCollector<Any?>).emit(value)
            6 -> {
                val bridge = value as WebViewBridge
                if (bridge.isReady) (collector as FlowCollector<Any?>).emit(value)
            }
            7 -> if ((value as PlanType).isPremium) (collector as FlowCollector<Any?>).emit(value)
            8 -> {
                val session = value as SessionActive
                if (session.isActive) (collector as FlowCollector<Any?>).emit(value)
            }
            9 -> {
                val action = value as FragmentAction
                val command = when (action) {
                    is ReplaceFragmentAction -> FragmentReplaceOp(action.viewId, action.fragmentReference.get())
                    is RemoveFragmentAction -> RemoveFragmentCommand(action.fragmentReference.get())
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            // Drops Unknown, the one setting case 11 rejects with an exception.
            10 -> if ((value as ApplicationSettings) !is Unknown) (collector as FlowCollector<Any?>).emit(value)
            11 -> {
                val settings = value as ApplicationSettings
                val command = when (settings) {
                    Enabled -> KeepScreenOnEvent
                    Disabled -> KeepScreenOffEvent
                    // Reaching this throws IllegalArgumentException instead of emitting.
                    Unknown -> throw IllegalArgumentException("Wrong keep screen on type = $settings")
                }
                (collector as FlowCollector<Any?>).emit(command)
            }
            // Passes only false.
            12 -> if (!(value as Boolean)) (collector as FlowCollector<Any?>).emit(value)
            13 -> {
                val event = value as OnceValue
                // A OnceValue is delivered at most once: the first emit marks it consumed, and
                // later emits of the same object send nothing. A null payload is never emitted but
                // still gets consumed.
                val next = if (!event.consumed) {
                    event.consumed = true
                    event.value
                } else {
                    null
                }
                if (next != null) (collector as FlowCollector<Any?>).emit(next)
            }
            // The value is itself a flow; it is collected here, so emit returns only when that
            // flow completes.
            14 -> return collectUpstream(value as Flow<Any?>)
            else -> if (value != null) (collector as FlowCollector<Any?>).emit(value)
        }
    }
}
