/*
 * Renders one of many screen parts behind a single three-argument composable lambda. invoke casts
 * its scope, composer and changed arguments and routes by kind: 0, 1 and any unlisted kind go to
 * renderRowBlock, 2, 3 and 7 go to renderPaddedContentBlock, and 4, 5 and 6 go to
 * renderLazyItemBlock, while 8 and 9 are rendered inline. Each render method switches on kind
 * again, so both switches must stay in step. The captured values first, second and third are cast
 * per kind, so a non-null value of the wrong type for its kind fails with ClassCastException
 * during composition.
 */
package app.flow3

import actions.CapturedAction
import alignment.Alignments
import app.catalog.content.UiState as CatalogUiState
import app.debug.callbacks.ButtonContent
import app.debug.callbacks.CopyAndShareActionReference
import app.debug.callbacks.CylaNexActionReference
import ads.ui.model.AdsUiState
import app.events.WallpaperCategorySelectedAction
import app.events.WallpaperListCatalogActionProvider
import app.events.WallpaperListCatalogIdAction
import app.ui.model.UiState
import banner.BannerContent
import catalogmodel.ThemeSection
import catalogmodel.WallpaperSection
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import com.cyridex.themify.feature.debug.CopyAndShareViewModel
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import com.cyridex.themify.feature.launcher.LauncherActivity
import coroutines.ApplierErrors
import cylanex.CylaNexScreens
import glue.ComposeGlue
import icons.TabIconContent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import labels.TabLabelContent
import launchersheet.SheetDismissAction
import layout.Arrangements
import layout.PaddingValues
import layout.RowContentScope
import layout.RowMeasurePolicies
import layout.SidedInsets
import layout.WindowInsetsHolder
import layout.WindowInsetsModifiers
import locals.LocalProviders
import logging.LogForest
import node.NodeOps
import promo.PromoItem
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeApplier
import sections.SectionContent
import sheet.SheetAction
import slots.EmptySlot
import state.StateCollectors
import tabs.TabList
import themes.ThemeSections
import app.context3.EmptyModifier
import kotlin.jvm.internal.ComposeUtils
import uikit.NavigationTab
import updates.NodeUpdates
import wallpaper.WallpaperCategoryUi
import wallpaper2.ContentEmphasis
import wallpaper2.WallpaperListCategoryFunction0
import wallpaper2.WallpaperListCategoryFunction1
import wallpaper2.WallpaperListCategoryFunction2
import wallpaperlist.WallpaperListUi

/**
 * kind chooses both the route in invoke and the branch inside the render method. first, second and
 * third are untyped, and each branch reads them differently; for kinds 2 and 3 they are a view
 * model and two callbacks.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the tab row case: tabs go to first, onSelect to second and isSelected to third, with
     * kind 10. invoke therefore falls to its default, renderRowBlock, whose default branch reads
     * them back in that order.
     */
    constructor(tabs: TabList, isSelected: Function3<Any?, Any?, Any?, Any?>, onSelect: Function1<*, *>) :
        this(tabs, onSelect, isSelected, 10)

    /**
     * Renders one lazy list entry: kind 4 renders a promo item, kind 5 a theme row, and any other
     * kind (6 from invoke) a wallpaper section's items.
     */
    fun renderLazyItemBlock(itemScope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                // Skip when the parameters are unchanged and the composer allows it
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                SectionContent.promoItem(first as PromoItem?, second as Function1<*, *>?, third as Function0<*>?, composer, 0, 0)
            }
            5 -> {
                // Example: changed 16 masks to 16, so the item is skipped if the composer is
                // skipping. Changed 17 masks to 17, and the item always renders.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The theme row and the wallpaper items receive 64 as their flags argument; the
                // promo item receives 0.
                ThemeSections.themeRow(first as ThemeSection?, second as List<*>?, third as Function1<*, *>?, composer, 64, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                WallpaperCategoryUi.wallpaperItems(first as WallpaperSection?, second as List<*>?, third as Function1<*, *>?, composer, 64, 0)
            }
        }
    }

    /**
     * Renders a full screen inside the given padding: kind 2 renders the category screen, kind 3
     * the catalog list, and any other kind (7 from invoke) the AdsUiState screen. Each branch
     * derives its dirty mask only from padding.
     */
    fun renderPaddedContentBlock(padding: PaddingValues, composer: Composer, changed: Int) {
        // This is the starting modifier for kinds 2 and 3; the default branch starts from
        // androidx.compose.foundation.layout.e_2.c instead.
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            2 -> {
                // When the caller left padding's bits (0xe) empty, the composer is asked and
                // returns 4 if padding changed or 2 if not. Example: changed 16 with unchanged
                // padding gives dirty 18. Any nonzero bits in 0xe are kept as given.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
                // 18 means padding reads unchanged (2) with bit 16 set and bits 1, 8 and 64 clear;
                // only then may the composer skip. Dirty 20, which comes from a changed padding,
                // masks to 16 and always renders.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = first as WallpaperListCatalogCategoryViewModel
                // The state is collected through the composer; its value is cast to UiState at the
                // call, and a null value passes through.
                val uiState = StateCollectors.collect(viewModel.uiState, composer)
                val args = arrayOfNulls<Any>(0)
                LogForest.log(args)
                // The padding modifier is built by a_2.k and then wrapped by consumePadding with
                // the same padding. The view model wrappers of one class differ only in their
                // integer argument, so the integers, not the classes, tell those callbacks apart.
                // second and third are forwarded unchanged.
                WallpaperCategoryUi.categoryScreen(
                    uiState.value as UiState?,
                    WindowInsetsModifiers.consumePadding(androidx.compose.foundation.layout.a_2.k(modifier, padding), padding),
                    WallpaperListCategoryFunction2(viewModel, 0),
                    WallpaperListCategoryFunction2(viewModel, 1),
                    WallpaperListCategoryFunction1(viewModel, 0),
                    WallpaperListCategoryFunction1(viewModel, 1),
                    second as Function0<*>?,
                    third as Function1<*, *>?,
                    WallpaperListCategoryFunction0(viewModel),
                    composer,
                    0,
                    0
                )
            }
            3 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val args = arrayOfNulls<Any>(0)
                LogForest.log(args)
                val viewModel = first as WallpaperListCatalogViewModel
                // items is taken directly from viewModel.items.value, while the other four inputs
                // go through ComposeUtils collectors.
                val items = viewModel.items.value as List<*>?
                val categoriesUiState = ComposeUtils.collectState(viewModel.categoriesState, composer)
                val initial = false
                // The same false value and flags 56 are passed to all three boolean collectors.
                // Their values are cast to Boolean? and may be null.
                val isCategoriesScrolledUp = ComposeUtils.collectStateWithInitial(viewModel.categoriesScrolledUp, initial, composer, 56)
                val isPreviewVisible = ComposeUtils.collectStateWithInitial(viewModel.previewVisible, initial, composer, 56)
                val isRefreshRequired = ComposeUtils.collectStateWithInitial(viewModel.refreshRequired, initial, composer, 56)
                // All arguments are positional and many callbacks share a type, so swapping two of
                // them still compiles but wires a control to the wrong view model action. Keep
                // this order matched to listScreen's parameters.
                WallpaperListUi.listScreen(
                    categoriesUiState.value as CatalogUiState?,
                    items,
                    isCategoriesScrolledUp.value as Boolean?,
                    isPreviewVisible.value as Boolean?,
                    isRefreshRequired.value as Boolean?,
                    WindowInsetsModifiers.consumePadding(androidx.compose.foundation.layout.a_2.k(modifier, padding), padding),
                    WallpaperCategorySelectedAction(viewModel),
                    WallpaperListCatalogIdAction(viewModel, 2),
                    WallpaperListCatalogActionProvider(viewModel, 2),
                    WallpaperListCatalogActionProvider(viewModel, 3),
                    WallpaperListCatalogActionProvider(viewModel, 4),
                    WallpaperListCatalogIdAction(viewModel, 3),
                    WallpaperListCatalogIdAction(viewModel, 4),
                    WallpaperListCatalogIdAction(viewModel, 5),
                    WallpaperListCatalogIdAction(viewModel, 6),
                    WallpaperListCatalogActionProvider(viewModel, 0),
                    WallpaperListCatalogIdAction(viewModel, 0),
                    second as Function0<*>?,
                    third as Function1<*, *>?,
                    WallpaperListCatalogIdAction(viewModel, 1),
                    WallpaperListCatalogActionProvider(viewModel, 1),
                    composer,
                    64,
                    0,
                    0,
                    0
                )
            }
            else -> {
                // This default branch is reached by kind 7 from invoke and skips the same way as
                // the two branches above.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here second must be a CopyAndShareViewModel or null, and third a Function0. The
                // view model's state is collected inline and cast to AdsUiState.
                val viewModel = first as CylaNexViewModel
                CylaNexScreens.cylaNexScreen(
                    StateCollectors.collect(viewModel.uiState, composer).value as AdsUiState?,
                    androidx.compose.foundation.layout.a_2.l(
                        WindowInsetsModifiers.consumePadding(
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.e_2.c, padding),
                            padding
                        ),
                        16
                    ),
                    CylaNexActionReference(viewModel, 0),
                    CylaNexActionReference(viewModel, 1),
                    CylaNexActionReference(viewModel, 2),
                    CylaNexActionReference(viewModel, 3),
                    CylaNexActionReference(viewModel, 4),
                    CopyAndShareActionReference(second as CopyAndShareViewModel?, 0),
                    CylaNexActionReference(viewModel, 5),
                    third as Function0<*>?,
                    composer,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Lays out row content. Kind 0 builds a bar with an optional navigation icon, a weighted title
     * and actions. Kind 1 hands the row to ButtonContent.render. Any other kind (10 from the
     * secondary constructor) emits one navigation item per tab.
     */
    fun renderRowBlock(rowScope: RowContentScope, composer: Composer, changed: Int) {
        val zero = 0
        // When the caller passed no bits for rowScope, 4 marks it as changed and 2 as unchanged.
        // zero is reused as the flags for startContent and isSelected.
        val changedFlag = 4
        when (kind) {
            0 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(rowScope)) 2 else changedFlag) else changed
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null first means there is no navigation icon. The two branches below open
                // groups with different keys, so the composer can tell which one ran.
                val navigationIcon = first as Function2<*, *, *>?
                val centerVertically = Alignments.centerVertically
                if (navigationIcon == null) {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-512812154)
                    androidx.compose.foundation.layout.a_2.c(AppBarModifiers.titleInset, impl)
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-512812095)
                    val iconModifier = AppBarModifiers.iconContainer
                    impl.startGroup(693286680)
                    // The icon sits in a row node with start arrangement and vertical centering;
                    // the measure policy built here is stored on the node below.
                    val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.start, centerVertically, impl)
                    impl.startGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val constructor = NodeOps.constructor
                    val content = androidx.compose.ui.layout.a_2.j(iconModifier)
                    // The applier must be a NodeApplier; otherwise ApplierErrors.invalidApplier
                    // runs and a NullPointerException is thrown.
                    if (impl.applier !is NodeApplier) {
                        ApplierErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                    NodeUpdates.set(impl, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeGlue.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeGlue.startContent(impl, content, impl, zero, 2058660585)
                    // The icon content runs with AlphaLocal set to the high emphasis value.
                    LocalProviders.provide(AlphaLocal.INSTANCE.provides(ContentEmphasis.high(impl)), navigationIcon, impl, 0)
                    // These end calls close the groups opened above in this branch. Adding or
                    // removing a start call requires a matching change here.
                    impl.endGroup(false)
                    impl.endGroup(true)
                    impl.endGroup(false)
                    impl.endGroup(false)
                    impl.endGroup(false)
                }
                // The title's row is weighted 1.0f through rowScope; the icon and actions are not
                // weighted.
                val titleModifier = RowContentScope.weight(rowScope, androidx.compose.foundation.layout.e_2.b, 1.0f)
                val title = second as Function2<*, *, *>?
                val impl = composer as ComposerImpl
                impl.startGroup(693286680)
                val measurePolicy = RowMeasurePolicies.rowPolicy(Arrangements.start, centerVertically, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.j(titleModifier)
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdates.set(impl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeGlue.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeGlue.startContent(impl, content, impl, zero, 2058660585)
                // The title renders under the titleStyle of the TypographySet read from
                // TypographyLocals.LOCAL. The cast fails if that local holds another type.
                TextStyleProvider.provide(
                    (impl.consume(TypographyLocals.LOCAL) as TypographySet).titleStyle,
                    ComposeUtils.composableLambda(impl, -1654084516, TitleSlot(title, 0)),
                    impl,
                    48
                )
                // There are four ends here rather than five as in the icon branch, because this
                // row has no extra branch group.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                // Actions from third render after the title at medium emphasis and, like the
                // title, are wrapped in a keyed composable lambda.
                LocalProviders.provide(
                    AlphaLocal.INSTANCE.provides(ContentEmphasis.medium(impl)),
                    ComposeUtils.composableLambda(impl, 2129753671, ActionsSlot(third as Function3<*, *, *, *>?, 0)),
                    impl,
                    48
                )
            }
            // Kind 1 computes dirty the same way, then forwards only rowScope's bits (dirty and
            // 0xe), together with false and 1.
            1 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changed(rowScope)) 2 else changedFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ButtonContent.render(
                    rowScope,
                    false,
                    first as Function2<*, *, *>?,
                    second as Function2<*, *, *>?,
                    third as Function2<*, *, *>?,
                    composer,
                    dirty and 0xe,
                    1
                )
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changed(rowScope)) 2 else changedFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Each tab gets its selection, label, remembered click callback and one navigation
                // item, in list order; an empty TabList emits nothing.
                val tabs: Iterable<*> = first as TabList
                @Suppress("UNCHECKED_CAST")
                val isSelected = third as Function3<Any?, Any?, Any?, Any?>
                val onSelect = second as Function1<*, *>?
                @Suppress("UNCHECKED_CAST")
                for (tab in tabs as Iterable<NavigationTab>) {
                    // isSelected is called with the tab, the composer and flags 0. Its result must
                    // be a Boolean, or the cast throws.
                    val selected = isSelected.invoke(tab, composer, zero) as Boolean
                    val label = StringResources.stringResource(tab.labelRes, composer)
                    val impl = composer as ComposerImpl
                    impl.startGroup(1862555817)
                    // `or` on Booleans evaluates both sides, so both changed calls run for every
                    // tab even when the first is true.
                    val invalid = impl.changed(onSelect) or impl.changed(tab)
                    var remembered = impl.rememberedValue()
                    // Reuse the click callback unless the tab or handler changed
                    if (invalid || remembered === EmptySlot.EMPTY) {
                        // On the first pass the slot holds EmptySlot.EMPTY, so the callback is
                        // created even when nothing reports a change.
                        remembered = CapturedAction(7, onSelect, tab)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>?
                    impl.endGroup(false)
                    // The item flags combine rowScope's bits (dirty and 0xe) with the fixed
                    // 0x180c00; the remaining arguments are fixed nulls, false values and 0L.
                    NavigationItems.navigationItem(
                        rowScope,
                        selected,
                        onClick,
                        ComposeUtils.composableLambda(impl, -1040950928, TabIconContent(selected, tab, label, 2)),
                        null,
                        false,
                        ComposeUtils.composableLambda(impl, -439861261, TabLabelContent(label, selected)),
                        false,
                        null,
                        0L,
                        0L,
                        impl,
                        (dirty and 0xe) or 0x180c00,
                        0,
                        984
                    )
                }
            }
        }
    }

    /**
     * Kinds 8 and 9 have no render method and do their work here. Every other kind is forwarded
     * after scope is cast to the type its method expects.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> renderRowBlock(scope as RowContentScope, composerArg as Composer, (changedArg as Number).toInt())
            1 -> renderRowBlock(scope as RowContentScope, composerArg as Composer, (changedArg as Number).toInt())
            2 -> renderPaddedContentBlock(scope as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            3 -> renderPaddedContentBlock(scope as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            4 -> renderLazyItemBlock(scope as androidx.compose.foundation.lazy.a_2, composerArg as Composer, (changedArg as Number).toInt())
            5 -> renderLazyItemBlock(scope as androidx.compose.foundation.lazy.a_2, composerArg as Composer, (changedArg as Number).toInt())
            6 -> renderLazyItemBlock(scope as androidx.compose.foundation.lazy.a_2, composerArg as Composer, (changedArg as Number).toInt())
            7 -> renderPaddedContentBlock(scope as PaddingValues, composerArg as Composer, (changedArg as Number).toInt())
            // Kind 8 has no skip check. It reads the window insets inside its own group, then
            // renders the banner with the inset modifier and flags 8.
            8 -> {
                val composer = composerArg as Composer
                val modifier = EmptyModifier.INSTANCE
                val impl = composer as ComposerImpl
                impl.startGroup(-49441252)
                val holders = WindowInsetsHolder.holders
                val insetsHolder = androidx.compose.foundation.layout.d_2.c(impl)
                impl.endGroup(false)
                // Only insetsHolder.baseInsets feeds this modifier, through SidedInsets.
                val insetModifier = WindowInsetsModifiers.applyInsets(modifier, SidedInsets(insetsHolder.baseInsets, 32))
                kotlin.jvm.internal.p_2.a(
                    first as BannerContent?,
                    second as Function0<*>?,
                    third as Function1<*, *>?,
                    insetModifier,
                    composer,
                    8,
                    0
                )
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 9 skips only when changed masked with 0x51 is 16 and the composer is
                // skipping; for example, changed 16 on a skipping pass renders nothing.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Both sheet callbacks capture the same activity, coroutine scope and sheet
                    // state, so they act on the same sheet state.
                    val activity = first as LauncherActivity
                    val coroutineScope = second as CoroutineScope?
                    val sheetState = third as ComposeScrollState?
                    SectionContent.sheetMenu(
                        SheetAction(activity, coroutineScope, sheetState, 9),
                        SheetDismissAction(activity, coroutineScope, sheetState),
                        null,
                        composer,
                        0,
                        4
                    )
                }
            }
            else -> renderRowBlock(scope as RowContentScope, composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
