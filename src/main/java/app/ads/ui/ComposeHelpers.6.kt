package app.ads.ui

import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.u2_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import appcheck.TokenResult
import appcheck.TokenSource
import appcheckinterop.TokenProvider
import checks.ValueChecks
import com.google.android.gms.tasks.Tasks
import decoding.StructureDecoder
import decoding.ValueDecoder
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.ceil
import model.SettingsUIModel
import pointer.IntegerWrapper
import app.settings.SettingsScreenContent

@Suppress("DEPRECATION")
abstract class ComposeHelpers : u2_2, StructureDecoder, ValueDecoder {

    companion object {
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
    }
}
