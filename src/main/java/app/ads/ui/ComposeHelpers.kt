package app.ads.ui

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
import app.composable.ContentBuilder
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

@Suppress("DEPRECATION")
abstract class ComposeHelpers {

    companion object {
        @JvmField
        var thread: Thread? = null

        @JvmField
        val textPointerIcon = PointerIconType(1008)

        @Composable
        @JvmStatic
        fun FullAccessRow(entry: SettingsEntry, onClick: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(ThemeShapes.rounded)
                    .background(ThemePalette.surface)
                    .padding(start = 14.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_strip_crown),
                    contentDescription = "Full Access Icon",
                    modifier = Modifier.size(34.dp)
                )
                Spacer(Modifier.size(10.dp))
                val title = stringResource(R.string.settings_full_access)
                val colors = LocalThemeColors.current
                val typography = LocalThemifyTypography.current
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                SettingsActionButton(SettingsType.FULL_ACCESS, entry, onClick = onClick)
            }
        }

        /** Checks up to 16 code points of the first 64 bytes for non-whitespace control characters. */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = buffer.size
                // Copying keeps the caller's buffer unread; at most 64 bytes are inspected, so a 1
                // KB body costs the same as a 64-byte one.
                buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                var i = 0
                while (i < 16) {
                    // The counter rises before the exhausted check, so at most 16 code points are
                    // read whatever the prefix holds.
                    i++
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so text lines still pass.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                // Running out of bytes mid-read counts as not text.
                return false
            }
        }

        @Composable
        @JvmStatic
        fun OtherSettingsSection(
            showPrivacySettings: Boolean,
            onTermsClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onPrivacySettingsClick: () -> Unit
        ) {
            Spacer(Modifier.size(20.dp))
            val title = stringResource(R.string.other)
            val colors = LocalThemeColors.current
            val typography = LocalThemifyTypography.current
            Text(
                text = title,
                color = colors.secondaryText,
                style = typography.body.bold
            )
            Spacer(Modifier.size(12.dp))
            SettingsLinkRow(R.string.terms_of_use_settings, onTermsClick)
            Spacer(Modifier.size(6.dp))
            SettingsLinkRow(R.string.privacy_policy_settings, onPrivacyPolicyClick)
            // The privacy settings row and its spacer appear only together, so the spacing stays
            // even when it is hidden.
            if (showPrivacySettings) {
                Spacer(Modifier.size(6.dp))
                SettingsLinkRow(R.string.privacy_settings_button_title, onPrivacySettingsClick)
            }
        }

        @JvmStatic
        fun isUpperAsciiAt(text: String, index: Int): Boolean {
            val c = text[index]
            // '[' is the character after 'Z', so this accepts exactly 'A' to 'Z'; an index outside
            // the string throws.
            return 'A' <= c && c < '['
        }

        /** Parses the entered number; zero only raises the flag, anything unparsable counts as Int.MAX_VALUE. */
        @JvmStatic
        fun submitLimitInput(onSubmit: (Int) -> Unit, input: MutableState<String>, isZero: MutableState<Boolean>) {
            // Empty or unparsable input, including numbers beyond the Int range, falls back to
            // Int.MAX_VALUE, so "" submits Int.MAX_VALUE.
            var limit = Int.MAX_VALUE
            try {
                limit = input.value.toInt()
            } catch (e: NumberFormatException) {
            }
            // Zero submits nothing and only raises the flag; negative numbers are passed on
            // unchanged.
            if (limit == 0) {
                isZero.value = true
            } else if (limit >= Int.MAX_VALUE) {
                isZero.value = false
                onSubmit(Int.MAX_VALUE)
            } else {
                isZero.value = false
                onSubmit(limit)
            }
            // The field is cleared in every branch, including the zero case.
            input.value = ""
        }

        /** Composites overlayColor, its alpha scaled by overlayAlpha, over backgroundColor. */
        @JvmStatic
        fun compositeWithAlpha(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // The overlay's own alpha is scaled, not replaced: alpha 200 with overlayAlpha 0.5
            // becomes round(100.0) = 100.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(android.graphics.Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }

        @Composable
        @JvmStatic
        fun SetAsHomeRow(entry: SettingsEntry, onClick: () -> Unit, onTrack: () -> Unit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(ThemeShapes.rounded)
                    .background(ThemePalette.surface)
                    .padding(start = 14.dp, top = 17.dp, end = 12.dp, bottom = 17.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231275),
                    contentDescription = "Application Icon",
                    modifier = Modifier.size(34.dp)
                )
                Spacer(Modifier.size(10.dp))
                val title = stringResource(R.string.set_themify_as_home_app_settings_title)
                val colors = LocalThemeColors.current
                val typography = LocalThemifyTypography.current
                // The weighted title fills the remaining width, so the button sits at the end; the
                // row's height follows its content plus 17 dp above and below.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                // Keying on both lambdas keeps the combined callback stable across recompositions
                // until either one changes.
                val onButtonClick = remember(onTrack, onClick) {
                    {
                        // Tracking runs before the action, so it is recorded even if the action
                        // leaves the screen.
                        onTrack()
                        onClick()
                    }
                }
                SettingsActionButton(SettingsType.SET_THEMIFY_AS_HOME, entry, onClick = onButtonClick)
            }
        }

        @JvmStatic
        fun logMessagingEvent(extras: Bundle?, event: String) {
            // Without a default FirebaseApp nothing is logged, not even the debug line.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // Null extras act as an empty bundle, so every optional parameter is simply left out.
            val data = extras ?: Bundle()
            val params = Bundle()
            val messageId = data.getString("google.c.a.c_id")
            // Message id and name are kept even when empty, but label and channel need non-empty
            // text.
            if (messageId != null) {
                params.putString("_nmid", messageId)
            }
            val messageName = data.getString("google.c.a.c_l")
            if (messageName != null) {
                params.putString("_nmn", messageName)
            }
            val messageLabel = data.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                params.putString("label", messageLabel)
            }
            val messageChannel = data.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                params.putString("message_channel", messageChannel)
            }
            var topic = data.getString("from")
            var deviceTime: String? = null
            // Only a sender starting with "/topics/" is reported as a topic; a plain sender id is
            // dropped.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                params.putString("_nt", topic)
            }
            val timestamp = data.getString("google.c.a.ts")
            if (timestamp != null) {
                // A malformed timestamp is logged and leaves out only "_nmt"; the event is still
                // sent.
                try {
                    params.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            if (data.containsKey("google.c.a.udt")) {
                deviceTime = data.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    params.putInt("_ndt", deviceTime.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (NotificationParams.isNotification(data)) "display" else "data"
            // The message type is attached only to the "_nr" and "_nf" events.
            if ("_nr" == event || "_nf" == event) {
                params.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$params")
            }
            val connector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            if (connector != null) {
                (connector as AnalyticsConnectorImpl).logEvent("fcm", event, params)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /** Sets the integer only when it is not the unset marker -1. */
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            // -1 leaves the key absent from the format instead of storing -1.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun logAds(message: String) {
            Timber.tag("ADS:").d(message)
        }

        /** Interleaves the characters of both strings; the first may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            // Lengths must be equal or the first one longer by one; "ab" and "abc" throws.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            // The capacity equals the result length, for example "abc" and "de" give "adbec", five
            // characters.
            val builder = StringBuilder(capacity)
            for (i in 0 until first.length) {
                builder.append(first[i])
                // When the first string is longer, its last character is appended without a
                // partner.
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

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
                val empty = Composer.Empty
                // Composer.Empty means nothing has been stored here yet, which happens on the
                // first composition.
                if (appIdChanged != 0 || appIdHandler === empty) {
                    appIdHandler = AppIdPointerHandler(currentScreen, null, onEvent)
                    composerImpl.updateRememberedValue(appIdHandler)
                }
                val appIdBlock = appIdHandler as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                // The gesture block is keyed on the shown value, so the pointer input restarts
                // whenever that value changes.
                val appIdRowModifier = PointerInputModifiers.pointerInput(modifier, appIdKey, appIdBlock)
                composerImpl.startReplaceableGroup(693286680)
                val arrangement = Arrangements.start
                val verticalAlignment = Alignments.top
                val appIdPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val appIdHash = composerImpl.compoundKeyHash
                val appIdLocals = composerImpl.currentCompositionLocalMap
                val nodeConstructor = UiNodeSetters.constructor
                val appIdContent = androidx.compose.ui.layout.a_2.j(appIdRowModifier)
                // Nodes are only created or reused under an Applier; without one the call ends by
                // throwing. The flag is computed once and reused for every row below.
                val hasValidApplier = composerImpl.applier is Applier<*>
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

                val interstitialKey = PointerInputKey(interstitialUnitId)
                composerImpl.startReplaceableGroup(-2050007111)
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
                GroupEnds.endGroups(composerImpl, 0)
            }
            // A null scope means nothing read during this pass can trigger a restart, so no
            // restart block is stored.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays this call with the same arguments and the caller's
                // original changed bits.
                scope.updateScope(RestartLambda(changed, 2, currentScreen, state, bannerUnitId, interstitialUnitId, onEvent))
            }
        }

        @JvmStatic
        fun hintStyleOf(value: String?): ContentHintSettingsValue = when {
            // Matching is exact and case-sensitive; null and any unknown string fall through to
            // DefaultHint.
            value == "default_hint" -> DefaultHint.INSTANCE
            value == "animation_hint" -> AnimationHint.INSTANCE
            value == "no_hint" -> NoHint.INSTANCE
            else -> DefaultHint.INSTANCE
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
                scope.updateScope(CallbackRestarter(onClick, changed, 2))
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
                val adsLeftLocals = composerImpl.currentCompositionLocalMap
                val nodeConstructor = UiNodeSetters.constructor
                val adsLeftContent = androidx.compose.ui.layout.a_2.j(modifier)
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
                    if (infoChanged != 0 || idListContent === Composer.Empty) {
                        idListContent = IdListContent(info, 25)
                        composerImpl.updateRememberedValue(idListContent)
                    }
                    val idListBlock = idListContent as Function1<*, *>
                    composerImpl.endReplaceableGroup()
                    LazyLists.lazyRow(null, null, null, false, idSpacing, null, null, false, idListBlock, composerImpl,
                        24576, 239)
                    androidx.compose.foundation.layout.a_2.c(e_2.j(modifier, spacing), composerImpl)
                }
                composerImpl.endReplaceableGroup()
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
                scope.updateScope(BoundRestarter(info, onUnblockRewarded, changed, 13))
            }
        }

        @JvmField
        val pointerIcon: PointerIconType = PointerIconType(1008)

        @JvmStatic
        fun SurfaceWithColors(
            onClick: () -> Unit,
            modifier: m_2?,
            enabled: Boolean,
            interactionSource: w.m_2?,
            elevation: i0.f1_2?,
            shape: g1.m0_2?,
            border: t.w_2?,
            colors: i0.b1_2?,
            contentPadding: u0_2?,
            content: kotlin.jvm.functions.Function2?,
            composer: k_2,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o_2
            impl.V(-2116133464)
            // Bit flags telling which arguments changed since the last composition.
            var dirty: Int = if ((defaults and 1) != 0) {
                // The 0x1 default bit forces onClick's slot to the fixed pattern without asking
                // the composer.
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (impl.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 256 else 128)
            }
            val interactionDefault = defaults and 8
            var currentInteraction = interactionSource
            if (interactionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.g(interactionSource)) 2048 else 1024)
            }
            var currentElevation = elevation
            if ((0xe000 and changed) == 0) {
                // Elevation, shape and colors count as changed only when no default is requested
                // for them. A default is resolved below, so its dirty bits are cleared there.
                dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(elevation)) 16384 else 8192)
            }
            var currentShape = shape
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.g(border)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && impl.g(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.g(contentPadding)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (impl.i(content)) 536870912 else 268435456)
            }
            var isEnabled = enabled
            val currentModifier: m_2?
            val currentBorder: t.w_2?
            val currentColors: i0.b1_2?
            if ((dirty and 0x5b6db6db) == 306783378 && impl.B()) {
                impl.P()
                currentModifier = modifier
                currentBorder = border
                currentColors = colors
            } else {
                impl.R()
                val empty = jb.f_2.u
                if ((changed and 1) != 0 && !impl.A()) {
                    impl.P()
                    if ((defaults and 0x10) != 0) {
                        // The caller's value is kept, so the slot bits for a defaulted argument
                        // are dropped rather than trusted.
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    currentModifier = modifier
                    currentBorder = border
                    currentColors = colors
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                } else {
                    currentModifier = if (modifierDefault != 0) j_2.b else modifier
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (interactionDefault != 0) {
                        impl.U(-492369756)
                        val cached = impl.K()
                        // Created once and then reused from the slot on later compositions.
                        val source = if (cached === empty) r.h0_2.o(impl) else cached
                        impl.t(false)
                        currentInteraction = source as w.m_2
                    }
                    if ((defaults and 0x10) != 0) {
                        currentElevation = p0_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, impl, 31)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        currentShape = (impl.l(w4_2.a) as v4_2).a
                        dirty = dirty and 0x70000.inv()
                    }
                    currentBorder = if (borderDefault != 0) null else border
                    if ((defaults and 0x80) != 0) {
                        currentColors = p0_2.a(0L, 0L, 0L, 0L, impl, 24576, 15)
                        dirty = dirty and 0x1c00000.inv()
                    } else {
                        currentColors = colors
                    }
                    currentPadding = if (paddingDefault != 0) p0_2.a else contentPadding
                }
                impl.u()
                // The shift moves shape's flags (0x70000) down to 0x1c00, which is the callee's
                // fourth slot.
                val shifted = dirty shr 6
                // A null colors argument without the 0x80 default bit throws here.
                val buttonColors = currentColors!!
                impl.U(-2133647540)
                // The enabled flag picks the colour pair: b/a when enabled, d/c when disabled.
                val contentColorValue = if (isEnabled) buttonColors.b else buttonColors.d
                val contentColor = zm.b_2.V(g1.s_2(contentColorValue), impl)
                impl.t(false)
                val semanticsModifier = z1.l_2.a(currentModifier, false, a0.k_2.y)
                impl.U(-655254499)
                val backgroundColorValue: Long
                if (isEnabled) {
                    backgroundColorValue = buttonColors.a
                } else {
                    backgroundColorValue = buttonColors.c
                }
                val backgroundColor = zm.b_2.V(g1.s_2(backgroundColorValue), impl)
                impl.t(false)
                val background = (backgroundColor.value as g1.s_2).a
                // The content tint always has alpha forced to 1.0, whatever the colour's alpha
                // was.
                val contentTint = g1.s_2.b((contentColor.value as g1.s_2).a, 1.0f)
                impl.U(-423487151)
                val elevationState: s.n_2?
                if (currentElevation == null) {
                    elevationState = null
                } else {
                    var interactions = s.j_2.c(impl, -1588756907, -492369756)
                    if (interactions === empty) {
                        interactions = u_2()
                        impl.g0(interactions)
                    }
                    impl.t(false)
                    val interactionList = interactions as u_2
                    impl.U(181869764)
                    val invalid = impl.g(currentInteraction) or impl.g(interactionList)
                    var effect = impl.K()
                    if (invalid || effect === empty) {
                        effect = i0.d1_2(currentInteraction, interactionList, null)
                        impl.g0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val collectInteractions = effect as Function2<Any?, Any?, Any?>
                    impl.t(false)
                    j1_2.j(currentInteraction, collectInteractions, impl)
                    // Only the last interaction in the list decides the elevation.
                    val lastInteraction = j0.P(interactionList) as w.k_2?
                    val targetElevation: Float
                    // Priority order: disabled wins over any interaction. Otherwise the
                    // interaction type picks c, b, d or e, and a is the resting value.
                    if (!isEnabled) {
                        targetElevation = currentElevation.c
                    } else if (lastInteraction is w.o_2) {
                        targetElevation = currentElevation.b
                    } else if (lastInteraction is w.h_2) {
                        targetElevation = currentElevation.d
                    } else if (lastInteraction is w.d_2) {
                        targetElevation = currentElevation.e
                    } else {
                        targetElevation = currentElevation.a
                    }
                    impl.U(-492369756)
                    var animatable = impl.K()
                    // The animatable starts at the first target elevation. Later targets are
                    // driven through the keyed effect below, not by recreating it.
                    if (animatable === empty) {
                        animatable = s.d_2(androidx.compose.ui.unit.Dp(targetElevation), s.v1_2.c, null, 12)
                        impl.g0(animatable)
                    }
                    impl.t(false)
                    val elevationAnimatable = animatable as s.d_2
                    j1_2.j(
                        androidx.compose.ui.unit.Dp(targetElevation),
                        i0.e1_2(elevationAnimatable, targetElevation, isEnabled, currentElevation, lastInteraction, null),
                        impl
                    )
                    elevationState = elevationAnimatable.c
                    impl.t(false)
                }
                impl.t(false)
                ClickableContainerSurface(
                    onClick, semanticsModifier, isEnabled, currentShape, background, contentTint, currentBorder,
                    if (elevationState != null) (elevationState.value as androidx.compose.ui.unit.Dp).a else 0f, currentInteraction,
                    gq.j_2.D(impl, 7524271, z.g_2(contentColor, currentPadding, content, 1)), impl,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or
                        (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // The restart lambda captures the resolved values, not the raw arguments.
            val scope = impl.v()
            if (scope != null) {
                scope.d = i0.r0_2(
                    onClick, currentModifier, isEnabled, currentInteraction, currentElevation, currentShape,
                    currentBorder, currentColors, currentPadding, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun isNotNullableType(property: uz.e1_2): Boolean {
            return !m1_2.f(property.q().m().type)
        }

        @JvmStatic
        fun TintedContainer(
            modifier: m_2?,
            shape: e0.f_2?,
            backgroundColor: Long,
            elevation: Float,
            content: w0.b_2?,
            composer: k_2,
            changed: Int
        ) {
            val impl = composer as o_2
            impl.U(1956755640)
            // Only the first seven 3-bit slots of changed (mask 0x3ffffe) are passed on. The
            // content colour is derived from backgroundColor.
            ContainerSurface(
                modifier, shape, backgroundColor, t0_2.a(backgroundColor, impl), null, elevation, content, impl,
                (changed and 0xe) or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or
                    (0xe000 and changed) or (0x70000 and changed) or (changed and 0x380000),
                0
            )
            impl.t(false)
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823 (2^30 - 1). For example, value 5 with min 10
            // gives 10, and Int.MAX_VALUE gives 1073741823.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun toContentCategories(
            response: ContentsNetworkResponse,
            cdn: CdnMeta,
            type: WallpaperType,
            withVideo: Boolean
        ): List<ContentCategory> {
            // categoryIndex and itemIndex are positions in the raw response. Dropped entries leave
            // gaps, e.g. if category 0 is skipped, the first kept category has index 1.
            return response.categories?.mapIndexedNotNull { categoryIndex, category ->
                val categoryName = category.name
                // Categories without a name, or without items, are dropped.
                if (categoryName.isNullOrEmpty()) {
                    return@mapIndexedNotNull null
                }
                val items = category.items
                if (items.isNullOrEmpty()) {
                    return@mapIndexedNotNull null
                }
                val contentItems = items.mapIndexedNotNull { itemIndex, item ->
                    val itemId = item.id
                    val details = item.details
                    val imageName = item.imageName
                    // Items missing an id, details or image name are skipped silently.
                    if (itemId != null && details != null && imageName != null) {
                        val imageUrl = when (type) {
                            // Example URL: baseUrl + rootPath + "/Themes/" + id + "/" + imageName.
                            ThemeWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Themes/" + itemId + "/" + imageName
                            StillWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Still/" + itemId + "/" + imageName
                            LiveWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Live/" + itemId + "/" + imageName
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val image = ImageInfo(imageName, imageUrl)
                        val video = if (withVideo) {
                            // The video path is always under /Live/, whatever the wallpaper type
                            // is.
                            VideoInfo(cdn.baseUrl() + cdn.storage.rootPath + "/Live/" + itemId + "/video.mov")
                        } else {
                            null
                        }
                        ContentItem(itemId, details, image, itemIndex, video)
                    } else {
                        null
                    }
                }
                // A category whose items were all skipped is dropped as well.
                if (contentItems.isNotEmpty()) {
                    ContentCategory(categoryName, categoryIndex, contentItems)
                } else {
                    null
                }
            } ?: emptyList()
        }

        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var ch = text[index]
                // Only 'A'..'Z' are lowered, so the result does not depend on the locale. Other
                // characters, including non-ASCII letters, pass through unchanged, e.g. "ÄB"
                // becomes "Äb".
                if (ch in 'A'..'Z') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope {
            // mp.a_2.g() is added only when the context has no element under z30.a_2.O. An
            // existing element is kept.
            return CoroutineScope(if (context.get(Job) == null) context.plus(Job()) else context)
        }

        @JvmStatic
        fun createContextReceiverParameter(
            owner: a00.b_2?,
            receiverType: p10.a0_2?,
            customLabelName: y00.f_2?,
            annotations: b00.h_2?,
            index: Int
        ): d00.r0_2? {
            var parameter: d00.r0_2? = null
            // owner and annotations are required, and a null for either throws.
            if (owner == null) {
                throwNotNullViolation(32)
                throw NullPointerException()
            }
            if (annotations == null) {
                throwNotNullViolation(33)
                throw NullPointerException()
            }
            // A null receiverType returns null rather than a parameter.
            if (receiverType != null) {
                val receiverValue = j10.b_2(owner, receiverType, customLabelName)
                // The name is built from the index, e.g. index 0 gives "_context_receiver_0".
                val name = y00.f_2.h("_context_receiver_$index")
                parameter = d00.r0_2(owner, receiverValue, annotations, name)
            }
            return parameter
        }

        @JvmStatic
        fun widgetImage(imageName: String?, widget: WidgetNetworkResponse, cdn: CdnMeta): ImageInfo? {
            val image: ImageInfo?
            if (imageName != null) {
                val imageUrl = cdn.baseUrl() + cdn.storage.rootPath + "/Widgets/" + widget.id + "/" + imageName
                image = ImageInfo(imageName, imageUrl)
            } else {
                image = null
            }
            return image
        }

        @JvmField
        val wrappedCode = IntegerWrapper(1008)

        @JvmStatic
        @Composable
        fun LauncherScaffold(
            state: NotificationBadgeUiModel,
            onFavoriteAdd: (Int) -> Unit = {},
            onScroll: () -> Unit = {},
        ) {
            Column {
                ScreenCellsDesktopStandardWithVerticalOVerflow(state)
                Spacer(Modifier.height(8.dp))
                GridYCell(state, onFavoriteAdd, onScroll)
            }
        }

        /**
         * Creates a Hilt view model factory for a navigation back stack entry,
         * or returns null for any other owner.
         */
        @JvmStatic
        @Composable
        fun hiltViewModelFactory(
            viewModelStoreOwner: ViewModelStoreOwner,
        ): ViewModelProvider.Factory? {
            // Only back stack entries get a factory. Any other owner gets null, and no context is
            // read.
            if (viewModelStoreOwner !is NavBackStackEntry) {
                return null
            }
            var context = LocalContext.current
            // Walk up the wrapper chain until the hosting activity is found.
            while (true) {
                // If the chain ends in a context that is not a ContextWrapper, no activity can be
                // reached, so this throws instead of looping.
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context"
                    )
                }
                // Activity is itself a ContextWrapper, so this check has to come after the wrapper
                // check and before unwrapping.
                if (context is Activity) {
                    return HiltViewModelFactory.createInternal(context, viewModelStoreOwner.defaultViewModelProviderFactory)
                }
                context = context.baseContext
            }
        }

        @JvmStatic
        fun createPropertyDescriptor(
            declarationDescriptor: a00.r0_2,
            isParam: b00.h_2,
            isReceiver: b00.h_2,
            isVar: Boolean,
            isAnonymousClass: a00.q_2,
            isInternal: a00.w0_2,
        ): d00.q0_2 {
            val descriptor =
                d00.q0_2(
                    declarationDescriptor,
                    isParam,
                    declarationDescriptor.k(),
                    isAnonymousClass,
                    isVar,
                    false,
                    false,
                    a00.c_2.DECLARATION,
                    null,
                    isInternal,
                )

            // The type is set after construction because u0 takes the descriptor itself as an
            // argument.
            descriptor.m =
                d00.q0_2.u0(descriptor, declarationDescriptor.getType(), isReceiver)

            return descriptor
        }

        @JvmStatic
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
                    CategoryGridContent(state, onRunFixStackActionClick, onActionClick, onExpand, 6)
                },
            )
        }

        @JvmStatic
        @Composable
        fun LauncherScreen(
            screenState: CellLayoutState,
            modifier: Modifier,
            onCellTapClick: (Int) -> Unit,
            onWidgetTapClick: () -> Unit,
            onDeleteApplicationClick: (Int) -> Unit,
            onOpenWidgetControlPanel: () -> Unit,
            onWidgetInfoListener: (Int) -> Unit,
            onWidgetViewListener: WidgetViewListener,
            onCheckVacantPlace: WidgetCheckListener,
            onApplicationInfoClick: (Int) -> Unit,
            viewModel: LauncherScreenViewModel = hiltViewModel(),
            widgetViewModel: WidgetListViewModel = hiltViewModel(),
        ) {
            timber.log.Timber.d()
            val onMove = NotificationBadgeCountUseCase(viewModel)
            val onMoveWidgetCellToApplication = SwapWidgetFunction(viewModel)
            val onSwipePageRight = LauncherScreenNullaryRef(viewModel, 1)
            val onSwipePageLeft = LauncherScreenNullaryRef(viewModel, 2)
            val coroutineScope = rememberCoroutineScope()
            // This has no keys, so it is built once per composition. It keeps the first
            // onCheckVacantPlace and scope, and later changes to them are not seen.
            val dropState = remember {
                DragAndDropState(
                    coroutineScope,
                    onMove,
                    onMoveWidgetCellToApplication,
                    onSwipePageRight,
                    onSwipePageLeft,
                    onCheckVacantPlace,
                )
            }
            val uiState = collectStateFlowAsState(viewModel.uiState)
            val uiEvent = collectAsStateFromLocalLifecycle(viewModel.eventFlow, DragAndDropEvent)

            when (uiState.value) {
                LauncherEventEmpty -> LauncherEmptyScreen(screenState, modifier)
                is Render -> {
                    // uiState.value is a property read, so it is not smart-cast and must be cast
                    // here.
                    val state = uiState.value as Render
                    val isWidgetDrawerOpen = widgetViewModel.isLoading.value

                    LauncherContent(
                        viewModel,
                        state,
                        screenState,
                        dropState,
                        isWidgetDrawerOpen,
                        modifier,
                        onCellTapClick,
                        onWidgetTapClick,
                        onDeleteApplicationClick,
                        LauncherScreenUnaryRef(viewModel, 0),
                        LauncherScreenUnaryRef(viewModel, 1),
                        onOpenWidgetControlPanel,
                        onWidgetInfoListener,
                        onWidgetViewListener,
                        onApplicationInfoClick,
                        LauncherScreenNullaryRef(viewModel, 0),
                        LauncherScreenUnaryRef(viewModel, 2),
                    )
                }
                else -> {}
            }
            val dndEvent = uiEvent.value
            // The collector is only rebuilt when the event state or the drop state object changes,
            // not on every new event.
            val dndCollector = remember(uiEvent, dropState) {
                DeleteAndUpdateDragAndDropCollector(dropState, uiEvent, null)
            }
            // Each new event value cancels the running block and starts it again.
            LaunchedEffect(dndEvent, block = dndCollector)

            val systemBar = rememberSystemBarsController()

            // SideEffect runs after every successful recomposition, so the bars follow the latest
            // uiState.
            SideEffect(remember(uiState, systemBar) { MultiCaseLambda(0, systemBar, uiState) })
        }

        @JvmStatic
        @Composable
        fun CatalogRoute(
            mainScreenState: NavRouteResolver,
            onChangeBarColorTypeListener: (Int) -> Unit,
            modifier: Modifier,
        ) {
            // This has no key, so the controller from the first composition is kept even if
            // mainScreenState later has a different one.
            val navController = remember { mainScreenState.navController }

            NavHost(
                mainScreenState.navController,
                "catalog_route",
                modifier,
                builder = BranchingLambda(14, navController, onChangeBarColorTypeListener),
            )
        }

        @JvmStatic
        fun createCoroutineScope(): CoroutineScope {
            // Each call gets its own job, so cancelling one scope does not affect another.
            val job = SupervisorJob()
            val context = job.plus(Dispatchers.Main)
            return CoroutineScope(context)
        }

        @JvmStatic
        fun firstNonNull(first: Serializable?, second: Serializable?): Any {
            // first wins even when second is also non-null. The exception is thrown only when both
            // are null.
            return first ?: second ?: throw NullPointerException("Both parameters are null")
        }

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
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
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
                scope.updateScope(ArgsScreenRestart(changed, 11, args))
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
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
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
                if (invalid != 0 || clickHandler === Composer.Empty) {
                    clickHandler = LinkClickHandler(ppAndTouText, privacyClick, termsClick, 26)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onClick = clickHandler as Function1<*, *>
                // This closes the replaceable group opened above. The remember step must stay
                // between the start and this end.
                composerImpl.endReplaceableGroup()
                ClickableTexts.clickableText(
                    ppAndTouText, null, style, false, 0, 0, null, onClick, composerImpl, textChanged, 122
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TermsTextRestart(ppAndTouText, privacyClick, termsClick, changed, defaults, 10))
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
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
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
                    if (rememberedSource === Composer.Empty) ComposeCalls.interactionSource(composerImpl)
                    else rememberedSource
                    ) as InteractionSource
                composerImpl.endReplaceableGroup()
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
                val locals = composerImpl.currentCompositionLocalMap
                val factory = ComposeNodeInfo.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Emitting a layout node requires the ChangeList applier. Any other applier fails
                // here before a node is started.
                if (composerImpl.applier !is Applier<*>) {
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
                composerImpl.endReplaceableGroup()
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
                composerImpl.endReplaceableGroup()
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
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RewardedBannerRestart(
                    this@rewardedBanner, state, closeClick, buttonClick, changed, defaults, 8
                ))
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
            if ((dirtyAll and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(-532405368)
                val modifier = ComposeModifierCompanion.INSTANCE
                // The hint text is shown only when there is no fake data.
                if (data == null) {
                    composerImpl.startReplaceableGroup(-1700968286)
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
                // The count text starts empty and the switch starts off. Both are remembered, so
                // they persist across recompositions for as long as this group stays.
                var countState = ComposerSteps.nextRememberedValue(composerImpl, false, -532404993)
                val empty = Composer.Empty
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
                composerImpl.endReplaceableGroup()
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
                composerImpl.endReplaceableGroup()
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
                composerImpl.endReplaceableGroup()
                TextFields.textField(
                    value, onValueChange, fieldModifier, false, false, null, FakeCountSingletons.fieldLabel,
                    FakeCountSingletons.fieldPlaceholder, null, null, false, null, inputOptions, inputActions, false,
                    0, 0, null, null, null, composerImpl, 14156208, 384, 1036088
                )
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = BoxHelper.rowMeasurePolicy(Arrangement.start, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val factory = ComposeNodeInfo.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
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
                composerImpl.endReplaceableGroup()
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
                scope.updateScope(SettingsScreenArgs(
                    changed, 8, data, onSaveFakeCountOfThemifyNotificationClick,
                    onResetFakeCountOfThemifyNotificationClick
                ))
            }
        }

        @JvmStatic
        fun resolveThemeColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ThemeAttributes.resolve(attr, context)
            // When the attribute does not resolve, defaultColor is returned. A resolved value is
            // handled the same way as in resolveViewColor.
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
            }
            return defaultColor
        }

        @JvmField
        val defaultWrapper = IntegerWrapper(1008)

        @Composable
        @JvmStatic
        fun CollapsibleContainer(
            onDismiss: () -> Unit = {},
            content: @Composable BoxScope.() -> Unit
        ) {
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            val maxDragPx = with(LocalDensity.current) { screenHeight.toPx() }
            var dragOffset by remember { mutableStateOf(0f) }
            var isCollapsed by remember { mutableStateOf(false) }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(x = 0.dp, y = dragOffset.dp)
                    .pointerInput(Unit) {
                        detectDragGestures(
                            onDrag = { change, dragAmount ->
                                val newOffset = (dragOffset + dragAmount.y).coerceIn(0f, maxDragPx)
                                dragOffset = newOffset
                                isCollapsed = newOffset > maxDragPx * 0.45f
                            },
                            onDragEnd = {
                                if (dragOffset > maxDragPx * 0.4f || !isCollapsed) {
                                    // Collapse and dismiss
                                    dragOffset = maxDragPx
                                    isCollapsed = true
                                    // The offset is pinned to the full height before the callback
                                    // runs, so the content is already off-screen when dismissal
                                    // starts.
                                    onDismiss()
                                } else {
                                    // Back to the expanded position
                                    dragOffset = 0f
                                    isCollapsed = false
                                }
                            }
                        )
                    }
            ) {
                content()
            }
        }

        @JvmStatic
        fun getAppCheckToken(appCheck: TokenProvider?): String? {
            // Without a provider no fetch is attempted.
            if (appCheck == null) {
                return null
            }
            try {
                // Blocks the calling thread for up to 30 seconds; Tasks.await throws
                // IllegalStateException on the main thread, so call this from a background thread.
                // A provider that is not a TokenSource fails the cast, and nothing here catches
                // that.
                val tokenResult = Tasks.await(
                    (appCheck as TokenSource).fetchToken(), 30000L, TimeUnit.MILLISECONDS
                ) as TokenResult
                // A result carrying an error still has its token returned, so callers get a token
                // string rather than null in that case.
                if (tokenResult.error != null) {
                    Log.w(
                        "StorageUtil", ("Error getting App Check token; using placeholder token instead. Error: "
                                + tokenResult.error)
                    )
                }
                return tokenResult.token
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
                return null
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
                return null
            } catch (e: TimeoutException) {
                // A timeout falls through to the final return null.
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
            }
            return null
        }

        @Composable
        @JvmStatic
        fun SettingsScreen(
            settingsUIModel: SettingsUIModel,
            onBackClick: () -> Unit = {},
            onResetClick: () -> Unit = {},
            onThemeClick: () -> Unit = {},
            onIconClick: () -> Unit = {},
            onPickerResult: (String) -> Unit = {},
            onLanguageClick: () -> Unit = {},
            onAboutClick: () -> Unit = {},
            onPrivacyClick: () -> Unit = {},
            onRateClick: () -> Unit = {},
            onShareClick: () -> Unit = {},
            onOpenClick: () -> Unit = {},
            onHelpClick: () -> Unit = {},
            onUpgradeClick: () -> Unit = {},
            onCancelClick: () -> Unit = {},
            onShowClick: () -> Unit = {},
        ) {
            Scaffold(
                modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBackClick) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            ) { padding ->
                SettingsScreenContent(
                    settingsUIModel,
                    onShowClick,
                    onLanguageClick,
                    onOpenClick,
                    onRateClick,
                    onShareClick,
                    onResetClick,
                    onThemeClick,
                    onPickerResult,
                    onUpgradeClick,
                    onCancelClick,
                    onAboutClick,
                    onPrivacyClick,
                    onHelpClick,
                    onIconClick
                )
            }
        }

        @JvmStatic
        fun checkAuthToken() {
            try {
                val token: String? = null
                if (!TextUtils.isEmpty(token)) {
                    return
                }
                Log.w("StorageUtil", "no auth token for request")
                return
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "error getting token $e")
                return
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "error getting token $e")
                return
            } catch (e: TimeoutException) {
                Log.e("StorageUtil", "error getting token $e")
                return
            }
        }

        @Composable
        @JvmStatic
        fun ConsumeStateEffect(
            state: SnackbarHostState,
            modifier: Modifier = Modifier,
            content: @Composable (SnackbarData) -> Unit = {},
        ) {
            ValueChecks.verify(state.currentSnackbarData)
            val accessibilityManager = LocalAccessibilityManager.current
            // With a constant key this runs once per entry into composition; the computed timeout
            // is discarded. The manager may be null, and then nothing is computed.
            LaunchedEffect(null) {
                accessibilityManager?.calculateRecommendedTimeoutMillis(
                    originalTimeoutMillis = 0L,
                    containsIcons = false,
                    containsText = true
                )
            }
            ValueChecks.verify(state.currentSnackbarData)
            HostContent(modifier, content)
        }

        @JvmStatic
        fun ceilDpToPx(dp: Float): Float {
            // Uses system-wide display metrics, not a Context's, so per-display or overridden
            // densities are not reflected. Example: 1.5 dp at density 2.75 gives 4.125, rounded up
            // to 5 px.
            return ceil(dp * Resources.getSystem().displayMetrics.density)
        }

        @Composable
        @JvmStatic
        fun SettingsCard(
            modifier: Modifier = Modifier,
            colors: Shape = RectangleShape,
            containerColor: Long = MaterialTheme.colors.surface.value.toLong(),
            contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
            border: BorderStroke? = null,
            elevation: Float = 0f,
            content: @Composable () -> Unit
        ) {
            // Elevation accumulated from enclosing surfaces
            val absoluteElevation = LocalAbsoluteElevation.current.value + elevation
            // Children see the sum of enclosing elevations plus this one.
            CompositionLocalProvider(
                LocalContentColor provides Color(contentColor.toULong()),
                LocalAbsoluteElevation provides Dp(absoluteElevation)
            ) {
                Box(
                    modifier = modifier
                        .shadow(Dp(elevation), colors, clip = false)
                        .then(if (border != null) Modifier.border(border, colors) else Modifier)
                        .background(Color(containerColor.toULong()), colors)
                        .clip(colors),
                    propagateMinConstraints = true
                ) {
                    content()
                }
            }
        }

        @JvmStatic
        fun <T> getOrCompute(cache: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? {
            // Returns null when the key is absent rather than throwing.
            return cache.getOrElseNullable(key) { null }
        }

        @JvmField
        val INT_COMPOSABLE_KEY = IntegerWrapper(1008)

        /**
         * Converts the colour to XYZ and reports whether its luminance (Y) is above 0.5.
         */
        @JvmStatic
        fun isLightColor(i: Int): Boolean {
            // A colour value of 0 skips the conversion and counts as not light.
            if (i != 0) {
                // Each thread reuses one cached three-element scratch array, so repeated calls
                // don't allocate.
                val threadLocal = f3.a_2.a
                var dArr = threadLocal.get() as DoubleArray?
                if (dArr == null) {
                    dArr = DoubleArray(3)
                    threadLocal.set(dArr)
                }
                // Only the RGB channels are read, so alpha never affects the result.
                val r = android.graphics.Color.red(i)
                val g = android.graphics.Color.green(i)
                val b = android.graphics.Color.blue(i)
                if (dArr.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                } else {
                    // Converts each sRGB channel to linear light: values below 0.04045 are scaled
                    // linearly and the rest use the 2.4 power curve. For example, 128 becomes
                    // 0.502 and then about 0.216 linear.
                    val r1 = r / 255.0
                    val d3 = if (r1 < 0.04045) {
                        r1 / 12.92
                    } else {
                        Math.pow((r1 + 0.055) / 1.055, 2.4)
                    }
                    val g2 = g / 255.0
                    val d4 = if (g2 < 0.04045) {
                        g2 / 12.92
                    } else {
                        Math.pow((g2 + 0.055) / 1.055, 2.4)
                    }
                    val b1 = b / 255.0
                    val d6 = if (b1 < 0.04045) {
                        b1 / 12.92
                    } else {
                        Math.pow((b1 + 0.055) / 1.055, 2.4)
                    }
                    dArr[0] = (0.3576 * d4 + 0.4124 * d3 + 0.1805 * d6) * 100.0
                    // Y is relative luminance on a 0..100 scale. White gives (0.7152 + 0.2126 +
                    // 0.0722) * 100 = 100. Mid grey (128, 128, 128) gives about 21.6.
                    dArr[1] = (0.7152 * d4 + 0.2126 * d3 + 0.0722 * d6) * 100.0
                    dArr[2] = (0.9505 * d6 + (0.1192 * d4 + 0.0193 * d3)) * 100.0
                    // Only Y decides the result, scaled back to 0..1. White (1.0) is light and mid
                    // grey (0.216) is not.
                    if (dArr[1] / 100.0 > 0.5) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Displays a customizable dialog composable with content, confirm button, and optional close
         * icon.
         */
        @JvmStatic
        fun DialogContent(
            // The content to be displayed inside the dialog.
            content: ContentBuilder,
            // Callback to be invoked when the confirm button is clicked.
            onClick: () -> Unit,
            // Callback to be invoked when the close icon is clicked (optional).
            onCloseIcon: (() -> Unit)?,
            composer: k_2,
            changed: Int,
            changedMasked: Int
        ) {
            val composerImpl = composer as o_2
            composerImpl.startRestartGroup(1993653616)
            var dirty: Int
            // Each parameter has three bits in the dirty mask. A set default bit in changedMasked
            // marks that parameter as unchanged; otherwise, when the caller gave no information,
            // the composer compares it with the value it remembered.
            if (changedMasked and 0x1 != 0) {
                dirty = changed or 0x6
            } else if (changed and 0xE == 0) {
                dirty = (if (composerImpl.changed(content)) 0x4 else 0x2) or changed
            } else {
                dirty = changed
            }
            if (changedMasked and 0x2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 0x20 else 0x10)
            }
            val closeDefaulted = changedMasked and 0x4
            var closeAction = onCloseIcon
            if (closeDefaulted != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCloseIcon)) 0x100 else 0x80)
            }
            // 0x2db selects the "changed" bits of all three parameters. 146 means none changed, so
            // the body can be skipped when the composer allows it.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // A defaulted close callback is null, so no close button is drawn.
                if (closeDefaulted != 0) {
                    closeAction = null
                }
                val modifierCompanion = j_2.b
                val dialogModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(e_2.p(e_2.e(modifierCompanion)), ThemeDimens.space4),
                    AwaitAll.colors(composerImpl).background
                )
                composerImpl.startReplaceableGroup(733328855)
                val topStart = z30.a_2.d
                val boxPolicy = x.q_2.c(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = g_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(dialogModifier)
                // Nodes can only be emitted into the expected applier type. Otherwise h0_2.n() is
                // called before continuing.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    h0_2.n()
                }
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created; on recomposition the existing one
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = g_2.f
                en.c_2.c0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = g_2.e
                en.c_2.c0(composerImpl, localMap, setLocalMap)
                val setKeyHash = g_2.i
                // The key hash is written only for a new node or when it differs from the stored
                // one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                r.h0_2.q(0, materialized, e2_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.startReplaceableGroup(-1218789198)
                // The close icon gets its own Box aligned by z30.a_2.f inside the dialog box, with
                // 12 of padding as a click target.
                if (closeAction != null) {
                    val closeModifier = boxScope.a(
                        androidx.compose.foundation.a_2.i(
                            androidx.compose.foundation.layout.a_2.l(e_2.q(modifierCompanion, null, 3), 12f),
                            closeAction
                        ),
                        z30.a_2.f
                    )
                    val closePolicy = ku.f_2.u(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                    val closeKeyHash = composerImpl.compoundKeyHash
                    val closeLocalMap = composerImpl.currentCompositionLocalMap
                    val closeMaterialized = androidx.compose.ui.layout.a_2.j(closeModifier)
                    if (!validApplier) {
                        h0_2.n()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    en.c_2.c0(composerImpl, closePolicy, setMeasurePolicy)
                    en.c_2.c0(composerImpl, closeLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != closeKeyHash) {
                        ku.f_2.w(closeKeyHash, composerImpl, closeKeyHash, setKeyHash)
                    }
                    r.h0_2.q(0, closeMaterialized, e2_2(composerImpl), composerImpl, 2058660585)
                    p2_2.a(
                        zm.b_2.R(R.drawable.ic_close_black_24, composerImpl),
                        "Close Dialog Button",
                        null,
                        0L,
                        composerImpl,
                        56,
                        12
                    )
                    // Closes the groups opened for the close-button Box so the group structure
                    // stays balanced.
                    ku.f_2.z(composerImpl, false, true, false, false)
                }
                composerImpl.endReplaceableGroup()
                val padding24 = 24f
                val padding16 = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    modifierCompanion,
                    padding16,
                    padding24,
                    padding16,
                    padding24
                )
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val columnMaterialized = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    h0_2.n()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                en.c_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
                en.c_2.c0(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ku.f_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                r.h0_2.q(0, columnMaterialized, e2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(-548090684)
                val contentText2 = content.title
                // Text given as a plain string is not shown.
                val typography32: String? = if (contentText2 is DialogContentText.FromResources) {
                    bn.b_2.L(contentText2.resId, composerImpl)
                } else if (contentText2 is DialogContentText.FromString) {
                    null
                } else {
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.endReplaceableGroup()
                val locale2 = zm.b_2.R(content.iconRes, composerImpl)
                val imageModifier = e_2.j(modifierCompanion, 68f)
                val centerHorizontally = z30.a_2.q
                // The title string is also the image's content description, so it is null when the
                // title is a FromString.
                androidx.compose.foundation.a_2.b(
                    locale2,
                    typography32,
                    imageModifier.k(HorizontalAlignElement(centerHorizontally)),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    8,
                    120
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, padding16), composerImpl)
                val titleColor = AwaitAll.colors(composerImpl).textPrimary
                val titleStyle = AwaitAll.typography(composerImpl).headline.primary
                n7_2.b(
                    typography32, e_2.e(modifierCompanion), titleColor, 0L, null, null, null, 0L, null,
                    m2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65016
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, 8f), composerImpl)
                composerImpl.startReplaceableGroup(-548089576)
                val contentText3 = content.message
                val typography4: String? = if (contentText3 is DialogContentText.FromResources) {
                    bn.b_2.L(contentText3.resId, composerImpl)
                } else if (contentText3 is DialogContentText.FromString) {
                    null
                } else {
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.endReplaceableGroup()
                val messageColor = AwaitAll.colors(composerImpl).textPrimary
                val messageStyle = AwaitAll.typography(composerImpl).body.secondary
                n7_2.b(
                    typography4,
                    androidx.compose.foundation.layout.a_2.p(
                        e_2.e(modifierCompanion),
                        padding24,
                        0.0f,
                        padding24,
                        0.0f,
                        10
                    ),
                    messageColor, 0L, null, null, null, 0L, null,
                    m2.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0, 65016
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, padding24), composerImpl)
                // Shifting the mask moves onClick's bits from the second slot into the first slot,
                // which is the slot chipButton expects for its callback.
                CallbackComposeHelpers.chipButton(
                    onClick,
                    e_2.e(modifierCompanion).k(HorizontalAlignElement(centerHorizontally)),
                    false,
                    null,
                    false,
                    false,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    gq.j_2.D(composerImpl, 781613628, ComposeLambdaHolder(content, 10)),
                    null,
                    null,
                    composerImpl,
                    (dirty shr 3) and 0xe,
                    6,
                    7164
                )
                // The two calls close the Column and then the outer dialog Box, in reverse order
                // of opening.
                ku.f_2.z(composerImpl, false, true, false, false)
                ku.f_2.z(composerImpl, false, true, false, false)
            }
            // Recomposition calls this again with the same arguments and masks.
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ComposableEffectWrapper(
                    content,
                    onClick,
                    closeAction,
                    changed,
                    changedMasked,
                    0
                ))
            }
        }

        /**
         * True for a synthesized descriptor for which [b10.d_2.n] holds with ENUM_CLASS.
         */
        @JvmStatic
        fun isSyntheticEnumClass(descriptor: a00.x_2): Boolean {
            // Both conditions must hold: the kind is SYNTHESIZED and the check against ENUM_CLASS
            // passes.
            return descriptor.kind == a00.c_2.SYNTHESIZED && b10.d_2.n(descriptor.g_4(), a00.h_2.ENUM_CLASS)
        }

        @JvmStatic
        fun FeedbackAndSupportSection(
            appController: AppController,
            onShareAppClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onContactUsClick: (AppController) -> Unit,
            onManageSubscriptionClick: () -> Unit,
            onManageSubscriptionClick2: () -> Unit,
            composer: k_2,
            changed: Int
        ) {
            val composerImpl = composer as o_2
            composerImpl.startRestartGroup(-374644292)
            val contentDescription = bn.b_2.L(R.string.feedback_and_support, composerImpl)
            composerImpl.startReplaceableGroup(-1700968286)
            val colors = composerImpl.consume(ThemifyColorHolder.lightColors) as ThemifyColor
            composerImpl.endReplaceableGroup()
            val onErrorp_2 = colors.sectionTitle
            composerImpl.startReplaceableGroup(1077752638)
            val typography = composerImpl.consume(ThemifyColorHolder.localTypography) as ThemifyTypography
            composerImpl.endReplaceableGroup()
            n7_2.b(
                contentDescription, null, onErrorp_2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography.body.tertiary, composerImpl, 0, 0, 65530
            )
            val modifier6 = j_2.b
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, 12f), composerImpl)
            // onShareAppClick's bits are already in the 0x70 slot of the mask, so they are passed
            // through unchanged.
            CallbackComposeHelpers.placeholder(R.string.share_app, changed and 0x70, 0x4, composerImpl, null, onShareAppClick)
            val spacing = 6f
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            // onRateUsClick's bits sit one slot higher at 0x380, so they are shifted down into
            // 0x70.
            CallbackComposeHelpers.placeholder(R.string.rate_us, (changed shr 3) and 0x70, 0x4, composerImpl, null, onRateUsClick)
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            // The wrapper lambda is built fresh on every composition, so no change information is
            // passed.
            CallbackComposeHelpers.placeholder(
                R.string.contact_us,
                0x0,
                0x4,
                composerImpl,
                null,
                MultiCaseLambda(3, onContactUsClick, appController)
            )
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            composerImpl.startReplaceableGroup(857052616)
            // Both changed() checks always run, as with a non-short-circuit or.
            val invalid = (if (((changed and 0xe000) xor 0x6000) > 0x4000 && composerImpl.changed(onManageSubscriptionClick) ||
                (changed and 0x6000) == 0x4000) 0x1 else 0x0) or
                (if (((changed and 0x70000) xor 0x30000) > 0x20000 && composerImpl.changed(onManageSubscriptionClick2) ||
                    (changed and 0x30000) == 0x20000) 0x1 else 0x0)
            // The combined action is remembered. It is rebuilt only when either
            // manage-subscription callback changed or the slot is still empty (the sentinel
            // Composer.Empty).
            var r6_0 = composerImpl.rememberedValue()
            if (invalid != 0 || r6_0 === Composer.Empty) {
                r6_0 = SequentialActions(onManageSubscriptionClick, onManageSubscriptionClick2, 2)
                composerImpl.updateRememberedValue(r6_0)
            }
            @Suppress("UNCHECKED_CAST")
            val manageAction = r6_0 as () -> Unit
            composerImpl.endReplaceableGroup()
            CallbackComposeHelpers.placeholder(
                R.string.settings_manage_subscription,
                0x0,
                0x4,
                composerImpl,
                null,
                manageAction
            )
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block re-invokes the section with the same callbacks and changed
                // mask.
                endRestartGroup.updateScope(RestartBlock(
                    appController,
                    onShareAppClick,
                    onRateUsClick,
                    onContactUsClick,
                    onManageSubscriptionClick,
                    onManageSubscriptionClick2,
                    changed
                ))
            }
        }

        /**
         * True if the unwrapped type, or the delegate of a [p10.u_2], is an [r10.h_2].
         */
        @JvmStatic
        fun p10.a0_2.isInlineClassType(): Boolean {
            val o1_ = this.y0()
            return o1_ is r10.h_2 || o1_ is p10.u_2 && o1_.C0() is r10.h_2
        }

        /** A Json instance on the default configuration, set up by [builderAction] (kotlinx-serialization's Json { }). */
        @JvmStatic
        fun buildJsonConfig(builderAction: (JsonBuilder) -> Any?): Json = Json { builderAction(this) }

        /** Runs [block] in a child scope of the caller's coroutine and returns its result (coroutineScope). */
        @JvmStatic
        suspend fun <R> runUndispatchedOrSuspend(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

        /** False once [scope]'s job is cancelled or complete; a scope without a job counts as active. */
        @JvmStatic
        fun isCoroutineActive(scope: CoroutineScope): Boolean = scope.isActive
    }

    abstract fun decodeMetadataBuffer(a_: MetadataInputBuffer, d1: ByteBuffer): Metadata?

    /**
     * Always throws, since untyped values cannot be retrieved.
     */
    open fun throwUntypedValueError(): Nothing {
        // The message names the concrete runtime class, so the error shows which decoder lacks the
        // typed read.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }
}

@JvmField
var backgroundThread: Thread? = null

@JvmField
val composeKey = AndroidPointerIconType(1008)

@Composable
fun ContainerSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.surface,
    borderColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Children see the accumulated elevation and this surface's content color.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides borderColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // The shadow comes first and is not clipped, so the later clip cuts only the background
        // and the click indication, not the shadow.
        Box(modifier = modifier
            .shadow(elevation, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick
            ),
            content = { content() })
    }
}

@Composable
fun surfaceWithDefaults(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit
) {
    // Always enabled, flat and borderless; only the colors can be changed by the caller.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        interactionSource = remember { MutableInteractionSource() },
        elevation = null,
        shape = MaterialTheme.shapes.small,
        border = null,
        colors = colors,
        contentPadding = ButtonDefaults.TextButtonContentPadding,
        content = content
    )
}


@Composable
public fun getMenuLabel(menuItemId: Int): String {
    // Read so the label is resolved again when the configuration changes.
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    // Ids 0 to 6 map to strings; any other id yields an empty string.
    return when (menuItemId) {
        0 -> resources.getString(R.string.navigation_menu)
        1 -> resources.getString(R.string.close_drawer)
        2 -> resources.getString(R.string.close_sheet)
        3 -> resources.getString(R.string.default_error_message)
        4 -> resources.getString(R.string.dropdown_menu)
        5 -> resources.getString(R.string.range_start)
        6 -> resources.getString(R.string.range_end)
        else -> ""
    }
}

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
        RenderLayer(render.content, onAction, onDismiss, onRenderClick)
        // Declared after the render layer, so the bar is drawn on top of it, 16dp above the bottom
        // edge.
        BottomActionBar(
            onButtonClick,
            onButtonStateChange,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        )
    }
}

// Walks up to the classifier that is declared directly in a package.
fun DeclarationDescriptor.topLevelContainingClassifier(): ClassifierDescriptor? {
    // Returns null for a package fragment or a declaration with no container. For a function
    // inside Inner, which is nested in top-level Outer, the recursion stops at Outer.
    val t = containingDeclaration
    if (t == null || this is PackageFragmentDescriptor) {
        return null
    }
    // A parent declared directly in a package is returned only if it is a classifier, so a member
    // of a top-level function gives null.
    return if (t.containingDeclaration is PackageFragmentDescriptor) {
        t as? ClassifierDescriptor
    } else {
        t.topLevelContainingClassifier()
    }
}

@Composable
fun ConfirmDialog(
    dialogContent: ContentBuilder, onOkButtonClick: () -> Unit,
    onCancelButtonClick: (() -> Unit)? = null
) {
    // Back press and outside taps, when dialogContent allows them, both call onOkButtonClick;
    // dismissal never calls the cancel callback.
    Dialog(
        onDismissRequest = onOkButtonClick,
        properties = DialogProperties(
            dismissOnBackPress = dialogContent.dismissOnBackPress,
            dismissOnClickOutside = dialogContent.dismissOnClickOutside
        )
    ) {
        dialogContent.ShowDialogContent(onOkButtonClick, onCancelButtonClick)
    }
}

/**
 * A scope whose context has no Job counts as active, so this is true unless a Job is present and
 * no longer active.
 */
val CoroutineScope.isActive: Boolean get() = coroutineContext[Job]?.isActive ?: true

@Composable
fun RewardedIcon(state: RewardedState) {
    // Any state other than Start or Continue draws nothing.
    when (state) {
        Start.INSTANCE-> Image(painterResource(R.drawable.ic_rewarded_diamond),
            contentDescription = "Rewarded Diamond",
            modifier = Modifier.size(170.dp))
        Continue.INSTANCE -> Image(painterResource(R.drawable.ic_rewarded_coniffi),
            contentDescription = "Rewarded Confiti",
            modifier = Modifier.size(150.dp))
        else -> {}
    }
}

@Composable
fun SearchClearButton(
    text: AnnotatedString, enabled: Boolean, clearIcon: CmpProgress?,
    onClick: () -> Unit
) {
    // The spacer is emitted outside the Row, so it adds a 20dp gap in the caller's layout, not
    // inside the field.
    Spacer(modifier = Modifier.height(20.dp))
    // The size after fillMaxWidth is held to the full incoming width, so the row spans the width
    // and is 68dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(68.dp)
            .clip(AppShapes.input)
            .background(LocalAppColors.current.inputBackground)
            .padding(start = 8.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body.regular
        )
        ClickableText(SettingsType.CLEAR, clearIcon, enabled, onClick)
    }
}
