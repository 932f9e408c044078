/*
 * Gathers unrelated top-level helpers: a Gaussian blur over packed ARGB pixel arrays, bitmap and
 * drawable conversions, collection-to-array copies, bridges between executors and dispatchers,
 * type-model annotation and parameter helpers, and a set of composable screens, rows and sections.
 * applyGaussianBlur builds a normalized kernel and runs blurHorizontal and blurVertical over one
 * pixel array, using a scratch buffer. asExecutor and asCoroutineDispatcher each unwrap the
 * other's wrapper before wrapping again. Each composable casts the composer to o_2, calls V with a
 * fixed key, folds three bits per parameter into a dirty mask, either calls P or builds its
 * children, and finally stores on the object returned by v() a lambda built from the same
 * arguments. OptionalIconButton, TitledSection and LabeledIcon all delegate to SectionContainer.
 */
package app.ui.common

import a00.g1_2
import a00.g_2
import a00.h_2
import app.ads.error.e_2
import app.typography.i_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.platform.v0_2
import androidx.compose.ui.platform.y2_2
import app.dispatch.q_2
import app.dispatch.w_2
import b10.d_2
import c20.c0_2
import c20.f1_2
import c20.h0_2
import c20.r0_2
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.debug.cohort.DebugCohortViewModel
import com.applovin.mediation.MaxError
import com.qonversion.android.sdk.R
import d00.z0_2
import e0.c_2
import wallpaper2.f_2
import g2.d0_2
import g2.k0
import g2.n0_2
import app.flow3.n7_2
import app.flow3.p0_2
import app.flow3.q4_2
import app.flow3.u5_2
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import m00.g0_2
import ms.m_2
import n2.n_2
import o0.c1_2
import o0.e2_2
import o0.o_2
import widget.p_2
import widget.r_2
import p10.a0_2
import p10.l_2
import p10.q0_2
import t.x_2
import app.ui.lambdas.l1_2
import app.sync5.g4_2
import app.state2.b0_2
import app.ui.compose5.j1_2
import x.d1_2
import x.e1_2
import x.m0_2
import x.u_2
import xz.k_2
import yy.j0
import yy.z_2

const val TOP_BAR_ID = 9

const val BOTTOM_BAR_ID = 6

const val NAV_ITEM_ID = 10

const val PAGE_COUNT = 5

/**
 * Passed with insetsHolder.k to m0_2 in both DebugCohortScreen and WallpaperListScreen, so
 * changing it changes the outer modifier of both screens.
 */
const val DEFAULT_PADDING = 48

val emptyHolder = c_2()

/**
 * One shared zero-length array that toObjectArray returns for empty input; it has no slots, so
 * callers that receive it cannot alter it for each other.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOf()

val objectPool = m_2(3)

// mode 0 blurs horizontally, mode 1 vertically, any other value blurs in both directions
fun applyGaussianBlur(width: Int, height: Int, radius: Int, mode: Int, pixels: IntArray) {
    // pixels must hold at least width * height packed ARGB ints in row-major order; tmp is a
    // scratch buffer of that size, allocated on each call.
    val size = width * height
    val tmp = IntArray(size)
    val kernelSize = radius * 2 + 1
    val kernel = FloatArray(kernelSize)
    // Sigma grows with the radius; for radius 2 it is 1.5, so twoSigmaSq is 4.5 and the kernel has
    // 5 taps.
    val sigma = (radius + 1) / 2.0f
    val twoSigmaSq = 2.0f * sigma * sigma
    var sum = 0.0f
    var index = 0
    for (i in -radius..radius) {
        // The division by sigma scales every tap by the same factor, so the normalization below
        // cancels it. For radius 2 the raw taps are about 0.274, 0.534, 0.667, 0.534 and 0.274.
        val v = (Math.exp((-(i * i) / twoSigmaSq).toDouble()) / sigma).toFloat()
        kernel[index] = v
        sum += v
        index++
    }
    // Dividing by the sum makes the taps add up to 1, so a flat area keeps its brightness. For
    // radius 2 the sum is about 2.283, giving weights of about 0.120, 0.234, 0.292, 0.234 and
    // 0.120.
    for (i in 0 until kernelSize) {
        kernel[i] = kernel[i] / sum
    }
    // Each single-direction pass writes into tmp and must then be copied back, because the blur
    // routines never write into the array they read from.
    if (mode == 0) {
        blurHorizontal(kernel, pixels, tmp, width, height)
        System.arraycopy(tmp, 0, pixels, 0, size)
    } else if (mode == 1) {
        blurVertical(kernel, pixels, tmp, width, height)
        System.arraycopy(tmp, 0, pixels, 0, size)
    } else {
        // The two-pass case needs no copy: the horizontal pass fills tmp and the vertical pass
        // reads tmp and writes the result straight back into pixels.
        blurHorizontal(kernel, pixels, tmp, width, height)
        blurVertical(kernel, tmp, pixels, width, height)
    }
}

fun asCoroutineDispatcher(executor: Executor): c0_2 {
    // Executors of type r0_2, which asExecutor builds around a dispatcher, hand back their field a
    // when it is set, so a round trip through asExecutor does not stack wrappers. Any other
    // executor, or an r0_2 whose a is null, gets a fresh f1_2.
    val wrapped = executor as? r0_2
    if (wrapped != null) {
        val dispatcher = wrapped.a
        if (dispatcher != null) {
            return dispatcher
        }
    }
    return f1_2(executor)
}

/**
 * Each output pixel is a weighted sum of its row neighbours under kernel. kernel must have odd
 * length, because half = size / 2 is used on both sides. out must be a different array from
 * pixels, or later pixels would read neighbours that were already blurred.
 */
fun blurHorizontal(kernel: FloatArray, pixels: IntArray, out: IntArray, width: Int, height: Int) {
    val half = kernel.size / 2
    var y = 0
    while (y < height) {
        val rowStart = y * width
        var x = 0
        while (x < width) {
            var r = 0.0f
            var g = 0.0f
            var b = 0.0f
            for (k in -half..half) {
                val w = kernel[half + k]
                // Zero-weight taps are skipped; they would add nothing to the sums.
                if (w != 0.0f) {
                    var sx = x + k
                    // Samples past the row ends reuse the edge pixel. With width 4 and a 5-tap
                    // kernel, x = 0 reads columns 0, 0, 0, 1 and 2.
                    if (sx < 0) {
                        sx = 0
                    } else if (sx >= width) {
                        sx = width - 1
                    }
                    val p = pixels[sx + rowStart]
                    // The red, green and blue bytes are taken from bits 16-23, 8-15 and 0-7 and
                    // summed as floats weighted by the tap.
                    r += ((p shr 16) and 0xff) * w
                    g += ((p shr 8) and 0xff) * w
                    b += w * (p and 0xff)
                }
            }
            val idx = rowStart + x
            // The source pixel's alpha byte is copied unchanged. Each colour sum is rounded by
            // adding 0.5 before truncating, and is then passed to f_2.W together with 255 before
            // being shifted back into place.
            out[idx] = ((pixels[idx] shr 24) and 0xff) shl 24 or
                (f_2.W((r + 0.5).toInt(), 255) shl 16) or
                (f_2.W((g + 0.5).toInt(), 255) shl 8) or
                f_2.W((b + 0.5).toInt(), 255)
            x++
        }
        y++
    }
}

/**
 * The same weighting as blurHorizontal, but it walks each column top to bottom and clamps samples
 * at the first and last rows. The same kernel length and separate-array rules apply.
 */
fun blurVertical(kernel: FloatArray, pixels: IntArray, out: IntArray, width: Int, height: Int) {
    val half = kernel.size / 2
    var x = 0
    while (x < width) {
        var y = 0
        while (y < height) {
            var r = 0.0f
            var g = 0.0f
            var b = 0.0f
            for (k in -half..half) {
                val w = kernel[half + k]
                if (w != 0.0f) {
                    var sy = y + k
                    if (sy < 0) {
                        sy = 0
                    } else if (sy >= height) {
                        sy = height - 1
                    }
                    // Row-major addressing: sample row sy of column x sits at sy * width + x.
                    val p = pixels[sy * width + x]
                    r += ((p shr 16) and 0xff) * w
                    g += ((p shr 8) and 0xff) * w
                    b += w * (p and 0xff)
                }
            }
            val idx = y * width + x
            out[idx] = ((pixels[idx] shr 24) and 0xff) shl 24 or
                (f_2.W((r + 0.5).toInt(), 255) shl 16) or
                (f_2.W((g + 0.5).toInt(), 255) shl 8) or
                f_2.W((b + 0.5).toInt(), 255)
            y++
        }
        x++
    }
}

fun Long.toCenterOffset(): Long {
    // Both components read from the packed long are halved before being repacked by ym.b_2.h.
    return ym.b_2.h(f1.f_2.e(this) / 2.0f, f1.f_2.c(this) / 2.0f)
}

fun q_2.mainAxisSize(): Int {
    val layoutInfo = this as w_2
    // For a Vertical orientation the size comes from n_2.b applied to a(). Otherwise it is the
    // upper 32 bits of the same packed long.
    return if (layoutInfo.e == l1_2.Vertical) {
        n_2.b(layoutInfo.a())
    } else {
        (layoutInfo.a() shr 32).toInt()
    }
}

/**
 * Finds the nearest class-kind supertype and returns its Y() when that is a g0_2; otherwise it
 * repeats the search from that supertype. It returns null once a level has no CLASS or ENUM_CLASS
 * supertype, which ends the recursion at the top of the hierarchy.
 */
fun g_2.findContainingClass(): g0_2? {
    var superClass: g_2? = null
    for (supertype in i().v0().c()) {
        val type = supertype as a0_2
        // Supertypes for which k_2.y is true are passed over before their descriptor is looked at.
        if (k_2.y(type)) {
            continue
        }
        val descriptor = type.v0().b()
        // Only the first supertype whose descriptor kind is CLASS or ENUM_CLASS is followed;
        // interface-like kinds are skipped.
        if (d_2.n(descriptor, h_2.CLASS) || d_2.n(descriptor, h_2.ENUM_CLASS)) {
            superClass = descriptor as g_2
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val classScope = superClass.Y() as? g0_2
    return classScope ?: superClass.findContainingClass()
}

/**
 * Several entries in n7.c_2.c may share a name. The feature counts as on when any of them reports
 * true from a() or b().
 */
fun isFeatureEnabled(feature: String): Boolean {
    val matches = HashSet<n7.k_2>()
    for (candidate in Collections.unmodifiableSet(n7.c_2.c)) {
        if ((candidate as n7.c_2).a == feature) {
            matches.add(candidate)
        }
    }
    // A name that matches no entry throws instead of returning false, so a misspelt feature name
    // fails loudly.
    if (matches.isEmpty()) {
        throw RuntimeException("Unknown feature ".plus(feature))
    }
    for (match in matches) {
        val state = match as n7.c_2
        if (state.a() || state.b()) {
            return true
        }
    }
    return false
}

// Reads the hex string as RRGGBBAA and moves the alpha byte to the top
fun String.parseToColorInt(): Long {
    // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the receiver
    // must be a colour string it accepts.
    val argb = androidx.compose.ui.graphics.a_2.v(androidx.compose.ui.graphics.a_2.b(Color.parseColor(this)))
    // The bytes are rotated right by one. If argb holds 0x11223344, the low byte 0x44 moves to the
    // top and the others drop by eight bits, giving 0x44112233.
    return androidx.compose.ui.graphics.a_2.b(
        ((argb and 0xff) shl 24) or
            ((((argb and 0xffffff.inv()) shr 24) and 0xff) shl 16) or
            ((((argb and 0xff0000) shr 16) and 0xff) shl 8) or
            (((argb and 0xff00) shr 8) and 0xff)
    )
}

/**
 * Returns a set of attributes whose annotation entry wraps newAnnotations. Any earlier l_2 entry
 * is removed first, and an empty newAnnotations leaves the set without one.
 */
fun p10.r0_2.withAnnotations(newAnnotations: b00.h_2): p10.r0_2 {
    // Identity, not equality, decides the shortcut; an equal but distinct annotations object still
    // goes through the rebuild.
    if (p10.m_2.a(this) === newAnnotations) {
        return this
    }
    var attributes = this
    // existing is the l_2 entry currently held, or null when the set has none.
    val existing = p10.m_2.b.b(this, p10.m_2.a[0]) as l_2?
    if (existing != null) {
        if (!attributes.isEmpty()) {
            val remaining = ArrayList<Any?>()
            for (attribute in attributes.a) {
                if (attribute != existing) {
                    remaining.add(attribute)
                }
            }
            // The set is rebuilt through q0_2.a only when filtering actually dropped an entry;
            // otherwise the original instance is kept.
            if (remaining.size != attributes.a.e()) {
                attributes = q0_2.a(remaining)
            }
        }
    }
    // Empty new annotations mean no l_2 entry at all, so the filtered set is returned as is.
    if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
        return attributes
    }
    val attribute = l_2(newAnnotations)
    val index = p10.r0_2.b.b(l_2::class)
    // The new entry is added only when the slot for l_2 is free. An empty set gets a fresh
    // single-entry set, and a non-empty one is rebuilt with the new entry added to its current
    // entries.
    if (attributes.a.get(index) == null) {
        attributes = if (attributes.isEmpty()) {
            p10.r0_2(z_2.b(attribute))
        } else {
            q0_2.a(j0.Y(attribute, j0.k0(attributes)))
        }
    }
    return attributes
}

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: androidx.activity.g0_2) {
    // Stores the owner as a view tag under the androidx view-tree key, where code walking up from
    // this view can find it.
    setTag(R.id_2.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}

fun Int.stringResource(composer: o0.k_2): String {
    val composerImpl = composer as o_2
    // The value read from v0_2.a is discarded; only the v0_2.b read is used, cast to Context, to
    // resolve the string id held by the receiver.
    composerImpl.l(v0_2.a)
    return (composerImpl.l(v0_2.b) as Context).resources.getString(this)
}

/**
 * Returns font unchanged unless it is a Typeface that needs a synthesized weight or italic.
 * synthesis values 1 and 2 allow weight synthesis, values 1 and 3 allow style synthesis, and any
 * other value allows neither.
 */
fun applyFontVariation(
    synthesis: Int,
    font: Any,
    fontSpec: g2.q_2,
    fontWeight: d0_2,
    fontStyle: Int,
): Any {
    if (font !is Typeface) {
        return font
    }
    // Weight is synthesized only upward: the requested weight must be at least d0_2.d while the
    // font's own weight is below it. Asking for a lighter weight than the font has never triggers
    // it.
    val synthesizeWeight = (synthesis == 1 || synthesis == 2) &&
        (fontSpec as k0).b != fontWeight &&
        fontWeight.a(d0_2.d) >= 0 && (fontSpec as k0).b.a(d0_2.d) < 0
    // Style is synthesized whenever the requested style differs from the font's own c, in either
    // direction.
    val synthesizeStyle = (synthesis == 1 || synthesis == 3) && fontStyle != (fontSpec as k0).c
    if (!synthesizeStyle && !synthesizeWeight) {
        return font
    }
    // A dimension that is not synthesized keeps the font's own value. For example, synthesis 3
    // with fontStyle 1 on a non-italic font keeps the font's weight and sets italic to true.
    val weight = if (synthesizeWeight) fontWeight.a else (fontSpec as k0).b.a
    val italic = if (synthesizeStyle) fontStyle == 1 else (fontSpec as k0).c == 1
    return n0_2.a.a(font, weight, italic)
}

/**
 * Copies the elements into a new Object array and trusts the iterator over size. If the collection
 * yields more elements than size, the array grows; if it yields fewer, the array is trimmed to the
 * count actually read.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Both an empty size and an iterator that is already exhausted return the shared EMPTY_ARRAY
    // instead of allocating.
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        val next = index + 1
        result[index] = iterator.next()
        // A full array with nothing left is returned exactly as filled; otherwise it grows before
        // the next element is stored.
        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Growth is about 1.5 times plus one, halved without sign: with next = 4 the new
            // length is (12 + 1) ushr 1 = 6.
            var newSize = (next * 3 + 1) ushr 1
            // A new size that is not larger than next can only come from int overflow. The length
            // is then capped at 2147483645, and OutOfMemoryError is thrown if next has already
            // reached that cap.
            if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            return Arrays.copyOf(result, next)
        }
        index = next
    }
}

/**
 * Fills the caller's array when it is big enough, and otherwise a new array of the same component
 * type; it grows or trims as toObjectArray does. When the caller's array has room to spare, the
 * slot just after the last element is set to null.
 */
@Suppress("UNCHECKED_CAST")
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    // An empty collection, or an iterator that yields nothing, clears slot 0 of a non-empty array
    // and returns the caller's array.
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            // Array.newInstance with the caller's component type keeps the runtime element type,
            // so a String array stays a String array.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var index = 0
        while (true) {
            val next = index + 1
            result[index] = iterator.next()
            // Filling the caller's array exactly to its length returns it with no null marker,
            // because there is no slot left for one.
            if (next >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                var newSize = (next * 3 + 1) ushr 1
                if (newSize <= next) {
                    newSize = 2147483645
                    if (next >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // Only the caller's own array gets the null marker at index next, for example at
                // index 2 after two elements in a length-5 array. A grown copy is trimmed to
                // length next instead.
                if (result === array) {
                    array[next] = null
                    return array
                }
                return Arrays.copyOf(result, next)
            }
            index = next
        }
    }
    if (array.isNotEmpty()) {
        array[0] = null
    }
    return array
}

/**
 * Without arguments the intrinsic size is used. Drawables that report a non-positive intrinsic
 * size make Bitmap.createBitmap throw IllegalArgumentException, so callers must pass explicit
 * sizes for them.
 */
fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight
): Bitmap {
    // A BitmapDrawable at the requested size returns its own bitmap instance, not a copy, so
    // recycling the result also recycles the drawable's bitmap. Any other size yields a new
    // filtered scaled bitmap.
    if (this is BitmapDrawable) {
        return if (width == bitmap.width && height == bitmap.height) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // draw paints into the current bounds, so these are set to the target rectangle for the draw
    // and restored afterwards. The drawable is left with the layout it had before.
    setBounds(0, 0, width, height)
    draw(Canvas(result))
    setBounds(left, top, right, bottom)
    return result
}

fun cj.c_2.toTheme(): cf.c_2 {
    // Only the two known singletons map to a theme; any other receiver throws xy.n_2.
    return when (this) {
        cj.a_2.a -> cf.a_2.a
        cj.b_2.a -> cf.b_2.a
        else -> throw xy.n_2()
    }
}

fun b00.h_2.toAnnotationsAttribute(): p10.r0_2 {
    return when {
        // An empty annotation set maps to p10.r0_2.c. A non-empty one becomes a set holding one
        // l_2 wrapping it, the same shape withAnnotations adds.
        isEmpty() -> p10.r0_2.c
        else -> q0_2.a(z_2.b(l_2(this)))
    }
}

fun MaxError.toAdError(): e_2 {
    // Listed codes map to fixed error objects, and -1009, -1001 and -1000 share one. Any other
    // code keeps the original message inside ab.a_2.
    return when (code) {
        -5001 -> ab.b_2.a
        -1009, -1001, -1000 -> ab.d_2.a
        204 -> ab.c_2.a
        else -> ab.a_2(message)
    }
}

fun Long.toSizeDp(): f1.d_2 {
    return zm.b_2.i(f1.c_2.b, this)
}

/**
 * Copies the six receiver fields a through f into the new object in the same order.
 */
fun wa.a_2.toAnalyticsEvent(): pa.c_2 =
    pa.c_2(a, b, c, d, e, f)

fun formatCdnPath(value: String): String {
    // Joins the prefix, the value and the closing parenthesis into one string through a0.a0_2.f.
    return a0.a0_2.f("CdnPath(value=", value, ")")
}

/**
 * Each of the three size groups in b (a, b and c) becomes a p_2 of two ff.a_2 pairs, built from
 * its fields a, b and then c, d.
 */
fun ud.b_2.toWallpaperModel(): of.b_2 {
    val sizes = b
    val previewSize = p_2(
        ff.a_2(sizes.a.a, sizes.a.b),
        ff.a_2(sizes.a.c, sizes.a.d),
    )
    val thumbnailSize = p_2(
        ff.a_2(sizes.b.a, sizes.b.b),
        ff.a_2(sizes.b.c, sizes.b.d),
    )
    val productSize = p_2(
        ff.a_2(sizes.c.a, sizes.c.b),
        ff.a_2(sizes.c.c, sizes.c.d),
    )
    val size = r_2(previewSize, thumbnailSize, productSize)
    // Field c is resolved by name through of.a_2.valueOf, and e is wrapped in of.q_2; the other
    // receiver fields are passed through as they are.
    return of.b_2(a, size, of.a_2.valueOf(c), d, of.q_2(e), f, g, h)
}

// Reflectively forces the view to rebuild its display list; gives up for good after the first failure
fun invalidateDisplayList(view: View) {
    try {
        // s is set before the lookups, so they are attempted at most once even when they throw. A
        // field or method left null makes its later step a no-op through the safe calls.
        if (!y2_2.s) {
            y2_2.s = true
            // The lookups go through getDeclaredMethod and getDeclaredField called reflectively on
            // Class, not directly on View.
            y2_2.q = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod",
                String::class.java,
                arrayOf<Class<*>>().javaClass
            ).invoke(
                View::class.java,
                "updateDisplayListIfDirty",
                arrayOf<Class<*>>()
            ) as Method?

            y2_2.r = Class::class.java.getDeclaredMethod(
                "getDeclaredField",
                String::class.java
            ).invoke(
                View::class.java,
                "mRecreateDisplayList"
            ) as Field?

            y2_2.q?.isAccessible = true
            y2_2.r?.isAccessible = true
        }
        // The flag field is set first and the update method is called afterwards, so the method
        // sees the view already marked for recreation.
        y2_2.r?.setBoolean(view, true)
        y2_2.q?.invoke(view)
    } catch (throwable: Throwable) {
        // Any failure, including a missing member or a rejected call, is caught and only recorded
        // in y2_2.t.
        y2_2.t = true
    }
}

fun StringBuilder.appendSeparated(string: String) {
    // A '+' separates entries only when the builder already holds text, so appending "a" and then
    // "b" to an empty builder gives "a+b".
    if (length > 0) {
        append('+')
    }
    append(string)
}

/**
 * The view model is used as passed, or resolved from the ViewModelStoreOwner when bit 2 of
 * defaults is set. The content is a q4_2.b scaffold whose modifier applies DEFAULT_PADDING and
 * whose top content wraps onBackButtonClick.
 */
fun DebugCohortScreen(
    onBackButtonClick: () -> Unit,
    model: DebugCohortViewModel?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-920041700)
    val viewModel: DebugCohortViewModel?
    val dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or (if (composerImpl.i(onBackButtonClick)) 4 else 2)
    } else {
        changed
    }
    // Mask 0xb checks bit 0 and the low and high bits of the first group. Only a group value of 2
    // or 6 with bit 0 clear equals 2, and together with B() this leads to P() instead of
    // rebuilding.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
        viewModel = model
    } else {
        composerImpl.R()
        // When bit 0 of changed is set and A() is false, the passed model is kept as is and no
        // owner lookup happens.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            viewModel = model
        } else if ((defaults and 2) != 0) {
            composerImpl.U(-550968255)
            // Having no ViewModelStoreOwner in scope is a hard error; the screen cannot build its
            // view model without one.
            val owner = j4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            viewModel = com.mbridge.msdk.video.bt.a.e_2.h(
                owner, composerImpl, 564614654,
                DebugCohortViewModel::class.java, owner, composerImpl, false, false
            ) as DebugCohortViewModel
        } else {
            viewModel = model
        }
        composerImpl.u()
        val modifier = a1.j_2.b
        composerImpl.U(-49441252)
        val insetsHolder = androidx.compose.foundation.layout.d_2.c(composerImpl)
        composerImpl.t(false)
        // The trailing 384, 12582912 and 131066 are the flag words that go with this q4_2.b
        // argument list and must be kept in step with it.
        q4_2.b(
            x.p1_2.b(modifier, m0_2(insetsHolder.k, DEFAULT_PADDING)), null,
            gq.j_2.D(composerImpl, -1102702729, wl.d_2(onBackButtonClick, 11)),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, a_2.b, composerImpl,
            384, 12582912, 131066
        )
    }
    // The lambda stored in scope.d carries the resolved viewModel, not the raw model argument,
    // together with the original changed and defaults.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = y.m_2(changed, defaults, 9, onBackButtonClick, viewModel)
    }
}

fun createDensity(context: Context): n2.d_2 {
    val fontScale = context.resources.configuration.fontScale
    // When n2.h_2.a holds true, the scale factor is always n2.p_2. Otherwise o2.b_2.a is tried
    // first and n2.p_2 is the fallback when it returns null.
    val fontScaleFactor: o2.a_2 = if (n2.h_2.a.value as Boolean) {
        n2.p_2(fontScale)
    } else {
        o2.b_2.a(fontScale)
            ?: n2.p_2(fontScale)
    }
    return n2.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        fontScaleFactor
    )
}

/**
 * A button whose onClick and enabled state default to jp.d_2.b and true, with text and config
 * shown as its content. It reads its colours from the i_2.a local.
 */
fun ClickableText(
    text: hp.e_2,
    config: hp.f_2?,
    clickEnabled: Boolean,
    clickListener: (() -> Unit)?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-765066298)
    // Group bits: text at 0xe, config at 0x70, clickEnabled at 0x380 and clickListener at 0x1c00.
    // A set defaults bit fills its group with that group's 6 pattern: 6, 0x30, 0x180 or 0xc00.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(config)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(clickEnabled)) 256 else 128)
    }
    val listenerDefault = defaults and 8
    var enabled = clickEnabled
    var onClick = clickListener
    if (listenerDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(clickListener)) 2048 else 1024)
    }
    // 0x16db picks bit 0 plus the low and high bit of the four groups. It equals 1170 (2 + 16 +
    // 128 + 1024) only when every group reads as unchanged or defaulted.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // Defaults are applied only on the path that builds the body; the P() path keeps the
        // incoming values for the stored lambda.
        if (enabledDefault != 0) {
            enabled = true
        }
        if (listenerDefault != 0) {
            onClick = jp.d_2.b
        }
        val modifier = androidx.compose.foundation.layout.e_2.f(
            androidx.compose.foundation.layout.e_2.r(a1.j_2.b), 34
        )
        val shape = ak.f_2.d
        composerImpl.U(-1700968286)
        // The same local is read three times, each inside its own U and t(false) pair, to take the
        // container (b), content (e) and disabled (f) colours.
        val containerColors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        val containerColor = containerColors.b
        composerImpl.U(-1700968286)
        val contentColors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        val contentColor = contentColors.e
        composerImpl.U(-1700968286)
        val disabledColors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        // The flag word moves onClick's group from bits 10-12 down to bits 1-3, matching onClick's
        // first position in R. enabled stays at 0x380, matching its third position.
        dn.b_2.R(
            onClick, modifier, enabled, null, null, shape, null,
            p0_2.c(containerColor, contentColor, disabledColors.f, composerImpl, 0), null,
            gq.j_2.D(composerImpl, -192992810, r.m_2(9, text, config)), composerImpl,
            (dirty and 0x380) or (((dirty shr 9) and 0xe) or 0x30006030), 328
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = u_2(text, config, enabled, onClick, changed, defaults, 1)
    }
}

/**
 * Passes the fixed banner gk.b_2.b, both listeners and a content lambda built from the modifier to
 * ym.b_2.k. The modifier defaults to a1.j_2.b.
 */
fun BottomBannerSection(
    onOpenSnContainerListener: () -> Unit,
    onOpenMonetizationBannerListener: Function1<Any?, Unit>,
    modifier: a1.m_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(798029170)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onOpenSnContainerListener)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenMonetizationBannerListener)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    // Mask 0x2db covers bit 0 and three groups; 146 is 2 + 16 + 128, meaning that all three groups
    // read as unchanged or defaulted.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (modifierDefault != 0) {
            currentModifier = a1.j_2.b
        }
        val banner = gk.b_2.b
        val content = gq.j_2.D(composerImpl, 1097168848, t1.t_2(currentModifier, 2))
        // Shifting by three moves each listener's group one slot up, matching its position after
        // banner in ym.b_2.k. 0xc00 marks the content lambda.
        val shifted = dirty shl 3
        ym.b_2.k(
            banner, onOpenSnContainerListener, onOpenMonetizationBannerListener, content, composerImpl,
            (shifted and 0x70) or 0xc00 or (shifted and 0x380)
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = a0.w_2(
            onOpenSnContainerListener, onOpenMonetizationBannerListener, currentModifier, changed, defaults, 8
        )
    }
}

/**
 * Shows the r0_2 call from dn.b_2 with the e colour from the i_2.a local and a content lambda that
 * wraps onChangeBarColorTypeListener.
 */
fun BarColorTypeSelector(
    onChangeBarColorTypeListener: Function1<Any?, Unit>,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(1533611227)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onChangeBarColorTypeListener)) 4 else 2) or changed
    } else {
        changed
    }
    // With a single parameter the skip test is mask 0xb equal to 2, the same test as in
    // DebugCohortScreen.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        dn.b_2.r0(
            null, null, colors.e, 0L, null, 0.0f,
            gq.j_2.D(composerImpl, -1026618593, u.k0(onChangeBarColorTypeListener, 24)), composerImpl,
            1572864, 59
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ol.b_2(changed, 2, onChangeBarColorTypeListener)
    }
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
fun packFloats(val1: Float, val2: Float): Long {
    // toLong sign-extends, so negative raw bits fill the upper half with ones; that is why the
    // second value is masked to 32 bits.
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // packFloats(1f, 2f) yields 0x3F80000040000000, with 1f's bits 0x3F800000 on top and 2f's bits
    // 0x40000000 below.
    return (v2 and 0xFFFFFFFFL) or (v1 shl 32)
}

/**
 * A clickable row with the label text filling the remaining width and a switch at its end. The row
 * click and the switch's change callback are built from the same remembered state and listener,
 * and the listener defaults to jn.a_2.b.
 */
fun SwitchRow(
    labelRes: Int,
    checked: Boolean,
    clickListener: Function1<Any?, Unit>?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(889194237)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(labelRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(checked)) 32 else 16)
    }
    val listenerDefault = defaults and 4
    var listener = clickListener
    if (listenerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(clickListener)) 256 else 128)
    }
    val finalListener: Function1<Any?, Unit>?
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
        finalListener = listener
    } else {
        if (listenerDefault != 0) {
            listener = jn.a_2.b
        }
        composerImpl.U(1114420235)
        // The remembered state is created from checked only when K() returns the jb.f_2.u value,
        // so a later, different checked does not replace it.
        var rememberedState = composerImpl.K()
        val empty = jb.f_2.u
        if (rememberedState == empty) {
            rememberedState = zm.b_2.P(checked)
            composerImpl.g0(rememberedState)
        }
        val isChecked = rememberedState as c1_2
        composerImpl.t(false)
        val modifier = a1.j_2.b
        val rowModifier = androidx.compose.foundation.layout.e_2.e(modifier)
        composerImpl.U(1114420363)
        // A group value of 256 means composerImpl.i reported a new listener, so the click lambda
        // is rebuilt to capture it. It is also built when nothing was stored yet.
        val listenerChanged = dirty and 0x380
        var rememberedClick = composerImpl.K()
        if (listenerChanged == 256 || rememberedClick == empty) {
            rememberedClick = cl.e_2(isChecked, listener)
            composerImpl.g0(rememberedClick)
        }
        val onRowClick = rememberedClick as () -> Unit
        composerImpl.t(false)
        val clickableModifier = androidx.compose.foundation.a_2.i(rowModifier, onRowClick)
        val verticalAlignment = z30.a_2.n
        composerImpl.U(693286680)
        val measurePolicy = d1_2.a(x.m_2.a, verticalAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = v1.g_2.b
        val rowContent = androidx.compose.ui.layout.a_2.j(clickableModifier)
        // The row can only be emitted when composerImpl.a is an o0.d_2; otherwise h0_2.n() runs
        // and a NullPointerException is thrown.
        if (composerImpl.a !is o0.d_2) {
            h0_2.n()
            throw NullPointerException()
        }
        // The order matters: X(), then n(nodeFactory) when O is true or j0() when it is not, then
        // the measure policy and local map through c0. The closing ku.f_2.z call has to stay after
        // the children.
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        // The key hash is written only when O is true or the stored value differs from
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, rowContent, e2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = x.f1_2.a
        val label = labelRes.stringResource(composerImpl)
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        val labelColor = colors.g
        composerImpl.U(1077752638)
        val typography = composerImpl.l(i_2.b) as ak.k_2
        composerImpl.t(false)
        val labelStyle = typography.b.d
        n7_2.b(
            label, e1_2.a(rowScope, modifier, 1.0f), labelColor, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65528
        )
        composerImpl.U(519698868)
        var rememberedChange = composerImpl.K()
        // The change callback follows the same rule as the row click: it is rebuilt when the
        // listener group is 256 or nothing was stored.
        if (listenerChanged != 256 && rememberedChange != empty) {
            finalListener = listener
        } else {
            finalListener = listener
            rememberedChange = f0.n_2(isChecked, listener, 4)
            composerImpl.g0(rememberedChange)
        }
        val onCheckedChange = rememberedChange as Function1<Any?, Unit>
        composerImpl.t(false)
        // Shifting dirty by three moves checked's group (bits 4-6) into bits 1-3 for u5_2.a's
        // first argument; 0x180 marks modifier in third position.
        u5_2.a(
            checked, onCheckedChange, modifier, false, null, null, composerImpl,
            ((dirty shr 3) and 0xe) or 0x180, 56
        )
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = jn.b_2(labelRes, checked, finalListener, changed, defaults)
    }
}

/**
 * Chooses between three states of uiState: the wn.z_2.a value shows bo.b_2.b, a wn.a0_2 shows the
 * pager content and an install button, and any other state emits nothing. Each branch uses its own
 * U key.
 */
fun x.t_2.ThemeCatalogPager(
    uiState: b0_2,
    isActive: Boolean,
    onInstallThemeClick: () -> Unit,
    onSelectedPageListener: Function1<Any?, Unit>,
    onPageOffsetFractionAnimationEndListener: () -> Unit,
    onSwipeBetweenContentTriggerListener: () -> Unit,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(127773476)
    // Seven groups: the receiver at 0xe, then uiState, isActive and the four callbacks in order,
    // up to 0x380000.
    var flags = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        flags = flags or (if (composerImpl.g(uiState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        flags = flags or (if (composerImpl.h(isActive)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        flags = flags or (if (composerImpl.i(onInstallThemeClick)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        flags = flags or (if (composerImpl.i(onSelectedPageListener)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        flags = flags or (if (composerImpl.i(onPageOffsetFractionAnimationEndListener)) 131072 else 65536)
    }
    val dirty = if ((changed and 0x380000) == 0) {
        flags or (if (composerImpl.i(onSwipeBetweenContentTriggerListener)) 1048576 else 524288)
    } else {
        flags
    }
    // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, one unchanged-or-default value for
    // each of the seven groups under mask 0x2db6db.
    if ((dirty and 0x2db6db) == 599186 && composerImpl.B()) {
        composerImpl.P()
    } else if (uiState == wn.z_2.a) {
        composerImpl.U(-97502892)
        bo.b_2.b(0L, composerImpl, 0, 1)
        composerImpl.t(false)
    } else if (uiState is wn.a0_2) {
        composerImpl.U(-97502821)
        val content = uiState.a
        // In the flag word, isActive's group moves from bits 7-9 to bits 10-12 through shl 3 and
        // 0x1c00, while the three listener groups keep their own positions.
        mp.a_2.m(
            content.a,
            (dirty and 0xe000) or (((dirty shl 3) and 0x1c00) or 0x200) or (dirty and 0x70000) or (dirty and 0x380000),
            composerImpl, content.c, onPageOffsetFractionAnimationEndListener, onSwipeBetweenContentTriggerListener,
            onSelectedPageListener, content.b, isActive
        )
        val shape = ak.f_2.d
        val buttonColors = p0_2.a(
            bl.i_2.B(composerImpl).e, bl.i_2.B(composerImpl).j, bl.i_2.B(composerImpl).h,
            bl.i_2.B(composerImpl).j, composerImpl, 0, 0
        )
        // The button flags move onInstallThemeClick's group (bits 10-12) into bits 1-3, matching
        // its first position in R. The button reads bl.i_2.B four times for its colours.
        dn.b_2.R(
            onInstallThemeClick,
            a(
                androidx.compose.foundation.layout.e_2.n(
                    androidx.compose.foundation.layout.a_2.p(a1.j_2.b, 0.0f, 0.0f, 0.0f, 106, 7), 142
                ),
                z30.a_2.k
            ),
            false, null, null, shape, null, buttonColors, null, yn.b_2.a, composerImpl,
            ((dirty shr 9) and 0xe) or 0x30000000, 348
        )
        composerImpl.t(false)
    } else {
        // The empty branch still calls U and t(false) with its own key, so every state opens and
        // closes a group.
        composerImpl.U(-97501270)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = yn.i_2(
            this, uiState, isActive, onInstallThemeClick, onSelectedPageListener,
            onPageOffsetFractionAnimationEndListener, onSwipeBetweenContentTriggerListener, changed, 0
        )
    }
}

/**
 * Wraps content in g4_2.b and, outside edit mode, runs j1_2.q with a c.f_2 built from the view and
 * the dark flag. When darkTheme is defaulted, it is read from the current Configuration.
 */
fun ThemedContainer(
    darkTheme: Boolean,
    content: Function2<Any?, Any?, Unit>,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-516124433)
    var isDark = darkTheme
    // A defaulted darkTheme always records 2 in its group, whatever value it was passed.
    var dirty = if ((changed and 0xe) == 0) {
        (if ((defaults and 1) == 0 && composerImpl.h(darkTheme)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
    }
    // Mask 0x5b covers bit 0 and two groups; 18 is 2 + 16.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.R()
        // When bit 0 of changed is set and A() is false, the incoming darkTheme is kept even when
        // it is defaulted; only its group bits are cleared.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            // UI_MODE_NIGHT_MASK is 0x30 and night-yes is 0x20 (32). A uiMode of 0x21 gives 0x20,
            // so isDark becomes true.
            isDark = ((composerImpl.l(v0_2.a) as Configuration).uiMode and 0x30) == 32
            dirty = dirty and 0xe.inv()
        }
        composerImpl.u()
        val view = composerImpl.l(v0_2.f) as View
        composerImpl.U(-1629514028)
        // The c.f_2 effect is skipped in edit mode, so layout previews do not run it.
        if (!view.isInEditMode) {
            j1_2.q(c.f_2(3, view, isDark), composerImpl)
        }
        composerImpl.t(false)
        // Only content's group (0x70) is forwarded, plus the constant 8.
        g4_2.b(arrayOf<o0.n1_2>(), content, composerImpl, (dirty and 0x70) or 8)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.g0_2(isDark, content, changed, defaults, 1)
    }
}

/**
 * Sends a content lambda that wraps icon to SectionContainer, along with the modifier, label and
 * listener. The label and listener default to null.
 */
fun OptionalIconButton(
    icon: Int,
    modifier: a1.m_2?,
    label: Function2<Any?, Any?, Unit>?,
    clickListener: kz.l_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-429273041)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(icon)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val labelDefault = defaults and 4
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(label)) 256 else 128)
    }
    val listenerDefault = defaults and 8
    if (listenerDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(clickListener)) 2048 else 1024)
    }
    val currentListener: kz.l_2?
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
        currentListener = clickListener
    } else {
        if (modifierDefault != 0) {
            currentModifier = a1.j_2.b
        }
        if (labelDefault != 0) {
            currentLabel = null
        }
        // A defaulted listener becomes null, which SectionContainer later replaces with tj.e_2.b.
        currentListener = if (listenerDefault == 0) clickListener else null
        // Modifier's group moves from bits 4-6 to bits 1-3 for SectionContainer's first parameter.
        // Label and listener keep their groups because their positions line up, and 0x30 marks the
        // content lambda.
        SectionContainer(
            currentModifier, gq.j_2.D(composerImpl, 1447120740, tj.f_2(icon, 1)), currentLabel, currentListener,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x30 or (dirty and 0x380) or (dirty and 0x1c00), 0
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = tj.m_2(icon, currentModifier, currentLabel, currentListener, changed, defaults)
    }
}

/**
 * Same flow as OptionalIconButton, except that the content lambda wraps title; the trailing
 * content argument goes to SectionContainer's key slot.
 */
fun TitledSection(
    title: String,
    modifier: a1.m_2?,
    label: Function2<Any?, Any?, Unit>?,
    content: kz.l_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-589430673)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val labelDefault = defaults and 4
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(label)) 256 else 128)
    }
    val contentDefault = defaults and 8
    if (contentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
    }
    val currentContent: kz.l_2?
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
        currentContent = content
    } else {
        if (modifierDefault != 0) {
            currentModifier = a1.j_2.b
        }
        if (labelDefault != 0) {
            currentLabel = null
        }
        currentContent = if (contentDefault == 0) content else null
        SectionContainer(
            currentModifier, gq.j_2.D(composerImpl, 58341658, tj.n_2(title, 0)), currentLabel, currentContent,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x30 or (dirty and 0x380) or (dirty and 0x1c00), 0
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = r.t_2(title, currentModifier, currentLabel, currentContent, changed, defaults, 3)
    }
}

/**
 * Builds a lambda from icon, content and label, and passes content as SectionContainer's key while
 * its content parameter is defaulted through defaults value 4.
 */
fun LabeledIcon(
    icon: Int,
    label: Function1<Any?, Unit>?,
    modifier: a1.m_2?,
    content: kz.l_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(1888832372)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(icon)) 4 else 2) or changed
    } else {
        changed
    }
    val labelDefault = defaults and 2
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(label)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    val contentDefault = defaults and 8
    var currentContent = content
    if (contentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // A defaulted label becomes tj.o_2.b, not null, unlike the other section wrappers.
        if (labelDefault != 0) {
            currentLabel = tj.o_2.b
        }
        if (modifierDefault != 0) {
            currentModifier = a1.j_2.b
        }
        if (contentDefault != 0) {
            currentContent = null
        }
        // Modifier's group moves from bits 7-9 to bits 1-3, and content's group at 0x1c00 maps
        // onto the key slot, which has the same position.
        SectionContainer(
            currentModifier,
            gq.j_2.D(composerImpl, -2018309015, x_2(icon, currentContent, currentLabel)),
            null, currentContent, composerImpl,
            ((dirty shr 6) and 0xe) or 0x30 or (dirty and 0x1c00), 4
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = tj.m_2(icon, currentLabel, currentModifier, currentContent, changed, defaults)
    }
}

/**
 * Fills defaults (a1.j_2.b, tj.e_2.a, a null content and a null key) and passes them to i0.f0_2.c
 * with the e colour from the i_2.a local. A null key is replaced by tj.e_2.b at the call.
 */
fun SectionContainer(
    modifier: a1.m_2?,
    header: Function2<Any?, Any?, Unit>?,
    content: Function2<Any?, Any?, Unit>?,
    key: kz.l_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(1581440274)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val headerDefault = defaults and 2
    var currentHeader = header
    if (headerDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(header)) 32 else 16)
    }
    val contentDefault = defaults and 4
    var currentContent = content
    if (contentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    val keyDefault = defaults and 8
    if (keyDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(key)) 2048 else 1024)
    }
    val currentKey: kz.l_2?
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
        currentKey = key
    } else {
        if (modifierDefault != 0) {
            currentModifier = a1.j_2.b
        }
        if (headerDefault != 0) {
            currentHeader = tj.e_2.a
        }
        if (contentDefault != 0) {
            currentContent = null
        }
        currentKey = if (keyDefault == 0) key else null
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(i_2.a) as ak.g_2
        composerImpl.t(false)
        // The flag word moves header's group (bits 4-6) to the first slot, modifier's group (bits
        // 1-3) to the second and keeps content at 0x380; 0x180000 is a fixed flag.
        i0.f0_2.c(
            currentHeader, currentModifier, currentContent, currentKey ?: tj.e_2.b, colors.e, 0L, 1,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70) or (dirty and 0x380), 32
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = r.t_2(currentModifier, currentHeader, currentContent, currentKey, changed, defaults)
    }
}

/**
 * Shows a scaffold, collects the view model's k flow into an event handler, shows an error dialog
 * while s holds a gm.e_2, and runs one effect from a remembered controller. The view model comes
 * from the ViewModelStoreOwner when defaults bit 0x80 is set.
 */
fun WallpaperListScreen(
    onSettingsClick: () -> Unit,
    onDebugClick: () -> Unit,
    onOpenWallpaperListOfCategoryCatalogScreenClick: kz.l_2,
    onGarreNexClick: Function2<Any?, Any?, Unit>,
    onLiveGarreNexClick: Function2<Any?, Any?, Unit>,
    onOpenSnContainerListener: () -> Unit,
    onOpenMonetizationBannerListener: Function1<Any?, Unit>,
    model: WallpaperListCatalogViewModel?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o_2
    composerImpl.V(-489510744)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onSettingsClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onDebugClick)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenWallpaperListOfCategoryCatalogScreenClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onGarreNexClick)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(onLiveGarreNexClick)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenSnContainerListener)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenMonetizationBannerListener)) 1048576 else 524288)
    }
    // A defaulted model sets its group to 0x400000, which is 2 shifted into bits 22-24, because
    // the model group is not otherwise compared.
    val modelDefault = defaults and 0x80
    if (modelDefault != 0) {
        dirty = dirty or 0x400000
    }
    var viewModel: WallpaperListCatalogViewModel?
    if (modelDefault == 128 && (0x16db6db and dirty) == 4793490 && composerImpl.B()) {
        composerImpl.P()
        viewModel = model
    } else {
        composerImpl.R()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if (modelDefault != 0) {
                // After resolving a defaulted model, the model group bits (0x1c00000) are cleared
                // from dirty.
                dirty = dirty and 0x1c00000.inv()
            }
            viewModel = model
        } else if (modelDefault != 0) {
            composerImpl.U(-550968255)
            val owner = j4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            viewModel = com.mbridge.msdk.video.bt.a.e_2.h(
                owner, composerImpl, 564614654,
                WallpaperListCatalogViewModel::class.java, owner, composerImpl, false, false
            ) as WallpaperListCatalogViewModel
            dirty = dirty and 0x1c00000.inv()
        } else {
            viewModel = model
        }
        composerImpl.u()
        d40.a_2.a(arrayOf<Any>())
        val modifier = a1.j_2.b
        composerImpl.U(-49441252)
        val insetsHolder = androidx.compose.foundation.layout.d_2.c(composerImpl)
        composerImpl.t(false)
        q4_2.b(
            x.p1_2.b(modifier, m0_2(insetsHolder.k, DEFAULT_PADDING)), null,
            gq.j_2.D(composerImpl, 484435885, zl.d_2(onDebugClick, onSettingsClick, 1)),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            gq.j_2.D(
                composerImpl, 2134494950,
                i0.d0_2(viewModel, onOpenSnContainerListener, onOpenMonetizationBannerListener, 3)
            ),
            composerImpl, 384, 12582912, 131066
        )
        // viewModel must be non-null here: a null model passed without the default bit makes the
        // !! throw.
        val eventsState = zm.b_2.x(viewModel!!.k, gm.h_2.a, null, composerImpl, 2)
        composerImpl.U(-1547868855)
        // The handler is rebuilt when eventsState changes or when any callback group reads as
        // changed (values 256, 2048, 16384, 131072 and 1048576). It is also built when nothing was
        // stored yet.
        val shouldRecreate = ((dirty and 0x70000) == 131072) or
            (composerImpl.g(eventsState) or ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048) or
                ((dirty and 0x380) == 256) or ((0x380000 and dirty) == 1048576))
        var rememberedHandler = composerImpl.K()
        val empty = jb.f_2.u
        if (shouldRecreate || rememberedHandler == empty) {
            val handler = hm.h_2(
                eventsState, onLiveGarreNexClick, onGarreNexClick,
                onOpenWallpaperListOfCategoryCatalogScreenClick, onOpenMonetizationBannerListener,
                onOpenSnContainerListener, null
            )
            composerImpl.g0(handler)
            rememberedHandler = handler
        }
        val eventHandler = rememberedHandler as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        j1_2.j(eventsState, eventHandler, composerImpl)
        val dialogState = zm.b_2.y(viewModel.s, composerImpl)
        val dialog = dialogState.value as gm.g_2
        composerImpl.U(-1547867538)
        // The dialog appears only while the collected value is a gm.e_2; its second argument wraps
        // the view model in hm.c_2.
        if (dialog is gm.e_2) {
            val error = dialogState.value as gm.e_2
            dn.b_2.v0(error.a, hm.c_2(viewModel, 5), null, composerImpl, 0, 4)
        }
        composerImpl.t(false)
        val controller = gs.b_2.a(composerImpl)
        composerImpl.U(-1547867130)
        val controllerChanged = composerImpl.g(controller)
        var rememberedEffect = composerImpl.K()
        // The effect lambda is rebuilt only when g(controller) reports a change or nothing was
        // stored.
        if (controllerChanged || rememberedEffect == empty) {
            rememberedEffect = wk.f_2(controller, 4)
            composerImpl.g0(rememberedEffect)
        }
        val effect = rememberedEffect as () -> Unit
        composerImpl.t(false)
        j1_2.q(effect, composerImpl)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = r.g_2(
            onSettingsClick, onDebugClick, onOpenWallpaperListOfCategoryCatalogScreenClick, onGarreNexClick,
            onLiveGarreNexClick, onOpenSnContainerListener, onOpenMonetizationBannerListener, viewModel,
            changed, defaults
        )
    }
}

/**
 * A c20.e1_2 that exposes a non-null executor through W() returns that executor. Any other
 * dispatcher is wrapped in r0_2, which asCoroutineDispatcher can later unwrap.
 */
fun asExecutor(dispatcher: c0_2): Executor {
    val executorDispatcher = dispatcher as? c20.e1_2
    if (executorDispatcher != null) {
        val executor = executorDispatcher.W()
        if (executor != null) {
            return executor
        }
    }
    return r0_2(dispatcher)
}

fun c20.l0_2.asListenableFuture(): r2.k_2 {
    val completer = r2.i_2()
    val future = r2.k_2(completer)
    // The completer is linked to the future, and given a class as its a, before n() is called, so
    // any callback fired during registration can already reach the future.
    completer.b = future
    completer.a = v4.d_2::class.java
    try {
        n(t6.a_2(0, completer, this))
        // After registration succeeds, a is replaced with a descriptive string.
        completer.a = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        // A failure while registering is passed to l on the future's b, and the same future is
        // still returned.
        future.b.l(e)
    }
    return future
}

// Returns once no pointer of the current or any following event is pressed
suspend fun waitForAllPointersReleased(scope: q1.k0) {
    // An empty change list counts as nothing pressed and returns at once.
    var changes = scope.f.p.a
    while (true) {
        var anyPressed = false
        for (index in 0 until changes.size) {
            if ((changes[index] as q1.r_2).d) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) {
            return
        }
        // Each new round replaces changes with those of the value returned by scope.a at the Final
        // pass.
        changes = (scope.a(q1.k_2.Final) as q1.j_2).a
    }
}

suspend fun runPointerEventBlock(pointerInput: q1.x_2, block: Function2<Any?, Any?, Any?>) {
    // The caller's own coroutine context is captured and handed to u.e1_2 together with block.
    val context = coroutineContext
    (pointerInput as q1.m0_2).K0(u.e1_2(null, context, block))
}

/**
 * Each byte becomes two lowercase hex digits; Formatter treats a Byte as unsigned for %x, so bytes
 * 0x0A and -1 give "0aff". The builder is sized to exactly twice the byte count.
 */
fun toHexString(bytes: ByteArray): String {
    val builder = StringBuilder(bytes.size * 2)
    for (i in bytes.indices) {
        builder.append(String.format("%02x", bytes[i]))
    }
    return builder.toString()
}

/**
 * Checks only the first count entries; a count larger than the array throws
 * ArrayIndexOutOfBoundsException before any null is reported.
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException(ku.f_2.f(20, "at index ", index))
        }
    }
}

/**
 * An IntArray is widened into a new LongArray. A LongArray is returned as the same instance, so
 * writes to it reach the caller's array. Any other value, null included, gives null.
 */
fun toLongArray(value: Serializable?): LongArray? {
    if (value is IntArray) {
        val result = LongArray(value.size)
        for (i in value.indices) {
            result[i] = value[i].toLong()
        }
        return result
    }
    if (value is LongArray) {
        // Unlike the IntArray case, no copy is made here.
        return value
    }
    return null
}

/**
 * Builds one z0_2 for newOwner from each pair of new type and old parameter. Index, annotations,
 * name, source and the o0(), h and i values are taken from the old parameter, and the type comes
 * from the new list.
 */
@Suppress("UNCHECKED_CAST")
fun copyValueParameters(
    newValueParameterTypes: ArrayList<*>,
    oldValueParameters: Collection<*>,
    newOwner: a00.b_2,
): ArrayList<z0_2> {
    newValueParameterTypes.size
    oldValueParameters.size
    val pairs = j0.q0(newValueParameterTypes, oldValueParameters)
    val result = ArrayList<z0_2>(yy.b0_2.n(pairs, 10))
    for (pair in pairs as ArrayList<Pair<*, *>>) {
        val type = pair.first as a0_2
        val oldParameter = pair.second as g1_2
        val parameter = oldParameter as z0_2
        val index = parameter.f
        val annotations = (oldParameter as b00.b_2).annotations
        val name = (oldParameter as d00.p_2).name
        // A substituted type is computed through newOwner's f().g only when the old parameter's j
        // is non-null; otherwise that argument is null.
        val substitutedType = if (parameter.j != null) f10.c_2.j(newOwner).f().g(type) else null
        val source = (oldParameter as d00.q_2).c()
        result.add(
            z0_2(
                newOwner, null, index, annotations, name, type, parameter.o0(), parameter.h, parameter.i,
                substitutedType, source
            )
        )
    }
    return result
}

/**
 * The returned object implements annotationClass; every call on it is handled by vz.d_2, which
 * receives the values map, methods and both values built through xy.l_2.a.
 */
fun createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
    val lazyFromValues = xy.l_2.a(zn.w_2(values, 18))
    val lazyFromClassAndValues = xy.l_2.a(yo.d_2(9, annotationClass, values))
    // The proxy uses the annotation class's own class loader, so the interface it implements is
    // visible to that loader.
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        vz.d_2(annotationClass, values, lazyFromClassAndValues, lazyFromValues, methods)
    )
}

fun Bitmap.toRoundedIcon(): Bitmap {
    // The side length is q1(60) passed through mz.c_2.b.
    val size = mz.c_2.b(dn.b_2.q1(60.0f))
    val scaled = Bitmap.createScaledBitmap(this, size, size, true)
    // createScaledBitmap may hand back the source itself when no scaling is needed
    if (scaled !== this) {
        // After this, the receiver must not be used by the caller.
        recycle()
    }
    val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val paint = Paint()
    // CLAMP on both axes repeats edge pixels, but the shader covers the whole square because the
    // scaled bitmap is exactly size by size.
    paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.isAntiAlias = true
    val side = size.toFloat()
    canvas.drawRoundRect(RectF(0.0f, 0.0f, side, side), dn.b_2.q1(13.0f), dn.b_2.q1(13.0f), paint)
    // When createScaledBitmap returned the receiver, this call recycles it too, so in every case
    // the receiver ends up recycled.
    scaled.recycle()
    return result
}

/**
 * A black rounded square with the q1(60) side and q1(13) corner radius used by toRoundedIcon; here
 * the side is truncated with toInt.
 */
fun createRoundedPlaceholder(): Bitmap {
    val size = dn.b_2.q1(60.0f).toInt()
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = Color.BLACK
    val side = size.toFloat()
    canvas.drawRoundRect(RectF(0.0f, 0.0f, side, side), dn.b_2.q1(13.0f), dn.b_2.q1(13.0f), paint)
    return bitmap
}

fun Bitmap.toRoundedCornersBitmap(): Bitmap {
    // Scaling to the receiver's own size can return the receiver itself. Unlike toRoundedIcon,
    // this function recycles neither bitmap, so the receiver stays usable.
    val scaled = Bitmap.createScaledBitmap(this, width, height, true)
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val paint = Paint()
    paint.shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.isAntiAlias = true
    canvas.drawRoundRect(
        RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), dn.b_2.q1(20.0f), dn.b_2.q1(20.0f), paint
    )
    return result
}
