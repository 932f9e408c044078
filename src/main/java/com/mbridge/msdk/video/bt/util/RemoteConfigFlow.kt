/*
 * Static helpers with no shared state, gathered in the companion of an abstract class that has no
 * instance members. Small integer codes are turned into fixed names or orientation flags, with an
 * unknown code giving the literal text "null" or, for the orientation checks, an exception. Hash
 * values are combined one step at a time, and fixed pieces of text and numbers are joined in
 * argument order. Logging and null checks are forwarded to their loggers and to Kotlin intrinsics.
 * Flows are collected through wrapping collectors, and one-element provider and handler iterators
 * are built.
 */
package com.mbridge.msdk.video.bt.util

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.mbridge.msdk.foundation.tools.SdkLogger
import app.ads2.RemoteConfigSavedType
import filtering.FilteringCollector
import graphics.PackedColor
import handlers.HandlerService
import app.ads.ui.ComposeHelpers
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import garrenex.ui.AppLogger
import adcount.MappingCollector
import platform.DefaultHandler
import platform.DefaultProvider
import providers.ProviderService
import runtime.ComposerImpl
import app.factory.TextStyle
import tracing.DebugLog
import app.sync.UiMappers

abstract class RemoteConfigFlow {
    companion object {
        @JvmStatic
        fun logWarning(pre: String, v: Int, msg: String) {
            // The last argument becomes the log tag, and pre with v appended becomes the message,
            // so ("count=", 3, "Tag") logs "count=3" under "Tag".
            android.util.Log.w(msg, pre + v)
        }

        @JvmStatic
        fun tokenName(peekToken: Int): String {
            // Only codes 1 to 10 have names; 0, negative or larger codes fall through to the
            // four-letter string "null", not to a Kotlin null.
            when (peekToken) {
                1 -> return "BEGIN_ARRAY"
                2 -> return "END_ARRAY"
                3 -> return "BEGIN_OBJECT"
                4 -> return "END_OBJECT"
                5 -> return "NAME"
                6 -> return "STRING"
                7 -> return "NUMBER"
                8 -> return "BOOLEAN"
                9 -> return "NULL"
                10 -> return "END_DOCUMENT"
            }
            return "null"
        }

        @JvmStatic
        fun crossingName(reason: Int): String {
            // The nested guards map 1 to CROSSED, 2 to NOT_CROSSED and 3 to COLLAPSED; any other
            // value returns the string "null".
            if (reason != 1) {
                if (reason != 2) {
                    if (reason != 3) {
                        return "null"
                    }
                    return "COLLAPSED"
                }
                return "NOT_CROSSED"
            }
            return "CROSSED"
        }

        @JvmStatic
        fun buttonName(button: Int): String {
            // The guards map 1 to Left, 2 to Middle and 3 to Right; any other value, such as 0,
            // returns the string "null".
            if (button != 1) {
                if (button != 2) {
                    if (button != 3) {
                        return "null"
                    }
                    return "Right"
                }
                return "Middle"
            }
            return "Left"
        }

        // Values outside 1..4 throw a NullPointerException.
        @JvmStatic
        fun isAlternate(orientation: Int): Boolean {
            // Returns true for 2 and 4 and false for 1 and 3, so isAlternate(2) is true and
            // isAlternate(3) is false.
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation != 3) {
                        if (orientation == 4) {
                            return true
                        }
                        throw NullPointerException()
                    }
                    return false
                }
                return true
            }
            return false
        }

        // Values outside 1..4 throw a NullPointerException.
        @JvmStatic
        fun isPrimary(orientation: Int): Boolean {
            // Returns true for 3 and 4 and false for 1 and 2, so 4 is the only code that both this
            // check and isAlternate accept.
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation != 3) {
                        if (orientation == 4) {
                            return true
                        }
                        throw NullPointerException()
                    }
                    return true
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun combineHash(key: Int, hash: Int, prime: Int): Int {
            // One step of a running hash: the key's hash is added to the running value and the sum
            // is multiplied by prime, with Int overflow wrapping silently. For key 5, hash 0 and
            // prime 31 the result is (5 + 0) * 31 = 155.
            return (key.hashCode() + hash) * prime
        }

        @JvmStatic
        fun combineHash(key: Long, hash: Int, prime: Int): Int {
            // Same step as the Int overload, but the Long key is hashed by PackedColor.hash rather
            // than by Long.hashCode.
            return (PackedColor.hash(key) + hash) * prime
        }

        @JvmStatic
        fun combineHash(key: TextStyle, hash: Int, prime: Int): Int {
            return (key.hashCode() + hash) * prime
        }

        @JvmStatic
        fun combineHash(key: String, hash: Int, prime: Int): Int {
            return (key.hashCode() + hash) * prime
        }

        @JvmStatic
        fun <T> combineHash(key: List<T>, hash: Int, prime: Int): Int {
            // List.hashCode depends on the elements and their order, so equal lists add the same
            // amount to the running hash.
            return (key.hashCode() + hash) * prime
        }

        @JvmStatic
        fun createViewModel(
            viewModelStoreOwner: ViewModelStoreOwner,
            c: ComposerImpl,
            key: Int,
            clazz: Class<out ViewModel>,
            dependentHandle: ViewModelStoreOwner,
            c1: ComposerImpl,
            f1: Boolean,
            f2: Boolean
        ): ViewModel {
            // The factory is built from the owner and composer c before the group opens. The view
            // model is then created between c.startGroup(key) and the endGroup calls, so its
            // creation falls inside that keyed group. After the single startGroup, endGroup is
            // called twice, first with f1 and then with f2.
            val hiltViewModelFactory = ComposeHelpers.createHiltViewModelFactory(viewModelStoreOwner, c)
            c.startGroup(key)
            val viewModel = UiMappers.createComposeViewModel(clazz, dependentHandle, hiltViewModelFactory, c1)
            c.endGroup(f1)
            c.endGroup(f2)
            return viewModel
        }

        @JvmStatic
        suspend fun collectMapped(collector: FlowCollector<Any?>, mode: Int, flow: Flow<Any?>) {
            // Suspends until the flow finishes, and each emission is passed through a
            // MappingCollector that wraps the caller's collector with mode.
            flow.collect(MappingCollector(collector, mode))
        }

        @JvmStatic
        fun buildWithCapacity(capacity: Int, content: String, expression: String): String {
            // The capacity only presizes the buffer, so the result is exactly content. The
            // expression text is the message used by the not-null check.
            val result = StringBuilder(capacity).append(content).toString()
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun appendInt(begin: String, end: Int): String {
            // The Int is appended in decimal, so ("id", 7) gives "id7".
            return (begin + end)
        }

        @JvmStatic
        fun joinParts(
            openingBrace: String,
            openingBraceBegin: Int,
            colon: String,
            colonBegin: Int,
            tail: String
        ): String {
            // The pieces are joined in argument order with nothing added, so ("{", 1, ":", 2, "}")
            // gives "{1:2}".
            return openingBrace + openingBraceBegin + colon + colonBegin + tail
        }

        @JvmStatic
        fun concat2(begin: String, end: String): String {
            return begin + end
        }

        @JvmStatic
        fun logAndName(tag: String, caller: String, type: RemoteConfigSavedType): String {
            // Logs tag and caller joined together, then returns the enum constant's declared name.
            AppLogger.log(tag + caller)
            return type.name
        }

        @JvmStatic
        fun concat4(
            newspaperUrl: String,
            navigationUrl: String,
            separator: String,
            savedUrl: String
        ): String {
            // The four strings are joined in order, and no separator is added beyond the one
            // passed in.
            return newspaperUrl + navigationUrl + separator + savedUrl
        }

        @JvmStatic
        fun concat5(
            term: String,
            signposts: String,
            slash: String,
            country: String,
            extremely: String
        ): String {
            // The five strings are joined in order with nothing inserted between them.
            return term + signposts + slash + country + extremely
        }

        @JvmStatic
        fun loadProviders(): MutableIterator<*> {
            // The iterator yields one newly constructed DefaultProvider. Any Throwable raised
            // while building it is rethrown as a ServiceConfigurationError that keeps the original
            // as its cause.
            return try {
                Arrays.asList<ProviderService>(DefaultProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun setStyleSpan(
            begin: Int,
            text: SpannableStringBuilder,
            end: Int,
            i: Int,
            flag: Int
        ) {
            // StyleSpan takes begin as its style; end and i are the span's start and end offsets
            // in text, and flag is the Spanned flag set. The builder is changed in place.
            text.setSpan(StyleSpan(begin), end, i, flag)
        }

        @JvmStatic
        fun logFormatted(level: String, v: Int, message: String) {
            // The message goes first to DebugLog.write, and the level with v appended goes second.
            DebugLog.write(message, level + v)
        }

        @JvmStatic
        fun logMessage(level: String, message: String) {
            AppLogger.log(level + message)
        }

        @JvmStatic
        fun validateArgs(
            rateScale: String?,
            msg: String,
            str: String?,
            msg2: String,
            boolean: String?,
            caller: String
        ) {
            // Each nullable value is checked against the name that follows it. The first null
            // throws an exception naming that parameter, and any later checks are not reached.
            Intrinsics.checkNotNullParameter(rateScale, msg)
            Intrinsics.checkNotNullParameter(str, msg2)
            Intrinsics.checkNotNullParameter(boolean, caller)
        }

        @JvmStatic
        fun addPair(key: String, type: String, args: ArrayList<Pair<String, String>>) {
            // Appends to the caller's list; duplicate key and type pairs are kept.
            args.add(Pair(key, type))
        }

        @JvmStatic
        fun logException(level: String, exception: Throwable, message: String) {
            // The exception is concatenated as text, so only its string form (class and message)
            // reaches the log, not its stack trace.
            SdkLogger.error(message, level + exception)
        }

        @JvmStatic
        fun appendAndLog(exception: Throwable, msg: StringBuilder, messageappender: String) {
            // The caller's builder is changed in place; a null exception message is appended as
            // the text "null" before the whole buffer is logged.
            msg.append(exception.message)
            SdkLogger.debug(messageappender, msg.toString())
        }

        @JvmStatic
        suspend fun collectFiltered(collector: FlowCollector<Any?>, mode: Int, flow: Flow<Any?>) {
            // Works like collectMapped, except that each emission passes through a
            // FilteringCollector built from collector and mode.
            flow.collect(FilteringCollector(collector, mode))
        }

        @JvmStatic
        fun loadHandlers(): MutableIterator<*> {
            return try {
                // Works like loadProviders, with a single DefaultHandler instead of a provider.
                Arrays.asList<HandlerService>(DefaultHandler()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }
    }
}
