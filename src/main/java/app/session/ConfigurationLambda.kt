package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.common.util.ProcessUtils
import d40.Logger
import app.lazy.ui.IndexState
import g1.ButtonColors
import systembars.Palette
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import p6.NavArgumentBuilder
import p6.NavTypes
import p6.PopUpToBuilder
import r20.JsonBuilder
import sz.Serializers
import lazy.snap.LayoutInfo
import uz.ClassRef
import uz.KTypeRef
import uz.TypeRefs
import v3.CorruptionException
import y3.Editor
import yy.UnitValue

/**
 * Shared single-argument lambda; [kind] selects which of the merged bodies runs.
 */
class ConfigurationLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each shared instance holds only its kind, so one object can be handed to any number of call
     * sites.
     */
    companion object {
        @JvmField
        val MAP_FACTORY = ConfigurationLambda(0)

        @JvmField
        val DATA_STORE_ALT = ConfigurationLambda(1)

        @JvmField
        val DATA_STORE_DEFAULT = ConfigurationLambda(2)

        @JvmField
        val LIST_INDEX = ConfigurationLambda(3)

        @JvmField
        val FLOAT_MAX = ConfigurationLambda(4)

        @JvmField
        val SETTINGS_INIT = ConfigurationLambda(5)

        @JvmField
        val URL_LOGGER = ConfigurationLambda(6)

        @JvmField
        val URL_LOGGER_ALT = ConfigurationLambda(7)

        @JvmField
        val POP_UP_TO_ALL = ConfigurationLambda(8)

        @JvmField
        val NAV_ARG_NULLABLE = ConfigurationLambda(9)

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

        @JvmField
        val POP_UP_TO_RESTORE = ConfigurationLambda(16)

        @JvmField
        val POP_UP_TO_SINGLE = ConfigurationLambda(18)

        @JvmField
        val POP_UP_TO_REPLACE = ConfigurationLambda(19)

        @JvmField
        val POP_UP_TO_REUSE = ConfigurationLambda(20)

        @JvmField
        val POP_UP_TO_FORWARD = ConfigurationLambda(21)

        @JvmField
        val SESSION_WEBVIEW = ConfigurationLambda(22)

        @JvmField
        val SESSION_JSON = ConfigurationLambda(23)

        @JvmField
        val SESSION_CORRUPTION_FIRST = ConfigurationLambda(24)

        @JvmField
        val SESSION_CORRUPTION_SECOND = ConfigurationLambda(25)

        @JvmField
        val JSON_EXPLICIT = ConfigurationLambda(26)

        @JvmField
        val STORE_KEY_FIRST = ConfigurationLambda(27)

        @JvmField
        val STORE_KEY_SECOND = ConfigurationLambda(28)

        @JvmField
        val JSON_CONFIG = ConfigurationLambda(29)
    }

    /**
     * Dispatch on kind. Builder and string kinds return Unit, while 17 to 21 and 26 to 29 return a
     * computed value. Any kind not listed, including 29, takes the else branch and casts the
     * argument to Class, so a wrong argument type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                configurePopUpTo(value as PopUpToBuilder)
                Unit
            }
            1 -> {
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
                // Color 0 is fully transparent ARGB, so whatever lies behind the view shows
                // through the page.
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
            17 -> invoke(value as LayoutInfo)
            18 -> {
                // Restores a saved index from the first list entry
                val list = value as List<*>
                // An empty list throws IndexOutOfBoundsException, and a first entry that is not an
                // Int throws ClassCastException.
                val index = list[0] as Int
                IndexState(index)
            }
            19 -> {
                // The incoming color and the scrim palette entry go through a_2.j, and the result
                // is wrapped in a new ButtonColors instead of changing the argument.
                val color = (value as ButtonColors).value
                val composited = androidx.compose.ui.graphics.a_2.j(Palette.scrim, color)
                ButtonColors(composited)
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
            26 -> invoke(value as LayoutInfo)
            27 -> createSerializer(value as Class<*>)
            // The argument is only cast, so a value that is not a Class still fails. Every call
            // returns a fresh empty map.
            28 -> {
                value as Class<*>
                ConcurrentHashMap<Any, Any>()
            }
            else -> createSerializer(value as Class<*>)
        }
    }

    /**
     * Only kinds 1 and 2 log. Every other kind, including 23 and 24, returns without side effects.
     */
    fun invoke(url: String) {
        when (this.kind) {
            1 -> {
                Logger.log()
                return
            }
            2 -> {
                Logger.log()
                return
            }
            else -> return
        }
    }

    /**
     * Kind 22 sets d, c and h, and every other kind, including 25, sets only c. These flags are
     * only ever set here, never cleared.
     */
    fun invoke(builder: JsonBuilder) {
        when (this.kind) {
            22 -> {
                builder.d = true
                builder.c = true
                builder.h = true
                return
            }
            else -> {
                builder.c = true
                return
            }
        }
    }

    /**
     * Kind 17 returns the viewport size as a float. All other kinds, including 26, return
     * Float.MAX_VALUE.
     */
    fun invoke(layoutInfo: LayoutInfo): Float {
        when (this.kind) {
            17 -> {
                return layoutInfo.viewportSize().toFloat() - 0
            }
            else -> {
                return Float.MAX_VALUE
            }
        }
    }

    /**
     * Both branches build the same type reference and differ only in the third argument to
     * Serializers.typeOf: false for kind 27 and true otherwise.
     */
    fun createSerializer(javaClass: Class<*>): ClassRef {
        when (this.kind) {
            27 -> {
                val type: KTypeRef = TypeRefs.of(javaClass)
                val emptyArguments = UnitValue.INSTANCE
                return Serializers.typeOf(type, emptyArguments, false, emptyArguments)
            }
            else -> {
                val type: KTypeRef = TypeRefs.of(javaClass)
                val emptyArguments = UnitValue.INSTANCE
                return Serializers.typeOf(type, emptyArguments, true, emptyArguments)
            }
        }
    }

    /**
     * Kind 20 logs against the sessions store and every other kind against the settings store.
     * Both return Editor(true) and never rethrow the exception.
     */
    fun handleCorruption(exception: CorruptionException): Editor {
        var processName = ""
        when (this.kind) {
            20 -> {
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                // Process.myProcessName exists from API 33. Older releases try
                // Application.getProcessName and then ProcessUtils, so the message never contains
                // null.
                if (Build.VERSION.SDK_INT >= 33) {
                    processName = Process.myProcessName()
                } else {
                    processName = Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
                }
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), exception)
                return Editor(true)
            }
            else -> {
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                if (Build.VERSION.SDK_INT >= 33) {
                    processName = Process.myProcessName()
                } else {
                    processName = Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), exception)
                return Editor(true)
            }
        }
    }

    /**
     * Kinds 3 and 4 make a nullable string argument and 6 an int argument. All others make a
     * string argument whose nullability is left as the builder already has it.
     */
    fun configureNavArgument(builder: NavArgumentBuilder) {
        val navType = NavTypes.stringType
        when (this.kind) {
            3 -> {
                builder.nullable = true
                builder.type = navType
            }
            4 -> {
                builder.nullable = true
                builder.type = navType
            }
            6 -> {
                builder.type = NavTypes.intType
            }
            else -> {
                builder.type = navType
            }
        }
    }

    /**
     * Only kind 10 sets inclusive to false. The else branch, reached by 16 and any unlisted kind,
     * also sets saveState. No flag is cleared here.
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
                builder.saveState = true
                builder.inclusive = true
            }
        }
    }
}
