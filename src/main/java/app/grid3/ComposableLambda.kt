/*
 * Runs one of several bodies, chosen by a fixed index from 0 to 29 that is set once for each
 * shared instance in the companion. invoke casts its three arguments according to that index.
 * Index 0 builds a CellGridPosition from three numbers, and indexes 17 and 18 return an animation
 * spec. Every other index treats the arguments as a scope, a Composer and changed bits, then emits
 * UI through rowContent, placeholder, lazyItem or a row built inline. Each composable body first
 * runs the same skip test, and a skipping composer jumps to the group end without emitting
 * anything.
 */
package app.grid3

import alignment.AlignmentPresets
import anim.ErrorType
import animation.AnimatedVisibilityScope
import animation.AnimationHelpers
import animationspec.AnimationSpec
import animationspec.EasingCurves
import animationspec.InfiniteRepeatableSpec
import animationspec.TransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import compose.TextBuilder
import config.ConfigComposables
import content.ContentBuilder
import errors.ComposerErrors
import functions.ComposableFunction
import app.grid.model.CellGridPosition
import app.navigation.StateFlowFactory
import keys.PreferenceKeys
import kotlin.jvm.internal.Lambda
import loading.LoadingIndicators
import material.IconButtons
import material.NodeSetter
import material.Texts
import measure.MeasurePolicy
import node.LayoutNode
import nodes.NodeFactory
import app.ui.common.UiHelpers
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionLocalMap
import runtime.SkippableUpdater
import scopes.Arrangement
import scopes.HorizontalArrangement
import scopes.PlaceholderScope
import scopes.RowContentScope
import scopes.RowPolicies
import style.ColorValue
import text.StyleOverride
import app.factory.TextStyle
import textalign.FlagHolder
import app.typography.ThemeColors
import app.typography.ThemifyColorHolder
import app.typography.ThemifyTypography
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import toolbar.ToolbarComposables
import app.context3.ComposeModifier
import app.context3.ComposeModifierCompanion
import app.context3.VerticalAlignment

/**
 * Three-argument lambdas shared by several screens; [index] selects which body runs.
 */
class ComposableLambda(
    val index: Int
) : Lambda<Any?>(3), ComposableFunction {

    /**
     * Holds thirty shared instances, one for each index from 0 to 29, with no index used twice;
     * the when branches in invoke cover all of them, and 23 to 29 fall to its else branch.
     */
    companion object {

        @JvmField val BACKGROUND_WIDGET = ComposableLambda(0)
        @JvmField val OVERLAY_WIDGET_PRO = ComposableLambda(1)
        @JvmField val OVERLAY_WIDGET = ComposableLambda(2)
        @JvmField val OVERLAY_WIDGET_0 = ComposableLambda(3)
        @JvmField val POPUP_LINE = ComposableLambda(4)
        @JvmField val POPUP_LINE_0 = ComposableLambda(5)
        @JvmField val POPUP_LINE_1 = ComposableLambda(6)
        @JvmField val POPUP_LINE_2 = ComposableLambda(7)
        @JvmField val POPUP_LINE_3 = ComposableLambda(8)
        @JvmField val POPUP_LINE_4 = ComposableLambda(9)
        @JvmField val POPUP_LINE_5 = ComposableLambda(10)
        @JvmField val POPUP_LINE_6 = ComposableLambda(11)
        @JvmField val POPUP_LINE_7 = ComposableLambda(12)
        @JvmField val POPUP_LINE_8 = ComposableLambda(13)
        @JvmField val POPUP_LINE_9 = ComposableLambda(14)
        @JvmField val POPUP_LINE_A = ComposableLambda(15)
        @JvmField val POPUP_LINE_B = ComposableLambda(16)
        @JvmField val BACKGROUND_WIDGET_0 = ComposableLambda(17)
        @JvmField val BACKGROUND_WIDGET_1 = ComposableLambda(18)
        @JvmField val POPUP_LINE_C = ComposableLambda(19)
        @JvmField val POPUP_LINE_D = ComposableLambda(20)
        @JvmField val POPUP_LINE_E = ComposableLambda(21)
        @JvmField val POPUP_LINE_F = ComposableLambda(22)
        @JvmField val OVERLAY_WIDGET_1 = ComposableLambda(23)
        @JvmField val OVERLAY_WIDGET_2 = ComposableLambda(24)
        @JvmField val OVERLAY_WIDGET_3 = ComposableLambda(25)
        @JvmField val OVERLAY_WIDGET_4 = ComposableLambda(26)
        @JvmField val OVERLAY_WIDGET_5 = ComposableLambda(27)
        @JvmField val OVERLAY_WIDGET_6 = ComposableLambda(28)
        @JvmField val OVERLAY_WIDGET_7 = ComposableLambda(29)
    }

    /**
     * Reached only for indexes 17 and 18. Both branches build the spec with the same arguments and
     * differ only in the group key around it, so each index records its own group in the composer;
     * any index other than 17 takes the else branch.
     */
    fun animationSpec(scope: TransitionScope, composer: Composer): AnimationSpec {
        when (index) {
            17 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(97178130)
                val spec: InfiniteRepeatableSpec = ErrorType.tween(1000, 0, EasingCurves.BaseCurves, 2)
                composerImpl.endGroup(false)
                return spec
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1353209051)
                val spec: InfiniteRepeatableSpec = ErrorType.tween(1000, 0, EasingCurves.BaseCurves, 2)
                composerImpl.endGroup(false)
                return spec
            }
        }
    }

    /**
     * Reached for indexes 23 to 29 and never reads the scope. Index 23 emits the header item and
     * every other index emits the list item, both with changed bits of 0.
     */
    fun lazyItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (index) {
            23 -> {
                // This is the skip test that every composable body here uses. With changed = 16,
                // 16 and 0x51 gives 16, so a composer that is skipping jumps to the group end.
                // With changed = 17 the masked value is 17, so the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ConfigComposables.headerItem(composer, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                StateFlowFactory.listItem(composer, 0)
            }
        }
    }

    /**
     * Reached for indexes 5 to 16 and 19 to 22. Indexes 5, 7, 9, 12, 13, 15, 19 and 21 show a
     * loading indicator, and 6, 8, 14 and 16 show the large error drawable. The remaining indexes
     * 10, 11, 20 and 22 show the small error drawable.
     */
    fun placeholder(scope: PlaceholderScope, composer: Composer, changed: Int) {
        // The indicator branch and the large-image branch build their modifiers from this base,
        // while the small-image branch passes null in that slot.
        val modifier = ComposeModifierCompanion.INSTANCE
        when (index) {
            5, 7, 9, 12, 13, 15, 19, 21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                LoadingIndicators.indicator(androidx.compose.foundation.layout.e_2.j(modifier, 40), composer, 6)
            }
            6, 8, 14, 16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.a_2.b(
                    PreferenceKeys.painter(R.drawable.ic_error_big, composer),
                    "Error placeholder",
                    androidx.compose.foundation.layout.e_2.q(modifier, null, 3),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.a_2.b(
                    PreferenceKeys.painter(R.drawable.ic_error_small, composer),
                    "Error placeholder",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124
                )
            }
        }
    }

    /**
     * Reached for indexes 1 to 3. Index 1 does nothing beyond the skip test, index 2 emits an icon
     * button with the toolbar icon content, and index 3 reaches the else branch and emits a label.
     */
    fun rowContent(scope: RowContentScope, composer: Composer, changed: Int) {
        when (index) {
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                IconButtons.iconButton(
                    androidx.compose.ui.platform.o1_2.E,
                    null,
                    false,
                    null,
                    ToolbarComposables.iconContent,
                    composer,
                    24582,
                    14
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label text comes from a string resource, and its style is built from the
                // large label style of the typography provided to the composition.
                val label = UiHelpers.stringResourceWrapper(R.string.strip_banner_get_button, composer)
                val composerImpl = composer as ComposerImpl
                // Typography is read through consume inside its own group, and the row built
                // inline in invoke uses the same group key for the same read.
                composerImpl.startGroup(1077752638)
                val typography = composerImpl.consume(ThemifyColorHolder.localTypography) as ThemifyTypography
                composerImpl.endGroup(false)
                val baseStyle: TextStyle = typography.labels.large
                val style: TextStyle = TextStyle.create(
                    0, 16252927, 0L, 0L, 0L, 0L, StyleOverride(), baseStyle, null, null, null
                )
                Texts.text(
                    label,
                    androidx.compose.foundation.layout.e_2.r(androidx.compose.foundation.layout.e_2.b),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    FlagHolder(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65020
                )
            }
        }
    }

    /**
     * Every branch casts p3 to Number, so a third argument that is not numeric throws
     * ClassCastException; indexes 4, 17 and 18 read it and then discard it. Branches that emit UI
     * return Unit, index 0 returns a CellGridPosition, and 17 and 18 return the AnimationSpec.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val intValue = (p1 as Number).toInt()
                val intValue1 = (p2 as Number).toInt()
                // For example, p1 = 5, p2 = 2 and p3 = 1 give 1 - (5 - 2) = -2, so the position
                // holds 2. The result is negative only when the difference is Int.MIN_VALUE,
                // because abs leaves that value unchanged.
                val abs = Math.abs((p3 as Number).toInt() - (intValue - intValue1))
                CellGridPosition(abs)
            }
            1, 2, 3 -> {
                rowContent(p1 as RowContentScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            4 -> {
                // Builds a row node directly against the composer. It then emits into the row an
                // image loaded by numeric resource id, one more layout call and the
                // lifetime-access text in the accent colour.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = ComposeModifierCompanion.INSTANCE
                val rowModifier: ComposeModifier = androidx.compose.foundation.layout.e_2.e(modifier)
                val verticalAlignment: VerticalAlignment = AlignmentPresets.rowAlignment
                val arrangement: HorizontalArrangement = Arrangement.horizontal
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(693286680)
                // The measure policy is built from the preset horizontal arrangement and row
                // alignment, inside the first of the two groups opened in this branch.
                val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                // The key hash and the local map are captured before startNode and written to the
                // node after it.
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                val nodeFactory: NodeFactory = LayoutNode.nodeFactory
                val content: ContentBuilder = androidx.compose.ui.layout.a_2.j(rowModifier)
                // A row node can only be emitted through the expected applier
                if (composerImpl.applier !is Applier) {
                    // invalidApplier is called, and a NullPointerException is thrown right after
                    // it, so this branch never reaches startNode when the applier check fails.
                    ComposerErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // The inserting flag decides between making a new node from nodeFactory and
                // calling useNode.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, LayoutNode.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, LayoutNode.setLocalMap)
                val setKeyHash: NodeSetter = LayoutNode.setCompoundKeyHash
                // The key hash setter runs only when the composer is inserting or when the
                // remembered value differs from keyHash. For example, when 42 is remembered and 42
                // is current during recomposition, the update is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    TextBuilder.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Content built from rowModifier is applied through a SkippableUpdater that wraps
                // the same composer, before any child is emitted.
                AnimationHelpers.applyMaterializer(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                androidx.compose.foundation.a_2.b(
                    PreferenceKeys.painter(2131231302, composerImpl),
                    "Lifetime Access Icon",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    124
                )
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(modifier, 8),
                    composerImpl
                )
                // The text colour comes from ThemeColors.accent, and the style comes from the
                // medium body style of the provided typography.
                val text = UiHelpers.stringResourceWrapper(R.string.lifetime_access, composerImpl)
                val color = ThemeColors.accent
                composerImpl.startGroup(1077752638)
                val typography = composerImpl.consume(ThemifyColorHolder.localTypography) as ThemifyTypography
                composerImpl.endGroup(false)
                val style: TextStyle = typography.body.medium
                Texts.text(
                    text,
                    null,
                    color,
                    0L,
                    ColorValue(0),
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composerImpl,
                    0,
                    0,
                    65514
                )
                // Runs after all children are emitted; the two groups opened at the top of this
                // branch have no endGroup call of their own before this point.
                TextBuilder.endRowGroups(composerImpl, false, true, false, false)
                Unit
            }
            in 5..16, in 19..22 -> {
                // The ranges match the index sets handled inside placeholder, so every placeholder
                // branch can be reached.
                placeholder(p1 as PlaceholderScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            17, 18 -> {
                val scope = p1 as TransitionScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                animationSpec(scope, composer)
            }
            else -> {
                // Indexes 23 to 29 land here.
                lazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
        }
    }
}
