/*
 * Runs one of many unrelated callback bodies, chosen by the integer kind fixed at construction, on
 * the three captured values plus the argument passed at call time. invoke(Any?) casts the argument
 * for its kind and either handles it inline or forwards it to invoke(Throwable?),
 * disposableEffect, onDelta, draw or place. Each of those switches on kind again, so a kind must
 * match the helper branch it is meant to reach. Bodies cover graphics-layer updates from State
 * values, scroll deltas, child placement, editing commands with undo and redo, text and view
 * drawing, drag-and-drop hit tests, navigation entries, and effects that register observers or
 * callbacks and return a result built from what they registered. The instance holds nothing beyond
 * its read-only captures, and a capture of the wrong type fails with ClassCastException only when
 * the matching body runs.
 */
package app.ui2

import activityflow.ActivityFlowHost
import activityflow.ActivityFlowTask
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import bannersource.BannerSource
import bannerstrip.BannerStartTask
import bannerstrip.ObserverRemoval
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import dismissal.DismissReason
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.CallbackObserver
import snevent.SnEvent
import snfragment.SnEventTask
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Lambda shared by several call sites; [kind] picks the body that runs on the
 * captured [first], [second] and [third] values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Reorders the arguments so onEvent lands in first, owner in second and state in third. Kind
     * 29 has no case of its own, so invoke's else sends it to disposableEffect's else branch,
     * which reads the captures in exactly that order.
     */
    constructor(owner: LifecycleOwner, onEvent: Function1<*, *>, state: MutableState<*>) :
        this(onEvent, owner, state, 29)

    /**
     * Puts owner in second and from in third, the order disposableEffect's kind 25 branch casts
     * them in; passing them straight through would swap the LifecycleOwner and BannerSource casts.
     */
    constructor(model: BannerStripViewModel, from: BannerSource, owner: LifecycleOwner) :
        this(model, owner, from, 25)

    /**
     * Kinds 0, 15, 22, 25, 27 and any unlisted kind return a DisposableEffectResult; 9, 16 and 28
     * return true; 2 returns a new g1.q0_2; 17 returns a traversal signal; 21 returns an entry or
     * null; all other kinds return Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> disposableEffect(input as DisposableEffectScope)
            1 -> {
                // Each State is read when invoke runs, not when the lambda is built, so the layer
                // gets the current values; a null capture falls back to a fixed default instead of
                // throwing.
                val layerScope = input as g1.y_2
                val alphaState = first as State<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = layerScope as g1.j0
                layer.a(alpha)
                val scaleState = second as State<*>?
                layer.d(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.e(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as State<*>?
                layer.i(if (originState != null) (originState.value as g1.q0_2).a else g1.q0_2.b)
                Unit
            }
            2 -> {
                // Only ordinal 1 assigns origin, and it takes first, which may itself be null;
                // ordinals 0 and 2 leave origin null. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val ordinal = (input as r.z_2).ordinal
                var origin: g1.q0_2? = null
                when (ordinal) {
                    0 -> {
                        (second as r.i0_2).a.javaClass
                        (third as r.j0).a.javaClass
                    }
                    1 -> origin = first as g1.q0_2?
                    2 -> {
                        (third as r.j0).a.javaClass
                        (second as r.i0_2).a.javaClass
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null origin, from ordinals 0 and 2 or from a null first under ordinal 1,
                // yields a value built from the default g1.q0_2.b.
                g1.q0_2(if (origin != null) origin.a else g1.q0_2.b)
            }
            3 -> {
                // Kinds 3 and 14 both go through onDelta, which picks its branch by kind, so the
                // same Float input drives two different behaviours.
                onDelta((input as Number).toFloat())
                Unit
            }
            4 -> {
                // Kinds 4 to 8 share this cast; place then selects the layout rule by kind, and
                // kind 8 falls into place's else branch.
                place(input as t1.v0_2)
                Unit
            }
            5 -> {
                place(input as t1.v0_2)
                Unit
            }
            6 -> {
                place(input as t1.v0_2)
                Unit
            }
            7 -> {
                place(input as t1.v0_2)
                Unit
            }
            8 -> {
                place(input as t1.v0_2)
                Unit
            }
            9 -> {
                // first is called on every invocation, so the bounds check uses the provider's
                // current count. Example: a() returning 5 rejects index 5 with "[0, 5)" and
                // accepts 0 to 4.
                val index = (input as Number).toInt()
                val itemProvider = (first as () -> Any?).invoke() as a0.x_2
                if (!(index >= 0 && index < itemProvider.a())) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.a()})"
                    )
                }
                (second as CoroutineScope).launch(
                    block = a0.r0_2(third as a0.n0_2, index, null) as suspend CoroutineScope.() -> Unit
                )
                // true is returned as soon as the coroutine is launched; it does not wait for the
                // scroll launched in second's scope to run or finish.
                true
            }
            10 -> {
                // Kinds 10 and 19 both draw; draw's kind 10 branch renders text and selection, and
                // its else branch (kind 19) renders a View.
                draw(input as i1.g_2)
                Unit
            }
            11 -> {
                // processor.a turns the command list into a new value; that value goes first to
                // the session, then to onValueChange.
                val commands = input as List<*>
                val processor = first as h2.j_2
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as h2.f0_2?
                val value = processor.a(commands)
                session?.a(null, value)
                onValueChange.invoke(value)
                Unit
            }
            12 -> {
                val selection = input as h0.m0_2
                // The ordinal of first selects the command. Most movement commands check that text
                // is non-empty, so on empty text they leave the selection where it is.
                when ((first as f0.y0_2).ordinal) {
                    0 -> {
                        // Ordinal 0: when b2.e0_2.b(selection.f) is true the moveLeft function
                        // handles it; otherwise selection.e() chooses between the f and e offsets
                        // of the range, and the range collapses there.
                        val moveLeft = a0.k_2.k
                        // selection.e.a is reset to null before moving here and in ordinals 1, 14,
                        // 25, 32 and 42, even when empty text means nothing moves afterwards.
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            if (b2.e0_2.b(selection.f)) {
                                moveLeft.invoke(selection)
                            } else if (selection.e()) {
                                val offset = b2.e0_2.f(selection.f)
                                selection.w(offset, offset)
                            } else {
                                val offset = b2.e0_2.e(selection.f)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    // Ordinal 1 mirrors ordinal 0: moveRight is used instead, and the roles of
                    // b2.e0_2.e and b2.e0_2.f are swapped in both outcomes of selection.e().
                    1 -> {
                        val moveRight = a0.k_2.l
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            if (b2.e0_2.b(selection.f)) {
                                moveRight.invoke(selection)
                            } else if (selection.e()) {
                                val offset = b2.e0_2.e(selection.f)
                                selection.w(offset, offset)
                            } else {
                                val offset = b2.e0_2.f(selection.f)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    // Ordinals 2 to 9 delegate straight to one selection method each, with no
                    // empty-text check here.
                    2 -> selection.p()
                    3 -> selection.h()
                    4 -> selection.j()
                    5 -> selection.m()
                    6 -> selection.u()
                    7 -> selection.r()
                    8 -> selection.s()
                    9 -> selection.t()
                    // Ordinals 10 and 11 use selection.f with layout c and a step of -1 or +1; a
                    // null c leaves the selection unchanged rather than throwing.
                    10 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 13 use selection.z with the i field and a step of -1 or +1,
                    // and skip the move when i is null.
                    12 -> {
                        if (selection.g.a.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val offset = selection.z(layoutState, -1)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (selection.g.a.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val offset = selection.z(layoutState, 1)
                                selection.w(offset, offset)
                            }
                        }
                    }
                    // Ordinal 14 collapses the range to offset 0 when text is non-empty.
                    14 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            selection.w(0, 0)
                        }
                    }
                    15 -> selection.q()
                    // Ordinals 16 to 18 act on the b field of the f0.t1_2 in second, not on the
                    // selection.
                    16 -> (second as f0.t1_2).b.d(false)
                    17 -> (second as f0.t1_2).b.m()
                    18 -> (second as f0.t1_2).b.f()
                    19 -> {
                        // Ordinals 19 to 24 let selection.y build commands from one of the a0.k_2
                        // members; a null result means nothing is passed to second.a.
                        val commands = selection.y(a0.k_2.m)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    20 -> {
                        val commands = selection.y(a0.k_2.n)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    21 -> {
                        val commands = selection.y(a0.k_2.o)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    22 -> {
                        val commands = selection.y(a0.k_2.p)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    23 -> {
                        val commands = selection.y(a0.k_2.q)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    24 -> {
                        val commands = selection.y(a0.k_2.r)
                        if (commands != null) {
                            (second as f0.t1_2).a(commands)
                        }
                    }
                    // Ordinal 25 spans the whole text. Example: text "abc" gives w(0, 3); empty
                    // text gives no call.
                    25 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.a.length > 0) {
                            selection.w(0, text.a.length)
                        }
                    }
                    // Ordinals 26 and 27 run their own method and then selection.v().
                    26 -> {
                        selection.g()
                        selection.v()
                    }
                    27 -> {
                        selection.o()
                        selection.v()
                    }
                    // Ordinals 28 to 41 repeat the operation of an earlier ordinal and then call
                    // selection.v(): 28 to 32 match 10 to 14, 33 matches 15, 34 and 35 match 3 and
                    // 2, and 36 to 41 match 4 to 9.
                    28 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    29 -> {
                        if (selection.g.a.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    30 -> {
                        if (selection.g.a.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val offset = selection.z(layoutState, -1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    31 -> {
                        if (selection.g.a.length > 0) {
                            val layoutState = selection.i
                            if (layoutState != null) {
                                val offset = selection.z(layoutState, 1)
                                selection.w(offset, offset)
                            }
                        }
                        selection.v()
                    }
                    32 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            selection.w(0, 0)
                        }
                        selection.v()
                    }
                    33 -> {
                        selection.q()
                        selection.v()
                    }
                    34 -> {
                        selection.h()
                        selection.v()
                    }
                    35 -> {
                        selection.p()
                        selection.v()
                    }
                    36 -> {
                        selection.j()
                        selection.v()
                    }
                    37 -> {
                        selection.m()
                        selection.v()
                    }
                    38 -> {
                        selection.u()
                        selection.v()
                    }
                    39 -> {
                        selection.r()
                        selection.v()
                    }
                    40 -> {
                        selection.s()
                        selection.v()
                    }
                    41 -> {
                        selection.t()
                        selection.v()
                    }
                    // Ordinal 42 collapses the range to b2.e0_2.c(selection.f) when text is
                    // non-empty.
                    42 -> {
                        selection.e.a = null
                        if (selection.g.a.length > 0) {
                            val offset = b2.e0_2.c(selection.f)
                            selection.w(offset, offset)
                        }
                    }
                    43 -> {
                        // When state.e is false, a single command inserting "\n" with argument 1
                        // is applied through state.a; otherwise nothing is inserted and state.a.u
                        // receives an h2.n_2 built from state.l.
                        val state = second as f0.t1_2
                        if (!state.e) {
                            state.a(listOf(h2.a_2("\n", 1)))
                        } else {
                            state.a.u.invoke(h2.n_2(state.l))
                        }
                    }
                    44 -> {
                        // When state.e is false a "\t" command is applied; otherwise no text
                        // changes and the BooleanRef in third is set to false.
                        val state = second as f0.t1_2
                        if (!state.e) {
                            state.a(listOf(h2.a_2("\t", 1)))
                        } else {
                            (third as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        // Undo: snapshot the current value, then step back one entry
                        val state = second as f0.t1_2
                        // The snapshot from selection.h, selection.g and the range is passed to
                        // undoManager.a before anything is popped, so the state being left becomes
                        // the top node that the steps below move aside.
                        val undoManager = state.h
                        if (undoManager != null) {
                            val selectionRange = selection.f
                            undoManager.a(h2.z_2.a(selection.h, selection.g, selectionRange, 4))
                        }
                        val manager = state.h
                        if (manager != null) {
                            var restored: h2.z_2? = null
                            // manager.b is the top node; its b field is read as the node beneath
                            // it and its c field as the stored h2.z_2. A step back happens only
                            // when a node exists beneath the top, so the last remaining node is
                            // never removed.
                            val undoTop = manager.b
                            if (undoTop != null) {
                                val below = undoTop.b as w7.l_2?
                                if (below != null) {
                                    manager.b = below
                                    // manager.d drops by the text length of the value moved off.
                                    // The moved value becomes the new head of manager.c, linked
                                    // over the previous head.
                                    manager.d -= (undoTop.c as h2.z_2).a.a.length
                                    val current = undoTop.c as h2.z_2
                                    val redoTop = manager.c
                                    manager.c = w7.l_2(1, redoTop, current)
                                    // Example: with nodes A over B, b becomes B, c becomes A over
                                    // the old c, d falls by A's text length and state.k receives
                                    // B.
                                    restored = below.c as h2.z_2
                                }
                            }
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        // Redo: move the top redo entry back onto the undo stack
                        val state = second as f0.t1_2
                        val manager = state.h
                        // Redo takes no snapshot first. With a null manager.c it does nothing and
                        // state.k is not called.
                        if (manager != null) {
                            var restored: h2.z_2? = null
                            val redoTop = manager.c
                            if (redoTop != null) {
                                // The head of manager.c is unlinked and its value is pushed onto
                                // manager.b, adding its text length to d. This undoes the
                                // bookkeeping of the undo branch. Example: c holding A over
                                // nothing ends as null, with A on top of b and d larger by A's
                                // length.
                                manager.c = redoTop.b as w7.l_2?
                                val value = redoTop.c as h2.z_2
                                val undoTop = manager.b
                                manager.b = w7.l_2(1, undoTop, value)
                                val size = manager.d
                                manager.d = value.a.a.length + size
                                restored = redoTop.c as h2.z_2
                            }
                            if (restored != null) {
                                state.k.invoke(restored)
                            }
                        }
                    }
                    else -> {}
                }
                Unit
            }
            13 -> {
                // z1.p_2.d.a is applied with the title in every case; the extra entry built from
                // drawerState and the scope in third is added only when drawerState's current
                // value is Open.
                val receiver = input as z1.t_2
                val title = first as String
                z1.p_2.d.a(receiver, title)
                val drawerState = second as i0.e2_2
                if ((drawerState.a.e() as i0.f2_2) == i0.f2_2.Open) {
                    val close = i0.w_2(1, drawerState, third as CoroutineScope)
                    val dismissAction = z1.i_2.s
                    val action = z1.a_2(null, close)
                    (receiver as z1.j_2).h(dismissAction, action)
                }
                Unit
            }
            14 -> {
                onDelta((input as Number).toFloat())
                Unit
            }
            15 -> disposableEffect(input as DisposableEffectScope)
            16 -> {
                // The target is added to the manager's b collection only when K0 accepts the
                // event; the or keeps accepted true once any target has returned true, so later
                // refusals cannot clear it.
                val target = input as c1.e_2
                val accepted = first as Ref.BooleanRef
                val before = accepted.element
                val interested = target.K0(second as c1.b_2)
                val root = third as c1.e_2
                if (interested) {
                    (vc.g4_2.U(root).dragAndDropManager as androidx.compose.ui.platform.u1_2).b.add(target)
                }
                accepted.element = before or interested
                // true is returned for every target, accepted or not.
                true
            }
            17 -> {
                val node = input as v1.t1_2
                // Nodes that are not c1.d_2 always continue the traversal. A c1.d_2 node ends it
                // only when it is already in the manager's b collection and rl.n_2.b accepts the
                // event's x and y.
                if (node is c1.d_2) {
                    var hit = false
                    if ((vc.g4_2.U(second as c1.e_2).dragAndDropManager as androidx.compose.ui.platform.u1_2).b
                            .contains(node)
                    ) {
                        val event = third as c1.b_2
                        if (rl.n_2.b(node, ym.b_2.h(event.a.x, event.a.y))) {
                            hit = true
                        }
                    }
                    if (hit) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        return v1.s1_2.CancelTraversal
                    }
                }
                v1.s1_2.ContinueTraversal
            }
            18 -> {
                // The view must carry a ViewBinding under R.id.binding_reference; a missing or
                // differently typed tag makes the cast throw before update runs.
                val view = input as View
                val update = first as (Any?) -> Any?
                val tag = view.getTag(R.id.binding_reference)
                update.invoke(tag as ViewBinding)
                val group = view as? ViewGroup
                if (group != null) {
                    val fragment = second as Fragment?
                    val context = third as Context
                    var fragmentManager: Any? = null
                    // The fragment's child FragmentManager is preferred; failing that, the
                    // activity's supportFragmentManager is used when the context is a
                    // FragmentActivity, and otherwise null is passed.
                    val childFragmentManager: FragmentManager? = fragment?.childFragmentManager
                    if (fragment != null && childFragmentManager != null) {
                        fragmentManager = childFragmentManager
                    } else {
                        val activity = context as? FragmentActivity
                        if (activity != null) {
                            fragmentManager = activity.supportFragmentManager
                        }
                    }
                    aq.d_2.f0(group, v1.a_2(fragmentManager, 8))
                }
                Unit
            }
            19 -> {
                draw(input as i1.g_2)
                Unit
            }
            20 -> {
                // Kinds 20 and 23 forward to invoke(Throwable?); kind 23 reaches its else branch,
                // which removes a pre-draw listener.
                invoke(input as Throwable?)
                Unit
            }
            21 -> {
                // null is returned when entry.b is not a p6.u_2 or navigator.c returns null. The
                // same entry is returned when c gives back an equal destination; otherwise a new
                // entry is built from newDestination and entry.c.
                val entry = input as p6.k_2
                var result: Any? = null
                val destination = entry.b as? p6.u_2
                if (destination != null) {
                    val navigator = first as p6.n0_2
                    a0.a0_2.t(third)
                    val newDestination = navigator.c(destination)
                    if (newDestination != null) {
                        result = if (newDestination == destination) {
                            entry
                        } else {
                            navigator.b().b(newDestination, newDestination.e(entry.c))
                        }
                    }
                }
                result
            }
            22 -> disposableEffect(input as DisposableEffectScope)
            23 -> {
                invoke(input as Throwable?)
                Unit
            }
            24 -> {
                val info = input as kr.v_2?
                if (info != null) {
                    val host = first as ActivityFlowHost
                    val key = second as String
                    val activity = third as Activity
                    host.scope.launch(
                        block = ActivityFlowTask(key, info, host, activity, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            25 -> disposableEffect(input as DisposableEffectScope)
            26 -> {
                // The two tag checks are independent, so an offset matched by both TERMS_OF_USE
                // and PRIVACY_POLICY runs second and then third; an offset matched by neither runs
                // nothing.
                val offset = (input as Number).toInt()
                val text = first as b2.e_2
                if (text.a(offset, offset, "TERMS_OF_USE").firstOrNull() != null) {
                    (second as () -> Any?).invoke()
                }
                if (text.a(offset, offset, "PRIVACY_POLICY").firstOrNull() != null) {
                    (third as () -> Any?).invoke()
                }
                Unit
            }
            27 -> disposableEffect(input as DisposableEffectScope)
            28 -> {
                val state = input as i0.s3_2
                Objects.toString(state)
                d40.a_2.a(*arrayOf<Any>())
                // Only the Hidden state triggers the callbacks, in the fixed order
                // first(DismissReason.OTHER), second, third; true is returned whatever the state.
                if (state == i0.s3_2.Hidden) {
                    (first as (Any?) -> Any?).invoke(DismissReason.OTHER)
                    (second as () -> Any?).invoke()
                    (third as () -> Any?).invoke()
                }
                true
            }
            else -> disposableEffect(input as DisposableEffectScope)
        }
    }

    /**
     * Only kinds 20 and 23 call this method; any kind other than 20 takes the listener-removal
     * branch.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            20 -> {
                (first as (Any?) -> Any?).invoke(cause)
                val holder = second as com.google.firebase.messaging.r_2
                (holder.c as e20.k_2).u(cause)
                // Hand every element still queued to the undelivered-element callback
                do {
                    // The loop stops as soon as r() returns null or an e20.m_2, which is treated
                    // as nothing left; each other element is passed to third together with cause.
                    var element: Any? = (holder.c as e20.k_2).r()
                    var delivered: Unit? = null
                    if (element is e20.m_2) {
                        element = null
                    }
                    if (element != null) {
                        (third as (Any?, Any?) -> Any?).invoke(element, cause)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            else -> {
                val sizeResolver = first as n8.f_2
                val observer = second as ViewTreeObserver
                val listener = third as n8.j_2
                // Removing a listener through a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so in that case the observer is fetched again from the
                // view in sizeResolver.b.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    sizeResolver.b.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Each branch performs its registration or launch before returning, and the returned object is
     * built from the same values it registered.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackPressCallback
                // Tying the callback to owner makes androidx enable it only while the owner's
                // lifecycle is at least STARTED and drop it when the owner is destroyed; the
                // returned CallbackRemoval wraps the same callback.
                dispatcher.addCallback(owner, callback)
                return CallbackRemoval(callback, 1)
            }
            15 -> {
                val holder = first as x0.i_2
                // A key already present in holder.b throws, so each key may be registered at most
                // once at a time. Example: key "x" registered twice gives "Key x was used multiple
                // times ". The key is removed from holder.a before it is added to holder.b.
                if (holder.b.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                holder.a.remove(second)
                val registries = holder.b
                val registry = third as x0.g_2
                registries.put(second, registry)
                return x0.h_2(registry, holder, second, 0)
            }
            22 -> {
                val pendingTransition = first as MutableState<Any?>
                // While the flag is set, every entry in the current list is passed to
                // navigator.b().c; the flag is then cleared, so a later run repeats this only if
                // the flag is set again.
                if (pendingTransition.value as Boolean) {
                    val entries = (second as State<*>).value as List<*>
                    val navigator: p6.n0_2 = third as q6.e_2
                    for (entry in entries as Iterable<p6.k_2>) {
                        navigator.b().c(entry)
                    }
                    pendingTransition.value = false
                }
                val backStack = second as State<*>
                val composeNavigator = third as q6.e_2
                return s.p0_2(10, backStack, composeNavigator)
            }
            25 -> {
                val model = first as BannerStripViewModel
                val from = third as BannerSource
                // BannerStartTask is launched in the model's viewModelScope before the observer is
                // handed to owner.lifecycle.a, and neither step waits for the other.
                model.viewModelScope.launch(
                    block = BannerStartTask(model, from, null) as suspend CoroutineScope.() -> Unit
                )
                val observer = p6.l_2(model, 2)
                val owner = second as LifecycleOwner
                owner.lifecycle.a(observer)
                return ObserverRemoval(owner, observer, 0)
            }
            27 -> {
                // Works like kind 25, but with SnEventTask and a CallbackObserver, and the
                // returned x0.h_2 also carries the model.
                d40.a_2.a(*arrayOf<Any>())
                val model = first as SnFragmentContainerViewModel
                val event = SnEvent
                model.viewModelScope.launch(
                    block = SnEventTask(model, event, null) as suspend CoroutineScope.() -> Unit
                )
                val onEvent = third as Function1<*, *>
                val observer = CallbackObserver(onEvent, 3)
                val owner = second as LifecycleOwner
                owner.lifecycle.a(observer)
                return x0.h_2(model, owner, observer, 1)
            }
            else -> {
                // Reached by kind 29 through invoke's else; it builds an n3.p_2 from onEvent and
                // the state and returns an ObserverRemoval for the same owner and observer.
                val onEvent = first as Function1<*, *>
                val state = third as State<*>
                val observer = n3.p_2(2, onEvent, state)
                val owner = second as LifecycleOwner
                owner.lifecycle.a(observer)
                return ObserverRemoval(owner, observer, 4)
            }
        }
    }

    fun onDelta(value: Float) {
        when (kind) {
            3 -> {
                // first.p selects the sign: the delta is multiplied by it before second.a consumes
                // it, and the consumed amount is multiplied by it again so it is compared in the
                // caller's direction.
                val direction = if ((first as u.r_2).p) 1.0f else -1.0f
                val scaled = direction * value
                val consumed = (second as u.v1_2).a(scaled) * direction
                // Example: p false and value 10 gives -10 to second.a; a return of -6 gives
                // consumed 6, and since 6 < 10 the Job in third is cancelled with "(6.0 < 10.0)".
                if (abs(consumed) < abs(value)) {
                    val job = third as Job
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $value)"
                    job.cancel(CancellationException(message, null))
                }
            }
            else -> {
                // Kind 14 launches one coroutine per delta in the scope in first; the m0.a1_2
                // handler runs when that job completes, whether normally, by failure or by
                // cancellation.
                val state = second as m0.n1_2
                (first as CoroutineScope)
                    .launch(block = m0.b1_2(state, value, null) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(m0.a1_2(1, state, third as () -> Any?) as (Throwable?) -> Unit)
            }
        }
    }

    fun draw(drawScope: i1.g_2) {
        when (kind) {
            10 -> {
                // Draws the selection highlight, then the text, clipped to its bounds when it overflows
                val manager = first as f0.f2_2
                // A null result from manager.d() skips all drawing, highlight and text alike.
                val layoutState = manager.d() ?: return
                val value = second as h2.z_2
                val offsetMapping = third as h2.s_2
                val canvas = drawScope.p0().a()
                val collapsed = b2.e0_2.b(value.b)
                val layoutResult = layoutState.a
                if (!collapsed) {
                    val selectionRange = value.b
                    // Both ends of the range are mapped through offsetMapping.g before use; a
                    // range that maps to equal offsets draws no highlight.
                    val start = offsetMapping.g(b2.e0_2.f(selectionRange))
                    val end = offsetMapping.g(b2.e0_2.e(selectionRange))
                    if (start != end) {
                        val multiParagraph = layoutResult.b
                        val ordered = start >= 0 && start <= end
                        val intrinsics = multiParagraph.a
                        // Example: text length 5 with mapped start 2 and end 7 throws "Start(2) or
                        // End(7) is out of range [0..5)"; start 2 and end 4 passes.
                        if (!(ordered && end <= intrinsics.a.a.length)) {
                            throw IllegalArgumentException(
                                "Start($start) or End($end) is out of range [0..${intrinsics.a.a.length}), or start > end!"
                            )
                        }
                        val path: g1.h_2
                        if (start == end) {
                            path = androidx.compose.ui.graphics.a_2.g()
                        } else {
                            path = androidx.compose.ui.graphics.a_2.g()
                            ip.a_2.e0(multiParagraph.h, gq.h_2.p(start, end), f0.u0_2(path, start, end))
                        }
                        // The path is filled in by the ip.a_2.e0 call over multiParagraph.h and
                        // drawn with manager.v before the text, so the text lands on top of it.
                        canvas.e(path, manager.v)
                    }
                }
                val hasVisualOverflow = layoutResult.d()
                val layoutInput = layoutResult.a
                var clip = true
                // Clipping happens only when layoutResult.d() is true and layoutInput.f is not 3.
                if (!hasVisualOverflow || layoutInput.f == 3) {
                    clip = false
                }
                if (clip) {
                    val size = layoutResult.c
                    val height = n2.n_2.b(size).toFloat()
                    // The upper 32 bits of size give the x extent of the clip bounds and
                    // n2.n_2.b(size) gives the y extent, measured from f1.c_2.b.
                    val bounds = zm.b_2.i(f1.c_2.b, bn.b_2.f((size shr 32).toInt().toFloat(), height))
                    canvas.o()
                    g1.q_2.i(canvas, bounds)
                }
                // Null values for m, n and p fall back to m2.j_2.b, g1.l0_2.d and i1.j_2.a, so the
                // text draw always gets non-null styling.
                val spanStyle = layoutInput.b.a
                val decoration = spanStyle.m ?: m2.j_2.b
                val shadow = spanStyle.n ?: g1.l0_2.d
                val drawStyle = spanStyle.p ?: i1.j_2.a
                try {
                    val brush = spanStyle.a()
                    val unspecified = m2.l_2.a
                    val foreground = spanStyle.a
                    // A non-null brush takes the brush path, with alpha from the foreground unless
                    // it is the m2.l_2.a marker (then 1.0f); otherwise the color path uses the
                    // foreground's color or g1.s_2.b.
                    if (brush != null) {
                        val alpha = if (foreground !== unspecified) foreground.a() else 1.0f
                        b2.j_2.d(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground !== unspecified) foreground.b() else g1.s_2.b
                        b2.j_2.b(layoutResult.b, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    // canvas.restore() runs in finally only under the same clip condition as
                    // canvas.o(), so an exception while drawing text still undoes the clipping.
                    if (clip) {
                        canvas.restore()
                    }
                }
            }
            else -> {
                val holder = first as p2.i_2
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as p2.i_2
                val canvas = drawScope.p0().a()
                // Visibility 8 is View.GONE, so a gone view draws nothing. holder.u is true only
                // while the drawing step runs.
                if (holder.view.visibility != 8) {
                    holder.u = true
                    // The View in third is drawn onto the native form of the Compose canvas only
                    // when layoutNode.i is an AndroidComposeView.
                    val composeView = layoutNode.i as? AndroidComposeView
                    if (composeView != null) {
                        val nativeCanvas = g1.d_2.a(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.u = false
                }
            }
        }
    }

    fun place(scope: t1.v0_2) {
        when (kind) {
            4 -> {
                val node = first as x.o0_2
                // node.p chooses between t1.v0_2.f and t1.v0_2.c; in both cases node.n and node.o
                // are converted through density.M before the placeable is placed.
                if (node.p) {
                    val placeable = second as t1.w0_2
                    val density: n2.b_2 = third as t1.k0
                    t1.v0_2.f(scope, placeable, density.M(node.n), density.M(node.o))
                } else {
                    val placeable = second as t1.w0_2
                    val density: n2.b_2 = third as t1.k0
                    t1.v0_2.c(scope, placeable, density.M(node.n), density.M(node.o))
                }
            }
            5 -> {
                val node = first as x.p0_2
                // node.n computes a packed offset from the measure scope in second: the upper 32
                // bits give x and n2.i_2.c gives y. node.o then chooses between the g and j
                // placement calls.
                val offset = (node.n.invoke(second as t1.k0) as n2.i_2).a
                if (node.o) {
                    t1.v0_2.g(scope, third as t1.w0_2, (offset shr 32).toInt(), n2.i_2.c(offset))
                } else {
                    t1.v0_2.j(scope, third as t1.w0_2, (offset shr 32).toInt(), n2.i_2.c(offset), null, 12)
                }
            }
            6 -> {
                val node = first as x.t0_2
                // Same rule as kind 4, with node.r as the selector.
                if (node.r) {
                    val placeable = second as t1.w0_2
                    val density: n2.b_2 = third as t1.k0
                    t1.v0_2.f(scope, placeable, density.M(node.n), density.M(node.o))
                } else {
                    val placeable = second as t1.w0_2
                    val density: n2.b_2 = third as t1.k0
                    t1.v0_2.c(scope, placeable, density.M(node.n), density.M(node.o))
                }
            }
            7 -> {
                val placeable = first as t1.w0_2
                val measureScope = second as t1.k0
                val node = third as x.y0_2
                // The x offset comes from node.n.c for the current layoutDirection and the y
                // offset from node.n.d(); both are converted through M.
                t1.v0_2.c(
                    scope,
                    placeable,
                    measureScope.M(node.n.c(measureScope.layoutDirection)),
                    measureScope.M(node.n.d()),
                )
            }
            else -> {
                val measurePolicy = first as x.b1_2
                val measureResult = second as x.z0_2
                val layoutDirection = (third as t1.k0).layoutDirection
                // The range end is exclusive, and mainPositions is indexed relative to the start.
                // Example: b = 2 and c = 5 place children 2, 3 and 4 using mainPositions[0] to
                // [2]. A null slot in f throws on the !! unwrap.
                for (index in measureResult.b until measureResult.c) {
                    val placeable = measurePolicy.f[index]!!
                    val parentData = (measurePolicy.e[index] as t1.h0_2).a()
                    val rowColumnData = parentData as? x.c1_2
                    // The child's own c1_2 alignment wins; without one, measurePolicy.d is used.
                    val alignment = rowColumnData?.c ?: measurePolicy.d
                    val orientation = measurePolicy.a
                    val crossSize = if (orientation == 1) placeable.b else placeable.a
                    // The alignment receives the free cross space, measureResult.a minus
                    // crossSize. Orientation 1 forces Ltr, and any other orientation uses the
                    // scope's layoutDirection.
                    val crossPosition = alignment.l(
                        measureResult.a - crossSize,
                        if (orientation == 1) n2.o_2.Ltr else layoutDirection,
                    ) + 0
                    val startIndex = measureResult.b
                    val mainPositions = measureResult.d
                    // With orientation 1 the main position is x and the cross position is y;
                    // otherwise the two are swapped.
                    if (orientation == 1) {
                        t1.v0_2.c(scope, placeable, mainPositions[index - startIndex], crossPosition)
                    } else {
                        t1.v0_2.c(scope, placeable, crossPosition, mainPositions[index - startIndex])
                    }
                }
            }
        }
    }
}
