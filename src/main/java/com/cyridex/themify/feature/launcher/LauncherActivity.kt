package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.entry.point.EntryPointViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import designsystem.ThemifyTheme
import kotlinx.coroutines.launch
import app.launcher3.LauncherGridSettings
import launcherstate.ScreenState
import launcherui.BaseLauncherActivity
import app.launcher.LauncherBroadcastReceiver
import app.screen4.ScreenProperty
import widgetbind.BindWidgetActivityContract
import widgetlist.WidgetListState
import widgetpages.WidgetsPagesManager

class LauncherActivity : BaseLauncherActivity(0) {

    private val entryPointViewModel: EntryPointViewModel by viewModels()
    private val launcherScreenViewModel: LauncherScreenViewModel by viewModels()
    private val widgetListViewModel: WidgetListViewModel by viewModels()
    private val launcherViewModel: LauncherViewModel by viewModels()

    lateinit var appWidgetManager: AppWidgetManager
    lateinit var appWidgetHost: AppWidgetHost
    lateinit var widgetsPagesManager: WidgetsPagesManager

    /**
     * Registered in onStart and unregistered in onStop, so package changes are received only while
     * the activity is started.
     */
    private val packageReceiver = LauncherBroadcastReceiver(this, 1)

    val packageFilter by lazy(LazyThreadSafetyMode.NONE) {
        IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package add and remove broadcasts carry a package data URI. Without this scheme the
            // filter matches none of them.
            addDataScheme("package")
        }
    }

    private val widgetPickerLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            widgetListViewModel.reloadWidgets()
        }
    }

    private val permissionLauncher = registerForActivityResult(
        BindWidgetActivityContract(),
    ) { isBound ->
        if (isBound) {
            widgetListViewModel.reloadWidgets()
        }
    }

    @Composable
    override fun Content(screenState: ScreenState) {
        val density = LocalDensity.current
        ThemifyTheme {
            WidgetsScreen(
                launcherViewModel = launcherViewModel,
                launcherScreenViewModel = launcherScreenViewModel,
                widgetListViewModel = widgetListViewModel,
                density = density,
                screenState = screenState,
            )
        }
    }

    override fun refresh() {
        // Launched in the entry point view model's scope, so the work outlives activity recreation
        // and is cancelled only when that view model is cleared.
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.entryPointInteractor.refresh()
        }
    }

    /**
     * Starts listening to AppWidget updates and registers the widget receiver.
     */
    override fun startWidgetHost() {
        lifecycleScope.launch {
            // Reloads widgets every time the activity reaches STARTED. The listening and receiver
            // registration below run once per call.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                widgetListViewModel.reloadWidgets()
            }
        }
        appWidgetHost.startListening()
        registerReceiver(widgetReceiver, widgetFilter)
    }

    /**
     * onDestroy unregisters this receiver, so startWidgetHost must have registered it first.
     * Android throws when unregistering a receiver that is not registered.
     */
    private val widgetReceiver = LauncherBroadcastReceiver(this, 0)

    val widgetFilter by lazy(LazyThreadSafetyMode.NONE) {
        IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    }

    override fun onGridSettingsChanged(launcherGridSettings: LauncherGridSettings) {
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.entryPointInteractor.setupEntryPoint(launcherGridSettings)
        }
    }

    override fun onScreenPropertyChanged(screenProperty: ScreenProperty) {
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.entryPointInteractor.saveEntryPoint(screenProperty)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(widgetReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The entry point is turned off each time the launcher returns to the foreground.
        entryPointViewModel.setEnabled(false)
        widgetListViewModel.reloadWidgets()
        launcherViewModel.viewModelScope.launch {
            launcherViewModel.launcherInteractor.loadInitialState()
        }
    }

    override fun onStart() {
        super.onStart()

        registerReceiver(packageReceiver, packageFilter)

        widgetListViewModel.reloadWidgets()

        launcherViewModel.viewModelScope.launch {
            launcherViewModel.launcherInteractor.navigateToLauncherRoute()
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(packageReceiver)
    }

    fun addShortcut(newPageIndex: Int, packageName: String, label: String, activityName: String) {
        val model = widgetListViewModel
        val pageIndex = launcherScreenViewModel.pageIndex
        val state = model.state.value
        // A shortcut is added only when the widget list is in the Content state. The selected
        // category index must be within the categories list.
        if (state is WidgetListState.Content) {
            val category = state.categories[model.selectedCategoryIndex.value]
            model.viewModelScope.launch {
                model.addWidgetFromShortcut(
                    packageName,
                    newPageIndex,
                    activityName,
                    label,
                    pageIndex,
                    category,
                    state,
                )
            }
        }
        // Runs whether or not the add was launched, and without waiting for the launched add to
        // finish.
        widgetListViewModel.refreshWidgets()
    }

}
