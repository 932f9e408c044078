/*
 * Bundles many unrelated two-argument callbacks into one function object: switchId picks the
 * behaviour and captured supplies the single value that behaviour works on. invoke is the entry
 * point. For the chosen id it casts its two arguments and then forwards to onSetChanged (ids 4 to
 * 6), onPositionChange (ids 3 and 21) or composeContent (ids 8 to 20, 23 and any unlisted id); it
 * handles ids 0, 1, 2, 7 and 22 itself. Each helper switches on switchId again, so an id must be
 * handled consistently in invoke and in the helper it reaches. The holder's two fields are fixed
 * at construction and it writes no state of its own.
 */
package app.ui.lambdas

import adrows.AdInfoRows
import android.content.res.Configuration
import billing.BillingHistoryEntry
import billingrows.BillingInfoRows
import app.grid.model.Cell
import cells.CellIndex
import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdActivity
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import configrows.ConfigInfoRows
import debuginfo.AdRevenueInfo
import debuginfo.ContentAvailability
import dialogs.DialogContent
import drag.DragSettleJob
import drag.DragState
import app.flow3.n7_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.LabelModel
import launcherui.CellUiModel
import overlay.OverlayConfigurationEffect
import overlay.OverlayController
import overlay.OverlaySizeEffect
import panel.PanelHost
import panelactions.PanelItemCallback
import permissions.NotificationPermissionState
import permissions.ResetRequest
import remoteconfig.ConfigEntry
import remoteconfig.ConfigValueLabel
import resetrow.ResetRowSingletons
import screens.ActionScreen
import screensize.ScreenSizeState
import testads.ShowTestAdEffect
import theme.AppTheme
import theme.ThemeLambdas
import theme.ThemeLocals
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Extends Lambda with arity 2 and implements Function2, so it can be passed wherever a
 * two-argument function is expected. A given switchId fixes both the type captured must have and
 * the argument types invoke expects. A mismatch shows up only as a ClassCastException on the first
 * call, not when the holder is built.
 */
class ComposeLambdaHolder(
    @JvmField val captured: Any?,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Handles a set of changed objects for ids 4, 5 and 6. invoke reaches it only after checking
     * that its second argument is a y0.j_2, which this method never uses. Id 4 filters the set
     * into the captured object's collection under its lock, id 5 forwards the set whole, and id 6
     * (the else branch) appends it to a pending value with a lock-free retry loop.
     */
    fun onSetChanged(set: Set<Any?>) {
        when (switchId) {
            4 -> {
                val recomposer = captured as o0.x1_2
                // Declared outside the synchronized block so the continuation obtained under the
                // lock can be resumed after the lock is released. It stays null when the state
                // check fails or when u() returns null, and then nothing is resumed.
                var continuation: kotlin.coroutines.Continuation<Unit>? = null
                // recomposer.b is the monitor, so the state check, the additions to recomposer.g
                // and the call to u() form one step relative to any other code synchronizing on
                // the same object.
                synchronized(recomposer.b) {
                    // Collect invalidations only while the recomposer is at least idle
                    if ((recomposer.r.value as o0.r1_2) >= o0.r1_2.Idle) {
                        // Both branches apply the same filter: a y0.h0_2 value is added only when
                        // c(1) returns true, and any other value is always added. For a q0.b_2 the
                        // loop reads set.b by index from 0 up to set.a minus 1 instead of
                        // iterating; when set.a is 0, nothing is added.
                        if (set is q0.b_2<*>) {
                            val values = set.b
                            for (index in 0 until set.a) {
                                val value = values[index]
                                // For example, a set holding a plain object A and a y0.h0_2 B
                                // whose c(1) returns false adds only A to recomposer.g.
                                if (value !is y0.h0_2 || value.c(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is y0.h0_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                // Resumed with Unit only after leaving the synchronized block, so code run by the
                // resumption does not run while recomposer.b is held.
                continuation?.resume(Unit)
            }

            // any stops at the first element that is not a y0.h0_2 or answers c(4) with true. The
            // whole set, including elements that failed the test, is then passed to o; an empty
            // set is never passed on.
            5 -> {
                // Skip change sets made only of state objects not read with kind 4
                if (set.any { it !is y0.h0_2 || it.c(4) }) {
                    (captured as e20.k_2).o(set)
                }
            }

            else -> {
                // observer.b is read with get and written with compareAndSet, so concurrent
                // notifications are merged without a lock. Each pass builds a new value from the
                // current one and retries until no other thread has replaced it in between.
                val observer = captured as y0.a0_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // Merging rule, shown as a worked sequence: an empty slot takes the set itself
                    // (A), a stored set becomes a two-element list ([A, B]), and a stored list
                    // gets the new set appended ([A, B, C]). old + listOf(set) builds a new list
                    // and leaves the stored one untouched, so the compareAndSet comparison against
                    // old still holds.
                    val updated: Collection<Any?> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> {
                            // Any other stored type ends the call. wp.i_2.B is called with a
                            // message and an exception is thrown, so the set is not recorded.
                            wp.i_2.B("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // On failure the loop starts over with a fresh read of pending, so the new set
                    // is not lost to a concurrent update and is stored once on success.
                    if (pending.compareAndSet(old, updated)) {
                        // Only after the set is stored does it ask y0.a0_2.a whether to call
                        // observer.a. The return then ends the loop whether or not observer.a was
                        // called.
                        if (y0.a0_2.a(observer)) {
                            observer.a.invoke(s.j0(observer, 16))
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Emits the UI for the composable ids. Each branch starts with the same skip check and then
     * casts captured to its own model type. The values read above the switch are used only by some
     * branches.
     */
    fun composeContent(composer: o0.k_2, changed: Int) {
        // Compared by identity with K() in ids 20 and 23. When the slot holds this value, a new
        // object is built and stored with g0; otherwise the stored object is reused.
        val emptySlot = jb.f_2.u
        val startAlignment = z30.a_2.p
        val baseModifier = a1.j_2.b
        when (switchId) {
            8 -> {
                // The body is skipped only when changed masked with 0xb (binary 1011) equals 2 and
                // B() returns true; then P() is called and nothing is emitted. Example: changed =
                // 2 gives 2, so the check runs; changed = 3 gives 3 and always emits; changed = 10
                // gives 10 and always emits.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (captured as androidx.compose.ui.platform.a_2).a(composer, 8)
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The entry's b field must be a q6.d_2. Its j function is called with the entry
                // itself and the composer.
                val entry = captured as p6.k_2
                (entry.b as q6.d_2).j.invoke(entry, composer, 8)
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A FromResources text is resolved with bn.b_2.L from content.resId, between
                // U(980235517) and t(false). A subtype other than the two named ones throws
                // NoWhenBranchMatchedException.
                val dialog = captured as DialogContent
                val content = dialog.text
                val composerImpl = composer as o0.o_2
                composerImpl.U(980235517)
                val text: String? = when (content) {
                    is DialogContent.Text.FromResources -> bn.b_2.L(content.resId, composerImpl)
                    is DialogContent.Text.FromString -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                composerImpl.t(false)
                composerImpl.U(1077752638)
                // The theme is read from ThemeLocals.LocalAppTheme and its secondary typography
                // styles the text. Id 12 reads the same local but uses primary.
                val appTheme = composerImpl.l(ThemeLocals.LocalAppTheme) as AppTheme
                composerImpl.t(false)
                n7_2.b(text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    appTheme.typography.secondary, composerImpl, 0, 0, 65534)
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The modifier is built from e_2.c and g1.s_2.d. The branch then lays out a single
                // text and, after the layout, an effect that uses the captured activity.
                val modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.e_2.c, g1.s_2.d)
                val composerImpl = composer as o0.o_2
                // Box layout
                composerImpl.U(733328855)
                // measurePolicy, locals and keyHash are computed before the setup calls because
                // en.c_2.c0 and ku.f_2.w receive them afterwards. The same sequence recurs in ids
                // 14, 16, 17 and 18, each with its own measure policy.
                val measurePolicy = x.q_2.c(z30.a_2.d, false, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.o()
                val constructor = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                // Setup goes on only when composerImpl.a is an o0.d_2. Otherwise c20.h0_2.n() is
                // called and the branch ends in an exception.
                if (composerImpl.a !is o0.d_2) {
                    c20.h0_2.n()
                    throw NullPointerException()
                }
                composerImpl.X()
                // O decides between the two setup calls: n(constructor) when it is true, j0() when
                // it is false.
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
                en.c_2.c0(composerImpl, locals, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                // keyHash is passed to ku.f_2.w only when O is true or K() returns a value
                // different from keyHash. With O false and an unchanged keyHash, the call is
                // skipped.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ku.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ku.f_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                // The label text is a fixed literal, unlike ids 13 and 19, which resolve string
                // resources.
                n7_2.b("Fullscreen Test Ad", null, g1.s_2.b, 0L, null, null, null, 0L, null, m2.i_2(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 390, 0, 130554)
                ku.f_2.z(composerImpl, false, true, false, false)
                // ShowTestAdEffect gets the captured FullscreenTestAdActivity and null, and is
                // passed to wu.j1_2.j with Unit as its first argument, so captured must be that
                // activity for id 11. The effect comes after ku.f_2.z, unlike the text, which sits
                // between ku.f_2.y and ku.f_2.z.
                wu.j1_2.j(Unit, ShowTestAdEffect(captured as FullscreenTestAdActivity, null), composerImpl)
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // captured must be a LabelModel. Its text is drawn with the app theme's primary
                // typography.
                val label = (captured as LabelModel).text
                val composerImpl = composer as o0.o_2
                composerImpl.U(1077752638)
                val appTheme = composerImpl.l(ThemeLocals.LocalAppTheme) as AppTheme
                composerImpl.t(false)
                n7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    appTheme.typography.primary, composer, 0, 0, 65534)
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val label: String
                // Each outcome resolves its string between its own U key and t(false), which keeps
                // the two branches distinct. canUse true shows use_content; false shows
                // cant_use_content.
                if ((captured as ContentAvailability).canUse) {
                    val composerImpl = composer as o0.o_2
                    composerImpl.U(-1883409703)
                    label = bn.b_2.L(R.string.use_content, composerImpl)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as o0.o_2
                    composerImpl.U(-1883409616)
                    label = bn.b_2.L(R.string.cant_use_content, composerImpl)
                    composerImpl.t(false)
                }
                // Passes null where ids 10 and 12 pass a theme typography.
                n7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The width is filled with e_2.e. The padding values 8 and 4 are then passed to
                // a_2.o twice, horizontal before vertical.
                val fillWidth = androidx.compose.foundation.layout.e_2.e(baseModifier)
                val horizontalPadding = 8f
                val verticalPadding = 4f
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                // captured must be an AdRevenueInfo. The rows below read seven of its fields.
                val info = captured as AdRevenueInfo
                val composerImpl = composer as o0.o_2
                // Column layout
                composerImpl.U(-483455358)
                val measurePolicy = x.v_2.a(x.m_2.c, startAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.o()
                val constructor = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is o0.d_2) {
                    c20.h0_2.n()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
                en.c_2.c0(composerImpl, locals, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ku.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ku.f_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                // Rows appear in call order. id and revenue are turned into strings with toString;
                // the other fields are passed as they are. Each row passes 6 as its last argument.
                AdInfoRows.row("Id:", info.id.toString(), composerImpl, 6)
                AdInfoRows.row("Format:", info.format, composerImpl, 6)
                AdInfoRows.row("Source:", info.source, composerImpl, 6)
                AdInfoRows.row("Unit Name:", info.unitName, composerImpl, 6)
                AdInfoRows.row("Revenue:", info.revenue.toString(), composerImpl, 6)
                AdInfoRows.row("Currency:", info.currency, composerImpl, 6)
                AdInfoRows.row("Placement Id:", info.placementId, composerImpl, 6)
                // These four t calls end the block opened by the U calls and ku.f_2.y above. A new
                // row must be placed before them and after ku.f_2.y. Ids 16 and 17 end the same
                // way.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Draws the captured ConfigValueLabel's text with no theme style.
                n7_2.b((captured as ConfigValueLabel).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same filled width and 8 by 4 padding as id 14.
                val fillWidth = androidx.compose.foundation.layout.e_2.e(baseModifier)
                val horizontalPadding = 8f
                val verticalPadding = 4f
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                val entry = captured as ConfigEntry
                val composerImpl = composer as o0.o_2
                // Column layout
                composerImpl.U(-483455358)
                val measurePolicy = x.v_2.a(x.m_2.c, startAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.o()
                val constructor = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is o0.d_2) {
                    c20.h0_2.n()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
                en.c_2.c0(composerImpl, locals, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ku.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ku.f_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                // Three rows for name, type and value, in that order; the entry's fields are
                // passed as they are.
                ConfigInfoRows.row("Name:", entry.name, composerImpl, 6)
                ConfigInfoRows.row("Type:", entry.type, composerImpl, 6)
                ConfigInfoRows.row("Value:", entry.value, composerImpl, 6)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Unlike ids 14 and 16, the padding here is a single value, 4, passed to a_2.l for
                // the filled width.
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.e_2.e(baseModifier), 4f
                )
                val historyEntry = captured as BillingHistoryEntry
                val composerImpl = composer as o0.o_2
                // Column layout
                composerImpl.U(-483455358)
                val measurePolicy = x.v_2.a(x.m_2.c, startAlignment, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.o()
                val constructor = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is o0.d_2) {
                    c20.h0_2.n()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
                en.c_2.c0(composerImpl, locals, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ku.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ku.f_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                // BillingInfoRows.row takes the label as a string resource and the value last.
                // This differs from AdInfoRows and ConfigInfoRows, which take a literal label
                // first.
                BillingInfoRows.row(R.string.billing_history_id, 0, composerImpl, historyEntry.id)
                BillingInfoRows.row(R.string.billing_history_time, 0, composerImpl, historyEntry.time)
                BillingInfoRows.row(R.string.billing_history_type, 0, composerImpl, historyEntry.type)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Fills the width and uses x.m_2.e as the arrangement. The row holds a fixed Reset
                // label followed by the control from zl.b_2.c, with ResetRowSingletons.content as
                // its content.
                val modifier = androidx.compose.foundation.layout.e_2.e(baseModifier)
                val arrangement = x.m_2.e
                // captured may be null here, since the cast to ResetRequest? accepts null. Only
                // resetRequest != null is passed on, so a null request gives false and a present
                // one gives true.
                val resetRequest = captured as ResetRequest?
                val composerImpl = composer as o0.o_2
                // Row layout
                composerImpl.U(693286680)
                val measurePolicy = x.d1_2.a(arrangement, z30.a_2.m, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.o()
                val constructor = v1.g_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is o0.d_2) {
                    c20.h0_2.n()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
                en.c_2.c0(composerImpl, locals, v1.g_2.e)
                val setKeyHash = v1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    ku.f_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ku.f_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                val rowScope = x.f1_2.a
                n7_2.b("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 6, 0, 131070)
                zl.b_2.c(rowScope, resetRequest != null, null, null, null, null, ResetRowSingletons.content,
                    composerImpl, 1572870, 30)
                ku.f_2.z(composerImpl, false, true, false, false)
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val label: String
                // permission.isGranted() chooses between the granted text and the request text,
                // and each choice has its own U key.
                if ((captured as NotificationPermissionState).permission.isGranted()) {
                    val composerImpl = composer as o0.o_2
                    composerImpl.U(876385633)
                    label = bn.b_2.L(R.string.notification_request_permission_granted_btn, composerImpl)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as o0.o_2
                    composerImpl.U(876385752)
                    label = bn.b_2.L(R.string.notification_request_permission_btn, composerImpl)
                    composerImpl.t(false)
                }
                n7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Reads the screen height and width in dp from the Configuration local and keeps a
                // ScreenSizeState built from them. It then sets up two effects and draws the
                // controller content with that state.
                val composerImpl = composer as o0.o_2
                composerImpl.U(1249679673)
                val localConfiguration = androidx.compose.ui.platform.v0_2.a
                val screenHeight = (composerImpl.l(localConfiguration) as Configuration).screenHeightDp.toFloat()
                val screenWidth = (composerImpl.l(localConfiguration) as Configuration).screenWidthDp.toFloat()
                composerImpl.U(1324951907)
                // ScreenSizeState is created only when K() returns emptySlot, so the first values
                // stick. A first pass at 800 by 400 dp stores ScreenSizeState(800f, 400f); a later
                // pass reading 400 by 800 gets the stored object back and does not rebuild it
                // here. The newer Configuration is passed to OverlayConfigurationEffect together
                // with screenSize instead.
                var rememberedSize = composerImpl.K()
                if (rememberedSize === emptySlot) {
                    rememberedSize = ScreenSizeState(screenHeight, screenWidth)
                    composerImpl.g0(rememberedSize)
                }
                val screenSize = rememberedSize as ScreenSizeState
                composerImpl.t(false)
                composerImpl.t(false)
                composerImpl.U(-348125773)
                val controller = captured as OverlayController
                // Uses or rather than ||, so g is called for both controller and screenSize on
                // every pass; with ||, the second call would be skipped whenever the first
                // returned true. A new OverlaySizeEffect is built when either call returns true or
                // the slot is empty.
                val invalid = composerImpl.g(controller) or composerImpl.g(screenSize)
                var rememberedEffect = composerImpl.K()
                if (invalid || rememberedEffect === emptySlot) {
                    rememberedEffect = OverlaySizeEffect(controller, screenSize, null)
                    composerImpl.g0(rememberedEffect)
                }
                val sizeEffect = rememberedEffect as Function2<Any?, Any?, Any?>
                composerImpl.t(false)
                // Both effects are passed to wu.j1_2.j with Unit as the first argument. The size
                // effect is the stored instance, while OverlayConfigurationEffect is built anew on
                // every pass with the current configuration and the density read from p1_2.e.
                wu.j1_2.j(Unit, sizeEffect, composerImpl)
                val configuration = composerImpl.l(localConfiguration) as Configuration
                val density = composerImpl.l(androidx.compose.ui.platform.p1_2.e) as n2.b_2
                wu.j1_2.j(Unit, OverlayConfigurationEffect(controller, configuration, density, screenSize, null),
                    composerImpl)
                // Drawn last, with the stored screenSize and 0 as the third argument.
                controller.Content(screenSize, composerImpl, 0)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // captured must be a PanelHost. This branch draws a panel only while
                // host.currentItem returns non-null.
                val host = captured as PanelHost
                val composerImpl = composer as o0.o_2
                composerImpl.U(-1896205559)
                composerImpl.U(576069069)
                // The state object comes from bo.b_2.x with an empty key array and
                // ThemeLambdas.booleanStateInit. Its value is overwritten on every pass from
                // currentItem right after this.
                val visibleState =
                    bo.b_2.x(arrayOf<Any>(), null, ThemeLambdas.booleanStateInit, composerImpl, 6) as o0.c1_2
                visibleState.value = host.currentItem(composerImpl) != null
                composerImpl.t(false)
                // visible is read back from the state object, not from the comparison, after both
                // t(false) calls.
                val visible = visibleState.value as Boolean
                composerImpl.t(false)
                // When visible is false, nothing further is emitted for this id.
                if (visible) {
                    val source = host.source
                    composerImpl.U(-49441252)
                    x.n1_2.v
                    val insets = androidx.compose.foundation.layout.d_2.c(composerImpl)
                    composerImpl.t(false)
                    // Combines baseModifier with x.m0_2, built from insets.k and 32.
                    val modifier = x.p1_2.b(baseModifier, x.m0_2(insets.k, 32))
                    composerImpl.U(-1807589159)
                    // PanelItemCallback is rebuilt when g(host) returns true or the slot is empty.
                    // Otherwise the stored callback is reused and cast to rz.g_2.
                    val hostChanged = composerImpl.g(host)
                    var rememberedCallback = composerImpl.K()
                    if (hostChanged || rememberedCallback === emptySlot) {
                        rememberedCallback = PanelItemCallback(host)
                        composerImpl.g0(rememberedCallback)
                    }
                    val itemCallback = rememberedCallback as rz.g_2
                    composerImpl.t(false)
                    // k30.a_2.a receives host.source, the modifier, the callback as a one-argument
                    // function, and r.f_2(host, 12).
                    k30.a_2.a(source, modifier, itemCallback as Function1<Any?, Any?>, r.f_2(host, 12),
                        composerImpl, 0, 0)
                }
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.o_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Handles every id not listed above, including any id that invoke sends here
                // through its else branch. captured must then be a Function1.
                ActionScreen.render(captured as Function1<Any?, Any?>, null, composer, 0, 2)
            }
        }
    }

    /**
     * Handles a pointer change with a Long offset for ids 3 and 21; invoke unwraps the f1.c_2
     * argument with .a before calling. Id 3 only forwards the offset to captured.
     */
    fun onPositionChange(change: q1.r_2, offset: Long) {
        when (switchId) {
            3 -> (captured as f0.o1_2).d(offset)
            else -> {
                // Drag path: change.a() is called first. The new offset is then derived by
                // f1.c_2.f from dragState.currentOffset() and the two parts of offset read with c
                // and d.
                change.a()
                val dragState = captured as DragState
                val newOffset = f1.c_2.f(
                    dragState.currentOffset(),
                    ym.b_2.h(f1.c_2.c(offset), f1.c_2.d(offset))
                )
                // newOffset is wrapped back into f1.c_2 before it is stored in dragState.offset.
                dragState.offset.value = f1.c_2(newOffset)
                // A new DragSettleJob is created on every drag event, after the offset is stored,
                // and handed to zl.j_2.r0 with dragState.scope.
                zl.j_2.r0(dragState.scope, c20.s0_2.a, 0, DragSettleJob(dragState, null), 2)
            }
        }
    }

    /**
     * Single entry point: casts p1 and p2 for the chosen id, then either does the work or forwards
     * to a helper. Casts whose result is not kept still check the argument type and throw
     * ClassCastException on a mismatch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchId) {
            0 -> {
                val change = p1 as q1.r_2
                // p2 may be any Number; for example, an Int 12 becomes 12.0f. change.a() runs
                // before the value is written into the captured FloatRef, which then holds the
                // value from the latest call.
                val value = (p2 as Number).toFloat()
                change.a()
                (captured as Ref.FloatRef).element = value
                Unit
            }

            1 -> {
                // Takes the size's a field and asks the captured a1.f_2 for a position, passing 0L
                // first, then the size and the direction. The result is wrapped in n2.i_2 and
                // returned.
                val size = (p1 as n2.n_2).a
                val layoutDirection = p2 as n2.o_2
                val position = (captured as a1.f_2).a(0L, size, layoutDirection)
                n2.i_2(position)
            }

            2 -> {
                // Checks that p1 is an x0.d_2 and p2 a Number, calls a0.a0_2.t with captured, and
                // returns null rather than Unit.
                p1 as x0.d_2
                (p2 as Number).toLong()
                a0.a0_2.t(captured)
                h0.j0.a
                null
            }

            3 -> {
                // Ids 3 and 21 both go through onPositionChange, which tells them apart by
                // switchId.
                onPositionChange(p1 as q1.r_2, (p2 as f1.c_2).a)
                Unit
            }

            4 -> {
                val set = p1 as Set<Any?>
                // p2 is cast only to check its type. Ids 4, 5 and 6 all call onSetChanged, which
                // branches on switchId again.
                p2 as y0.j_2
                onSetChanged(set)
                Unit
            }

            5 -> {
                val set = p1 as Set<Any?>
                p2 as y0.j_2
                onSetChanged(set)
                Unit
            }

            6 -> {
                val set = p1 as Set<Any?>
                p2 as y0.j_2
                onSetChanged(set)
                Unit
            }

            7 -> {
                // p1 is the value built so far and p2 the next element. An a1.h_2 element is
                // replaced by the result of its factory c, called with a1.j_2.b, the captured
                // composer and 0, and then passed with the composer to aq.d_2.q0. Any other
                // element is used unchanged. accumulated.k(element) is returned.
                val accumulated = p1 as a1.m_2
                var element: a1.m_2 = p2 as a1.k_2
                if (element is a1.h_2) {
                    val factory = element.c as Function3<a1.m_2, o0.k_2, Int, a1.m_2>
                    val composer = captured as o0.k_2
                    element = aq.d_2.q0(composer, factory.invoke(a1.j_2.b, composer, 0))
                }
                accumulated.k(element)
            }

            8 -> {
                // Ids 8 to 20 and 23 forward to composeContent with p2 converted to Int as the
                // changed flags.
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            9 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            10 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            11 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            12 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            13 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            14 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            15 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            16 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            17 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            18 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            19 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            20 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            21 -> {
                onPositionChange(p1 as q1.r_2, (p2 as f1.c_2).a)
                Unit
            }

            22 -> {
                // The CellIndex value and the cell's spans go to the view model's cellPlacer. The
                // resulting position.x and position.y are passed into Cell.copyDefault, and
                // withCell builds the returned CellUiModel from that cell. For example, a 2 by 1
                // cell at index 5 calls place(5, 2, 1); if that returns position (3, 0),
                // copyDefault receives 3 and 0.
                val cellUiModel = p1 as CellUiModel
                val index = (p2 as CellIndex).value
                val cellPlacer = (captured as LauncherScreenViewModel).cellPlacer
                val cell = cellUiModel.cell
                val placement = cellPlacer.place(index, cell.spanX, cell.spanY)
                val position = placement.position
                CellUiModel.withCell(
                    cellUiModel,
                    Cell.copyDefault(cellUiModel.cell, null, null, 0, position.x, position.y, 3327)
                )
            }

            23 -> {
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }

            else -> {
                // Any id not matched above, such as 24 or a negative id, goes to composeContent
                // and ends up in its ActionScreen branch.
                composeContent(p1 as o0.k_2, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
