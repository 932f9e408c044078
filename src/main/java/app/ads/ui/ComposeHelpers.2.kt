package app.ads.ui

import adsdebug.AdsDebugSingletons
import adsdebug.AppIdPointerHandler
import adsdebug.BannerIdPointerHandler
import adsdebug.InterstitialIdPointerHandler
import adsdebug.RewardedIdPointerHandler
import alignment.Alignments
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.u2_2
import ads.ui.model.ContentAdsTypeUiModel
import ads.ui.model.RewardedUiModel
import buttons.Buttons
import composables.ComposeErrors
import composition.SlotMarkers
import contracts.ActivityTracker
import contracts.PreferencesRepository
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptorsimpl.PackageViewDescriptorImpl
import foundation.BlockedContentLambda
import foundation.Orientation
import gestures.Draggables
import groups.ComposableLambdas
import groups.GroupEnds
import app.ads.state.AnimationHint
import app.ads.state.ContentHintSettingsValue
import app.ads.state.DefaultHint
import app.ads.state.NoHint
import input.PointerInputKey
import lambdas.BoundRestarter
import layout.Arrangements
import layout.RowPolicies
import layout.RowScopeInstance
import layout.RowScopeWeights
import lists.LazyLists
import lookup.NoLookupLocation
import material.DragState
import material.DragStopHandler
import material.Texts
import materialize.MaterializerCalls
import names.FqName
import node.IdListContent
import node.UiNodeSetters
import outlines.ComposeOutlines
import pointer.PointerInputModifiers
import resources.StringResources
import restart.RestartLambda
import restarting.CallbackRestarter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import theme.AppTheme
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.context3.BaseModifier
import androidx.compose.ui.Modifier
import updater.Updater

abstract class ComposeHelpers : u2_2, ActivityTracker, PreferencesRepository {

    companion object {

        // Debug panel listing the app id and the ad unit ids, one row each.
        @JvmStatic
        @Suppress("LongMethod")
        fun ShowAdIds(
            currentScreen: String,
            state: RewardedUiModel,
            bannerUnitId: String,
            interstitialUnitId: String,
            onEvent: (String) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1219064329)
            // Each parameter owns three bits of changed: currentScreen 0xe, state 0x70,
            // bannerUnitId 0x380, interstitialUnitId 0x1c00, onEvent 0xe000. When the caller left
            // a slot at zero, it is filled here with 4 (changed) or 2 (same), shifted into that
            // slot; a nonzero slot from the caller is kept as is.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(currentScreen)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(bannerUnitId)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(interstitialUnitId)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0xe000) == 0) {
                // onEvent is compared with changedInstance, not changed, so a new lambda object
                // counts as a change even if it behaves the same.
                dirty or (if (composerImpl.changedInstance(onEvent)) 16384 else 8192)
            } else {
                dirty
            }
            // 9362 is 2+16+128+1024+8192, so the body is skipped only when all five parameters
            // read as unchanged and the composer allows skipping; any other bit pattern recomposes
            // every row.
            if ((0xb6db and dirtyAll) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = BaseModifier
                val appIdKey = PointerInputKey(currentScreen)
                composerImpl.startReplaceableGroup(-2050009573)
                val onEventDirty = dirtyAll and 0xe000
                // The app id handler is rebuilt when currentScreen's slot reads 4 or onEvent's
                // slot reads 16384; otherwise the remembered one is reused.
                val appIdChanged = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if (onEventDirty == 16384) 1 else 0)
                // Remembered values are matched by their position in the composition, so the four
                // handler groups must keep their order and must not be made conditional, or each
                // would read another's slot.
                var appIdHandler = composerImpl.rememberedValue()
                val empty = SlotMarkers.empty
                // SlotMarkers.empty means nothing has been stored here yet, which happens on the
                // first composition.
                if (appIdChanged != 0 || appIdHandler === empty) {
                    appIdHandler = AppIdPointerHandler(currentScreen, null, onEvent)
                    composerImpl.updateRememberedValue(appIdHandler)
                }
                val appIdBlock = appIdHandler as Function2<*, *, *>
                composerImpl.end(false)
                // The gesture block is keyed on the shown value, so the pointer input restarts
                // whenever that value changes.
                val appIdRowModifier = PointerInputModifiers.pointerInput(modifier, appIdKey, appIdBlock)
                composerImpl.startReplaceableGroup(693286680)
                val arrangement = Arrangements.start
                val verticalAlignment = Alignments.top
                val appIdPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val appIdHash = composerImpl.compoundKeyHash
                val appIdLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = UiNodeSetters.constructor
                val appIdContent = androidx.compose.ui.layout.a_2.j(appIdRowModifier)
                // Nodes are only created or reused under an Applier; without one the call ends by
                // throwing. The flag is computed once and reused for every row below.
                val hasValidApplier = composerImpl.applier is Applier
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // The first composition creates the row node; later passes reuse the existing one.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(composerImpl, appIdPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeSetters.setCompositionLocals
                Updater.set(composerImpl, appIdLocals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != appIdHash) {
                    ComposeOutlines.updateCompositeKeyHash(appIdHash, composerImpl, appIdHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, appIdContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeInstance
                val appIdLabel = StringResources.stringResource(R.string.admob_app_id, composerImpl)
                val appIdLabelColor = AppTheme.colors(composerImpl).contentColor
                val appIdLabelStyle = AppTheme.typography(composerImpl).body.regular
                // In this row both the label and currentScreen get weight 1, so they split the
                // width equally; in the rows below only the label is weighted and takes whatever
                // the id text leaves.
                Texts.text(appIdLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), appIdLabelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, appIdLabelStyle, composerImpl, 0, 0, 65528)
                val appIdColor = AppTheme.colors(composerImpl).contentColor
                val appIdStyle = AppTheme.typography(composerImpl).body.regular
                val padding = 8f
                Texts.text(currentScreen, RowScopeWeights.weight(rowScope,
                    androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 1.0f), appIdColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appIdStyle, composerImpl, 0, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                val spacing = 4f
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)

                val unitId = state.unitId
                val rewardedKey = PointerInputKey(unitId)
                composerImpl.startReplaceableGroup(-2050008727)
                // The rewarded handler is keyed on state rather than on the unit id string, so a
                // new state rebuilds it even when unitId is the same.
                val rewardedChanged = (if ((dirtyAll and 0x70) != 32) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
                var rewardedHandler = composerImpl.rememberedValue()
                if (rewardedChanged != 0 || rewardedHandler === empty) {
                    rewardedHandler = RewardedIdPointerHandler(onEvent, state, null)
                    composerImpl.updateRememberedValue(rewardedHandler)
                }
                val rewardedBlock = rewardedHandler as Function2<*, *, *>
                composerImpl.end(false)
                val rewardedRowModifier = PointerInputModifiers.pointerInput(modifier, rewardedKey, rewardedBlock)
                composerImpl.startReplaceableGroup(693286680)
                val rewardedPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rewardedHash = composerImpl.compoundKeyHash
                val rewardedLocals = composerImpl.currentCompositionLocalMap()
                val rewardedContent = androidx.compose.ui.layout.a_2.j(rewardedRowModifier)
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, rewardedPolicy, setMeasurePolicy)
                Updater.set(composerImpl, rewardedLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rewardedHash) {
                    ComposeOutlines.updateCompositeKeyHash(rewardedHash, composerImpl, rewardedHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, rewardedContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rewardedLabel = StringResources.stringResource(R.string.rewarder_ads_id, composerImpl)
                val rewardedLabelColor = AppTheme.colors(composerImpl).contentColor
                val rewardedLabelStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(rewardedLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), rewardedLabelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, rewardedLabelStyle, composerImpl, 0, 0, 65528)
                val rewardedUnitId = state.unitId
                val rewardedColor = AppTheme.colors(composerImpl).contentColor
                val rewardedStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(rewardedUnitId, androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    rewardedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rewardedStyle, composerImpl,
                    48, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)

                val bannerKey = PointerInputKey(bannerUnitId)
                composerImpl.startReplaceableGroup(-2050007917)
                // As with the other rows, a new onEvent rebuilds this handler as well.
                val bannerChanged = (if ((dirtyAll and 0x380) != 256) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
                var bannerHandler = composerImpl.rememberedValue()
                if (bannerChanged != 0 || bannerHandler === empty) {
                    bannerHandler = BannerIdPointerHandler(bannerUnitId, null, onEvent)
                    composerImpl.updateRememberedValue(bannerHandler)
                }
                val bannerBlock = bannerHandler as Function2<*, *, *>
                composerImpl.end(false)
                val bannerRowModifier = PointerInputModifiers.pointerInput(modifier, bannerKey, bannerBlock)
                composerImpl.startReplaceableGroup(693286680)
                val bannerPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val bannerHash = composerImpl.compoundKeyHash
                val bannerLocals = composerImpl.currentCompositionLocalMap()
                val bannerContent = androidx.compose.ui.layout.a_2.j(bannerRowModifier)
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, bannerPolicy, setMeasurePolicy)
                Updater.set(composerImpl, bannerLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != bannerHash) {
                    ComposeOutlines.updateCompositeKeyHash(bannerHash, composerImpl, bannerHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, bannerContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val bannerLabel = StringResources.stringResource(R.string.banner_ads_id, composerImpl)
                val bannerLabelColor = AppTheme.colors(composerImpl).contentColor
                val bannerLabelStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(bannerLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), bannerLabelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bannerLabelStyle, composerImpl, 0, 0, 65528)
                val bannerColor = AppTheme.colors(composerImpl).contentColor
                val bannerStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(bannerUnitId, androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    bannerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, composerImpl,
                    48, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)

                val interstitialKey = PointerInputKey(interstitialUnitId)
                composerImpl.startReplaceableGroup(-2050007111)
                val interstitialChanged = (if ((dirtyAll and 0x1c00) != 2048) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
                var interstitialHandler = composerImpl.rememberedValue()
                if (interstitialChanged != 0 || interstitialHandler === empty) {
                    interstitialHandler = InterstitialIdPointerHandler(interstitialUnitId, null, onEvent)
                    composerImpl.updateRememberedValue(interstitialHandler)
                }
                val interstitialBlock = interstitialHandler as Function2<*, *, *>
                composerImpl.end(false)
                val interstitialRowModifier = PointerInputModifiers.pointerInput(modifier, interstitialKey, interstitialBlock)
                composerImpl.startReplaceableGroup(693286680)
                val interstitialPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val interstitialHash = composerImpl.compoundKeyHash
                val interstitialLocals = composerImpl.currentCompositionLocalMap()
                val interstitialContent = androidx.compose.ui.layout.a_2.j(interstitialRowModifier)
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, interstitialPolicy, setMeasurePolicy)
                Updater.set(composerImpl, interstitialLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != interstitialHash) {
                    ComposeOutlines.updateCompositeKeyHash(interstitialHash, composerImpl, interstitialHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, interstitialContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val interstitialLabel = StringResources.stringResource(R.string.interstitial_ads_id, composerImpl)
                val interstitialLabelColor = AppTheme.colors(composerImpl).contentColor
                val interstitialLabelStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(interstitialLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), interstitialLabelColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interstitialLabelStyle, composerImpl, 0, 0, 65528)
                val interstitialColor = AppTheme.colors(composerImpl).contentColor
                val interstitialStyle = AppTheme.typography(composerImpl).body.regular
                val interstitialModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                Texts.text(interstitialUnitId, interstitialModifier, interstitialColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, interstitialStyle, composerImpl, 48, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                GroupEnds.endGroups(composerImpl, 0)
            }
            // A null scope means nothing read during this pass can trigger a restart, so no
            // restart block is stored.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays this call with the same arguments and the caller's
                // original changed bits.
                scope.block = RestartLambda(changed, 2, currentScreen, state, bannerUnitId, interstitialUnitId, onEvent)
            }
        }

        @JvmStatic
        fun hintStyleOf(value: String?): ContentHintSettingsValue = when {
            // Matching is exact and case-sensitive; null and any unknown string fall through to
            // DefaultHint.
            value == "default_hint" -> DefaultHint
            value == "animation_hint" -> AnimationHint
            value == "no_hint" -> NoHint
            else -> DefaultHint
        }

        // Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to null.
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // When fromIndex >= toIndex nothing is cleared; an index outside the array throws.
            // Example: clearRange(1, 3, [a, b, c, d]) leaves [a, null, null, d].
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        @JvmStatic
        @Suppress("LongMethod")
        fun ActionButton(
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1922141605)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            // onClick is the only parameter, so the button is skipped only when its slot reads 2
            // (unchanged) and the composer allows skipping.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.l(e_2.e(BaseModifier), 8f)
                val content = AdsDebugSingletons.buttonContent
                Buttons.button(onClick, modifier, false, null, false, false, 0.0f, 0.0f, null, null, content, null, null,
                    composerImpl, (dirty and 0xe) or 0x30, 6, 7164)
                GroupEnds.endGroups(composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CallbackRestarter(onClick, changed, 2)
            }
        }

        @JvmStatic
        fun clickableModifier(
            modifier: Modifier,
            interactionSource: DragState,
            indication: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            defaultsMask: Int,
        ): Modifier {
            // Bits of defaultsMask mark the arguments that take their default values.
            val isEnabled = if ((defaultsMask and 4) != 0) true else enabled
            // When bit 8 is clear, reverseDirection is taken as passed.
            val isReversed = if ((defaultsMask and 8) != 0) false else reverseDirection
            // Bit 0x20 has no matching parameter: when it is set, the drag starts immediately if
            // an animation target is set; when it is clear, the value is always false.
            val startImmediately = if ((defaultsMask and 0x20) != 0) interactionSource.animationTarget.value != null else false
            return Draggables.draggable(modifier, interactionSource.draggableState, indication, isEnabled, null,
                startImmediately, DragStopHandler(interactionSource, null), isReversed, 32)
        }

        // Resolves a class by its fully qualified name, looking into the outer class for nested ones.
        @JvmStatic
        fun findClassByFqName(
            moduleDescriptor: ModuleDescriptor,
            fqName: FqName
        ): ClassDescriptor? {
            val location = NoLookupLocation.FROM_BUILTINS
            // The root name has no short name to look up, and it also ends the recursion below.
            if (fqName.isRoot()) {
                return null
            }
            val parent = fqName.parent()
            // This cast throws ClassCastException if getPackage returns any other implementation.
            val scope = (moduleDescriptor.getPackage(parent) as PackageViewDescriptorImpl).memberScope
            val classifier = scope.getContributedClassifier(fqName.shortName(), location)
            // Classifiers that are not ClassDescriptor, such as type aliases, count as not found.
            val found = classifier as? ClassDescriptor
            if (found != null) {
                return found
            }
            // If the parent is not a package holding this name, it is treated as the outer class.
            // Example: for a.b.C.D, D is first looked up in package a.b.C; if it is not there,
            // a.b.C is resolved and D is looked up among its inner classes. Each step drops one
            // segment, so the depth is bounded by the number of segments.
            val outerClass = findClassByFqName(moduleDescriptor, fqName.parent())
            val innerScope = outerClass?.unsubstitutedInnerClassesScope()
            val innerClassifier = if (outerClass != null && innerScope != null) {
                innerScope.getContributedClassifier(fqName.shortName(), location)
            } else {
                null
            }
            // Null when neither the package nor an outer class holds the name.
            return innerClassifier as? ClassDescriptor
        }

        @JvmStatic
        @Suppress("LongMethod")
        fun BlockedAdsInfo(
            info: ContentAdsTypeUiModel,
            onUnblockRewarded: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(2057429038)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(info)) 4 else 2) or changed
            } else {
                changed
            }
            // onUnblockRewarded sits in slot 0x70 and uses changedInstance, so a new lambda counts
            // as a change.
            val dirtyAll = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.changedInstance(onUnblockRewarded)) 32 else 16)
            } else {
                dirty
            }
            // 18 is 2+16: skipped only when both info and onUnblockRewarded read as unchanged.
            if ((dirtyAll and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(693286680)
                val modifier = BaseModifier
                val arrangement = Arrangements.start
                val verticalAlignment = Alignments.top
                val adsLeftPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val adsLeftHash = composerImpl.compoundKeyHash
                val adsLeftLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = UiNodeSetters.constructor
                val adsLeftContent = androidx.compose.ui.layout.a_2.j(modifier)
                val hasValidApplier = composerImpl.applier is Applier
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(composerImpl, adsLeftPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeSetters.setCompositionLocals
                Updater.set(composerImpl, adsLeftLocals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != adsLeftHash) {
                    ComposeOutlines.updateCompositeKeyHash(adsLeftHash, composerImpl, adsLeftHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, adsLeftContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = RowScopeInstance
                val adsLeftLabel = StringResources.stringResource(R.string.ads_left_to_watch, composerImpl)
                val adsLeftLabelColor = AppTheme.colors(composerImpl).contentColor
                val adsLeftLabelStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(adsLeftLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), adsLeftLabelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, adsLeftLabelStyle, composerImpl, 0, 0, 65528)
                val adsLeft = info.adsLeft
                val adsLeftColor = AppTheme.colors(composerImpl).contentColor
                val adsLeftStyle = AppTheme.typography(composerImpl).body.regular
                val padding = 8f
                Texts.text(adsLeft, androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    adsLeftColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, adsLeftStyle, composerImpl,
                    48, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                val spacing = 4f
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                composerImpl.startReplaceableGroup(693286680)
                val blockTypePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val blockTypeHash = composerImpl.compoundKeyHash
                val blockTypeLocals = composerImpl.currentCompositionLocalMap()
                val blockTypeContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (!hasValidApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, blockTypePolicy, setMeasurePolicy)
                Updater.set(composerImpl, blockTypeLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != blockTypeHash) {
                    ComposeOutlines.updateCompositeKeyHash(blockTypeHash, composerImpl, blockTypeHash, setCompositeKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, blockTypeContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val blockTypeLabel = StringResources.stringResource(R.string.ads_block_type, composerImpl)
                val blockTypeLabelColor = AppTheme.colors(composerImpl).contentColor
                val blockTypeLabelStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(blockTypeLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), blockTypeLabelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, blockTypeLabelStyle, composerImpl, 0, 0, 65528)
                val blockType = info.blockType
                val blockTypeColor = AppTheme.colors(composerImpl).contentColor
                val blockTypeStyle = AppTheme.typography(composerImpl).body.regular
                Texts.text(blockType, androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    blockTypeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, blockTypeStyle, composerImpl,
                    48, 0, 65528)
                ComposeOutlines.endRow(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                // This group wraps the optional id list, so the slot layout after it stays aligned
                // whether or not the list is shown.
                composerImpl.startReplaceableGroup(-299643142)
                // With no unblock ids, the heading, the list and its spacer are all left out, and
                // only the two buttons follow the type row.
                if (info.unblockIds.isNotEmpty()) {
                    Texts.text(StringResources.stringResource(R.string.unblock_ids, composerImpl), null,
                        AppTheme.colors(composerImpl).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, AppTheme.typography(composerImpl).body.regular, composerImpl, 0, 0, 65530)
                    androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                    val idSpacing = Arrangements.spacedBy(padding)
                    composerImpl.startReplaceableGroup(-299642735)
                    // The list content is rebuilt only when info's slot reads 4; onUnblockRewarded
                    // plays no part in it.
                    val infoChanged = if ((dirtyAll and 0xe) == 4) 1 else 0
                    var idListContent = composerImpl.rememberedValue()
                    if (infoChanged != 0 || idListContent === SlotMarkers.empty) {
                        idListContent = IdListContent(info, 25)
                        composerImpl.updateRememberedValue(idListContent)
                    }
                    val idListBlock = idListContent as Function1<*, *>
                    composerImpl.end(false)
                    LazyLists.lazyRow(null, null, null, false, idSpacing, null, null, false, idListBlock, composerImpl,
                        24576, 239)
                    androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                }
                composerImpl.end(false)
                // Moves onUnblockRewarded's bits from slot 0x70 down into slot 0xe, where the
                // button expects its onClick. Example: dirtyAll 0x20 gives 0x20 shr 3 = 4, and 4
                // or 0x30 = 0x34.
                val buttonChanged = ((dirtyAll shr 3) and 0xe) or 0x30
                // This button is enabled only while info.blocked is true and the next one only
                // while it is false, so exactly one of the two is enabled at a time; both call
                // onUnblockRewarded.
                Buttons.button(onUnblockRewarded, androidx.compose.foundation.layout.a_2.l(e_2.e(modifier), padding), false,
                    null, info.blocked, false, 0.0f, 0.0f, null, null,
                    ComposableLambdas.composableLambda(composerImpl, 1271227134, BlockedContentLambda(info, 13)), null, null,
                    composerImpl, buttonChanged, 6, 7148)
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                Buttons.button(onUnblockRewarded, androidx.compose.foundation.layout.a_2.l(e_2.e(modifier), padding), false,
                    null, !info.blocked, false, 0.0f, 0.0f, null, null, AdsDebugSingletons.alternateButtonContent, null, null,
                    composerImpl, buttonChanged, 6, 7148)
                GroupEnds.endGroups(composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays this call with the same info and callback and the
                // caller's original changed bits.
                scope.block = BoundRestarter(info, onUnblockRewarded, changed, 13)
            }
        }
    }
}
