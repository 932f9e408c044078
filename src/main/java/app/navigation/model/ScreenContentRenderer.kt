/*
 * Implements one three-argument composable lambda class for seven screens. Each secondary
 * constructor stores a kind and packs its callbacks, model or state into five untyped slots, and
 * invoke casts them back when Compose calls it. Kinds 0, 1, 2, 4 and 5 take a NavBackStackEntry
 * and a Composer and go through renderEntry, which forwards the slots to a screen composable. Kind
 * 3 takes PaddingValues and lays out the theme catalog by hand, and kind 6 shows the notification
 * access sheet. The slot order chosen in each constructor must stay in step with the casts, or
 * they throw ClassCastException during composition.
 */
package app.navigation.model

import android.os.BaseBundle
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.a0_2
import androidx.navigation.NavBackStackEntry
import app.back.BackPressHandler
import app.banner.BannerSettings
import app.bottombar.CatalogBottomBar
import app.catalog.CategoryThemesScreen
import app.catalog.collectState
import app.catalog.collectStateWithInitial
import app.compose.ComposeOutlines
import app.error.ErrorScreen
import app.home.AppScreenManager
import app.notifications2.NotificationAccessAction
import app.launcher.access.NotificationAccessCallback
import app.launcher.access.NotificationAccessObserver
import app.launcher.access.NotificationAccessSheet
import app.logging.Logger
import app.tabs.ThemeTabContent
import app.tasks.ScopedAction
import app.themelist.AppScreenNavigator
import app.themelist.ThemeListAction
import app.themelist.ThemeListContent
import app.themelist.ThemeListEventHandler
import app.themelist.ThemeListItemHandler
import app.ui.ObserveLifecycle
import app.ui.ThemeCategoryScreenHost
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import com.cyridex.themify.feature.catalog.theme.list.model.UiState
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.CoroutineScope

// The kind selects which destination or sheet content this composable lambda renders.
class ScreenContentRenderer private constructor(
    val kind: Int,
    val first: Function0<*>,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kind 0 keeps its parameters in order across the five slots, and renderEntry passes them to
     * AppScreenManager in that same order.
     */
    constructor(
        key: () -> Unit,
        routeLabel: Function1<*, *>,
        routeArgument: () -> Unit,
        onNavigate: () -> Unit,
        onBack: () -> Unit,
    ) : this(0, key, routeLabel, routeArgument, onNavigate, onBack)

    /**
     * Kind 1 stores routeAction in first, key in second, dispatcher in third, routeArgument in
     * fourth and action in fifth. renderEntry reads the slots back so that AppScreenNavigator
     * receives them in this constructor's parameter order.
     */
    constructor(
        key: Function1<*, *>,
        routeArgument: Function1<*, *>,
        routeAction: () -> Unit,
        action: Function1<*, *>,
        dispatcher: () -> Unit,
    ) : this(1, routeAction, key, dispatcher, routeArgument, action)

    /**
     * Kind 2 takes only four inputs. The fourth slot holds the literal "Themes", which becomes the
     * category name when the back stack entry has no categoryName argument.
     */
    constructor(
        content: () -> Unit,
        metadata: Function2<*, *, *>,
        titleState: () -> Unit,
        onSelect: Function1<*, *>,
    ) : this(2, content, onSelect, titleState, "Themes", metadata)

    /**
     * Kind 3 keeps the view model in third, the two click callbacks in first and second, and the
     * two Function2 callbacks in fourth and fifth. invoke handles this kind itself and never calls
     * renderEntry for it.
     */
    constructor(
        model: ThemeListCatalogViewModel,
        onUseThemeClick: () -> Unit,
        onCategoryClick: (String) -> Unit,
        onMoreReviewsClick: Function2<*, *, *>,
        onPreviewClick: Function2<*, *, *>,
    ) : this(3, onUseThemeClick, onCategoryClick, model, onMoreReviewsClick, onPreviewClick)

    /**
     * Kind 4 puts onNavigate in second and onRetry in third. renderEntry restores the parameter
     * order when it calls CategoryThemesScreen.
     */
    constructor(
        onClose: () -> Unit,
        onThemeClick: Function2<*, *, *>,
        onThemeAction: Function2<*, *, *>,
        onRetry: () -> Unit,
        onNavigate: Function1<*, *>,
    ) : this(4, onClose, onNavigate, onRetry, onThemeClick, onThemeAction)

    /**
     * Kind 5 stores the Function3 content in second. Of the kinds that invoke sends to
     * renderEntry, only this one reaches its else branch and ThemeTabContent.
     */
    constructor(
        onClose: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onDismiss: () -> Unit,
        content: Function3<*, *, *, *>,
    ) : this(5, onClose, content, onPrimaryClick, onSecondaryClick, onDismiss)

    /**
     * Kind 6 keeps the CoroutineScope in second, the model in third, the a0_2 value in fourth and
     * the MutableState in fifth. invoke's last branch reads these for the sheet, the lifecycle
     * observer and the back handler.
     */
    constructor(
        model: NotificationAccessViewModel,
        onRequestManualSetup: () -> Unit,
        notificationAccess: a0_2,
        hasNotificationAccess: MutableState<*>,
        counters: CoroutineScope,
    ) : this(6, onRequestManualSetup, counters, model, notificationAccess, hasNotificationAccess)

    fun renderEntry(
        entry: NavBackStackEntry,
        composer: Composer,
    ) {
        // Each branch casts the slots to the types that its kind's constructor stored. The screens
        // receive their callbacks in constructor order, and only kinds 2 and 4 read the entry's
        // arguments.
        when (kind) {
            0 ->
                AppScreenManager(
                    first,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    fifth as Function0<*>,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    224,
                )
            1 ->
                AppScreenNavigator(
                    second as Function1<*, *>,
                    fourth as Function1<*, *>,
                    first,
                    fifth as Function1<*, *>,
                    third as Function0<*>,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    480,
                )
            2 -> {
                val arguments: BaseBundle? = entry.arguments
                // The cast binds tighter than the elvis operator, so the stored string is only the
                // fallback. An entry with no arguments, or without categoryName, gets "Themes".
                val categoryName = arguments?.getString("categoryName") ?: fourth as String
                ThemeCategoryScreenHost(
                    first,
                    fifth as Function2<*, *, *>,
                    third as Function0<*>,
                    second as Function1<*, *>,
                    categoryName,
                    null,
                    composer,
                    0,
                    32,
                )
            }
            4 -> {
                val arguments: BaseBundle? = entry.arguments
                // Unlike kind 2, a missing categoryName here becomes the empty string rather than
                // a stored default.
                val categoryName = arguments?.getString("categoryName")
                CategoryThemesScreen(
                    categoryName ?: "",
                    first,
                    fourth as Function2<*, *, *>,
                    fifth as Function2<*, *, *>,
                    third as Function0<*>,
                    second as Function1<*, *>,
                    null,
                    composer,
                    0,
                    64,
                )
            }
            else ->
                ThemeTabContent(
                    first,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    fifth as Function0<*>,
                    second as Function3<*, *, *, *>,
                    null,
                    composer,
                    0,
                    32,
                )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // For the navigation kinds the third argument is ignored. For kinds 3 and 6 it is the
        // changed bitmask that decides whether the body may be skipped.
        when (kind) {
            0, 1, 2, 4, 5 -> renderEntry(p1 as NavBackStackEntry, p2 as Composer)
            3 -> {
                val padding = p1 as PaddingValues
                val composerImpl = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // If the caller left every bit under 0xe at zero, the composer itself is asked
                // whether padding changed, and 4 (changed) or 2 (unchanged) is ORed in. Otherwise
                // the caller's flags are kept. For example, changed 0 becomes 4 or 2.
                val dirty =
                    if ((changed and 0xe) == 0) {
                        changed or (if (composerImpl.changed(padding)) 4 else 2)
                    } else {
                        changed
                    }
                // With changed 18, 18 and 0xe is 2, so dirty stays 18, and 18 and 0x5b is 18, so
                // the body is skipped while the composer is skipping. With changed 0, dirty is 4
                // or 2 and the body always runs.
                if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val model = third as ThemeListCatalogViewModel
                    // The four states are read before any layout group opens. Reading their values
                    // below makes this lambda recompose when they change, and the three flags
                    // start as false until a value arrives.
                    val uiState = collectState(model.uiState, composerImpl)
                    val isLoading = collectStateWithInitial(model.isLoading, false, composerImpl, 56)
                    val isPremium = collectStateWithInitial(model.isPremium, false, composerImpl, 56)
                    val isRefreshing = collectStateWithInitial(model.isRefreshing, false, composerImpl, 56)
                    Logger.log()
                    val onUseThemeClick = first
                    val onCategoryClick = second as Function1<*, *>
                    val onMoreReviewsClick = fourth as Function2<*, *, *>
                    val onPreviewClick = fifth as Function2<*, *, *>

                    // Column: a weighted Box with the state content and bottom bar, then the banner.
                    composerImpl.startReplaceableGroup(-483455358)
                    // The column gets the bare Modifier. The PaddingValues argument reaches only
                    // the list content further down.
                    val modifier = Modifier
                    val columnPolicy = columnMeasurePolicy(x.m_2.c, z30.a_2.p, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val columnMaterializer = androidx.compose.ui.layout.a_2.j(modifier)
                    // This check is done once and reused when the inner Box emits its node.
                    val hasUiApplier = composerImpl.applier is Applier<*>
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new UI node is built from the factory. On
                    // recomposition the node already at this position is reused, and the Updater
                    // calls below write the measure policy and locals into it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs, so an unchanged node is not updated again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeAndStartContent(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)

                    // weight(1.0f) lets the Box take all the height the column has left, which
                    // pushes whatever follows the Box to the column's bottom.
                    val boxModifier = with(ColumnScopeInstance) { androidx.compose.foundation.layout.e_2.c.weight(1.0f) }
                    composerImpl.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(z30.a_2.d, false, composerImpl)
                    // The same node-emission steps as the column run again here, using the Box's
                    // own policy and modifier.
                    composerImpl.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterializer = androidx.compose.ui.layout.a_2.j(boxModifier)
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeAndStartContent(composerImpl, boxMaterializer, composerImpl, 0, 2058660585)
                    val boxScope = BoxScopeInstance

                    val state = uiState.value as UiState
                    // Error, Render and any other state each open a replaceable group with its own
                    // key. Switching state therefore replaces the previous content instead of
                    // reusing its slots. The empty group in the last branch keeps the group
                    // nesting the same when nothing is shown.
                    if (state == UiState.Error) {
                        composerImpl.startReplaceableGroup(-1659583885)
                        // ThemeListAction is built with 0 here and with 1 to 4 for the list. Each
                        // callback slot gets its own instance bound to the same model.
                        ErrorScreen(isLoading.value, ThemeListAction(model, 0), composerImpl, 0, 0)
                        composerImpl.endReplaceableGroup()
                    } else if (state is UiState.Render) {
                        composerImpl.startReplaceableGroup(-1659583608)
                        val render = uiState.value as UiState.Render
                        // Only this branch applies the PaddingValues from invoke. The error screen
                        // and the bottom bar ignore them.
                        ThemeListContent(
                            render,
                            isLoading.value,
                            isPremium.value,
                            isRefreshing.value,
                            x.p1_2.a(Modifier.padding(padding), padding),
                            onMoreReviewsClick,
                            onPreviewClick,
                            ThemeListAction(model, 1),
                            ThemeListItemHandler(model),
                            ThemeListAction(model, 2),
                            ThemeListAction(model, 3),
                            ThemeListEventHandler(model),
                            ThemeListAction(model, 4),
                            composerImpl,
                            0,
                            0,
                            0,
                        )
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(-1659582325)
                        composerImpl.endReplaceableGroup()
                    }
                    // The bottom bar is emitted after the state content inside the same Box, so it
                    // draws on top of it. It gets the two stored click callbacks and a fixed 16.dp
                    // bottom padding that does not depend on PaddingValues.
                    CatalogBottomBar(
                        onUseThemeClick,
                        onCategoryClick,
                        with(boxScope) { Modifier.align(z30.a_2.k) }.padding(bottom = 16.dp),
                        composerImpl,
                        0,
                        0,
                    )
                    // This closes the Box's content, node and groups, so the next call becomes the
                    // column's second child, placed below the weighted Box.
                    ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
                    // This call receives the same two click callbacks as the bottom bar.
                    p_2.a(BannerSettings.DEFAULT, onUseThemeClick, onCategoryClick, null, composerImpl, 0, 8)
                    // This closes the column the same way. Every group and node started above must
                    // be ended here one for one.
                    ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed 16, 16 and 0x51 is 16, so the body is skipped while skipping. With
                // changed 17, the result is 17 and the sheet is composed.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The first argument is never read. The sheet gets two
                    // NotificationAccessAction instances built with 1 and 2, the stored
                    // onRequestManualSetup callback and a NotificationAccessCallback, all bound to
                    // the same model.
                    val model = third as NotificationAccessViewModel
                    NotificationAccessSheet(
                        NotificationAccessAction(model, 1),
                        first,
                        NotificationAccessCallback(model),
                        NotificationAccessAction(model, 2),
                        composer,
                        0,
                        0,
                    )
                    val lifecycleOwner = fourth as a0_2
                    // The observer receives the stored lifecycle value, the model and the stored
                    // MutableState, the same objects that the kind 6 constructor packed.
                    ObserveLifecycle(
                        lifecycleOwner,
                        NotificationAccessObserver(lifecycleOwner, model, fifth as MutableState<*>, 0),
                        composer,
                    )
                    // The back action is a ScopedAction tied to the CoroutineScope passed to the
                    // kind 6 constructor and to the model.
                    BackPressHandler(false, ScopedAction(29, second as CoroutineScope, model), composer, 0, 1)
                }
            }
        }
    }
}
