/*
 * Hosts the home screen of widgets and ties four activity-scoped view models to the activity
 * lifecycle. onCreated starts the AppWidget host and registers the widget receiver, and onDestroy
 * undoes both. onStart and onStop register and unregister the package receiver. onStart, onResume
 * and a STARTED-bound loop each ask the widget list to reload. Grid and screen measurements go to
 * the entry point view model, and a picked widget is saved through the widget list view model. The
 * lateinit AppWidget fields are never assigned here, so they must be set before onCreated or
 * onDestroy reads them.
 */
package com.cyridex.themify.feature.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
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
import app.grid.padding.CellLayoutState as ScreenState
import app.ui.entry.BaseActivity as BaseLauncherActivity
import app.launcher.LauncherBroadcastReceiver
import app.launcher.LauncherResultCallback
import app.launcher.LoadInitialState
import app.launcher.NavigateToLauncherRoute
import app.screen4.ScreenProperty
import widgetbind.BindWidgetActivityContract
import launcher.widgets.state.WidgetConfigSaver
import ui.model.RenderWidgetDetails
import widgetpages.WidgetsPagesManager

class LauncherActivity : BaseLauncherActivity(0) {

    /**
     * Each view model is created on first access and scoped to this activity, so it outlives
     * configuration changes.
     */
    val entryPointViewModel: EntryPointViewModel by viewModels()
    val launcherScreenViewModel: LauncherScreenViewModel by viewModels()
    val widgetListViewModel: WidgetListViewModel by viewModels()
    val launcherViewModel: LauncherViewModel by viewModels()

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appWidgetManager: AppWidgetManager
    lateinit var appWidgetHost: AppWidgetHost
    lateinit var widgetsPagesManager: WidgetsPagesManager

    /**
     * This receiver is registered only between onStart and onStop, so package changes made while
     * the activity is stopped never reach it.
     */
    private val packageReceiver = LauncherBroadcastReceiver(this, 0)

    /**
     * The filter is built on first use in onStart. NONE skips locking, since only main-thread
     * lifecycle callbacks read it.
     */
    val packageFilter by lazy(LazyThreadSafetyMode.NONE) {
        IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: URI as their data, and a filter with no data
            // scheme never matches intents that have data.
            addDataScheme("package")
        }
    }

    /**
     * Result launchers must be registered before the activity reaches STARTED; as field
     * initializers they are registered during construction. A canceled pick leaves the list
     * unchanged.
     */
    private val widgetPickerLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            widgetListViewModel.reloadWidgets()
        }
    }

    val bindWidgetLauncher = registerForActivityResult(
        BindWidgetActivityContract(),
        LauncherResultCallback(this, 1)::onActivityResult,
    )

    @Composable
    override fun ScreenContent(screenState: ScreenState) {
        // The density is read here, outside the theme, and passed down explicitly to the widget
        // screen.
        val density = LocalDensity.current
        ThemifyTheme {
            WidgetsScreen(
                launcherViewModel = launcherViewModel,
                launcherScreenViewModel = launcherScreenViewModel,
                widgetListViewModel = widgetListViewModel,
                density = density,
                screenState = screenState,
            )
            app.notifications2.NotificationAccessSheet(app.launcher.NotificationAccessOpener(this))
        }
    }

    override fun onStartEntryPoint() {
        // This runs in the view model's scope, not lifecycleScope, so it survives activity
        // recreation and stops only when the view model is cleared.
        entryPointViewModel.viewModelScope.launch {
            entryPointViewModel.refreshStartDestination()
        }
    }

    /**
     * Starts listening to AppWidget updates and registers the widget receiver.
     */
    override fun onCreated() {
        lifecycleScope.launch {
            // The block reruns each time the activity enters STARTED. Together with onStart and
            // onResume, each return to the foreground therefore asks for a reload more than once.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                widgetListViewModel.reloadWidgets()
            }
        }
        // Paired with stopListening in onDestroy.
        appWidgetHost.startListening()
        // The exported flag lets system broadcasts reach a runtime-registered receiver on newer
        // Android versions, and ContextCompat drops the flag where it does not apply.
        ContextCompat.registerReceiver(this, widgetReceiver, widgetFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * All property initializers run at construction, so this exists before onCreated uses it, even
     * though it is declared later.
     */
    private val widgetReceiver = LauncherBroadcastReceiver(this, 1)

    val widgetFilter by lazy(LazyThreadSafetyMode.NONE) {
        IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
            // The widget receiver (kind 1) reloads the widgets on clock and time zone changes;
            // TIME_TICK reaches only receivers registered at run time.
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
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

    /**
     * The receiver is unregistered before super.onDestroy. unregisterReceiver throws if onCreated
     * never registered it.
     */
    override fun onDestroy() {
        unregisterReceiver(widgetReceiver)
        appWidgetHost.stopListening()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Notifications are switched off on every resume.
        entryPointViewModel.setEnabled(false)
        widgetListViewModel.reloadWidgets()
        launcherViewModel.viewModelScope.launch {
            // This is launched in the launcher view model's scope, so the load is not cut short by
            // activity recreation.
            LoadInitialState(launcherViewModel)(this)
        }
    }

    override fun onStart() {
        super.onStart()

        registerReceiver(packageReceiver, packageFilter)

        widgetListViewModel.reloadWidgets()

        launcherViewModel.viewModelScope.launch {
            NavigateToLauncherRoute(launcherViewModel)(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Balances the registration in onStart, so each start registers the receiver exactly once.
        unregisterReceiver(packageReceiver)
    }

    /** Adds a widget the user picked and the launcher could bind to the widget grid. */
    fun addWidget(appWidgetId: Int, packageName: String, label: String, className: String) =
        addShortcut(appWidgetId, packageName, label, className)

    fun addShortcut(appWidgetId: Int, packageName: String, label: String, className: String) {
        val model = widgetListViewModel
        val state = model.widgetsState.value
        // A widget is added only while a widget's details (its sizes) are shown; the selected
        // size gives its span, and it goes on the desktop page the launcher shows.
        if (state is RenderWidgetDetails) {
            // The widget list's current page index picks the size: index 1 selects the second
            // entry of info.
            val size = state.info[model.pageIndex.value]
            // The desktop page index is read now, at call time, so a later page change does not
            // move the widget.
            model.viewModelScope.launch(
                block = WidgetConfigSaver(model, packageName, appWidgetId, className, label, launcherScreenViewModel.getPageIndex(), size, state),
            )
        }
        // This runs whether or not a save was launched, and without waiting for it, since launch
        // returns at once.
        widgetListViewModel.refreshWidgets()
    }

}
