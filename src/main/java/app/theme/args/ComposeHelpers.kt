/*
 * Collects static helpers used by composable code and the data layer: building a remembered
 * painter from a node tree, packing bits and remapping change flags, a looping loader animation,
 * interaction state collection, text direction lookup, slot-table group unwinding, drawable
 * tinting, filtering failed batch inserts, cached database dispatchers, a per-lifecycle coroutine
 * scope and a click modifier with selected semantics. Helpers that take a ComposeContext cast it
 * to ComposeContextImpl and must keep every group they open balanced with a matching end call.
 * Their remembered values are rebuilt only when a key reports a change or the slot still holds
 * ComposerSentinels.empty. The database helpers store their dispatchers in the database's
 * backingFieldMap, so repeated calls return the same object.
 */
package app.theme.args

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import animationmodel.AnimationComposition
import animationstate.AnimationStates
import wq.AssetRequest
import app.content2.WriteFunctionAdapter
import app.factory.TextLayoutSnapshot
import colors.ColorConstants
import app.themelist.CoroutineUtils
import composition.ComposeContext
import composition.ComposeContextImpl
import composition.MutableBooleanState
import composition.SlotChangeLog
import composition.SlotTableCursor
import theme2.DebugRemoteConfigNavigator
import conversions.Utils
import coroutines.Dispatcher
import density.DensityScope
import density.PackedFloatUtils
import dispatch.AppCoroutineContexts
import drawabletint.DrawableTinting
import drawing.ParagraphBuilder
import drawing.ParagraphDescriptor
import drawing.ParagraphNode
import drawing.ParagraphPainter
import drawing.ParagraphStyleConfig
import drawing.SpanBuilder
import effects.EffectLaunchers
import geometry.CoordinateUtils
import groups.GroupHelpers
import indication.IndicationEffect
import inspection.InspectorInfoDefaults
import interaction.InteractionEvents
import interaction.InteractionStateCollector
import interaction.MutableInteractionEvents
import lambdas.ProgressProvider
import mainthread.MainThreadDispatcher
import modifiers.ModifierWrappers
import navigation.NavigationHelper
import navigation.ScreenNavigator
import persistence.RoomBackedDatabase
import restart.LoaderRestartLambda
import selection.SelectedStateSemantics
import semantics.ElementRole
import semantics.SemanticsModifiers
import slots.ComposerSentinels
import state.PreferenceKeys
import textdirection.OffsetRange
import tinting.TintFilters
import uimodifier.ComposeModifier
import uimodifier.ComposeModifierCompanion

/**
 * Subclasses must implement accept and produce; the shared helpers live in the companion object.
 */
abstract class ComposeHelpers {


    /**
     * Does nothing by default, so subclasses that need no handling of single items can leave it as
     * is.
     */
    open fun onElement(item: Any?) {
    }


    abstract fun accept(item: Any?): Boolean


    abstract fun produce(): Any?
    companion object {
        // Remaps the packed three-bit change flags of a composable call.
        @JvmStatic
        fun interleaveBits(value: Int): Int {
            // lowBits keeps the middle bit of every three-bit group and highBits keeps the top
            // bit; the mask applied to value keeps each group's lowest bit and the word's two top
            // bits.
            val lowBits = 0x12492492 and value
            val highBits = 0x24924924 and value
            // Within each group, result bit 1 is middle OR top and result bit 2 is middle AND top,
            // so 0b100 becomes 0b010, 0b110 stays 0b110 and 0b001 stays 0b001.
            return (value and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmField
        var defaultTextLayoutOptions: ParagraphStyleConfig? = null


        // Recursively mirrors node's children into group. Each ParagraphDescriptor becomes a
        // SpanBuilder carrying its path, fill, stroke and trim values. Each nested ParagraphNode
        // becomes a ParagraphBuilder carrying its transform and clip, and a recursive call fills
        // it. Every copy is inserted at the child's own index i, so the builder keeps the source
        // order; children of any other type are not copied.
        @JvmStatic
        fun copyChildren(group: ParagraphBuilder, node: ParagraphNode) {
            for (i in node.children.indices) {
                val child = node.children[i]

                if (child is ParagraphDescriptor) {
                    val s = SpanBuilder()
                    s.pathData = child.pathData
                    // Each property write below is followed by invalidate, and stroke and trim
                    // writes also raise their own dirty flag; no flag is cleared here.
                    if (!s.isPathDirty) s.isPathDirty = true
                    s.invalidate()
                    s.path.setFillType(child.fillType)
                    s.invalidate()
                    s.invalidate()
                    s.fill = child.fill
                    s.invalidate()
                    s.fillAlpha = child.fillAlpha
                    s.invalidate()
                    s.stroke = child.stroke
                    s.invalidate()
                    s.strokeAlpha = child.strokeAlpha
                    s.invalidate()
                    s.strokeLineWidth = child.strokeLineWidth
                    if (!s.isStrokeDirty) s.isStrokeDirty = true
                    s.invalidate()
                    s.strokeLineCap = child.strokeLineCap
                    if (!s.isStrokeDirty) s.isStrokeDirty = true
                    s.invalidate()
                    s.strokeLineJoin = child.strokeLineJoin
                    if (!s.isStrokeDirty) s.isStrokeDirty = true
                    s.invalidate()
                    s.strokeLineMiter = child.strokeLineMiter
                    if (!s.isStrokeDirty) s.isStrokeDirty = true
                    s.invalidate()
                    s.trimPathStart = child.trimPathStart
                    if (!s.isTrimPathDirty) s.isTrimPathDirty = true
                    s.invalidate()
                    s.trimPathEnd = child.trimPathEnd
                    if (!s.isTrimPathDirty) s.isTrimPathDirty = true
                    s.invalidate()
                    s.trimPathOffset = child.trimPathOffset
                    if (!s.isTrimPathDirty) s.isTrimPathDirty = true
                    s.invalidate()
                    group.insertAt(i, s)
                } else if (child is ParagraphNode) {
                    val sb = ParagraphBuilder()
                    sb.name = child.name
                    sb.invalidate()
                    sb.rotation = child.rotation
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.scaleX = child.scaleX
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.scaleY = child.scaleY
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.translationX = child.translationX
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.translationY = child.translationY
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.pivotX = child.pivotX
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.pivotY = child.pivotY
                    if (!sb.isMatrixDirty) sb.isMatrixDirty = true
                    sb.invalidate()
                    sb.clipPathData = child.clipPathData
                    sb.isClipPathDirty = true
                    sb.invalidate()
                    // Recursing before insertAt means the nested builder already holds all of its
                    // children when it is added to the parent.
                    copyChildren(sb, child)
                    group.insertAt(i, sb)
                }
            }
        }


        // Returns a ParagraphPainter for vector, remembered in composition and rebuilt on first
        // composition or when vector.generationId or the current density changes. The painter's
        // size is the default width and height in pixels. Its viewport falls back to that size on
        // each axis whose viewport value is NaN, and it gets a tint filter only when tintColor is
        // specified.
        @JvmStatic
        fun rememberShadowState(vector: ParagraphStyleConfig, composer: ComposeContext): ParagraphPainter {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startReplaceableGroup(1413834416)
            val density = composerImpl.consume(LocalDensity) as DensityScope
            val generationId = vector.generationId
            // This inner group holds the remembered painter; the two endGroup calls below close it
            // and then the outer group, in that order.
            composerImpl.startReplaceableGroup(511388516)
            val invalid = composerImpl.changed(generationId) or composerImpl.changed(density)
            var remembered = composerImpl.rememberedValue()

            // Rebuilt whenever the source or the density changes.
            if (invalid || remembered === ComposerSentinels.empty) {
                val group = ParagraphBuilder()
                copyChildren(group, vector.root)

                // Both default dimensions pass through density.toPixels, which is why density is
                // one of the remember keys above.
                val size = Utils.packFloats(
                    density.toPixels(vector.defaultWidth),
                    density.toPixels(vector.defaultHeight),
                )

                // A NaN viewport dimension falls back to the pixel size.
                val viewportWidth = vector.viewportWidth
                val width = if (viewportWidth.isNaN()) CoordinateUtils.widthOf(size) else viewportWidth
                val viewportHeight = vector.viewportHeight
                val viewport = Utils.packFloats(
                    width,
                    if (viewportHeight.isNaN()) CoordinateUtils.heightOf(size) else viewportHeight,
                )

                val painter = ParagraphPainter(group)
                remembered = painter
                val tintColor = vector.tintColor
                // ColorConstants.unspecified means no tint, which leaves the filter state null.
                val tintFilter = if (tintColor != ColorConstants.unspecified) {
                    TintFilters.create(vector.tintBlendMode, tintColor)
                } else {
                    null
                }

                painter.sizeState.value = CoordinateUtils(size)
                painter.autoMirrorState.value = vector.autoMirror
                val state = painter.vectorState
                state.tintFilterState.value = tintFilter
                state.viewportSizeState.value = CoordinateUtils(viewport)
                state.name = vector.name
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.endGroup(false)
            // When nothing changed, remembered is the painter stored by an earlier composition and
            // is returned as is.
            val result = remembered as ParagraphPainter
            composerImpl.endGroup(false)
            return result
        }


        /**
         * Reads the stored id for [key], stores the next one (wrapping to 0 after [Int.MAX_VALUE])
         * and returns the id that was read.
         */
        @JvmStatic
        fun withItemId(database: WorkDatabase, key: String): Int {
            // A missing key counts as 0, so the first call returns 0 and stores 1; with 5 stored
            // it returns 5 and stores 6.
            val stored = database.preferenceDao().getLongValue(key)
            val id = stored?.toInt() ?: 0
            val nextId = if (id != Int.MAX_VALUE) id + 1 else 0
            database.preferenceDao().insertPreference(Preference(key, nextId.toLong()))
            return id
        }

        // Puts val1 in the high 32 bits and val2 in the low 32 bits; masking val2 keeps a negative
        // value from sign-extending over val1, e.g. packInts(1, -1) is 0x00000001FFFFFFFF.
        @JvmStatic
        fun packInts(val1: Int, val2: Int): Long {
            val v1 = val1.toLong() shl 32
            val v2 = val2.toLong() and 0xFFFFFFFFL
            return v2 or v1
        }


        // Reads packed as two 32-bit ints, as laid out by packInts, turns each into a float and
        // repacks them with Utils.packFloats, e.g. packInts(3, 4) gives the float pair 3f and 4f.
        // The high half is read with an arithmetic shift, so its sign is kept; the low half comes
        // from PackedFloatUtils.lowInt.
        @JvmStatic
        fun unpackFloatPair(packed: Long): Long {
            return Utils.packFloats(
                (packed shr 32).toInt().toFloat(),
                PackedFloatUtils.lowInt(packed).toFloat(),
            )
        }


        // Shows the loader animation asset inside a restart group. The body is skipped when
        // modifier is unchanged and the composer allows skipping. A restart lambda is registered
        // so the group can run again with the same modifier and changed flags.
        @JvmStatic
        fun LoaderAnimation(modifier: ComposeModifier, composer: ComposeContext, changed: Int) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-20754935)
            // When the caller passed no change bits for modifier (bits 1 to 3 all zero), they are
            // computed here: 4 if the composer saw modifier change, otherwise 2.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Masking with 0xb keeps bit 0 and bits 1 and 3, so only the exact value 2, an
            // unchanged modifier with bit 0 clear, allows skipping.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val compositionResult = DebugRemoteConfigNavigator.rememberComposition(
                    AssetRequest("animations/loader.json"),
                    composerImpl,
                )
                val progressState = AnimationStates.animate(
                    compositionResult.value as AnimationComposition?,
                    null,
                    Int.MAX_VALUE,
                    composerImpl,
                    222,
                )
                val composition = compositionResult.value as AnimationComposition?
                composerImpl.startReplaceableGroup(-1788227961)
                // The progress lambda is remembered per progressState: a new animation state
                // creates a new ProgressProvider, and recompositions with the same state reuse the
                // stored one.
                val invalid = composerImpl.changed(progressState)
                var progress = composerImpl.rememberedValue()
                if (invalid || progress === ComposerSentinels.empty) {
                    progress = ProgressProvider(progressState, 2)
                    composerImpl.updateRememberedValue(progress)
                }
                composerImpl.endGroup(false)
                // The modifier's change bits move from bits 1 to 3 up to bits 7 to 9 and are ORed
                // with 8, e.g. dirty 4 gives 0x108.
                CoroutineUtils.renderAnimation(
                    composition,
                    progress as Function0<*>,
                    modifier,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    null,
                    false,
                    composerImpl,
                    ((dirty shl 6) and 0x380) or 8,
                    0,
                    4088,
                )
            }
            // The safe call registers nothing when endRestartGroup returns null; otherwise the
            // lambda runs this function again with the original modifier and changed value.
            composerImpl.endRestartGroup()?.block = LoaderRestartLambda(modifier, changed, 2)
        }


        // Returns a boolean state, created once as false, that an InteractionStateCollector
        // updates from interactionSource inside a launched effect keyed on the source. The
        // collector is remembered per source and state, so a different source gets a new
        // collector.
        @JvmStatic
        fun collectInteractionAsState(
            interactionSource: InteractionEvents,
            composer: ComposeContext,
            changed: Int
        ): MutableBooleanState {
            val composerImpl = composer as ComposeContextImpl
            // Opens the groups for this call and returns the slot's remembered value, which is
            // checked against ComposerSentinels.empty to decide whether to create the state.
            var state = GroupHelpers.startGroupsAndRemember(composerImpl, -1805515472, -492369756)
            val empty = ComposerSentinels.empty
            if (state === empty) {
                state = PreferenceKeys.stateOf(false)
                composerImpl.updateRememberedValue(state)
            }
            composerImpl.endGroup(false)
            val isActive = state as MutableBooleanState
            composerImpl.startReplaceableGroup(2084875410)
            val invalid = composerImpl.changed(interactionSource) or composerImpl.changed(isActive)
            var collector = composerImpl.rememberedValue()
            if (invalid || collector === empty) {
                collector = InteractionStateCollector(interactionSource, isActive, null)
                composerImpl.updateRememberedValue(collector)
            }
            composerImpl.endGroup(false)
            EffectLaunchers.launchedEffect(interactionSource, collector as Function2<*, *, *>, composerImpl)
            // Closes the remaining group opened through startGroupsAndRemember; group starts and
            // ends in this method must stay balanced.
            composerImpl.endGroup(false)
            return isActive
        }

        // Picks a text direction for characterOffset. It uses the paragraph direction when the
        // text is empty or the offset sits alone on its line, and the bidi run direction at that
        // offset otherwise. For example, offset 0 in a one-line "ab" shares its line with offset
        // 1, so the bidi run direction is used.
        @JvmStatic
        fun resolveWordBoundary(layoutResult: TextLayoutSnapshot, characterOffset: Int): OffsetRange {
            val inputLength = layoutResult.layoutInput.text.length

            val isWrapping: Boolean = if (inputLength == 0) {
                true
            } else {
                val lineNumber = layoutResult.lineForOffset(characterOffset)
                // True when the offset shares its line with the previous or the next character.
                val sameLineAsNeighbour =
                    (characterOffset != 0 && lineNumber == layoutResult.lineForOffset(characterOffset - 1)) ||
                        (characterOffset != layoutResult.layoutInput.text.length &&
                            lineNumber == layoutResult.lineForOffset(characterOffset + 1))

                !sameLineAsNeighbour
            }
            return if (isWrapping) {
                layoutResult.paragraphDirection(characterOffset)
            } else {
                layoutResult.bidiRunDirection(characterOffset)
            }
        }


        // Closes groups one at a time until currentGap lies strictly between table.parent and
        // currentGroupEnd, or until parent and currentGap are both 0 at the root. Each step skips
        // to the end of the group, records a moveUp in changes when the parent is a node, then
        // ends the group.
        @JvmStatic
        fun disposeUnusedSlots(
            table: SlotTableCursor,
            changes: SlotChangeLog,
            currentGap: Int
        ) {
            while (!((currentGap > table.parent && currentGap < table.currentGroupEnd) || (table.parent == 0 && currentGap == 0))) {
                table.skipToGroupEnd()
                if (table.isNode(table.parent)) {
                    changes.moveUp()
                }
                table.endGroup()
            }
        }

        // These three setters only pass their arguments on to DrawableTinting; the tint list and
        // the tint mode may be null.
        @JvmStatic
        fun setDrawableTint(
            drawable: Drawable,
            tintColor: Int
        ) {
            DrawableTinting.applyTint(drawable, tintColor)
        }

        @JvmStatic
        fun setDrawableTintList(
            drawable: Drawable,
            tint: ColorStateList?
        ) {
            DrawableTinting.applyTintList(drawable, tint)
        }


        @JvmStatic
        fun setDrawableTintMode(
            drawable: Drawable,
            tintMode: PorterDuff.Mode?
        ) {
            DrawableTinting.applyTintMode(drawable, tintMode)
        }

        /**
         * Runs [insert] on [items] and passes every item whose result is -1 to [onFailed].
         */
        @JvmStatic
        suspend fun processAndFilterPairs(
            items: List<Any?>,
            insert: WriteFunctionAdapter,
            onFailed: WriteFunctionAdapter
        ) {
            // insert's result is cast to a list whose entries match items by position. zip stops
            // at the shorter list, so items without a result are never reported. For example,
            // items [a, b, c] with results [1, -1, 3] pass [b] to onFailed.
            val interactions = insert.invoke(items) as List<Any?>
            val failed = items.zip(interactions).mapNotNull {
                // Each result must be a Number or the cast throws; a null item whose result is -1
                // is dropped by mapNotNull and never reaches onFailed.
                if ((it.second as Number).toLong() == -1L) it.first else null
            }
            if (failed.isNotEmpty()) {
                onFailed.invoke(failed)
            }
        }


        // Wraps queryExecutor as a dispatcher on the first call and stores it in backingFieldMap
        // under "QueryDispatcher", so later calls return that same instance.
        @JvmStatic
        fun getQueryDispatcher(database: RoomBackedDatabase): Dispatcher {
            val backingFieldMap = database.backingFieldMap
            var dispatcher = backingFieldMap["QueryDispatcher"]
            if (dispatcher == null) {
                dispatcher = Utils.asCoroutineDispatcher(database.queryExecutor)
                backingFieldMap["QueryDispatcher"] = dispatcher
            }
            return dispatcher as Dispatcher
        }

        // Maps a single-bit flag from 1 to 256 to its bit position, e.g. 16 gives 4; zero,
        // combined flags such as 3, and values above 256 throw IllegalArgumentException.
        @JvmStatic
        fun bitIndexOf(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        // Returns the lifecycle's one coroutine scope and creates it on first use, with a
        // supervisor job on the main dispatcher's immediate variant. If compareAndSet fails,
        // another caller stored a scope first. The loop then reads that scope and returns it, and
        // the new scope is dropped without being registered.
        @JvmStatic
        fun getLifecycleCoroutineScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle = owner.lifecycle
            while (true) {
                val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }

                val newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    CoroutineUtils.newSupervisorJob()
                        .plus((AppCoroutineContexts.main as MainThreadDispatcher).immediate),
                )

                // Only the scope that wins the race gets registered and returned.
                if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                    // Only the scope that won registers itself as a lifecycle observer, from a
                    // coroutine on the main immediate dispatcher.
                    CoroutineUtils.launch(
                        newScope,
                        (AppCoroutineContexts.main as MainThreadDispatcher).immediate,
                        0,
                        { lifecycle.addObserver(newScope) },
                        2,
                    )
                    return newScope
                }
            }

        }

        @JvmStatic
        fun navigateToThemeDetails(navigator: ScreenNavigator, categoryId: String, themeId: String) {
            // Builds the route by plain string insertion, e.g. categoryId "c1" and themeId "t9"
            // give "theme_details_route/c1/t9".
            NavigationHelper.navigate(navigator, "theme_details_route/${categoryId}/${themeId}", null, 6)
        }


        // Uses the same lazy caching as getQueryDispatcher but with transactionExecutor and its
        // own key, so the two dispatchers never share an entry.
        @JvmStatic
        fun getTransactionDispatcher(database: RoomBackedDatabase): Dispatcher {
            val backingFieldMap = database.backingFieldMap
            var dispatcher = backingFieldMap["TransactionDispatcher"]
            if (dispatcher == null) {
                dispatcher = Utils.asCoroutineDispatcher(database.transactionExecutor)
                backingFieldMap["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as Dispatcher
        }


        // Builds a clickable modifier from the companion instance, adds semantics carrying
        // selected, then wraps that result with this receiver as an inspectable element with no
        // inspector info.
        @JvmStatic
        fun ComposeModifier.clickableWithIndication(
            selected: Boolean,
            interactionSource: MutableInteractionEvents,
            indication: IndicationEffect,
            enabled: Boolean,
            role: ElementRole,
            onClick: () -> Unit,
        ): ComposeModifier = ModifierWrappers.wrapInspectable(
            this,
            InspectorInfoDefaults.none,
            SemanticsModifiers.withSemantics(
                ComposeModifierCompanion.instance.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = role,
                    onClick = onClick,
                ),
                false,
                SelectedStateSemantics(selected),
            ),
        )

    }
}
