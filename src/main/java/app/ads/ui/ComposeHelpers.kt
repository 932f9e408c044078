/*
 * Gathers the Compose pieces of the settings screen, the rewarded banner, dialogs and the launcher
 * screen, plus small string, colour, coroutine, theme-attribute and Firebase messaging helpers,
 * many of them static members of ComposeHelpers' companion. Several companion functions are not
 * @Composable but take a Composer and a changed int. Each wraps its UI in a composable lambda and
 * invokes it with that composer, and some read set bits of a defaults int as "leave this callback
 * out". Top-level functions forward to the companion under the names their callers use. The
 * settings rows read colours and text styles from theme composition locals, so they follow
 * whatever theme provides those values.
 */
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
import app.ads.state.AnimationHint
import app.ads.state.ContentHintSettingsValue
import app.ads.state.DefaultHint
import app.ads.state.NoHint
import androidx.compose.runtime.Composer
import theme.AppTheme
import app.meta2.CdnMeta
import com.google.common.base.Strings
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer as k_2
import app.wallpaper.type.ImageInfo
import model.WidgetNetworkResponse
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import java.io.Serializable
import android.content.Context
import android.util.TypedValue
import android.view.View
import attrs.ThemeAttributes
import kotlin.NoWhenBranchMatchedException as NoBranchMatchedError
import compat.ContextColors
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.foundation.layout.BoxScope as AlignScope
import app.banner7.StepCardAlternate as RewardedBannerState
import rewardedui.RewardedColors
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.input.pointer.PointerIcon as IntValue
import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.material.Icon
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import kotlin.math.ceil
import androidx.compose.ui.input.pointer.PointerIcon as IntegerWrapper
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.input.pointer.PointerIcon as AndroidPointerIconType
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import components.ClickableText
import dialog.ContentBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.banner7.Continue
import app.banner7.BannerStep as RewardedState
import app.banner7.Start
import settings.SettingsEntry as CmpProgress
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.coroutines.coroutineScope
import app.composable.ContentBuilder as ErrorContentBuilder
import app.composable.DialogContentText
import app.typography.ThemeDimens
import java.nio.ByteBuffer
import androidx.compose.runtime.currentComposer
import app.factory.LocalizedText
import deviceinfo.DeviceInfo as AppController
import app.flow12.SequentialActions
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import model.SettingsUIModel
import app.settings.SettingsScreenContent
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dragdrop.DragDropState
import app.grid.model.UniqueValue
import app.grid.padding.CellLayoutState
import app.launcher.cellmove.DeleteAndUpdateDragAndDropCollector
import app.launcher.cellmove.LauncherScreenNullaryRef
import app.launcher.cellmove.LauncherScreenUnaryRef
import app.launcher.cellmove.SwapApplicationFunction
import app.launcher.cellmove.SwapWidgetFunction
import app.theme2.LightTheme
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import systembars.rememberSystemBarsController
import ui.model.LauncherEventEmpty
import ui.model.Render

/**
 * Instances carry no fields: the helpers live in the companion and at top level. A subclass
 * supplies only decodeMetadataBuffer and may override throwUntypedValueError.
 */
@Suppress("DEPRECATION")
abstract class ComposeHelpers {

    companion object {
        @JvmField
        var thread: Thread? = null

        /**
         * A pointer icon made from integer code 1008. pointerIcon, wrappedCode, DEFAULT_VALUE,
         * defaultWrapper, INT_COMPOSABLE_KEY and the top-level composeKey are each built from the
         * same code as separate instances.
         */
        @JvmField
        val textPointerIcon = PointerIconType(1008)

        /**
         * Draws the full-access row: crown icon, title and the full-access action button, with the
         * button's click forwarded unchanged.
         */
        @Composable
        @JvmStatic
        fun FullAccessRow(entry: SettingsEntry, onClick: () -> Unit) {
            // Height is fixed at 52 dp. clip comes before background, so the surface colour fills
            // only the rounded shape, and padding comes last, so the colour also lies under it.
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
                // Colours and typography come from composition locals, so the title follows
                // whichever theme values an enclosing provider sets.
                val colors = LocalThemeColors.current
                val typography = LocalThemifyTypography.current
                // weight(1f) gives the title all the width that the icon, spacers and button
                // leave, which pins the button to the end; a long title is squeezed rather than
                // pushing the button out.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                // SettingsActionButton receives the FULL_ACCESS type and the entry; what it draws
                // for them is decided there.
                SettingsActionButton(SettingsType.FULL_ACCESS, entry, onClick = onClick)
            }
        }

        /** Checks up to 16 code points of the first 64 bytes for non-whitespace control characters. */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                // Reads from a copy: copyTo leaves the caller's buffer unconsumed, so checking
                // does not change what the caller reads afterwards.
                val prefix = Buffer()
                val byteCount = buffer.size
                // At most the first 64 bytes are copied. A 10-byte buffer is copied whole, a
                // 1000-byte one only up to byte 64.
                buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
                var i = 0
                // The counter rises before the exhaustion check, so at most 16 code points are
                // read, and fewer when the prefix runs out.
                while (i < 16) {
                    i++
                    if (prefix.exhausted()) {
                        // Running out of bytes, including on an empty buffer, ends the scan with
                        // true.
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, line feed and carriage return are ISO control characters but also
                    // whitespace, so they pass; NUL or escape makes the result false at once.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        /**
         * Draws the "other" block: a heading, the terms and privacy-policy links, and a
         * privacy-settings link only when showPrivacySettings is true.
         */
        @Composable
        @JvmStatic
        fun OtherSettingsSection(
            showPrivacySettings: Boolean,
            onTermsClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onPrivacySettingsClick: () -> Unit
        ) {
            // The 20 dp gap above the heading, the 12 dp gap under it and the 6 dp gaps between
            // links match the feedback and support block.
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
            if (showPrivacySettings) {
                Spacer(Modifier.size(6.dp))
                SettingsLinkRow(R.string.privacy_settings_button_title, onPrivacySettingsClick)
            }
        }

        /**
         * Draws the feedback and support block in the caller's composer. The changed argument is
         * not forwarded: the content always runs with 0.
         */
        @JvmStatic
        fun FeedbackAndSupportSection(
            appController: AppController?,
            onShareAppClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onContactUsClick: (AppController) -> Unit,
            onManageSubscriptionClick: () -> Unit,
            onManageSubscriptionClick2: () -> Unit,
            composer: k_2,
            changed: Int
        ) {
            val content: @Composable () -> Unit = {
                // The title reads like the other sections' titles.
                Text(
                    text = stringResource(R.string.feedback_and_support),
                    color = LocalThemeColors.current.secondaryText,
                    style = LocalThemifyTypography.current.body.bold
                )
                Spacer(Modifier.size(12.dp))
                SettingsLinkRow(R.string.share_app, onShareAppClick)
                Spacer(Modifier.size(6.dp))
                SettingsLinkRow(R.string.rate_us, onRateUsClick)
                Spacer(Modifier.size(6.dp))
                // The contact link hands on the device details the message carries; until they
                // are known it does nothing.
                SettingsLinkRow(R.string.contact_us) { appController?.let(onContactUsClick) }
                Spacer(Modifier.size(6.dp))
                // Both manage-subscription callbacks run, in order; the combined action is kept
                // until either of them changes.
                val manageAction = remember(onManageSubscriptionClick, onManageSubscriptionClick2) {
                    SequentialActions(onManageSubscriptionClick, onManageSubscriptionClick2, 2)
                }
                SettingsLinkRow(R.string.settings_manage_subscription, manageAction)
            }
            // The composable lambda is cast to a function of Composer and changed flags and run
            // with the given composer, so its content joins the caller's composition; the other
            // Composer-taking wrappers here do the same.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * '[' is the character right after 'Z', so the test accepts exactly 'A' to 'Z'. An index
         * outside the string throws StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun isUpperAsciiAt(text: String, index: Int): Boolean {
            val c = text[index]
            return 'A' <= c && c < '['
        }

        /** Parses the entered number; zero only raises the flag, anything unparsable counts as Int.MAX_VALUE. */
        @JvmStatic
        fun submitLimitInput(onSubmit: (Int) -> Unit, input: MutableState<String>, isZero: MutableState<Boolean>) {
            // The value stays Int.MAX_VALUE when parsing fails, so empty or non-numeric input
            // submits Int.MAX_VALUE.
            var limit = Int.MAX_VALUE
            try {
                // toInt accepts a sign but no spaces. "-5" gives -5, which is submitted as is,
                // while " 5" fails to parse and becomes Int.MAX_VALUE.
                limit = input.value.toInt()
            } catch (e: NumberFormatException) {
            }
            // Traces: "0" only sets isZero; "12" clears isZero and submits 12; "abc" clears isZero
            // and submits Int.MAX_VALUE.
            if (limit == 0) {
                isZero.value = true
            } else if (limit >= Int.MAX_VALUE) {
                isZero.value = false
                onSubmit(Int.MAX_VALUE)
            } else {
                isZero.value = false
                onSubmit(limit)
            }
            // The field is emptied in every branch, including the zero case where nothing is
            // submitted.
            input.value = ""
        }

        /** Composites overlayColor, its alpha scaled by overlayAlpha, over backgroundColor. */
        @JvmStatic
        fun compositeWithAlpha(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // Example: an overlay with alpha 200 and overlayAlpha 0.5 gets alpha round(100.0) =
            // 100 before compositing. An overlayAlpha of 0 makes the result the background colour.
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(android.graphics.Color.alpha(overlayColor) * overlayAlpha)),
                backgroundColor
            )
        }

        /**
         * Draws the set-as-home row. Unlike FullAccessRow, its height wraps its content, with 17
         * dp of padding above and below instead of a fixed height.
         */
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
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = typography.body.medium
                )
                Spacer(Modifier.size(8.dp))
                // Remembered against both callbacks, so the button gets the same lambda until one
                // of them changes; each click runs onTrack before onClick.
                val onButtonClick = remember(onTrack, onClick) {
                    {
                        onTrack()
                        onClick()
                    }
                }
                SettingsActionButton(SettingsType.SET_THEMIFY_AS_HOME, entry, onClick = onButtonClick)
            }
        }

        @JvmStatic
        fun logMessagingEvent(extras: Bundle?, event: String) {
            // Without a default FirebaseApp the method logs an error and returns before touching
            // the extras.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // Null extras behave as an empty bundle: no fields are copied, and only the
            // message-type key is added, for the _nr and _nf events.
            val data = extras ?: Bundle()
            val params = Bundle()
            // The id and name keys are copied whenever present, even when empty, whereas the label
            // and channel below need TextUtils.isEmpty to be false.
            val messageId = data.getString("google.c.a.c_id")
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
            // Only a sender starting with "/topics/" is kept, e.g. "/topics/news"; any other or
            // missing value leaves _nt out.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                params.putString("_nt", topic)
            }
            val timestamp = data.getString("google.c.a.ts")
            if (timestamp != null) {
                // A non-numeric or out-of-Int-range timestamp logs a warning and leaves _nmt out;
                // the other parameters are still logged.
                try {
                    params.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            // Device time is read only when its key exists. It is parsed like the timestamp and
            // dropped with a warning when parsing fails.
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
            // NotificationParams.isNotification decides between "display" and "data"; the value is
            // added only for the _nr and _nf events.
            val messageType = if (NotificationParams.isNotification(data)) "display" else "data"
            if ("_nr" == event || "_nf" == event) {
                params.putString("_nmc", messageType)
            }
            // Debug output is printed only when the FirebaseMessaging tag is loggable at DEBUG.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$params")
            }
            // The connector is looked up among the default app's components. When it is absent the
            // event is dropped with a warning; otherwise it is logged with origin "fcm".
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
            // Any other value, including 0 or another negative, is written.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun logAds(message: String) {
            // Goes through Timber, so nothing is printed unless a tree is planted.
            Timber.tag("ADS:").d(message)
        }

        /** Interleaves the characters of both strings; the first may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Examples: "abc" and "de" differ by 1 and give "adbec"; "ab" and "cd" give "acbd".
            // "a" with "bc" throws, as does "abc" with "d".
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            // The capacity is the exact result length, so the builder never grows.
            val builder = StringBuilder(capacity)
            for (i in 0 until first.length) {
                builder.append(first[i])
                // Only when first is the longer string does its last character go out without a
                // partner.
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun hintStyleOf(value: String?): ContentHintSettingsValue = when {
            value == "default_hint" -> DefaultHint.INSTANCE
            value == "animation_hint" -> AnimationHint.INSTANCE
            value == "no_hint" -> NoHint.INSTANCE
            else -> DefaultHint.INSTANCE
        }

        // Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to null.
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            var index = fromIndex
            // An empty or reversed range writes nothing. An index past the array throws
            // ArrayIndexOutOfBoundsException after earlier slots are already nulled: clearRange(2,
            // 6) on a 4-element array nulls slots 2 and 3 first.
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        @JvmField
        val pointerIcon: PointerIconType = PointerIconType(1008)

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var ch = text[index]
                if (ch in 'A'..'Z') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope {
            // A context with no Job gets a fresh one, so the scope always has a Job that cancels
            // its children; a context that already has one is used unchanged.
            return CoroutineScope(if (context.get(Job) == null) context.plus(Job()) else context)
        }

        @JvmStatic
        fun widgetImage(imageName: String?, widget: WidgetNetworkResponse, cdn: CdnMeta): ImageInfo? {
            val image: ImageInfo?
            if (imageName != null) {
                // Parts are joined as they stand, with no separator added between
                // normalizedBaseUrl and contentPath. For widget id 42 and "bg.png" the URL ends
                // with "/Widgets/42/bg.png".
                val imageUrl = cdn.normalizedBaseUrl() + cdn.paths.contentPath + "/Widgets/" + widget.id + "/" + imageName
                image = ImageInfo(imageName, imageUrl)
            } else {
                image = null
            }
            return image
        }

        @JvmField
        val wrappedCode = IntegerWrapper(1008)

        /**
         * Creates a Hilt view model factory for a navigation back stack entry,
         * or returns null for any other owner.
         */
        @JvmStatic
        @Composable
        fun hiltViewModelFactory(
            viewModelStoreOwner: ViewModelStoreOwner,
        ): ViewModelProvider.Factory? {
            if (viewModelStoreOwner !is NavBackStackEntry) {
                return null
            }
            // Starts from LocalContext, so the result depends on the context provided at this
            // point of the composition.
            var context = LocalContext.current
            // Walk up the wrapper chain until the hosting activity is found.
            while (true) {
                // The wrapper test comes first and every Activity passes it, since an Activity is
                // a ContextWrapper. A plain Context in the chain ends the walk with
                // IllegalStateException.
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context"
                    )
                }
                if (context is Activity) {
                    // The entry's own default factory is passed to
                    // HiltViewModelFactory.createInternal as the delegate.
                    return HiltViewModelFactory.createInternal(context, viewModelStoreOwner.defaultViewModelProviderFactory)
                }
                // Moves one wrapper down; the loop ends only through the return or the throw.
                context = context.baseContext
            }
        }

        @JvmStatic
        fun createCoroutineScope(): CoroutineScope {
            val job = SupervisorJob()
            val context = job.plus(Dispatchers.Main)
            return CoroutineScope(context)
        }

        @JvmStatic
        fun firstNonNull(first: Serializable?, second: Serializable?): Any {
            // Returns first when it is non-null, else second. If both are null, it throws
            // NullPointerException with the message given.
            return first ?: second ?: throw NullPointerException("Both parameters are null")
        }

        @JvmField
        val DEFAULT_VALUE = IntValue(1008)

        /**
         * Draws the privacy-policy and terms-of-use text in the caller's composer and routes taps
         * on tagged ranges to the matching callback.
         */
        @JvmStatic
        fun privacyTermsText(
            ppAndTouText: AnnotatedText,
            onPrivacyPolicyClick: Function0<*>?,
            onTermsOfUseClick: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Defaults bits 2 and 4 leave the privacy and terms callbacks unset: tapping their
            // link does nothing.
            val privacyClick = if ((defaults and 2) != 0) null else onPrivacyPolicyClick
            val termsClick = if ((defaults and 4) != 0) null else onTermsOfUseClick
            // The style is fixed: 14 sp Roboto Regular, normal style, 0.03 em letter spacing,
            // centred, in one constant colour.
            val content: @Composable () -> Unit = {
                val style = TextStyle(
                    color = Color(4291611852L),
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    letterSpacing = 0.03.em,
                    textAlign = TextAlign.Center,
                )
                // The handler is rebuilt only when the text or a callback changes. A tap runs the
                // callback of each link annotation at its offset (the two tags are independent).
                val onClick = remember(ppAndTouText, privacyClick, termsClick) {
                    { offset: Int ->
                        if (ppAndTouText.getStringAnnotations("TERMS_OF_USE", offset, offset).firstOrNull() != null) {
                            // When an offset carries both tags, the terms callback runs before the
                            // privacy one.
                            termsClick?.invoke()
                        }
                        if (ppAndTouText.getStringAnnotations("PRIVACY_POLICY", offset, offset).firstOrNull() != null) {
                            privacyClick?.invoke()
                        }
                        Unit
                    }
                }
                ClickableText(ppAndTouText, style = style, onClick = onClick)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Draws the rewarded banner inside a BoxScope: a background image, a close icon at the top
         * end, and a column with the step icon, title, description and action button.
         */
        @JvmStatic
        fun AlignScope.rewardedBanner(
            state: RewardedBannerState,
            onCloseClick: Function0<*>?,
            onButtonClick: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Default click actions (defaults bits 2 and 4) do nothing.
            val closeClick: () -> Unit = { if ((defaults and 2) == 0) onCloseClick?.invoke() }
            val buttonClick: () -> Unit = { if ((defaults and 4) == 0) onButtonClick?.invoke() }
            // Captured so that the composable lambda can still call BoxScope's align on the close
            // icon.
            val scope = this
            val content: @Composable () -> Unit = {
                with(scope) {
                    val modifier = Modifier
                    // The background keeps its own size through wrapContentSize and is cropped to
                    // it by ContentScale.Crop.
                    Image(
                        painterResource(R.drawable.ic_background_cohort_1), "Rewarded banner background",
                        modifier.wrapContentSize(), contentScale = ContentScale.Crop
                    )
                    // Remembered so the interaction source survives recomposition. With a null
                    // indication, the close icon shows no press ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        painterResource(R.drawable.ic_rewarded_close_cohort_1), "Close rewarded banner",
                        modifier.align(Alignment.TopEnd).padding(top = 17.dp, end = 14.dp)
                            .clickable(interactionSource, null, onClick = closeClick)
                    )
                    // The column's top padding and the gap under the header depend on the banner's
                    // step: 30 and 14 for the first, 44 and 21 for the continued one. Any other
                    // step throws NoBranchMatchedError.
                    val isPrimary = when (state.step) {
                        Start.INSTANCE -> true
                        Continue.INSTANCE -> false
                        else -> throw NoBranchMatchedError()
                    }
                    // The column is 331 dp wide. The title fills that width, while the description
                    // and button each keep 14 dp of padding on both sides.
                    Column(
                        modifier.width(331.dp).padding(top = if (isPrimary) 30.dp else 44.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Resolves to the top-level RewardedIcon: a 170 dp diamond for Start and a
                        // 150 dp image for Continue.
                        RewardedIcon(state.step)
                        Spacer(modifier.height(if (isPrimary) 14.dp else 21.dp))
                        val typography = LocalThemifyTypography.current
                        Text(
                            state.title, modifier.fillMaxWidth(), color = RewardedColors.titleColor,
                            letterSpacing = 0.1.em, textAlign = TextAlign.Center, style = typography.titleStyles.large
                        )
                        Spacer(modifier.height(8.dp))
                        Text(
                            state.description, modifier.fillMaxWidth().padding(horizontal = 14.dp),
                            color = RewardedColors.descriptionColor, textAlign = TextAlign.Center,
                            style = typography.labelStyles.small
                        )
                        Spacer(modifier.height(8.dp))
                        Button(onClick = buttonClick, modifier = modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
                            Text(state.buttonText)
                        }
                        Spacer(modifier.height(20.dp))
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** The rewarded banner of [content] in [scope]'s box (rewardedBanner, under its callers' name). */
        @JvmStatic
        fun RewardedBanner(
            scope: AlignScope,
            content: RewardedBannerState,
            onContinue: Function0<*>?,
            onClose: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // rewardedBanner takes the close action first and the button's second.
            scope.rewardedBanner(content, onClose, onContinue, composer, changed, (defaults and 1) or
                ((defaults and 4) shr 1) or ((defaults and 2) shl 1))
        }

        @JvmStatic
        fun resolveViewColor(attr: Int, view: View): Int {
            val context = view.context
            val value: TypedValue = ThemeAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // A non-zero resourceId means the attribute refers to a colour resource, which is
            // loaded through ContextColors; otherwise the colour is the raw data of the
            // TypedValue.
            return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun resolveThemeColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            // An attribute that does not resolve gives defaultColor; a resolved one is read as in
            // resolveViewColor.
            val value = ThemeAttributes.resolve(attr, context)
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
            }
            return defaultColor
        }

        @JvmField
        val defaultWrapper = IntegerWrapper(1008)

        /**
         * Lets the user drag the content down. Releasing past a threshold moves it to the screen
         * bottom and calls onDismiss; otherwise it snaps back to the top.
         */
        @Composable
        @JvmStatic
        fun CollapsibleContainer(
            onDismiss: () -> Unit = {},
            content: @Composable BoxScope.() -> Unit
        ) {
            // The drag range is the screen height in pixels: 800 dp at density 2 gives maxDragPx =
            // 1600.
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            val maxDragPx = with(LocalDensity.current) { screenHeight.toPx() }
            // Both values are remembered state, so each drag update recomposes the offset.
            var dragOffset by remember { mutableStateOf(0f) }
            var isCollapsed by remember { mutableStateOf(false) }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(x = 0.dp, y = with(LocalDensity.current) { dragOffset.toDp() })
                    .pointerInput(Unit) {
                        // pointerInput is keyed on Unit, so the detector starts once. Offsets are
                        // clamped to 0..maxDragPx, so upward drags stop at the start. isCollapsed
                        // follows the 45% mark (720 px in the example) on each move and turns
                        // false again if the finger comes back above it.
                        detectDragGestures(
                            onDrag = { change, dragAmount ->
                                val newOffset = (dragOffset + dragAmount.y).coerceIn(0f, maxDragPx)
                                dragOffset = newOffset
                                isCollapsed = newOffset > maxDragPx * 0.45f
                            },
                            onDragEnd = {
                                if (dragOffset > maxDragPx * 0.4f || isCollapsed) {
                                    // Collapse and dismiss
                                    dragOffset = maxDragPx
                                    isCollapsed = true
                                    // onDismiss runs after the offset already points to the
                                    // bottom. Releasing at 650 px of 1600 passes the 40% test (640
                                    // px) and lands here.
                                    onDismiss()
                                } else {
                                    // Back to the expanded position
                                    dragOffset = 0f
                                    // Releasing at 600 px of 1600 is below both thresholds, so the
                                    // content returns to 0.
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

        @JvmStatic
        fun ceilDpToPx(dp: Float): Float {
            return ceil(dp * Resources.getSystem().displayMetrics.density)
        }

        /**
         * A Box-based surface: shadow, optional border, background and clip in the shape passed as
         * colors, with the content colour and accumulated elevation provided to the content.
         */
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
            // Example of the elevation sum: a card at 2 inside a surface at 4 gives its content an
            // absolute elevation of 6.
            CompositionLocalProvider(
                LocalContentColor provides Color(contentColor.toULong()),
                LocalAbsoluteElevation provides Dp(absoluteElevation)
            ) {
                // The shadow comes before clipping and uses clip = false, so it stays visible
                // outside the shape. The border and background follow the shape, clip cuts the
                // content to it, and propagateMinConstraints passes the Box's minimum size on to
                // the content.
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
            return cache.getOrElseNullable(key) { null }
        }

        @JvmField
        val INT_COMPOSABLE_KEY = IntegerWrapper(1008)

        /** One three-element scratch array per thread for isLightColor's XYZ conversion. */
        private val xyzScratch = ThreadLocal<DoubleArray>()

        /**
         * Converts the colour to XYZ and reports whether its luminance (Y) is above 0.5.
         */
        @JvmStatic
        fun isLightColor(i: Int): Boolean {
            // Zero returns false without any conversion; for other colours the alpha is ignored.
            if (i != 0) {
                val threadLocal = xyzScratch
                // Each thread reuses one array across calls, so after a thread's first call no
                // array is allocated.
                var dArr = threadLocal.get() as DoubleArray?
                if (dArr == null) {
                    dArr = DoubleArray(3)
                    threadLocal.set(dArr)
                }
                val r = android.graphics.Color.red(i)
                val g = android.graphics.Color.green(i)
                val b = android.graphics.Color.blue(i)
                // The array is either just made or stored by this method as DoubleArray(3), so the
                // length check passes.
                if (dArr.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                } else {
                    // Each channel is linearised: values under 0.04045 are divided by 12.92, and
                    // others become ((c + 0.055) / 1.055)^2.4.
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
                    dArr[1] = (0.7152 * d4 + 0.2126 * d3 + 0.0722 * d6) * 100.0
                    dArr[2] = (0.9505 * d6 + (0.1192 * d4 + 0.0193 * d3)) * 100.0
                    // Y is scaled to 0..100, so dividing by 100 compares relative luminance with
                    // 0.5. White gives Y = 100, true; grey 128 gives about 0.22, false.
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
            content: ErrorContentBuilder,
            // Callback to be invoked when the confirm button is clicked.
            onClick: () -> Unit,
            // Callback to be invoked when the close icon is clicked (optional).
            onCloseIcon: (() -> Unit)?,
            composer: k_2,
            changed: Int,
            changedMasked: Int
        ) {
            // A defaulted close callback (bit 4 of changedMasked) is null, so no close button is
            // drawn.
            val closeAction = if ((changedMasked and 0x4) != 0) null else onCloseIcon
            // Colours and typography come from AppTheme, not from the composition locals that the
            // settings rows use.
            val body: @Composable () -> Unit = {
                val modifier = Modifier
                val colors = AppTheme.colors
                val typography = AppTheme.typography
                Box(modifier.fillMaxWidth().wrapContentHeight().clip(ThemeDimens.space4).background(colors.background)) {
                    // The close icon gets its own box at the top end, with 12 of padding as a
                    // click target.
                    if (closeAction != null) {
                        Box(modifier.wrapContentSize().clickable(onClick = closeAction).padding(12.dp).align(Alignment.TopEnd)) {
                            Icon(painterResource(R.drawable.ic_close_black_24), "Close Dialog Button")
                        }
                    }
                    Column(modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)) {
                        // Text given as a plain string is not shown.
                        val title = (content.title as? DialogContentText.FromResources)?.let { stringResource(it.resId) }
                        // The title string is also the image's content description.
                        Image(
                            painterResource(content.iconRes), title,
                            modifier.height(68.dp).align(Alignment.CenterHorizontally)
                        )
                        Spacer(modifier.height(16.dp))
                        Text(
                            title.orEmpty(), modifier.fillMaxWidth(), color = colors.primaryText,
                            textAlign = TextAlign.Center, style = typography.headline.primary
                        )
                        Spacer(modifier.height(8.dp))
                        // A null title, message or button text still lays out an empty Text, so
                        // the spacing stays the same whatever text resolves.
                        val message = (content.message as? DialogContentText.FromResources)?.let { stringResource(it.resId) }
                        Text(
                            message.orEmpty(), modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                            color = colors.primaryText, textAlign = TextAlign.Center, style = typography.body.secondary
                        )
                        Spacer(modifier.height(24.dp))
                        Button(onClick = onClick, modifier = modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                            val buttonText = (content.text as? DialogContentText.FromResources)?.let { stringResource(it.resId) }
                            Text(buttonText.orEmpty(), style = typography.secondary)
                        }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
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

        /** [hiltViewModelFactory] run in [composer]'s composition, under its compiled name. */
        @JvmStatic
        fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
            // The factory's null result for owners that are not back stack entries passes through
            // unchanged.
            val factory: @Composable () -> ViewModelProvider.Factory? = { hiltViewModelFactory(viewModelStoreOwner) }
            @Suppress("UNCHECKED_CAST")
            return (factory as (Composer, Int) -> ViewModelProvider.Factory?).invoke(composer, 0)
        }

        /** [RewardedIcon] drawn in [composer]'s composition, as its decompiled callers call it. */
        @JvmStatic
        fun RewardedIcon(state: RewardedState, composer: Composer, changed: Int) {
            // Inside the lambda, the one-argument call reaches the top-level RewardedIcon, not
            // this three-argument function.
            val content: @Composable () -> Unit = { app.ads.ui.RewardedIcon(state) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** The index that [selectedIndex] holds. */
        @JvmStatic
        fun selectedIndex(selectedIndex: State<*>): Int = selectedIndex.value as Int

        /**
         * Builds a drag-and-drop state from view-model callbacks and draws the empty or rendered
         * layout from the view model's UI state. It also collects drag-and-drop events and keeps
         * the system-bar appearance in line with the palette.
         */
        @Composable
        @JvmStatic
        fun LauncherScreen(
            screenState: CellLayoutState,
            modifier: Modifier,
            onCellTapClick: (Intent) -> Any?,
            onWidgetTapClick: () -> Unit,
            onDeleteApplicationClick: (Intent) -> Unit,
            onOpenWidgetControlPanel: () -> Unit,
            onWidgetInfoListener: (Int) -> Any?,
            onWidgetViewListener: WidgetViewListener,
            onCheckVacantPlace: WidgetCheckListener,
            onApplicationInfoClick: (UniqueValue) -> Unit,
            viewModel: LauncherScreenViewModel = hiltViewModel(),
            widgetViewModel: WidgetListViewModel = hiltViewModel(),
        ) {
            timber.log.Timber.d(null as String?)
            // These wrap the view model as callbacks for moving apps and widgets and for swiping
            // pages; the integer in each ref selects which view-model call it makes.
            val onMove = SwapApplicationFunction(viewModel)
            val onMoveWidgetCellToApplication = SwapWidgetFunction(viewModel)
            val onSwipePageRight = LauncherScreenNullaryRef(viewModel, 1)
            val onSwipePageLeft = LauncherScreenNullaryRef(viewModel, 2)
            val coroutineScope = rememberCoroutineScope()
            // Remembered without keys, so the drag state and the callbacks it holds come from the
            // first composition, even if viewModel or onCheckVacantPlace change later.
            val dropState = remember {
                DragDropState(
                    coroutineScope,
                    onMove,
                    onMoveWidgetCellToApplication,
                    onSwipePageRight,
                    onSwipePageLeft,
                    onCheckVacantPlace,
                )
            }
            // uiState is always collected. eventFlow is collected through
            // collectAsStateWithLifecycle, starting from LauncherEventEmpty.
            val uiState = viewModel.uiState.collectAsState()
            val uiEvent = viewModel.eventFlow.collectAsStateWithLifecycle(LauncherEventEmpty)

            // LauncherEventEmpty shows the empty screen, a Render state shows the full content,
            // and anything else draws nothing.
            when (uiState.value) {
                LauncherEventEmpty -> LauncherEmptyScreen(screenState, modifier)
                is Render -> {
                    val state = uiState.value as Render
                    // True only when the context is the LauncherActivity itself and its
                    // widget-picker value is true; a wrapped context or a missing view model gives
                    // false.
                    val isWidgetDrawerOpen = (LocalContext.current as? LauncherActivity)?.launcherViewModel?.isWidgetPickerOpen?.value == true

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
            // Each new event value restarts the effect, which runs collect again on the remembered
            // collector.
            val dndEvent = uiEvent.value
            // The collector is rebuilt only when the event state object or the drag state changes.
            val dndCollector = remember(uiEvent, dropState) {
                DeleteAndUpdateDragAndDropCollector(dropState, uiEvent)
            }
            LaunchedEffect(dndEvent) { dndCollector.collect() }

            val systemBar = rememberSystemBarsController()

            // After every successful recomposition, the system bars are set light only for a
            // Render state whose palette is LightTheme. Other states leave the bars as they are.
            SideEffect(remember(uiState, systemBar) { { (uiState.value as? Render)?.let { systemBar.setAppearanceLight(it.paletteColor == LightTheme.INSTANCE) }; Unit } })
        }
    }

    /**
     * Subclasses decode metadata from the input buffer, given its data as a ByteBuffer; the return
     * type allows null.
     */
    abstract fun decodeMetadataBuffer(a_: MetadataInputBuffer, d1: ByteBuffer): Metadata?

    /**
     * Always throws, since untyped values cannot be retrieved.
     */
    open fun throwUntypedValueError(): Nothing {
        // The message names the runtime class, so each subclass reports itself.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }
}

@JvmField
var backgroundThread: Thread? = null

@JvmField
val composeKey = AndroidPointerIconType(1008)

/**
 * A clickable surface: shadow, optional border, background and clip follow shape before clickable,
 * so the press indication is clipped to the shape too.
 */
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
    // The borderColor parameter becomes the children's content colour; by default it is
    // contentColorFor(backgroundColor).
    CompositionLocalProvider(
        LocalContentColor provides borderColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // With enabled false, the surface is still drawn but clicks are ignored.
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

/**
 * A text-style Material button: always enabled, with no elevation or border, the small shape and
 * text-button padding; only onClick, modifier, colors and content vary.
 */
@Composable
fun surfaceWithDefaults(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit
) {
    // A new interaction source is remembered here, so callers cannot observe the button's presses.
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


/**
 * Maps a menu item id to its label: ids 0 to 6 have strings, and any other id gives an empty
 * string.
 */
@Composable
public fun getMenuLabel(menuItemId: Int): String {
    // Read so the label is resolved again when the configuration changes.
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    // Example: 4 gives the dropdown-menu label, while 7 or -1 give an empty string.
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

/**
 * Shows dialogContent in a Dialog, with back-press and outside-click dismissal taken from
 * dialogContent.
 */
@Composable
fun ConfirmDialog(
    dialogContent: ContentBuilder, onOkButtonClick: () -> Unit,
    onCancelButtonClick: (() -> Unit)? = null
) {
    // A dismiss request, such as a back press or an outside tap when those are enabled, runs
    // onOkButtonClick, not onCancelButtonClick.
    Dialog(
        onDismissRequest = onOkButtonClick,
        properties = DialogProperties(
            dismissOnBackPress = dialogContent.dismissOnBackPress,
            dismissOnClickOutside = dialogContent.dismissOnClickOutside
        )
    ) {
        // Both callbacks are handed to the content, which decides where they are attached.
        dialogContent.ShowDialogContent(onOkButtonClick, onCancelButtonClick)
    }
}

/**
 * A scope whose context has no Job reports true; otherwise the Job's isActive is returned.
 */
val CoroutineScope.isActive: Boolean get() = coroutineContext[Job]?.isActive ?: true

/** The image of a widget's [this] image name, under the widget's folder of [cdn] (widgetImage). */
fun String?.toWidgetImage(widget: WidgetNetworkResponse, cdn: CdnMeta): ImageInfo? =
    ComposeHelpers.widgetImage(this, widget, cdn)

/**
 * Draws the icon for a banner step: Start gets the 170 dp diamond and Continue the 150 dp image.
 */
@Composable
fun RewardedIcon(state: RewardedState) {
    // Any other step draws nothing here, while rewardedBanner throws for it.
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

/**
 * Draws a 20 dp gap and then an input-style row with the text and a clear control at its end.
 */
@Composable
fun SearchClearButton(
    text: AnnotatedString, enabled: Boolean, clearIcon: CmpProgress?,
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(20.dp))
    // fillMaxWidth comes before size, so the row keeps the full width and size(68.dp) only fixes
    // its height at 68 dp.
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
        // The clear control gets the CLEAR type, the optional entry, the enabled flag and the
        // click callback.
        ClickableText(SettingsType.CLEAR, clearIcon, enabled, onClick)
    }
}

/*
 * The settings screen's sections under the names its content (app.settings.SettingsScreenContent)
 * calls them by, which do not follow what they draw: its "general settings" are the feedback and
 * support links, its "feedback and support" the "other" links, its "other settings" the clear row.
 */

/** The full-access row ([ComposeHelpers.FullAccessRow]). */
@Composable
fun fullAccessSection(entry: SettingsEntry, onClick: () -> Unit) = ComposeHelpers.FullAccessRow(entry, onClick)

/** The set-as-home row ([ComposeHelpers.SetAsHomeRow]); [onTrack] runs before [onClick]. */
@Composable
fun setAsHomeAppSection(entry: SettingsEntry, onClick: () -> Unit, onTrack: () -> Unit) =
    ComposeHelpers.SetAsHomeRow(entry, onClick, onTrack)

/** The feedback and support links ([ComposeHelpers.FeedbackAndSupportSection]). */
@Composable
fun generalSettingsSection(
    deviceInfo: AppController?,
    onShareAppClick: () -> Unit,
    onRateUsClick: () -> Unit,
    onContactUsClick: (AppController) -> Unit,
    onManageSubscriptionClick: () -> Unit,
    onManageSubscriptionClick2: () -> Unit,
) = ComposeHelpers.FeedbackAndSupportSection(
    deviceInfo, onShareAppClick, onRateUsClick, onContactUsClick, onManageSubscriptionClick,
    onManageSubscriptionClick2, currentComposer, 0
)

/** The "other" links: terms, privacy policy and, when shown, privacy settings ([ComposeHelpers.OtherSettingsSection]). */
@Composable
fun FeedbackAndSupportSection(
    showPrivacySettings: Boolean,
    onTermsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacySettingsClick: () -> Unit,
) = ComposeHelpers.OtherSettingsSection(showPrivacySettings, onTermsClick, onPrivacyPolicyClick, onPrivacySettingsClick)

/** The clear row with [text]'s text ([SearchClearButton]). */
@Composable
fun otherSettingsSection(text: LocalizedText, enabled: Boolean, entry: SettingsEntry, onClick: () -> Unit) =
    SearchClearButton(AnnotatedString(text.text), enabled, entry, onClick)

/**
 * The settings screen: a top bar with the back button over [SettingsScreenContent]'s rows, each
 * callback handed to the row it belongs to.
 */
@Composable
fun SettingsScreen(
    settingsUIModel: SettingsUIModel,
    onBackClick: () -> Unit = {},
    onResetClick: () -> Unit = {},
    onThemeClick: () -> Unit = {},
    onIconClick: () -> Unit = {},
    onPickerResult: (AppController) -> Unit = {},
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
    // Insets apply only to the top edge of the safe drawing area. The callbacks go to
    // SettingsScreenContent positionally, in an order that differs from this function's parameter
    // order, so both lists must stay in step. The scaffold padding is then passed to what that
    // call returns.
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
        )(padding)
    }
}
