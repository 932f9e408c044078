package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as runtimeComposableLambda
import androidx.navigation.NavController
import timber.log.Timber

/**
 * Helpers the Compose-compiled screens and the ads loggers call.
 */
object ScreenHelpers {

    /** The Int held in [state]. */
    @JvmStatic
    fun readIntState(state: MutableState<*>): Int = (state.value as Number).toInt()

    /** The selected index held in [state]. */
    @JvmStatic
    fun getSelectedIndex(state: MutableState<*>): Int = (state.value as Number).toInt()

    /** The composable lambda stored under [key] in [composer]'s current group, tracked. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    /** As [composableLambda]: the lambda instance is kept by [composer] across recompositions. */
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        runtimeComposableLambda(composer, key, true, block)

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun checkNotNullValue(value: Any?) {
        value!!
    }

    @JvmStatic
    fun retryCountToString(retryCount: Int): String = retryCount.toString()

    @JvmStatic
    fun placementIdToString(placementId: String): String = placementId

    /** Debug line of the ads code, under the ads tag. */
    @JvmStatic
    fun logAdsDebugHeader(message: String) {
        Timber.tag("ADS:").d(message)
    }

    /**
     * Opens the start destination of [navController]'s graph and clears the back stack beneath
     * it, so back leaves the app from there.
     */
    @JvmStatic
    fun navigationToMainGraph(navController: NavController) {
        val graph = navController.graph
        navController.navigate(checkNotNull(graph.startDestinationRoute)) {
            popUpTo(graph.id) { inclusive = true }
        }
    }
}
