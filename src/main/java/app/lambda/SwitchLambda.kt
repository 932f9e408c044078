/*
 * A zero-argument callable that picks one of many unrelated actions by caseId and reads source,
 * context and payload as different types in each case. invoke runs cases 0 to 3, 12 and 13 itself.
 * It hands 4 to 11 to runAction, which returns Unit, and sends 14 and any other id to
 * cleanedChain. No types are checked at construction, so a wrong argument only fails with
 * ClassCastException when invoke runs. Every case reads its state at call time, so repeated calls
 * can return different results.
 */
package app.lambda

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.t2
import attach.OnAttachListener
import billing.ProductId
import billing.ProductType
import kotlinx.coroutines.CoroutineScope as g0_2
import descriptors.ClassifierRef
import deserialization.SerializerHolder
import foundation.ContentPreviewDao
import functions.AvailableModelHolder
import functions.ItemContent
import geometry.Offsets
import app.grid.model.Cell
import app.grid.model.CellType
import app.home.Application2
import app.home.ApplicationWithoutRemove
import material.ExpandState
import material.PanelState
import material.Phase
import material.SetExpanded
import app.home.CellMenu
import metadata.Metadata
import ui.model.AvailableUIModel
import network.ChainHolder
import network.ConfigHolder
import network.ConnectionHolder
import node.LayoutNodeRef
import node.ListHolder
import node.ViewOwner
import offsets.OffsetUtils
import pager.LazyItemRenderer
import pooling.PoolingViews
import reflection.JavaClassWrapper
import reflection.JvmClassMapping
import reflection.KotlinReflectionException
import reflection.ReflectedType
import runtime.MutableStateRef
import runtime.SnapshotValue
import scrolling.ScrollRequest
import serialization.Deserializer
import serialization.ProtoDecoder
import settings.SettingsEvent
import statehelpers.StateCallbacks
import app.themelist.CoroutineUtils
import types.SupertypeOwner
import uilayout.LayoutCoordinatesRef
import unit.SizeCompare
import java.io.ByteArrayInputStream
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class SwitchLambda(
    val source: Any,
    val context: Any,
    val payload: Any,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (caseId) {
        0 -> run {
            val value = (source as MutableStateRef).value as AnimationRunning
            val itemScope = context as ItemScope
            // Builds a ContentPreviewDao from the item's current nearest range and the state
            // value. It then passes that, the item scope, the value and the payload to
            // MonetizationContent.
            MonetizationContent(itemScope, value, (payload as ContentBlocked), ContentPreviewDao(
                itemScope.position.nearestRangeState.value as IntRange,
                value,
            ))
        }
        // Both state values and the integer from invoking payload are read fresh on every call.
        1 -> LazyItemRenderer((source as MutableStateRef).value as ItemContent, (context as MutableStateRef).value as Function1<*, *>, ((payload as Function0<*>).invoke() as Number).toInt())
        2 -> {
            // If rectOf returns null, the whole case yields null. Otherwise the parent bounds are
            // shifted against the destination offset: an offset of (10, 20) translates them by
            // (-10, -20).
            c0.l_2.rectOf((source as c0.l_2), (context as LayoutCoordinatesRef), payload as Function0<*>)?.let { parentBounds ->
                val request = (source as c0.l_2).responder as ScrollRequest
                // A container size of 0L makes check throw IllegalStateException with this
                // message.
                check(!SizeCompare.equal(request.containerSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val offset = request.destinationOffset(request.containerSize, parentBounds)
                parentBounds.translate(OffsetUtils.offset(
                    -Offsets.x(offset),
                    -Offsets.y(offset),
                ))
            }
        }
        3 -> run {
            // Expansion is launched only if confirmChange accepts PanelState.Expanded. The case
            // returns true either way.
            if ((((source as ExpandState).swipeState.confirmChange.invoke(PanelState.Expanded)) as Boolean)) {
                CoroutineUtils.launch((context as g0_2), null, 0, SetExpanded(payload as ExpandState, null), 3)
            }
            true
        }
        4, 5, 6, 7, 8, 9, 10, 11 -> {
            runAction()
        }
        12 -> run {
            // Non-class declarations, and classes that JvmClassMapping gives no Java class for,
            // throw KotlinReflectionException.
            val supertypeClass = (source as SupertypeOwner).typeConstructor().declaration()
            val supertypeJavaClass = when (supertypeClass) {
                is ClassifierRef -> JvmClassMapping.javaClass(supertypeClass)
                else -> throw KotlinReflectionException("Supertype not a class: $supertypeClass")
            } ?: throw KotlinReflectionException("Unsupported superclass of ${context as ReflectedType}: $supertypeClass")

            when {
                (payload as JavaClassWrapper).jClass.superclass == supertypeJavaClass -> {
                    // The direct superclass is tried first, and on a match its generic form is
                    // returned.
                    payload.jClass.genericSuperclass
                }
                else -> {
                    // Java reflection lists interfaces and genericInterfaces in the same order, so
                    // the index found here picks the matching generic interface.
                    val interfaceIndex = payload.jClass.interfaces.indexOf(supertypeJavaClass)
                    if (interfaceIndex < 0) throw KotlinReflectionException("No superclass of ${context as ReflectedType} in Java reflection for $supertypeClass")
                    payload.jClass.genericInterfaces[interfaceIndex]
                }
            }
        }
        // Parses the byte stream using the extensions held in the holder owner's metadata
        // settings.
        13 -> ((source as ProtoDecoder) as Deserializer).read((context as ByteArrayInputStream), ((payload as SerializerHolder).owner.settings as Metadata).extensions)
        14 -> cleanedChain()
        else -> cleanedChain()
    }

    /**
     * Case 14 filters the chain through the optional cleaner and copies the result into a new
     * ArrayList. Every other id requires a cleaner, and the !! throws NullPointerException without
     * one.
     */
    fun cleanedChain(): List<*> {
        return when (caseId) {
            14 -> {
                // Without a chain cleaner, or when it returns nothing, the given chain is used as is
                val checkedChain = run {
                    val cleaner = (source as ConnectionHolder).chainCleaner ?: return@run (context as List<*>)
                    cleaner.clean(
                        context as List<*>,
                        (payload as String),
                    ) ?: (context as List<*>)
                }
                // Any element that is not an X509Certificate throws ClassCastException here.
                val collection = ArrayList(checkedChain.map { it ->
                    it as X509Certificate
                })
                collection
            }
            else -> {
                (source as ConnectionHolder).chainCleaner!!.clean((context as ChainHolder).certificates(), (payload as ConfigHolder).address.host)
            }
        }
    }

    /**
     * Runs the side effects for cases 4 to 10. Case 11 falls to the last branch, which selects
     * from the holder using the model's label, details, extras and options plus the payload
     * string.
     */
    fun runAction() {
        when (caseId) {
            4 -> run {
                val layoutNode = source as LayoutNodeRef
                // Placement numbering restarts at 0 for this pass.
                layoutNode.delegate.nextPlaceOrder = 0
                (layoutNode.delegate.owner).childrenVector().let {
                    val count = it.size
                    if (count > 0) {
                        val destinationCollection = it.content
                        var i = 0
                        // A do-while is used because count > 0 has already been checked, so index
                        // 0 exists.
                        do {
                            val measurePass = (destinationCollection[i] as androidx.compose.ui.node.a_2).x.measurePass!!
                            // Each child's old order is saved, then placeOrder is set to
                            // Integer.MAX_VALUE. The loop at 280 treats a child still at MAX_VALUE
                            // after placement as not placed this pass.
                            measurePass.previousPlaceOrder = measurePass.placeOrder
                            measurePass.placeOrder = Integer.MAX_VALUE
                            // Children in state 2 are moved to state 3 before placement.
                            if (measurePass.placeState == 2) measurePass.placeState = 3
                        } while (++i < count)
                    }
                }
                layoutNode.notifyPhase(Phase.Measure)
                val lookahead = layoutNode.coordinator().lookahead
                if (lookahead != null) {
                    // Children with a lookahead delegate take the coordinator's placing flag
                    // before placement, and the flag is reset to false once placement is done.
                    val placing = lookahead.placing
                    val destCollection = (payload as ListHolder).owner.childrenList()

                    for (i in destCollection.indices) {
                        val inLookaheadScope = (destCollection[i] as androidx.compose.ui.node.a_2).w.innerCoordinator.lookaheadDelegate()
                        if (inLookaheadScope != null) {
                            inLookaheadScope.placing = placing
                        }
                    }
                }

                (context as ViewOwner).result().placeChildren()
                // lookahead is read again here instead of reusing the value from before placement.
                if (layoutNode.coordinator().lookahead != null) {
                    val destCollection = (payload as ListHolder).owner.childrenList()

                    for (i in destCollection.indices) {
                        val inLookaheadScope = (destCollection[i] as androidx.compose.ui.node.a_2).w.innerCoordinator.lookaheadDelegate()
                        if (inLookaheadScope != null) {
                            inLookaheadScope.placing = false
                        }
                    }
                }

                (layoutNode.delegate.owner).childrenVector().let {
                    val count = it.size
                    if (count > 0) {
                        val destinationCollection = it.content
                        var i = 0

                        do {
                            val measurePass = (destinationCollection[i] as androidx.compose.ui.node.a_2).x.measurePass!!
                            // A child whose order was 3 and is now Integer.MAX_VALUE is marked
                            // unplaced. One that was already at MAX_VALUE before the pass is left
                            // alone.
                            if (measurePass.previousPlaceOrder != measurePass.placeOrder && measurePass.placeOrder == Integer.MAX_VALUE) {
                                measurePass.markUnplaced()
                            }
                        } while (++i < count)
                    }
                }

                // The node is notified of Measure before this pass and of Layout after it.
                layoutNode.notifyPhase(Phase.Layout)
            }
            5 -> run {
                (source as androidx.compose.ui.platform.a_2).removeOnAttachStateChangeListener((context as OnAttachListener))
                val carRegistry = (payload as t2)
                // Besides removing the attach listener, payload is dropped from the listener set
                // registered for this view.
                val registeredViews = PoolingViews.holderOf((source as View))
                registeredViews.listeners.remove(carRegistry)
            }
            6 -> run {
                (source as androidx.fragment.app.l_2).f.c((context as ViewGroup), payload)
            }
            7 -> run {
                StateCallbacks.notifyChange(source as Function1<*, *>, context as SnapshotValue, payload as SnapshotValue)
            }
            8 -> run {
                (source as Function2<ProductId, ProductType, Unit>).invoke(ProductId(context as String), payload as ProductType)
            }
            9 -> run {
                // Launches a SettingsEvent built from the context callback and the payload
                // function.
                CoroutineUtils.launch((source as g0_2), null, 0, SettingsEvent(context as Function1<*, *>, payload as Function0<*>, null), 3)
            }
            10 -> run {
                val dockItem = (source as Cell)
                val cellId = dockItem.cellId
                // Only enabled cells outside the dock carry a launch intent
                val dockItem1 = when {
                    // Intent.parseUri throws URISyntaxException on a malformed intentUri, and that
                    // exception propagates out of invoke.
                    !dockItem.isDisabled && dockItem.type != CellType.DOCK_APPLICATION -> Application2(cellId, cellId.value, Intent.parseUri(dockItem.intentUri, 0), (payload as CellMenu))
                    else -> ApplicationWithoutRemove(cellId, cellId.value, (payload as CellMenu))
                }

                (context as Function1<Any?, Any?>).invoke(dockItem1)
            }
            else -> run {
                (source as AvailableModelHolder).select(
                    (context as AvailableUIModel).label,
                    payload as String,
                    (context as AvailableUIModel).details,
                    (context as AvailableUIModel).extras,
                    (context as AvailableUIModel).options,
                )
            }
        }
    }
}
