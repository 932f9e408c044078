/*
 * Holds three untyped values and an integer kind, and picks one of many behaviours by kind each
 * time it is invoked. Each branch casts the stored values to the types it needs, so a kind paired
 * with the wrong values fails with ClassCastException. Kind 0 computes the sizes of two grid
 * columns from density and constraints. Kind 9 binds the app widget picked from the list and then
 * closes the sheet. Every other kind treats its arguments as a Composer and a change mask and
 * emits UI through content: a colour-providing wrapper, a bordered box node, tab rows over several
 * models, an action button, a forwarded call and the launcher screen. Kind 0 returns GridColumns;
 * every other kind returns Unit.
 */
package launcher.widgets.compose

import android.content.ComponentName
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.cyridex.themify.feature.launcher.LauncherActivity
import app.actions.ActionLabel
import app.alignment.Alignments
import app.buttons.ActionButtons
import app.callbacks.SheetStateCallback
import app.cohort3.AnalyticsUserCohortUiModel
import app.cohort3.ContentAbTestCohortUiModel
import app.cohort3.ContentHintCohortUiModel
import app.compose.ComposerGroups
import app.compose.ComposerSteps
import app.sync5.TypeAndLayoutUtils
import app.content.ComposableContent
import app.coroutines.CoroutineBuilders
import app.themelist.CoroutineUtils
import app.drawing.BorderDrawer
import app.flow.DialogRequest
import app.flow3.AlignmentSpec
import app.flow3.BoxMeasurePolicies
import app.flow3.NoAdEvent
import app.geometry.SizeValue
import app.graphics.ColorValue
import app.grid.padding.CellLayoutState
import app.input.InputController
import app.launcher.CloseSheetJob
import app.launcher.LauncherContent
import app.launcher.LauncherLambda
import app.launcher.NotificationAccessOpener
import app.launcher.state.LauncherScreenState
import app.material.BorderDefaults
import app.material.ComposeLocalValues
import app.material.ContentWithPadding
import app.material.SheetComponents
import app.material.SheetContent
import app.material.SheetStateHolder
import app.launcher.RefreshWidgetsSuspend
import app.node.NodeOperations
import app.notifications2.NotificationAccessDialogKt
import app.preferences.PreferenceKeys
import app.runtime.ComposerChecks
import app.navigation.ScreenHelpers
import catalog.flows.SelectionAction
import app.tabs.TabItems
import app.text.WidgetContentLambdaText
import app.ui.compose.SetEnumValueAction
import app.ui.lambdas.ContentBuilder
import app.uimodel.RemoteConfigState
import app.uimodel.TabsUiModel
import app.updater.NodeUpdater
import app.widget.bind.WidgetContractInput
import app.widgets.list.WidgetListLoaded
import app.widgets.list.WidgetProvider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import systembars.SystemBarsKt

/**
 * The field names fit only some kinds: kind 0 reads containerColor as grid spacing, and kind 9
 * reads resolvedCompositionLocals as a CoroutineScope.
 */
public class WidgetScreenLambda(
    val requestObject: Any?,
    val resolvedCompositionLocals: Any?,
    val containerColor: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Swaps the first two arguments, so padding becomes requestObject and state becomes
     * resolvedCompositionLocals, which is the order in which kind 2 reads them.
     */
    public constructor(state: MutableState<*>, padding: NoAdEvent, content: DialogRequest, kind: Int) :
        this(padding, state, content, kind)

    @OptIn(InternalComposeApi::class)
    private fun content(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // When the change mask ANDed with 0xb equals 2 and the composer reports skipping,
                // the group is skipped and nothing is emitted; every branch below starts with this
                // same check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // LocalColors is provided from the current value of a State, and reading .value
                // during composition makes this branch recompose when that state changes;
                // ContentWithPadding wraps requestObject and containerColor as the provided
                // content.
                TypeAndLayoutUtils.provideLocal(
                    ComposeLocalValues.LocalColors.provides(
                        (resolvedCompositionLocals as State<*>).value as ColorValue
                    ),
                    ScreenHelpers.rememberComposableLambda(
                        composer,
                        -1699085201,
                        ContentWithPadding(requestObject as NoAdEvent, containerColor as ComposableContent, 1)
                    ),
                    composer, 48)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Box tagged "border" whose modifier draws with the stored size and padding
                val border = androidx.compose.ui.layout.a_2.h("border")
                // The size is read from the state on every pass, so each recomposition builds a
                // new BorderDrawer with the current packed size and padding.
                val size = ((resolvedCompositionLocals as MutableState<*>).value as SizeValue).packedValue
                val padding = requestObject as NoAdEvent
                val borderWidth = BorderDefaults.width
                val drawModifier = androidx.compose.ui.draw.a_2.f(border, BorderDrawer(3, size, padding))
                // A null content lambda leaves the box node without children; the cast is
                // unchecked.
                val boxContent = containerColor as Function2<Composer, Int, Unit>?
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.contentAlignment, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = NodeOperations.constructor
                val materialized = androidx.compose.ui.layout.a_2.j(drawModifier)
                // If the applier is not an Applier, invalidApplier is called and a
                // NullPointerException is thrown, so no node is created.
                if (composer.applier !is Applier<*>) {
                    ComposerChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On the first composition a node is built with NodeOperations.constructor; on
                // later passes the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // NodeUpdater.set takes the value and the setter to apply, here for the measure
                // policy and then for the composition locals.
                NodeUpdater.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeOperations.setCompositionLocals)
                val setCompositeKeyHash = NodeOperations.setCompositeKeyHash
                // The key hash is pushed only when inserting or when the remembered value differs
                // from the current hash, which avoids a repeated write on an unchanged
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerSteps.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerSteps.materializeNode(composer, materialized, composer, 0, 2058660585)
                composer.startReplaceableGroup(1661575907)
                if (boxContent != null) {
                    boxContent.invoke(composer, 0)
                }
                ComposerSteps.endNodeGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Forwards the view, the second stored value and the content lambda, together with
                // the composer.
                androidx.compose.ui.platform.p1_2.a(
                    requestObject as AndroidComposeView,
                    resolvedCompositionLocals as e1_2,
                    containerColor as Function2<Composer, Int, Unit>,
                    composer,
                    72
                )
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // requestObject is the label and the other two fields are the two callbacks; both
                // trailing arguments are 0.
                ActionButtons.actionButton(
                    requestObject as ActionLabel,
                    resolvedCompositionLocals as Function0<Unit>,
                    containerColor as Function0<Unit>,
                    composer,
                    0,
                    0
                )
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // One tab is emitted per element of tabs, in list order, and an empty list emits
                // no tabs.
                val tabs = (requestObject as RemoteConfigState).tabs as Iterable<*>
                val selectedState = resolvedCompositionLocals as MutableState<*>
                val otherState = containerColor as MutableState<*>
                tabs.forEachIndexed { index, item ->
                    val model = item as TabsUiModel
                    // A tab is selected when its position equals the state's number: a value of 1
                    // selects the second tab, and a value outside the range selects none.
                    val isSelected = index == (selectedState.value as Number).toInt()
                    composer.startReplaceableGroup(661603850)
                    // Each tab's click action is remembered in its own group and rebuilt only when
                    // the index or the model changes; Composer.Empty marks a slot where nothing
                    // has been stored yet.
                    val invalid = composer.changed(index) or composer.changed(model)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectionAction(index, model, selectedState, otherState)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The tab's label content is built from its model by ContentBuilder.
                    TabItems.renderTab(isSelected, onClick as Function0<Unit>, null, false, ScreenHelpers.rememberComposableLambda(composer, -1697484387, ContentBuilder(model, 15)), composer, 24576, 12)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Follows the kind 5 pattern over typeTitles strings, but the remembered action
                // depends on onSelect instead of the item, so a new onSelect rebuilds every tab's
                // action.
                val items = (requestObject as ContentAbTestCohortUiModel).typeTitles as Iterable<*>
                val onSelect = resolvedCompositionLocals as Function1<Int, Unit>
                val selectedState = containerColor as MutableState<*>
                items.forEachIndexed { index, item ->
                    val title = item as String
                    // The selected index is read through CoroutineUtils.getIndex; kinds 7 and 8
                    // use other helpers for the same comparison.
                    val isSelected = index == CoroutineUtils.getIndex(selectedState)
                    composer.startReplaceableGroup(1297856279)
                    val invalid = composer.changed(index) or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // SetEnumValueAction gets the index, onSelect and the state; only its last
                        // argument differs between kinds 6, 7 and 8 (0, 2 and 5).
                        onClick = SetEnumValueAction(index, onSelect, selectedState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    TabItems.renderTab(isSelected, onClick as Function0<Unit>, null, false, ScreenHelpers.rememberComposableLambda(composer, -346323566, WidgetContentLambdaText(title, 2)), composer, 24576, 12)
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 7 repeats kind 6 over the ContentHintCohortUiModel titles, with its own
                // group keys.
                val cohortUiModel = (requestObject as ContentHintCohortUiModel).typeTitles as Iterable<*>
                val onSelect = resolvedCompositionLocals as Function1<Int, Unit>
                val selectedState = containerColor as MutableState<*>
                cohortUiModel.forEachIndexed { index, entry ->
                    val label = entry as String
                    val isSelected = index == CoroutineBuilders.readIndex(selectedState)
                    composer.startReplaceableGroup(926448284)
                    val invalid = composer.changed(index) or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SetEnumValueAction(index, onSelect, selectedState, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    TabItems.renderTab(isSelected, onClick as Function0<Unit>, null, false, ScreenHelpers.rememberComposableLambda(composer, -1361691465, WidgetContentLambdaText(label, 5)), composer, 24576, 12)
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 8 repeats kind 6 over the AnalyticsUserCohortUiModel titles.
                val titles = (requestObject as AnalyticsUserCohortUiModel).typeTitles as Iterable<*>
                val onSelect = resolvedCompositionLocals as Function1<Int, Unit>
                val selectedState = containerColor as MutableState<*>
                titles.forEachIndexed { index, tab ->
                    val str = tab as String
                    val isSelected = index == ScreenHelpers.getSelectedIndex(selectedState)
                    composer.startReplaceableGroup(771679383)
                    val invalid = composer.changed(index) or composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SetEnumValueAction(index, onSelect, selectedState, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    TabItems.renderTab(isSelected, onClick as Function0<Unit>, null, false, ScreenHelpers.rememberComposableLambda(composer, -1632119160, WidgetContentLambdaText(str, 8)), composer, 24576, 12)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any kind not handled above composes the launcher screen: requestObject must be
                // the LauncherActivity, resolvedCompositionLocals an InputController and
                // containerColor a LauncherScreenState.
                val launcherActivity = requestObject as LauncherActivity
                // The sheet state's callback holds the input controller and the activity.
                val sheetState = SheetComponents.rememberSheetState(
                    null,
                    SheetStateCallback(9, resolvedCompositionLocals as InputController, launcherActivity),
                    composer,
                    10
                )
                val remembered = ComposerGroups.startAndRemembered(composer, 773894976, -492369756)
                // A coroutine scope is created only when the remembered slot is empty, so the same
                // scope is reused on every later recomposition.
                val scopeHolder = if (remembered === Composer.Empty) {
                    ComposerSteps.rememberCoroutineScope(
                        CoroutineUtils.createCompositionScope(EmptyCoroutineContext, composer),
                        composer
                    )
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val onBackPressedDispatcher = launcherActivity.onBackPressedDispatcher
                // The back callback is added only while this slot is empty, which is on the first
                // pass; the dispatcher is stored afterwards so recompositions do not add a second
                // callback. The callback keeps the sheet state, activity and scope from that first
                // pass.
                if (composer.rememberedValue() === Composer.Empty) {
                    PreferenceKeys.addCallback(onBackPressedDispatcher, launcherActivity, LauncherLambda(sheetState, launcherActivity, coroutineScope))
                    composer.updateRememberedValue(onBackPressedDispatcher)
                }
                val systemBarsController = SystemBarsKt.rememberSystemBarsController(composer)
                composer.startReplaceableGroup(-206612509)
                // The effect object is rebuilt only when the system bars controller changes, and
                // is then handed to awaitClose.
                val invalid = composer.changed(systemBarsController)
                var effect = composer.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    effect = RefreshWidgetsSuspend(systemBarsController, 9)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()
                CoroutineUtils.awaitClose(effect as Function0<Unit>, composer)
                // The notification access dialog gets an opener bound to the activity.
                NotificationAccessDialogKt.NotificationAccessDialog(NotificationAccessOpener(launcherActivity), null, null, composer, 0, 6)
                val cornerRadius = 12f
                // The same radius of 12f is passed as both arguments of calculatePaddings to get
                // the sheet's shape.
                val sheetShape = CellLayoutState.calculatePaddings(cornerRadius, cornerRadius)
                // The sheet content (SheetContent) and the screen body (LauncherContent) share the
                // same activity, coroutine scope and sheet state.
                SheetComponents.bottomSheet(
                    ScreenHelpers.rememberComposableLambda(composer, -1726062693, SheetContent(launcherActivity, coroutineScope, sheetState, 9)),
                    null,
                    sheetState,
                    false,
                    sheetShape,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    ScreenHelpers.rememberComposableLambda(
                        composer,
                        -910492990,
                        LauncherContent(containerColor as LauncherScreenState, launcherActivity, coroutineScope, sheetState, 1)
                    ),
                    composer,
                    805306886,
                    490
                )
            }
        }
    }

    /**
     * Kinds 0 and 9 take plain values and are handled here; any other kind treats p1 as the
     * Composer and p2 as the change mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded width cannot be split into columns, so Int.MAX_VALUE fails here
                // with IllegalArgumentException.
                require(constraints.maxWidth != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                val padding = requestObject as NoAdEvent
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.f(padding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(padding, layoutDirection) + startPadding
                // This is the width left for cells after both horizontal paddings are rounded to
                // pixels; for example, maxWidth 1000 with 16 px on each side leaves 968.
                val availableWidth = constraints.maxWidth - density.roundToPx(horizontalPadding)
                val columns = resolvedCompositionLocals as ContentBlocked
                val spacing = containerColor as AlignmentSpec
                val spacingPx = density.roundToPx(spacing.spacing)
                // The cell sizes below are computed for two fixed columns
                columns as FixedColumns
                // Two columns have one gap between them, hence a single spacing; the cast above
                // throws ClassCastException unless columns is FixedColumns.
                val remaining = availableWidth - spacingPx * 1
                val cellSize = remaining / 2
                val remainder = remaining % 2
                val sizeList = ArrayList<Int>(2)
                // Integer division drops the remainder, which is handed out one pixel per column
                // starting with the first: 968 minus 8 px spacing gives 960, so two cells of 480;
                // a remaining 961 gives 481 and 480.
                for (i in 0 until 2) {
                    sizeList.add((if (i < remainder) 1 else 0) + cellSize)
                }
                val size = sizeList.toIntArray()
                // cells starts zeroed and is passed to arrange with the sizes and the full
                // availableWidth; both arrays go into the result.
                val cells = IntArray(size.size)
                spacing.arrange(density, availableWidth, size, layoutDirection, cells)
                return GridColumns(size, cells)
            }
            9 -> {
                val packageName = p1 as String
                val label = p2 as String
                val launcherActivity = requestObject as LauncherActivity
                // The picker is closed before any binding, so it closes even when no provider is
                // picked.
                launcherActivity.launcherViewModel.closeWidgetPicker()
                val model = launcherActivity.widgetListViewModel
                val state = model.uiState.value
                // A provider class is read only when the list is loaded, from the entry at the
                // selected index; in any other state no widget is bound, but the sheet is still
                // closed below.
                val className = if (state is WidgetListLoaded) {
                    (state.widgets[model.selectedIndex.value] as WidgetProvider).className
                } else {
                    null
                }
                if (className != null) {
                    // A new widget id is allocated from the host before the manager is asked to
                    // bind it.
                    val appWidgetId = launcherActivity.appWidgetHost.allocateAppWidgetId()
                    val provider = ComponentName(packageName, className)
                    // bindAppWidgetIdIfAllowed returns true when binding is allowed at once, and
                    // the widget is then added directly; otherwise the same id and provider go to
                    // bindWidgetLauncher as a request.
                    if (launcherActivity.appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, provider)) {
                        launcherActivity.addWidget(appWidgetId, packageName, label, className)
                    } else {
                        val request = WidgetContractInput(appWidgetId, provider)
                        launcherActivity.bindWidgetLauncher.launch(request)
                    }
                }
                // CloseSheetJob is started in the passed scope whether or not a widget was bound.
                CoroutineBuilders.launch(
                    resolvedCompositionLocals as CoroutineScope,
                    null,
                    0,
                    CloseSheetJob(containerColor as SheetStateHolder, null),
                    3
                )
            }
            else -> content(p1 as Composer, (p2 as Number).toInt())
        }
        // Kind 9 and every composable kind return Unit; only kind 0 returns a value of its own.
        return Unit
    }
}
