/*
 * Gathers standalone helpers: a lazily composed scrollable grid, a hit test against a node's
 * bounds, index and range checks, a hashed-array lookup, media parsing (MP4 sniffing, AAC config
 * decoding, caption extraction from SEI payloads), text-unit conversion, span helpers and
 * navigation setup. The media parsers read from the buffer or bit array passed in and move its
 * position forward, so callers must hand them data positioned at the start of the structure.
 * parseSeiMessages passes matching payloads to parseCeaUserData. parseAudioSpecificConfig calls
 * parseAacSampleRate, and both read the lookup tables declared near the top. The two
 * fragment-container functions register under the same route string.
 */
package app.flow.collect2

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.platform.p1_2
import androidx.emoji2.text.u_2
import animation.ComposeUtils
import animation.DecayFactory
import backing.BackingConfig
import backing.BackingHolder
import bytes.AudioConfig
import bytes.ParsableBytes
import bytes.WarningLog
import collection.HashedArray
import app.ui.themes.StringFormatter
import composer.ComposerCompanion
import app.ui.compose5.ComposeUtilsKt
import extractor.PeekableInput
import extractor.SampleOutput
import foundation.ClipSupport
import foundation.StateLambda
import geometry.OffsetUtils
import app.ui.lambdas.ComposeOrientation
import app.ui.lambdas.ComposeSurfaceShape
import gestures.DecayFling
import graphics.ButtonColors
import grid.AdCounters
import grid.GridBeyondBoundsState
import grid.GridCells
import grid.GridItemProviderHolder
import grid.GridMeasurePolicy
import grid.GridRestart
import grid.GridSemanticState
import java.io.IOException
import java.util.Arrays
import java.util.ConcurrentModificationException
import lambdas.ComposableBody
import layout.ComposeDragState
import layout.FixedPadding
import layout.HorizontalSpacing
import layout.VerticalSpacing
import lazy.LazyLayoutSupport
import logging.LoggerHolder
import logging.RemoteConfigSync
import math.MathUtils
import media.MalformedMediaException
import ads.state.ParsableBitArray
import modifier.ComposeModifier
import modifier.ModifierCompanion
import modifier.ModifierNode
import nav.DestinationBuilder
import nav.GraphBuilder
import nav.OptionsDsl
import nav.Original
import navactions.ScreenAction
import navcompose.NavComposables
import node.AttachableNode
import app.sync5.TypeAndLayoutUtils
import placeholders.FirstPlaceholder
import placeholders.SecondPlaceholder
import providers.ItemProviderSource
import settings.SettingsNavigator
import runtime.ComposeEmptyKey
import runtime.ComposeProducerState
import runtime.ComposerApi
import runtime.ComposerImpl
import scopes.ScopeFactory
import feature.debug.ui.DebugPanelNavigator
import shared.ActionCallback
import shared.BackClickCallback
import shared.OverscrollSupport
import shared.UrlCallback
import states.StateFactory
import app.lambda.StateValueSupplier
import unit.DensityScale
import unit.Direction
import unit.IntSizeUtils
import unit.TextUnitTypes
import unit.TextUnitUtils

// Compatible ftyp brands.
@JvmField
val knownBoxTypes = intArrayOf(1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686)

const val DEFAULT_FLAGS = 0

@JvmField
val stateRegistered = u_2("STATE_REG", 6)

@JvmField
val stateCompleted = u_2("STATE_COMPLETED", 6)

@JvmField
val stateCancelled = u_2("STATE_CANCELLED", 6)

@JvmField
val noResult = u_2("NO_RESULT", 6)

@JvmField
val paramClause0 = u_2("PARAM_CLAUSE_0", 6)

/**
 * Indexed by the 4-bit sampling frequency index in parseAacSampleRate; its 13 entries cover
 * indices 0 to 12 only, so 13 and 14 are rejected before the lookup, e.g. index 3 gives 48000.
 */
@JvmField
val samplingFrequencies = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

/**
 * Read by parseAudioSpecificConfig with the 4-bit channel field as index, so its 16 entries cover
 * every possible value; a -1 entry makes the parse fail, e.g. 2 maps to 2, 7 to 8 and 11 to 7.
 */
@JvmField
val sampleRateIndexMap = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

@JvmField
val placeholderFirst = FirstPlaceholder()

@JvmField
val placeholderSecond = SecondPlaceholder()

// Lays out a lazily composed, scrollable grid. `changed`, `changed1` and `defaults` carry the
// composer's change and default-argument bitmasks.
fun _layoutScrollableContent(
    modifier: ComposeModifier,
    innerPaddings: AdCounters,
    state: GridCells,
    fadingEdgeColor: ComposeDragState,
    fadingEdgeVisible: Boolean,
    succeed: Boolean,
    shape: ComposeSurfaceShape,
    isLoading: Boolean,
    color: VerticalSpacing,
    bannerBorderStroke: HorizontalSpacing,
    content: (Any?) -> Unit,
    composer: ComposerApi,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    // This group key must pair with endRestartGroup at the end, and every startReplaceableGroup
    // below needs a matching end(false) in the same nesting order, or the slot table reads values
    // back from the wrong groups.
    composerImpl.startRestartGroup(-649686062)
    // Each parameter owns a 3-bit slot in dirty, and bit N of defaults says whether parameter N
    // took its default; a defaulted slot is forced to the unchanged-and-static pattern.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // A zero slot means the caller gave no change information, so the composer compares the
        // value itself: 4 marks it changed and 2 marks it the same.
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // Second slot, shifted by 3 bits: e.g. a changed innerPaddings adds 32 (0x20) and an
        // unchanged one adds 16 (0x10).
        dirty = dirty or if (composerImpl.changed(innerPaddings)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(state)) 256 else 128
    }
    val paddingDefault = defaults and 8
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(fadingEdgeColor)) 2048 else 1024
    }
    val reverseDefault = defaults and 0x10
    if (reverseDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(fadingEdgeVisible)) 16384 else 8192
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(succeed)) 131072 else 65536
    }
    var flingBehavior = shape
    // The fling slot is never forced to the static pattern; when its default bit 0x40 is set it is
    // recorded as unchanged (524288), because the default is built below and remembered.
    if ((0x380000 and changed) == 0) {
        val flingBits: Int
        if ((defaults and 0x40) == 0) {
            flingBits = if (composerImpl.changed(shape)) 1048576 else 524288
        } else {
            flingBits = 524288
        }
        dirty = dirty or flingBits
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(isLoading)) 8388608 else 4194304
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(color)) 67108864 else 33554432
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changed(bannerBorderStroke)) 536870912 else 268435456
    }
    // The content lambda gets its own mask, changed1, and is compared by instance rather than by
    // equality.
    val dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composerImpl.changedInstance(content)) 4 else 2)
    } else {
        changed1
    }
    val resolvedModifier: ComposeModifier
    val resolvedPadding: ComposeDragState
    var reverse = fadingEdgeVisible
    // Skipping is allowed only when every slot in both masks reports unchanged and the composer
    // allows it; the caller's modifier and padding are then kept for the restart block.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedPadding = fadingEdgeColor
    } else {
        composerImpl.startDefaults()
        val empty = ComposerCompanion.empty
        // Bit 0 of changed means defaults were already resolved by an earlier pass; unless they
        // are invalid, the passed values are kept and defaults are not recomputed.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedPadding = fadingEdgeColor
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) ModifierCompanion.instance else modifier
            if (paddingDefault != 0) {
                val zero = 0f
                // A defaulted padding is all zeros on every side.
                resolvedPadding = FixedPadding(zero, zero, zero, zero)
            } else {
                resolvedPadding = fadingEdgeColor
            }
            if (reverseDefault != 0) {
                reverse = false
            }
            if ((defaults and 0x40) != 0) {
                composerImpl.startReplaceableGroup(1107739818)
                // The default fling behaviour is remembered and rebuilt only when the decay object
                // from rememberDecay stops comparing equal, so recomposition reuses one
                // DecayFling.
                val decay = DecayFactory.rememberDecay(composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val decayChanged = composerImpl.changed(decay)
                var remembered = composerImpl.rememberedValue()
                if (decayChanged || remembered === empty) {
                    remembered = DecayFling(decay)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                flingBehavior = remembered as DecayFling
                composerImpl.end(false)
            }
        }
        composerImpl.endDefaults()
        val overscroll = OverscrollSupport.rememberOverscroll(composerImpl)
        composerImpl.startReplaceableGroup(-1898306282)
        // Keeping content in an updated state lets the remembered provider below read the newest
        // lambda without being rebuilt; only a change of innerPaddings recreates it.
        val latestContent = StateFactory.rememberUpdated(content, composerImpl)
        composerImpl.startReplaceableGroup(1157296644)
        val stateChanged = composerImpl.changed(innerPaddings)
        var providerValue = composerImpl.rememberedValue()
        // Both derived states use ComposeEmptyKey.policy; the provider state combines the content
        // state with innerPaddings, and GridItemProviderHolder wraps the result.
        if (stateChanged || providerValue === empty) {
            val policy = ComposeEmptyKey.policy
            val contentState = StateFactory.derived(policy, StateValueSupplier(latestContent, 1))
            val providerState = StateFactory.derived(policy, StateLambda(1, contentState, innerPaddings))
            providerValue = GridItemProviderHolder(providerState)
            composerImpl.updateRememberedValue(providerValue)
        }
        composerImpl.end(false)
        val itemProvider = providerValue as ItemProviderSource
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-1247008005)
        val reverseKey: Any = reverse
        composerImpl.startReplaceableGroup(511388516)
        val stateChangedForSemantics = composerImpl.changed(innerPaddings)
        val semanticsChanged = composerImpl.changed(reverseKey) or stateChangedForSemantics
        var semanticValue = composerImpl.rememberedValue()
        // Semantics state is rebuilt when innerPaddings or the reverse flag changes; the change
        // checks run before the remembered value is read, so both keys are compared on every pass.
        if (semanticsChanged || semanticValue === empty) {
            semanticValue = GridSemanticState(innerPaddings)
            composerImpl.updateRememberedValue(semanticValue)
        }
        composerImpl.end(false)
        val semanticState = semanticValue as GridSemanticState
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(773894976)
        composerImpl.startReplaceableGroup(-492369756)
        val scopeValue = composerImpl.rememberedValue()
        // The coroutine scope is created on the first composition and then taken from the slot;
        // GridMeasurePolicy receives it below.
        val scopeHolder = if (scopeValue === empty) {
            ScopeFactory.create(ComposeUtilsKt.createCompositionContext(kotlin.coroutines.j_2.a, composerImpl), composerImpl)
        } else {
            scopeValue
        }
        composerImpl.end(false)
        val coroutineScope = (scopeHolder as ComposeProducerState).scope
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2068958445)
        // The measure policy is rebuilt when any of these seven values changes; each changed call
        // runs whatever earlier results were, so all seven keys are compared on every pass.
        val keys = arrayOfNulls<Any>(7)
        keys[0] = innerPaddings
        keys[1] = state
        keys[2] = resolvedPadding
        keys[3] = reverse
        keys[4] = succeed
        keys[5] = bannerBorderStroke
        keys[6] = color
        composerImpl.startReplaceableGroup(-568225417)
        var keysChanged = false
        for (index in 0 until 7) {
            keysChanged = keysChanged or composerImpl.changed(keys[index])
        }
        var policyValue = composerImpl.rememberedValue()
        if (keysChanged || policyValue === empty) {
            val newPolicy = GridMeasurePolicy(succeed, resolvedPadding, reverse, itemProvider, state, innerPaddings, color, bannerBorderStroke, coroutineScope)
            composerImpl.updateRememberedValue(newPolicy)
            policyValue = newPolicy
        }
        composerImpl.end(false)
        val measurePolicy = policyValue as Function2<*, *, *>
        composerImpl.end(false)
        // Written on every pass that does not skip, so innerPaddings always reflects the
        // orientation chosen here before layout runs.
        innerPaddings.isVertical = succeed
        val vertical = ComposeOrientation.Vertical
        val orientation = if (succeed) vertical else ComposeOrientation.Horizontal
        val clipped = ClipSupport.clip(
            LazyLayoutSupport.lazyLayoutSemantics(
                resolvedModifier.then(innerPaddings.remeasurementModifier).then(innerPaddings.awaitLayoutModifier),
                itemProvider, semanticState, orientation, isLoading, reverse, composerImpl
            ),
            orientation
        )
        composerImpl.startReplaceableGroup(2004349821)
        composerImpl.startReplaceableGroup(1157296644)
        val stateChangedForBounds = composerImpl.changed(innerPaddings)
        var boundsValue = composerImpl.rememberedValue()
        if (stateChangedForBounds || boundsValue === empty) {
            boundsValue = GridBeyondBoundsState(innerPaddings)
            composerImpl.updateRememberedValue(boundsValue)
        }
        composerImpl.end(false)
        val beyondBoundsState = boundsValue as GridBeyondBoundsState
        composerImpl.end(false)
        val pinnedItems = innerPaddings.pinnedItems
        val localLayoutDirection = p1_2.k
        val withBounds = LazyLayoutSupport.beyondBoundsModifier(
            clipped, beyondBoundsState, pinnedItems, reverse,
            composerImpl.consume(localLayoutDirection) as Direction, orientation, isLoading, composerImpl
        ).then(overscroll.effectModifier())
        val layoutDirection = composerImpl.consume(localLayoutDirection) as Direction
        // Horizontal scrolling in a right-to-left layout flips the direction passed to the scroll
        // modifier: with reverse false it gets true normally and false under Rtl; vertical grids
        // ignore layout direction.
        val notReversed = !reverse
        LazyLayoutSupport.lazyLayout(
            itemProvider,
            androidx.compose.foundation.gestures.a_2.c(
                withBounds, innerPaddings, orientation, overscroll, isLoading,
                if (layoutDirection == Direction.Rtl && orientation != vertical) !notReversed else notReversed,
                flingBehavior, innerPaddings.interactionSource
            ),
            innerPaddings.prefetchState, measurePolicy, composerImpl, 0, 0
        )
    }
    val restartScope = composerImpl.endRestartGroup()
    // A non-null scope keeps a block that reruns this function with the resolved values and the
    // original masks, so a later recomposition starts from the same arguments.
    if (restartScope != null) {
        restartScope.updateBlock = GridRestart(resolvedModifier, innerPaddings, state, resolvedPadding, reverse, succeed, flingBehavior, isLoading, color, bannerBorderStroke, content, changed, changed1, defaults)
    }
}

/**
 * Returns false when the node is detached or its inner coordinator is not attached; otherwise it
 * tests the offset against the coordinator's measured box, inclusive on all four edges.
 */
fun isPointInsideSelection(layoutCoordinates: AttachableNode, offset: Long): Boolean {
    val positioned = (layoutCoordinates as ModifierNode).node.isAttached
    var inside = false
    if (positioned) {
        val bounds = TypeAndLayoutUtils.requireLayoutNode(layoutCoordinates).nodes.innerCoordinator
        if (bounds.isAttached()) {
            val size = bounds.measuredSize
            val heightPx = IntSizeUtils.height(size)
            val topLeft = androidx.compose.ui.layout.a_2.m(bounds)
            val minX = OffsetUtils.getX(topLeft)
            val minY = OffsetUtils.getY(topLeft)
            val maxY = heightPx + minY
            val touchX = OffsetUtils.getX(offset)
            // Width is the upper 32 bits of the packed measured size; e.g. a box at x 10 with
            // width 100 accepts x values from 10 to 110.
            if (minX <= touchX && touchX <= (size shr 32).toInt() + minX) {
                val touchY = OffsetUtils.getY(offset)
                if (minY <= touchY && touchY <= maxY) {
                    inside = true
                }
            }
        }
    }
    return inside
}

/**
 * Replaces both arrays with fresh ones of the same capacity, dropping any previous contents; the
 * map's size is not touched here.
 */
fun allocateBackingArrays(map: HashedArray, capacity: Int) {
    map.hashes = IntArray(capacity)
    map.values = arrayOfNulls<Any>(capacity)
}

/**
 * Valid element indices run from 0 to size - 1; e.g. with size 3, index 3 throws.
 */
fun checkElementIndex(i: Int, size: Int) {
    if (i < 0 || i >= size) {
        throw IndexOutOfBoundsException(ComposeUtils.concat("index: ", i, ", size: ", size))
    }
}

/**
 * Position indices may equal size, so an insert point just past the last element passes; e.g. with
 * size 3, index 3 is allowed and 4 throws.
 */
fun checkPositionIndex(i: Int, size: Int) {
    if (i < 0 || i > size) {
        throw IndexOutOfBoundsException(ComposeUtils.concat("index: ", i, ", size: ", size))
    }
}

/**
 * Bounds are checked before order, so a range that is both out of bounds and reversed reports
 * IndexOutOfBoundsException; an empty range with fromIndex equal to toIndex passes.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(StringFormatter.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString())
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(ComposeUtils.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
    }
}

/**
 * Walks a buffer of SEI messages, forwarding qualifying caption payloads to each output; it stops
 * once one byte or fewer remains, and each message ends at its declared length whatever the parser
 * read.
 */
fun parseSeiMessages(timeUs: Long, seiBuffer: ParsableBytes, outputs: Array<SampleOutput>) {
    while (true) {
        if (seiBuffer.limit - seiBuffer.position <= 1) {
            return
        }
        var size = 0
        // Each header value is the sum of its bytes while a byte equals 255, so bytes 255, 255, 10
        // give 520; running out of data sets -1.
        do {
            if (seiBuffer.limit - seiBuffer.position == 0) {
                size = -1
                break
            }
            val byte = seiBuffer.readUnsignedByte()
            size += byte
        } while (byte == 255)
        // The second accumulated value, held in type, is the payload length that sets
        // nextPosition; the first, held in size, selects the payload kind.
        var type = 0
        do {
            if (seiBuffer.limit - seiBuffer.position == 0) {
                type = -1
                break
            }
            val byte = seiBuffer.readUnsignedByte()
            type += byte
        } while (byte == 255)

        val position = seiBuffer.position
        var nextPosition = position + type
        // A missing or overlong length is malformed: a warning is logged and the position jumps to
        // the limit, which ends the loop on the next pass.
        if (type != -1 && type <= seiBuffer.limit - position) {
            // Only kind 4 payloads of at least 8 bytes are inspected; others are skipped by
            // length.
            if (size == 4 && type >= 8) {
                val countryCode = seiBuffer.readUnsignedByte()
                val providerCode = seiBuffer.readUnsignedShort()
                var userIdentifier = 0
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt()
                }
                val userDataTypeCode = seiBuffer.readUnsignedByte()
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1)
                }
                // A payload counts only when the country code, provider code and user data type
                // all match these values; provider 49 must also carry the matching user
                // identifier, while provider 47 skips one byte after the type code.
                var hasCaptionService = countryCode == 0xB5 &&
                    (providerCode == 49 || providerCode == 47) &&
                    userDataTypeCode == 3
                if (providerCode == 49) {
                    hasCaptionService = hasCaptionService and
                        (userIdentifier == 1195456820)
                }
                if (hasCaptionService) {
                    parseCeaUserData(timeUs, seiBuffer, outputs)
                }
            }
        } else {
            WarningLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            nextPosition = seiBuffer.limit
        }
        // Setting the position from the declared length keeps messages aligned even when the
        // caption parser read less or more.
        seiBuffer.setPosition(nextPosition)
    }
}

/**
 * The first byte gates the payload: without bit 64 nothing is written. Its low five bits count
 * 3-byte entries, e.g. a first byte of 69 gives 5 entries and 15 bytes.
 */
fun parseCeaUserData(timeUs: Long, data: ParsableBytes, outputs: Array<SampleOutput>) {
    val byte = data.readUnsignedByte()
    if ((byte and 64) == 0) {
        return
    }
    data.skipBytes(1)
    val sampleCount = (byte and 31) * 3
    val pos = data.position
    // The position is reset before each output, so every output receives the same bytes; the
    // buffer is left after the last output's read.
    for (output in outputs) {
        data.setPosition(pos)
        output.sampleData(sampleCount, data)
        // No sample metadata is written when timeUs equals this sentinel; otherwise each output
        // gets one sample of sampleCount bytes at offset 0 with flags 1.
        if (timeUs != -9223372036854775807L) {
            output.sampleMetadata(timeUs, 1, sampleCount, 0, null)
        }
    }
}

/**
 * Throws IllegalStateException carrying the resource ID in its message when no drawable is
 * returned for it.
 */
fun _getDrawableOrThrow(resId: Int, context: Context): Drawable {
    val drawable = SettingsNavigator.getDrawable(context, resId)
    checkNotNull(drawable) { com.mbridge.msdk.video.bt.a.e_2.k("Invalid resource ID: ", resId) }
    return drawable
}

/**
 * Reads a 4-bit index: 15 means an explicit 24-bit rate follows, 13 and 14 are rejected, and any
 * other index looks up the table, e.g. 4 gives 44100.
 */
@Throws(MalformedMediaException::class)
fun parseAacSampleRate(data: ParsableBitArray): Int {
    val index = data.readBits(4)
    return if (index == 15) {
        if (data.bitsLeft() < 24) {
            throw MalformedMediaException.malformed("AAC header insufficient data", null)
        }
        data.readBits(24)
    } else if (index >= 13) {
        throw MalformedMediaException.malformed("AAC header wrong Sampling Frequency Index", null)
    } else {
        samplingFrequencies[index]
    }
}

/**
 * Finds obj among entries whose hash equals hash; entries must be sorted by hash so equal hashes
 * sit next to each other. A negative result means no match.
 */
fun findIndexOfValue(map: HashedArray, obj: Any?, hash: Int): Int {
    val capacity = map.size
    if (capacity == 0) {
        return -1
    }
    var index: Int
    try {
        // An index beyond the hash array shows the arrays and size disagree, which is reported as
        // concurrent modification.
        index = DebugPanelNavigator.binarySearch(map.size, hash, map.hashes)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative search result means the hash is absent and is returned unchanged.
    if (index < 0) {
        return index
    }
    if (obj == map.values[index]) {
        return index
    }
    // The hash may repeat, so the run of equal hashes is scanned forward and then backward from
    // the hit.
    var end = index + 1
    while (end < capacity && map.hashes[end] == hash) {
        if (obj == map.values[end]) {
            return end
        }
        end++
    }
    index--
    while (index >= 0 && map.hashes[index] == hash) {
        if (obj == map.values[index]) {
            return index
        }
        index--
    }
    // With no equal value, returns the bitwise inverse of the slot after the run of equal hashes;
    // e.g. hashes [5, 7, 7, 9] searching 7 gives end 3 and returns -4, an insert position for a
    // new entry with that hash.
    return end.inv()
}

/**
 * Runs the DSL block on a fresh OptionsDsl, copies its pop-up settings onto the builder, and
 * builds the result from the builder's animations and pop-up target.
 */
fun navOptions(optionsBuilder: OptionsDsl.() -> Unit): Original {
    val options = OptionsDsl()
    optionsBuilder.invoke(options)
    val x = options.launchSingleTop
    val size = options.builder
    val y = options.restoreState
    val navAction = options.popUpToRoute
    // A pop-up route wins over an id: the id is set to -1 when a route is given, and the route is
    // cleared otherwise, so only one target is ever set.
    if (navAction != null) {
        size.popUpToRoute = navAction
        size.popUpToId = -1
        size.popUpToInclusive = options.inclusive
        size.popUpToSaveState = options.saveState
    } else {
        size.popUpToId = options.popUpToId
        size.popUpToRoute = null
        size.popUpToInclusive = options.inclusive
        size.popUpToSaveState = options.saveState
    }
    val enterAnim = size.popUpToRoute
    return if (enterAnim != null) {
        Original(x, y, enterAnim, size.popUpToInclusive, size.popUpToSaveState, size.enterAnim, size.exitAnim, size.popEnterAnim, size.popExitAnim)
    } else {
        Original(x, y, size.popUpToId, size.popUpToInclusive, size.popUpToSaveState, size.enterAnim, size.exitAnim, size.popEnterAnim, size.popExitAnim)
    }
}

/**
 * The route string must stay equal to the one in addFragmentContainerScreen so this action and the
 * screen refer to the same destination.
 */
fun addFragmentContainerRoute(route: GraphBuilder) {
    route.addRoute("sn_fragment_container_route_without_args", ScreenAction(route, 1))
}

/**
 * Reads an AAC AudioSpecificConfig from the bit array's current position and returns sample rate,
 * channel count and a codecs string.
 */
@Throws(MalformedMediaException::class)
fun parseAudioSpecificConfig(data: ParsableBitArray, isEldSpecificConfig: Boolean): AudioConfig {
    var audioObjectType = data.readBits(5)
    // An object type of 31 escapes to six more bits plus 32, e.g. bits 31 then 3 give type 35.
    if (audioObjectType == 31) {
        audioObjectType = data.readBits(6) + 32
    }
    var sampleRate = parseAacSampleRate(data)
    var channelCount = data.readBits(4)

    // The codecs string uses the first object type, read before any extension handling below.
    val codecs = "mp4a.40.$audioObjectType"
    val objectType: Int

    // For types 5 and 29, the second sample rate replaces the first and an extension object type
    // follows; type 22 also re-reads the channel field.
    if (audioObjectType == 5 || audioObjectType == 29) {
        sampleRate = parseAacSampleRate(data)
        val extensionType = data.readBits(5)
        objectType = if (extensionType == 31) data.readBits(6) + 32 else extensionType
        if (objectType == 22) {
            channelCount = data.readBits(4)
        }
    } else {
        objectType = audioObjectType
    }

    // When the flag is set, this parses the object-type-specific config for the listed types and
    // rejects every other type; epConfig values 2 and 3 are rejected for types 17 to 23.
    if (isEldSpecificConfig) {
        when (objectType) {
            1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                if (data.readBit()) WarningLog.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                if (data.readBit()) data.skipBits(14)
                val extensionFlag = data.readBit()
                // A channel field of 0 throws UnsupportedOperationException here.
                if (channelCount == 0) {
                    throw UnsupportedOperationException()
                }
                if (objectType == 6 || objectType == 20) {
                    data.skipBits(3)
                }
                if (extensionFlag) {
                    if (objectType == 22) {
                        data.skipBits(16)
                    }
                    if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                        data.skipBits(3)
                    }
                    data.skipBits(1)
                }
                when (objectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val ep = data.readBits(2)
                        if (ep == 2 || ep == 3) {
                            throw MalformedMediaException.unsupported("Unsupported epConfig: $ep")
                        }
                    }
                }
            }
            else -> throw MalformedMediaException.unsupported("Unsupported audio object type: $objectType")
        }
    }

    // A -1 table entry means the channel field has no supported count and the config is rejected
    // as malformed.
    val channels = sampleRateIndexMap[channelCount]
    if (channels == -1) {
        throw MalformedMediaException.malformed(null, null)
    }

    return AudioConfig(sampleRate, channels, codecs)
}

/**
 * Wraps the bytes in a bit array and parses with the flag off, so the object-type-specific section
 * is never read.
 */
@Throws(MalformedMediaException::class)
fun parseAudioSpecificConfigFrom(configuration: ByteArray): AudioConfig {
    return parseAudioSpecificConfig(ParsableBitArray(configuration, 1, null), false)
}

/**
 * For the type handled by toPx, a font scale above 1.05 scales defaultValue by the ratio of the
 * unit to defaultValue expressed in the same unit: value 16, defaultValue 40 and toSp giving 20
 * yield 32. The other type multiplies defaultValue, e.g. 1.5 times 20 gives 30; any other type
 * returns NaN.
 */
fun convertTextUnitToPx(textUnit: Long, defaultValue: Float, density: DensityScale): Float {
    val type = TextUnitUtils.getType(textUnit)
    if (TextUnitTypes.isEqual(type, 0x100000000L)) {
        if (density.getFontScale() > 1.05) {
            val x = density.toSp(defaultValue)
            return (TextUnitUtils.getValue(textUnit) / TextUnitUtils.getValue(x)) * defaultValue
        } else {
            return density.toPx(textUnit)
        }
    } else if (TextUnitTypes.isEqual(type, 0x200000000L)) {
        return TextUnitUtils.getValue(textUnit) * defaultValue
    }
    return Float.NaN
}

/**
 * Adds nothing when the colour is the unspecified sentinel; otherwise it converts the packed
 * colour for ForegroundColorSpan.
 */
fun applyColorSpan(spannableString: Spannable, side: Long, start: Int, end: Int) {
    if (side != ButtonColors.unspecified) {
        val flags = 33
        val m = ForegroundColorSpan(androidx.compose.ui.graphics.a_2.v(side))
        spannableString.setSpan(m, start, end, flags)
    }
}

/**
 * One unit type becomes an absolute pixel size rounded to the nearest integer, the other a
 * relative size using the unit's value; other types leave the text unchanged.
 */
fun applyFontSizeSpan(spannableString: Spannable, side: Long, side2: DensityScale, start: Int, end: Int) {
    val b_22 = TextUnitUtils.getType(side)
    if (TextUnitTypes.isEqual(b_22, 0x100000000L)) {
        val m = AbsoluteSizeSpan(MathUtils.roundToInt(side2.toPx(side)), false)
        spannableString.setSpan(m, start, end, 33)
    } else if (TextUnitTypes.isEqual(b_22, 0x200000000L)) {
        val m = RelativeSizeSpan(TextUnitUtils.getValue(side))
        spannableString.setSpan(m, start, end, 33)
    }
}

/**
 * Anonymous classes have an empty simple name, so their full name is used instead.
 */
fun describeInstance(`object`: Any): String {
    val simpleName = if (`object`::class.java.isAnonymousClass) `object`::class.java.name else `object`::class.java.simpleName
    val hhh1 = System.identityHashCode(`object`)
    val c = arrayOf<Any>(hhh1)
    val i = Arrays.copyOf(c, 1)
    // Zero-pads the identity hash to at least seven lowercase hex digits, e.g. 255 becomes
    // "00000ff"; longer values are not truncated.
    val formatted = java.lang.String.format("%07x", *i)
    return "$simpleName@$formatted"
}

fun addFragmentContainerScreen(
    builder: DestinationBuilder,
    onBackButtonClick: BackClickCallback,
    onChangeBarColorTypeListener: Function1<Int, Unit>,
    onOpenCatalogClick: ActionCallback,
    onOpenExternalUrlListener: UrlCallback,
    onOpenGooglePlayPageListener: ActionCallback,
    onOpenMonetizationBannerListener: ScreenAction
) {
    // Bundles the six callbacks into the screen content and registers it under the route string
    // shared with addFragmentContainerRoute.
    val m = FragmentContainerContent(onChangeBarColorTypeListener, onOpenExternalUrlListener, onOpenGooglePlayPageListener, onOpenMonetizationBannerListener, onBackButtonClick, onOpenCatalogClick)
    NavComposables.composable(builder, "sn_fragment_container_route_without_args", null, ComposableBody(-2082795783, m, true), 6)
}

/**
 * Sniffs the leading atoms of [input] for an MP4 stream with a compatible ftyp brand, fragmented
 * or not as requested by [sniffFragmentedMp4].
 */
@Throws(IOException::class)
fun probeMp4Stream(input: PeekableInput, sniffFragmentedMp4: Boolean, hasQuickTimeFtypAtom: Boolean): Boolean {
    val inputLength = input.getLength()
    // An unknown length (-1) or one above 4096 limits sniffing to 4096 bytes; shorter inputs are
    // searched to their end.
    val sniffLength = if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L
    var sniffLengthInt = sniffLength.toInt()
    val scratch = ParsableBytes(64)

    var bytesSearched = 0
    var hasCompatibleBrand = false
    var isFragmented = false

    while (bytesSearched < sniffLengthInt) {
        scratch.reset(8)
        if (!input.peekFully(scratch.data, 0, 8, true)) {
            // Reached EOF reading the next atom header.
            break
        }
        var atomSize = scratch.readUnsignedInt()
        val atomType = scratch.readInt()
        var headerSize = 8
        if (atomSize == 1L) {
            // The extended atom size is contained in the next 8 bytes.
            input.peekFully(scratch.data, 8, 8)
            headerSize = 16
            scratch.setLimit(16)
            atomSize = scratch.readUnsignedLongToLong()
        } else if (atomSize == 0L) {
            // The atom extends to the end of the file.
            val endPosition = input.getLength()
            if (endPosition != -1L) {
                atomSize = endPosition - input.getPeekPosition() + 8
            }
        }

        if (atomSize < headerSize) {
            // The file is invalid because the atom size is too small for its header.
            return false
        }

        // bytesSearched counts header bytes first, so the window check below needs only the
        // payload size.
        bytesSearched += headerSize
        if (atomType == 1836019574) {
            // moov: widen the search so that its children are scanned too.
            sniffLengthInt += atomSize.toInt()
            if (inputLength != -1L && sniffLengthInt > inputLength) {
                sniffLengthInt = inputLength.toInt()
            }
            continue
        } else if (atomType == 1836019558 || atomType == 1836475768) {
            // moof or mvex: the stream is fragmented.
            isFragmented = true
            break
        }
        // An atom that would run past the window stops the search with whatever brand result is
        // already known.
        if (bytesSearched + atomSize - headerSize >= sniffLengthInt) {
            break
        }
        // Payload bytes are counted before ftyp is read, so a payload whose length is not a
        // multiple of 4 still counts its trailing bytes.
        val atomRemainingSize = (atomSize - headerSize).toInt()
        bytesSearched += atomRemainingSize
        if (atomType == 1718909296) {
            // ftyp: check the major and compatible brands.
            if (atomRemainingSize < 8) {
                return false
            }
            scratch.reset(atomRemainingSize)
            input.peekFully(scratch.data, 0, atomRemainingSize)
            // Brands are read as 4-byte words; e.g. a 16-byte payload gives words 0 to 3, with
            // word 1 skipped.
            val atomDataSize = atomRemainingSize / 4
            for (i in 0 until atomDataSize) {
                if (i == 1) {
                    // This index refers to the minor_version, not a brand.
                    scratch.skipBytes(4)
                } else {
                    val brand = scratch.readInt()
                    var compatible = false
                    // A brand matches when its upper 24 bits equal the prefix constant, when it is
                    // the special brand and hasQuickTimeFtypAtom is set, or when it is in
                    // knownBoxTypes; the first match ends the scan.
                    if (brand ushr 8 == 3368816 || (brand == 1751476579 && hasQuickTimeFtypAtom)) {
                        compatible = true
                    } else {
                        for (index in 0 until 29) {
                            if (knownBoxTypes[index] == brand) {
                                compatible = true
                                break
                            }
                        }
                    }
                    if (compatible) {
                        hasCompatibleBrand = true
                        break
                    }
                }
            }
            // An ftyp without a compatible brand rejects the stream at once.
            if (!hasCompatibleBrand) {
                return false
            }
            continue
        } else if (atomRemainingSize != 0) {
            input.advancePeekPosition(atomRemainingSize)
        }
    }

    // Success needs a compatible brand and a fragmented state equal to the request; e.g. finding a
    // moof atom while sniffFragmentedMp4 is false returns false.
    return hasCompatibleBrand && sniffFragmentedMp4 == isFragmented
}

fun BackingHolder.getBackingConfig(): BackingConfig {
    return this.backing
}
