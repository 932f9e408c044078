/*
 * Provides one three-argument function type whose integer index picks one of many small Compose
 * bodies: button labels, loading, error and empty placeholders, widget previews, an add-widget
 * row, list items, premium icons, an overlay, animation specs and a snap-index clamp. Callers take
 * shared instances from the companion and invoke them. invoke casts the untyped arguments and
 * forwards them to rowContent, boxContent, lazyItem, animatedContent or transitionSpec, or handles
 * the grid, spec and snap cases inline. Most bodies first skip when the changed bits and the
 * composer allow it. The node-building ones then create or reuse a node, set it up, emit children
 * and close it.
 */
package app.ui.compose

import alignment.Alignments
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import animation.Easing
import animation.TransitionSegment
import animation.TransitionSpec
import app.typography.ThemifyColor
import app.notifications2.NotificationAccessDialogKt
import errors.ComposeErrors
import fonts.FontFamilies
import functions.ComposableFunction
import grid.GridScope
import headers.StickyHeaders
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.ranges.coerceIn
import layout.Arrangements
import layout.BoxHelper
import layout.BoxLayouts
import layout.ComposeSizeModifier
import layout.MemoryPoolManager
import layout.RowLayouts
import layout.RowScopeImpl
import lazylist.Widget
import app.flow3.IconComposables
import app.flow3.Text
import material3.ButtonTexts
import node.UiNodeOps
import placeholders.ShimmerPlaceholders
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeApplier
import shapes.IconShapes
import slots.ComposeSlotTable
import snapping.SnapLayoutInfo
import snapping.SnapLayoutInfoImpl
import specs.WidgetSpec
import styles.TextStyleSpec
import text.FontWeights
import theme.ThemeCatalog
import theme.ThemeColorScheme
import app.typography.ThemeColors
import app.typography.ThemeDimens
import theme.ThemeTypography
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.context3.ComposeModifierCompanion
import units.TextUnits
import updater.NodeUpdater
import visibility.AnimatedVisibilityScope

/**
 * The only state is index, fixed at construction, so one instance can serve every call site. The
 * arity of 3 passed to Lambda matches the three parameters of invoke.
 */
class WidgetLambda(@JvmField val index: Int) : Lambda<Any?>(3), ComposableFunction {

  /**
   * Each field is a preallocated instance whose index selects the branch of the same meaning
   * below, so callers never construct WidgetLambda themselves.
   */
  companion object {
    @JvmField val resetButton = WidgetLambda(0)
    @JvmField val saveButton = WidgetLambda(1)
    @JvmField val firstLoadingPlaceholder = WidgetLambda(2)
    @JvmField val firstErrorPlaceholder = WidgetLambda(3)
    @JvmField val firstInstallButton = WidgetLambda(4)
    @JvmField val secondLoadingPlaceholder = WidgetLambda(5)
    @JvmField val secondErrorPlaceholder = WidgetLambda(6)
    @JvmField val secondInstallButton = WidgetLambda(7)
    @JvmField val thirdLoadingPlaceholder = WidgetLambda(8)
    @JvmField val thirdErrorPlaceholder = WidgetLambda(9)
    @JvmField val notificationAccessButton = WidgetLambda(10)
    @JvmField val gridItems = WidgetLambda(11)
    @JvmField val floatAnimationSpec = WidgetLambda(12)
    @JvmField val firstEmptyContent = WidgetLambda(13)
    @JvmField val secondEmptyContent = WidgetLambda(15)
    @JvmField val smallWidgetContent = WidgetLambda(16)
    @JvmField val rowWidgetContent = WidgetLambda(17)
    @JvmField val largeWidgetContent = WidgetLambda(18)
    @JvmField val addWidgetButton = WidgetLambda(19)
    @JvmField val stickyHeader = WidgetLambda(20)
    @JvmField val spacerItem = WidgetLambda(21)
    @JvmField val crownIcon = WidgetLambda(22)
    @JvmField val brilliantIcon = WidgetLambda(23)
    @JvmField val fourthLoadingPlaceholder = WidgetLambda(24)
    @JvmField val fourthErrorPlaceholder = WidgetLambda(25)
    @JvmField val dimOverlay = WidgetLambda(26)
    @JvmField val targetIndex = WidgetLambda(27)
    @JvmField val firstTransitionSpec = WidgetLambda(28)
    @JvmField val secondTransitionSpec = WidgetLambda(29)
  }

  // Dispatches on index to the body this instance stands for.
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // The return value depends on the branch: Unit for composable bodies, a spec object for 12, 28
    // and 29, and an Int for 27. Callers must expect the type that matches the instance they hold.
    when (index) {
      0 -> {
        rowContent(p1 as ComposeSizeModifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
      }

      1 -> {
        rowContent(p1 as ComposeSizeModifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
      }

      // These indices reach boxContent, which splits them into empty content (13 to 15), shimmer
      // loaders (2, 5, 8, 24), the three preview layouts (16, 17, 18) and error images (3, 6, 9,
      // 25 through its else branch).
      2, 3, 5, 6, 8, 9, 13, 14, 15, 16, 17, 18, 24, 25 -> {
        boxContent(p1 as BoxHelper, p2 as Composer, (p3 as Number).toInt())
        return Unit
      }

      // Besides these, rowContent gets 0 and 1 from the branches above. Index 19 is the only one
      // that reaches its else branch.
      4, 7, 10, 19 -> {
        rowContent(p1 as ComposeSizeModifier, p2 as Composer, (p3 as Number).toInt())
        return Unit
      }

      11 -> {
        val scope = p1 as GridScope
        val composer = p2 as Composer
        val bits = (p3 as Number).toInt()
        // Skipping happens only when the masked flags are exactly 16 and the composer says it may
        // skip. For example, bits 16 gives 16 and 0x51 = 16 and can skip, while bits 17 gives 17
        // and always recomposes. The same test guards most branches below.
        if ((bits and 0x51) == 16 && (composer as ComposerImpl).skipping)
          composer.skipToGroupEnd()
        else {
          // Emits four AnimatedLoader calls that differ only in their first argument, 0 through 3.
          // The grid scope is cast but not used.
          ComposeHelpers.AnimatedLoader(0, 0, 54, composer)
          ComposeHelpers.AnimatedLoader(1, 0, 54, composer)
          ComposeHelpers.AnimatedLoader(2, 0, 54, composer)
          ComposeHelpers.AnimatedLoader(3, 0, 54, composer)
        }
        return Unit
      }

      12 -> {
        val segment = p1 as TransitionSegment
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // The cast gives access to the replaceable-group calls, and each start must be matched by
        // the end call before returning. The segment and the changed bits are read but do not
        // affect the spec.
        composer as ComposerImpl
        composer.startReplaceableGroup(406674536)
        val spec = WidgetSpec.createSpec(150, 0, Easing.linear, 2)
        composer.endReplaceableGroup(false)
        return spec
      }

      20, 21 -> {
        lazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
      }

      22, 23, 26 -> {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        animatedContent(scope, composer)
        return Unit
      }

      27 -> {
        val layoutInfo = p1 as SnapLayoutInfo
        val currentIndex = (p2 as Number).toInt()
        val targetIndex = (p3 as Number).toInt()
        // The target is first limited to one step from the current index, then to valid item
        // positions. For example, with current 5, target 9 and 7 items, coerceIn(4, 6) gives 6,
        // then coerceIn(0, 6) keeps 6. With zero items the second range is 0..-1, and Kotlin's
        // coerceIn throws IllegalArgumentException for it.
        return targetIndex.coerceIn(currentIndex - 1, currentIndex + 1).coerceIn(
          0,
          ((layoutInfo as SnapLayoutInfoImpl).lazyListState.currentLayoutInfo() as Widget).totalItemsCount - 1
        )
      }

      // 28 and 29
      else -> {
        // Only indices 28 and 29 are meant to arrive here. Any other unmatched index would also be
        // cast as a transition segment.
        val segment = p1 as TransitionSegment
        val composer = p2 as Composer
        (p3 as Number).toInt()
        return transitionSpec(segment, composer)
      }
    }
  }

  fun transitionSpec(segment: TransitionSegment, composer: Composer): TransitionSpec {
    composer as ComposerImpl
    // The group key is chosen by index so that 28 and 29 record separate groups. The spec inside
    // is built the same way for both.
    composer.startReplaceableGroup(if (index == 28) 87515116 else -439090190)
    val spec = WidgetSpec.defaultSpec(0.0f, null, 7)
    composer.endReplaceableGroup(false)
    return spec
  }

  /**
   * Index 20 emits a sticky header. Every other index, in practice 21, emits a single layout call.
   * Both use the same skip test before emitting anything.
   */
  fun lazyItem(scope: LazyItemScope, composer: Composer, bits: Int) {
    if (index == 20) {
      if ((bits and 0x51) == 16) {
        composer as ComposerImpl
        if (composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
      }
      StickyHeaders.Header(composer, 0)
      return
    }

    if ((bits and 0x51) == 16) {
      composer as ComposerImpl
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    // The nested call passes the default modifier and 20f through e_2.j. boxContent repeats this
    // pattern between icon and text with 10f, 12f and 20f.
    androidx.compose.foundation.layout.a_2.c(
      androidx.compose.foundation.layout.e_2.j(ComposeModifierCompanion.Default, 20f),
      composer
    )
  }

  /**
   * The scope is not used. Only the index decides which of three visuals is drawn inside the
   * animated-visibility content.
   */
  fun animatedContent(scope: AnimatedVisibilityScope, composer: Composer) {
    val modifier = ComposeModifierCompanion.Default
    when (index) {
      22 -> {
        // Index 22 draws the crown as a tinted Icon. Its modifier chain starts from the clip shape
        // and ThemifyColor.mainDisable, then applies 26f and 4f, and the tint comes from a fixed
        // colour literal.
        IconComposables.Icon(
          ComposeHelpers.painterResource(R.drawable.ic_premium_content_crown, composer),
          "Crown Premium Icon",
          androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.e_2.j(
              androidx.compose.foundation.a_2.e(
                androidx.compose.ui.draw.a_2.b(modifier, IconShapes.clipShape),
                ThemifyColor.mainDisable
              ),
              26f
            ),
            4f
          ),
          androidx.compose.ui.graphics.a_2.c(4294941013L),
          composer,
          3128,
          0
        )
      }

      23 -> {
        // Index 23 draws the brilliant image with the same clip shape and the 26f value. Unlike
        // 22, it passes no tint.
        androidx.compose.foundation.a_2.b(
          ComposeHelpers.painterResource(R.drawable.ic_premium_content_brilliant, composer),
          "Brilliant Premium Icon",
          androidx.compose.foundation.layout.e_2.j(
            androidx.compose.ui.draw.a_2.b(modifier, IconShapes.clipShape),
            26f
          ),
          null, null, 0.0f, null, composer, 56, 120
        )
      }

      else -> {
        // Index 26 emits an empty Box. Its modifier combines the fill element, ThemeDimens.space20
        // and a fixed colour literal, so it draws only that background.
        BoxLayouts.Box(
          androidx.compose.foundation.a_2.e(
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.e_2.c, ThemeDimens.space20),
            androidx.compose.ui.graphics.a_2.b(150994944)
          ),
          composer,
          0
        )
      }
    }

  }

  fun boxContent(scope: BoxHelper, composer: Composer, bits: Int) {
    // This zero is passed as the content argument of every startContent call below.
    val integer = 0
    val modifier = ComposeModifierCompanion.Default
    when (index) {
      // These empty-content indices emit nothing of their own whether or not the group is skipped.
      13, 14, 15 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
      }

      2, 5, 8, 24 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Loading indices share one shimmer placeholder built with 40f from the default modifier.
        ShimmerPlaceholders.ShimmerPlaceholder(androidx.compose.foundation.layout.e_2.j(modifier, 40f), composer, 6)
      }

      16 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The same 16f goes into the second and fourth arguments, with 25f and 0.0f in the others.
        val horizontalPadding = 16f
        val m = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 25f, horizontalPadding, 0.0f, 8)
        composer as ComposerImpl
        // Variants 16, 17 and 18 show the same icon above or beside the same 13sp text. They
        // differ in container policy, icon value (60f or 89f) and gap value (10f, 12f or 20f).
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = MemoryPoolManager.acquireBoxMeasurePolicy(Arrangements.Center, Alignments.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.currentCompositeKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeFactory = UiNodeOps.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(m)
        // A composer whose applier is not a NodeApplier reports through invalidApplier and then
        // throws, so no node is created.
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        // While inserting, a fresh node comes from the factory. Otherwise the existing node in
        // this slot is reused, which is why the updates below must follow this call.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        // The measure policy and the composition locals are pushed to the node through their
        // setters after the node exists.
        NodeUpdater.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.update(composer, localMap, UiNodeOps.setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        // The key hash is written only on first insertion or when the remembered value differs, so
        // an unchanged hash is not set again on recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeSlotTable.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Children are emitted between startContent and endNode, and they belong to this node only
        // if they stay inside that pair.
        ComposeSlotTable.startContent(composer, content, composer, integer, 2058660585)
        // The literal resource id is the same one used in variants 17 and 18.
        androidx.compose.foundation.a_2.b(
          ComposeHelpers.painterResource(2131231275, composer), "Themify Application Icon",
          androidx.compose.foundation.layout.e_2.j(modifier, 60f), null, null, 0.0f, null, composer, 440, 120
        )
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(modifier, 10f), composer)
        val text = StringResources.stringResource(R.string.tap_to_open_themify, composer)
        val fontFamily = FontFamilies.fontFamily(ComposeHelpers.font(R.font.sf_pro_display))
        val fontSize = TextUnits.sp(13)
        val fontWeight = FontWeights.Normal
        // The style sets size, weight and family and leaves the other fields at defaults, as the
        // final mask argument shows. Variants 17 and 18 build the identical style.
        val style = TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777177)
        Text.TextComposable(
          text, null, ThemifyColor.mainDisable, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 384, 0, 65530
        )
        ComposeSlotTable.endNode(composer, false, true, false, false)
      }

      17 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Unlike 16, this variant starts from the fill element instead of the default modifier,
        // with 16f and 20f passed in alternating positions.
        val fillWidth: FillElement = androidx.compose.foundation.layout.e_2.c
        val horizontalPadding = 16f
        val verticalPadding = 20f
        val m = androidx.compose.foundation.layout.a_2.o(
          fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
        )
        val verticalAlignment = Alignments.CenterVertically
        composer as ComposerImpl
        composer.startReplaceableGroup(693286680)
        // Only this preview uses a row measure policy with vertical centring. 16 and 18 use
        // acquireBoxMeasurePolicy.
        val measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.Top, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.currentCompositeKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeFactory = UiNodeOps.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(m)
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.update(composer, localMap, UiNodeOps.setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeSlotTable.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeSlotTable.startContent(composer, content, composer, integer, 2058660585)
        androidx.compose.foundation.a_2.b(
          ComposeHelpers.painterResource(2131231275, composer), "Themify Application Icon",
          androidx.compose.foundation.layout.e_2.j(modifier, 89f), null, null, 0.0f, null, composer, 440, 120
        )
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(modifier, 12f), composer)
        val text = StringResources.stringResource(R.string.tap_to_open_themify, composer)
        val fontFamily = FontFamilies.fontFamily(ComposeHelpers.font(R.font.sf_pro_display))
        val fontSize = TextUnits.sp(13)
        val fontWeight = FontWeights.Normal
        val style = TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777177)
        Text.TextComposable(
          text, null, ThemifyColor.mainDisable, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 384, 0, 65530
        )
        ComposeSlotTable.endNode(composer, false, true, false, false)
      }

      18 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The fill element is used directly as the node's modifier, with no padding call.
        val fillWidth: FillElement = androidx.compose.foundation.layout.e_2.c
        val arrangement = Arrangements.ColumnDefault
        val horizontalAlignment = Alignments.CenterHorizontally
        composer as ComposerImpl
        composer.startReplaceableGroup(-483455358)
        // This variant centres its children horizontally with the default column arrangement.
        val measurePolicy = MemoryPoolManager.acquireBoxMeasurePolicy(arrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.currentCompositeKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeFactory = UiNodeOps.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(fillWidth)
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdater.update(composer, localMap, UiNodeOps.setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeSlotTable.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeSlotTable.startContent(composer, content, composer, integer, 2058660585)
        androidx.compose.foundation.a_2.b(
          ComposeHelpers.painterResource(2131231275, composer), "Themify Application Icon",
          androidx.compose.foundation.layout.e_2.j(modifier, 89f), null, null, 0.0f, null, composer, 440, 120
        )
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(modifier, 20f), composer)
        val text = StringResources.stringResource(R.string.tap_to_open_themify, composer)
        val fontFamily = FontFamilies.fontFamily(ComposeHelpers.font(R.font.sf_pro_display))
        val fontSize = TextUnits.sp(13)
        val fontWeight = FontWeights.Normal
        val style = TextStyleSpec(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777177)
        Text.TextComposable(
          text, null, ThemifyColor.mainDisable, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 384, 0, 65530
        )
        ComposeSlotTable.endNode(composer, false, true, false, false)
      }

      else -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Error indices 3, 6, 9 and 25 show the big error drawable with the modifier from e_2.q.
        androidx.compose.foundation.a_2.b(
          ComposeHelpers.painterResource(R.drawable.ic_error_big, composer), "Error placeholder",
          androidx.compose.foundation.layout.e_2.q(modifier, null, 3), null, null, 0.0f, null, composer, 440, 120
        )
      }
    }
  }

  /**
   * The scope parameter is used only in the else branch, where it must be a RowScopeImpl for the
   * weight call.
   */
  fun rowContent(scope: ComposeSizeModifier, composer: Composer, bits: Int) {
    val integer = 0
    when (index) {
      0 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Index 0 shows the reset hint in the theme's button style. It passes no colour, so the
        // text keeps its default colour.
        val text = StringResources.stringResource(R.string.content_hint_reset, composer)
        composer as ComposerImpl
        // Reading a composition local is wrapped in its own replaceable group, and the group must
        // be closed before the Text call.
        composer.startReplaceableGroup(1077752638)
        val typography = composer.consume(ThemeCatalog.typography) as ThemeTypography
        composer.endReplaceableGroup(false)
        Text.TextComposable(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          typography.button.style, composer, 0, 0, 65534
        )
      }

      1, 4, 7 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Index 1 shows the save label and indices 4 and 7 show the install label. All three are
        // tinted with mainPrimary from lightColors.
        val text = StringResources.stringResource(if (index == 1) R.string.save else R.string.install, composer)
        composer as ComposerImpl
        composer.startReplaceableGroup(-1700968286)
        val colors = composer.consume(ThemeCatalog.lightColors) as ThemeColorScheme
        composer.endReplaceableGroup(false)
        val color = colors.mainPrimary
        composer.startReplaceableGroup(1077752638)
        val typography = composer.consume(ThemeCatalog.typography) as ThemeTypography
        composer.endReplaceableGroup(false)
        Text.TextComposable(
          text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          typography.button.style, composer, 0, 0, 65530
        )
      }

      10 -> {
        if ((bits and 0x51) == 16) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The notification-access button uses a white colour, a bold Roboto family at 17sp and no
        // weight.
        val text = StringResources.stringResource(R.string.bottom_dialog_notification_access_btn, composer)
        val color = NotificationAccessDialogKt.whiteColor
        val fontFamily = FontFamilies.fontFamily(ComposeHelpers.font(R.font.roboto_bold))
        val fontSize = TextUnits.sp(17)
        ButtonTexts.ButtonText(
          text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          TextStyleSpec(0L, fontSize, null, null, fontFamily, 0L, null, 0, 0L, null, 16777181),
          composer, 384, 0, 65530
        )
      }

      else -> {
        // Adds the changed bit for the scope when the caller did not supply it.
        val dirty = if ((bits and 0xe) == 0) bits or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else bits
        // The dirty value decides the skip. For example, bits 16 with an unchanged scope gives
        // dirty 18, and 18 and 0x5b = 18, so it can skip. A changed scope gives dirty 20, and 20
        // and 0x5b = 16, so it recomposes.
        if ((dirty and 0x5b) == 18) {
          composer as ComposerImpl
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val modifier = ComposeModifierCompanion.Default
        // The icon box gets 20f through e_2.m on top of the default modifier.
        val m = androidx.compose.foundation.layout.e_2.m(modifier, 0.0f, 0.0f, 20f, 7)
        composer as ComposerImpl
        composer.startReplaceableGroup(733328855)
        val alignment = Alignments.Center
        val measurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.currentCompositeKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeFactory = UiNodeOps.nodeFactory
        val content = androidx.compose.ui.layout.a_2.j(m)
        // The check is done once and reused for the second node, since the applier cannot change
        // during this call.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        // Setters are kept in locals so the label node below can reuse them with the same node
        // factory.
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.update(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = UiNodeOps.setLocalMap
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeSlotTable.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeSlotTable.startContent(composer, content, composer, integer, 2058660585)
        val addPainter = ComposeHelpers.painterResource(R.drawable.ic_add, composer)
        val white = ThemeColors.white
        // The add icon is tinted white and placed inside the centred box.
        IconComposables.Icon(addPainter, "Add Widget", null, white, composer, 56, 4)
        ComposeSlotTable.endNode(composer, false, true, false, false)
        // The scope is cast to RowScopeImpl so the label can take weight 1.0f with fill off. A
        // different scope type fails with ClassCastException, and 6f is then passed on.
        val labelModifier = androidx.compose.foundation.layout.a_2.p(
          (scope as RowScopeImpl).weight(modifier, 1.0f, false), 6f, 0.0f, 0.0f, 0.0f, 14
        )
        // Opens the label box with the same group key and Center alignment as the icon box and
        // returns its measure policy.
        val labelMeasurePolicy = ComposeSlotTable.startBox(composer, 733328855, alignment, false, composer, -1323940314)
        val labelKeyHash = composer.currentCompositeKeyHash
        val labelLocalMap = composer.currentCompositionLocalMap()
        val labelContent = androidx.compose.ui.layout.a_2.j(labelModifier)
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        NodeUpdater.update(composer, labelMeasurePolicy, setMeasurePolicy)
        NodeUpdater.update(composer, labelLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
          ComposeSlotTable.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
        }
        ComposeSlotTable.startContent(composer, labelContent, composer, integer, 2058660585)
        // The label uses the add_widget string in white at 16sp bold. It passes no style object
        // and relies on the explicit size and weight.
        Text.TextComposable(
          StringResources.stringResource(R.string.add_widget, composer), null, white, TextUnits.sp(16), null,
          FontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
        )
        ComposeSlotTable.endNode(composer, false, true, false, false)
      }
    }
  }
}
