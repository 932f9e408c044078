package app.ads.ui

import alignment.Alignments
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.u2_2
import attrs.ThemeAttributes
import branches.NoBranchMatchedError
import clickable.ClickableTexts
import compat.ContextColors
import composables.ComposableLambdas
import direction.Direction
import encoding.CompositeDecoder
import encoding.Decoder
import errors.ComposerErrors
import font.FontStyle
import app.ui.lambdas.ComposeLambdaHolder
import app.ui.lambdas.ComposeOrientation
import interaction.InteractionSource
import layout.AlignScope
import layout.Arrangement
import layout.BoxHelper
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.ComposeSizeModifier
import lazy.LazyMeasureScope
import lazy.LazyMeasureScopeImpl
import app.ui.themes.SettingsScreenArgs
import lazy.TermsTextRestart
import links.LinkClickHandler
import list.ItemKeyProvider
import list.MeasuredItem
import logging.LogForest
import app.flow3.Text
import material.TextFields
import nav.ScreenArgs
import node.ComposeNodeInfo
import nodes.NodeUpdater
import notifications.FakeNotificationData
import parsing.Parser
import policy.DefaultPrivacyClick
import policy.DefaultTermsClick
import remember.ComposeCalls
import remember.RewardedBannerRestart
import res.ResourceKit
import restart.ArgsScreenRestart
import rewarded.PrimaryKind
import rewarded.RewardedBannerState
import rewarded.SecondaryKind
import rewardedui.EmptyClaimAction
import rewardedui.EmptyCloseAction
import rewardedui.RewardedColors
import runtime.ChangeList
import runtime.ComposeStateHolder
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.MutableBooleanState
import scale.ScaleModes
import sentinels.ComposerSentinels
import shared.SharedComposables
import singletons.FakeCountSingletons
import steps.ComposerSteps
import text.AnnotatedText
import app.factory.TextStyle
import textalign.TextAlignment
import textinput.InputActions
import textinput.InputCallback
import textinput.InputOptions
import textinput.ValueChangeCallback
import theme.ThemeColors
import theme.ThemeTypography
import app.typography.ThemifyColorHolder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.context3.ComposeModifierCompanion
import app.context3.HorizontalAlignment
import app.context3.VerticalAlignment
import units.TextUnits
import util.UtilKit
import values.IntValue
import widgets.WidgetKit

abstract class ComposeHelpers : u2_2, CompositeDecoder, Decoder {

    companion object {
        @JvmField
        val DEFAULT_VALUE = IntValue(1008)

        @JvmStatic
        fun argsScreen(args: ScreenArgs, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2127098376)
            val dirty: Int
            // Each parameter owns a 3-bit slot in the changed mask, starting at bit 1. A slot of 4
            // means the value changed and 2 means it is the same. A zero slot means the caller did
            // not know, so the value is compared here.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(args)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Masking with 0xb keeps bit 0 and the outer bits of the args slot. A result of 2
            // means args is unchanged and nothing forces recomposition, so the body can be
            // skipped.
            if ((dirty and 0xb) == 2 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val logArgs = arrayOf<Any>()
                LogForest.log(*logArgs)
                SharedComposables.argsContent(args, null, composerImpl, dirty and 0xe, 2)
            }
            // A non-null scope means this call can be recomposed alone. The restart block
            // re-invokes it with the caller's original changed value, not dirty.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ArgsScreenRestart(changed, 11, args)
            }
        }

        @JvmStatic
        fun measuredItem(
            measureScope: LazyMeasureScope,
            index: Int,
            constraints: Long,
            keys: ItemKeyProvider,
            offset: Long,
            orientation: ComposeOrientation,
            horizontalAlignment: HorizontalAlignment,
            verticalAlignment: VerticalAlignment,
            direction: Direction,
            reverseLayout: Boolean,
            spacing: Int
        ): MeasuredItem {
            // The key is read before measuring, so it comes from the same index as the placeables.
            val key = keys.keyAt(index)
            val placeables = (measureScope as LazyMeasureScopeImpl).measure(index, constraints)
            return MeasuredItem(
                index, spacing, placeables, offset, key, orientation, horizontalAlignment, verticalAlignment,
                direction, reverseLayout
            )
        }

        @JvmStatic
        fun privacyTermsText(
            ppAndTouText: AnnotatedText,
            onPrivacyPolicyClick: Function0<*>?,
            onTermsOfUseClick: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-409261770)
            var dirty: Int
            // Defaults bit 0 marks the text slot as 6 without comparing it. With changed = 0 and
            // defaults = 1, dirty is 6.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(ppAndTouText)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val privacyDefault = defaults and 2
            var privacyClick: Function0<*>?
            if (privacyDefault != 0) {
                dirty = dirty or 0x30
                privacyClick = onPrivacyPolicyClick
            } else if ((changed and 0x70) == 0) {
                privacyClick = onPrivacyPolicyClick
                dirty = dirty or if (composerImpl.changedInstance(onPrivacyPolicyClick)) 32 else 16
            } else {
                privacyClick = onPrivacyPolicyClick
            }
            val termsDefault = defaults and 4
            var termsClick: Function0<*>?
            if (termsDefault != 0) {
                dirty = dirty or 0x180
                termsClick = onTermsOfUseClick
            } else if ((changed and 0x380) == 0) {
                termsClick = onTermsOfUseClick
                dirty = dirty or if (composerImpl.changedInstance(onTermsOfUseClick)) 256 else 128
            } else {
                termsClick = onTermsOfUseClick
            }
            // 0x2db keeps bit 0 and the outer bits of all three slots. The value 146 is 2 + 16 +
            // 128, meaning all three parameters are unchanged and not forced.
            if ((dirty and 0x2db) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (privacyDefault != 0) {
                    privacyClick = DefaultPrivacyClick.instance
                }
                if (termsDefault != 0) {
                    termsClick = DefaultTermsClick.instance
                }
                val textColor = androidx.compose.ui.graphics.a_2.c(4291611852L)
                val fontSize = TextUnits.sp(14)
                val fontFamily = WidgetKit.fontFamilyOf(ResourceKit.font(R.font.roboto_regular))
                val letterSpacing = TextUnits.em(0.03)
                val style = TextStyle(
                    textColor, fontSize, null, FontStyle(0), fontFamily, letterSpacing, null, 3, 0L, null, 16744276
                )
                composerImpl.startReplaceableGroup(956603769)
                val textChanged = dirty and 0xe
                // The remembered click handler is rebuilt when any of the three slots reports
                // changed (4, 32 or 256). Otherwise the same handler instance survives
                // recomposition.
                val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or
                    ((if (textChanged == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0))
                var clickHandler = composerImpl.rememberedValue()
                // EMPTY is the value on first composition, before anything was remembered.
                if (invalid != 0 || clickHandler === ComposerSentinels.EMPTY) {
                    clickHandler = LinkClickHandler(ppAndTouText, privacyClick, termsClick, 26)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onClick = clickHandler as Function1<*, *>
                // This closes the replaceable group opened above. The remember step must stay
                // between the start and this end.
                composerImpl.end(false)
                ClickableTexts.clickableText(
                    ppAndTouText, null, style, false, 0, 0, null, onClick, composerImpl, textChanged, 122
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TermsTextRestart(ppAndTouText, privacyClick, termsClick, changed, defaults, 10)
            }
        }

        @JvmStatic
        fun Parser.currentValue(): Any? {
            val parserState = state()
            return UtilKit.buildResult(parserState.source, parserState.position())
        }

        @JvmStatic
        fun AlignScope.rewardedBanner(
            state: RewardedBannerState,
            onCloseClick: Function0<*>?,
            onButtonClick: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1931919073)
            var dirty: Int
            // The sign bit of defaults controls the receiver slot, not bit 0. Bits 0, 1 and 2 are
            // used for state, onCloseClick and onButtonClick.
            if ((defaults and Int.MIN_VALUE) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(this@rewardedBanner)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 1) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(state)) 32 else 16
            }
            val closeDefault = defaults and 2
            var closeClick: Function0<*>?
            if (closeDefault != 0) {
                dirty = dirty or 0x180
                closeClick = onCloseClick
            } else if ((changed and 0x380) == 0) {
                closeClick = onCloseClick
                dirty = dirty or if (composerImpl.changedInstance(onCloseClick)) 256 else 128
            } else {
                closeClick = onCloseClick
            }
            val buttonDefault = defaults and 4
            var buttonClick: Function0<*>?
            if (buttonDefault != 0) {
                dirty = dirty or 0xc00
                buttonClick = onButtonClick
            } else if ((changed and 0x1c00) == 0) {
                buttonClick = onButtonClick
                dirty = dirty or if (composerImpl.changedInstance(onButtonClick)) 2048 else 1024
            } else {
                buttonClick = onButtonClick
            }
            // 1170 is 2 + 16 + 128 + 1024, meaning the receiver, state and both clicks are all
            // unchanged. Only then may the body be skipped.
            if ((dirty and 0x16db) == 1170 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (closeDefault != 0) {
                    closeClick = EmptyCloseAction.instance
                }
                // Default click actions are substituted only when the body runs. The restart block
                // therefore captures whichever action was last resolved.
                buttonClick = if (buttonDefault != 0) EmptyClaimAction.instance else buttonClick
                val background = ResourceKit.painter(R.drawable.ic_background_cohort_1, composerImpl)
                val modifier = ComposeModifierCompanion.INSTANCE
                androidx.compose.foundation.a_2.b(
                    background, "Rewarded banner background", e_2.q(modifier, null, 3), null,
                    ScaleModes.BACKGROUND, 0.0f, null, composerImpl, 25016, 104
                )
                val closeIcon = ResourceKit.painter(R.drawable.ic_rewarded_close_cohort_1, composerImpl)
                // The close icon sits at the top end, 17 from the top and 14 from the end.
                val closeAligned = this@rewardedBanner.align(modifier, Alignments.topEnd)
                val edgePadding = 14f
                val closeModifier = androidx.compose.foundation.layout.a_2.p(
                    closeAligned, 0.0f, 17f, edgePadding, 0.0f, 9
                )
                composerImpl.startReplaceableGroup(-1828351468)
                val rememberedSource = composerImpl.rememberedValue()
                // A remembered interaction source is reused. Only the empty sentinel leads to a
                // new one.
                val interactionSource = (
                    if (rememberedSource === ComposerSentinels.EMPTY) ComposeCalls.interactionSource(composerImpl)
                    else rememberedSource
                    ) as InteractionSource
                composerImpl.end(false)
                androidx.compose.foundation.a_2.b(
                    closeIcon, "Close rewarded banner",
                    androidx.compose.foundation.a_2.h(closeModifier, interactionSource, null, false, null, closeClick, 28),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                val contentWidth = e_2.n(modifier, 331f)
                val kind = state.kind
                val primary = PrimaryKind.INSTANCE
                val isPrimary = kind == primary
                val secondary = SecondaryKind.INSTANCE
                val topPadding: Int
                // The column's top padding depends on the banner kind: 30 for primary, 44 for
                // secondary. Any other kind throws NoBranchMatchedError.
                if (isPrimary) {
                    topPadding = 30
                } else {
                    if (kind != secondary) {
                        throw NoBranchMatchedError()
                    }
                    topPadding = 44
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.p(
                    contentWidth, 0.0f, topPadding.toFloat(), 0.0f, 0.0f, 13
                )
                val centerHorizontally = Alignments.centerHorizontally
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = ComposeNodeInfo.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Emitting a layout node requires the ChangeList applier. Any other applier fails
                // here before a node is started.
                if (composerImpl.applier !is ChangeList) {
                    ComposerErrors.invalidApplier()
                    throw NullPointerException()
                }
                // Emit the column's layout node
                composerImpl.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeInfo.setMeasurePolicy)
                NodeUpdater.set(composerImpl, locals, ComposeNodeInfo.setLocals)
                val setKeyHash = ComposeNodeInfo.setKeyHash
                // The key hash is written only on insertion or when the stored hash differs. This
                // avoids redundant node updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerSteps.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeCalls.invokeMaterialized(0, materializer, ComposeStateHolder(composerImpl), composerImpl, 2058660585)
                val bannerKind = state.kind
                bannerHeader(bannerKind, composerImpl, 0)
                val headerGap: Float
                // The gap under the header follows the same kind split as the top padding: 14 for
                // primary, 21 for secondary.
                if (bannerKind == primary) {
                    headerGap = edgePadding
                } else {
                    if (bannerKind != secondary) {
                        throw NoBranchMatchedError()
                    }
                    headerGap = 21f
                }
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, headerGap), composerImpl)
                val title = state.title
                val titleColor = RewardedColors.titleColor
                composerImpl.startReplaceableGroup(1077752638)
                val typographyKey = ThemifyColorHolder.typography
                // Typography comes from the composition local, so theme changes reach the title
                // without new parameters.
                val typography = composerImpl.consume(typographyKey) as ThemeTypography
                composerImpl.end(false)
                val titleStyle = typography.titleStyles.large
                val letterSpacing = TextUnits.em(0.1)
                Text.plainText(
                    title, e_2.e(modifier), titleColor, 0L, null, null, null, letterSpacing, null, TextAlignment(3),
                    0L, 0, false, 0, 0, null, titleStyle, composerImpl, 12583344, 0, 64888
                )
                val gap = 8f
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, gap), composerImpl)
                val description = state.description
                val descriptionColor = RewardedColors.descriptionColor
                composerImpl.startReplaceableGroup(1077752638)
                val descriptionTypography = composerImpl.consume(typographyKey) as ThemeTypography
                composerImpl.end(false)
                val descriptionStyle = descriptionTypography.labelStyles.small
                Text.richText(
                    description, androidx.compose.foundation.layout.a_2.n(e_2.e(modifier), edgePadding, 0.0f, 2),
                    descriptionColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, descriptionStyle, composerImpl, 432, 0, 130552
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, gap), composerImpl)
                val isPrimaryKind = bannerKind is PrimaryKind
                // Shifting by 3 moves the onButtonClick slot (bits 10–12) into bits 7–9. That is
                // the third-parameter slot, matching buttonClick's position in rewardedButton.
                SharedComposables.rewardedButton(
                    state.buttonState, isPrimaryKind, buttonClick, composerImpl, (dirty shr 3) and 0x380
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, 20f), composerImpl)
                // These four ends close the groups and the node opened for the column, innermost
                // first. end(true) closes the node. They must balance the starts above.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RewardedBannerRestart(
                    this@rewardedBanner, state, closeClick, buttonClick, changed, defaults, 8
                )
            }
        }

        @JvmStatic
        fun resolveViewColor(attr: Int, view: View): Int {
            val context = view.context
            val value: TypedValue = ThemeAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // A non-zero resourceId means the attribute refers to a color resource, which is then
            // looked up. Otherwise the raw data is used directly as the color.
            return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun fakeNotificationCountSettings(
            data: FakeNotificationData?,
            onSaveFakeCountOfThemifyNotificationClick: Function1<*, *>,
            onResetFakeCountOfThemifyNotificationClick: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(107352332)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(data)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val changedFlag = 32
            if ((changed and 0x70) == 0) {
                // The save callback slot becomes 16 when the instance is unchanged and 32
                // (changedFlag) when it differs.
                dirty = dirty or if (!composerImpl.changedInstance(onSaveFakeCountOfThemifyNotificationClick)) 16 else changedFlag
            }
            val dirtyAll = if ((changed and 0x380) == 0) {
                dirty or (if (composerImpl.changedInstance(onResetFakeCountOfThemifyNotificationClick)) 256 else 128)
            } else {
                dirty
            }
            // As in the terms text, 146 means data and both callbacks are all unchanged.
            if ((dirtyAll and 0x2db) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(-532405368)
                val modifier = ComposeModifierCompanion.INSTANCE
                // The hint text is shown only when there is no fake data.
                if (data == null) {
                    composerImpl.startReplaceableGroup(-1700968286)
                    val colors = composerImpl.consume(ThemifyColorHolder.colors) as ThemeColors
                    composerImpl.end(false)
                    val hintColor = colors.hintColor
                    composerImpl.startReplaceableGroup(1077752638)
                    val typography = composerImpl.consume(ThemifyColorHolder.typography) as ThemeTypography
                    composerImpl.end(false)
                    val hintStyle = typography.bodyStyles.large
                    Text.plainText(
                        "Add fake data and you'll see the magic)", e_2.e(modifier), hintColor, 0L, null, null, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 54, 0, 65016
                    )
                }
                // The count text starts empty and the switch starts off. Both are remembered, so
                // they persist across recompositions for as long as this group stays.
                var countState = ComposerSteps.nextRememberedValue(composerImpl, false, -532404993)
                val empty = ComposerSentinels.EMPTY
                if (countState === empty) {
                    countState = ResourceKit.mutableStateOf("")
                    composerImpl.updateRememberedValue(countState)
                }
                val countText = countState as MutableBooleanState
                var checkedState = ComposerSteps.nextRememberedValue(composerImpl, false, -532404924)
                if (checkedState === empty) {
                    checkedState = ResourceKit.mutableStateOf(java.lang.Boolean.FALSE)
                    composerImpl.updateRememberedValue(checkedState)
                }
                val checked = checkedState as MutableBooleanState
                composerImpl.end(false)
                UtilKit.switchRow(
                    checked.value as Boolean, e_2.e(modifier), null, null, null, FakeCountSingletons.switchContent,
                    composerImpl, 196656, 28
                )
                val value = countText.value as String
                val inputOptions = InputOptions(3, 4, 19)
                composerImpl.startReplaceableGroup(-532402746)
                val saveChanged = dirtyAll and 0x70
                val saveInvalid = if (saveChanged == 32) 1 else 0
                var saveAction = composerImpl.rememberedValue()
                val textState: MutableBooleanState
                val checkState: MutableBooleanState
                // The onDone action is rebuilt only when the save callback slot reports 32
                // (changed). It captures the remembered text and switch states, so those need no
                // invalidation.
                if (saveInvalid == 0 && saveAction !== empty) {
                    textState = countText
                    checkState = checked
                } else {
                    textState = countText
                    checkState = checked
                    saveAction = InputCallback(onSaveFakeCountOfThemifyNotificationClick, textState, checkState, 1)
                    composerImpl.updateRememberedValue(saveAction)
                }
                val onDone = saveAction as Function1<*, *>
                composerImpl.end(false)
                val inputActions = InputActions(onDone, 31)
                val fieldModifier = e_2.e(modifier)
                composerImpl.startReplaceableGroup(-532403131)
                var valueChange = composerImpl.rememberedValue()
                // The value-change callback is created once and never rebuilt. It captures only
                // the remembered text state.
                if (valueChange === empty) {
                    valueChange = ValueChangeCallback(textState, 6)
                    composerImpl.updateRememberedValue(valueChange)
                }
                val onValueChange = valueChange as Function1<*, *>
                composerImpl.end(false)
                TextFields.textField(
                    value, onValueChange, fieldModifier, false, false, null, FakeCountSingletons.fieldLabel,
                    FakeCountSingletons.fieldPlaceholder, null, null, false, null, inputOptions, inputActions, false,
                    0, 0, null, null, null, composerImpl, 14156208, 384, 1036088
                )
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = BoxHelper.rowMeasurePolicy(Arrangement.start, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = ComposeNodeInfo.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.applier !is ChangeList) {
                    ComposerErrors.invalidApplier()
                    throw NullPointerException()
                }
                // Emit the button row's layout node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeInfo.setMeasurePolicy)
                NodeUpdater.set(composerImpl, locals, ComposeNodeInfo.setLocals)
                val setKeyHash = ComposeNodeInfo.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerSteps.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeCalls.invokeMaterialized(0, materializer, ComposeStateHolder(composerImpl), composerImpl, 2058660585)
                val rowScope = ColumnScopeInstance.INSTANCE
                composerImpl.startReplaceableGroup(-1903518825)
                // This uses the same invalidation rule as onDone. The save button's action follows
                // the save callback but reuses the same state holders.
                val saveClickInvalid = if (saveChanged == 32) 1 else 0
                var saveClick = composerImpl.rememberedValue()
                if (saveClickInvalid != 0 || saveClick === empty) {
                    saveClick = SaveCountAction(onSaveFakeCountOfThemifyNotificationClick, textState, checkState, 7)
                    composerImpl.updateRememberedValue(saveClick)
                }
                val onSaveClick = saveClick as Function0<*>
                composerImpl.end(false)
                // Both buttons take weight 1 in the row, so they split the width equally.
                val saveModifier = e_2.e(ComposeSizeModifier.weight(rowScope, modifier, 1.0f))
                val buttonPadding = 8f
                WidgetKit.button(
                    onSaveClick, androidx.compose.foundation.layout.a_2.l(saveModifier, buttonPadding), false, null,
                    false, false, 0.0f, 0.0f, null, null, FakeCountSingletons.saveContent, null, null, composerImpl,
                    0, 6, 7164
                )
                WidgetKit.button(
                    onResetFakeCountOfThemifyNotificationClick,
                    androidx.compose.foundation.layout.a_2.l(
                        e_2.e(ComposeSizeModifier.weight(rowScope, modifier, 1.0f)), buttonPadding
                    ),
                    false, null, data != null, false, 0.0f, 0.0f, null, null,
                    ComposableLambdas.composableLambda(composerImpl, -1818229641, ComposeLambdaHolder(data, 18)),
                    null, null, composerImpl, (dirtyAll shr 6) and 0xe, 6, 7148
                )
                // This closes the row's groups and node together with the outer replaceable group.
                // The flags must match the starts above.
                ComposerSteps.endGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsScreenArgs(
                    changed, 8, data, onSaveFakeCountOfThemifyNotificationClick,
                    onResetFakeCountOfThemifyNotificationClick
                )
            }
        }

        @JvmStatic
        fun resolveContextColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ThemeAttributes.resolve(attr, context)
            // When the attribute does not resolve, defaultColor is returned. A resolved value is
            // handled the same way as in resolveViewColor.
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
            }
            return defaultColor
        }
    }
}
