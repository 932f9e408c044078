package app.ui.entry

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.grid.padding.CellLayoutState
import app.grid.padding.rememberCellLayoutState
import app.launcher3.LauncherGridSettings
import app.screen4.ScreenProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Base activity class that handles edge-to-edge display configuration
 * and hosts the Compose content.
 *
 * @param hiltBaseKind the number the merged Hilt activity base gives the subclass (MainActivity 1).
 */
abstract class BaseActivity(private val hiltBaseKind: Int) : FragmentActivity(), GeneratedComponentManagerHolder {

    /** Hilt's activity component manager, created on first use. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun componentManager(): ActivityComponentManager = componentManager

    private var injected = false

    // As Hilt's activity base does: the subclass's fields are injected through the activity
    // component once the context is available (in onCreate, before the content is set).
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as app.base.ActivityInjector).inject(this, hiltBaseKind)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** View models come from Hilt's factory, which builds them through the activity component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Sets up the content view using Compose.
     */
    @Composable
    abstract fun ScreenContent(screenState: CellLayoutState)

    abstract fun onStartEntryPoint()

    abstract fun onCreated()

    /**
     * Handles extras from the intent.
     */
    open fun handleExtras(extras: Bundle) = Unit

    abstract fun onLauncherGridSettingsChanged(launcherGridSettings: LauncherGridSettings)

    abstract fun onScreenPropertyChanged(screenProperty: ScreenProperty)

    // Configures edge-to-edge display and initializes the UI components.
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is configured before super.onCreate and before any content is set.
        enableEdgeToEdge()
        // As Hilt's activity base does: the retained component's saved-state holder gets this
        // activity's creation extras before anything asks for a view model.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager.savedStateHandleHolder
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
        super.onCreate(savedInstanceState)
        // The Compose content receives a remembered cell layout state created inside composition.
        setContent {
            val cellLayoutState = rememberCellLayoutState()
            val configuration = LocalConfiguration.current
            val density = LocalDensity.current
            // The grid spans go to the subclass and then its entry point starts, once per state;
            // the screen's measures go to it again whenever the configuration changes.
            LaunchedEffect(cellLayoutState, block = startBlock(ApplySettingsLambda(this, cellLayoutState, null)))
            LaunchedEffect(configuration, density, cellLayoutState, block = startBlock(ScreenSizeLambda(this, configuration, density, cellLayoutState, null)))
            ScreenContent(cellLayoutState)
        }

        // Views are set up after setContent, so the Compose content already exists.
        onCreated()
        // Extras are handled only on a fresh launch, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            intent?.let {
                if (it.extras != null) {
                    handleExtras(it.extras!!)
                }
            }
        }
    }

    /** A decompiled suspend lambda of this class as the block of a LaunchedEffect. */
    @Suppress("UNCHECKED_CAST")
    private fun startBlock(lambda: Any): suspend CoroutineScope.() -> Unit =
        lambda as suspend CoroutineScope.() -> Unit

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
