/*
 * Draws an ads debug panel, a block-status section, a fake notification count editor and several
 * small scaffolds with Jetpack Compose. The functions that take a composer and a changed int
 * manage composition by hand. Each one opens a restart group, turns the caller's changed flags
 * into a dirty mask with one three-bit slot per parameter, and skips its body when every slot says
 * unchanged. Otherwise it emits rows, text and buttons, keeping callbacks in remembered slots that
 * are rebuilt only when a captured parameter changes. It then registers a restart object carrying
 * the original arguments. Every start call must meet its matching end call in the same order on
 * every run, or the slot table goes out of step.
 */
package app.ads.ui

/*
 * Members of app.ads.ui.ComposeHelpers parked out of the class until the names they use exist
 * (see README, "Files that stay out of the build"). The bodies are the first commit's; as
 * companion members they were @JvmStatic, here they are top-level functions of app.ads.ui.
 */

import android.media.MediaFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.messaging.NotificationParams
import components.SettingsActionButton
import timber.log.Timber
import okio.Buffer
import androidx.compose.ui.input.pointer.PointerIcon as PointerIconType
import rows.SettingsLinkRow
import settings.SettingsEntry
import settings.SettingsType
import theme.LocalThemeColors
import theme.LocalThemifyTypography
import theme.ThemePalette
import theme.ThemeShapes
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import java.io.EOFException
import adsdebug.AdsDebugSingletons
import adsdebug.AppIdPointerHandler
import adsdebug.BannerIdPointerHandler
import adsdebug.InterstitialIdPointerHandler
import adsdebug.RewardedIdPointerHandler
import alignment.Alignments
import androidx.compose.foundation.layout.e_2
import ads.ui.model.ContentAdsTypeUiModel
import ads.ui.model.RewardedUiModel
import buttons.Buttons
import composables.ComposeErrors
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl as PackageViewDescriptorImpl
import foundation.BlockedContentLambda
import foundation.Orientation
import gestures.Draggables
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
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import material.DragState
import material.DragStopHandler
import material.Texts
import materialize.MaterializerCalls
import kotlin.reflect.jvm.internal.impl.name.FqName
import node.IdListContent
import node.UiNodeSetters
import outlines.ComposeOutlines
import pointer.PointerInputModifiers
import resources.StringResources
import restart.RestartLambda
import restarting.CallbackRestarter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import theme.AppTheme
import app.context3.BaseModifier
import updater.Updater
import a1.j_2
import catalog.ContentCategory
import catalog.ContentItem
import app.meta2.CdnMeta
import app.content.network.ContentsNetworkResponse
import app.flow3.p0_2
import app.flow3.t0_2
import app.flow3.v4_2
import app.flow3.w4_2
import java.util.Arrays
import com.google.common.base.Strings
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as k_2
import p10.m1_2
import app.wallpaper.type.ImageInfo
import app.wallpaper.type.LiveWallpaperType
import wallpaper.StillWallpaperType
import app.wallpaper.type.ThemeWallpaperType
import app.wallpaper.type.VideoInfo
import app.wallpaper.type.WallpaperType
import model.WidgetNetworkResponse
import app.ui.compose5.j1_2
import x.u0_2
import y0.u_2
import yy.j0
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import com.cyridex.themify.feature.launcher.model.Render
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import java.io.Serializable
import android.content.Context
import android.util.TypedValue
import android.view.View
import attrs.ThemeAttributes
import branches.NoBranchMatchedError
import clickable.ClickableTexts
import compat.ContextColors
import composables.ComposableLambdas
import direction.Direction
import errors.ComposerErrors
import font.FontStyle
import app.ui.lambdas.ComposeLambdaHolder
import app.ui.lambdas.ComposeOrientation
import interaction.InteractionSource
import layout.AlignScope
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
import runtime.ComposeStateHolder
import runtime.MutableBooleanState
import scale.ScaleModes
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
import app.context3.ComposeModifierCompanion
import app.context3.HorizontalAlignment
import app.context3.VerticalAlignment
import units.TextUnits
import util.UtilKit
import androidx.compose.ui.input.pointer.PointerIcon as IntValue
import widgets.WidgetKit
import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp
import appcheck.TokenResult
import appcheck.TokenSource
import appcheckinterop.TokenProvider
import checks.ValueChecks
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.ceil
import model.SettingsUIModel
import androidx.compose.ui.input.pointer.PointerIcon as IntegerWrapper
import app.settings.SettingsScreenContent
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.input.pointer.PointerIcon as AndroidPointerIconType
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import components.BottomActionBar
import components.ClickableText
import dialog.ContentBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.banner9.RenderContent
import app.banner7.Continue
import app.banner7.BannerStep as RewardedState
import app.banner7.Start
import settings.CmpProgress
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.coroutines.coroutineScope
import app.composable.ComposableEffectWrapper
import app.composable.ContentBuilder as ErrorContentBuilder
import app.composable.DialogContentText
import app.controller.AppController
import app.debug.callbacks.ComposeHelpers as CallbackComposeHelpers
import app.navigation.model.AwaitAll
import app.typography.ThemeDimens
import app.typography.ThemifyColor
import app.typography.ThemifyTypography
import app.flow12.SequentialActions
import app.launcher.cellmove.MultiCaseLambda
import app.ui.restart.RestartBlock
import c20.h0_2
import app.flow3.n7_2
import app.flow3.p2_2
import java.nio.ByteBuffer
import v1.g_2


// Debug panel listing the app id and the ad unit ids, one row each.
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
    // Every group, remembered slot and node call below goes through this one composer object.
    val composerImpl = composer as ComposerImpl
    // Opens the restart group that is closed at the bottom. Its key must stay the same on every
    // run so the runtime finds the same group again.
    composerImpl.startRestartGroup(1219064329)
    // Slot 0xe belongs to currentScreen. When the caller left it blank, the code asks the composer
    // and writes 4 for changed or 2 for unchanged, keeping the caller's other bits. When the
    // caller already filled the slot, changed is used as is.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(currentScreen)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot 0x70 belongs to state: 32 means changed and 16 means unchanged. The later slots follow
    // the same pattern, each shifted three bits further left.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(bannerUnitId)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(interstitialUnitId)) 2048 else 1024)
    }
    // Slot 0xe000 belongs to onEvent. changedInstance compares the lambda by instance, so 16384
    // means a new lambda object and 8192 means the same one.
    val dirtyAll = if ((changed and 0xe000) == 0) {
        dirty or (if (composerImpl.changedInstance(onEvent)) 16384 else 8192)
    } else {
        dirty
    }
    // 0xb6db keeps the low two bits and the top bit of each of the five slots, plus bit 0. It
    // matches 9362 only when all slots hold the unchanged marker. For example, 2+16+128+1024+8192
    // = 9362 skips, but a new onEvent gives 2+16+128+1024+16384 = 17554, and masking that leaves
    // 1170, so the body runs.
    if ((0xb6db and dirtyAll) == 9362 && composerImpl.skipping) {
        // Nothing the body reads has changed, so the whole group is jumped over and the nodes it
        // emitted earlier stay as they are.
        composerImpl.skipToGroupEnd()
    } else {
        // All four rows start from this same base modifier.
        val modifier = BaseModifier
        val appIdKey = PointerInputKey(currentScreen)
        // This replaceable group holds the remembered handler for the first row. Its key and its
        // place must be the same on every run.
        composerImpl.startReplaceableGroup(-2050009573)
        val onEventDirty = dirtyAll and 0xe000
        // The result is 1 when currentScreen's slot reads 4 or onEvent's slot reads 16384. Either
        // change means the stored handler holds stale captures.
        val appIdChanged = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if (onEventDirty == 16384) 1 else 0)
        var appIdHandler = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing has been stored here yet, which happens on the
        // first composition.
        if (appIdChanged != 0 || appIdHandler === empty) {
            // The handler captures currentScreen and onEvent. It is stored so later runs with the
            // same inputs reuse the same instance.
            appIdHandler = AppIdPointerHandler(currentScreen, null, onEvent)
            composerImpl.updateRememberedValue(appIdHandler)
        }
        // The remembered slot is untyped, so it is cast back to the two-argument function shape
        // that pointerInput expects.
        val appIdBlock = appIdHandler as Function2<*, *, *>
        composerImpl.endReplaceableGroup()
        // The pointer key is built from currentScreen, the same value the handler captured.
        val appIdRowModifier = PointerInputModifiers.pointerInput(modifier, appIdKey, appIdBlock)
        composerImpl.startReplaceableGroup(693286680)
        val arrangement = Arrangements.start
        val verticalAlignment = Alignments.top
        // The start arrangement and top alignment are read once and reused for the measure policy
        // of all four rows.
        val appIdPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node is emitted, because they
        // are written onto that node below.
        val appIdHash = composerImpl.compoundKeyHash
        val appIdLocals = composerImpl.currentCompositionLocalMap
        val nodeConstructor = UiNodeSetters.constructor
        val appIdContent = androidx.compose.ui.layout.a_2.j(appIdRowModifier)
        // The applier check is made once and reused for every row. If it fails,
        // ComposeErrors.invalidApplier runs and the call ends with an exception before any node is
        // emitted.
        val hasValidApplier = composerImpl.applier is Applier<*>
        if (!hasValidApplier) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the first composition the layout node is created. On later runs the node already in
        // the slot table is reused instead.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        // The measure policy and composition locals are written onto the row's node on every run.
        Updater.set(composerImpl, appIdPolicy, setMeasurePolicy)
        val setCompositionLocals = UiNodeSetters.setCompositionLocals
        Updater.set(composerImpl, appIdLocals, setCompositionLocals)
        val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only when inserting or when the stored value differs from the
        // current one, which avoids a write on unchanged runs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != appIdHash) {
            ComposeOutlines.updateCompositeKeyHash(appIdHash, composerImpl, appIdHash, setCompositeKeyHash)
        }
        MaterializerCalls.invokeMaterializer(0, appIdContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val rowScope = RowScopeInstance
        // Label text comes from a string resource. Its color and style come from the app theme.
        val appIdLabel = StringResources.stringResource(R.string.admob_app_id, composerImpl)
        val appIdLabelColor = AppTheme.colors(composerImpl).contentColor
        val appIdLabelStyle = AppTheme.typography(composerImpl).body.regular
        Texts.text(appIdLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), appIdLabelColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, appIdLabelStyle, composerImpl, 0, 0, 65528)
        val appIdColor = AppTheme.colors(composerImpl).contentColor
        val appIdStyle = AppTheme.typography(composerImpl).body.regular
        // The value 8f is reused as the leading argument for every value text and, later, for the
        // ids spacing.
        val padding = 8f
        // In this row the value text also gets weight 1.0, so label and value share the width
        // equally. In the other three rows only the label is weighted.
        Texts.text(currentScreen, RowScopeWeights.weight(rowScope,
            androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 1.0f), appIdColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appIdStyle, composerImpl, 0, 0, 65528)
        ComposeOutlines.endRow(composerImpl, false, true, false, false)
        val spacing = 4f
        // The 4f value goes through e_2.j and a_2.c after each of the first three rows. The last
        // row has no such call.
        androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)

        // The rewarded row keys its pointer input on state.unitId, while its handler captures the
        // whole state.
        val unitId = state.unitId
        val rewardedKey = PointerInputKey(unitId)
        composerImpl.startReplaceableGroup(-2050008727)
        // Note the inverted test: the result is 1 when state's slot reads 32, meaning changed, or
        // when onEvent is new.
        val rewardedChanged = (if ((dirtyAll and 0x70) != 32) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
        var rewardedHandler = composerImpl.rememberedValue()
        if (rewardedChanged != 0 || rewardedHandler === empty) {
            // This handler's argument order differs from the other three: onEvent first, then
            // state, then null.
            rewardedHandler = RewardedIdPointerHandler(onEvent, state, null)
            composerImpl.updateRememberedValue(rewardedHandler)
        }
        val rewardedBlock = rewardedHandler as Function2<*, *, *>
        composerImpl.endReplaceableGroup()
        val rewardedRowModifier = PointerInputModifiers.pointerInput(modifier, rewardedKey, rewardedBlock)
        composerImpl.startReplaceableGroup(693286680)
        val rewardedPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rewardedHash = composerImpl.compoundKeyHash
        val rewardedLocals = composerImpl.currentCompositionLocalMap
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
        // state.unitId is read again here, so the text and the pointer key show the same value on
        // this run.
        val rewardedUnitId = state.unitId
        val rewardedColor = AppTheme.colors(composerImpl).contentColor
        val rewardedStyle = AppTheme.typography(composerImpl).body.regular
        // Unlike the labels, the value texts pass 48 in their first changed argument.
        Texts.text(rewardedUnitId, androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
            rewardedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rewardedStyle, composerImpl,
            48, 0, 65528)
        ComposeOutlines.endRow(composerImpl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)

        // The banner row repeats the same pattern, keyed on bannerUnitId.
        val bannerKey = PointerInputKey(bannerUnitId)
        composerImpl.startReplaceableGroup(-2050007917)
        // The result is 1 when bannerUnitId's slot reads 256 or onEvent is a new instance.
        val bannerChanged = (if ((dirtyAll and 0x380) != 256) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
        var bannerHandler = composerImpl.rememberedValue()
        if (bannerChanged != 0 || bannerHandler === empty) {
            // The banner handler captures bannerUnitId and onEvent.
            bannerHandler = BannerIdPointerHandler(bannerUnitId, null, onEvent)
            composerImpl.updateRememberedValue(bannerHandler)
        }
        val bannerBlock = bannerHandler as Function2<*, *, *>
        composerImpl.endReplaceableGroup()
        val bannerRowModifier = PointerInputModifiers.pointerInput(modifier, bannerKey, bannerBlock)
        composerImpl.startReplaceableGroup(693286680)
        val bannerPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val bannerHash = composerImpl.compoundKeyHash
        val bannerLocals = composerImpl.currentCompositionLocalMap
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

        // The interstitial row is the last one and keys on interstitialUnitId.
        val interstitialKey = PointerInputKey(interstitialUnitId)
        composerImpl.startReplaceableGroup(-2050007111)
        // The result is 1 when interstitialUnitId's slot reads 2048 or onEvent is a new instance.
        val interstitialChanged = (if ((dirtyAll and 0x1c00) != 2048) 0 else 1) or (if (onEventDirty == 16384) 1 else 0)
        var interstitialHandler = composerImpl.rememberedValue()
        if (interstitialChanged != 0 || interstitialHandler === empty) {
            interstitialHandler = InterstitialIdPointerHandler(interstitialUnitId, null, onEvent)
            composerImpl.updateRememberedValue(interstitialHandler)
        }
        val interstitialBlock = interstitialHandler as Function2<*, *, *>
        composerImpl.endReplaceableGroup()
        val interstitialRowModifier = PointerInputModifiers.pointerInput(modifier, interstitialKey, interstitialBlock)
        composerImpl.startReplaceableGroup(693286680)
        val interstitialPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val interstitialHash = composerImpl.compoundKeyHash
        val interstitialLocals = composerImpl.currentCompositionLocalMap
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
        // The last row is followed directly by GroupEnds.endGroups, with no trailing spacing call.
        GroupEnds.endGroups(composerImpl, 0)
    }
    // A null scope means the runtime has nothing to re-run this group for, so no restart object is
    // registered.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object gets the original changed value, not dirtyAll, so a re-run works out
        // the dirty slots again from scratch with the same five arguments.
        scope.updateScope(RestartLambda(changed, 2, currentScreen, state, bannerUnitId, interstitialUnitId, onEvent))
    }
}

/**
 * Wraps one Buttons.button call in its own restart group so it can be skipped when onClick is the
 * same instance as before.
 */
@Suppress("LongMethod")
fun ActionButton(
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    // Opens this function's restart group, which is closed after the body or the skip.
    composerImpl.startRestartGroup(-1922141605)
    // There is only one parameter, so only slot 0xe matters: 4 for a new onClick instance, 2 for
    // the same one.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb checks bit 0 and the low and top bits of the first slot. For example, dirty 2
    // skips, while 4 (a new onClick) gives 0 and the body runs.
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.l(e_2.e(BaseModifier), 8f)
        val content = AdsDebugSingletons.buttonContent
        // The onClick slot is forwarded unchanged into the callee's first slot, and 0x30 is OR-ed
        // into its second slot.
        Buttons.button(onClick, modifier, false, null, false, false, 0.0f, 0.0f, null, null, content, null, null,
            composerImpl, (dirty and 0xe) or 0x30, 6, 7164)
        GroupEnds.endGroups(composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object carries onClick and the original changed value so a re-run starts
        // from the same inputs.
        scope.updateScope(CallbackRestarter(onClick, changed, 2))
    }
}

/**
 * Shows ads-left and block-type rows, an optional list of unblock ids, and two buttons that both
 * call onUnblockRewarded.
 */
@Suppress("LongMethod")
fun BlockedAdsInfo(
    info: ContentAdsTypeUiModel,
    onUnblockRewarded: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    // Opens this function's restart group, which is closed after the body or the skip.
    composerImpl.startRestartGroup(2057429038)
    // Slot 0xe is for info, compared by equality: 4 means changed, 2 means unchanged.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(info)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot 0x70 is for onUnblockRewarded, compared by instance: 32 means a new lambda, 16 the same
    // one.
    val dirtyAll = if ((changed and 0x70) == 0) {
        dirty or (if (composerImpl.changedInstance(onUnblockRewarded)) 32 else 16)
    } else {
        dirty
    }
    // Mask 0x5b covers bit 0 and two slots. It equals 18 only for 2+16. A changed info gives 4+16
    // = 20, which masks to 16, so the body runs.
    if ((dirtyAll and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Unlike the rows in ShowAdIds, these rows use the base modifier directly and take no
        // pointer input.
        composerImpl.startReplaceableGroup(693286680)
        val modifier = BaseModifier
        val arrangement = Arrangements.start
        val verticalAlignment = Alignments.top
        val adsLeftPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val adsLeftHash = composerImpl.compoundKeyHash
        val adsLeftLocals = composerImpl.currentCompositionLocalMap
        val nodeConstructor = UiNodeSetters.constructor
        val adsLeftContent = androidx.compose.ui.layout.a_2.j(modifier)
        // The applier check is computed once and reused for the second row's node.
        val hasValidApplier = composerImpl.applier is Applier<*>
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
        // The label on the left takes weight 1.0, and the value follows with the 8f value through
        // a_2.p.
        val adsLeftLabel = StringResources.stringResource(R.string.ads_left_to_watch, composerImpl)
        val adsLeftLabelColor = AppTheme.colors(composerImpl).contentColor
        val adsLeftLabelStyle = AppTheme.typography(composerImpl).body.regular
        Texts.text(adsLeftLabel, RowScopeWeights.weight(rowScope, modifier, 1.0f), adsLeftLabelColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, adsLeftLabelStyle, composerImpl, 0, 0, 65528)
        // The value comes straight from info on each run. It is not remembered, so it always
        // matches the current info.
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
        // The second row repeats the first row's layout for info.blockType, reusing the same
        // arrangement, alignment and node setters.
        composerImpl.startReplaceableGroup(693286680)
        val blockTypePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val blockTypeHash = composerImpl.compoundKeyHash
        val blockTypeLocals = composerImpl.currentCompositionLocalMap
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
        // This replaceable group wraps the conditional section, so the slot table keeps the same
        // shape whether or not the ids are shown.
        composerImpl.startReplaceableGroup(-299643142)
        // The heading, list and trailing spacing appear only when info.unblockIds has at least one
        // entry. An empty list skips all three.
        if (info.unblockIds.isNotEmpty()) {
            Texts.text(StringResources.stringResource(R.string.unblock_ids, composerImpl), null,
                AppTheme.colors(composerImpl).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTheme.typography(composerImpl).body.regular, composerImpl, 0, 0, 65530)
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
            // List items are spaced by the same 8f value used before the value texts.
            val idSpacing = Arrangements.spacedBy(padding)
            composerImpl.startReplaceableGroup(-299642735)
            // The result is 1 only when info's slot reads 4. The list content is then rebuilt so
            // it sees the new info.
            val infoChanged = if ((dirtyAll and 0xe) == 4) 1 else 0
            var idListContent = composerImpl.rememberedValue()
            if (infoChanged != 0 || idListContent === Composer.Empty) {
                // The content object is keyed only on info. It is created on the first run and
                // replaced only when info changes.
                idListContent = IdListContent(info, 25)
                composerImpl.updateRememberedValue(idListContent)
            }
            val idListBlock = idListContent as Function1<*, *>
            composerImpl.endReplaceableGroup()
            LazyLists.lazyRow(null, null, null, false, idSpacing, null, null, false, idListBlock, composerImpl,
                24576, 239)
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
        }
        // This group end runs on both paths, matching the start before the if.
        composerImpl.endReplaceableGroup()
        // Shifting right by 3 moves the callback's slot, bits 4 to 6, into the callee's first
        // slot, bits 1 to 3, and 0x30 fills its second slot. For example, an unchanged callback
        // gives 16 shr 3 = 2, then 2 or 48 = 50. A new callback gives 52.
        val buttonChanged = ((dirtyAll shr 3) and 0xe) or 0x30
        // The first button receives info.blocked, and its content is a composable lambda that
        // captures info.
        Buttons.button(onUnblockRewarded, androidx.compose.foundation.layout.a_2.l(e_2.e(modifier), padding), false,
            null, info.blocked, false, 0.0f, 0.0f, null, null,
            ComposableLambdas.composableLambda(composerImpl, 1271227134, BlockedContentLambda(info, 13)), null, null,
            composerImpl, buttonChanged, 6, 7148)
        androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
        // The second button receives !info.blocked in the same slot, so exactly one of the two
        // gets true. Both buttons invoke the same onUnblockRewarded.
        Buttons.button(onUnblockRewarded, androidx.compose.foundation.layout.a_2.l(e_2.e(modifier), padding), false,
            null, !info.blocked, false, 0.0f, 0.0f, null, null, AdsDebugSingletons.alternateButtonContent, null, null,
            composerImpl, buttonChanged, 6, 7148)
        GroupEnds.endGroups(composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object carries info, the callback and the original changed value for a
        // re-run.
        scope.updateScope(BoundRestarter(info, onUnblockRewarded, changed, 13))
    }
}

/**
 * Stacks ScreenCellsDesktopStandardWithVerticalOVerflow and GridYCell in a Column with 8.dp
 * between them. Both callbacks default to lambdas that do nothing, so callers may leave them out.
 */
@Composable
fun LauncherScaffold(
    state: NotificationBadgeUiModel,
    onFavoriteAdd: (Int) -> Unit = {},
    onScroll: () -> Unit = {},
) {
    Column {
        // Only state goes to the first child. The callbacks go to the grid below it.
        ScreenCellsDesktopStandardWithVerticalOVerflow(state)
        Spacer(Modifier.height(8.dp))
        // The grid receives both callbacks unchanged.
        GridYCell(state, onFavoriteAdd, onScroll)
    }
}

/**
 * Shows a lazy vertical grid whose columns come from ContentBlockedSheet, with 16.dp content
 * padding and 14.dp spacing both ways.
 */
@Composable
fun ShowDialogContent(
    state: ContentByCategoryUiModel,
    onRunFixStackActionClick: (Int, Int) -> Unit,
    onActionClick: (Int, Int) -> Unit,
    onExpand: () -> Unit,
) {
    LazyVerticalGrid(
        columns = ContentBlockedSheet(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        content = remember(state, onRunFixStackActionClick, onActionClick, onExpand) {
            // This runs inside remember keyed on state and all three callbacks. The grid content
            // is therefore built again only when one of those four keys changes; 6 is passed as
            // is.
            CategoryGridContent(state, onRunFixStackActionClick, onActionClick, onExpand, 6)
        },
    )
}

/**
 * Hosts navigation with "catalog_route" as the start destination, using the controller held by
 * mainScreenState.
 */
@Composable
fun CatalogRoute(
    mainScreenState: NavRouteResolver,
    onChangeBarColorTypeListener: (Int) -> Unit,
    modifier: Modifier,
) {
    // remember with no keys keeps the controller read on the first composition for as long as this
    // call stays in the composition.
    val navController = remember { mainScreenState.navController }

    // The builder receives the remembered controller and the bar color listener. The 14 is passed
    // through as is.
    NavHost(
        mainScreenState.navController,
        "catalog_route",
        modifier,
        builder = BranchingLambda(14, navController, onChangeBarColorTypeListener),
    )
}

/**
 * Renders SharedComposables.argsContent for args inside a restart group that skips when args is
 * unchanged.
 */
fun argsScreen(args: ScreenArgs, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    // Opens this function's restart group, which is closed after the body or the skip.
    composerImpl.startRestartGroup(-2127098376)
    val dirty: Int
    // Slot 0xe is for args, compared by equality: 4 means changed, 2 means unchanged. A slot the
    // caller already filled is kept.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(args)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Mask 0xb passes only for dirty values whose first slot reads 2 and whose bit 0 is clear.
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The log call is made with an empty argument array, so it receives zero values.
        val logArgs = arrayOf<Any>()
        LogForest.log(*logArgs)
        // Only args' slot is forwarded, via dirty and 0xe, so the callee sees whether args
        // changed.
        SharedComposables.argsContent(args, null, composerImpl, dirty and 0xe, 2)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object keeps the original changed value and args for a re-run.
        scope.updateScope(ArgsScreenRestart(changed, 11, args))
    }
}

/**
 * Lets the user enter a fake notification count and a switch flag, then save or reset them. A hint
 * is shown when data is null.
 */
fun fakeNotificationCountSettings(
    data: FakeNotificationData?,
    onSaveFakeCountOfThemifyNotificationClick: Function1<*, *>,
    onResetFakeCountOfThemifyNotificationClick: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    // Opens this function's restart group, which is closed after the body or the skip.
    composerImpl.startRestartGroup(107352332)
    var dirty: Int
    // Slot 0xe is for data, compared by equality, so null against null counts as unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(data)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val changedFlag = 32
    if ((changed and 0x70) == 0) {
        // The test is written inverted: the same save callback instance gives 16, a new one gives
        // changedFlag, which is 32.
        dirty = dirty or if (!composerImpl.changedInstance(onSaveFakeCountOfThemifyNotificationClick)) 16 else changedFlag
    }
    // Slot 0x380 is for the reset callback: 256 means a new instance, 128 the same one.
    val dirtyAll = if ((changed and 0x380) == 0) {
        dirty or (if (composerImpl.changedInstance(onResetFakeCountOfThemifyNotificationClick)) 256 else 128)
    } else {
        dirty
    }
    // Mask 0x2db covers bit 0 and three slots. It equals 146 only for 2+16+128. A new reset
    // callback gives 2+16+256 = 274, which masks to 18, so the body runs.
    if ((dirtyAll and 0x2db) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // This group wraps the optional hint and both remembered states. It closes once the two
        // states are read.
        composerImpl.startReplaceableGroup(-532405368)
        val modifier = ComposeModifierCompanion.INSTANCE
        // When there is no data, a centered hint is drawn above the inputs. The inputs are still
        // drawn below it.
        if (data == null) {
            composerImpl.startReplaceableGroup(-1700968286)
            // Hint color and typography come from composition locals read through the composer.
            val colors = composerImpl.consume(ThemifyColorHolder.colors) as ThemeColors
            composerImpl.endReplaceableGroup()
            val hintColor = colors.hintColor
            composerImpl.startReplaceableGroup(1077752638)
            val typography = composerImpl.consume(ThemifyColorHolder.typography) as ThemeTypography
            composerImpl.endReplaceableGroup()
            val hintStyle = typography.bodyStyles.large
            Text.plainText(
                "Add fake data and you'll see the magic)", e_2.e(modifier), hintColor, 0L, null, null, null,
                0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 54, 0, 65016
            )
        }
        // The count text state is remembered with no keys, so it starts as an empty string and
        // keeps whatever the user typed across runs.
        var countState = ComposerSteps.nextRememberedValue(composerImpl, false, -532404993)
        val empty = Composer.Empty
        if (countState === empty) {
            countState = ResourceKit.mutableStateOf("")
            composerImpl.updateRememberedValue(countState)
        }
        // The state holder is used under the name MutableBooleanState even though it holds a
        // String here. Its value is cast to String below.
        val countText = countState as MutableBooleanState
        var checkedState = ComposerSteps.nextRememberedValue(composerImpl, false, -532404924)
        if (checkedState === empty) {
            // The flag starts as FALSE and is kept across runs in the same way.
            checkedState = ResourceKit.mutableStateOf(java.lang.Boolean.FALSE)
            composerImpl.updateRememberedValue(checkedState)
        }
        val checked = checkedState as MutableBooleanState
        composerImpl.endReplaceableGroup()
        // The switch shows the current flag value, cast to Boolean.
        UtilKit.switchRow(
            checked.value as Boolean, e_2.e(modifier), null, null, null, FakeCountSingletons.switchContent,
            composerImpl, 196656, 28
        )
        val value = countText.value as String
        val inputOptions = InputOptions(3, 4, 19)
        composerImpl.startReplaceableGroup(-532402746)
        // Masking with 0x70 isolates the save callback's slot. It reads 32 when that callback is a
        // new instance.
        val saveChanged = dirtyAll and 0x70
        val saveInvalid = if (saveChanged == 32) 1 else 0
        var saveAction = composerImpl.rememberedValue()
        val textState: MutableBooleanState
        val checkState: MutableBooleanState
        // Both branches bind the same two remembered states. Only the else branch builds a new
        // save callback, on the first run or when the save lambda changed.
        if (saveInvalid == 0 && saveAction !== empty) {
            textState = countText
            checkState = checked
        } else {
            textState = countText
            checkState = checked
            // The keyboard action captures the save lambda and both states, so it can read the
            // typed text and the flag when it fires.
            saveAction = InputCallback(onSaveFakeCountOfThemifyNotificationClick, textState, checkState, 1)
            composerImpl.updateRememberedValue(saveAction)
        }
        val onDone = saveAction as Function1<*, *>
        composerImpl.endReplaceableGroup()
        val inputActions = InputActions(onDone, 31)
        val fieldModifier = e_2.e(modifier)
        composerImpl.startReplaceableGroup(-532403131)
        // The value-change callback is remembered with no keys. It captures only textState, which
        // is itself kept for the whole composition, so it never needs rebuilding.
        var valueChange = composerImpl.rememberedValue()
        if (valueChange === empty) {
            valueChange = ValueChangeCallback(textState, 6)
            composerImpl.updateRememberedValue(valueChange)
        }
        val onValueChange = valueChange as Function1<*, *>
        composerImpl.endReplaceableGroup()
        // The text field shows the current text and writes edits back through onValueChange.
        // Submitting from the keyboard goes through inputActions.
        TextFields.textField(
            value, onValueChange, fieldModifier, false, false, null, FakeCountSingletons.fieldLabel,
            FakeCountSingletons.fieldPlaceholder, null, null, false, null, inputOptions, inputActions, false,
            0, 0, null, null, null, composerImpl, 14156208, 384, 1036088
        )
        composerImpl.startReplaceableGroup(693286680)
        // The button row gets its measure policy from BoxHelper with the library's
        // Arrangement.Start and Alignments.top.
        val measurePolicy = BoxHelper.rowMeasurePolicy(Arrangement.Start, Alignments.top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val factory = ComposeNodeInfo.nodeFactory
        val materializer = androidx.compose.ui.layout.a_2.j(modifier)
        // The applier check is made inline here, unlike ShowAdIds, which computes it once.
        if (composerImpl.applier !is Applier<*>) {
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
        // The measure policy and locals are written onto the button row's node.
        NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeInfo.setMeasurePolicy)
        NodeUpdater.set(composerImpl, locals, ComposeNodeInfo.setLocals)
        val setKeyHash = ComposeNodeInfo.setKeyHash
        // The key hash is written only when inserting or when the stored value differs.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposerSteps.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeCalls.invokeMaterialized(0, materializer, ComposeStateHolder(composerImpl), composerImpl, 2058660585)
        // ColumnScopeInstance.INSTANCE is the scope passed to the weight calls below.
        val rowScope = ColumnScopeInstance.INSTANCE
        composerImpl.startReplaceableGroup(-1903518825)
        // This is the same test as saveInvalid above, so the save button and the keyboard action
        // are rebuilt together when the save lambda changes.
        val saveClickInvalid = if (saveChanged == 32) 1 else 0
        var saveClick = composerImpl.rememberedValue()
        if (saveClickInvalid != 0 || saveClick === empty) {
            // The save button's action captures the same lambda and both states as the keyboard
            // action.
            saveClick = SaveCountAction(onSaveFakeCountOfThemifyNotificationClick, textState, checkState, 7)
            composerImpl.updateRememberedValue(saveClick)
        }
        val onSaveClick = saveClick as Function0<*>
        composerImpl.endReplaceableGroup()
        // Both buttons take weight 1.0, so they split the row's width equally.
        val saveModifier = e_2.e(ComposeSizeModifier.weight(rowScope, modifier, 1.0f))
        val buttonPadding = 8f
        WidgetKit.button(
            onSaveClick, androidx.compose.foundation.layout.a_2.l(saveModifier, buttonPadding), false, null,
            false, false, 0.0f, 0.0f, null, null, FakeCountSingletons.saveContent, null, null, composerImpl,
            0, 6, 7164
        )
        // The reset button gets data != null in the flag slot, so the flag is true only when fake
        // data exists. Its changed argument shifts slot 0x380 down by 6. For example, a new reset
        // callback gives 256 shr 6 = 4.
        WidgetKit.button(
            onResetFakeCountOfThemifyNotificationClick,
            androidx.compose.foundation.layout.a_2.l(
                e_2.e(ComposeSizeModifier.weight(rowScope, modifier, 1.0f)), buttonPadding
            ),
            false, null, data != null, false, 0.0f, 0.0f, null, null,
            ComposableLambdas.composableLambda(composerImpl, -1818229641, ComposeLambdaHolder(data, 18)),
            null, null, composerImpl, (dirtyAll shr 6) and 0xe, 6, 7148
        )
        // ComposerSteps.endGroups follows the last button, after the row's content.
        ComposerSteps.endGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object keeps the original changed value, data and both callbacks for a
        // re-run.
        scope.updateScope(SettingsScreenArgs(
            changed, 8, data, onSaveFakeCountOfThemifyNotificationClick,
            onResetFakeCountOfThemifyNotificationClick
        ))
    }
}

/**
 * Layers a bottom action bar over RenderLayer inside a Box. Every callback and the modifier have
 * defaults, so callers may pass only render.
 */
@Composable
fun RenderScaffold(
    render: RenderContent,
    onAction: @Composable () -> Unit = {},
    onDismiss: @Composable () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onButtonStateChange: (Boolean) -> Unit = {},
    onRenderClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // RenderLayer is placed first, so the bar emitted after it is drawn on top of it.
        RenderLayer(render.content, onAction, onDismiss, onRenderClick)
        // The bar gets the button click and button state callbacks, and sits at the bottom center
        // with 16.dp bottom padding.
        BottomActionBar(
            onButtonClick,
            onButtonStateChange,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        )
    }
}
