package app.ads.ui

import a1.j_2
import android.graphics.Color
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.u2_2
import androidx.media3.common.Metadata
import app.composable.ComposableEffectWrapper
import app.composable.ContentBuilder
import app.composable.DialogContentText
import app.controller.AppController
import app.debug.callbacks.ComposeHelpers as CallbackComposeHelpers
import app.navigation.model.AwaitAll
import app.typography.ThemeDimens
import app.typography.ThemifyColor
import app.typography.ThemifyColorHolder
import app.typography.ThemifyTypography
import app.flow12.SequentialActions
import app.launcher.cellmove.MultiCaseLambda
import app.ui.lambdas.ComposeLambdaHolder
import app.ui.restart.RestartBlock
import app.util.IntegerWrapper
import c20.h0_2
import app.flow3.n7_2
import app.flow3.p2_2
import java.nio.ByteBuffer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import o0.o_2
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import v1.g_2

abstract class ComposeHelpers : u2_2, p20.c_2, p20.a_2 {

    companion object {

        @JvmField
        var thread: Thread? = null

        @JvmField
        val INT_COMPOSABLE_KEY = IntegerWrapper(1008)

        /**
         * Converts the colour to XYZ and reports whether its luminance (Y) is above 0.5.
         */
        @JvmStatic
        fun isLightColor(i: Int): Boolean {
            // A colour value of 0 skips the conversion and counts as not light.
            if (i != 0) {
                // Each thread reuses one cached three-element scratch array, so repeated calls
                // don't allocate.
                val threadLocal = f3.a_2.a
                var dArr = threadLocal.get() as DoubleArray?
                if (dArr == null) {
                    dArr = DoubleArray(3)
                    threadLocal.set(dArr)
                }
                // Only the RGB channels are read, so alpha never affects the result.
                val r = Color.red(i)
                val g = Color.green(i)
                val b = Color.blue(i)
                if (dArr.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                } else {
                    // Converts each sRGB channel to linear light: values below 0.04045 are scaled
                    // linearly and the rest use the 2.4 power curve. For example, 128 becomes
                    // 0.502 and then about 0.216 linear.
                    val r1 = r / 255.0
                    val d3 = if (r1 < 0.04045) {
                        r1 / 12.92
                    } else {
                        Math.pow((r1 + 0.055) / 1.055, 2.4)
                    }
                    val g2 = g / 255.0
                    val d4 = if (g2 < 0.04045) {
                        g2 / 12.92
                    } else {
                        Math.pow((g2 + 0.055) / 1.055, 2.4)
                    }
                    val b1 = b / 255.0
                    val d6 = if (b1 < 0.04045) {
                        b1 / 12.92
                    } else {
                        Math.pow((b1 + 0.055) / 1.055, 2.4)
                    }
                    dArr[0] = (0.3576 * d4 + 0.4124 * d3 + 0.1805 * d6) * 100.0
                    // Y is relative luminance on a 0..100 scale. White gives (0.7152 + 0.2126 +
                    // 0.0722) * 100 = 100. Mid grey (128, 128, 128) gives about 21.6.
                    dArr[1] = (0.7152 * d4 + 0.2126 * d3 + 0.0722 * d6) * 100.0
                    dArr[2] = (0.9505 * d6 + (0.1192 * d4 + 0.0193 * d3)) * 100.0
                    // Only Y decides the result, scaled back to 0..1. White (1.0) is light and mid
                    // grey (0.216) is not.
                    if (dArr[1] / 100.0 > 0.5) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Displays a customizable dialog composable with content, confirm button, and optional close
         * icon.
         */
        @JvmStatic
        fun DialogContent(
            // The content to be displayed inside the dialog.
            content: ContentBuilder,
            // Callback to be invoked when the confirm button is clicked.
            onClick: () -> Unit,
            // Callback to be invoked when the close icon is clicked (optional).
            onCloseIcon: (() -> Unit)?,
            composer: k_2,
            changed: Int,
            changedMasked: Int
        ) {
            val composerImpl = composer as o_2
            composerImpl.V(1993653616)
            var dirty: Int
            // Each parameter has three bits in the dirty mask. A set default bit in changedMasked
            // marks that parameter as unchanged; otherwise, when the caller gave no information,
            // the composer compares it with the value it remembered.
            if (changedMasked and 0x1 != 0) {
                dirty = changed or 0x6
            } else if (changed and 0xE == 0) {
                dirty = (if (composerImpl.g(content)) 0x4 else 0x2) or changed
            } else {
                dirty = changed
            }
            if (changedMasked and 0x2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 0x20 else 0x10)
            }
            val closeDefaulted = changedMasked and 0x4
            var closeAction = onCloseIcon
            if (closeDefaulted != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.i(onCloseIcon)) 0x100 else 0x80)
            }
            // 0x2db selects the "changed" bits of all three parameters. 146 means none changed, so
            // the body can be skipped when the composer allows it.
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
            } else {
                // A defaulted close callback is null, so no close button is drawn.
                if (closeDefaulted != 0) {
                    closeAction = null
                }
                val modifierCompanion = j_2.b
                val dialogModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(e_2.p(e_2.e(modifierCompanion)), ThemeDimens.space4),
                    AwaitAll.colors(composerImpl).background
                )
                composerImpl.U(733328855)
                val topStart = z30.a_2.d
                val boxPolicy = x.q_2.c(topStart, false, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = g_2.b
                val materialized = androidx.compose.ui.layout.a_2.j(dialogModifier)
                // Nodes can only be emitted into the expected applier type. Otherwise h0_2.n() is
                // called before continuing.
                val validApplier = composerImpl.a is d_2
                if (!validApplier) {
                    h0_2.n()
                }
                composerImpl.X()
                // While inserting, a new layout node is created; on recomposition the existing one
                // is reused.
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = g_2.f
                en.c_2.c0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = g_2.e
                en.c_2.c0(composerImpl, localMap, setLocalMap)
                val setKeyHash = g_2.i
                // The key hash is written only for a new node or when it differs from the stored
                // one.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                r.h0_2.q(0, materialized, e2_2(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.U(-1218789198)
                // The close icon gets its own Box aligned by z30.a_2.f inside the dialog box, with
                // 12 of padding as a click target.
                if (closeAction != null) {
                    val closeModifier = boxScope.a(
                        androidx.compose.foundation.a_2.i(
                            androidx.compose.foundation.layout.a_2.l(e_2.q(modifierCompanion, null, 3), 12f),
                            closeAction
                        ),
                        z30.a_2.f
                    )
                    val closePolicy = ku.f_2.u(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                    val closeKeyHash = composerImpl.P
                    val closeLocalMap = composerImpl.o()
                    val closeMaterialized = androidx.compose.ui.layout.a_2.j(closeModifier)
                    if (!validApplier) {
                        h0_2.n()
                    }
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    en.c_2.c0(composerImpl, closePolicy, setMeasurePolicy)
                    en.c_2.c0(composerImpl, closeLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.K() != closeKeyHash) {
                        ku.f_2.w(closeKeyHash, composerImpl, closeKeyHash, setKeyHash)
                    }
                    r.h0_2.q(0, closeMaterialized, e2_2(composerImpl), composerImpl, 2058660585)
                    p2_2.a(
                        zm.b_2.R(R.drawable.ic_close_black_24, composerImpl),
                        "Close Dialog Button",
                        null,
                        0L,
                        composerImpl,
                        56,
                        12
                    )
                    // Closes the groups opened for the close-button Box so the group structure
                    // stays balanced.
                    ku.f_2.z(composerImpl, false, true, false, false)
                }
                composerImpl.t(false)
                val padding24 = 24f
                val padding16 = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    modifierCompanion,
                    padding16,
                    padding24,
                    padding16,
                    padding24
                )
                composerImpl.U(-483455358)
                val columnPolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
                composerImpl.U(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.o()
                val columnMaterialized = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    h0_2.n()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
                en.c_2.c0(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    ku.f_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                r.h0_2.q(0, columnMaterialized, e2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.U(-548090684)
                val contentText2 = content.title
                // Text given as a plain string is not shown.
                val typography32: String? = if (contentText2 is DialogContentText.FromResources) {
                    bn.b_2.L(contentText2.resId, composerImpl)
                } else if (contentText2 is DialogContentText.FromString) {
                    null
                } else {
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.t(false)
                val locale2 = zm.b_2.R(content.iconRes, composerImpl)
                val imageModifier = e_2.j(modifierCompanion, 68f)
                val centerHorizontally = z30.a_2.q
                // The title string is also the image's content description, so it is null when the
                // title is a FromString.
                androidx.compose.foundation.a_2.b(
                    locale2,
                    typography32,
                    imageModifier.k(HorizontalAlignElement(centerHorizontally)),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    8,
                    120
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, padding16), composerImpl)
                val titleColor = AwaitAll.colors(composerImpl).textPrimary
                val titleStyle = AwaitAll.typography(composerImpl).headline.primary
                n7_2.b(
                    typography32, e_2.e(modifierCompanion), titleColor, 0L, null, null, null, 0L, null,
                    m2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65016
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, 8f), composerImpl)
                composerImpl.U(-548089576)
                val contentText3 = content.message
                val typography4: String? = if (contentText3 is DialogContentText.FromResources) {
                    bn.b_2.L(contentText3.resId, composerImpl)
                } else if (contentText3 is DialogContentText.FromString) {
                    null
                } else {
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.t(false)
                val messageColor = AwaitAll.colors(composerImpl).textPrimary
                val messageStyle = AwaitAll.typography(composerImpl).body.secondary
                n7_2.b(
                    typography4,
                    androidx.compose.foundation.layout.a_2.p(
                        e_2.e(modifierCompanion),
                        padding24,
                        0.0f,
                        padding24,
                        0.0f,
                        10
                    ),
                    messageColor, 0L, null, null, null, 0L, null,
                    m2.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0, 65016
                )
                androidx.compose.foundation.layout.a_2.c(e_2.j(modifierCompanion, padding24), composerImpl)
                // Shifting the mask moves onClick's bits from the second slot into the first slot,
                // which is the slot chipButton expects for its callback.
                CallbackComposeHelpers.chipButton(
                    onClick,
                    e_2.e(modifierCompanion).k(HorizontalAlignElement(centerHorizontally)),
                    false,
                    null,
                    false,
                    false,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    gq.j_2.D(composerImpl, 781613628, ComposeLambdaHolder(content, 10)),
                    null,
                    null,
                    composerImpl,
                    (dirty shr 3) and 0xe,
                    6,
                    7164
                )
                // The two calls close the Column and then the outer dialog Box, in reverse order
                // of opening.
                ku.f_2.z(composerImpl, false, true, false, false)
                ku.f_2.z(composerImpl, false, true, false, false)
            }
            // Recomposition calls this again with the same arguments and masks.
            val endRestartGroup = composerImpl.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = ComposableEffectWrapper(
                    content,
                    onClick,
                    closeAction,
                    changed,
                    changedMasked,
                    0
                )
            }
        }

        /**
         * True for a synthesized descriptor for which [b10.d_2.n] holds with ENUM_CLASS.
         */
        @JvmStatic
        fun isSyntheticEnumClass(descriptor: a00.x_2): Boolean {
            // Both conditions must hold: the kind is SYNTHESIZED and the check against ENUM_CLASS
            // passes.
            return descriptor.kind == a00.c_2.SYNTHESIZED && b10.d_2.n(descriptor.g_4(), a00.h_2.ENUM_CLASS)
        }

        @JvmStatic
        fun FeedbackAndSupportSection(
            appController: AppController,
            onShareAppClick: () -> Unit,
            onRateUsClick: () -> Unit,
            onContactUsClick: (AppController) -> Unit,
            onManageSubscriptionClick: () -> Unit,
            onManageSubscriptionClick2: () -> Unit,
            composer: k_2,
            changed: Int
        ) {
            val composerImpl = composer as o_2
            composerImpl.V(-374644292)
            val contentDescription = bn.b_2.L(R.string.feedback_and_support, composerImpl)
            composerImpl.U(-1700968286)
            val colors = composerImpl.l(ThemifyColorHolder.lightColors) as ThemifyColor
            composerImpl.t(false)
            val onErrorp_2 = colors.sectionTitle
            composerImpl.U(1077752638)
            val typography = composerImpl.l(ThemifyColorHolder.localTypography) as ThemifyTypography
            composerImpl.t(false)
            n7_2.b(
                contentDescription, null, onErrorp_2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography.body.tertiary, composerImpl, 0, 0, 65530
            )
            val modifier6 = j_2.b
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, 12f), composerImpl)
            // onShareAppClick's bits are already in the 0x70 slot of the mask, so they are passed
            // through unchanged.
            CallbackComposeHelpers.placeholder(R.string.share_app, changed and 0x70, 0x4, composerImpl, null, onShareAppClick)
            val spacing = 6f
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            // onRateUsClick's bits sit one slot higher at 0x380, so they are shifted down into
            // 0x70.
            CallbackComposeHelpers.placeholder(R.string.rate_us, (changed shr 3) and 0x70, 0x4, composerImpl, null, onRateUsClick)
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            // The wrapper lambda is built fresh on every composition, so no change information is
            // passed.
            CallbackComposeHelpers.placeholder(
                R.string.contact_us,
                0x0,
                0x4,
                composerImpl,
                null,
                MultiCaseLambda(3, onContactUsClick, appController)
            )
            androidx.compose.foundation.layout.a_2.c(e_2.j(modifier6, spacing), composerImpl)
            composerImpl.U(857052616)
            // Both changed() checks always run, as with a non-short-circuit or.
            val invalid = (if (((changed and 0xe000) xor 0x6000) > 0x4000 && composerImpl.g(onManageSubscriptionClick) ||
                (changed and 0x6000) == 0x4000) 0x1 else 0x0) or
                (if (((changed and 0x70000) xor 0x30000) > 0x20000 && composerImpl.g(onManageSubscriptionClick2) ||
                    (changed and 0x30000) == 0x20000) 0x1 else 0x0)
            // The combined action is remembered. It is rebuilt only when either
            // manage-subscription callback changed or the slot is still empty (the sentinel
            // jb.f_2.u).
            var r6_0 = composerImpl.K()
            if (invalid != 0 || r6_0 === jb.f_2.u) {
                r6_0 = SequentialActions(onManageSubscriptionClick, onManageSubscriptionClick2, 2)
                composerImpl.g0(r6_0)
            }
            @Suppress("UNCHECKED_CAST")
            val manageAction = r6_0 as () -> Unit
            composerImpl.t(false)
            CallbackComposeHelpers.placeholder(
                R.string.settings_manage_subscription,
                0x0,
                0x4,
                composerImpl,
                null,
                manageAction
            )
            val endRestartGroup = composerImpl.v()
            if (endRestartGroup != null) {
                // The restart block re-invokes the section with the same callbacks and changed
                // mask.
                endRestartGroup.d = RestartBlock(
                    appController,
                    onShareAppClick,
                    onRateUsClick,
                    onContactUsClick,
                    onManageSubscriptionClick,
                    onManageSubscriptionClick2,
                    changed
                )
            }
        }

        /**
         * True if the unwrapped type, or the delegate of a [p10.u_2], is an [r10.h_2].
         */
        @JvmStatic
        fun p10.a0_2.isInlineClassType(): Boolean {
            val o1_ = this.y0()
            return o1_ is r10.h_2 || o1_ is p10.u_2 && o1_.C0() is r10.h_2
        }
    }

    override fun A(): String {
        this.throwUntypedValueError()
    }

    override fun B(descriptor: o20.g_2, index: Int): String = this.A()

    /**
     * Because this returns true, D always delegates to z unless a subclass overrides C.
     */
    override fun C(): Boolean {
        return true
    }

    override fun D(
        descriptor: o20.g_2,
        index: Int,
        deserializer: kotlinx.serialization.KSerializer,
        previousValue: Any?
    ): Any? {
        // When C is false and the deserializer's descriptor fails b(), l() consumes the value and
        // null is returned without deserializing.
        return if (!deserializer.descriptor.b() && !this.C()) {
            this.l()
            null
        } else {
            this.z(deserializer)
        }
    }

    /**
     * The indexed element reads ignore descriptor and index and forward to the single-value reads.
     * A subclass that overrides only those single-value reads serves both paths.
     */
    override fun E(descriptor: o20.g_2, index: Int): Boolean = this.w()

    abstract override fun F(): Byte

    override fun G(descriptor: q20.h1_2, index: Int): p20.c_2 {
        return y(descriptor.g(index))
    }

    /**
     * This decoder is also its own composite decoder, so beginning a structure does not switch
     * state.
     */
    override fun b(descriptor: o20.g_2): p20.a_2 {
        return this
    }

    /**
     * Ending a structure needs no cleanup, because b did not open any separate state.
     */
    override fun c(descriptor: o20.g_2) {
    }

    override fun e(descriptor: q20.h1_2, index: Int): Short = this.r()

    override fun f(enumDescriptor: o20.g_2): Int {
        this.throwUntypedValueError()
    }

    override fun g(descriptor: o20.g_2, index: Int): Long = this.n()

    open fun decodeMetadata(a_: t5.a_2): Metadata? {
        // Fails with a NullPointerException when the input has no buffer.
        val d1 = a_.d!!
        // Precondition: the buffer starts at position 0 and is backed by an array with offset 0.
        // This lets decodeMetadataBuffer index the backing array directly.
        an.b_2.T(d1.position() == 0 && d1.hasArray() && d1.arrayOffset() == 0)
        // When f() holds, decoding is skipped and null is returned.
        return if (a_.f()) null else this.decodeMetadataBuffer(a_, d1)
    }

    override fun h(
        descriptor: o20.g_2,
        index: Int,
        deserializer: m20.b_2,
        previousValue: Any?
    ): Any? {
        return this.z(deserializer)
    }

    abstract fun decodeMetadataBuffer(a_: t5.a_2, d1: ByteBuffer): Metadata?

    override fun i(descriptor: q20.h1_2, index: Int): Double = this.u()

    /**
     * Always throws, since untyped values cannot be retrieved.
     */
    open fun throwUntypedValueError(): Nothing {
        // The message names the concrete runtime class, so the error shows which decoder lacks the
        // typed read.
        throw m20.j_2("${this::class} can't retrieve untyped values")
    }

    abstract override fun k(): Int

    /**
     * Reading a null marker consumes nothing here.
     */
    override fun l() {}

    override fun m(descriptor: o20.g_2, index: Int): Int = this.k()

    abstract override fun n(): Long

    override fun o() {
    }

    override fun q(descriptor: o20.g_2, index: Int): Float = this.s()

    abstract override fun r(): Short

    override fun s(): Float {
        this.throwUntypedValueError()
    }

    override fun t(descriptor: q20.h1_2, index: Int): Byte = this.F()

    override fun u(): Double {
        this.throwUntypedValueError()
    }

    override fun v(descriptor: q20.h1_2, index: Int): Char = this.x()

    override fun w(): Boolean {
        throwUntypedValueError()
    }

    override fun x(): Char {
        this.throwUntypedValueError()
    }

    override fun y(descriptor: o20.g_2): p20.c_2 {
        return this
    }

    /**
     * The deserializer reads through this decoder, so nested values use the same overrides.
     */
    override fun z(deserializer: m20.b_2): Any? {
        return deserializer.deserialize(this)
    }
}
