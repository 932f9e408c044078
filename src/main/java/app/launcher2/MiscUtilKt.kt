/*
 * Gathers top-level helpers: Compose blocks for premium and rewarded content icons, debug
 * simulation panels, a premium bottom sheet and a file-upload web screen; MPEG audio frame-header
 * parsing backed by the tables at the top; coroutine helpers around a database object;
 * type-parameter substitution and JVM erasure; and small collection helpers. Each composable
 * builds a dirty mask from changed and defaults, skips its body when the mask allows, otherwise
 * emits children with remapped flags, then stores an object built from its own arguments on the
 * scope from v(). Icons flow PremiumToggleBlock → PremiumContentIcon or RewardedPremiumContentIcon
 * → view-model state → PremiumContentIconState → the animated icons.
 */
package app.launcher2

import a00.a1_2
import a00.i0_2

import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper

import app.ads7.AdIdProvider

import c20.h0_2

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel.Id
import com.cyridex.themify.feature.premium.content.icon.PremiumContentIconViewModel
import com.cyridex.themify.feature.premium.content.icon.RewardedPremiumContentIconViewModel

import d00.x0_2

import app.webui.model.WebUIModel

import app.model.ConsumeStatus

import fp.NoIcon
import fp.PremiumIcon
import fp.PremiumIconState
import fp.RewardedIcon

import app.catalog.content.CatalogItemStatus
import app.catalog.content.CatalogMode

import app.flow3.n7_2
import app.flow3.q3_2
import app.flow3.q4_2

import java.util.AbstractCollection
import java.util.concurrent.Callable

import kotlin.jvm.internal.l0_2

import app.catalog.HideLoadingMessage
import app.catalog.LiveType
import app.catalog.WallpaperCategory

import app.reward.RewardedArgs

import o0.e2_2
import o0.z_2

import p10.a0_2
import p10.g1_2
import p10.h1_2
import p10.j0
import p10.j1_2
import p10.p1_2
import p10.z0_2

import purchase.AnalyticsEvent

import app.settings.model.ConsumeUiModel
import app.settings.model.PremiumUiModel

import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

import uz.o1_2

import app.state2.DialogAction

import x.d1_2
import x.e1_2
import x.f1_2
import x.m0_2
import x.n1_2

import z6.r0_2

/**
 * Both Id arguments come from the provider's id object, position first and then id, each turned
 * into a string with toString().
 */
fun toContentCatalogId(adIdProvider: AdIdProvider): Id {
    return Id(
        adIdProvider.id.position.toString(),
        adIdProvider.id.id.toString(),
    )
}

@JvmField
val ZERO_INDEX = 0
@JvmField
val removedTaskState = androidx.emoji2.text.u_2("REMOVED_TASK", 6)
@JvmField
val closedEmptyState = androidx.emoji2.text.u_2("CLOSED_EMPTY", 6)

@JvmField
val mpegMimeTypes = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
/**
 * Indexed by the 2-bit sample-rate field (0 to 2, since 3 is rejected by the parsers);
 * computeFrameLength halves the value for version field 2 and quarters it for version field 0, so
 * index 0 gives 44100, 22050 or 11025.
 */
@JvmField
val sampleRates = intArrayOf(44100, 48000, 32000)
/**
 * Each bitrate table has 14 entries read at bitrateIndex - 1, because the parsers reject indexes 0
 * and 15; this one serves version field 3 with layer field 3 in computeFrameLength.
 */
@JvmField
val layer1Bitrates = intArrayOf(
    32000,
    64000,
    96000,
    128000,
    160000,
    192000,
    224000,
    256000,
    288000,
    320000,
    352000,
    384000,
    416000,
    448000,
)
/**
 * Used by computeFrameLength for layer field 3 whenever the version field is not 3.
 */
@JvmField
val layer2Bitrates = intArrayOf(
    32000,
    48000,
    56000,
    64000,
    80000,
    96000,
    112000,
    128000,
    144000,
    160000,
    176000,
    192000,
    224000,
    256000,
)
/**
 * Used by computeFrameLength for version field 3 with layer field 2.
 */
@JvmField
val layer3Bitrates = intArrayOf(
    32000,
    48000,
    56000,
    64000,
    80000,
    96000,
    112000,
    128000,
    160000,
    192000,
    224000,
    256000,
    320000,
    384000,
)
/**
 * Used by computeFrameLength for version field 3 with layer field 1; for example bitrate index 9
 * reads entry 8, which is 128000.
 */
@JvmField
val layer3LowRateBitrates = intArrayOf(
    32000,
    40000,
    48000,
    56000,
    64000,
    80000,
    96000,
    112000,
    128000,
    160000,
    192000,
    224000,
    256000,
    320000,
)
/**
 * Used by computeFrameLength for layer fields 1 and 2 whenever the version field is not 3.
 */
@JvmField
val lowRateBitrates = intArrayOf(
    8000,
    16000,
    24000,
    32000,
    40000,
    48000,
    56000,
    64000,
    80000,
    96000,
    112000,
    128000,
    144000,
    160000,
)
/**
 * A new Handler on the main looper is made on each call; posting with zero delay queues the
 * runnable, so even a call made on the main thread runs it on a later turn of the loop, not
 * inline.
 */
fun postToMainThread(runnable: Runnable) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
}

/**
 * Shows the ep.a_2.b content through zl.b_2.d with its visibility tied to visible; it differs from
 * AnimatedRewardedIcon only in that content object and the last ep.b_2 argument (0 here, 1 there).
 */
fun AnimatedPremiumIcon(visible: Boolean, modifier: a1.m_2?, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-527321332)
    // Flag slots: visible uses the 0xe bits (4 or 2 from h()), modifier the 0x70 bits (32 or 16
    // from g()); a slot the caller already filled in changed is left as it is.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    // 0x5b keeps bit 0 and the key bits of both slots; the result is 18 (2 + 16) only when both
    // slots hold their lower value and bit 0 is clear, and B() must also be true before P()
    // replaces the body.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The child flags keep both slots where they are, since visible and modifier are also the
        // first two arguments of zl.b_2.d, and add the fixed 0x30d80 bits.
        zl.b_2.d(
            visible, modifier, androidx.compose.animation.a_2.d(), androidx.compose.animation.a_2.e(), null,
            ep.a_2.b, composerImpl, 0x30d80 or (dirty and 0xe) or (dirty and 0x70), 16,
        )
    }
    // Reached on both paths; when a scope comes back, its d field receives ep.b_2 built from the
    // original arguments and the caller's changed, not the local dirty mask.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ep.b_2(visible, modifier, changed, 0)
    }
}

/**
 * Passes the fixed oo.a_2.b and oo.d_2.a values with modifier to bl.i_2.e; with a single flag slot
 * (0xe) the skip test becomes (dirty and 0xb) == 2.
 */
fun PremiumBadgeBlock(modifier: a1.m_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(63246256)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // Shifting left by 3 moves the modifier slot from 0xe to 0x70, its place as second
        // argument of bl.i_2.e; 0x186 adds fixed bits for the other arguments.
        bl.i_2.e(oo.a_2.b, modifier, oo.d_2.a, composerImpl, ((dirty shl 3) and 0x70) or 0x186, 0)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = x.o_2(modifier, changed, 5)
    }
}

/**
 * Each defaults bit marks a parameter the caller left out: 1 text, 2 onCopy, 4 onShare, 8
 * onDismiss; omitted lambdas are replaced by qm.b_2.b, qm.c_2.b and qm.d_2.b before gq.h_2.g
 * receives the content.
 */
fun CopyOrShareButton(
    textToCopyOrShare: String,
    onCopy: Function1<*, *>?,
    onShare: Function1<*, *>?,
    onDismiss: Function0<*>?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1807904116)
    // An omitted parameter gets its slot forced without asking the composer: 6 here, then 0x30,
    // 0x180 and 0xc00 for the three lambdas below.
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 0xe) == 0 -> (if (composerImpl.g(textToCopyOrShare)) 4 else 2) or changed
        else -> changed
    }
    val onCopyDefault = defaults and 2
    var copyAction = onCopy
    if (onCopyDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onCopy)) 32 else 16)
    }
    val onShareDefault = defaults and 4
    var shareAction = onShare
    if (onShareDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onShare)) 256 else 128)
    }
    val onDismissDefault = defaults and 8
    var dismissAction = onDismiss
    if (onDismissDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismiss)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, the lower value in all four slots; the forced default values
    // also pass this mask.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // Defaults are substituted only when the body runs, so on a skipped pass the scope below
        // receives the values passed in.
        if (onCopyDefault != 0) {
            copyAction = qm.b_2.b
        }
        if (onShareDefault != 0) {
            shareAction = qm.c_2.b
        }
        if (onDismissDefault != 0) {
            dismissAction = qm.d_2.b
        }
        // Shifting right by 9 moves the onDismiss slot from 0x1c00 to 0xe, its place as first
        // argument of gq.h_2.g; r.x_2 receives the lambdas in the order copy, dismiss, share.
        gq.h_2.g(
            dismissAction,
            null,
            gq.j_2.D(composerImpl, -409109237, r.x_2(textToCopyOrShare, copyAction, dismissAction, shareAction, 3)),
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x180,
            2,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // r.t_2 takes the lambdas in a different order from r.x_2 above (copy, share, dismiss),
        // followed by the raw changed and defaults.
        scope.d = r.t_2(textToCopyOrShare, copyAction, shareAction, dismissAction, changed, defaults, 10)
    }
}

/**
 * Same flag handling and skip test as AnimatedPremiumIcon; only the content object ep.a_2.a and
 * the ep.b_2 discriminator 1 differ.
 */
fun AnimatedRewardedIcon(visible: Boolean, modifier: a1.m_2?, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1356619532)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        zl.b_2.d(
            visible, modifier, androidx.compose.animation.a_2.d(), androidx.compose.animation.a_2.e(), null,
            ep.a_2.a, composerImpl, 0x30d80 or (dirty and 0xe) or (dirty and 0x70), 16,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ep.b_2(visible, modifier, changed, 1)
    }
}

/**
 * When consume is null the body emits nothing; otherwise it may add a spacer plus the id and price
 * rows, each a fixed label followed by the value, and then always adds the simulate-consume toggle
 * bound to isSimulateConsume and onSimulate.
 */
fun SimulateConsumeBlock(
    consume: ConsumeUiModel?,
    onSimulate: Function1<*, *>?,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(925218941)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(consume)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onSimulate)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else if (consume != null) {
        composerImpl.U(772290421)
        // Product id and price rows are only shown while consumption is not simulated.
        if (consume.status == ConsumeStatus.NOT_SIMULATE_CONSUME) {
            val modifier = a1.j_2.b
            val spacing = 8f
            // The same 8f value is passed again to the id label's a_2.p modifier.
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.e_2.j(modifier, spacing),
                composerImpl,
            )
            val idRowModifier = androidx.compose.foundation.layout.e_2.e(modifier)
            val verticalAlignment = z30.a_2.n
            composerImpl.U(693286680)
            val horizontalArrangement = x.m_2.a
            val idMeasurePolicy = d1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.U(-1323940314)
            val idKeyHash = composerImpl.P
            val idLocalMap = composerImpl.o()
            val nodeFactory = v1.g_2.b
            val idContent = androidx.compose.ui.layout.a_2.j(idRowModifier)
            // The applier check is made once and reused for the price row; when composerImpl.a is
            // not an o0.d_2, h0_2.n() is called before each row's node setup.
            val hasValidApplier = composerImpl.a is o0.d_2
            if (!hasValidApplier) {
                h0_2.n()
            }
            composerImpl.X()
            // O selects n(nodeFactory) or j0(); the measure policy and local map are then written
            // through en.c_2.c0 in either case.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = v1.g_2.f
            en.c_2.c0(composerImpl, idMeasurePolicy, setMeasurePolicy)
            val setLocalMap = v1.g_2.e
            en.c_2.c0(composerImpl, idLocalMap, setLocalMap)
            val setCompositeKeyHash = v1.g_2.i
            // The key hash captured before the node is written back through ku.f_2.w only when O
            // is true or K() returns a different value.
            if (composerImpl.O || composerImpl.K() != idKeyHash) {
                ku.f_2.w(idKeyHash, composerImpl, idKeyHash, setCompositeKeyHash)
            }
            r.h0_2.q(0, idContent, e2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = f1_2.a
            val idLabel = bn.b_2.L(R.string.product_for_consume_id, composerImpl)
            val idLabelColor = bl.i_2.B(composerImpl).g
            val idLabelStyle = bl.i_2.G(composerImpl).b.d
            n7_2.b(
                idLabel, androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, spacing, 0f, 11), idLabelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, idLabelStyle, composerImpl, 48, 0,
                65528,
            )
            val productId = consume.productId
            val productIdColor = bl.i_2.B(composerImpl).g
            val productIdStyle = bl.i_2.G(composerImpl).b.d
            // Both value texts receive e1_2.a(rowScope, modifier, 1f) and m2.i_2(6), unlike the
            // labels.
            n7_2.b(
                productId, e1_2.a(rowScope, modifier, 1f), productIdColor, 0L, null, null, null, 0L, null,
                m2.i_2(6), 0L, 0, false, 0, 0, null, productIdStyle, composerImpl, 0, 0, 65016,
            )
            // Closes the id row; the price row repeats the same setup with its own measure policy,
            // local map and key hash, reusing the node factory and setters.
            ku.f_2.z(composerImpl, false, true, false, false)
            val priceRowModifier = androidx.compose.foundation.layout.e_2.e(modifier)
            composerImpl.U(693286680)
            val priceMeasurePolicy = d1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.U(-1323940314)
            val priceKeyHash = composerImpl.P
            val priceLocalMap = composerImpl.o()
            val priceContent = androidx.compose.ui.layout.a_2.j(priceRowModifier)
            if (!hasValidApplier) {
                h0_2.n()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            en.c_2.c0(composerImpl, priceMeasurePolicy, setMeasurePolicy)
            en.c_2.c0(composerImpl, priceLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != priceKeyHash) {
                ku.f_2.w(priceKeyHash, composerImpl, priceKeyHash, setCompositeKeyHash)
            }
            r.h0_2.q(0, priceContent, e2_2(composerImpl), composerImpl, 2058660585)
            n7_2.b(
                bn.b_2.L(R.string.product_for_consume_price, composerImpl), null, bl.i_2.B(composerImpl).g, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bl.i_2.G(composerImpl).b.d, composerImpl,
                0, 0, 65530,
            )
            val price = consume.price
            val priceColor = bl.i_2.B(composerImpl).g
            val priceStyle = bl.i_2.G(composerImpl).b.d
            n7_2.b(
                price, e1_2.a(rowScope, modifier, 1f), priceColor, 0L, null, null, null, 0L, null, m2.i_2(6), 0L,
                0, false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65016,
            )
            ku.f_2.z(composerImpl, false, true, false, false)
        }
        // Ends the group opened by U(772290421) whether or not the rows were added.
        composerImpl.t(false)
        // Shifting left by 3 moves onSimulate from slot 0x70 to 0x380, its place as third argument
        // of bn.b_2.g.
        bn.b_2.g(
            R.string.simulate_consume, consume.isSimulateConsume, onSimulate, composerImpl,
            (dirty shl 3) and 0x380, 0,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = t.x_2(consume, onSimulate, changed, 17)
    }
}

/**
 * Builds a column with the premium status row, the simulate-premium toggle and the nested
 * SimulateConsumeBlock. defaults bits: 1 premium, 2 consume, 4 onSimulate (replaced by in.x_2.b),
 * 8 onSimulateConsume (replaced by in.y_2.b); premium and consume are never replaced, only their
 * slots are forced.
 */
fun SimulatePremiumBlock(
    premium: PremiumUiModel,
    consume: ConsumeUiModel?,
    onSimulate: Function1<*, *>?,
    onSimulateConsume: Function1<*, *>?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1061236008)
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 0xe) == 0 -> (if (composerImpl.g(premium)) 4 else 2) or changed
        else -> changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(consume)) 32 else 16)
    }
    val onSimulateDefault = defaults and 4
    var simulateAction = onSimulate
    if (onSimulateDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onSimulate)) 256 else 128)
    }
    val onSimulateConsumeDefault = defaults and 8
    var simulateConsumeAction = onSimulateConsume
    if (onSimulateConsumeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onSimulateConsume)) 2048 else 1024)
    }
    // Passes only when the four slots hold 2, 16, 128 and 1024 (sum 1170) or their forced default
    // values, and bit 0 is clear.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (onSimulateDefault != 0) {
            simulateAction = `in`.x_2.b
        }
        if (onSimulateConsumeDefault != 0) {
            simulateConsumeAction = `in`.y_2.b
        }
        composerImpl.U(-483455358)
        val modifier = a1.j_2.b
        val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
        if (composerImpl.a !is o0.d_2) {
            h0_2.n()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        // PremiumStatusRow takes changed first and status last; 0 leaves the status slot for the
        // row to fill by itself.
        PremiumStatusRow(0, composerImpl, premium.status.title)
        // dirty and 0x380 keeps onSimulate in the third slot, matching its place as third argument
        // of bn.b_2.g.
        bn.b_2.g(R.string.simulate_premium, premium.isSimulatePremium, simulateAction, composerImpl, dirty and 0x380, 0)
        // Flags are remapped for the nested call: consume moves from 0x70 to 0xe by shr 3,
        // onSimulateConsume from 0x1c00 to 0x70 by shr 6.
        SimulateConsumeBlock(
            consume, simulateConsumeAction, composerImpl, ((dirty shr 6) and 0x70) or ((dirty shr 3) and 0xe),
        )
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = r.t_2(premium, consume, simulateAction, simulateConsumeAction, changed, defaults, 11)
    }
}

/**
 * Lays out one row: the premium_status label and the status text, both with e1_2.a(rowScope,
 * modifier, 1f); only the status also gets m2.i_2(6) and a flag slot.
 */
fun PremiumStatusRow(changed: Int, composer: o0.k_2, status: String) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1940750798)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(status)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifier = a1.j_2.b
        val rowModifier = androidx.compose.foundation.layout.e_2.e(modifier)
        val verticalAlignment = z30.a_2.n
        composerImpl.U(693286680)
        val measurePolicy = d1_2.a(x.m_2.a, verticalAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier)
        if (composerImpl.a !is o0.d_2) {
            h0_2.n()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = f1_2.a
        val label = bn.b_2.L(R.string.premium_status, composerImpl)
        val labelColor = bl.i_2.B(composerImpl).g
        val labelStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            label, e1_2.a(rowScope, modifier, 1f), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, labelStyle, composerImpl, 0, 0, 65528,
        )
        val statusColor = bl.i_2.B(composerImpl).g
        val statusStyle = bl.i_2.G(composerImpl).b.d
        // dirty and 0xe forwards the status slot, since status is the first argument of n7_2.b.
        n7_2.b(
            status, e1_2.a(rowScope, modifier, 1f), statusColor, 0L, null, null, null, 0L, null, m2.i_2(6), 0L, 0,
            false, 0, 0, null, statusStyle, composerImpl, dirty and 0xe, 0, 65016,
        )
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.k_2(status, changed, 2)
    }
}

/**
 * Chooses the icon source by enabled: RewardedPremiumContentIcon when true, PremiumContentIcon
 * otherwise; both receive isPremiumAvailable and modifier with a null view model and defaults 4,
 * so they look up their own view models.
 */
fun PremiumToggleBlock(
    enabled: Boolean,
    isPremiumAvailable: Boolean,
    modifier: a1.m_2,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-524399378)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(isPremiumAvailable)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, the lower value in all three slots.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else if (enabled) {
        composerImpl.U(1815415715)
        // Shifting right by 3 drops the enabled slot and moves isPremiumAvailable from 0x70 to 0xe
        // and modifier from 0x380 to 0x70, the first two arguments of the chosen icon.
        val shifted = dirty shr 3
        RewardedPremiumContentIcon(
            isPremiumAvailable, modifier, null, composerImpl, (shifted and 0xe) or (shifted and 0x70), 4,
        )
        composerImpl.t(false)
    } else {
        composerImpl.U(1815415860)
        val shifted = dirty shr 3
        PremiumContentIcon(isPremiumAvailable, modifier, null, composerImpl, (shifted and 0xe) or (shifted and 0x70), 4)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ep.c_2(enabled, isPremiumAvailable, modifier, changed)
    }
}

/**
 * Maps an icon state to what is drawn: PremiumIcon gives AnimatedPremiumIcon, RewardedIcon gives
 * AnimatedRewardedIcon, and NoIcon or any other value including null gives only an empty U/t pair
 * with its own key; enabled becomes the animated icon's visible.
 */
fun PremiumContentIconState(
    contentIconState: PremiumIconState?,
    enabled: Boolean,
    modifier: a1.m_2?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-884298365)
    // defaults bits: 1 contentIconState, 2 enabled, 4 modifier; only modifier gets a replacement,
    // a1.j_2.b, and only when the body runs.
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 0xe) == 0 -> (if (composerImpl.g(contentIconState)) 4 else 2) or changed
        else -> changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    var resolvedModifier = modifier
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = a1.j_2.b
        }
        if (contentIconState == PremiumIcon) {
            composerImpl.U(980645572)
            val shifted = dirty shr 3
            // dirty shr 3 moves enabled from 0x70 to 0xe and modifier from 0x380 to 0x70, matching
            // visible and modifier in the animated icon.
            AnimatedPremiumIcon(enabled, resolvedModifier, composerImpl, (shifted and 0x70) or (shifted and 0xe))
            composerImpl.t(false)
        } else if (contentIconState == RewardedIcon) {
            composerImpl.U(980645726)
            val shifted = dirty shr 3
            AnimatedRewardedIcon(enabled, resolvedModifier, composerImpl, (shifted and 0x70) or (shifted and 0xe))
            composerImpl.t(false)
        } else if (contentIconState == NoIcon) {
            composerImpl.U(980645877)
            composerImpl.t(false)
        } else {
            composerImpl.U(980645968)
            composerImpl.t(false)
        }
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // jm.b_2 receives resolvedModifier, which on a skipped pass is still the modifier passed
        // in.
        scope.d = jm.b_2(contentIconState, enabled, resolvedModifier, changed, defaults, 1)
    }
}

/**
 * Resolves a PremiumContentIconViewModel, reads its state through gq.j_2.C and hands the current
 * PremiumIconState to PremiumContentIconState, with isPremiumContent as enabled.
 */
fun PremiumContentIcon(
    isPremiumContent: Boolean,
    modifier: a1.m_2,
    viewModel: PremiumContentIconViewModel?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-288361744)
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 0xe) == 0 -> (if (composerImpl.h(isPremiumContent)) 4 else 2) or changed
        else -> changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    // The view-model slot (0x380) is never filled from g() or i(); an omitted view model only sets
    // 0x80, a bit the skip test requires.
    val viewModelDefault = defaults and 4
    if (viewModelDefault != 0) {
        dirty = dirty or 0x80
    }
    val resolvedViewModel: PremiumContentIconViewModel?
    if (viewModelDefault == 4 && (dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
        resolvedViewModel = viewModel
    } else {
        composerImpl.R()
        // When bit 0 of changed is set and A() is false, P() is called and the view model passed
        // in is kept, with its slot cleared if it was defaulted.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if (viewModelDefault != 0) {
                dirty = dirty and 0x380.inv()
            }
            resolvedViewModel = viewModel
        } else if (viewModelDefault != 0) {
            // An omitted view model is fetched for the owner from j4.a_2.a; with no owner this
            // throws IllegalStateException, so the composable must run where one is provided.
            composerImpl.U(-550968255)
            val owner = j4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            resolvedViewModel = com.mbridge.msdk.video.bt.a.e_2.h(
                owner, composerImpl, 564614654, PremiumContentIconViewModel::class.java, owner, composerImpl, false,
                false,
            ) as PremiumContentIconViewModel
            // Clearing 0x380 removes the view-model slot once it is resolved, so the remapped
            // flags below carry nothing for it.
            dirty = dirty and 0x380.inv()
        } else {
            resolvedViewModel = viewModel
        }
        composerImpl.u()
        // The state is read through gq.j_2.C each time the body runs and cast to PremiumIconState;
        // a value of any other type throws ClassCastException.
        val state = gq.j_2.C(resolvedViewModel!!.state, composerImpl).value as PremiumIconState
        // Shifting left by 3 moves isPremiumContent from 0xe to 0x70 and modifier from 0x70 to
        // 0x380, the enabled and modifier slots of PremiumContentIconState; its state slot stays
        // 0.
        val shifted = dirty shl 3
        PremiumContentIconState(
            state, isPremiumContent, modifier, composerImpl, (shifted and 0x70) or (shifted and 0x380), 0,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = jm.b_2(isPremiumContent, modifier, resolvedViewModel, changed, defaults, 2)
    }
}

/**
 * Mirrors PremiumContentIcon step for step with RewardedPremiumContentIconViewModel; enabled
 * becomes the enabled argument of PremiumContentIconState.
 */
fun RewardedPremiumContentIcon(
    enabled: Boolean,
    modifier: a1.m_2,
    viewModel: RewardedPremiumContentIconViewModel?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-174351312)
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 0xe) == 0 -> (if (composerImpl.h(enabled)) 4 else 2) or changed
        else -> changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val viewModelDefault = defaults and 4
    if (viewModelDefault != 0) {
        dirty = dirty or 0x80
    }
    val resolvedViewModel: RewardedPremiumContentIconViewModel?
    if (viewModelDefault == 4 && (dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
        resolvedViewModel = viewModel
    } else {
        composerImpl.R()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if (viewModelDefault != 0) {
                dirty = dirty and 0x380.inv()
            }
            resolvedViewModel = viewModel
        } else if (viewModelDefault != 0) {
            composerImpl.U(-550968255)
            val owner = j4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            resolvedViewModel = com.mbridge.msdk.video.bt.a.e_2.h(
                owner, composerImpl, 564614654, RewardedPremiumContentIconViewModel::class.java, owner, composerImpl,
                false, false,
            ) as RewardedPremiumContentIconViewModel
            dirty = dirty and 0x380.inv()
        } else {
            resolvedViewModel = viewModel
        }
        composerImpl.u()
        val state = gq.j_2.C(resolvedViewModel!!.state, composerImpl).value as PremiumIconState
        val shifted = dirty shl 3
        PremiumContentIconState(state, enabled, modifier, composerImpl, (shifted and 0x70) or (shifted and 0x380), 0)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = jm.b_2(enabled, modifier, resolvedViewModel, changed, defaults, 3)
    }
}

/**
 * Hosts content in a sheet built by q3_2.a with shape ak.f_2.n. A coroutine scope and a
 * value-change callback are kept in the composer's slots, and the sheet state from q3_2.c uses
 * that callback. wu.j1_2.j is given bottomSheetState and a vn.a_2 holding
 * onTrackShowedByDefaultLauncher, the sheet state and onResetLoadingState; dn.b_2.Q gets the
 * sheet's d() value and a y.q_2 built on the scope and both close callbacks.
 */
fun PremiumBottomSheet(
    bottomSheetState: DialogAction,
    onSendCloseEventListener: Function1<*, *>,
    onLauncherSetByDefaultClickWithoutArgs: Function0<*>,
    onCloseSetByDefaultClick: Function0<*>,
    onTrackShowedByDefaultLauncher: Function0<*>,
    onResetLoadingState: Function0<*>,
    content: Function2<*, *, *>,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1767622653)
    // Seven flag slots, one per parameter from bottomSheetState (0xe) to content (0x380000), each
    // taking its higher value when g() or i() returns true.
    var flags = if ((changed and 0xe) == 0) (if (composerImpl.g(bottomSheetState)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        flags = flags or (if (composerImpl.i(onSendCloseEventListener)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        flags = flags or (if (composerImpl.i(onLauncherSetByDefaultClickWithoutArgs)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        flags = flags or (if (composerImpl.i(onCloseSetByDefaultClick)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        flags = flags or (if (composerImpl.i(onTrackShowedByDefaultLauncher)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        flags = flags or (if (composerImpl.i(onResetLoadingState)) 131072 else 65536)
    }
    val dirty = if ((0x380000 and changed) == 0) {
        flags or (if (composerImpl.i(content)) 1048576 else 524288)
    } else {
        flags
    }
    // 0x2db6db covers all seven slots; 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288,
    // every slot at its lower value.
    if ((0x2db6db and dirty) == 599186 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The coroutine scope is created only while the stored slot still holds the jb.f_2.u
        // marker, and is read back through z_2.a on later passes.
        val rememberedScope = s.j_2.c(composerImpl, 773894976, -492369756)
        val emptySlot = jb.f_2.u
        val scopeHolder = if (rememberedScope === emptySlot) {
            ku.f_2.t(wu.j1_2.H(kotlin.coroutines.j_2.a, composerImpl), composerImpl)
        } else {
            rememberedScope
        }
        composerImpl.t(false)
        val coroutineScope = (scopeHolder as z_2).a
        composerImpl.t(false)
        composerImpl.U(-504799966)
        // The callback is rebuilt when nothing is stored or when any of its three captured lambdas
        // has its higher slot value: 32 for onSendCloseEventListener, 2048 for
        // onCloseSetByDefaultClick, 131072 for onResetLoadingState.
        val callbacksChanged = (dirty and 0x70) == 32 ||
            (dirty and 0x1c00) == 2048 ||
            (0x70000 and dirty) == 131072
        var confirmValueChange = composerImpl.K()
        if (callbacksChanged || confirmValueChange === emptySlot) {
            confirmValueChange = c.g_2(onSendCloseEventListener, onCloseSetByDefaultClick, onResetLoadingState, 28)
            composerImpl.g0(confirmValueChange)
        }
        val onConfirmValueChange = confirmValueChange as Function1<*, *>
        composerImpl.t(false)
        val sheetState = q3_2.c(null, onConfirmValueChange, composerImpl, 10)
        wu.j1_2.j(
            bottomSheetState,
            vn.a_2(bottomSheetState, onTrackShowedByDefaultLauncher, sheetState, onResetLoadingState, null),
            composerImpl,
        )
        val shape = ak.f_2.n
        // (dirty shl 9) and 0x70000000 moves the content slot from 0x380000 to the tenth argument
        // position, where content sits in q3_2.a; 0x206 adds fixed bits.
        q3_2.a(
            gq.j_2.D(
                composerImpl,
                1612075279,
                xm.b_2(1, onCloseSetByDefaultClick, onLauncherSetByDefaultClickWithoutArgs, onSendCloseEventListener),
            ),
            null, sheetState, false, shape, 0f, 0L, 0L, 0L, content, composerImpl,
            (0x70000000 and (dirty shl 9)) or 0x206, 490,
        )
        dn.b_2.Q(
            sheetState.d(),
            y.q_2(coroutineScope, onSendCloseEventListener, onCloseSetByDefaultClick, 9),
            composerImpl,
            0,
            0,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = vn.c_2(
            bottomSheetState,
            onSendCloseEventListener,
            onLauncherSetByDefaultClickWithoutArgs,
            onCloseSetByDefaultClick,
            onTrackShowedByDefaultLauncher,
            onResetLoadingState,
            content,
            changed,
        )
    }
}

/**
 * Builds a screen through q4_2.b whose top content shows uiModel with onBackClick and whose body
 * shows uiModel with a file chooser. The chooser, a cq.a_2, pairs onUpdateFilePathCallback with a
 * launcher from cn.b_2.Y whose result callback wraps onFileUploadClick.
 */
fun FileUploadScreen(
    uiModel: WebUIModel,
    onBackClick: Function0<*>,
    onUpdateFilePathCallback: Function1<*, *>,
    onFileUploadClick: Function1<*, *>,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-2054377499)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(uiModel)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onBackClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onUpdateFilePathCallback)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onFileUploadClick)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        d40.a_2.a()
        val contract = e.c_2(0)
        composerImpl.U(1034095502)
        // The result callback is rebuilt only when the onFileUploadClick slot holds 2048 or
        // nothing is stored yet.
        val uploadClickChanged = (dirty and 0x1c00) == 2048
        var onResult = composerImpl.K()
        val emptySlot = jb.f_2.u
        if (uploadClickChanged || onResult === emptySlot) {
            onResult = r.c0_2(onFileUploadClick, 15)
            composerImpl.g0(onResult)
        }
        val onResultCallback = onResult as Function1<*, *>
        composerImpl.t(false)
        val launcher = cn.b_2.Y(contract, onResultCallback, composerImpl)
        composerImpl.U(1034095599)
        // The chooser is created only when nothing is stored, so it stays bound to the first
        // onUpdateFilePathCallback and launcher seen by this slot.
        var chromeClient = composerImpl.K()
        if (chromeClient === emptySlot) {
            chromeClient = cq.a_2(onUpdateFilePathCallback, launcher)
            composerImpl.g0(chromeClient)
        }
        val fileChooser = chromeClient as cq.a_2
        composerImpl.t(false)
        val modifier = a1.j_2.b
        composerImpl.U(-49441252)
        n1_2.v
        val insets = androidx.compose.foundation.layout.d_2.c(composerImpl)
        composerImpl.t(false)
        // The outer modifier combines a1.j_2.b with an m0_2 built from insets.k and bn.b_2.h; the
        // flags 384, 12582912 and 131066 are fixed.
        q4_2.b(
            x.p1_2.b(modifier, m0_2(insets.k, bn.b_2.h)),
            null,
            gq.j_2.D(composerImpl, -947838656, u.s0_2(13, uiModel, onBackClick)),
            null, null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L,
            gq.j_2.D(composerImpl, 779732967, r.m_2(10, uiModel, fileChooser)),
            composerImpl, 384, 12582912, 131066,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = m0.c1_2(uiModel, onBackClick, onUpdateFilePathCallback, onFileUploadClick, changed, 9)
    }
}

fun logAdsDebug(message: String) {
    d40.b_2.a.e("ADS:")
    d40.a_2.a()
}

/**
 * Chooses the event name from the ordinal of wallpaperType: 0 theme, 1 still wallpaper, 2 live
 * wallpaper; any other ordinal throws NoWhenBranchMatchedException, and reordering that enum's
 * constants changes which name is returned.
 */
fun rewardedEventName(args: RewardedArgs): String =
    when (args.wallpaperType.ordinal) {
        0 -> {
            AnalyticsEvent.FIRST_SESSION_START
            "get_rewarded_theme"
        }
        1 -> {
            AnalyticsEvent.FIRST_SESSION_START
            "get_rewarded_still_wallpaper"
        }
        2 -> {
            AnalyticsEvent.FIRST_SESSION_START
            "get_rewarded_live_wallpaper"
        }
        else -> throw NoWhenBranchMatchedException()
    }
/**
 * Only HideLoadingMessage and LiveType are mapped; null or any other category throws
 * NoWhenBranchMatchedException.
 */
fun WallpaperCategory?.toNativeAdType(): CatalogItemStatus {
    return when (this) {
        HideLoadingMessage -> CatalogItemStatus.StileWallpapersNativeAd
        LiveType -> CatalogItemStatus.LiveWallpapersNativeAd
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Accepts the same two categories as toNativeAdType: HideLoadingMessage gives STILL, LiveType
 * gives LIVE, and anything else including null throws.
 */
fun WallpaperCategory?.toWallpaperType(): CatalogMode {
    return when (this) {
        HideLoadingMessage -> CatalogMode.STILL
        LiveType -> CatalogMode.LIVE
        else -> throw NoWhenBranchMatchedException()
    }
}
/**
 * Only construction happens here: the flag, database, table names and callable go to z6.f_2, and
 * that object is wrapped in f20.k_2.
 */
fun roomFlow(
    db: z6.g0_2,
    inTransaction: Boolean,
    tableNames: Array<String>,
    callable: Callable<*>,
): f20.k_2 {
    return f20.k_2(z6.f_2(inTransaction, db, tableNames, callable, null))
}

/**
 * Runs callable without suspending when both db.n() and db.k() are true, returning its result
 * directly. Otherwise the work goes as z6.g_2 to zl.j_2.L0, using the b dispatcher of the r0_2
 * element found under key r0_2.d in the continuation's context, or xn.b_2.k(db) when that element
 * is absent.
 */
fun executeInTransaction(db: z6.g0_2, callable: Callable<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    if (db.n() && db.k()) {
        return callable.call()
    }
    val transactionElement = continuation.context.get(r0_2.d) as r0_2?
    val transactionDispatcher = transactionElement?.b
    return zl.j_2.L0(continuation, transactionDispatcher ?: xn.b_2.k(db), z6.g_2(callable, null))
}

fun executeWithCancellation(
    db: z6.g0_2,
    inTransaction: Boolean,
    cancellationSignal: CancellationSignal,
    callable: Callable<*>,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? {
    if (db.n() && db.k()) {
        return callable.call()
    }
    val transactionElement = continuation.context.get(r0_2.d) as r0_2?
    val transactionDispatcher = transactionElement?.b
    // Unlike executeInTransaction, the fallback depends on inTransaction: xn.b_2.k(db) when true,
    // xn.b_2.i(db) when false; an r0_2 element in the context still takes precedence.
    val dispatcher = transactionDispatcher ?: if (inTransaction) xn.b_2.k(db) else xn.b_2.i(db)
    // The cancellable continuation wraps cz.f_2.b(continuation), and r() is called on it before
    // the job is launched on c20.g1_2.a with the chosen dispatcher and a z6.h_2 holding callable
    // and the continuation.
    val cancellable = c20.k_2(1, cz.f_2.b(continuation))
    cancellable.r()
    val job = zl.j_2.r0(c20.g1_2.a, dispatcher, 0, z6.h_2(callable, cancellable, null), 2)
    // Cancelling the continuation cancels the signal and the launched job.
    cancellable.u(t6.a_2(3, cancellationSignal, job))
    return cancellable.q()
}

/**
 * The pair is built from this entry's a and t fields, in that order.
 */
fun w7.r_2.toPairEntry(): w7.j_2 {
    return w7.j_2(this.a, this.t)
}

/**
 * Returns the first element the iterator yields, or defaultValue for an empty collection; the
 * result is Any? because the element need not be a String.
 */
fun firstOrDefault(collection: AbstractCollection<*>, defaultValue: String): Any? {
    val iterator = collection.iterator()
    return if (iterator.hasNext()) iterator.next() else defaultValue
}

/**
 * Works from the end so removals never shift an index still to be visited. Indexes above to are
 * removed only where predicate.apply is true, every index from from to to - 1 is removed
 * unconditionally, and the element at to is kept untested. Example: size 6, from 1, to 3 tests
 * indexes 5 and 4, then removes 2 and 1.
 */
fun removeMatchingInRange(
    list: MutableList<*>,
    predicate: xt.j_2,
    from: Int,
    to: Int,
) {
    var index = list.size
    // Pre-decrement starts at size - 1 and stops before to; with to >= size - 1 nothing is tested.
    while (--index > to) {
        if (predicate.apply(list[index])) {
            list.removeAt(index)
        }
    }
    var end = to
    while (--end >= from) {
        list.removeAt(end)
    }
}

/**
 * Returns the number of samples per frame for an MPEG audio frame header, or -1 if the header is invalid.
 */
fun getFrameSampleCount(header: Int): Int {
    // header and ~0x1fffff keeps bits 21 to 31, and -2097152 is those 11 bits all set, the frame
    // sync; any other value is not a frame header.
    if ((header and 0x1fffff.inv()) != -2097152) {
        return -1
    }
    // Version field: 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5, while 1 is reserved and rejected.
    val version = (header ushr 19) and 3
    if (version == 1) {
        return -1
    }
    // The layer field counts down: 3 Layer I, 2 Layer II, 1 Layer III, while 0 is reserved and
    // rejected.
    val layer = (header ushr 17) and 3
    if (layer == 0) {
        return -1
    }
    val bitrateIndex = (header ushr 12) and 0xf
    // Bitrate indexes 0 and 15 and sample-rate index 3 make the header invalid.
    if (bitrateIndex != 0 && bitrateIndex != 15 && ((header ushr 10) and 3) != 3) {
        // Layer field 2 keeps 1152 and layer field 3 gives 384; layer field 1 gives 1152 for
        // version 3 and 576 otherwise. Example: header 0xFFFB9064 has version 3 and layer 1, so
        // 1152; with version field 2 it would be 576.
        var samplesPerFrame = 1152
        if (layer != 1) {
            if (layer != 2) {
                if (layer != 3) {
                    throw IllegalArgumentException()
                }
                samplesPerFrame = 384
            }
        } else if (version != 3) {
            samplesPerFrame = 576
        }
        return samplesPerFrame
    }
    return -1
}

/**
 * Returns the size in bytes of an MPEG audio frame for its header, or -1 if the header is invalid.
 */
fun computeFrameLength(header: Int): Int {
    // Repeats the sync, version and layer checks of getFrameSampleCount before any table is read.
    if ((header and 0x1fffff.inv()) != -2097152) {
        return -1
    }
    val version = (header ushr 19) and 3
    if (version == 1) {
        return -1
    }
    val layer = (header ushr 17) and 3
    if (layer == 0) {
        return -1
    }
    val bitrateIndex = (header ushr 12) and 0xf
    if (bitrateIndex != 0 && bitrateIndex != 15) {
        val sampleRateIndex = (header ushr 10) and 3
        if (sampleRateIndex == 3) {
            return -1
        }
        var sampleRate = sampleRates[sampleRateIndex]
        if (version == 2) {
            sampleRate /= 2
        } else if (version == 0) {
            sampleRate /= 4
        }
        val padding = (header ushr 9) and 1
        if (layer == 3) {
            val bitrate = if (version == 3) layer1Bitrates[bitrateIndex - 1] else layer2Bitrates[bitrateIndex - 1]
            return (bitrate * 12 / sampleRate + padding) * 4
        }
        // For version 3, layer field 2 reads layer3Bitrates and layer field 1 reads
        // layer3LowRateBitrates; other versions read lowRateBitrates for both.
        val bitrate = if (version == 3) {
            if (layer == 2) {
                layer3Bitrates[bitrateIndex - 1]
            } else {
                layer3LowRateBitrates[bitrateIndex - 1]
            }
        } else {
            lowRateBitrates[bitrateIndex - 1]
        }
        val samplesFactor = 144
        if (version == 3) {
            // Example: header 0xFFFB9064 (version 3, layer field 1, bitrate index 9, sample-rate
            // index 0, no padding) arrives here as B(128000, 144, 44100, 0).
            return a0.a0_2.B(bitrate, 144, sampleRate, padding)
        }
        // Other versions pass the factor first, 72 for layer field 1 and 144 for layer field 2,
        // followed by bitrate, sample rate and padding.
        return a0.a0_2.B(if (layer == 1) 72 else samplesFactor, bitrate, sampleRate, padding)
    }
    return -1
}

fun h00.b_2.recordLookupFromPackage(from: h00.c_2, scopeOwner: i0_2, name: y00.f_2) {
    val packageFqName = (scopeOwner as d00.i0_2).e.b()
    val nameString = name.e()
}

fun h00.b_2.recordLookupFromClass(from: h00.c_2, scopeOwner: a00.g_2, name: y00.f_2) {
    // No lookup is recorded.
}

/**
 * Delegates to the five-argument overload without change tracking and turns its null result into
 * AssertionError("Substitution failed").
 */
fun substituteTypeParameters(
    typeParameters: List<a1_2>,
    originalSubstitution: h1_2,
    newContainingDeclaration: a00.m_2,
    result: MutableList<in d00.k_2>,
): j1_2 {
    return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
        ?: throw AssertionError("Substitution failed")
}

/**
 * Copies the type parameters into [newContainingDeclaration], adds the copies to [result] and substitutes their
 * upper bounds. Returns null if an upper bound cannot be substituted; sets [wereChanges] when a bound changed.
 */
fun substituteTypeParameters(
    typeParameters: List<a1_2>,
    originalSubstitution: h1_2,
    newContainingDeclaration: a00.m_2,
    result: MutableList<in d00.k_2>,
    wereChanges: BooleanArray?,
): j1_2? {
    // mutableSubstitution maps each original's d() to a j0 built from the copy's i();
    // substitutedDescriptors maps each original to its copy for the second pass.
    val mutableSubstitution = HashMap<Any?, Any?>()
    val substitutedDescriptors = HashMap<a1_2, d00.k_2>()
    var index = 0
    // First pass: every parameter is copied under newContainingDeclaration with its annotations,
    // n(), q(), name, position index and B(), so all copies are in the substitution before any
    // bound is substituted.
    for (descriptor in typeParameters) {
        val substituted = x0_2.w0(
            newContainingDeclaration,
            descriptor.annotations,
            descriptor.n(),
            descriptor.q(),
            descriptor.name,
            index,
            descriptor.B(),
        )
        mutableSubstitution[descriptor.d()] = j0(substituted.i())
        substitutedDescriptors[descriptor] = substituted
        // Copies are appended to result in the order of typeParameters and stay there even if the
        // function later returns null.
        result.add(substituted)
        index++
    }
    val substitution = f00.f_2.e(z0_2.b, mutableSubstitution)
    // Two substitutors share the new mapping: one over originalSubstitution as it is, one over it
    // wrapped in g1_2; each bound picks between them below.
    val typeSubstitutor = j1_2.f(originalSubstitution, substitution)
    val wrappedSubstitutor = j1_2.f(g1_2(originalSubstitution), substitution)
    for (descriptor in typeParameters) {
        val substituted = substitutedDescriptors[descriptor] as x0_2
        for (upperBound in descriptor.upperBounds as List<a0_2>) {
            val classifier = upperBound.v0().b()
            // A bound whose classifier is a type parameter (a1_2) passing zl.j_2.k0 uses
            // typeSubstitutor; every other bound uses the wrapped one.
            val boundSubstitutor = if (classifier is a1_2 && zl.j_2.k0(classifier, null, 6)) {
                typeSubstitutor
            } else {
                wrappedSubstitutor
            }
            // Substitution runs with OUT_VARIANCE; a null result ends the whole function with
            // null, leaving earlier copies partly filled.
            val substitutedBound = boundSubstitutor.k(upperBound, p1_2.OUT_VARIANCE) ?: return null
            // Change is detected by identity: only a bound object other than the original sets
            // wereChanges[0].
            if (substitutedBound !== upperBound && wereChanges != null) {
                wereChanges[0] = true
            }
            substituted.v0()
            // Bounds for which dn.b_2.z1 is true are not added to the copy's l list.
            if (dn.b_2.z1(substitutedBound)) {
                continue
            }
            substituted.l.add(substitutedBound)
        }
        substituted.v0()
        // m is set to true only after all of this parameter's bounds were handled.
        substituted.m = true
    }
    return typeSubstitutor
}

/**
 * Returns the class-level erasure: an rz.d_2 is its own erasure, an rz.y_2 is erased through one
 * of its upper bounds, and any other classifier throws uz.r1_2.
 */
fun rz.e_2.classifierErasure(): rz.d_2 {
    if (this is rz.d_2) {
        return this
    }
    if (this !is rz.y_2) {
        throw uz.r1_2("Cannot calculate JVM erasure for type: $this")
    }
    val upperBounds = (this as uz.p1_2).b.invoke() as List<*>
    // Prefer the first bound that is a class, not an interface or annotation class.
    val classBound = upperBounds.firstOrNull { bound ->
        val classifier = (bound as o1_2).a.v0().b()
        val classDescriptor = classifier as? a00.g_2
        classDescriptor != null &&
            classDescriptor.kind != a00.h_2.INTERFACE &&
            classDescriptor.kind != a00.h_2.ANNOTATION_CLASS
    }
    // Without a class bound, yy.j0.I picks from the bound list; the chosen bound is erased
    // recursively through typeErasure, and a null choice falls back to Any via l0_2.a.
    val bound = (classBound ?: yy.j0.I(upperBounds)) as rz.x_2?
    return bound?.typeErasure() ?: l0_2.a(Any::class.java)
}

/**
 * Takes the classifier from b() and erases it; a null classifier throws uz.r1_2. This function and
 * classifierErasure call each other when a bound is itself a type parameter.
 */
fun rz.x_2.typeErasure(): rz.d_2 {
    return b()?.classifierErasure() ?: throw uz.r1_2("Cannot calculate JVM erasure for type: $this")
}

/**
 * Lists are read by index in constant time, and an empty list throws NoSuchElementException; other
 * iterables are walked to the end.
 */
fun lastElement(iterable: Iterable<*>): Any? {
    if (iterable is List<*>) {
        if (iterable.isEmpty()) {
            throw NoSuchElementException()
        }
        return iterable[iterable.size - 1]
    }
    // The do-while calls next() before any hasNext(), so an empty non-list iterable fails inside
    // its iterator's next().
    val iterator = iterable.iterator()
    var element: Any?
    do {
        element = iterator.next()
    } while (iterator.hasNext())
    return element
}

/**
 * Returns a c20.k_2 for delegate, reusing one held by an h20.h_2 when possible. Any other delegate
 * gets a new instance with first argument 1. For an h20.h_2 the atomic field h is claimed; a held
 * c20.k_2 whose state allows reuse is reset and returned, otherwise a new instance with first
 * argument 2 is created.
 */
fun getOrCreateCancellableContinuation(delegate: kotlin.coroutines.Continuation<Any?>): c20.k_2 {
    if (delegate !is h20.h_2) {
        return c20.k_2(1, delegate)
    }
    var claimed: c20.k_2? = null
    // Lock-free loop that claims a reusable continuation held by the dispatched continuation.
    while (true) {
        val updater = h20.h_2.h
        val state = updater.get(delegate)
        val reusableClaimed = bo.b_2.d
        // A null field is claimed by storing the bo.b_2.d marker, and nothing is reused.
        if (state == null) {
            updater.set(delegate, reusableClaimed)
            break
        }
        // A held continuation is swapped for the marker by compare-and-set; the inner loop retries
        // while the field still holds it and returns to the outer loop if another thread changed
        // it first.
        if (state is c20.k_2) {
            var swapped = false
            while (true) {
                if (updater.compareAndSet(delegate, state, reusableClaimed)) {
                    swapped = true
                    break
                }
                if (updater.get(delegate) !== state) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                claimed = state
                break
            }
            continue
        }
        // The marker itself or a Throwable makes the outer loop read the field again until it
        // changes; any other value throws IllegalStateException.
        if (state !== reusableClaimed && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    if (claimed != null) {
        val stateUpdater = c20.k_2.g
        val claimedState = stateUpdater.get(claimed)
        val reusable: Boolean
        // A claimed continuation whose state is a c20.t_2 with non-null d is not reused: n() is
        // called on it and a new instance is built instead.
        if (claimedState is c20.t_2 && claimedState.d != null) {
            claimed.n()
            reusable = false
        } else {
            // Reuse resets field f to a fixed value and the state to c20.b_2.a before the instance
            // is returned.
            c20.k_2.f.set(claimed, 536870911)
            stateUpdater.set(claimed, c20.b_2.a)
            reusable = true
        }
        if (reusable) {
            return claimed
        }
    }
    return c20.k_2(2, delegate)
}
