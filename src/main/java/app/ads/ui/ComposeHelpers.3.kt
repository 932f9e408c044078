package app.ads.ui

import a1.j_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.u2_2
import catalog.ContentCategory
import catalog.ContentItem
import app.meta2.CdnMeta
import app.content.network.ContentsNetworkResponse
import app.flow3.p0_2
import app.flow3.t0_2
import app.flow3.v4_2
import app.flow3.w4_2
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import o0.o_2
import p10.m1_2
import p20.c_2
import app.wallpaper.type.ImageInfo
import app.wallpaper.type.LiveWallpaperType
import wallpaper.StillWallpaperType
import app.wallpaper.type.ThemeWallpaperType
import app.wallpaper.type.VideoInfo
import app.wallpaper.type.WallpaperType
import model.WidgetNetworkResponse
import app.ui.compose5.j1_2
import x.u0_2
import y0.u_2
import yy.j0

abstract class ComposeHelpers : u2_2, c_2, p20.a_2 {

    companion object {
        @JvmField
        val pointerIcon: q1.a_2 = q1.a_2(1008)

        @JvmStatic
        fun SurfaceWithColors(
            onClick: () -> Unit,
            modifier: m_2?,
            enabled: Boolean,
            interactionSource: w.m_2?,
            elevation: i0.f1_2?,
            shape: g1.m0_2?,
            border: t.w_2?,
            colors: i0.b1_2?,
            contentPadding: u0_2?,
            content: kotlin.jvm.functions.Function2?,
            composer: k_2,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as o_2
            impl.V(-2116133464)
            // Bit flags telling which arguments changed since the last composition.
            var dirty: Int = if ((defaults and 1) != 0) {
                // The 0x1 default bit forces onClick's slot to the fixed pattern without asking
                // the composer.
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (impl.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.g(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(enabled)) 256 else 128)
            }
            val interactionDefault = defaults and 8
            var currentInteraction = interactionSource
            if (interactionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.g(interactionSource)) 2048 else 1024)
            }
            var currentElevation = elevation
            if ((0xe000 and changed) == 0) {
                // Elevation, shape and colors count as changed only when no default is requested
                // for them. A default is resolved below, so its dirty bits are cleared there.
                dirty = dirty or (if ((defaults and 0x10) == 0 && impl.g(elevation)) 16384 else 8192)
            }
            var currentShape = shape
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.g(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.g(border)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && impl.g(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.g(contentPadding)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (impl.i(content)) 536870912 else 268435456)
            }
            var isEnabled = enabled
            val currentModifier: m_2?
            val currentBorder: t.w_2?
            val currentColors: i0.b1_2?
            if ((dirty and 0x5b6db6db) == 306783378 && impl.B()) {
                impl.P()
                currentModifier = modifier
                currentBorder = border
                currentColors = colors
            } else {
                impl.R()
                val empty = jb.f_2.u
                if ((changed and 1) != 0 && !impl.A()) {
                    impl.P()
                    if ((defaults and 0x10) != 0) {
                        // The caller's value is kept, so the slot bits for a defaulted argument
                        // are dropped rather than trusted.
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    currentModifier = modifier
                    currentBorder = border
                    currentColors = colors
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                } else {
                    currentModifier = if (modifierDefault != 0) j_2.b else modifier
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (interactionDefault != 0) {
                        impl.U(-492369756)
                        val cached = impl.K()
                        // Created once and then reused from the slot on later compositions.
                        val source = if (cached === empty) r.h0_2.o(impl) else cached
                        impl.t(false)
                        currentInteraction = source as w.m_2
                    }
                    if ((defaults and 0x10) != 0) {
                        currentElevation = p0_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, impl, 31)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        currentShape = (impl.l(w4_2.a) as v4_2).a
                        dirty = dirty and 0x70000.inv()
                    }
                    currentBorder = if (borderDefault != 0) null else border
                    if ((defaults and 0x80) != 0) {
                        currentColors = p0_2.a(0L, 0L, 0L, 0L, impl, 24576, 15)
                        dirty = dirty and 0x1c00000.inv()
                    } else {
                        currentColors = colors
                    }
                    currentPadding = if (paddingDefault != 0) p0_2.a else contentPadding
                }
                impl.u()
                // The shift moves shape's flags (0x70000) down to 0x1c00, which is the callee's
                // fourth slot.
                val shifted = dirty shr 6
                // A null colors argument without the 0x80 default bit throws here.
                val buttonColors = currentColors!!
                impl.U(-2133647540)
                // The enabled flag picks the colour pair: b/a when enabled, d/c when disabled.
                val contentColorValue = if (isEnabled) buttonColors.b else buttonColors.d
                val contentColor = zm.b_2.V(g1.s_2(contentColorValue), impl)
                impl.t(false)
                val semanticsModifier = z1.l_2.a(currentModifier, false, a0.k_2.y)
                impl.U(-655254499)
                val backgroundColorValue: Long
                if (isEnabled) {
                    backgroundColorValue = buttonColors.a
                } else {
                    backgroundColorValue = buttonColors.c
                }
                val backgroundColor = zm.b_2.V(g1.s_2(backgroundColorValue), impl)
                impl.t(false)
                val background = (backgroundColor.value as g1.s_2).a
                // The content tint always has alpha forced to 1.0, whatever the colour's alpha
                // was.
                val contentTint = g1.s_2.b((contentColor.value as g1.s_2).a, 1.0f)
                impl.U(-423487151)
                val elevationState: s.n_2?
                if (currentElevation == null) {
                    elevationState = null
                } else {
                    var interactions = s.j_2.c(impl, -1588756907, -492369756)
                    if (interactions === empty) {
                        interactions = u_2()
                        impl.g0(interactions)
                    }
                    impl.t(false)
                    val interactionList = interactions as u_2
                    impl.U(181869764)
                    val invalid = impl.g(currentInteraction) or impl.g(interactionList)
                    var effect = impl.K()
                    if (invalid || effect === empty) {
                        effect = i0.d1_2(currentInteraction, interactionList, null)
                        impl.g0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val collectInteractions = effect as Function2<Any?, Any?, Any?>
                    impl.t(false)
                    j1_2.j(currentInteraction, collectInteractions, impl)
                    // Only the last interaction in the list decides the elevation.
                    val lastInteraction = j0.P(interactionList) as w.k_2?
                    val targetElevation: Float
                    // Priority order: disabled wins over any interaction. Otherwise the
                    // interaction type picks c, b, d or e, and a is the resting value.
                    if (!isEnabled) {
                        targetElevation = currentElevation.c
                    } else if (lastInteraction is w.o_2) {
                        targetElevation = currentElevation.b
                    } else if (lastInteraction is w.h_2) {
                        targetElevation = currentElevation.d
                    } else if (lastInteraction is w.d_2) {
                        targetElevation = currentElevation.e
                    } else {
                        targetElevation = currentElevation.a
                    }
                    impl.U(-492369756)
                    var animatable = impl.K()
                    // The animatable starts at the first target elevation. Later targets are
                    // driven through the keyed effect below, not by recreating it.
                    if (animatable === empty) {
                        animatable = s.d_2(androidx.compose.ui.unit.Dp(targetElevation), s.v1_2.c, null, 12)
                        impl.g0(animatable)
                    }
                    impl.t(false)
                    val elevationAnimatable = animatable as s.d_2
                    j1_2.j(
                        androidx.compose.ui.unit.Dp(targetElevation),
                        i0.e1_2(elevationAnimatable, targetElevation, isEnabled, currentElevation, lastInteraction, null),
                        impl
                    )
                    elevationState = elevationAnimatable.c
                    impl.t(false)
                }
                impl.t(false)
                ClickableContainerSurface(
                    onClick, semanticsModifier, isEnabled, currentShape, background, contentTint, currentBorder,
                    if (elevationState != null) (elevationState.value as androidx.compose.ui.unit.Dp).a else 0f, currentInteraction,
                    gq.j_2.D(impl, 7524271, z.g_2(contentColor, currentPadding, content, 1)), impl,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or
                        (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // The restart lambda captures the resolved values, not the raw arguments.
            val scope = impl.v()
            if (scope != null) {
                scope.d = i0.r0_2(
                    onClick, currentModifier, isEnabled, currentInteraction, currentElevation, currentShape,
                    currentBorder, currentColors, currentPadding, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun isNotNullableType(property: uz.e1_2): Boolean {
            return !m1_2.f(property.q().m().type)
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // Fast path: copies only the backing range [b, c) of the array, so the result length
            // is c - b.
            if (collection is au.a_2) {
                val start = collection.b
                val end = collection.c
                return Arrays.copyOfRange(collection.a, start, end)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (index in 0 until length) {
                // A null element throws here, and a non-Number element throws ClassCastException.
                // Fractions are truncated, e.g. 2.9 becomes 2.
                val element = boxed[index]!!
                result[index] = (element as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun TintedContainer(
            modifier: m_2?,
            shape: e0.f_2?,
            backgroundColor: Long,
            elevation: Float,
            content: w0.b_2?,
            composer: k_2,
            changed: Int
        ) {
            val impl = composer as o_2
            impl.U(1956755640)
            // Only the first seven 3-bit slots of changed (mask 0x3ffffe) are passed on. The
            // content colour is derived from backgroundColor.
            ContainerSurface(
                modifier, shape, backgroundColor, t0_2.a(backgroundColor, impl), null, elevation, content, impl,
                (changed and 0xe) or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or
                    (0xe000 and changed) or (0x70000 and changed) or (changed and 0x380000),
                0
            )
            impl.t(false)
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823 (2^30 - 1). For example, value 5 with min 10
            // gives 10, and Int.MAX_VALUE gives 1073741823.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    an.b_2.N0("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun toContentCategories(
            response: ContentsNetworkResponse,
            cdn: CdnMeta,
            type: WallpaperType,
            withVideo: Boolean
        ): List<ContentCategory> {
            // categoryIndex and itemIndex are positions in the raw response. Dropped entries leave
            // gaps, e.g. if category 0 is skipped, the first kept category has index 1.
            return response.categories?.mapIndexedNotNull { categoryIndex, category ->
                val categoryName = category.name
                // Categories without a name, or without items, are dropped.
                if (categoryName.isNullOrEmpty()) {
                    return@mapIndexedNotNull null
                }
                val items = category.items
                if (items.isNullOrEmpty()) {
                    return@mapIndexedNotNull null
                }
                val contentItems = items.mapIndexedNotNull { itemIndex, item ->
                    val itemId = item.id
                    val details = item.details
                    val imageName = item.imageName
                    // Items missing an id, details or image name are skipped silently.
                    if (itemId != null && details != null && imageName != null) {
                        val imageUrl = when (type) {
                            // Example URL: baseUrl + rootPath + "/Themes/" + id + "/" + imageName.
                            ThemeWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Themes/" + itemId + "/" + imageName
                            StillWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Still/" + itemId + "/" + imageName
                            LiveWallpaperType -> cdn.baseUrl() + cdn.storage.rootPath + "/Live/" + itemId + "/" + imageName
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val image = ImageInfo(imageName, imageUrl)
                        val video = if (withVideo) {
                            // The video path is always under /Live/, whatever the wallpaper type
                            // is.
                            VideoInfo(cdn.baseUrl() + cdn.storage.rootPath + "/Live/" + itemId + "/video.mov")
                        } else {
                            null
                        }
                        ContentItem(itemId, details, image, itemIndex, video)
                    } else {
                        null
                    }
                }
                // A category whose items were all skipped is dropped as well.
                if (contentItems.isNotEmpty()) {
                    ContentCategory(categoryName, categoryIndex, contentItems)
                } else {
                    null
                }
            } ?: emptyList()
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: e20.a_2, defaults: Int): e20.g_2 {
            var bufferCapacity = capacity
            // Bit 1 of defaults forces capacity 0, and bit 2 forces SUSPEND, ignoring the passed
            // values.
            if ((defaults and 1) != 0) {
                bufferCapacity = 0
            }
            val suspend = e20.a_2.SUSPEND
            val overflow = if ((defaults and 2) != 0) suspend else onBufferOverflow
            return when (bufferCapacity) {
                -2 -> if (overflow == suspend) e20.g_2(null, e20.j_2.b) else e20.r_2(1, overflow, null)
                -1 -> {
                    // CONFLATED (-1) allows only SUSPEND. It then becomes a one-slot buffer that
                    // drops the oldest element.
                    require(overflow == suspend) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                    e20.r_2(1, e20.a_2.DROP_OLDEST, null)
                }
                0 -> if (overflow == suspend) e20.g_2(null, 0) else e20.r_2(1, overflow, null)
                // Int.MAX_VALUE ignores the overflow policy entirely.
                Int.MAX_VALUE -> e20.g_2(null, Int.MAX_VALUE)
                else -> if (overflow == suspend) e20.g_2(null, bufferCapacity) else e20.r_2(bufferCapacity, overflow, null)
            }
        }

        @JvmStatic
        fun coroutineScope(block: (Any?, Any?) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val coroutine = h20.w_2(continuation, continuation.context)
            return j1_2.Q(coroutine, coroutine, block)
        }

        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var ch = text[index]
                // Only 'A'..'Z' are lowered, so the result does not depend on the locale. Other
                // characters, including non-ASCII letters, pass through unchanged, e.g. "ÄB"
                // becomes "Äb".
                if (ch in 'A'..'Z') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        @JvmStatic
        fun createCoroutineScope(context: CoroutineContext): h20.e_2 {
            // mp.a_2.g() is added only when the context has no element under z30.a_2.O. An
            // existing element is kept.
            return h20.e_2(if (context.get(z30.a_2.O) == null) context.plus(mp.a_2.g()) else context)
        }

        @JvmStatic
        fun createContextReceiverParameter(
            owner: a00.b_2?,
            receiverType: p10.a0_2?,
            customLabelName: y00.f_2?,
            annotations: b00.h_2?,
            index: Int
        ): d00.r0_2? {
            var parameter: d00.r0_2? = null
            // owner and annotations are required, and a null for either throws.
            if (owner == null) {
                throwNotNullViolation(32)
                throw NullPointerException()
            }
            if (annotations == null) {
                throwNotNullViolation(33)
                throw NullPointerException()
            }
            // A null receiverType returns null rather than a parameter.
            if (receiverType != null) {
                val receiverValue = j10.b_2(owner, receiverType, customLabelName)
                // The name is built from the index, e.g. index 0 gives "_context_receiver_0".
                val name = y00.f_2.h("_context_receiver_$index")
                parameter = d00.r0_2(owner, receiverValue, annotations, name)
            }
            return parameter
        }

        @JvmStatic
        fun widgetImage(imageName: String?, widget: WidgetNetworkResponse, cdn: CdnMeta): ImageInfo? {
            val image: ImageInfo?
            if (imageName != null) {
                val imageUrl = cdn.baseUrl() + cdn.storage.rootPath + "/Widgets/" + widget.id + "/" + imageName
                image = ImageInfo(imageName, imageUrl)
            } else {
                image = null
            }
            return image
        }
    }
}
