/*
 * Bundles many unrelated single-argument callbacks into one class. Each companion instance carries
 * a kind number, and invoke(Any?) switches on it, casts the argument and either handles it inline
 * (WebView setup, index restore, color compositing) or forwards it to a typed helper. Those
 * helpers cover navigation pop-up and argument builders, JSON builders, string logging and
 * DataStore corruption handling. Several constants share a kind and so behave identically, and
 * each helper switches on kind a second time to pick its variant.
 */
package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.common.util.ProcessUtils
import timber.log.Timber
import app.lazy.ui.IndexState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import systembars.scrimColor
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import kotlinx.serialization.json.JsonBuilder
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Shared single-argument lambda; [kind] selects which of the merged bodies runs.
 */
class ConfigurationLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        /**
         * Kind 0 reaches configurePopUpTo, which sets inclusive to true.
         */
        @JvmField
        val MAP_FACTORY = ConfigurationLambda(0)

        /**
         * Kind 1 logs its string argument at debug level through Timber.
         */
        @JvmField
        val DATA_STORE_ALT = ConfigurationLambda(1)

        /**
         * Kind 2 also logs its string through Timber, exactly like kind 1.
         */
        @JvmField
        val DATA_STORE_DEFAULT = ConfigurationLambda(2)

        /**
         * Kind 3 marks a navigation argument as a nullable StringType, identical to kind 4.
         */
        @JvmField
        val LIST_INDEX = ConfigurationLambda(3)

        @JvmField
        val FLOAT_MAX = ConfigurationLambda(4)

        /**
         * Kind 5 gives a WebView a transparent background and enables JavaScript, DOM storage and
         * file access.
         */
        @JvmField
        val SETTINGS_INIT = ConfigurationLambda(5)

        /**
         * Kind 6 sets only the navigation argument type to IntType and leaves nullable as the
         * builder had it.
         */
        @JvmField
        val URL_LOGGER = ConfigurationLambda(6)

        /**
         * Shares kind 2 with DATA_STORE_DEFAULT, so the two behave the same.
         */
        @JvmField
        val URL_LOGGER_ALT = ConfigurationLambda(2)

        /**
         * Kind 8 sets inclusive to true; POP_UP_TO_REUSE uses the same kind.
         */
        @JvmField
        val POP_UP_TO_ALL = ConfigurationLambda(8)

        /**
         * Kind 9 is routed to configurePopUpTo, not configureNavArgument, and sets inclusive to
         * true.
         */
        @JvmField
        val NAV_ARG_NULLABLE = ConfigurationLambda(9)

        /**
         * Kind 10 is the only pop-up configuration that sets inclusive to false.
         */
        @JvmField
        val NAV_ARG_DEFAULT = ConfigurationLambda(10)

        @JvmField
        val POP_UP_TO_INCLUSIVE = ConfigurationLambda(11)

        @JvmField
        val POP_UP_TO_SAVE = ConfigurationLambda(12)

        @JvmField
        val POP_UP_TO_CLEAR = ConfigurationLambda(13)

        @JvmField
        val SERIALIZER_LAZY = ConfigurationLambda(14)

        @JvmField
        val SERIALIZER_SKIP = ConfigurationLambda(15)

        /**
         * Kind 16 falls to the else branch of configurePopUpTo, so it sets saveState as well as
         * inclusive.
         */
        @JvmField
        val POP_UP_TO_RESTORE = ConfigurationLambda(16)

        /**
         * Shares kind 9 with NAV_ARG_NULLABLE, so it is interchangeable with it.
         */
        @JvmField
        val POP_UP_TO_SINGLE = ConfigurationLambda(9)

        /**
         * Shares kind 0 with MAP_FACTORY.
         */
        @JvmField
        val POP_UP_TO_REPLACE = ConfigurationLambda(0)

        @JvmField
        val POP_UP_TO_REUSE = ConfigurationLambda(8)

        /**
         * Kind 21 handles a DataStore CorruptionException, logging under the settings tag and
         * returning empty preferences.
         */
        @JvmField
        val POP_UP_TO_FORWARD = ConfigurationLambda(21)

        /**
         * Kind 22 configures a JsonBuilder with lenient decoding, not a WebView; JSON_EXPLICIT
         * uses the same kind.
         */
        @JvmField
        val SESSION_WEBVIEW = ConfigurationLambda(22)

        /**
         * Kind 19 composites the scrim color over a Color argument and returns the new color.
         */
        @JvmField
        val SESSION_JSON = ConfigurationLambda(19)

        /**
         * Kind 24 passes its string to invoke(String), whose when logs only for kinds 1 and 2.
         */
        @JvmField
        val SESSION_CORRUPTION_FIRST = ConfigurationLambda(24)

        /**
         * Kind 25 sets only ignoreUnknownKeys on a JsonBuilder.
         */
        @JvmField
        val SESSION_CORRUPTION_SECOND = ConfigurationLambda(25)

        @JvmField
        val JSON_EXPLICIT = ConfigurationLambda(22)

        @JvmField
        val STORE_KEY_FIRST = ConfigurationLambda(27)

        @JvmField
        val STORE_KEY_SECOND = ConfigurationLambda(28)

        @JvmField
        val JSON_CONFIG = ConfigurationLambda(29)
    }

    /**
     * Dispatch on kind. Builder and string kinds return Unit, while 18 to 21 return a computed
     * value. Any kind not listed throws IllegalStateException.
     */
    override fun invoke(value: Any?): Any? {
        // Every branch casts before use, so an argument of another type throws ClassCastException;
        // for example, DATA_STORE_ALT given a WebView fails at the cast.
        return when (this.kind) {
            0 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            1 -> {
                // Because the argument is cast to String first, this resolves to the String
                // overload rather than recursing into this method.
                invoke(value as String)
                Unit
            }
            2 -> {
                invoke(value as String)
                Unit
            }
            3 -> {
                configureNavArgument(value as NavArgumentBuilder)
                Unit
            }
            4 -> {
                configureNavArgument(value as NavArgumentBuilder)
                Unit
            }
            5 -> {
                val view = value as WebView
                // Color 0 is fully transparent, so whatever is drawn behind the WebView shows
                // through its background.
                view.setBackgroundColor(0)
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.allowFileAccess = true
                Unit
            }
            6 -> {
                configureNavArgument(value as NavArgumentBuilder)
                Unit
            }
            7 -> {
                configureNavArgument(value as NavArgumentBuilder)
                Unit
            }
            8 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            9 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            10 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            11 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            12 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            13 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            14 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            15 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            16 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            18 -> {
                // Restores a saved index from the first list entry
                val list = value as List<*>
                // Only the first entry is read: an empty list throws IndexOutOfBoundsException,
                // and a non-Int entry throws ClassCastException.
                val index = list[0] as Int
                IndexState(index)
            }
            19 -> {
                // The scrim is composited over the incoming color, and the result is wrapped in a
                // new color instead of changing the argument.
                val color = (value as Color).value
                // compositeOver draws the scrim on top using the scrim's alpha. A fully opaque
                // scrim yields the scrim itself, and a fully transparent one yields the input
                // color unchanged.
                val composited = scrimColor.compositeOver(Color(color)).value
                Color(composited)
            }
            20 -> handleCorruption(value as CorruptionException)
            21 -> handleCorruption(value as CorruptionException)
            22 -> {
                invoke(value as JsonBuilder)
                Unit
            }
            23 -> {
                invoke(value as String)
                Unit
            }
            24 -> {
                invoke(value as String)
                Unit
            }
            25 -> {
                invoke(value as JsonBuilder)
                Unit
            }
            // Kinds 17 and 26 (Compose snapping) and 27 to 29 (kotlin-reflect's type caches) were
            // library lambdas R8 merged in; they are left out (see README).
            else -> throw IllegalStateException("ConfigurationLambda kind $kind is not the app's")
        }
    }

    /**
     * Kinds 1 and 2 log the string unchanged. Every other kind, including 23 and 24 routed here
     * from invoke(Any?), returns without doing anything.
     */
    fun invoke(url: String) {
        when (this.kind) {
            1 -> {
                Timber.d(url)
                return
            }
            2 -> {
                Timber.d(url)
                return
            }
            else -> return
        }
    }

    /**
     * Kind 22 sets isLenient, ignoreUnknownKeys and coerceInputValues, and every other kind,
     * including 25, sets only ignoreUnknownKeys. These flags are
     * only ever set here, never cleared.
     */
    fun invoke(builder: JsonBuilder) {
        when (this.kind) {
            22 -> {
                // isLenient lets the parser accept relaxed JSON, such as unquoted keys and string
                // values.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                // coerceInputValues makes decoding fall back to a property's default when the JSON
                // holds null for a non-null property or an unknown enum value.
                builder.coerceInputValues = true
                return
            }
            else -> {
                builder.ignoreUnknownKeys = true
                return
            }
        }
    }

    /**
     * Kind 20 logs against the sessions store and every other kind against the settings store.
     * Both return empty preferences and never rethrow the exception.
     */
    fun handleCorruption(exception: CorruptionException): Preferences {
        // Starts as an empty string, so the message still ends in "in ." when no process name is
        // found.
        var processName = ""
        when (this.kind) {
            20 -> {
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                // Process.myProcessName needs API 33. Older devices try Application.getProcessName
                // and then the Play services helper, and fall back to an empty string if both give
                // null.
                if (Build.VERSION.SDK_INT >= 33) {
                    processName = Process.myProcessName()
                } else {
                    processName = Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
                }
                // Builds a message such as "CorruptionException in sessions DataStore in myproc."
                // and passes the exception as the throwable, so its stack trace is logged too.
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), exception)
                return emptyPreferences()
            }
            else -> {
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                if (Build.VERSION.SDK_INT >= 33) {
                    processName = Process.myProcessName()
                } else {
                    processName = Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), exception)
                return emptyPreferences()
            }
        }
    }

    fun configureNavArgument(builder: NavArgumentBuilder) {
        // StringType is the type for every kind except 6.
        val navType = NavType.StringType
        when (this.kind) {
            3 -> {
                // nullable is set only for kinds 3 and 4, which are identical.
                builder.nullable = true
                builder.type = navType
            }
            4 -> {
                builder.nullable = true
                builder.type = navType
            }
            6 -> {
                builder.type = NavType.IntType
            }
            else -> {
                // Reached by kind 7 and any other kind routed here; it sets the type only and
                // leaves nullable untouched.
                builder.type = navType
            }
        }
    }

    /**
     * inclusive set to true also pops the target destination itself. Only kind 10 leaves that
     * destination on the back stack.
     */
    fun configurePopUpTo(builder: PopUpToBuilder) {
        when (this.kind) {
            0 -> {
                builder.inclusive = true
            }
            8 -> {
                builder.inclusive = true
            }
            9 -> {
                builder.inclusive = true
            }
            10 -> {
                builder.inclusive = false
            }
            11 -> {
                builder.inclusive = true
            }
            12 -> {
                builder.inclusive = true
            }
            13 -> {
                builder.inclusive = true
            }
            14 -> {
                builder.inclusive = true
            }
            15 -> {
                builder.inclusive = true
            }
            else -> {
                // saveState asks navigation to keep the state of the popped destinations. Only
                // kind 16, or an unlisted kind reaching this helper, gets it.
                builder.saveState = true
                builder.inclusive = true
            }
        }
    }
}
