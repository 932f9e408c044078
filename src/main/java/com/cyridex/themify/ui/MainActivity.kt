/*
 * Hosts the app's Compose navigation and routes activity events to two view models: screen
 * content, notification extras, deep-link intents, and launcher grid or screen property changes.
 * Most handlers just launch a suspend call in entryPointViewModel's scope, so that work is tied to
 * the view model rather than to this activity instance. At creation, three jobs start on the
 * lifecycle scope and the current notification permission is reported. The permission launcher
 * later reports the user's answer the same way.
 */
package com.cyridex.themify.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.entry.BaseActivity
import app.fragment.LaunchThemeJob
import app.fragment.LaunchUiEventJob
import app.fragment.LaunchUiStateJob
import com.cyridex.themify.feature.entry.point.EntryPointViewModel
import app.screen4.ScreenProperty
import java.util.Objects
import kotlinx.coroutines.launch
import app.launcher3.LauncherGridSettings
import app.grid.padding.CellLayoutState
import settings.SettingsNavigator
import app.typography.BarColor
import timber.log.Timber

class MainActivity : BaseActivity(1) {

    val mainViewModel: MainViewModel by viewModels()

    val entryPointViewModel: EntryPointViewModel by viewModels()

    /**
     * Registering in a property initializer meets the rule that result launchers be registered
     * before the activity is started.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        RequestPermission()
    ) { isGranted ->
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.updateNotificationPermission(isGranted)
        }
    }

    @Composable
    override fun ScreenContent(screenState: CellLayoutState) {
        // remember keeps the bar color across recompositions, starting from BarColor.COLOR.
        // MainNavHost's callback replaces it, and SettingsNavigator.Content then recomposes with
        // the new color.
        val barColor = remember { mutableStateOf(BarColor.COLOR) }

        SettingsNavigator.Content(barColor = barColor.value) {
            MainNavHost(onBarColorChange = { barColor.value = it })
        }
    }

    override fun onStartEntryPoint() {
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.refreshStartDestination()
        }
    }

    override fun onCreated() {
        onCreateNavigate()
        onCreateNotificationsPermission()
    }

    private fun onCreateNavigate() {
        // Three separate launches let the UI state, UI event and theme jobs run side by side, so
        // one that suspends for a long time does not hold up the others. All three are cancelled
        // with the lifecycle scope.
        lifecycleScope.launch {
            LaunchUiStateJob(this@MainActivity).run()
        }
        lifecycleScope.launch {
            LaunchUiEventJob(this@MainActivity).run()
        }
        lifecycleScope.launch {
            LaunchThemeJob(this@MainActivity).run()
        }
    }

    private fun onCreateNotificationsPermission() {
        val permissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.updateNotificationPermission(permissionGranted)
        }
    }

    override fun handleExtras(extras: Bundle) {
        /* Process notifications. */
        if (extras.containsKey("NOTIFICATION_OPEN_APP_WITH_NAME")) {
            val data = extras.getString("NOTIFICATION_OPEN_APP_WITH_NAME")

            // When the key is present but its value is null, this logs "null" and tracks nothing,
            // since let skips null.
            Timber.tag("NOTIFICATIONS:").d("$data")

            data?.let { openAppWithName ->
                mainViewModel.viewModelScope.launch {
                    mainViewModel.analyticsRepository.trackNotificationOpen(openAppWithName)
                }
            }
        }
    }

    override fun onLauncherGridSettingsChanged(launcherGridSettings: LauncherGridSettings) {
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.saveLauncherGridSpan(launcherGridSettings)
        }
    }

    override fun onScreenPropertyChanged(screenProperty: ScreenProperty) {
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.saveScreenProperty(screenProperty)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let { action ->
            Timber.tag("DEEP_LINK:").d(Objects.toString(action.data))
            // setIntent makes later getIntent calls return this intent instead of the one that
            // first started the activity.
            setIntent(intent)
        }
    }

    companion object {

        const val DEFAULT_SCREEN = 0
    }
}
