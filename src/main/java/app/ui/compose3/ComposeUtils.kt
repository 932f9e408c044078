/*
 * Groups stateless static helpers used next to Compose UI code: wrappers that collect a Flow
 * through a per-call collector object, integer-to-name lookups, seeded hash steps and small
 * StringBuilder assemblers. No helper keeps state between calls. Each call builds what it needs
 * from its arguments, then either returns it or writes into a builder the caller passed in. The
 * collect helpers suspend until the source flow completes or fails, and each hands the same
 * collector and index to a different wrapper type. The builder-taking helpers change the caller's
 * builder, so the order of calls fixes the order of the text.
 */
package app.ui.compose3

import ads.manager.SwitchingMapper
import app.base.ServiceDefinition
import app.base.ServiceProvider
import app.caching.CachedProviders
import app.base.AppComponent
import app.component.ComponentProvider
import app.composable.ComposableBlock
import app.config.FlagStore
import app.density.DensityChangeMapper
import app.flow7.FlowEmitter
import app.graphics.ColorText
import app.interaction.InteractionHolder
import app.output.LogOutput
import app.provide.ScopedProvider
import javax.inject.Provider as InstanceProvider
import app.setup.ProviderSetup
import app.sync5.MappingCollector2
import app.sync5.ValueMapper
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ComposeUtils {

    /**
     * Wraps collector and index in a MappingCollector2 and collects flow through it; the call
     * suspends until flow finishes, and an exception from the flow or the wrapper reaches the
     * caller.
     */
    @JvmStatic
    suspend fun collectMapped(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(MappingCollector2(collector, index))

    /**
     * Maps 1..5 to a name, so 3 gives "LayingOut". Any other value, including 0, returns the
     * four-letter text "null", not a null reference.
     */
    @JvmStatic
    fun layoutStateName(state: Int): String {
        if (state == 1) {
            return "Measuring"
        }
        if (state == 2) {
            return "LookaheadMeasuring"
        }
        if (state == 3) {
            return "LayingOut"
        }
        if (state == 4) {
            return "LookaheadLayingOut"
        }
        if (state == 5) {
            return "Idle"
        }
        return "null"
    }

    /**
     * Follows the same pattern over 1..8: 6 gives "TOP" and 8 gives "BASELINE", and values outside
     * that range give the string "null".
     */
    @JvmStatic
    fun anchorTypeName(type: Int): String {
        if (type == 1) {
            return "UNKNOWN"
        }
        if (type == 2) {
            return "HORIZONTAL_DIMENSION"
        }
        if (type == 3) {
            return "VERTICAL_DIMENSION"
        }
        if (type == 4) {
            return "LEFT"
        }
        if (type == 5) {
            return "RIGHT"
        }
        if (type == 6) {
            return "TOP"
        }
        if (type == 7) {
            return "BOTTOM"
        }
        if (type == 8) {
            return "BASELINE"
        }
        return "null"
    }

    /** Returns the value when it is one of 1..4, otherwise throws. */
    @JvmStatic
    fun requireKnownValue(value: Int): Int {
        if (value == 1) {
            return 1
        }
        if (value == 2) {
            return 2
        }
        if (value == 3) {
            return 3
        }
        // The last test is inverted so that 4 falls through to the return below; a value such as 0
        // or 5 ends in NullPointerException.
        if (value != 4) {
            throw NullPointerException()
        }
        return 4
    }

    /**
     * Accepts only 1 ("BASE") and 2 ("REALTIME"). Unlike the name lookups above, any other value
     * throws NullPointerException instead of returning a fallback name.
     */
    @JvmStatic
    fun timeBaseName(value: Int): String {
        if (value == 1) {
            return "BASE"
        }
        if (value != 2) {
            throw NullPointerException()
        }
        return "REALTIME"
    }

    /**
     * Performs one seeded combine step: the value's hashCode plus seed, times multiplier, with Int
     * overflow wrapping silently. For example, hashFloat(0f, 1, 31) gives (0 + 1) * 31 = 31.
     */
    @JvmStatic
    fun hashFloat(value: Float, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so small non-negative values hash to
     * themselves: hashLong(5L, 1, 31) is (5 + 1) * 31 = 186.
     */
    @JvmStatic
    fun hashLong(value: Long, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(true, 0, 31) is 38161.
     */
    @JvmStatic
    fun hashBoolean(value: Boolean, seed: Int, multiplier: Int): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * Has the same shape as collectMapped, with FlowEmitter as the wrapper.
     */
    @JvmStatic
    suspend fun collectEmitted(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(FlowEmitter(collector, index))

    /**
     * Builds a fresh string without touching any shared builder: concat("size=", 3, "x", 4)
     * returns "size=3x4".
     */
    @JvmStatic
    fun concat(prefix: String, first: Int, separator: String, second: Int): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    @JvmStatic
    fun joinWithChar(prefix: String, text: String, suffix: Char): String =
        StringBuilder(prefix).append(text).append(suffix).toString()

    /**
     * Appends to the caller's builder and returns its whole content, not just the new part. With a
     * builder holding "t=", value 42 and suffix 's', the result is "t=42s", and the builder keeps
     * that text.
     */
    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The map goes in through its toString, so the text format depends on the map implementation.
     * As in appendLongAndChar, the builder is changed and its full text is returned.
     */
    @JvmStatic
    fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, suffix: Char): String {
        builder.append(map)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun newBuilderOfTwo(first: String, second: String): StringBuilder =
        StringBuilder().append(first).append(second)

    /**
     * configure runs on the new ScopedProvider before it is returned, so the caller only receives
     * the instance after setup has run; if configure throws, nothing is returned.
     */
    @JvmStatic
    fun newScopedProvider(provider: ServiceProvider, setup: ProviderSetup): ScopedProvider {
        val scoped = ScopedProvider(provider)
        setup.configure(scoped)
        return scoped
    }

    /**
     * The p_2.m call receives the definition and what l0_2.a yields for type; the returned
     * qualifier is built from name alone.
     */
    @JvmStatic
    fun namedQualifier(type: Class<*>, definition: ServiceDefinition, name: String): NamedQualifier {
        kotlin.jvm.internal.p_2.m(definition, kotlin.jvm.internal.l0_2.a(type))
        return NamedQualifier(name)
    }

    /**
     * The holder is passed to composer.g0 before it is returned, so the composer and the caller
     * share the same instance.
     */
    @JvmStatic
    fun newInteractionHolder(composer: o0.o_2): InteractionHolder {
        val holder = InteractionHolder()
        composer.g0(holder)
        return holder
    }

    /**
     * The ComponentProvider pairs component with id, and CachedProviders.of decides which provider
     * the caller receives.
     */
    @JvmStatic
    fun cachedProvider(component: AppComponent, id: Int): InstanceProvider<*> =
        CachedProviders.of(ComponentProvider(component, id))

    /**
     * Runs block with scope, composer and changed as given, then calls composer.U with key. U is
     * reached only if the block returns normally.
     */
    @JvmStatic
    fun invokeAndEnd(changed: Int, block: ComposableBlock, scope: o0.e2_2, composer: o0.o_2, key: Int) {
        block.invoke(scope, composer, changed)
        composer.U(key)
    }

    /**
     * The cast to Any? selects StringBuilder.append(Object), so a null description is written as
     * the text "null" before suffix.
     */
    @JvmStatic
    fun appendColor(value: Long, builder: StringBuilder, suffix: String) {
        builder.append(ColorText.describe(value) as Any?)
        builder.append(suffix)
    }

    /**
     * tag goes first to LogOutput.write, and the message is prefix followed by text, so prefix
     * "id=" and text "7" log "id=7".
     */
    @JvmStatic
    fun logJoined(prefix: String, text: String, tag: String) {
        LogOutput.write(tag, StringBuilder(prefix).append(text).toString())
    }

    /**
     * Writes start, separator, end and suffix in that order and returns nothing, so the caller
     * reads the builder afterwards: appendRange(b, 2, "..", 5, ")") adds "2..5)".
     */
    @JvmStatic
    fun appendRange(builder: StringBuilder, start: Int, separator: String, end: Int, suffix: String) {
        builder.append(start)
        builder.append(separator)
        builder.append(end)
        builder.append(suffix)
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * checkNotNullExpressionValue throws NullPointerException with a message naming expression
     * when getFlag yields null, so a missing flag fails here with that text.
     */
    @JvmStatic
    fun readFlag(store: FlagStore, index: Int, expression: String): Boolean {
        val value = store.getFlag(index)
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }

    /**
     * collectSwitching, collectDensity and collectValues follow collectMapped and differ only in
     * the wrapper: SwitchingMapper, DensityChangeMapper and ValueMapper.
     */
    @JvmStatic
    suspend fun collectSwitching(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(SwitchingMapper(collector, index))

    @JvmStatic
    suspend fun collectDensity(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(DensityChangeMapper(collector, index))

    @JvmStatic
    suspend fun collectValues(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) =
        flow.collect(ValueMapper(collector, index))
}
