/*
 * Groups an abstract callback base class with a companion of unrelated static helpers, most of
 * which either resolve platform or library members through reflection or render screens by driving
 * a Composer directly. The reflective helpers share mutable companion fields as caches. J fills
 * the five builder handles, B fills the trace tag and method on its first fallback, and L clears a
 * flag after its first NoSuchMethodError, so later calls depend on what earlier calls stored. Each
 * composable helper opens a restart group, either skips to the group end or emits nodes, then
 * stores a recompose block built from its own arguments on the scope that endRestartGroup returns;
 * g also emits three rows through h. The remaining helpers are small functions for lists, colour
 * strings, equality, progressions, drawing, decoding and dependency-definition bindings.
 */
package kotlin.jvm.internal

import accents.Accents
import alignment.Alignments
import android.graphics.Color
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import banner.BannerConfig
import blocks.IntContent
import blocks.OptionRecompose
import builders.BuilderCache
import builders.RequestBuilder
import colorfilters.ColorFilters
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.banner.premium.rewarded.model.RewardedAdsResultStates
import com.cyridex.themify.feature.banner.premium.rewarded.model.RewardedAdsResultUiState
import com.cyridex.themify.feature.banner.premium.rewarded.model.ScreenEvents
import com.cyridex.themify.feature.banner.premium.rewarded.model.UiState
import com.sollebex.lib.banner.utils.Logger
import com.sollebex.lib.banner.utils.LoggerImpl
import composables.ComposableLambdas
import composables.Components
import composition.Composables
import controls.Controls
import decoding.Decoders
import definitions.DefinitionBinding
import descriptors.MemberDescriptor
import dialogs.Dialogs
import drawing.DrawContext
import effectblocks.ControllerEffect
import effectblocks.LifecycleEffect
import effects.Effects
import fonts.FontFamilies
import fonts.FontWeight
import formatting.TextUtils
import foundation.BoundCallback
import foundation.MenuRecompose
import foundation.ScrollClipping
import gestures.ButtonContent
import gestures.FlingBehavior
import gestures.Orientation
import graphics.ColorValues
import groups.GroupHelpers
import imaging.ImageSize
import immutable.FrozenList
import immutable.FrozenListBuilder
import interaction.MutableInteractionSource
import items.GridItem
import items.GridItemId
import items.GridItemType
import java.io.BufferedInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import json.JsonFormat
import kotlin.coroutines.EmptyCoroutineContext
import layout.Arrangement
import layout.Boxes
import layout.Columns
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.RowScopeInstance
import layout.RowScopes
import layout.Rows
import layout.VerticalArrangement
import lazylayout.SemanticState
import lazylist.ContentSnapshot
import lazylist.ItemProviderFactory
import lazylist.ItemProviderReference
import lazylist.LazyItemScopeImpl
import lazylist.LazyListBeyondBoundsState
import lazylist.LazyListMeasurePolicy
import lazylist.LazyListRecompose
import lazylist.LazyListSemanticState
import lazylist.LazyListState
import lazylist.PairRecompose
import lists.Lists
import material.ProgressIndicators
import material.Texts
import menuitems.MenuItemRecompose
import menus.MenuItemsContent
import metrics.Density
import metrics.LayoutDirection
import navargs.BannerArgs
import nodes.NodeUtils
import notifications.EmptyRequestAction
import overlays.Overlays
import palette.Palette
import permissions.PermissionUiModel
import premium.PremiumRecompose
import progress.IntRecompose
import reflection.ClassReference
import reflection.PropertyReference
import requests.Request
import resources.StringResources
import rewardedui.EventCollector
import rewardedui.RewardClickAction
import rewardedui.ViewModelAction
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.ScopeCanceller
import runtime.SkippableUpdater
import runtime.StructuralEqualityPolicy
import scopes.ComposeErrors
import serialization.Deserializer
import slots.Slots
import stateutils.StateUtils
import streams.StreamReader
import support.ComposeSupport
import support.ContentLambda
import app.lambda.RecomposeLambda
import systemui.SystemUi
import text.EmojiSupportMatch
import app.factory.TextStyle
import textlayout.TextAlign
import theme.AppColors
import theme.AppTypography
import theme.NoOpActions
import theme.Shapes
import theme.ThemeLocals
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.context3.EmptyModifier
import app.context3.HorizontalAlignment
import app.context3.Modifier
import app.context3.VerticalAlignment
import uinodes.ComposeUiNodes
import units.TextUnits
import vectors.SmallVector
import vectors.VectorBuilder
import viewmodels.ViewModelLocals
import wallpaper.EmptyCloseAction
import wallpaper.EmptySelectAction
import wallpapers.WallpaperScreen
import wallpapers.WallpaperTarget
import widgets.Widgets

/**
 * Subclasses supply the abstract hooks. The open ones default to a no-op, a pass-through to the
 * descriptor, or zero, so a subclass overrides only those it needs. The class holds no instance
 * state; all shared state lives in the companion.
 */
abstract class p_2 {

    /**
     * Abstract and takes no parameters; what the nullable result means is left to each subclass.
     */
    abstract fun D(): Any?

    open fun E(index: Int, view: View) {}

    /**
     * Receives a single integer and has no default body, so every concrete subclass must handle
     * it.
     */
    abstract fun F(state: Int)

    /**
     * Takes a view plus an integer x and y; being abstract, each subclass decides what the
     * coordinates are used for.
     */
    abstract fun G(view: View, x: Int, y: Int)

    /**
     * Same shape as G but with a float velocity per axis; also abstract.
     */
    abstract fun H(view: View, xVelocity: Float, yVelocity: Float)

    /**
     * The default only hands the collection to setOverridden on the descriptor, so an override
     * that does not call super drops that assignment.
     */
    open fun K(member: MemberDescriptor, overridden: Collection<*>) {
        member.setOverridden(overridden)
    }

    /**
     * Returns a Boolean for a pointer id and a view; there is no default answer.
     */
    abstract fun O(pointerId: Int, view: View): Boolean

    /**
     * l and q both take descriptors and are abstract; q receives its pair in first, second order.
     */
    abstract fun l(member: MemberDescriptor)

    /**
     * o and p map a view plus a proposed left or top coordinate to an integer; both are abstract.
     */
    abstract fun o(view: View, left: Int): Int

    abstract fun p(view: View, top: Int): Int

    abstract fun q(first: MemberDescriptor, second: MemberDescriptor)

    /**
     * y and z return 0 for every input unless a subclass overrides them.
     */
    open fun y(view: View): Int = 0

    open fun z(): Int = 0

    companion object {
        // Cached reflection handles for the media3 effect builders
        @JvmField
        var a: Constructor<*>? = null

        /**
         * b and c are the float-taking rotation setter and the build method of the same builder
         * class whose constructor is cached in a; J assigns all three in one step.
         */
        @JvmField
        var b: Method? = null

        @JvmField
        var c: Method? = null

        /**
         * d and e are the constructor and build method of the frame-processor factory builder,
         * filled by J independently of a, b and c.
         */
        @JvmField
        var d: Constructor<*>? = null

        @JvmField
        var e: Method? = null

        // Trace tag and method used when Trace.isEnabled() is unavailable
        @JvmField
        var f: Long = 0

        /**
         * Once this is non-null, B stops trying Trace.isEnabled() and always goes through the
         * reflective call.
         */
        @JvmField
        var g: Method? = null

        @JvmField
        var h: BuilderCache? = null

        // Cleared once suppressLayout turns out to be missing on an older platform
        @JvmField
        var i = true

        @JvmField
        val j: Array<Deserializer<*>> = emptyArray()

        /**
         * Casts the untyped function to a (Composer, Int) function and invokes it; the cast is
         * unchecked, so a function of another shape fails only when invoke runs.
         */
        @JvmStatic
        fun A(composer: Composer, function: Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            val content = function as Function2<Composer, Int, Unit>
            // The value 1 sets only bit 0 of the changed mask. A composable that tests its mask
            // the way c does then gets an odd value from (dirty and 0xb), which can never equal 2,
            // so its body always runs.
            content.invoke(composer, 1)
        }

        /**
         * Reports whether tracing is on. It uses Trace.isEnabled() while no reflective handle is
         * cached. If that call is missing on the device (NoSuchMethodError or
         * NoClassDefFoundError), it falls back to reading TRACE_TAG_APP and invoking isTagEnabled
         * reflectively.
         */
        @JvmStatic
        fun B(): Boolean {
            try {
                if (g == null) {
                    return Trace.isEnabled()
                }
            } catch (ignored: NoSuchMethodError) {
            } catch (ignored: NoClassDefFoundError) {
            }
            // Fall back to the hidden isTagEnabled method
            var enabled = false
            // The tag field and the method are fetched on the first fallback. If getField succeeds
            // and getMethod throws, f keeps its new value but g stays null, so the next call
            // repeats the whole lookup.
            try {
                if (g == null) {
                    f = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    g = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                // The receiver is null because isTagEnabled is static; the boxed result is cast to
                // Boolean.
                enabled = g!!.invoke(null, f) as Boolean
            } catch (exception: Exception) {
                // A failure thrown inside isTagEnabled itself is unwrapped. A RuntimeException
                // cause is rethrown as is, and any other cause is wrapped in a new
                // RuntimeException, so only lookup and access failures reach the log below.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Logged at verbose level. enabled stays false, so a failed lookup reads as
                // tracing disabled. If g was never assigned, the next call tries the lookup again.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
            }
            return enabled
        }

        /**
         * True only for the ORIGINAL constant; == goes through equals.
         */
        @JvmStatic
        fun C(size: ImageSize): Boolean {
            return size == ImageSize.ORIGINAL
        }

        /**
         * Appends the arguments, in order, to the shared empty SmallVector and returns the result;
         * with no arguments, addAll receives an empty list.
         */
        @JvmStatic
        fun I(vararg elements: Any?): FrozenList<*> {
            return SmallVector.EMPTY.addAll(elements.asList())
        }

        /**
         * Looks up both builder classes by fully qualified name, with $ separating nested classes,
         * and caches their constructors and methods. It throws ClassNotFoundException or
         * NoSuchMethodException when the library is absent; handles assigned before the failing
         * lookup keep their new values.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun J() {
            // A group is looked up again in full whenever any one of its handles is null. The two
            // groups are independent, so the first can be filled while the second throws.
            if (a == null || b == null || c == null) {
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                a = builderClass.getConstructor()
                b = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                c = builderClass.getMethod("build")
            }
            if (d == null || e == null) {
                val builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
                d = builderClass.getConstructor()
                e = builderClass.getMethod("build")
            }
        }

        @JvmStatic
        fun L(group: ViewGroup, suppress: Boolean) {
            // From API 29 the method is called directly, with no guard.
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (i) {
                try {
                    group.suppressLayout(suppress)
                } catch (ignored: NoSuchMethodError) {
                    i = false
                }
            }
        }

        /**
         * Formats an ARGB int as an rgba() string with integer channels and alpha scaled into 0..1
         * with three decimals. For example, 0x80FF0000 gives red 255, green 0, blue 0 and alpha
         * 128 / 255.0 ≈ 0.502, producing "rgba(255,0,0,0.502)".
         */
        @JvmStatic
        fun M(color: Int): String {
            return TextUtils.formatInvariant(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

        /**
         * Converts any iterable to a FrozenList. An existing FrozenList is returned as is, and a
         * FrozenListBuilder is built through its VectorBuilder type. A Collection is appended in
         * one addAll, and any other iterable is fed through a new builder in a single pass.
         */
        @JvmStatic
        fun N(iterable: Iterable<*>): FrozenList<*> {
            // Identity return: the caller gets the same instance, not a copy.
            val list = if (iterable is FrozenList<*>) iterable else null
            if (list != null) {
                return list
            }
            val builder = if (iterable is FrozenListBuilder<*>) iterable else null
            val built = if (builder != null) (builder as VectorBuilder<*>).build() else null
            if (built != null) {
                return built
            }
            // Both remaining paths start from the shared empty vector, so an empty input yields a
            // list built from it.
            val empty = SmallVector.EMPTY
            if (iterable is Collection<*>) {
                return empty.addAll(iterable)
            }
            // A plain Iterable has no known size, so it goes through a builder rather than through
            // addAll on the vector.
            val vectorBuilder = empty.builder()
            vectorBuilder.addAll(iterable)
            return vectorBuilder.build()
        }

        /**
         * Hosts the banner. It resolves the modifier default and passes the two listeners to
         * Widgets.bannerHost, with a composable lambda over fromArgs and the modifier as its
         * content.
         */
        @JvmStatic
        fun a(
            fromArgs: BannerArgs,
            onOpenSnContainerListener: Function0<*>,
            onOpenMonetizationBannerListener: Function1<*, *>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // This startRestartGroup must be matched by the endRestartGroup below on both the skip
            // path and the draw path. Otherwise every later group would be read at the wrong
            // position.
            composerImpl.startRestartGroup(448708036)
            // Each parameter owns a 3-bit slot of the mask: fromArgs bits 1-3 (0xe), the container
            // listener bits 4-6 (0x70), the monetization listener bits 7-9 (0x380), and modifier
            // bits 10-12 (0x1c00). Within a slot, the code writes 2 for unchanged, 4 for changed
            // and 6 for a defaulted parameter. A slot the caller already filled in changed is
            // trusted and not compared again.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(fromArgs)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // Listeners are compared with changedInstance, by identity, rather than with
                // changed.
                dirty = dirty or (if (composerImpl.changedInstance(onOpenSnContainerListener)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onOpenMonetizationBannerListener)) 256 else 128)
            }
            // The flag is kept because EmptyModifier is substituted later, and only on the draw
            // path.
            val modifierDefault = defaults and 8
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            // Skip when no argument changed since the last composition
            if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                // Reached only when the masked value equals 1170 = 2 + 16 + 128 + 1024. Mask
                // 0x16db keeps bit 0 plus the lowest and highest bit of each slot, so a slot of 2
                // or 6 passes, while 4 or a set bit 0 fails; the composer must also report that it
                // is skipping.
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    // The skip path never runs this line, so there actualModifier stays as passed,
                    // possibly null, and that value goes into the recompose block. defaults still
                    // carries bit 8, so the next run substitutes again.
                    actualModifier = EmptyModifier
                }
                // The listeners are also the second and third arguments here, so their slots pass
                // through at the same bit positions. 0xc00 writes 6 into the fourth slot for the
                // lambda, the value this function uses for a defaulted argument, and the first
                // slot is left 0.
                Widgets.bannerHost(
                    BannerConfig.DEFAULT,
                    onOpenSnContainerListener,
                    onOpenMonetizationBannerListener,
                    ComposableLambdas.composableLambda(composerImpl, 1106001826, ContentLambda(5, fromArgs, actualModifier)),
                    composerImpl,
                    (dirty and 0x70) or 0xc00 or (dirty and 0x380)
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block re-runs this function with the original changed and defaults, so a
                // restart repeats the same default decisions.
                scope.block = RecomposeLambda(
                    fromArgs,
                    onOpenSnContainerListener,
                    onOpenMonetizationBannerListener,
                    actualModifier,
                    changed,
                    defaults
                )
            }
        }

        @JvmStatic
        fun b(menuItems: List<*>, menuItemClick: Function1<*, *>, composer: Composer, changed: Int) {
            // Renders menuItems in a LazyColumn whose content is MenuItemsContent, built from the
            // click handler and the list. There is no dirty check, so whenever this group
            // restarts, the column is emitted again.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(938768776)
            Lists.LazyColumn(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.e_2.p(
                            androidx.compose.foundation.layout.e_2.n(EmptyModifier, 220f)
                        ),
                        Shapes.MENU
                    ),
                    androidx.compose.ui.graphics.a_2.c(3438671349L)
                ),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                MenuItemsContent(menuItemClick, menuItems),
                composerImpl,
                0,
                254
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block keeps the list and the handler passed in on this run, so a restart
                // redraws with those same values.
                scope.block = MenuRecompose(menuItems, menuItemClick, changed, 23)
            }
        }

        /**
         * Shows a dialog with NoOpActions.DISMISS as its dismiss action and a content lambda built
         * from titleRes; titleRes is the only input that can change.
         */
        @JvmStatic
        fun c(titleRes: Int, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2145061153)
            // titleRes sits in bits 1-3 and is compared by value, giving 4 when it differs from
            // the previous composition and 2 when it does not.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(titleRes)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xb keeps bits 0, 1 and 3, so the body is skipped only for a slot of 2 or 6 with bit
            // 0 clear. A restart whose changed has bit 0 set always redraws.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                Components.dialog(
                    NoOpActions.DISMISS,
                    DialogProperties(false, false, 4),
                    ComposableLambdas.composableLambda(composerImpl, 1563335542, IntContent(titleRes, 19)),
                    composerImpl,
                    438,
                    0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = IntRecompose(titleRes, changed, 3)
            }
        }

        /**
         * Lays out a lazy list. After resolving the optional alignments, arrangements and
         * beyond-bounds count, it remembers an item provider, a semantics state, a coroutine
         * scope, a measure policy and a beyond-bounds state, each rebuilt only when its own keys
         * change. It then emits LazyLayout with a modifier chain built on the caller's modifier.
         */
        @JvmStatic
        fun d(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: HorizontalAlignment?,
            verticalArrangement: VerticalArrangement?,
            verticalAlignment: VerticalAlignment?,
            horizontalArrangement: HorizontalArrangement?,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(620764179)
            // Thirteen parameters do not fit in one Int. The first ten use bits 1-30 of changed in
            // 3-bit slots, from modifier at 0xe to verticalArrangement at 0x70000000. The last
            // three start again at bit 1 of changed1: verticalAlignment 0xe, horizontalArrangement
            // 0x70, content 0x380.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(reverseLayout)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(isVertical)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
            }
            val countDefault = defaults and 0x80
            if (countDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(beyondBoundsItemCount)) 8388608 else 4194304)
            }
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            // changed1 is folded with the same 2, 4 and 6 slot values as changed.
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.changed(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(horizontalArrangement)) 32 else 16)
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            val actualVerticalArrangement: VerticalArrangement?
            val actualVerticalAlignment: VerticalAlignment?
            val actualHorizontalArrangement: HorizontalArrangement?
            val actualHorizontalAlignment: HorizontalAlignment?
            var actualBeyondBoundsCount = beyondBoundsItemCount
            // Skipping needs both masks to read every slot as unchanged. 306783378 is 0x12492492,
            // the value 2 in each of the ten slots, and 146 is 0x92, the value 2 in the three
            // slots of changed1.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                // The skip path keeps the caller's values, so the recompose block stores them
                // rather than resolved defaults.
                actualVerticalArrangement = verticalArrangement
                actualVerticalAlignment = verticalAlignment
                actualHorizontalArrangement = horizontalArrangement
                actualHorizontalAlignment = horizontalAlignment
            } else {
                // A defaulted count becomes 0, and each defaulted alignment or arrangement becomes
                // null before reaching the measure policy.
                val count = if (countDefault != 0) 0 else beyondBoundsItemCount
                actualHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                actualVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                actualVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                actualHorizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement

                // Item provider, rebuilt when the state changes
                composerImpl.startReplaceableGroup(-343736148)
                // The provider below is keyed only on state, so it reads content through this
                // updated-state holder rather than capturing one lambda; a new content lambda
                // alone does not rebuild the provider.
                val latestContent = StateUtils.rememberUpdatedState(content, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(state)
                // nextSlot returns the value stored at this position by the previous composition,
                // or Slots.EMPTY on the first one. That is why the changed() calls before it and
                // this read must happen in the same order on every pass.
                var providerSlot = composerImpl.nextSlot()
                val empty = Slots.EMPTY
                if (stateChanged || providerSlot === empty) {
                    val itemScope = LazyItemScopeImpl()
                    val policy = StructuralEqualityPolicy
                    val contentState = StateUtils.derivedStateOf(policy, ContentSnapshot(latestContent, 0))
                    val providerState = StateUtils.derivedStateOf(policy, ItemProviderFactory(contentState, state, itemScope, 0))
                    // This reference is the item provider that LazyLayout, the semantics modifier
                    // and the measure policy all receive.
                    providerSlot = ItemProviderReference(providerState)
                    composerImpl.updateRememberedValue(providerSlot)
                }
                // Each startReplaceableGroup is closed by end(false) in reverse order: the inner
                // group holds the remembered value, and the outer one wraps the whole step.
                composerImpl.end(false)
                val itemProvider = providerSlot as PropertyReference
                composerImpl.end(false)

                // Semantic state, rebuilt when the state or the orientation changes
                composerImpl.startReplaceableGroup(596174919)
                val isVerticalKey: Any = isVertical
                composerImpl.startReplaceableGroup(511388516)
                val semanticStateChanged = composerImpl.changed(state)
                // Both comparisons must run on every pass because each one reads a stored slot.
                // The state comparison has already run, and Boolean or does not short-circuit.
                val semanticsInvalid = composerImpl.changed(isVerticalKey) or semanticStateChanged
                var semanticSlot = composerImpl.nextSlot()
                if (semanticsInvalid || semanticSlot === empty) {
                    semanticSlot = LazyListSemanticState(state, isVertical, 0)
                    composerImpl.updateRememberedValue(semanticSlot)
                }
                composerImpl.end(false)
                val semanticState = semanticSlot as SemanticState
                composerImpl.end(false)

                // Coroutine scope bound to the composition
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                val scopeSlot = composerImpl.nextSlot()
                // The scope is created only when the slot is empty, on first composition, and is
                // wrapped by rememberScopeCanceller. No key is compared, so it is never replaced
                // while this group lives.
                val scopeHolder = if (scopeSlot === empty) {
                    GroupHelpers.rememberScopeCanceller(
                        Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl),
                        composerImpl
                    )
                } else {
                    scopeSlot
                }
                composerImpl.end(false)
                val coroutineScope = (scopeHolder as ScopeCanceller).coroutineScope
                composerImpl.end(false)
                // Assigned on every draw pass, so the state always holds the scope from this
                // composition's slot.
                state.coroutineScope = coroutineScope

                // Measure policy, rebuilt when any layout argument changes
                composerImpl.startReplaceableGroup(183156450)
                // The measure policy is rebuilt when any of these eight values changes, compared
                // in array order.
                val keys = arrayOf<Any?>(
                    state,
                    contentPadding,
                    reverseLayout,
                    isVertical,
                    actualHorizontalAlignment,
                    actualVerticalAlignment,
                    actualHorizontalArrangement,
                    actualVerticalArrangement
                )
                composerImpl.startReplaceableGroup(-568225417)
                var policyInvalid = false
                for (index in 0 until 8) {
                    // All eight keys are compared, without stopping at the first change, so every
                    // stored key is read on every pass.
                    policyInvalid = policyInvalid or composerImpl.changed(keys[index])
                }
                var policySlot = composerImpl.nextSlot()
                if (policyInvalid || policySlot === empty) {
                    val newPolicy = LazyListMeasurePolicy(
                        state,
                        isVertical,
                        contentPadding,
                        reverseLayout,
                        itemProvider,
                        actualVerticalArrangement,
                        actualHorizontalArrangement,
                        count,
                        actualHorizontalAlignment,
                        actualVerticalAlignment
                    )
                    composerImpl.updateRememberedValue(newPolicy)
                    policySlot = newPolicy
                }
                composerImpl.end(false)
                val measurePolicy = policySlot as Function2<*, *, *>
                composerImpl.end(false)

                // The overscroll effect's modifier is appended last to the beyond-bounds chain and
                // the effect itself is also passed to a_2.c.
                val overscrollEffect = Components.rememberOverscrollEffect(composerImpl)
                val vertical = Orientation.Vertical
                val orientation = if (isVertical) vertical else Orientation.Horizontal
                // The chain keeps the caller's modifier first, then the state's remeasurement and
                // await-layout modifiers, before the semantics and clipping wrap it.
                val semanticsModifier = ScrollClipping.clipScrollableContainer(
                    Composables.lazyLayoutSemantics(
                        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                        itemProvider,
                        semanticState,
                        orientation,
                        userScrollEnabled,
                        reverseLayout,
                        composerImpl
                    ),
                    orientation
                )

                // Beyond-bounds state, rebuilt when the state or the item count changes
                composerImpl.startReplaceableGroup(-1877443446)
                // count is boxed so it can be compared like the other keys; a change of count or
                // state rebuilds the beyond-bounds state.
                val countKey: Any = count
                composerImpl.startReplaceableGroup(511388516)
                val boundsStateChanged = composerImpl.changed(state)
                val boundsInvalid = composerImpl.changed(countKey) or boundsStateChanged
                var boundsSlot = composerImpl.nextSlot()
                if (boundsInvalid || boundsSlot === empty) {
                    boundsSlot = LazyListBeyondBoundsState(state, count)
                    composerImpl.updateRememberedValue(boundsSlot)
                }
                composerImpl.end(false)
                val beyondBoundsState = boundsSlot as LazyListBeyondBoundsState
                composerImpl.end(false)

                val beyondBoundsInfo = state.beyondBoundsInfo
                // The layout direction is read from this local twice: once for the beyond-bounds
                // modifier and once for the scroll-direction choice below.
                val localLayoutDirection = androidx.compose.ui.platform.p1_2.k
                val layoutModifier = Composables.lazyLayoutBeyondBounds(
                    semanticsModifier,
                    beyondBoundsState,
                    beyondBoundsInfo,
                    reverseLayout,
                    composerImpl.consume(localLayoutDirection) as LayoutDirection,
                    orientation,
                    userScrollEnabled,
                    composerImpl
                ).then(overscrollEffect.effectModifier())
                val layoutDirection = composerImpl.consume(localLayoutDirection) as LayoutDirection
                // For a horizontal list with reverseLayout false in a right-to-left layout,
                // reverseScrolling is true and the condition below passes false. A vertical list
                // always passes !reverseLayout.
                val reverseScrolling = !reverseLayout
                Composables.LazyLayout(
                    itemProvider,
                    androidx.compose.foundation.gestures.a_2.c(
                        layoutModifier,
                        state,
                        orientation,
                        overscrollEffect,
                        userScrollEnabled,
                        // Horizontal lists scroll the other way in right-to-left layouts
                        if (layoutDirection == LayoutDirection.Rtl && orientation != vertical) !reverseScrolling else reverseScrolling,
                        flingBehavior,
                        state.interactionSource
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composerImpl,
                    0,
                    0
                )
                // Records the resolved count, so the recompose block gets 0 rather than the
                // caller's value when the count was defaulted. defaults still carries 0x80, so the
                // next run resolves it again.
                actualBeyondBoundsCount = count
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // On the draw path, the block receives the resolved alignments and arrangements;
                // on the skip path, it receives the caller's values, together with the original
                // changed, changed1 and defaults.
                scope.block = LazyListRecompose(
                    modifier,
                    state,
                    contentPadding,
                    reverseLayout,
                    isVertical,
                    flingBehavior,
                    userScrollEnabled,
                    actualBeyondBoundsCount,
                    actualHorizontalAlignment,
                    actualVerticalArrangement,
                    actualVerticalAlignment,
                    actualHorizontalArrangement,
                    content,
                    changed,
                    changed1,
                    defaults
                )
            }
        }

        /**
         * Draws a permission status row, followed by a spacer and a button whose content is built
         * from uiModel. The row holds a title, the status text and an emoji that depends on
         * whether the status is granted.
         */
        @JvmStatic
        fun e(uiModel: PermissionUiModel, onRequestClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1367248374)
            // uiModel uses bits 1-3 and onRequestClick bits 4-6. 0x5b keeps bit 0 plus the lowest
            // and highest bit of both slots, so the body is skipped only when the masked value is
            // 18 (2 + 16) and the composer is skipping.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.changed(uiModel)) 4 else 2)
            } else {
                changed
            }
            val onClickDefault = defaults and 2
            var onClick = onRequestClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRequestClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // A defaulted click becomes EmptyRequestAction. On the skip path, onClick keeps
                // the caller's value, possibly null, and that value goes into the recompose block.
                onClick = if (onClickDefault != 0) EmptyRequestAction else onClick
                val emptyModifier = EmptyModifier
                val rowModifier = androidx.compose.foundation.layout.e_2.e(emptyModifier)
                val verticalAlignment = Alignments.TOP
                // The row is built by hand: open the row group, get the row measure policy, open
                // the layout group, then emit the node.
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = Rows.rowMeasurePolicy(Arrangement.START, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                // A composer whose applier is not an Applier goes to invalidApplier; the
                // NullPointerException after it is reached only if that call returns.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // A new layout node is created while inserting for the first time; otherwise the
                // node already at this position is reused.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition locals are set on every pass. The key
                // hash is applied only when inserting or when the stored hash differs from the
                // current one.
                NodeUtils.set(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                NodeUtils.set(composerImpl, localMap, ComposeUiNodes.setResolvedLocals)
                val setKeyHash = ComposeUiNodes.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    GroupHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSupport.invokeMaterialized(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeInstance
                // The title and the status each look up the onSurface colour and the regular text
                // style separately.
                val title = StringResources.stringResource(R.string.notification_permission_status, composerImpl)
                val titleColor = Palette.colors(composerImpl).onSurface
                val titleStyle = Palette.typography(composerImpl).text.regular
                Texts.Text(
                    title, RowScopes.weight(rowScope, emptyModifier, 1.0f), titleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528
                )
                // The status is shown through toString(), so its text is whatever the status type
                // prints.
                val statusText = uiModel.status.toString()
                val statusColor = Palette.colors(composerImpl).onSurface
                val statusStyle = Palette.typography(composerImpl).text.regular
                Texts.Text(
                    statusText, RowScopes.weight(rowScope, emptyModifier, 0.5f), statusColor, 0L, null, null, null,
                    0L, null, TextAlign(6), 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 65016
                )
                val spacing = 4f
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, spacing),
                    composerImpl
                )
                val permissionStatus = uiModel.status
                val emoji: String
                // The two branches use different group keys, so the composer keeps the granted and
                // denied emoji in separate groups instead of reusing one branch's slots for the
                // other.
                if (permissionStatus.isGranted()) {
                    composerImpl.startReplaceableGroup(876384884)
                    emoji = StringResources.stringResource(R.string.notification_permission_granted_emoji, composerImpl)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(876384989)
                    emoji = StringResources.stringResource(R.string.notification_permission_denied_emoji, composerImpl)
                    composerImpl.end(false)
                }
                val emojiColor = Palette.colors(composerImpl).onSurface
                val emojiStyle = Palette.typography(composerImpl).text.regular
                Texts.Text(
                    emoji, null, emojiColor, 0L, null, null, null, 0L, null, TextAlign(6), 0L, 0, false, 0, 0, null,
                    emojiStyle, composerImpl, 0, 0, 65018
                )
                // Closes the row's content, node and groups, so the spacer and the button after it
                // sit outside the row.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, spacing),
                    composerImpl
                )
                // Button receives !isGranted() as its fifth argument, so that flag flips as soon
                // as the status reports granted. ((dirty shr 3) and 0xe) moves onClick's slot from
                // bits 4-6 to bits 1-3, its position as Button's first argument; for example, a
                // changed handler (0x20) becomes 4.
                Controls.Button(
                    onClick,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.e_2.e(emptyModifier), 8f),
                    false,
                    null,
                    !permissionStatus.isGranted(),
                    false,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    ComposableLambdas.composableLambda(composerImpl, -123869990, ButtonContent(uiModel, 19)),
                    null,
                    null,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30,
                    6,
                    7148
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // On the draw path the block keeps the resolved onClick, so a defaulted handler is
                // stored as EmptyRequestAction.
                scope.block = PairRecompose(changed, defaults, 12, uiModel, onClick)
            }
        }

        /**
         * Runs the premium rewarded screen. It resolves the lifecycle-owner and view-model
         * defaults and renders content only for a Render ui state. It also launches an event
         * collector, shows a loading or error dialog from the ad result, runs a side effect from
         * the SystemUi controller, installs a back handler and ties a lifecycle effect to the
         * owner.
         */
        @JvmStatic
        fun f(
            onBackButtonClick: Function0<*>,
            onChangeBarColorTypeListener: Function1<*, *>,
            onTermsOfUseClick: Function0<*>,
            onPrivacyPolicyClick: Function0<*>,
            lifecycleOwner: androidx.lifecycle.a0_2?,
            viewModel: PremiumRewardedViewModel?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1458147758)
            val unchangedBits = 2
            // The four callbacks occupy the slots at 0xe, 0x70, 0x380 and 0x1c00 and are compared
            // by identity. lifecycleOwner and viewModel are never compared; their slots only
            // receive 2 (0x2000, 0x10000) when defaulted.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onBackButtonClick)) 4 else unchangedBits) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChangeBarColorTypeListener)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTermsOfUseClick)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPrivacyPolicyClick)) 2048 else 1024)
            }
            val ownerDefault = defaults and 0x10
            if (ownerDefault != 0) {
                dirty = dirty or 0x2000
            }
            val modelDefault = defaults and 0x20
            if (modelDefault != 0) {
                dirty = dirty or 0x10000
            }
            var actualOwner: androidx.lifecycle.a0_2?
            var actualModel: PremiumRewardedViewModel?
            if ((defaults and 0x30) == 48 && (0x5b6db and dirty) == 74898 && composerImpl.isSkipping()) {
                // Skipping requires both default flags (48 = 0x30) plus 74898 = 0x12492, the value
                // 2 in all six slots. When the caller passes an owner or a model explicitly, the
                // body always runs.
                composerImpl.skipToGroupEnd()
                actualOwner = lifecycleOwner
                actualModel = viewModel
            } else {
                // Defaults are computed between startDefaults and endDefaults. When bit 0 of
                // changed is set and the composer says the stored defaults are still valid, that
                // group is skipped and the caller's values are kept.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if (ownerDefault != 0) {
                        // 0xe000.inv() clears the owner's bits 13-15, so a defaulted owner never
                        // counts as unchanged in later slot tests; 0x70000.inv() does the same for
                        // the model.
                        dirty = dirty and 0xe000.inv()
                    }
                    actualOwner = lifecycleOwner
                    actualModel = viewModel
                    dirty = if (modelDefault != 0) dirty and 0x70000.inv() else dirty
                } else {
                    if (ownerDefault != 0) {
                        // A defaulted owner is read from the composition local; the cast fails if
                        // the local holds another type.
                        actualOwner = composerImpl.consume(androidx.compose.ui.platform.v0_2.d) as androidx.lifecycle.a0_2
                        dirty = dirty and 0xe000.inv()
                    } else {
                        actualOwner = lifecycleOwner
                    }
                    if (modelDefault != 0) {
                        composerImpl.startReplaceableGroup(-550968255)
                        // A defaulted model needs a ViewModelStoreOwner from the composition, and
                        // the screen fails at once with IllegalStateException when none is
                        // provided.
                        val storeOwner = ViewModelLocals.current(composerImpl)
                        if (storeOwner == null) {
                            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                        actualModel = com.mbridge.msdk.video.bt.a.e_2.h(
                            storeOwner,
                            composerImpl,
                            564614654,
                            PremiumRewardedViewModel::class.java,
                            storeOwner,
                            composerImpl,
                            false,
                            false
                        ) as PremiumRewardedViewModel
                        dirty = dirty and 0x70000.inv()
                    } else {
                        actualModel = viewModel
                    }
                }
                composerImpl.endDefaults()
                // Both branches above assign actualModel; !! throws only if the caller passed null
                // explicitly.
                val model = actualModel!!

                val uiState = StateUtils.collectAsState(model.uiState, composerImpl)
                val value = uiState.value as UiState
                composerImpl.startReplaceableGroup(-266699747)
                // Content is drawn only for UiState.Render; Loading and any other state draw
                // nothing inside this group.
                if (value != UiState.Loading && value is UiState.Render) {
                    val render = uiState.value as UiState.Render
                    val rewardClick = RewardClickAction(model)
                    val dismissAction = ViewModelAction(model, 0)
                    // Shifting by 3 moves each callback one slot up to match
                    // PremiumRewardedContent's argument order: onBackButtonClick to 0x70,
                    // onTermsOfUseClick to 0x1c00, onPrivacyPolicyClick to 0xe000. The bar-colour
                    // listener's slot, which would land on 0x380, is dropped because rewardClick
                    // takes that position.
                    val shifted = dirty shl 3
                    Composables.PremiumRewardedContent(
                        render,
                        onBackButtonClick,
                        rewardClick,
                        onTermsOfUseClick,
                        onPrivacyPolicyClick,
                        dismissAction,
                        composerImpl,
                        (shifted and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000),
                        0
                    )
                }
                composerImpl.end(false)

                val initialEvent = ScreenEvents.INITIAL
                // Events start from ScreenEvents.INITIAL until the model's flow emits.
                val eventState = StateUtils.collectAsStateWithInitial(model.events, initialEvent, null, composerImpl, 2)
                composerImpl.startReplaceableGroup(-266699172)
                // The collector is rebuilt when the event state object changes or when
                // onBackButtonClick's slot reads exactly 4. A slot of 2 or 6 keeps the previous
                // collector and the back callback it captured.
                val collectorInvalid = composerImpl.changed(eventState) or ((dirty and 0xe) == 4)
                var collectorSlot = composerImpl.nextSlot()
                val empty = Slots.EMPTY
                if (collectorInvalid || collectorSlot === empty) {
                    collectorSlot = EventCollector(eventState, onBackButtonClick, null)
                    composerImpl.updateRememberedValue(collectorSlot)
                }
                val collector = collectorSlot as Function2<*, *, *>
                composerImpl.end(false)
                // Keyed on eventState, so the launched collector restarts only when that key
                // changes, even if collector was rebuilt.
                Effects.LaunchedEffect(eventState, collector, composerImpl)

                val resultState = StateUtils.collectAsState(model.rewardedAdsResult, composerImpl)
                val result = resultState.value as RewardedAdsResultUiState
                // Loading and Error each show a dialog whose dismiss action wraps the model. IDLE
                // and any other result render nothing but still open and close their own group,
                // which keeps the four branches apart in the slot table.
                if (result == RewardedAdsResultStates.LOADING) {
                    composerImpl.startReplaceableGroup(-266698593)
                    Dialogs.LoadingDialog(ViewModelAction(model, 1), composerImpl, 0, 0)
                    composerImpl.end(false)
                } else if (result is RewardedAdsResultUiState.Error) {
                    composerImpl.startReplaceableGroup(-266698420)
                    val error = resultState.value as RewardedAdsResultUiState.Error
                    Overlays.ErrorDialog(error.message, ViewModelAction(model, 2), null, composerImpl, 0, 4)
                    composerImpl.end(false)
                } else if (result == RewardedAdsResultStates.IDLE) {
                    composerImpl.startReplaceableGroup(-266698172)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-266698126)
                    composerImpl.end(false)
                }

                val controller = SystemUi.rememberController(composerImpl)
                composerImpl.startReplaceableGroup(-266698051)
                val controllerChanged = composerImpl.changed(controller)
                var sideEffectSlot = composerImpl.nextSlot()
                // The side effect is remembered per controller and handed to SideEffect on every
                // draw pass.
                if (controllerChanged || sideEffectSlot === empty) {
                    sideEffectSlot = ControllerEffect(controller, 2)
                    composerImpl.updateRememberedValue(sideEffectSlot)
                }
                val sideEffect = sideEffectSlot as Function0<*>
                composerImpl.end(false)
                Effects.SideEffect(sideEffect, composerImpl)
                // BackHandler receives false as its first argument and a callback bound to both
                // the model and onBackButtonClick.
                Overlays.BackHandler(false, BoundCallback(20, model, onBackButtonClick), composerImpl, 0, 1)
                // Keyed on actualOwner, so the lifecycle effect is disposed and set up again
                // whenever a different owner arrives.
                Effects.DisposableEffect(
                    actualOwner,
                    LifecycleEffect(actualOwner, onChangeBarColorTypeListener, 2),
                    composerImpl
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block stores the resolved owner and model, but it also stores the original
                // defaults, so the next run resolves them again unless the defaults group is
                // skipped.
                scope.block = PremiumRecompose(
                    onBackButtonClick,
                    onChangeBarColorTypeListener,
                    onTermsOfUseClick,
                    onPrivacyPolicyClick,
                    actualOwner,
                    actualModel,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Shows the set-as-wallpaper sheet: a close icon in the box's TOP_END corner and a column
         * with a title and three option rows for the lock screen, the home screen and both.
         */
        @JvmStatic
        fun g(onCloseClick: Function0<*>?, onTargetSelected: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1768971278)
            // onCloseClick uses bits 1-3 and onTargetSelected bits 4-6. As in e, a value of 18
            // after masking with 0x5b means both are unchanged.
            val closeDefault = defaults and 1
            var closeAction = onCloseClick
            var dirty = if (closeDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.changedInstance(onCloseClick)) 4 else 2)
            } else {
                changed
            }
            val selectDefault = defaults and 2
            var selectAction = onTargetSelected
            if (selectDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTargetSelected)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are substituted only on the draw path; on the skip path, the caller's
                // possibly null values reach the recompose block.
                if (closeDefault != 0) {
                    closeAction = EmptyCloseAction
                }
                if (selectDefault != 0) {
                    selectAction = EmptySelectAction
                }
                composerImpl.startReplaceableGroup(-49441252)
                // The system-bar insets are read twice, each time in its own group with the same
                // key: once for the top edge and once for the bottom, each converted with the
                // current density.
                val topInsets = androidx.compose.foundation.layout.d_2.c(composerImpl)
                composerImpl.end(false)
                val localDensity = androidx.compose.ui.platform.p1_2.e
                val topDensity = composerImpl.consume(localDensity) as Density
                val topInset = topInsets.systemBars.getTop(topDensity)
                composerImpl.startReplaceableGroup(-49441252)
                val bottomInsets = androidx.compose.foundation.layout.d_2.c(composerImpl)
                composerImpl.end(false)
                val bottomDensity = composerImpl.consume(localDensity) as Density
                val bottomInset = bottomInsets.systemBars.getBottom(bottomDensity)
                val emptyModifier = EmptyModifier
                val boxModifier = androidx.compose.foundation.layout.e_2.b(emptyModifier, 1f, 1)
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                // The applier check is done once and reused for the nested column node.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                NodeUtils.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodes.setResolvedLocals
                NodeUtils.set(composerImpl, boxLocals, setLocals)
                val setKeyHash = ComposeUiNodes.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != boxKeyHash) {
                    GroupHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeSupport.invokeMaterialized(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val closeIcon = StateUtils.painterResource(R.drawable.ic_close_14, composerImpl)
                val edgePadding = 16f
                val closeModifier = boxScope.a(
                    androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, edgePadding, edgePadding, 0.0f, 9),
                    Alignments.TOP_END
                )
                composerImpl.startReplaceableGroup(568332770)
                // The interaction source is created only when its slot is empty and is reused
                // afterwards.
                val interactionSlot = composerImpl.nextSlot()
                val interactionSource = (
                    if (interactionSlot === Slots.EMPTY) {
                        ComposeSupport.rememberInteractionSource(composerImpl)
                    } else {
                        interactionSlot
                    }
                    ) as MutableInteractionSource
                composerImpl.end(false)
                // The close icon's click modifier is built with closeAction, which is
                // EmptyCloseAction when defaulted.
                androidx.compose.foundation.a_2.b(
                    closeIcon,
                    "Close Set By Default",
                    androidx.compose.foundation.a_2.h(closeModifier, interactionSource, null, false, null, closeAction, 28),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                val fillWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier)
                val titleSpacing = 30f
                // Leave more room at the bottom when the bottom inset is larger than the top one
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    fillWidth,
                    edgePadding,
                    titleSpacing,
                    edgePadding,
                    if (bottomInset > topInset) 86f else 32f
                )
                // The column is opened by hand like the box: group, measure policy, layout group,
                // node, then its children.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUtils.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUtils.set(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                    GroupHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeSupport.invokeMaterialized(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val title = StringResources.stringResource(R.string.set_as_wallpaper, composerImpl)
                composerImpl.startReplaceableGroup(-1700968286)
                // Colour and typography come from ThemeLocals here, while e and i read them
                // through Palette.
                val colors = composerImpl.consume(ThemeLocals.LocalColors) as AppColors
                composerImpl.end(false)
                val titleColor = colors.textPrimary
                composerImpl.startReplaceableGroup(1077752638)
                val typography = composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography
                composerImpl.end(false)
                val titleStyle = typography.heading.medium
                Texts.Text(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530
                )
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, titleSpacing),
                    composerImpl
                )
                val lockScreen = WallpaperScreen.LOCK
                // ((dirty shl 6) and 0x1c00) moves onTargetSelected's slot from bits 4-6 to bits
                // 10-12, the fourth-argument slot of h, and 0x200 sets the top bit of the third
                // slot. For example, a changed selector (0x20) gives 0x800 or 0x200 = 0xa00. h
                // only stores this value in its recompose block.
                val optionChanged = ((dirty shl 6) and 0x1c00) or 0x200
                h(R.drawable.ic_set_lock, R.string.set_lock_screen, lockScreen, selectAction, composerImpl, optionChanged)
                val optionSpacing = 28f
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, optionSpacing),
                    composerImpl
                )
                h(R.drawable.ic_set_home, R.string.set_home_screen, WallpaperScreen.HOME, selectAction, composerImpl, optionChanged)
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, optionSpacing),
                    composerImpl
                )
                h(R.drawable.ic_set_both, R.string.set_both, WallpaperScreen.BOTH, selectAction, composerImpl, optionChanged)
                // The first endGroups closes the column, the second the box.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // On the draw path the block stores the resolved close and select actions.
                scope.block = PairRecompose(changed, defaults, 17, closeAction, selectAction)
            }
        }

        /**
         * Emits one tappable row with an icon, a spacer and a label; the click callback is a
         * BoundCallback over onTargetSelected and target.
         */
        @JvmStatic
        fun h(
            iconRes: Int,
            titleRes: Int,
            target: WallpaperTarget,
            onTargetSelected: Function1<*, *>?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // No changed bits are tested, so the row is emitted every time this group runs.
            composerImpl.startRestartGroup(1921036772)
            val emptyModifier = EmptyModifier
            val fillWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier)
            composerImpl.startReplaceableGroup(-104858554)
            val interactionSlot = composerImpl.nextSlot()
            val interactionSource = (
                if (interactionSlot === Slots.EMPTY) {
                    ComposeSupport.rememberInteractionSource(composerImpl)
                } else {
                    interactionSlot
                }
                ) as MutableInteractionSource
            composerImpl.end(false)
            val rowModifier = androidx.compose.foundation.a_2.h(
                fillWidth,
                interactionSource,
                null,
                false,
                null,
                BoundCallback(27, onTargetSelected, target),
                28
            )
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = Rows.rowMeasurePolicy(Arrangement.START, Alignments.CENTER_VERTICALLY, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val factory = ComposeUiNodes.nodeFactory
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (composerImpl.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUtils.set(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
            NodeUtils.set(composerImpl, localMap, ComposeUiNodes.setResolvedLocals)
            val setKeyHash = ComposeUiNodes.setKeyHash
            if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                GroupHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeSupport.invokeMaterialized(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The same string serves as the icon's content description and as the visible label.
            val label = StringResources.stringResource(titleRes, composerImpl)
            androidx.compose.foundation.a_2.b(
                StateUtils.painterResource(iconRes, composerImpl),
                label,
                null,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                8,
                124
            )
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.e_2.j(emptyModifier, 14f),
                composerImpl
            )
            composerImpl.startReplaceableGroup(-1700968286)
            val colors = composerImpl.consume(ThemeLocals.LocalColors) as AppColors
            composerImpl.end(false)
            val labelColor = colors.textPrimary
            // The label style is built inline, from roboto_regular at 17 sp in the theme's
            // textPrimary colour.
            val fontFamily = Controls.fontFamilyOf(StateUtils.font(R.font.roboto_regular))
            val fontSize = TextUnits.sp(17)
            Texts.Text(
                label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, null, 16777181),
                composerImpl, 0, 0, 65530
            )
            // These four ends mirror the endGroups(false, true, false, false) sequence used in the
            // other helpers, with the node closed by the true call.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block keeps all five inputs, so a restart redraws the same option.
                scope.block = OptionRecompose(iconRes, titleRes, target, onTargetSelected, changed)
            }
        }

        /**
         * Shows a surface-coloured card holding a circular progress indicator above a bold,
         * centred title; only titleRes varies.
         */
        @JvmStatic
        fun i(titleRes: Int, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1236289863)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(titleRes)) 4 else 2) or changed
            } else {
                changed
            }
            // Same single-slot skip test as c: bits 0, 1 and 3 must read 2.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier
                val cardModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.e_2.j(emptyModifier, 200f),
                        Shapes.DIALOG
                    ),
                    Palette.colors(composerImpl).surface
                )
                // startBoxPolicy receives the same two group keys that g opens by hand around
                // rememberBoxMeasurePolicy, with CENTER alignment.
                val boxPolicy = GroupHelpers.startBoxPolicy(composerImpl, 733328855, Alignments.CENTER, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.j(cardModifier)
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                NodeUtils.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodes.setResolvedLocals
                NodeUtils.set(composerImpl, boxLocals, setLocals)
                val setKeyHash = ComposeUiNodes.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != boxKeyHash) {
                    GroupHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                // Here the box content is invoked directly, and the group that follows is opened
                // by the explicit startReplaceableGroup.
                boxContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.j(emptyModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUtils.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUtils.set(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                    GroupHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposeSupport.invokeMaterialized(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val indicatorModifier = androidx.compose.foundation.layout.e_2.j(emptyModifier, 65f)
                // Inside a START-aligned column, both the indicator and the title are centred
                // horizontally through HorizontalAlignElement.
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                ProgressIndicators.CircularProgressIndicator(
                    indicatorModifier.then(HorizontalAlignElement(centerHorizontally)),
                    Palette.colors(composerImpl).primary,
                    0.0f,
                    0L,
                    0,
                    composerImpl,
                    0,
                    28
                )
                val title = StringResources.stringResource(titleRes, composerImpl)
                val titleColor = Palette.colors(composerImpl).onSurface
                val titleStyle = Palette.typography(composerImpl).text.bold
                val titleModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                    .then(HorizontalAlignElement(centerHorizontally))
                val textAlign = TextAlign(3)
                Texts.Text(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65016
                )
                // The first endGroups closes the column, the second the box.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = IntRecompose(titleRes, changed, 2)
            }
        }

        /**
         * Draws a clickable menu row: a weighted title in color, followed by an icon tinted with
         * the same color.
         */
        @JvmStatic
        fun j(titleRes: Int, iconRes: Int, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1422355215)
            // titleRes uses bits 1-3, iconRes bits 4-6, color bits 7-9 (compared by value as a
            // Long), and onClick bits 10-12 (compared by identity). As in a, the body is skipped
            // only for 1170 after masking with 0x16db.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(titleRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(color)) 256 else 128)
            }
            val finalDirty = if ((changed and 0x1c00) == 0) {
                dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            } else {
                dirty
            }
            if ((finalDirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier
                val fillWidth = androidx.compose.foundation.layout.e_2.e(emptyModifier)
                val verticalPadding = 8f
                val horizontalPadding = 15f
                val rowModifier = androidx.compose.foundation.a_2.i(
                    androidx.compose.foundation.layout.a_2.o(fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    onClick
                )
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = Rows.rowMeasurePolicy(Arrangement.START, Alignments.CENTER_VERTICALLY, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUtils.set(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                NodeUtils.set(composerImpl, localMap, ComposeUiNodes.setResolvedLocals)
                val setKeyHash = ComposeUiNodes.setKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    GroupHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeSupport.invokeMaterialized(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeInstance
                val title = StringResources.stringResource(titleRes, composerImpl)
                val fontFamily = FontFamilies.DEFAULT
                val fontWeight = FontWeight.MEDIUM
                val fontSize = TextUnits.sp(15)
                val letterSpacing = TextUnits.em(0.02)
                val titleStyle = TextStyle(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0, 0L, null, 16777049)
                val titleModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f).then(VerticalAlignElement())
                // (finalDirty and 0x380) passes color's slot through unchanged, since color is
                // also Text's third argument; every other slot is left 0.
                Texts.Text(
                    title, titleModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, finalDirty and 0x380, 0, 65528
                )
                val icon = StateUtils.painterResource(iconRes, composerImpl)
                val tint = ColorFilters.tint(5, color)
                androidx.compose.foundation.a_2.b(
                    icon,
                    "Menu Item Icon",
                    androidx.compose.foundation.layout.e_2.j(emptyModifier, horizontalPadding).then(VerticalAlignElement()),
                    null,
                    null,
                    0.0f,
                    tint,
                    composerImpl,
                    56,
                    56
                )
                // Closes the row's content, node and groups opened above.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MenuItemRecompose(titleRes, iconRes, color, onClick, changed)
            }
        }

        /**
         * Returns false only when the style has a platform style with a paragraph style whose
         * emojiSupportMatch value is 1. A missing platform style or paragraph style returns true.
         */
        @JvmStatic
        fun k(style: TextStyle): Boolean {
            val platformStyle = style.platformStyle
            val paragraphStyle = platformStyle?.paragraphStyle
            val match = if (platformStyle != null && paragraphStyle != null) {
                EmojiSupportMatch(paragraphStyle.emojiSupportMatch)
            } else {
                null
            }
            return !(match != null && match.value == 1)
        }

        /**
         * Adds clazz to the bean definition's secondary types and registers the factory in the
         * module under a key built from clazz, the qualifier and the scope qualifier. An existing
         * mapping with the same key is overwritten.
         */
        @JvmStatic
        fun m(definition: DefinitionBinding, clazz: ClassReference) {
            val factory = definition.factory
            val beanDefinition = factory.beanDefinition
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + clazz
            // The bean definition is read again after the update, so the key uses its current
            // qualifiers.
            val current = factory.beanDefinition
            val mapping = StateUtils.indexKey(clazz, current.qualifier, current.scopeQualifier)
            definition.module.mappings[mapping] = factory
        }

        /**
         * Same as m for several classes: all are added to secondaryTypes in one step, and then
         * each gets its own mapping. An empty array adds no mapping, but secondaryTypes is still
         * reassigned.
         */
        @JvmStatic
        fun n(definition: DefinitionBinding, classes: Array<ClassReference>) {
            val factory = definition.factory
            val beanDefinition = factory.beanDefinition
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + classes
            for (clazz in classes) {
                val current = factory.beanDefinition
                val mapping = StateUtils.indexKey(clazz, current.qualifier, current.scopeQualifier)
                definition.module.mappings[mapping] = factory
            }
        }

        /**
         * Builds an EMPTY_SPACE grid item at the given position and page. The id comes from
         * NodeUtils.newId() as a string, with an empty second id part.
         */
        @JvmStatic
        fun r(positionX: Int, positionY: Int, page: Int): GridItem {
            val id = GridItemId(NodeUtils.newId().toString(), "")
            val type = GridItemType.EMPTY_SPACE
            return GridItem(id, type, "Empty Space", "", "", 1, 1, positionX, positionY, page, true)
        }

        @JvmStatic
        fun s(id: String, type: String): Request {
            // Only id and type are set, so everything else keeps the builder's defaults.
            val builder = RequestBuilder()
            builder.id = id
            builder.type = type
            return builder.build()
        }

        /**
         * Decodes one value from the stream through a StreamReader. The reader is released in
         * finally, whether decoding returns or throws, and any exception still propagates.
         */
        @JvmStatic
        fun t(json: JsonFormat, deserializer: Deserializer<*>, stream: BufferedInputStream): Any? {
            val reader = StreamReader(stream)
            try {
                return Decoders.decodeByReader(json, deserializer, reader)
            } finally {
                reader.release()
            }
        }

        /**
         * Draws a filled PRIMARY circle and a white horizontal line through its centre. For radius
         * 20 at (50, 50), halfRadius is 10 and the line runs from x = 44 to x = 56 at y = 50, with
         * drawScope.toPx(2) as its width.
         */
        @JvmStatic
        fun u(drawScope: DrawContext, radius: Float, centerX: Float, centerY: Float) {
            DrawContext.drawCircleDefault(drawScope, Accents.PRIMARY, radius, Widgets.offset(centerX, centerY), null, 120)
            val lineColor = ColorValues.WHITE
            val lineWidth = 2f
            // lineWidth doubles as the divisor here, so changing the width value also changes the
            // line's length.
            val halfRadius = radius / lineWidth
            DrawContext.drawLineDefault(
                drawScope,
                lineColor,
                Widgets.offset(centerX - halfRadius + 4.0f, centerY),
                Widgets.offset(halfRadius + centerX - 4.0f, centerY),
                drawScope.toPx(lineWidth)
            )
        }

        /**
         * Casts the logger to LoggerImpl and calls its c with the message, a null and the
         * exception; any other Logger implementation fails with ClassCastException.
         */
        @JvmStatic
        fun v(logger: Logger, message: String?, exception: Exception?) {
            (logger as LoggerImpl).c(message, null, exception)
        }

        /**
         * Null-safe equality: true when both refer to the same object (including both null),
         * otherwise the result of equals on a non-null first.
         */
        @JvmStatic
        fun w(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first == second
        }

        // Last element of the progression from start to end with the given step
        @JvmStatic
        fun x(start: Int, end: Int, step: Int): Int {
            // With a positive step and start >= end, or a negative step and start <= end, end is
            // returned unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Remainders are normalised into 0..step-1 before subtracting. For start 0,
                    // end 10, step 3, the end remainder is 1 and the start remainder 0, so the
                    // difference 1 gives 9 (0, 3, 6, 9); for start 1, the difference is 0 and 10
                    // is returned.
                    val endMod = end % step
                    val endRemainder = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val difference = (endRemainder - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // The else branch covers step <= 0, and zero is rejected before any modulo by it.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Mirrors the positive case with -step. For start 10, end 0, step -3, the
                    // start remainder is 1 and the end remainder 0, so end rises by 1 to give 1
                    // (10, 7, 4, 1).
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startRemainder = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = end % negatedStep
                    val difference = (startRemainder - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }
    }
}
