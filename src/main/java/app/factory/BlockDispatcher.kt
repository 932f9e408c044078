/*
 * Routes every two-argument call through a single branch on kind. Kinds 0 to 4 turn a wrapped
 * value into a saveable list or field, 5 to 14 push p2 onto the object that cu.b_2.c returns for a
 * LayoutNode, 17 completes a pending target with an error, and 18 packs navigation controller
 * state into a Bundle. Every other kind renders composable content through renderContent, with p1
 * as the composer and p2 as the changed flags. applyNodeBlock and renderContent read kind again,
 * so an instance always takes the same path for every call. Kinds 4, 23 and 25 have no named
 * companion instance.
 */
package app.factory

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntryState
import app.compose.ButtonComposables
import app.composable.FloatValueLambda
import app.typography.ThemeDimens
import app.typography.ThemifyColor
import app.typography.ThemifyColorHolder
import app.ui.common.UiHelpers
import java.util.ArrayList
import java.util.concurrent.CancellationException
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Two-argument callback selected by [kind]: state savers, setters on a hosted view and composable content.
 */
class BlockDispatcher(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts p1 and p2 to the types its kind expects, so a mismatched argument throws
     * ClassCastException instead of being skipped. Setter and rendering branches return Unit,
     * while saver branches and kind 18 return the value they build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Example: for pair 0x0000000300000005 the shift leaves 3 as the first list entry, and
            // the second entry comes from b2.e0_2.c on the same long.
            val pair = (p2 as b2.e0_2).a
            // the first value sits in the upper 32 bits of the packed long
            yy.a0_2.c(*arrayOf<Int>((pair shr 32).toInt(), b2.e0_2.c(pair)))
        }

        1 -> {
            val sp = (p2 as n2.q_2).a
            // Both list entries are derived from the same sp value: the first comes from n2.q_2.c,
            // and the second wraps the result of n2.q_2.b in n2.r_2.
            yy.a0_2.c(*arrayOf<Any?>(n2.q_2.c(sp), n2.r_2(n2.q_2.b(sp))))
        }

        // Kinds 2 and 3 return the wrapped field a directly instead of building a list.
        2 -> (p2 as b2.h0_2).a
        3 -> (p2 as b2.i0_2).a

        4 -> {
            val scope = p1 as x0.d_2
            val fieldValue = p2 as h2.z_2
            // Both fields are converted with the same scope but different second arguments,
            // b2.x_2.a and b2.x_2.m, and the b field is wrapped in b2.e0_2 first.
            yy.a0_2.c(
                *arrayOf<Any?>(
                    b2.x_2.a(fieldValue.a, b2.x_2.a, scope),
                    b2.x_2.a(b2.e0_2(fieldValue.b), b2.x_2.m, scope)
                )
            )
        }

        5, 6, 7, 8, 9 -> {
            // Kinds 5 to 9 share one cast here, and applyNodeBlock chooses the setter from kind.
            applyNodeBlock(p1 as LayoutNode, p2 as Function1<*, *>)
            Unit
        }

        10 -> {
            cu.b_2.c(p1 as LayoutNode).setModifier(p2 as a1.m_2)
            Unit
        }

        11 -> {
            cu.b_2.c(p1 as LayoutNode).setDensity(p2 as n2.b_2)
            Unit
        }

        12 -> {
            cu.b_2.c(p1 as LayoutNode).setLifecycleOwner(p2 as LifecycleOwner)
            Unit
        }

        13 -> {
            cu.b_2.c(p1 as LayoutNode).setSavedStateRegistryOwner(p2 as c7.e_2)
            Unit
        }

        14 -> {
            // Maps the enum ordinal to an integer direction: ordinal 0 gives 0 and 1 gives 1. Any
            // further ordinal throws xy.n_2 instead of choosing a direction.
            cu.b_2.c(p1 as LayoutNode).layoutDirection = when ((p2 as n2.o_2).ordinal) {
                0 -> 0
                1 -> 1
                else -> throw xy.n_2()
            }
            Unit
        }

        17 -> {
            val msg = p1 as v3.p_2
            val ex = p2 as Throwable?
            if (msg is v3.o_2) {
                val target = msg.b as c20.r_2
                target.j0(ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
            }
            Unit
        }

        18 -> {
            // Writes the navigator names, back stack and saved back stack states into a bundle
            val builder: p6.o_2 = p2 as p6.z_2
            val navigatorNames = ArrayList<String>()
            val navigatorState = Bundle()
            // navigators add no saved state of their own here
            for ((key, navigator) in yy.u0_2.n(builder.v.a)) {
                key as String
                navigator as p6.n0_2
            }
            var currentBundle: Bundle? = if (!navigatorNames.isEmpty()) {
                val newBundle = Bundle()
                navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
                newBundle.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                newBundle
            } else null

            // Each section creates the bundle only when it has data, so with an empty back stack,
            // no saved ids, no saved states and an unset deep-link flag the result is null.
            if (!builder.g.isEmpty()) {
                if (currentBundle == null) currentBundle = Bundle()
                // The array is sized from builder.g.c and filled in iteration order. If c does not
                // equal the number of iterated entries, the array either keeps null slots or the
                // index runs past its end.
                val outBackStack = arrayOfNulls<Parcelable>(builder.g.c)
                var i = 0
                for (entry in builder.g) {
                    outBackStack[i++] = NavBackStackEntryState(entry as p6.k_2)
                }
                currentBundle.putParcelableArray("android-support-nav:controller:backStack", outBackStack)
            }

            if (!builder.l.isEmpty()) {
                if (currentBundle == null) currentBundle = Bundle()
                // ids and args are parallel lists in the iteration order of builder.l. Example:
                // entries 5 to "a" and 9 to "b" give backStackDestIds [5, 9] and backStackIds
                // ["a", "b"].
                val ids = IntArray(builder.l.size)
                val args = ArrayList<String>()
                var i = 0
                for ((key, value) in builder.l) {
                    ids[i++] = (key as Number).toInt()
                    args.add(value as String)
                }
                currentBundle.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                currentBundle.putStringArrayList("android-support-nav:controller:backStackIds", args)
            }

            if (!builder.m.isEmpty()) {
                if (currentBundle == null) currentBundle = Bundle()
                val backStackIds = ArrayList<String>()
                // Each saved back stack is stored under its own key, built by e_2.m from the
                // prefix and the map key. The list of those map keys is written afterwards, so a
                // reader can look each one up.
                for ((key, value) in builder.m) {
                    val backStack = value as yy.q_2
                    backStackIds.add(key as String)
                    val states = arrayOfNulls<Parcelable>(backStack.c)
                    var i = 0
                    for (state in backStack) {
                        states[i++] = state as NavBackStackEntryState
                    }
                    currentBundle.putParcelableArray(
                        com.mbridge.msdk.video.bt.a.e_2.m("android-support-nav:controller:backStackStates:", key),
                        states
                    )
                }
                currentBundle.putStringArrayList("android-support-nav:controller:backStackStates", backStackIds)
            }

            // The flag is written only when it is true, and Bundle.getBoolean returns false for a
            // missing key, so reading it back still gives the right value.
            if (builder.f) {
                if (currentBundle == null) currentBundle = Bundle()
                currentBundle.putBoolean("android-support-nav:controller:deepLinkHandled", builder.f)
            }
            currentBundle
        }

        else -> {
            renderContent(p1 as o0.k_2, (p2 as Number).toInt())
            Unit
        }
    }

    /**
     * Called only from invoke for kinds 5 to 9. Kind 5 sets the reset block, kinds 6 and 8 set the
     * update block, and kind 7 and the else case (kind 9) set the release block.
     */
    fun applyNodeBlock(node: LayoutNode, block: Function1<*, *>) {
        when (kind) {
            5 -> cu.b_2.c(node).setResetBlock(block)
            6 -> cu.b_2.c(node).setUpdateBlock(block)
            7 -> cu.b_2.c(node).setReleaseBlock(block)
            8 -> cu.b_2.c(node).setUpdateBlock(block)
            else -> cu.b_2.c(node).setReleaseBlock(block)
        }
    }

    /**
     * When (changed and 0xb) equals 2 and impl.B() is true, impl.P() is called and the body is
     * skipped. Example: changed 6 gives 2 and can skip, while changed 3 gives 3 and always
     * renders.
     */
    fun renderContent(composer: o0.k_2, changed: Int) {
        val baseModifier = a1.j_2.b
        when (kind) {
            // These kinds have no body, so the flag check only decides whether impl.P() runs, and
            // nothing is emitted either way.
            15, 16, 19, 20, 21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                    }
                }
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val painter = zm.b_2.R(R.drawable.ic_setings, composer)
                val impl = composer as o0.o_2
                // The read of ThemifyColorHolder.localColors sits between impl.U with this fixed
                // key and impl.t(false). Kind 24 repeats the same pair, and each U must stay
                // matched with its t.
                impl.U(-1700968286)
                val color = impl.l(ThemifyColorHolder.localColors) as ThemifyColor
                impl.t(false)
                // Draws the settings painter tinted with the theme's iconTint.
                i0.p2_2.a(painter, null, null, color.iconTint, composer, 56, 4)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Shows the application_name string in labelStyle on the unmodified base modifier.
                UiHelpers.textFromResource(
                    R.string.application_name,
                    baseModifier,
                    null,
                    ButtonComposables.labelStyle,
                    composer,
                    3504,
                    0
                )
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The modifier chain is built in order: the 80f step on the base, then
                // ThemeDimens.clipShape, then the theme background colour. Reordering the calls
                // changes the chain they produce.
                val clipped = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.e_2.j(baseModifier, 80f),
                    ThemeDimens.clipShape
                )
                val impl = composer as o0.o_2
                impl.U(-1700968286)
                val color = impl.l(ThemifyColorHolder.localColors) as ThemifyColor
                impl.t(false)
                val backgroundModifier = androidx.compose.foundation.a_2.e(clipped, color.background)

                // Box layout node around the loader animation
                val measurePolicy = ku.f_2.u(impl, 733328855, z30.a_2.h, false, impl, -1323940314)
                val compoundKey = impl.P
                val localMap = impl.o()
                val nodeFactory = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(backgroundModifier)
                // When the applier impl.a is not an o0.d_2, c20.h0_2.n() runs before the node is
                // started.
                if (impl.a !is o0.d_2) {
                    c20.h0_2.n()
                }
                impl.X()
                // A node is created from nodeFactory only when impl.O is true; otherwise impl.j0()
                // is called instead.
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.j0()
                }
                en.c_2.c0(impl, measurePolicy, v1.g_2.f)
                en.c_2.c0(impl, localMap, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                // The compound key is written again only when impl.O is set or the value stored in
                // impl.K() differs from it.
                if (impl.O || impl.K() != compoundKey) {
                    ku.f_2.w(compoundKey, impl, compoundKey, setKeyHash)
                }
                r.h0_2.q(0, content, o0.e2_2(impl), impl, 2058660585)

                // The composition reference is built from the animations/loader.json path, and
                // getValue is read twice: once for the animation state and once for drawing.
                val dynamicRef = wq.q_2("animations/loader.json")
                val loaderRef = cn.b_2.Z(dynamicRef, impl)
                val animationSpec = an.b_2.N(loaderRef.getValue() as sq.a_2, null, Integer.MAX_VALUE, impl, 222)
                val composition = loaderRef.getValue() as sq.a_2
                val sizeMod = androidx.compose.foundation.layout.e_2.j(baseModifier, 45f)
                impl.U(2090623217)
                // The lambda given to the animation is cached in the composer slot. It is rebuilt
                // and stored with g0 only when impl.g reports that animationSpec changed or the
                // slot still holds jb.f_2.u; otherwise the cached lambda is reused.
                val referenced = impl.g(animationSpec)
                val cached = impl.K()
                val next = if (referenced || cached === jb.f_2.u) {
                    FloatValueLambda(animationSpec, 0).also { impl.g0(it) }
                } else cached
                val lottieFn = next as Function0<*>
                impl.t(false)
                zl.j_2.m(
                    composition,
                    lottieFn,
                    sizeMod,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    null,
                    false,
                    impl,
                    392,
                    0,
                    4088
                )
                // Closes the groups opened for the box after its content, so the open and close
                // calls stay balanced.
                ku.f_2.z(impl, false, true, false, false)
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                cn.b_2.d(null, composer, 0, 1)
            }

            else -> {
                // Reached by any kind not listed anywhere else, for example 26 or -1, after it
                // falls through invoke's else branch.
                if ((changed and 0xb) == 2) {
                    val impl = composer as o0.o_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                c20.h0_2.a(null, composer, 0, 1)
            }
        }
    }

    companion object {
        /**
         * Each instance holds only its immutable kind, so a single shared instance per kind can
         * serve every caller.
         */
        val rangeSaver = BlockDispatcher(0)
        val unitSaver = BlockDispatcher(1)
        val stringSaver = BlockDispatcher(2)
        val stringValueSaver = BlockDispatcher(3)
        val resetBlockSetter = BlockDispatcher(5)
        val updateBlockSetter = BlockDispatcher(6)
        val releaseBlockSetter = BlockDispatcher(7)
        val secondUpdateBlockSetter = BlockDispatcher(8)
        val secondReleaseBlockSetter = BlockDispatcher(9)
        val modifierSetter = BlockDispatcher(10)
        val densitySetter = BlockDispatcher(11)
        val lifecycleOwnerSetter = BlockDispatcher(12)
        val savedStateRegistryOwnerSetter = BlockDispatcher(13)
        val layoutDirectionSetter = BlockDispatcher(14)
        val emptyContent = BlockDispatcher(15)
        val secondEmptyContent = BlockDispatcher(16)
        val dataStoreFailureHandler = BlockDispatcher(17)
        val navControllerSaver = BlockDispatcher(18)
        val thirdEmptyContent = BlockDispatcher(19)
        val fourthEmptyContent = BlockDispatcher(20)
        val fifthEmptyContent = BlockDispatcher(21)
        val settingsIconContent = BlockDispatcher(22)
        val loaderContent = BlockDispatcher(24)
    }
}
