package app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.flow.MutableStateFlow
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.source
import timber.log.Timber
import java.io.InputStream

/**
 * State flows, debug logging, the Hilt view-model factory of an activity, okio buffers and a few
 * navigation calls,
 * under the names their callers use.
 *
 * [create], [createStateFlow], [mutableStateFlow], [stateFlowOf] and [mutableStateFlowOf] all
 * return a new [MutableStateFlow] holding the given first value.
 */
object StateFlowFactory {

    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createStateFlow(initialState: T): MutableStateFlow<T> = MutableStateFlow(initialState)

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    /**
     * The view-model factory of a Hilt activity: Hilt's factory for its view models, wrapping
     * [delegateFactory] for every other view model.
     */
    @JvmStatic
    fun createActivityFactory(
        activity: ComponentActivity,
        delegateFactory: ViewModelProvider.Factory,
    ): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

    /** Reads [input] as an okio [Source]. */
    @JvmStatic
    fun sourceOf(input: InputStream): Source = input.source()

    /** Buffers reads from [source]. */
    @JvmStatic
    fun bufferOf(source: Source): BufferedSource = source.buffer()

    /** Buffers writes to [sink]. */
    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.buffer()

    /** See [NavController.openGooglePlayPage]. */
    @JvmStatic
    fun openGooglePlayPage(navController: NavController) = navController.openGooglePlayPage()

    /** See [NavController.openSetByDefaultAppSettings]. */
    @JvmStatic
    fun openSetByDefaultAppSettings(navController: NavController) = navController.openSetByDefaultAppSettings()

    /** See [NavController.navigateToTermsOfUse]. */
    @JvmStatic
    fun navigateToTermsOfUse(navController: NavController) = navController.navigateToTermsOfUse()

    /** See [NavController.navigationToPrivacyPolicy]. */
    @JvmStatic
    fun navigationToPrivacyPolicy(navController: NavController) = navController.navigationToPrivacyPolicy()

    /**
     * True for the Play Billing answers worth asking again: service disconnected (-1), service
     * unavailable (2), error (6) and network error (12).
     */
    @JvmStatic
    fun isRetryable(responseCode: Int): Boolean = responseCode in listOf(-1, 2, 6, 12)
}
