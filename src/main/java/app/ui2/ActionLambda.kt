/*
 * Packs several unrelated one-argument callbacks into one function object. The kind field picks
 * the behavior, and the five untyped fields hold that behavior's captured values, with roles that
 * differ per kind and are recovered by casts at use. Kinds 0, 2 and 5 are disposable-effect bodies
 * routed through effect(). Kind 1 draws a text cursor after the content, kind 3 pushes a
 * navigation entry with the entries restored before it, kind 4 fills a lazy grid, and every other
 * kind handles a URL and advances a precache step. A value stored under the wrong kind only fails,
 * with ClassCastException, when invoke runs.
 */
package app.ui2

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import cells.GridCellContent
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import delegates.ValueDelegate
import details.DetailsLifecycleObserver
import effects.ObserverDisposer
import keys.ItemKeys
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger
import screen.GridScreenState
import selectors.IndexedSelector
import tasks.PendingTask
import app.webview2.WebPageClient

/**
 * Callers choose the kind and must store values in the field order that kind's branch casts them
 * back from.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val tag: Any?,
    val target: Any?,
    val callback: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * This is the kind 5 entry point. Arguments are reordered so tag holds the owner, target the
     * event callback, callback the view model, state the screen state and extra the selected
     * state, which is the layout effect()'s default branch reads.
     */
    constructor(
        owner: LifecycleOwner,
        onEvent: Function1<*, *>,
        selectedState: MutableState<*>,
        model: GarreNexViewModel,
        screenState: MutableState<*>,
    ) : this(owner, onEvent, model, screenState, selectedState, 5)

    /**
     * This is the kind 2 entry point. The test tag lands in callback and the properties in state,
     * matching the casts in effect()'s popup branch.
     */
    constructor(
        popup: PopupLayout,
        onDismissRequest: Function0<*>,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection,
    ) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * Runs the setup half of a disposable effect and returns the result Compose disposes when the
     * effect leaves composition or restarts. Kinds 0 and 2 have their own branches, and every
     * other kind, in practice 5, registers a lifecycle observer.
     */
    fun effect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val holder = tag as LauncherHolder
                val registry = target as ActivityResultRegistry
                val key = callback as String
                val contract = state as ActivityResultContract<Any?, Any?>
                val currentOnResult = extra as State<*>
                // The launcher is kept on the holder, and results go through a callback built
                // around the onResult state rather than a fixed function.
                holder.launcher = registry.register(key, contract, StateResultCallback(currentOnResult, 0))
                DisposeAction(holder, 0)
            }
            2 -> {
                val popup = tag as PopupLayout
                val params = popup.params
                // The view is added with its current params first, and only then does
                // updateParameters run with the dismiss callback, properties, test tag and layout
                // direction.
                popup.windowManager.addView(popup, params)
                popup.updateParameters(
                    target as Function0<Unit>,
                    state as PopupProperties,
                    callback as String,
                    extra as LayoutDirection,
                )
                DisposeAction(popup, 8)
            }
            else -> {
                val observer = DetailsLifecycleObserver(
                    target as Function1<*, *>,
                    extra as State<*>,
                    callback as GarreNexViewModel,
                    state as MutableState<*>,
                )
                val owner = tag as LifecycleOwner
                // Adding an observer delivers the lifecycle events the owner has already passed,
                // so the observer can react at once and not only on later changes.
                owner.lifecycle.addObserver(observer)
                ObserverDisposer(owner, observer, 5)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return effect(p1 as DisposableEffectScope)
            1 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The animated value is clamped to 0..1 and reused as the draw alpha, so an
                // overshoot of 1.2 draws at 1.0.
                val alpha = ((tag as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                // The cursor is only drawn while it is visible
                if (alpha != 0.0f) {
                    val offsetMapping = target as OffsetMapping
                    val selectionStart = (callback as TextFieldValue).selection.start
                    val transformedOffset = offsetMapping.originalToTransformed(selectionStart)
                    // Without a layout result the cursor falls back to a zero rect, which gives a
                    // zero-length line at the top-left corner.
                    val layoutResult = (state as TextFieldState).layoutResult?.value
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.getCursorRect(transformedOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = with(scope) { DefaultCursorThickness.toPx() }
                    // Worked example: with a 100px-wide field and a 2px cursor, half is 1. A rect
                    // left of 100 gives 101, which is clamped down to 99. A left of 0 gives 1.
                    // Either way the 2px stroke stays within 0..100.
                    val halfWidth = cursorWidth / 2
                    // Keep the whole cursor line inside the field
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(scope.size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    val start = Offset(cursorX, cursorRect.top)
                    val end = Offset(cursorX, cursorRect.bottom)
                    scope.drawLine(extra as Brush, start, end, cursorWidth, alpha = alpha)
                }
                return Unit
            }
            2 -> return effect(p1 as DisposableEffectScope)
            3 -> {
                // Each call consumes the next slice of entries. The boolean ref records that this
                // ran, and the int ref in callback remembers where the previous slice ended.
                val entry = p1 as NavBackStackEntry
                (tag as Ref.BooleanRef).element = true
                val entries = target as List<NavBackStackEntry>
                val index = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                if (index != -1) {
                    val lastNavigatedIndex = callback as Ref.IntRef
                    val endIndex = index + 1
                    // The slice runs from the last end up to and including the entry: with last at
                    // 0 and the entry at index 2 it covers entries 0..2, and last becomes 3.
                    // Entries must arrive in list order, because a start past the end makes
                    // subList throw.
                    restoredEntries = entries.subList(lastNavigatedIndex.element, endIndex)
                    lastNavigatedIndex.element = endIndex
                } else {
                    // An entry not in the list is pushed with no restored entries and leaves the
                    // stored index unchanged.
                    restoredEntries = emptyList()
                }
                (state as NavController).addEntryToBackStack(entry.destination, extra as Bundle?, entry, restoredEntries)
                return Unit
            }
            4 -> {
                val scope = p1 as LazyGridScope
                val screenState = tag as GridScreenState
                val items = screenState.content.items
                // Keys and content types are looked up by index over the same items list that sets
                // the count, so all three agree for a given state.
                val keySelector = IndexedSelector(ItemKeys.itemKey, items, 8)
                val contentTypeSelector = IndexedSelector(ItemKeys.itemContentType, items, 9)
                val cellContent = GridCellContent(
                    items,
                    screenState,
                    target as Function2<*, *, *>,
                    callback as Function2<*, *, *>,
                    state as Function1<*, *>,
                    extra as Function0<*>,
                )
                // Wraps the cell content as a tracked composable lambda so it can be passed as the
                // grid's itemContent.
                val itemContent = composableLambdaInstance(699646206, true, cellContent)
                scope.items(
                    count = items.size,
                    key = keySelector,
                    contentType = contentTypeSelector,
                    itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                return Unit
            }
            5 -> return effect(p1 as DisposableEffectScope)
            else -> {
                // The tag callback receives the URL before PrecacheWorker.advance runs with the
                // pending task, iterator, web view and the client read from the delegate.
                val url = p1 as String
                Logger.tree.debug(arrayOf<Any>())
                (tag as Function1<String, Unit>).invoke(url)
                val delegate = target as ValueDelegate
                PrecacheWorker.advance(
                    callback as PendingTask,
                    state as Iterator<*>,
                    extra as WebView,
                    delegate.getValue(null, PrecacheWorker.delegatedProperties[0]) as WebPageClient,
                )
                return Unit
            }
        }
    }
}
