package app.navigation.model

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.coroutines.Deferred
import timber.log.Timber
import ui.language.English
import ui.language.French
import ui.language.German
import ui.language.Indonesian
import ui.language.Italian
import ui.language.Japanese
import ui.language.Language
import ui.language.Malay
import ui.language.Portuguese
import ui.language.Spanish
import java.util.Locale
import kotlinx.coroutines.awaitAll as awaitAllDeferred

/**
 * Waiting for concurrent work, debug logging, the selected index of a list, the app language
 * of a locale and opening the monetization banner, under the names their callers use.
 */
object AwaitAll {

    /** Waits for every one of [deferreds] and returns their results in the same order. */
    suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> = awaitAllDeferred(*deferreds)

    /** Waits for every one of [deferreds] and returns their results in the same order. */
    suspend fun <T> await(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAllDeferred()

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    /** Writes [message] to the info log. */
    @JvmStatic
    fun i(message: String) {
        Timber.i(message)
    }

    /** The index that [selectedIndex] holds. */
    fun readSelectedIndex(selectedIndex: State<*>): Int = selectedIndex.value as Int

    /**
     * The app language whose code is the language of [locale], or English when the app has no
     * such language. Both codes go through [Locale], so the old and new Indonesian codes match.
     */
    fun fromLocale(locale: Locale): Language =
        listOf(
            English.INSTANCE, Spanish.INSTANCE, Indonesian.INSTANCE, Portuguese.INSTANCE,
            Japanese.INSTANCE, French.INSTANCE, German.INSTANCE, Italian.INSTANCE, Malay.INSTANCE,
        ).firstOrNull { Locale(it.languageCode()).language == locale.language } ?: English.INSTANCE

    /** Opens the native monetization banner for [placementId] (monetization_banner_route). */
    @JvmStatic
    fun openMonetization(navController: NavController, placementId: String, navOptions: NavOptions? = null) {
        navController.navigate("monetization_banner_route/$placementId", navOptions)
    }
}
