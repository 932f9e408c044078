/*
 * Dispatches one three-argument function object to many unrelated Compose jobs, chosen by
 * switchId. A single captured value is cast to whatever type the chosen case needs. invoke routes
 * each id to a branch of modifierFor, DebugScreenContent or measureContent, or handles it inline.
 * Ids 5 and 4 work as a pair: case 5 remembers a TextFieldSize and wraps it in a new instance with
 * id 4, whose measure step reads that object's minSize. Every composer-based branch closes each
 * replaceable group it opens, in reverse order, so remembered slots line up between compositions.
 */
package app.ui.compose3

import androidx.compose.ui.platform.p1_2

import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel

import textfield.TextFieldDelegates
import textfield.TextFieldSize

import kotlin.Unit
import kotlin.jvm.functions.Function1

import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State

import transition.FiniteAnimationSpec

import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import layout.Placeable

import debugui.DebugItems

import insets.InsetsPaddingModifier
import insets.PaddingValues
import insets.PaddingValuesConsumingModifier
import insets.WindowInsets
import insets.WindowInsetsConsumers

import adsrevenuemodel.AdsRevenueUiState
import adsrevenueui.AdsRevenueScreens
import appstate.AppState
import board.BoardState
import channellambdas.ChannelLambda
import channels.ChannelHandle
import checks.Checks
import collectlambdas.CollectLambda
import collectors.Collector
import common.ComposeExtensions
import common.TopLevelDestination
import app.ui.compose5.ComposeUtils
import composition.ComposerSentinels
import debugmodel.DebugItemModel
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import functions.ThreeArgFunction
import modifiers.ModifierFactories
import producers.Producer
import purchasehistoryui.PurchaseHistoryScreens
import remoteconfigmodel.RemoteConfigUiState
import remoteconfigui.RemoteConfigScreens
import selection.MagnifierModifierLambda
import selection.MagnifierSizeLambda
import selection.SelectionMagnifier
import selection.TextFieldSelectionManager
import selectionlambdas.ManagerStateLambda
import app.factory.TextStyle
import app.context3.Modifier
import app.context3.ModifierCompanion
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection

/**
 * captured is the only state, and its type depends on switchId, so an instance built with a
 * mismatched pair fails at the cast only when it is invoked.
 */
class DebugScreenLambda(

	val captured: Any?,
	val switchId: Int,

): kotlin.jvm.internal.Lambda<Any?>(3), ThreeArgFunction {

	/**
	 * Builds the modifier for ids 2, 3 and 5, and for any other id through the else branch (id 6
	 * from invoke). Only that else branch chains onto the incoming modifier; the other branches
	 * return a new modifier and ignore it.
	 */
	fun modifierFor(modifier: Modifier,composer: Composer):Modifier{

		// EMPTY marks a slot that has never stored a value, so each remember below also builds its
		// value on the first composition.
		val empty = ComposerSentinels.EMPTY

		return  when(this.switchId){

			2 -> {
				val composerImpl = composer as ComposerImpl
				composerImpl.startReplaceableGroup(114694318)
				// The modifier is rebuilt only when the composer reports that the captured padding
				// changed or the slot is still empty. Recomposing with equal padding returns the
				// identical instance from the last composition.
				val padding = captured as PaddingValues
				composerImpl.startReplaceableGroup(1157296644)
				val paddingChanged = composerImpl.changed(padding)
				var remembered = composerImpl.rememberedValue()
				if (paddingChanged || remembered === empty) {
					remembered = PaddingValuesConsumingModifier(padding)
					composerImpl.updateRememberedValue(remembered)
				}
				composerImpl.end(false)
				val consumingModifier = remembered as PaddingValuesConsumingModifier
				composerImpl.end(false)
				consumingModifier
			}

			3 ->{
				val composerImpl = composer as ComposerImpl
				composerImpl.startReplaceableGroup(-1415685722)
				// Same remember pattern as case 2, keyed on the captured WindowInsets instead of
				// padding.
				val insets = captured as WindowInsets
				composerImpl.startReplaceableGroup(1157296644)
				val insetsChanged = composerImpl.changed(insets)
				var remembered = composerImpl.rememberedValue()
				if (insetsChanged || remembered === empty) {
					remembered = InsetsPaddingModifier(insets)
					composerImpl.updateRememberedValue(remembered)
				}
				composerImpl.end(false)
				val insetsModifier = remembered as InsetsPaddingModifier
				composerImpl.end(false)
				insetsModifier
			}

			5 ->{

				val composerImpl = composer as ComposerImpl
				composerImpl.startReplaceableGroup(1582736677)
				val currentDensity = composerImpl.consume(p1_2.e) as Density
				val fontFamilyResolver = composerImpl.consume(p1_2.h) as FontFamilyResolver
				val layoutDirection = composerImpl.consume(p1_2.k) as LayoutDirection
				// Despite its name, density holds the captured TextStyle here; the real Density,
				// font resolver and layout direction come from composer.consume above.
				val density = this.captured as TextStyle

				// Style with defaults resolved for the layout direction
				composerImpl.startReplaceableGroup(511388516)
				val styleChanged = composerImpl.changed(density) or composerImpl.changed(layoutDirection)
				var rememberedStyle = composerImpl.rememberedValue()
				if (styleChanged || rememberedStyle === empty) {
					rememberedStyle = ComposeExtensions.resolveDefaults(density, layoutDirection)
					composerImpl.updateRememberedValue(rememberedStyle)
				}
				composerImpl.end(false)
				val builtDensity = rememberedStyle as TextStyle

				// Typeface resolved from the style's font settings
				composerImpl.startReplaceableGroup(511388516)
				val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(builtDensity)
				var rememberedTypeface = composerImpl.rememberedValue()
				if (fontChanged || rememberedTypeface === empty) {
					// Missing span settings fall back before resolving: weight to
					// FontWeight.Normal, style to 0 and synthesis to 1. The resolver's result is
					// cast to State and read through value.
					val spanStyle = builtDensity.spanStyle
					val fontFamily = spanStyle.fontFamily
					val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
					val fontStyle = spanStyle.fontStyle?.value ?: 0
					val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
					rememberedTypeface = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
					composerImpl.updateRememberedValue(rememberedTypeface)
				}
				composerImpl.end(false)
				val typeface = rememberedTypeface as State<*>

				// This value is remembered with no keys, so one TextFieldSize lives as long as
				// this call site. It starts with the first composition's inputs and is kept
				// current by the in-place update below, not by being remembered again.
				composerImpl.startReplaceableGroup(-492369756)
				var rememberedSize = composerImpl.rememberedValue()
				if (rememberedSize === empty) {
					rememberedSize = TextFieldSize(layoutDirection, currentDensity, fontFamilyResolver, density, typeface.value)
					composerImpl.updateRememberedValue(rememberedSize)
				}
				composerImpl.end(false)
				val updatedDensity = rememberedSize as TextFieldSize

				// Recompute the minimum size only when an input changed
				val typefaceValue = typeface.value
				// Layout direction is compared by identity and the other four inputs by equality.
				// Only when one of them differs are the five fields overwritten and minSize
				// recomputed by measuring DEFAULT_TEXT with 1, so a recomposition with identical
				// inputs does no text measurement.
				if (layoutDirection !== updatedDensity.layoutDirection || currentDensity != updatedDensity.density
						|| fontFamilyResolver != updatedDensity.fontFamilyResolver
						|| builtDensity != updatedDensity.style || typefaceValue != updatedDensity.typeface) {
					updatedDensity.layoutDirection = layoutDirection
					updatedDensity.density = currentDensity
					updatedDensity.fontFamilyResolver = fontFamilyResolver
					updatedDensity.style = builtDensity
					updatedDensity.typeface = typefaceValue
					updatedDensity.minSize = TextFieldDelegates.computeSize(builtDensity, currentDensity, fontFamilyResolver, TextFieldDelegates.DEFAULT_TEXT, 1)
				}

				// The size object is handed to a new instance with id 4, whose measureContent else
				// branch clamps minSize at layout time. Because the object is mutated in place,
				// later recompositions change what that measure step reads.
				val sizedModifier = androidx.compose.ui.layout.a_2.g(ModifierCompanion.INSTANCE, DebugScreenLambda(updatedDensity, 4))
				composerImpl.end(false)
				sizedModifier
			}

			else -> ({

				// Reached from invoke for id 6, where captured is a TextFieldSelectionManager.
				val composerImpl = composer as ComposerImpl
				composerImpl.startReplaceableGroup(1980580247)
				val currentDensity = composerImpl.consume(p1_2.e) as Density

				// Created once with a zero IntSize. The manager lambda and the size callback below
				// both receive this same MutableState instance.
				composerImpl.startReplaceableGroup(-492369756)
				var rememberedSize = composerImpl.rememberedValue()
				if (rememberedSize === empty) {
					rememberedSize = ComposeUtils.mutableStateOf(IntSize(0L))
					composerImpl.updateRememberedValue(rememberedSize)
				}
				composerImpl.end(false)
				val boundFlags = rememberedSize as MutableState<*>

				// Rebuilt on every composition without remember, unlike the size callback below.
				val builtState = ManagerStateLambda(
					6,
					captured as TextFieldSelectionManager,
					boundFlags
				)

				// The size callback is recreated when the state holder or the density changes, or
				// on the first composition.
				composerImpl.startReplaceableGroup(-753410549)
				val sizeChanged = composerImpl.changed(boundFlags) or composerImpl.changed(currentDensity)
				var rememberedCallback = composerImpl.rememberedValue()
				if (sizeChanged || rememberedCallback === empty) {
					rememberedCallback = MagnifierSizeLambda(currentDensity, boundFlags, 1)
					composerImpl.updateRememberedValue(rememberedCallback)
				}
				val density = rememberedCallback as Function1<*, *>
				composerImpl.end(false)

				val magnifierSpec = SelectionMagnifier.animationSpec
				val headLevels = MagnifierModifierLambda(0, builtState, density)
				// The magnifier lambda receives the manager lambda and the size callback and is
				// composed onto the caller's modifier.
				val viewport = ModifierFactories.composed(modifier, headLevels)
				composerImpl.end(false)

				viewport

			})()
		}
	}


	/**
	 * Shows one debug screen inside the given padding: id 8 shows ad revenue, 9 remote config, and
	 * any other id (10 from invoke) purchase history. Each branch collects one view-model stream
	 * as state, builds a modifier from the padding, and passes both to the screen.
	 */
	fun DebugScreenContent(padding: PaddingValues, composer: Composer,changed: Int){

		when(this.switchId){

			8 ->{

				// Skip when the padding is unchanged and the composer may skip
				val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(padding)) 2 else 4) else changed
				// When the caller leaves bits 1–3 of changed clear, the composer's own check adds
				// 2 for equal padding or 4 for new padding. For example, changed 16 with equal
				// padding gives dirty 18, and 18 and 0x5b is 18, so a skipping composer jumps to
				// the group end. With new padding dirty is 20, which masks to 16, and the content
				// recomposes.
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as ComposerImpl
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd()
						return
					}
				}

				val viewModel = this.captured as CylaNexImpressionRevenueViewModel
				// The padding enters the modifier twice: once through a_2.k and again through
				// consumeWindowInsets.
				val revenueState = ComposeExtensions.collectAsStateWithLifecycle(viewModel.revenueState, composer).value as AdsRevenueUiState
				val revenueModifier = WindowInsetsConsumers.consumeWindowInsets(
					androidx.compose.foundation.layout.a_2.k(
						androidx.compose.foundation.layout.e_2.c,
						padding
					),
					padding
				)
				AdsRevenueScreens.AdsImpressionRevenueContent(revenueState,
					androidx.compose.foundation.layout.a_2.l(revenueModifier, 16f), composer, 0,
					0,
				)

			}

			9 ->{

				// Skip when the padding is unchanged and the composer may skip
				val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
				// The condition is written the other way round from case 8, but the result is the
				// same: 4 when the padding changed, 2 when it did not.
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as ComposerImpl
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd()
						return
					}
				}

				val viewModel = this.captured as DebugRemoteConfigViewModel
				// The collected value is cast to RemoteConfigUiState on each composition; the
				// modifier chain matches case 8 before a_2.o is applied.
				val stateHolder = ComposeExtensions.collectAsStateWithLifecycle(viewModel.remoteConfigState, composer).value as RemoteConfigUiState
				val alignment = WindowInsetsConsumers.consumeWindowInsets(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.e_2.c, padding), padding)

				val dpSize = 4f
				val pxSize = 8f
				RemoteConfigScreens.RemoteConfigContent(stateHolder, androidx.compose.foundation.layout.a_2.o(alignment, pxSize, dpSize, pxSize, dpSize), composer, 0, 0)

			}else -> {

				// Skip when the padding is unchanged and the composer may skip
				val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(padding)) 2 else 4) else changed
				// Same skip rule and worked numbers as case 8.
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as ComposerImpl
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnd()
						return
					}
				}

				// This branch collects through ComposeUtils.collectAsState, unlike cases 8 and 9.
				// It casts the value to a List, which goes straight to PurchaseHistoryContent.
				val recentBidsModifier = ComposeUtils.collectAsState((captured as DebugPurchaseHistoryViewModel).uiState, composer).value as List<*>
				val historyItems = WindowInsetsConsumers.consumeWindowInsets(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.e_2.c, padding), padding)
				PurchaseHistoryScreens.PurchaseHistoryContent(recentBidsModifier, androidx.compose.foundation.layout.a_2.o(historyItems, 16f, 8f, 16f, 8f), composer,8,0)

			}
		}

	}

	/**
	 * Measures the single child for id 0, or for any other id (4 from invoke) through the else
	 * branch, and places it at the origin through PlaceChildrenLambda.
	 */
	fun measureContent(
		scope: MeasureScope,
		measurable: Measurable,
		constraints: Long,

		): MeasureResult{

		return when(this.switchId){

			0 -> {

				// Case 0 measures with the constraints unchanged and reports the child's own size,
				// so this layout is exactly as large as its content.
				val measurable1: Placeable = measurable.measure(constraints)
				Checks.verify(this.captured)

				if(scope.isLookingAhead()){
					val width = measurable1.width
					return MeasureScope.layout(scope, width, measurable1.height, PlaceChildrenLambda(0, measurable1))
				}
				MeasureScope.layout(scope, measurable1.width, measurable1.height, PlaceChildrenLambda(0, measurable1))

			}

			else -> {
				androidx.compose.foundation.layout.e_2.b(ModifierCompanion.INSTANCE,0.0F,3)
				val head = this.captured as TextFieldSize
				// head is the TextFieldSize built in modifierFor case 5. Its minSize keeps the
				// width in the upper 32 bits and is read through IntSize.height for the height.
				// Each part is coerced into its constraint range: a minimum of 120×40 under width
				// 0..100 and height 0..200 becomes 100 and 40 before Constraints.copy.
				val snapshot  = head.minSize

				// Minimum size clamped into the incoming constraints
				val canvasRect: Placeable = measurable.measure(
					Constraints.copy(constraints, (snapshot shr 32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), 0, IntSize.height(snapshot).coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), 0, 10)
				)

				// The layout reports the child's measured size and places the child with id 7,
				// which uses placeRelative.
				MeasureScope.layout(scope, canvasRect.width, canvasRect.height, PlaceChildrenLambda(7, canvasRect))

			}
		}

	}

	/**
	 * p3 is Constraints for the measure ids 0 and 4 and a Number of changed flags for ids 7 to 11.
	 * Ids 1, 2, 3, 5, 6 and 12 ignore p3.
	 */
	override fun invoke(p1: Any?, p2: Any?,p3: Any?,): Any? {

			return when(this.switchId) {

				0 ->{
					 measureContent(
						scope = p1 as  MeasureScope,
						measurable = p2 as Measurable,
						constraints = (  p3 as Constraints).value

					)

				}

				2 -> {
					modifierFor((p1 as Modifier), (p2 as Composer))
				}

				3 -> {
				 modifierFor((p1 as Modifier), (p2 as Composer))

				}

				5 -> {

					modifierFor((p1 as Modifier), (p2 as Composer))
				}

				8 -> {
					DebugScreenContent((p1 as  PaddingValues), (p2 as Composer), (( p3  as Number).toInt()))
				}

				6 -> {
					modifierFor((p1 as Modifier), (p2 as Composer))
				}

				1 -> {
					// Returns the captured FiniteAnimationSpec unchanged, wrapped in an empty
					// replaceable group.
					val composerImpl = p2 as ComposerImpl
					composerImpl.startReplaceableGroup(438406499)
					val spec = this.captured as FiniteAnimationSpec
					composerImpl.end(false)
					spec
				}


				4 ->{
					 measureContent(
						scope = p1 as  MeasureScope,
						measurable = p2 as Measurable,
						constraints = (  p3 as Constraints).value

					)
				}

				7 -> {

					// Masking with 0x51 decides skipping. For example, changed 16 masks to 16, so
					// a skipping composer jumps to the group end; 17 and 80 mask to themselves and
					// always compose the item.
					val isoNumber = (p3 as Number).toInt()

					// Skip when nothing changed and the composer may skip
					if ((isoNumber and 0x51) != 16 || !(p2 as  ComposerImpl).isSkipping()) {
						val newPosition = this.captured as DebugItemModel
						DebugItems.DebugItem(newPosition, (p2  as Composer), 8)
					} else {
						(p2 as ComposerImpl).skipToGroupEnd()
					}

					Unit
				}

				9 -> {

					DebugScreenContent((p1 as  PaddingValues), (p2 as Composer), (( p3  as Number).toInt()))
				}


				10 -> {
					DebugScreenContent((p1 as  PaddingValues), (p2 as Composer), (( p3  as Number).toInt()))
				}

				11 -> {

					val composer = p2 as Composer
					val changed = (p3 as Number).toInt()

					// Skip when nothing changed and the composer may skip
					if ((changed and 0x51) != 16 || !((composer) as ComposerImpl).isSkipping()) {
						// Rows and columns come from board.dimensions(), which is read again for
						// each row. Each row is its own replaceable group, so a 3×4 board emits 3
						// groups and 12 gridCell calls, each taking the column first and the row
						// second.
						val board = this.captured as BoardState
						for (rowIndex in 0 until board.dimensions().rows) {
							val composerImpl = composer as ComposerImpl
							composerImpl.startReplaceableGroup(-373400631)
							for (colIndex in 0 until board.dimensions().columns) {
								ComposeUtils.gridCell(colIndex, rowIndex, 0, composerImpl)
							}
							composerImpl.end(false)
						}
					} else {
						(composer as ComposerImpl).skipToGroupEnd()
					}


					Unit
				}

				12 -> {
					val destination = p1 as TopLevelDestination
					val composerImpl = p2 as ComposerImpl
					composerImpl.startReplaceableGroup(-1476941295)
					val appState = this.captured as AppState
					composerImpl.startReplaceableGroup(257729953)
					// Identity comparison: the result is true only when the destination is the
					// very instance that AppState reports as current, and this Boolean is what
					// invoke returns.
					val isCurrent = destination === appState.currentTopLevelDestination(composerImpl)
					composerImpl.end(false)
					composerImpl.end(false)
					isCurrent
				}

				else ->{

					// Every id not matched above lands here and casts p1 to Collector. Id 13
					// builds a CollectLambda from p3 and the captured Producer; any other id
					// builds a ChannelLambda from the captured ChannelHandle and p2. The new
					// object is returned.
					val collector = p1 as Collector
					when (this.switchId) {
						13 -> CollectLambda(p3, this.captured as Producer, collector, 4)
						else -> ChannelLambda(26, this.captured as ChannelHandle, p2)
					}

				}

		}
	}

}
