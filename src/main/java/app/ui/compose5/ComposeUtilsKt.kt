/*
 * Top-level helpers fall into three groups. Coroutine and flow utilities suspend, rethrow, emit or
 * build scopes. Descriptor utilities slice type arguments, collect captured type parameters,
 * substitute projections and gather package fragments. Composable functions draw a cohort debug
 * section, content-language lists, a content preview screen, a theme catalog screen and an
 * add-widget sheet. The JSON helpers resolve an element name to an index, falling back to a
 * per-descriptor name map cached under cacheKey, with -3 meaning not found. Most composables cast
 * the composer to o0.o_2, fold their inputs into a bitmask with three bits per parameter, skip
 * their body when every slot reads unchanged and composerImpl.B() is true, and finally hand the
 * scope from v() a lambda built from their original arguments.
 */
package app.ui.compose5

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import c20.f2_2
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import app.flow3.n7_2
import app.flow3.p2_2
import app.flow3.q4_2
import o0.e2_2
import o0.g3_2
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import java.io.Closeable
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
val nullMarker = androidx.emoji2.text.u_2("NULL", 6)

@JvmField
val uninitializedMarker = androidx.emoji2.text.u_2("UNINITIALIZED", 6)

@JvmField
val doneMarker = androidx.emoji2.text.u_2("DONE", 6)

@JvmField
val composerSentinel = o0.k0()

/**
 * Fixed key under which getJsonNameMap both reads and stores each descriptor's name map, so every
 * call shares one entry per descriptor.
 */
@JvmField
val cacheKey = q10.q_2(5)

/**
 * Compares the receiver by equality against four singleton instances and maps each to one access
 * value. Any other df.c0_2 throws xy.n_2, so a new subtype needs its own branch here.
 */
fun df.c0_2.toAccessType(): v9.c_2 =
    when {
        this == df.y_2.a -> v9.c_2.FREE
        this == df.z_2.a -> v9.c_2.PREMIUM
        this == df.a0_2.a -> v9.c_2.PREMIUM_REWARDED
        this == df.b0_2.a -> v9.c_2.REWARDED
        else -> throw xy.n_2()
    }

// Suspends until the producer is closed, then runs block (also on cancellation).
suspend fun e20.u_2.awaitClose(block: () -> Unit) {
    // The element stored in the current coroutine context under z30.a_2.O must be this very
    // producer, by identity. Otherwise check throws IllegalStateException with the message before
    // anything is registered.
    check(coroutineContext[z30.a_2.O] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // The lambda's value is whatever cancellable.q() yields. If that is the suspension marker,
        // the caller stays suspended until the continuation wrapped in cancellable is resumed.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = c20.k_2(1, cz.f_2.b(continuation))
            cancellable.r()
            (this as e20.t_2).v(ho.j_2(cancellable, 25))
            cancellable.q()
        }
    } finally {
        block()
    }
}

/**
 * Builds a chain of vq.l_2 nodes, one per class from d outward. Each node holds the slice of this
 * type's t0() arguments that belongs to that class. outerTypeParameterSize counts the arguments
 * already used by classes nested inside d.
 */
fun p10.e0_2.toOuterClassChain(d: a00.k_2?, outerTypeParameterSize: Int): vq.l_2? {
    // A null class, or one for which r10.k_2.f returns true, ends the chain with null.
    if (d == null || r10.k_2.f(d)) return null
    val totalTypeParametersCount = d.j().size + outerTypeParameterSize
    // When d.p() is false, d is the last link and it takes every remaining argument.
    if (!d.p()) {
        // A total that disagrees with the number of t0() arguments is reported through
        // b10.d_2.o(d); the slice below still runs to the end of t0().
        if (totalTypeParametersCount != this.t0().size) {
            b10.d_2.o(d)
        }
        return vq.l_2(d, this.t0().subList(outerTypeParameterSize, this.t0().size), null)
    }

    // Example: t0() has 3 arguments, d has 1 own parameter and p() is true, offset 0. d gets [0,1)
    // and the recursion uses offset 1. If its container has 2 parameters and p() false, the totals
    // match (3) and it gets [1,3).
    val arguments = this.t0().subList(outerTypeParameterSize, totalTypeParametersCount)

    return vq.l_2(
        d,
        arguments,
        this.toOuterClassChain(d.g_4() as? a00.k_2, totalTypeParametersCount)
    )
}

/**
 * Closes the receiver in a way that never hides an earlier failure; a null receiver does nothing.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        // With no prior failure, an exception from close() propagates to the caller unchanged.
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                // An exception from close() is caught here and passed to xy.e_2.a together with
                // cause, rather than propagating from this call.
                xy.e_2.a(cause, closeException)
            }
        }
    }
}

/**
 * Fills packageFragments in place. a00.n0_2 receivers add directly through b; any other receiver
 * contributes everything returned by c(fqName).
 */
fun a00.j0.collectPackageFragments(fqName: y00.c_2, packageFragments: ArrayList<Any?>) {
    if (this is a00.n0_2) {
        this.b(fqName, packageFragments)
    } else {
        packageFragments.addAll(this.c(fqName) as Collection<Any?>)
    }
}

/**
 * Returns the declared type parameters and, for classes that qualify, the parameters captured from
 * enclosing functions and the nearest enclosing class.
 */
fun a00.k_2.collectTypeParameters(): List<*> {
    val declaredParameters = j()
    // When p() is false and the container is not an a00.b_2, nothing can be captured, so only the
    // declared list is returned.
    if (!p() && g_4() !is a00.b_2) {
        return declaredParameters
    }
    val parents = f10.b_2.b
    // Parameters from enclosing functions come from the chain x10.s_2.f(this, parents) after
    // x10.x_2.j(..., 1). They are filtered and mapped through the a00.b1_2, a00.c1_2 and a00.d1_2
    // lambdas, then materialised with x10.x_2.u.
    val parametersFromContainingFunctions = x10.x_2.u(
        x10.x_2.o(
            x10.x_2.k(x10.j_2(x10.x_2.j(x10.s_2.f(this, parents), 1), a00.b1_2.b), a00.c1_2.b),
            a00.d1_2.b
        )
    )
    var containingClass: a00.g_2? = null
    // Walks the same chain again and stops at the first a00.g_2. If the chain contains none,
    // containingClass stays null.
    val iterator = x10.x_2.j(x10.s_2.f(this, parents), 1).iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next is a00.g_2) {
            containingClass = next
            break
        }
    }
    // A missing class, or a null from d(), falls back to yy.l0_2.a, which the isEmpty check below
    // treats as having no parameters.
    val parametersFromContainingClass = containingClass?.d()?.getParameters() ?: yy.l0_2.a
    // With nothing captured from either source, j() is returned, the same source that
    // declaredParameters was read from.
    if (parametersFromContainingFunctions.isEmpty() && parametersFromContainingClass.isEmpty()) {
        return j()
    }
    val additionalParameters = yy.j0.X(parametersFromContainingClass, parametersFromContainingFunctions)
    val capturedParameters = ArrayList<Any?>(yy.b0_2.n(additionalParameters, 10))
    for (parameter in additionalParameters) {
        // Each captured parameter is wrapped with this as owner and declaredParameters.size. For
        // example, with 2 declared parameters every wrapper receives 2.
        capturedParameters.add(a00.e_2(parameter as a00.a1_2, this, declaredParameters.size))
    }
    // The declared list is passed to yy.j0.X first and the wrapped captured list second.
    return yy.j0.X(declaredParameters, capturedParameters)
}

/**
 * Adjusts this projection for a type parameter whose variance is given by argument.q().
 */
fun p10.c1_2.substituteTypeProjection(argument: a00.a1_2?): p10.c1_2 =
    if (argument == null || c() == p10.p1_2.INVARIANT) {
        this
    } else if (argument.q() == c()) {
        // When b() is true the type is supplied through p10.b0_2 with o10.p_2.e and a zn.w_2
        // lambda over this; otherwise getType() is read immediately.
        if (b()) {
            p10.j0(p10.b0_2(o10.p_2.e, zn.w_2(this, 28)))
        } else {
            p10.j0(this.getType())
        }
    } else {
        // When the variances differ, this projection goes to c10.a_2 with c10.c_2(this), false and
        // p10.r0_2.c, and the result is wrapped in p10.j0.
        p10.j0(
            c10.a_2(
                this,
                c10.c_2(this),
                false,
                p10.r0_2.c
            )
        )
    }

/**
 * For a p10.x_2, rebuilds it with every projection passed through substituteTypeProjection against
 * its matching parameter; any other receiver goes to c10.d_2 with true.
 */
fun p10.h1_2.substituteTypeArguments(): p10.h1_2 =
    when (this) {
        is p10.x_2 -> {
            val parameters = b
            // yy.x_2.I pairs the projections in c with the parameters in b. Each element is cast
            // to Pair, and the parameter side may be null, which leaves that projection unchanged.
            val pairs = yy.x_2.I(c, parameters)
            val arguments = ArrayList<p10.c1_2>(yy.b0_2.n(pairs, 10))
            for (pair in pairs) {
                pair as Pair<*, *>
                arguments.add((pair.first as p10.c1_2).substituteTypeProjection(pair.second as a00.a1_2?))
            }

            // The rebuilt p10.x_2 keeps the original parameter list, receives the substituted
            // projections as an array, and gets true as its third argument.
            p10.x_2(parameters, arguments.toTypedArray(), true)
        }

        else -> c10.d_2(this, true)
    }

/**
 * Builds a scope from the composer's context plus a new c20.q1_2 created from the job found there,
 * with extraContext added last. A composer that is not an o0.o_2 throws ClassCastException.
 */
fun rememberCoroutineScope(extraContext: kotlin.coroutines.j_2, composer: o0.k_2): h20.e_2 {
    val applyContext = (composer as o0.o_2).b.g()
    // A context without an element under z30.a_2.O gives null, so c20.q1_2 is created with a null
    // parent.
    val parentJob = applyContext.get(z30.a_2.O) as c20.n1_2?
    return dn.b_2.U(applyContext.plus(c20.q1_2(parentJob)).plus(extraContext))
}

/**
 * Returns the alternate-name map for descriptor, computing it at most once per cache entry through
 * the yo.d_2 factory built from descriptor and json.
 */
fun getJsonNameMap(descriptor: o20.g_2, json: r20.b_2): Map<*, *> {
    val cache = json.c
    val defaultValue = yo.d_2(29, descriptor, json)
    // A non-null result means the map was stored earlier under cacheKey for this descriptor, and
    // it is returned without recomputing.
    var names = cache.b(descriptor, cacheKey)
    if (names == null) {
        names = defaultValue.invoke()
        val byDescriptor = cache.a as MutableMap<Any?, Any?>
        var descriptorCache = byDescriptor[descriptor]
        // The per-descriptor ConcurrentHashMap is created with capacity 2 on first use and then
        // reused for every key stored for that descriptor.
        if (descriptorCache == null) {
            descriptorCache = ConcurrentHashMap<Any?, Any?>(2)
            byDescriptor[descriptor] = descriptorCache
        }
        (descriptorCache as MutableMap<Any?, Any?>)[cacheKey] = names
    }
    // The cached or computed value must be a Map, or this cast throws ClassCastException.
    return names as Map<*, *>
}

/**
 * Wraps the action state in sp.b_2 before emitting, so collectors receive the wrapper, not the
 * rp.h_2 itself.
 */
suspend fun f20.n1_2.emitAction(h: rp.h_2) {
    this.emit(sp.b_2(h))
}

/**
 * Resolves name to an element index, using -3 as the not-found value throughout.
 */
fun getJsonElementIndex(name: String, descriptor: o20.g_2, json: r20.b_2): Int {
    descriptor.checkJsonKind(json)
    val index = descriptor.c(name)

    // A direct hit from descriptor.c is returned as is; only a miss (-3) goes on to the alternate
    // names.
    if (index != -3) return index

    // When the json.a.l setting is off, alternate names are never consulted and the miss stands.
    if (!json.a.l) return index

    // Example: "user_name" is missing from the descriptor, but the cached map holds "user_name" →
    // 2, so 2 is returned. A name absent from the map also yields -3.
    return (getJsonNameMap(descriptor, json)[name] as Int?) ?: -3
}

/**
 * Same lookup as getJsonElementIndex, but a -3 result becomes an m20.j_2 exception.
 */
fun o20.g_2.getJsonElementIndexOrThrow(
    json: r20.b_2,
    name: String,
    suffix: String,
): Int {
    val index = getJsonElementIndex(name, this, json)
    if (index == -3) {
        // The message is the receiver's h() text, the quoted name and then suffix appended
        // verbatim with no separator.
        throw m20.j_2(h() + " does not contain element with name '" + name + "'" + suffix)
    }
    return index
}

/**
 * False only for rp.f_2 and its subclasses; every other state counts as not an error.
 */
fun rp.h_2.isNotErrorState(): Boolean =
    this !is rp.f_2

/**
 * Uses a(fqName) on a00.n0_2 receivers. Others are judged by collecting all their fragments.
 */
fun a00.j0.isEmptyPackage(fqName: y00.c_2): Boolean {
    return if (this is a00.n0_2) {
        a(fqName)
    } else {
        // This path builds the complete fragment list only to test whether it is empty.
        this.getPackageFragments(fqName).isEmpty()
    }
}

fun o20.g_2.checkJsonKind(json: r20.b_2) {
    if (getKind() == o20.o_2.a) {
        json.a
    }
}

/**
 * Returns a fresh list on every call, so callers may modify it without affecting later calls.
 */
fun a00.j0.getPackageFragments(fqName: y00.c_2): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    collectPackageFragments(fqName, result)
    return result
}

// Runs block with the given receiver and completion, returning its result unless the coroutine suspended.
fun h20.w_2.runSuspendCatching(receiver: h20.w_2, block: Function2<Any?, Any?, Any?>): Any? {
    var result: Any?
    try {
        // zl.j_2.M(2, block) runs on block before it is invoked with receiver and this.
        zl.j_2.M(2, block)
        result = block.invoke(receiver, this)
    } catch (e: Throwable) {
        // Any Throwable from the block becomes a c20.u_2 with false instead of propagating, so it
        // passes through Y like an ordinary result.
        result = c20.u_2(false, e)
    }
    // The state starts as the suspension marker. It is returned unchanged when the block
    // suspended, and also when Y answers with wk.b_2.b.
    var state: Any? = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
    if (result !== state) {
        // Y receives the finished result. A c20.u_2 coming back has its exception a rethrown here;
        // any other value except wk.b_2.b is passed through wk.b_2.Q and returned.
        val completion = this.Y(result)
        if (completion !== wk.b_2.b) {
            if (completion is c20.u_2) {
                throw completion.a
            }
            state = wk.b_2.Q(completion)
        }
    }
    return state
}

// Rethrows the exception from a dispatched task after suspending.
suspend fun Exception.suspendAndThrow() {
    // Suspension here is unconditional. The block hands the f2_2 task to c20.s0_2.a.S with the
    // caller's context and always returns COROUTINE_SUSPENDED, so the caller continues only when
    // that task resumes the continuation.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        c20.s0_2.a.S(continuation.context, f2_2(4, continuation, this))
        kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
    }
}

/**
 * Keeps the selected cohort index in remembered state. It draws the selector only when the model
 * has options, and starts an effect keyed on uiModel.a that receives the model and that state.
 */
fun ContentCohortSelector(uiModel: um.d_2, onCohortSelected: Function1<*, *>?, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(2083701262)
    // Each parameter owns three bits of changed: bits 1–3 (mask 0xe) for uiModel, bits 4–6 (mask
    // 0x70) for the callback. A zero slot means the caller gave no answer, so the composer is
    // asked: true from g stores 4, false stores 2.
    val dirtyModel = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(uiModel)) 4 else 2) or changed
    } else {
        changed
    }
    // The callback slot is settled through composerImpl.i rather than g and uses the next slot's
    // values, 32 for changed and 16 for unchanged.
    val dirty = if ((changed and 0x70) == 0) {
        dirtyModel or (if (composerImpl.i(onCohortSelected)) 32 else 16)
    } else {
        dirtyModel
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 plus 16, so bit 0 must be clear and both
    // slots must read unchanged. Dirty 0x12 skips when B() is true; dirty 0x14, with uiModel at 4,
    // runs the body.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.U(-1504898078)
        // The first pass finds the jb.f_2.u marker and stores a state seeded with
        // uiModel.a.ordinal. Later passes reuse that state even if uiModel.a changes, so resyncing
        // is left to the keyed effect below.
        var selectedIndexState = composerImpl.K()
        val empty = jb.f_2.u
        if (selectedIndexState == empty) {
            selectedIndexState = zm.b_2.P(uiModel.a.ordinal)
            composerImpl.g0(selectedIndexState)
        }
        val selectedIndex = selectedIndexState as o0.c1_2
        composerImpl.t(false)
        composerImpl.U(-1504898011)
        // An empty uiModel.b draws nothing for the selector, while the remembered index and the
        // effect below are still kept.
        if (!(uiModel.b as Collection<*>).isEmpty()) {
            an.b_2.D(
                intStateValue(selectedIndex), null,
                gq.j_2.D(composerImpl, 478449542, z.g_2(uiModel, onCohortSelected, selectedIndex, 6)),
                composerImpl, 384, 2
            )
        }
        composerImpl.t(false)
        composerImpl.U(-1504897370)
        // The effect lambda is rebuilt only when the uiModel slot is exactly 4, or on the first
        // pass. A caller-supplied slot of 6 therefore keeps the old lambda.
        val uiModelChanged = (dirty and 0xe) == 4
        var effect = composerImpl.K()
        if (uiModelChanged || effect == empty) {
            effect = `in`.f_2(uiModel, selectedIndex, null)
            composerImpl.g0(effect)
        }
        composerImpl.t(false)
        // Keyed on uiModel.a, so a change of the selected cohort in the model re-launches the
        // remembered effect lambda.
        LaunchedEffect(uiModel.a, effect as Function2<*, *, *>, composerImpl)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda captures the caller's original changed value, not the locally
        // computed dirty mask.
        scope.d = t.x_2(uiModel, onCohortSelected, changed, 14)
    }
}

/**
 * Reads the state's value as a Number and narrows it to Int. A non-Number value throws
 * ClassCastException.
 */
fun intStateValue(state: o0.c1_2): Int = (state.getValue() as Number).toInt()

/**
 * Draws a title and a grid of languages only when the list is non-empty. There is no skip check,
 * so the body runs on every pass.
 */
fun AvailableLocalLanguages(languages: List<*>, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(535868462)
    if (!languages.isEmpty()) {
        val title = bn.b_2.L(R.string.available_languages_from_local, composerImpl)
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(ak.i_2.a) as ak.g_2
        composerImpl.t(false)
        val color = colors.g
        composerImpl.U(1077752638)
        val typography = composerImpl.l(ak.i_2.b) as ak.k_2
        composerImpl.t(false)
        val style = typography.b.d
        val modifier = androidx.compose.foundation.layout.e_2.e(a1.j_2.b)
        val textAlign = m2.i_2(3)
        n7_2.b(
            title, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
            composerImpl, 48, 0, 65016
        )
        // 8 makes the low slot non-zero, so a callee testing (changed and 0xe) == 0 accepts it as
        // given instead of comparing the list itself.
        LanguagesGrid(languages, composerImpl, 8)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The second argument tells `in`.h_2 which list function to repeat: 0 here, 1 for the
        // server list, 2 for the grid and 3 for the missed list.
        scope.d = `in`.h_2(changed, 0, languages)
    }
}

/**
 * Same structure as AvailableLocalLanguages, with a different title string and 1 as the selector
 * passed to `in`.h_2.
 */
fun AvailableServerLanguages(languages: List<*>, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1707943998)
    if (!languages.isEmpty()) {
        val title = bn.b_2.L(R.string.available_languages_from_server, composerImpl)
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(ak.i_2.a) as ak.g_2
        composerImpl.t(false)
        val color = colors.g
        composerImpl.U(1077752638)
        val typography = composerImpl.l(ak.i_2.b) as ak.k_2
        composerImpl.t(false)
        val style = typography.b.d
        val modifier = androidx.compose.foundation.layout.e_2.e(a1.j_2.b)
        val textAlign = m2.i_2(3)
        n7_2.b(
            title, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
            composerImpl, 48, 0, 65016
        )
        LanguagesGrid(languages, composerImpl, 8)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.h_2(changed, 1, languages)
    }
}

/**
 * Draws a column with a title, an 8 dp spacer, the cohort selector, another spacer and the cohort
 * info. It supports defaults for both parameters.
 */
fun ContentCohortSection(
    uiModel: um.d_2,
    onCohortSelected: Function1<*, *>?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1519961300)
    var dirty: Int
    // Defaults bit 1 means uiModel was not supplied explicitly, and its slot is forced to 6
    // without asking the composer.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (composerImpl.g(uiModel)) 4 else 2)
    } else {
        dirty = changed
    }
    val onCohortSelectedDefault = defaults and 2
    var onSelected = onCohortSelected
    // For a defaulted callback the slot is forced to 0x30; the actual replacement, `in`.g_2.b, is
    // only assigned once the body runs.
    if (onCohortSelectedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onCohortSelected)) 32 else 16)
    }
    // Mask 0x5b against 18 requires both slots to read unchanged, for example dirty 0x12; any slot
    // at 4 or 32 runs the body.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (onCohortSelectedDefault != 0) {
            onSelected = `in`.g_2.b
        }
        composerImpl.U(-483455358)
        val modifier = a1.j_2.b
        val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
        // The layout only proceeds with an o0.d_2 held in composerImpl.a. Otherwise c20.h0_2.n()
        // runs and a NullPointerException is thrown.
        if (composerImpl.a !is o0.d_2) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        // While O is true, the node is created with the constructor; otherwise j0() is called, and
        // the existing node is then updated through the c0 setters.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, measurePolicy, v1.g_2.f)
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        // The composite key hash is written only on a pass where O is true or the stored value
        // differs from P, avoiding redundant writes.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        val title = bn.b_2.L(R.string.ab_test_content_cohort_title, composerImpl)
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(ak.i_2.a) as ak.g_2
        composerImpl.t(false)
        val color = colors.g
        composerImpl.U(1077752638)
        val typography = composerImpl.l(ak.i_2.b) as ak.k_2
        composerImpl.t(false)
        val style = typography.b.d
        n7_2.b(
            title, androidx.compose.foundation.layout.e_2.e(modifier), color, 0L, null, null, null, 0L, null,
            m2.i_2(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65016
        )
        val spacing = 8f
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(modifier, spacing), composerImpl)
        val uiModelChanged = dirty and 0xe
        // The selector takes uiModel in slot 0xe and the callback in slot 0x70, the same layout as
        // this function, so both slots pass through unshifted.
        ContentCohortSelector(uiModel, onSelected, composerImpl, (dirty and 0x70) or uiModelChanged)
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(modifier, spacing), composerImpl)
        ContentCohortInfo(uiModel, composerImpl, uiModelChanged)
        // These four t calls, with true third, close in reverse the U, X and r.h0_2.q calls that
        // opened the column. Their count and order must change together with that setup.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda receives onSelected, so after a default was applied it carries
        // `in`.g_2.b together with the original defaults bits.
        scope.d = y.m_2(changed, defaults, 13, uiModel, onSelected)
    }
}

/**
 * Draws a titled column followed by the server, local and missed language lists and the
 * missing-type row. It has no skip check, so it recomposes fully on every pass.
 */
fun ContentLanguagesSection(availableContentLanguagesUiModel: sm.e_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-741600907)
    composerImpl.U(-483455358)
    val modifier = a1.j_2.b
    val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
    composerImpl.U(-1323940314)
    val compositeKeyHash = composerImpl.P
    val localMap = composerImpl.o()
    val constructor = v1.g_2.b
    val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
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
    en.c_2.c0(composerImpl, localMap, v1.g_2.e)
    val setCompositeKeyHash = v1.g_2.i
    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
        ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
    val title = bn.b_2.L(R.string.languages, composerImpl)
    composerImpl.U(-1700968286)
    val colors = composerImpl.l(ak.i_2.a) as ak.g_2
    composerImpl.t(false)
    val color = colors.g
    composerImpl.U(1077752638)
    val typography = composerImpl.l(ak.i_2.b) as ak.k_2
    composerImpl.t(false)
    val style = typography.b.d
    n7_2.b(
        title, androidx.compose.foundation.layout.e_2.e(modifier), color, 0L, null, null, null, 0L, null, m2.i_2(3),
        0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65016
    )
    // The spacer uses a_2.l with 8 dp, unlike the spacers in ContentCohortSection, which use
    // e_2.j.
    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.l(modifier, 8f), composerImpl)
    // Each list function hides its own section when its list is empty, so the column can show only
    // the title and the missing-type row.
    AvailableServerLanguages(availableContentLanguagesUiModel.a, composerImpl, 8)
    AvailableLocalLanguages(availableContentLanguagesUiModel.b, composerImpl, 8)
    MissedLocalLanguages(availableContentLanguagesUiModel.c, composerImpl, 8)
    // Passing 0 leaves MissingTypeRow's slot unset, so it asks the composer itself whether d
    // changed.
    MissingTypeRow(availableContentLanguagesUiModel.d, composerImpl, 0)
    composerImpl.t(false)
    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = s.m0_2(changed, 21, availableContentLanguagesUiModel)
    }
}

/**
 * Stores an o0.i0_2 wrapping effect whenever the key compares as changed or nothing has been
 * stored yet (K() returns the jb.f_2.u marker).
 */
fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: o0.k_2) {
    val composerImpl = composer as o0.o_2
    composerImpl.U(-1371986847)
    composerImpl.U(1157296644)
    val keyChanged = composerImpl.g(key)
    val remembered = composerImpl.K()
    if (keyChanged || remembered == jb.f_2.u) {
        composerImpl.g0(o0.i0_2(effect))
    }
    composerImpl.t(false)
    composerImpl.t(false)
}

/**
 * Lays out languages with 8 dp on all four sides and 8 dp between items, building each item from
 * r.c_2(languages, 9). It has no skip check.
 */
fun LanguagesGrid(languages: List<*>, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(72824395)
    val spacing = 8f
    wp.i_2.f(
        null, null, x.w0_2(spacing, spacing, spacing, spacing), false, x.m_2.g(spacing), null, null, false,
        r.c_2(languages, 9), composerImpl, 24960, 235
    )
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.h_2(changed, 2, languages)
    }
}

/**
 * Same as LaunchedEffect, but the stored o0.u0_2 is replaced when either of two keys changes.
 */
fun LaunchedEffectForPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: o0.k_2) {
    val composerImpl = composer as o0.o_2
    composerImpl.U(590241125)
    val applyContext = composerImpl.b.g()
    composerImpl.U(511388516)
    // The non-short-circuit or makes composerImpl.g run for both keys on every pass. With ||, the
    // second key would not be compared whenever the first reported a change.
    val keysChanged = composerImpl.g(key1) or composerImpl.g(key2)
    val remembered = composerImpl.K()
    if (keysChanged || remembered == jb.f_2.u) {
        composerImpl.g0(o0.u0_2(applyContext, block))
    }
    composerImpl.t(false)
    composerImpl.t(false)
}

/**
 * Replaces the stored o0.u0_2, built from the composer's context and block, when the key compares
 * as changed or nothing has been stored yet.
 */
fun LaunchedEffect(key: Any?, block: Function2<*, *, *>, composer: o0.k_2) {
    val composerImpl = composer as o0.o_2
    composerImpl.U(1179185413)
    val applyContext = composerImpl.b.g()
    composerImpl.U(1157296644)
    val keyChanged = composerImpl.g(key)
    val remembered = composerImpl.K()
    if (keyChanged || remembered == jb.f_2.u) {
        composerImpl.g0(o0.u0_2(applyContext, block))
    }
    composerImpl.t(false)
    composerImpl.t(false)
}

fun LaunchedEffectForKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: o0.k_2) {
    val composerImpl = composer as o0.o_2
    composerImpl.U(-139560008)
    val applyContext = composerImpl.b.g()
    // The loop compares a copy of keys. An empty array makes the marker check the only way a new
    // o0.u0_2 is stored.
    val keysCopy = Arrays.copyOf(keys, keys.size)
    composerImpl.U(-568225417)
    var keysChanged = false
    // Every key is passed to composerImpl.g even after one reports a change, because or does not
    // short-circuit.
    for (key in keysCopy) {
        keysChanged = keysChanged or composerImpl.g(key)
    }
    val remembered = composerImpl.K()
    if (keysChanged || remembered == jb.f_2.u) {
        composerImpl.g0(o0.u0_2(applyContext, block))
    }
    composerImpl.t(false)
    composerImpl.t(false)
}

/**
 * Wraps the content built by rn.j_2 in the screen scaffold from aq.d_2.m. Eight callbacks can be
 * defaulted to rn.*_2.b singletons, and a combined mask decides whether any of the thirteen
 * parameters changed.
 */
fun ContentPreviewScreen(
    uiState: sn.w_2,
    firstFlag: Boolean,
    premiumContentState: sn.m_2,
    secondFlag: Boolean,
    onGetMediaDataSourceCacheListener: Function0<*>,
    onSharedAction: Function0<*>?,
    onContentAction: Function0<*>?,
    onContentEvent: Function1<*, *>?,
    onContentSelection: Function1<*, *>?,
    onSecondaryContentAction: Function0<*>?,
    onScaffoldAction: Function0<*>?,
    onScaffoldEvent: Function1<*, *>?,
    onTertiaryContentAction: Function0<*>?,
    composer: o0.k_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1533191786)
    var dirty: Int
    // Parameters one to ten occupy dirty, three bits each from bit 1 up to bit 30. Defaults bits 1
    // to 0x200 force the matching slot to its value 6 shifted into place.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(firstFlag)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(premiumContentState)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(secondFlag)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(onGetMediaDataSourceCacheListener)) 16384 else 8192)
    }
    val sharedDefault = defaults and 0x20
    if (sharedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSharedAction)) 131072 else 65536)
    }
    val contentActionDefault = defaults and 0x40
    if (contentActionDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.i(onContentAction)) 1048576 else 524288)
    }
    val contentEventDefault = defaults and 0x80
    if (contentEventDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.i(onContentEvent)) 8388608 else 4194304)
    }
    val contentSelectionDefault = defaults and 0x100
    if (contentSelectionDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onContentSelection)) 67108864 else 33554432)
    }
    val secondaryContentActionDefault = defaults and 0x200
    if (secondaryContentActionDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSecondaryContentAction)) 536870912 else 268435456)
    }
    val scaffoldActionDefault = defaults and 0x400
    // The last three parameters do not fit in one Int, so they start again at bit 1 of dirty1,
    // following changed1 and defaults bits 0x400 to 0x1000.
    var dirty1: Int
    if (scaffoldActionDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composerImpl.i(onScaffoldAction)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val scaffoldEventDefault = defaults and 0x800
    if (scaffoldEventDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onScaffoldEvent)) 32 else 16)
    }
    val tertiaryContentActionDefault = defaults and 0x1000
    if (tertiaryContentActionDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(onTertiaryContentAction)) 256 else 128)
    }
    val sharedAction: Function0<*>?
    val contentAction: Function0<*>?
    val contentEvent: Function1<*, *>?
    val secondaryContentAction: Function0<*>?
    val scaffoldAction: Function0<*>?
    val scaffoldEvent: Function1<*, *>?
    val tertiaryContentAction: Function0<*>?
    val contentSelection: Function1<*, *>?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
        sharedAction = onSharedAction
        contentAction = onContentAction
        contentEvent = onContentEvent
        secondaryContentAction = onSecondaryContentAction
        scaffoldAction = onScaffoldAction
        scaffoldEvent = onScaffoldEvent
        tertiaryContentAction = onTertiaryContentAction
        contentSelection = onContentSelection
    } else {
        // Only the eight callback defaults substitute a value. Defaults bits 1 to 0x10 just set
        // their slot, and the passed uiState, flags, state and listener are used unchanged.
        sharedAction = if (sharedDefault != 0) rn.b_2.b else onSharedAction
        contentAction = if (contentActionDefault != 0) rn.c_2.b else onContentAction
        contentEvent = if (contentEventDefault != 0) rn.d_2.b else onContentEvent
        contentSelection = if (contentSelectionDefault != 0) rn.e_2.b else onContentSelection
        secondaryContentAction = if (secondaryContentActionDefault != 0) rn.f_2.b else onSecondaryContentAction
        scaffoldAction = if (scaffoldActionDefault != 0) rn.g_2.b else onScaffoldAction
        scaffoldEvent = if (scaffoldEventDefault != 0) rn.h_2.b else onScaffoldEvent
        tertiaryContentAction = if (tertiaryContentActionDefault != 0) rn.i_2.b else onTertiaryContentAction
        d40.a_2.a(arrayOf<Any?>())
        val screen = qn.b_2.a
        // The content lambda captures the resolved callbacks, so defaults apply inside the content
        // as well as in the scaffold.
        val content = rn.j_2(
            uiState, secondFlag, contentAction, contentEvent, contentSelection, onGetMediaDataSourceCacheListener,
            secondaryContentAction, tertiaryContentAction, sharedAction, firstFlag, premiumContentState
        )
        val contentLambda = gq.j_2.D(composerImpl, -646540238, content)
        // Shifting dirty1 left by 3 moves scaffoldAction from bits 1–3 to 4–6 and scaffoldEvent to
        // 7–9. dirty shr 6 moves sharedAction's bits 16–18 to 10–12, and 0x6000 sets 6 for the
        // content lambda's slot.
        val shifted = dirty1 shl 3
        aq.d_2.m(
            screen, scaffoldAction, scaffoldEvent, sharedAction, contentLambda, composerImpl,
            (shifted and 0x380) or ((shifted and 0x70) or 0x6000) or ((dirty shr 6) and 0x1c00), 0
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda carries the resolved callbacks together with the original changed,
        // changed1 and defaults.
        scope.d = rn.a_2(
            uiState, firstFlag, premiumContentState, secondFlag, onGetMediaDataSourceCacheListener, sharedAction,
            contentAction, contentEvent, contentSelection, secondaryContentAction, scaffoldAction, scaffoldEvent,
            tertiaryContentAction, changed, changed1, defaults
        )
    }
}

/**
 * Draws a title, the language grid and a second fixed text line in the same color and style, only
 * for a non-empty list.
 */
fun MissedLocalLanguages(languages: List<*>, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1197250307)
    if (!languages.isEmpty()) {
        val title = bn.b_2.L(R.string.missed_languages_from_local, composerImpl)
        val color = bl.i_2.B(composerImpl).g
        val style = bl.i_2.G(composerImpl).b.d
        val base = a1.j_2.b
        val modifier = androidx.compose.foundation.layout.e_2.e(base)
        val textAlign = m2.i_2(3)
        n7_2.b(
            title, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
            composerImpl, 48, 0, 65016
        )
        LanguagesGrid(languages, composerImpl, 8)
        // The color and style for the second text are read again through bl.i_2.B and bl.i_2.G
        // rather than reused, yielding the same g and b.d fields.
        val noteColor = bl.i_2.B(composerImpl).g
        val noteStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            "Мила, пиши баг на пропущенные языки для контента 😂",
            androidx.compose.foundation.layout.e_2.e(base), noteColor, 0L, null, null, null, 0L, null, m2.i_2(3), 0L,
            0, false, 0, 0, null, noteStyle, composerImpl, 54, 0, 65016
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.h_2(changed, 3, languages)
    }
}

/**
 * Draws a row with a fixed label and the missing type's name, colored by missingType.b.
 */
fun MissingTypeRow(missingType: sm.d_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1354206823)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(missingType)) 4 else 2) or changed else changed
    // Mask 0xb keeps bit 0 and bits 1 and 3 of the only slot, so only a slot reading 2 (or 6,
    // whose middle bit is ignored) can skip.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val base = a1.j_2.b
        val modifier = androidx.compose.foundation.layout.e_2.e(base)
        composerImpl.U(693286680)
        val measurePolicy = x.d1_2.a(x.m_2.a, z30.a_2.m, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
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
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = x.f1_2.a
        val title = bn.b_2.L(R.string.missing_type, composerImpl)
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(ak.i_2.a) as ak.g_2
        composerImpl.t(false)
        val color = colors.g
        composerImpl.U(1077752638)
        val typographyLocal: g3_2 = ak.i_2.b
        val typography = composerImpl.l(typographyLocal) as ak.k_2
        composerImpl.t(false)
        val style = typography.b.d
        // The label gets no modifier, so only the type name below carries a weight and takes the
        // remaining row width.
        n7_2.b(
            title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
            0, 0, 65530
        )
        val typeName = missingType.a
        val typeColor = missingType.b
        composerImpl.U(1077752638)
        val typeTypography = composerImpl.l(typographyLocal) as ak.k_2
        composerImpl.t(false)
        val typeStyle = typeTypography.b.d
        // The type name gets x.e1_2.a with 1.0 on the row scope and an 8 dp start padding, and
        // uses the same typography local as the label.
        n7_2.b(
            typeName,
            androidx.compose.foundation.layout.a_2.p(x.e1_2.a(rowScope, base, 1.0F), 8f, 0.0F, 0.0F, 0.0F, 14),
            typeColor, 0L, null, null, null, 0L, null, m2.i_2(6), 0L, 0, false, 0, 0, null, typeStyle, composerImpl,
            0, 0, 65016
        )
        // This single call closes the row; its booleans follow the t(false), t(true), t(false),
        // t(false) order used to close layouts elsewhere.
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = s.m0_2(changed, 22, missingType)
    }
}

/**
 * Draws the given styled text with a font size and letter spacing chosen by screen width, with 15
 * dp side padding.
 */
fun EnjoyText(enjoyText: b2.e_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-275532006)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(enjoyText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // Wider screens get a larger font and letter spacing.
        val textSizes = if ((composerImpl.l(androidx.compose.ui.platform.v0_2.a) as Configuration).screenWidthDp >= 412) {
            // At exactly 412 dp the larger pair (37, 0.49) applies; at 411 dp the smaller pair
            // (30, 0.4). Both values are wrapped in n2.q_2 and unwrapped through field a below.
            Pair(n2.q_2(bo.b_2.p(37)), n2.q_2(bo.b_2.n(0.49)))
        } else {
            Pair(n2.q_2(bo.b_2.p(30)), n2.q_2(bo.b_2.n(0.4)))
        }
        val fontSize = textSizes.first.a
        val letterSpacing = textSizes.second.a
        val modifier = androidx.compose.foundation.layout.e_2.e(a1.j_2.b)
        val horizontalPadding = 15f
        // The flags keep enjoyText's own slot from dirty and set 0x30 for the fixed modifier.
        n7_2.c(
            enjoyText,
            androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10),
            0L, fontSize, null, null, null, letterSpacing, null, m2.i_2(3), 0L, 0, false, 0, 0, null, null, null,
            composerImpl, (dirty and 0xe) or 0x30, 0, 261492
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = cl.k_2(enjoyText, changed, 0)
    }
}

/**
 * Draws a column with two label/value rows: the cohort value, then its percentage.
 */
fun ContentCohortInfo(uiModel: um.d_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-951514823)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(uiModel)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.U(-483455358)
        val base = a1.j_2.b
        val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(base)
        // The applier check is computed once and reused for both nested rows, as are constructor
        // and the setters stored below.
        val isComposeApplier = composerImpl.a is o0.d_2
        if (!isComposeApplier) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = v1.g_2.f
        en.c_2.c0(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = v1.g_2.e
        en.c_2.c0(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // The outer column invokes skippableContent and opens 2058660585 as separate steps, where
        // the rows below pass both to r.h0_2.q.
        skippableContent.invoke(e2_2(composerImpl), composerImpl, 0)
        composerImpl.U(2058660585)
        val valueRowModifier = androidx.compose.foundation.layout.e_2.e(base)
        val verticalAlignment = z30.a_2.n
        composerImpl.U(693286680)
        val horizontalArrangement = x.m_2.a
        val valueRowPolicy = x.d1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val valueRowKeyHash = composerImpl.P
        val valueRowLocalMap = composerImpl.o()
        val valueRowContent = androidx.compose.ui.layout.a_2.j(valueRowModifier)
        if (!isComposeApplier) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, valueRowPolicy, setMeasurePolicy)
        en.c_2.c0(composerImpl, valueRowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != valueRowKeyHash) {
            ku.f_2.w(valueRowKeyHash, composerImpl, valueRowKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, valueRowContent, e2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = x.f1_2.a
        val valueLabel = bn.b_2.L(R.string.ab_test_content_cohort_value, composerImpl)
        val valueLabelColor = bl.i_2.B(composerImpl).g
        val valueLabelStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            valueLabel, x.e1_2.a(rowScope, base, 1.0F), valueLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, valueLabelStyle, composerImpl, 0, 0, 65528
        )
        // The value text gets weight 0.5 against the label's 1.0 in the same row.
        val cohortValue = uiModel.c.a
        val cohortValueColor = bl.i_2.B(composerImpl).g
        val cohortValueStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            cohortValue, x.e1_2.a(rowScope, base, 0.5F), cohortValueColor, 0L, null, null, null, 0L, null, m2.i_2(6),
            0L, 0, false, 0, 0, null, cohortValueStyle, composerImpl, 0, 0, 65016
        )
        ku.f_2.z(composerImpl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.j(base, 4f), composerImpl)
        val percentRowModifier = androidx.compose.foundation.layout.e_2.e(base)
        composerImpl.U(693286680)
        val percentRowPolicy = x.d1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val percentRowKeyHash = composerImpl.P
        val percentRowLocalMap = composerImpl.o()
        val percentRowContent = androidx.compose.ui.layout.a_2.j(percentRowModifier)
        if (!isComposeApplier) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, percentRowPolicy, setMeasurePolicy)
        en.c_2.c0(composerImpl, percentRowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != percentRowKeyHash) {
            ku.f_2.w(percentRowKeyHash, composerImpl, percentRowKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, percentRowContent, e2_2(composerImpl), composerImpl, 2058660585)
        val percentLabel = bn.b_2.L(R.string.ab_test_content_cohort_percent, composerImpl)
        val percentLabelColor = bl.i_2.B(composerImpl).g
        val percentLabelStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            percentLabel, x.e1_2.a(rowScope, base, 1.0F), percentLabelColor, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, percentLabelStyle, composerImpl, 0, 0, 65528
        )
        // The percentage is the raw value of uiModel.c.b followed by %, for example 25 becomes
        // "25%".
        val percentValue = "${uiModel.c.b}%"
        val percentValueColor = bl.i_2.B(composerImpl).g
        val percentValueStyle = bl.i_2.G(composerImpl).b.d
        n7_2.b(
            percentValue, x.e1_2.a(rowScope, base, 0.5F), percentValueColor, 0L, null, null, null, 0L, null,
            m2.i_2(6), 0L, 0, false, 0, 0, null, percentValueStyle, composerImpl, 0, 0, 65016
        )
        ku.f_2.z(composerImpl, false, true, false, false)
        // The first call closes the percentage row and the second closes the outer column,
        // matching the two levels opened above.
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = s.m0_2(changed, 20, uiModel)
    }
}

// Records the effect as a side-effect operation and verifies all operation arguments were pushed.
fun SideEffect(effect: Function0<*>, composer: o0.k_2) {
    // The composer must be an o0.o_2, or the cast throws ClassCastException; its L.b holds the
    // operation list.
    val changeList = (composer as o0.o_2).L.b
    val operation = p0.z_2.c
    val operations = changeList.a
    // The operation is pushed first and the effect is stored as its object argument at index 0;
    // the check below compares that with what the operation declares.
    operations.f(operation)
    bo.b_2.C(operations, 0, effect)
    val pushedIntMask = operations.g
    val intCount = operation.a
    // Example: an operation with 0 int arguments and 1 object argument expects int mask 0 and
    // object mask -1 ushr 31 = 1.
    val expectedIntMask = if (intCount == 0) 0 else -1 ushr (32 - intCount)
    val objectCount = operation.b
    val expectedObjectMask = if (objectCount == 0) 0 else -1 ushr (32 - objectCount)
    // Any mismatch builds a message from the operation, the two counts and the argument names
    // gathered by the loops, and throws IllegalStateException.
    if (!(pushedIntMask == expectedIntMask && operations.h == expectedObjectMask)) {
        val missingInts = StringBuilder()
        var missingIntCount = 0
        for (index in 0 until intCount) {
            if (((1 shl index) and operations.g) != 0) {
                if (missingIntCount > 0) {
                    missingInts.append(", ")
                }
                missingInts.append(operation.b(index))
                missingIntCount++
            }
        }
        val missingIntNames = missingInts.toString()
        val missingObjects = ku.f_2.p(missingIntNames, "StringBuilder().apply(builderAction).toString()")
        var missingObjectCount = 0
        for (index in 0 until objectCount) {
            if (((1 shl index) and operations.h) != 0) {
                if (missingObjectCount > 0) {
                    missingObjects.append(", ")
                }
                missingObjects.append(operation.c(index))
                missingObjectCount++
            }
        }
        val missingObjectNames = missingObjects.toString()
        val message = StringBuilder("Error while pushing ")
        message.append(operation)
        message.append(". Not all arguments were provided. Missing ")
        message.append(missingIntCount)
        message.append(" int arguments (")
        ku.f_2.x(message, missingIntNames, ") and ", missingObjectCount, " object arguments (")
        val text = a0.a0_2.i(message, missingObjectNames, ").")
        throw IllegalStateException(text.toString())
    }
}

/**
 * Draws the image through androidx.compose.foundation.a_2.a with a ho.j_2 wrapper. It has no skip
 * check.
 */
fun ImageCanvas(image: g1.a0_2, modifier: a1.m_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-947743755)
    // Modifier is the second parameter here but the first for the callee, so its slot moves from
    // bits 4–6 to 1–3: changed 0x20 becomes 0x4.
    androidx.compose.foundation.a_2.a(modifier, ho.j_2(image, 1), composerImpl, (changed shr 3) and 0xe)
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = t.x_2(image, modifier, changed, 21)
    }
}

/**
 * Resolves the catalog view model, taking it from the view-model store when defaulted, and draws a
 * scaffold. The title bar comes from wl.e_2 and the body comes from a0.b0_2 built over the view
 * model and the three listeners.
 */
fun ThemeListCategoryCatalogScreen(
    onBackClick: Function0<*>,
    onThemeDetailsClick: Function2<*, *, *>,
    onOpenSnContainerListener: Function0<*>,
    onOpenMonetizationBannerListener: Function1<*, *>,
    categoryName: String,
    viewModel: ThemeListCategoryCatalogViewModel?,
    composer: o0.k_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(497055092)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(onBackClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onThemeDetailsClick)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenSnContainerListener)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onOpenMonetizationBannerListener)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(categoryName)) 16384 else 8192)
    }
    val viewModelDefault = defaults and 0x20
    // A skip is only considered for a defaulted view model (defaults bit 0x20). Its slot then gets
    // 0x10000, the value 2 of the sixth slot, so 0x5b6db against 74898 (0x12492) needs all six
    // slots at 2. An explicitly passed viewModel always runs the body.
    val resolvedViewModel: ThemeListCategoryCatalogViewModel?
    if (viewModelDefault == 32 &&
        ((if (viewModelDefault != 0) dirty or 0x10000 else dirty) and 0x5b6db) == 74898 &&
        composerImpl.B()
    ) {
        composerImpl.P()
        resolvedViewModel = viewModel
    } else {
        composerImpl.R()
        // With bit 0 of changed set and A() false, the default lookup below is bypassed and the
        // passed viewModel is kept.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            resolvedViewModel = viewModel
        } else if (viewModelDefault != 0) {
            composerImpl.U(-550968255)
            // Without an owner from j4.a_2.a, the call fails with IllegalStateException instead of
            // creating a view model.
            val owner = j4.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The view model is fetched through a helper given the owner, the composer and
            // ThemeListCategoryCatalogViewModel::class.java. The result is cast, so another type
            // throws ClassCastException.
            resolvedViewModel = com.mbridge.msdk.video.bt.a.e_2.h(
                owner, composerImpl, 564614654, ThemeListCategoryCatalogViewModel::class.java, owner, composerImpl,
                false, false
            ) as ThemeListCategoryCatalogViewModel
        } else {
            resolvedViewModel = viewModel
        }
        composerImpl.u()
        d40.a_2.a(arrayOf<Any?>())
        val base = a1.j_2.b
        composerImpl.U(-49441252)
        val insets = androidx.compose.foundation.layout.d_2.c(composerImpl)
        composerImpl.t(false)
        // The scaffold's modifier is built from insets.k combined with bn.b_2.h through x.m0_2,
        // read after the U/t pair that surrounds the insets lookup.
        q4_2.b(
            x.p1_2.b(base, x.m0_2(insets.k, bn.b_2.h)), null,
            gq.j_2.D(composerImpl, -1103717319, wl.e_2(categoryName, onBackClick, 0)), null, null, null, 0, false,
            null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
            gq.j_2.D(
                composerImpl, 1190699570,
                a0.b0_2(resolvedViewModel, onThemeDetailsClick, onOpenSnContainerListener, onOpenMonetizationBannerListener)
            ),
            composerImpl, 384, 12582912, 131066
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The restart lambda captures resolvedViewModel rather than the viewModel argument,
        // together with the original changed and defaults.
        scope.d = dl.f_2(
            onBackClick, onThemeDetailsClick, onOpenSnContainerListener, onOpenMonetizationBannerListener,
            categoryName, resolvedViewModel, changed, defaults
        )
    }
}

/**
 * Loads imageUrl with the FIT size setting and draws it filling its bounds. Unlike the other
 * composables, changed comes first in the signature.
 */
fun RemoteImage(changed: Int, composer: o0.k_2, imageUrl: String) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1114710751)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(imageUrl)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The request builder needs the Context read from the v0_2.b local. Setting c and L before
        // a() fixes the source and the size setting for that request.
        val requestBuilder = m8.g_2(composerImpl.l(androidx.compose.ui.platform.v0_2.b) as Context)
        requestBuilder.c = imageUrl
        requestBuilder.L = n8.g_2.FIT
        val request = requestBuilder.a()
        val contentScale = p10.f_2.u
        wp.i_2.k(
            request, null, androidx.compose.foundation.layout.e_2.c, co.b_2.b, null, co.b_2.d, null, null, null,
            null, contentScale, 0.0F, null, 0, composerImpl, 200120, 6, 15312
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = `in`.k_2(imageUrl, changed, 4)
    }
}

/**
 * Shows previews in a pager with one page per item, keyed by r.c_2(previews, 12). It forwards the
 * initial page, flag and three listeners to zl.j_2.c.
 */
fun PreviewsPager(
    initialPage: Int,
    changed: Int,
    composer: o0.k_2,
    previews: List<*>,
    onPageOffsetFractionAnimationEndListener: Function0<*>,
    onSwipeBetweenContentTriggerListener: Function0<*>,
    onSelectedPageListener: Function1<*, *>,
    previewFlag: Boolean,
    pagerFlag: Boolean,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-717259629)
    val size = previews.size
    val pageKey = r.c_2(previews, 12)
    val fillModifier: FillElement = androidx.compose.foundation.layout.e_2.c
    val pageContent = gq.j_2.D(composerImpl, -814020432, yn.j_2(1, previews, previewFlag))
    // Shifting changed left by 3 moves each forwarded slot up one position; for example
    // initialPage's bits 1–3 land on 4–6, the callee's second slot. 0x6006000 sets 6 for the fixed
    // modifier and the content lambda.
    val shifted = changed shl 3
    zl.j_2.c(
        size, initialPage, pageKey, pagerFlag, fillModifier, onSelectedPageListener,
        onPageOffsetFractionAnimationEndListener, onSwipeBetweenContentTriggerListener, pageContent, composerImpl,
        (shifted and 0x70) or 0x6006000 or (shifted and 0x1c00) or (shifted and 0x70000) or (shifted and 0x380000) or
            (shifted and 0x1c00000),
        0
    )
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = yn.k_2(
            initialPage, previewFlag, pagerFlag, previews, onSelectedPageListener,
            onPageOffsetFractionAnimationEndListener, onSwipeBetweenContentTriggerListener, changed
        )
    }
}

/**
 * Draws the add-widget sheet as a column: header, a weighted info pager, and a 48 dp button whose
 * remembered click lambda dispatches to one of the two add callbacks.
 */
fun AddWidgetContent(
    id: String,
    packageName: String,
    label: String,
    imagePath: String,
    type: bl.i_2,
    info: List<*>,
    onCloseClick: Function0<*>,
    onSelectedPageListener: Function1<*, *>,
    onAddAndroidWidgetClick: Function2<*, *, *>,
    onAddThemifyWidgetClick: Function1<*, *>,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1756263487)
    d40.a_2.a(arrayOf<Any?>())
    val base = a1.j_2.b
    val paddedModifier = androidx.compose.foundation.layout.a_2.p(
        androidx.compose.foundation.layout.e_2.b(base, 1, 1), 0.0F, 0.0F, 0.0F, 24f, 7
    )
    composerImpl.U(-49441252)
    val insets = androidx.compose.foundation.layout.d_2.c(composerImpl)
    composerImpl.t(false)
    // The column stacks the fill modifier, a 24 dp bottom padding and x.m0_2 with insets.k and 32.
    val columnModifier = x.p1_2.b(paddedModifier, x.m0_2(insets.k, 32))
    composerImpl.U(-483455358)
    val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
    composerImpl.U(-1323940314)
    val compositeKeyHash = composerImpl.P
    val localMap = composerImpl.o()
    val constructor = v1.g_2.b
    val skippableContent = androidx.compose.ui.layout.a_2.j(columnModifier)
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
    en.c_2.c0(composerImpl, localMap, v1.g_2.e)
    val setCompositeKeyHash = v1.g_2.i
    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
        ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
    val columnScope = x.x_2.a
    an.b_2.G(composerImpl, 0)
    // Slots here run id, packageName, label, imagePath, type, info, onCloseClick and onward. shr 6
    // brings label (bits 7–9) and imagePath (10–12) to the header's first two slots; shr 12 brings
    // onCloseClick (19–21) to bits 7–9.
    val shifted6 = changed shr 6
    val shifted12 = changed shr 12
    AddWidgetHeader(
        label, imagePath, onCloseClick, composerImpl,
        (shifted6 and 0x70) or (shifted6 and 0xe) or (shifted12 and 0x380)
    )
    val pagerModifier = x.w_2.a(columnScope, androidx.compose.foundation.layout.e_2.c, 1.0F)
    // packageName already sits in slot two, as the pager expects. 8 fills the info slot, and shr
    // 12 moves onSelectedPageListener from bits 22–24 to 10–12.
    val packageNameChanged = changed and 0x70
    WidgetInfoPager(
        info, packageName, pagerModifier, onSelectedPageListener, composerImpl,
        packageNameChanged or 8 or (shifted12 and 0x1c00)
    )
    val shape = ak.f_2.g
    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
        androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.e_2.e(base), 48f), 26f, 0.0F, 2
    )
    val buttonColors = i0.p0_2.a(androidx.compose.ui.graphics.a_2.c(4278221567L), 0L, 0L, 0L, composerImpl, 6, 14)
    composerImpl.U(-1068880273)
    // Per captured value, a slot reading exactly 4 counts as changed without asking, a slot
    // reading 2 or 6 as unchanged, and other values, such as 0, ask composerImpl.g. For id: slot 0
    // gives (0 xor 6) = 6 > 4, so g decides.
    val invalid =
        ((((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.g(type)) || (changed and 0x6000) == 16384) or
            ((((changed and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.g(onAddAndroidWidgetClick)) ||
                (changed and 0x6000000) == 67108864) or
            (((packageNameChanged xor 0x30) > 32 && composerImpl.g(packageName)) || (changed and 0x30) == 32) or
            ((((changed and 0x380) xor 0x180) > 256 && composerImpl.g(label)) || (changed and 0x180) == 256) or
            ((((changed and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.g(onAddThemifyWidgetClick)) ||
                (changed and 0x30000000) == 536870912) or
            ((((changed and 0xe) xor 6) > 4 && composerImpl.g(id)) || (changed and 6) == 4)
    // imagePath, info and the listeners other than the two add callbacks are not captured, so they
    // do not take part in the check above.
    var onAddClick = composerImpl.K()
    if (invalid || onAddClick == jb.f_2.u) {
        val click = x0.b_2(type, onAddAndroidWidgetClick, packageName, label, onAddThemifyWidgetClick, id)
        composerImpl.g0(click)
        onAddClick = click
    }
    composerImpl.t(false)
    // The button's click is the remembered lambda, so recompositions with unchanged inputs pass
    // the same instance.
    dn.b_2.R(
        onAddClick as Function0<*>, buttonModifier, false, null, null, shape, null, buttonColors, null, cp.a_2.a,
        composerImpl, 805306416, 348
    )
    composerImpl.t(false)
    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = cp.c_2(
            id, packageName, label, imagePath, type, info, onCloseClick, onSelectedPageListener,
            onAddAndroidWidgetClick, onAddThemifyWidgetClick, changed
        )
    }
}

/**
 * Draws a 28 dp high row with the app icon, the label filling the middle, and a round close button
 * that calls onClose.
 */
fun AddWidgetHeader(label: String, imagePath: String, onClose: Function0<*>, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(1709741478)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(imagePath)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onClose)) 256 else 128)
    }
    // Mask 0x2db against 146 (2 + 16 + 128) requires all three slots to read unchanged with bit 0
    // clear.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val base = a1.j_2.b
        val modifier = androidx.compose.foundation.layout.e_2.e(base)
        val rowHeight = 28f
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.e_2.f(modifier, rowHeight), 16f, 0.0F, 2
        )
        val verticalAlignment = z30.a_2.n
        composerImpl.U(693286680)
        val measurePolicy = x.d1_2.a(x.m_2.a, verticalAlignment, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier)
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
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = x.f1_2.a
        val requestBuilder = m8.g_2(composerImpl.l(androidx.compose.ui.platform.v0_2.b) as Context)
        requestBuilder.c = imagePath
        wp.i_2.b(
            requestBuilder.a(), "Application Icon", androidx.compose.foundation.layout.e_2.j(base, 48f), null, null,
            composerImpl, 440, 1016
        )
        val labelColor = ak.b_2.h
        val fontSize = bo.b_2.p(13)
        val fontWeight = g2.d0_2.i
        n7_2.b(
            label, x.e1_2.a(rowScope, androidx.compose.foundation.layout.a_2.n(base, 9f, 0.0F, 2), 1.0F), labelColor,
            fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
            (dirty and 0xe) or 0x30c00, 3120, 120784
        )
        // The icon is drawn 28 dp square, clipped with e0.g_2.a, given a fixed background and made
        // clickable with onClose, in that nesting order.
        val closeIcon = zm.b_2.R(R.drawable.ic_close_black_24, composerImpl)
        val iconTint = androidx.compose.ui.graphics.a_2.c(4286348932L)
        p2_2.a(
            closeIcon, "Close dialog",
            androidx.compose.foundation.a_2.i(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.e_2.j(base, rowHeight), e0.g_2.a),
                    androidx.compose.ui.graphics.a_2.c(4293256677L)
                ),
                onClose
            ),
            iconTint, composerImpl, 3128, 0
        )
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = a0.m0_2(changed, 12, label, imagePath, onClose)
    }
}

/**
 * Shows one pager page per info entry with a matching indicator, and starts an effect that
 * receives the pager state and the page listener.
 */
fun WidgetInfoPager(
    info: List<*>,
    packageName: String,
    modifier: a1.m_2,
    onSelectedPageListener: Function1<*, *>,
    composer: o0.k_2,
    changed: Int,
) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1884048161)
    val pagerState = mp.a_2.O(composerImpl)
    // The pager gets info.size pages keyed by r.c_2(info, 14), and shr 3 moves modifier's caller
    // slot to the pager's 0x70 slot.
    en.c_2.h(
        info.size, modifier, pagerState, false, 0.0F, null, z30.a_2.n, null, r.c_2(info, 14), false,
        gq.j_2.D(composerImpl, -1885126940, im.l_2(3, packageName, info)), composerImpl,
        ((changed shr 3) and 0x70) or 0x180000, 6, 696
    )
    // The indicator uses the same pagerState and page count, so it moves with the pager above.
    em.f_2.K(info.size, pagerState, null, false, ak.b_2.h, ak.b_2.b, composerImpl, 0, 12)
    composerImpl.U(-1388881435)
    // composerImpl.g(pagerState) always runs because or does not short-circuit. The listener is
    // compared only when its slot reads neither 2 nor 4.
    val invalid = composerImpl.g(pagerState) or
        ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(onSelectedPageListener)) ||
            (changed and 0xc00) == 2048)
    var effect = composerImpl.K()
    if (invalid || effect == jb.f_2.u) {
        effect = cp.d_2(pagerState, onSelectedPageListener, null)
        composerImpl.g0(effect)
    }
    composerImpl.t(false)
    // The effect is keyed on pagerState, so a new state restarts the remembered cp.d_2 lambda.
    LaunchedEffect(pagerState, effect as Function2<*, *, *>, composerImpl)
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = m0.c1_2(info, packageName, modifier, onSelectedPageListener, changed, 8)
    }
}

/**
 * Draws a 340 dp high, full-width clipped box with the f color of the ak.i_2.a local as
 * background, and invokes content inside it.
 */
fun CardBox(content: kz.l_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-1620703379)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val clippedModifier = androidx.compose.ui.draw.a_2.b(
            androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.layout.e_2.e(a1.j_2.b), 340f),
            ak.f_2.d
        )
        composerImpl.U(-1700968286)
        val colors = composerImpl.l(ak.i_2.a) as ak.g_2
        composerImpl.t(false)
        val boxModifier = androidx.compose.foundation.a_2.e(clippedModifier, colors.f)
        val measurePolicy = ku.f_2.u(composerImpl, 733328855, z30.a_2.h, false, composerImpl, -1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(boxModifier)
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
        en.c_2.c0(composerImpl, localMap, v1.g_2.e)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        // content's slot moves from bits 1–3 to 4–6, and 6 fills the first slot for the scope
        // object passed as receiver.
        content.invoke(androidx.compose.foundation.layout.b_2.a, composerImpl, ((dirty shl 3) and 0x70) or 6)
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = a0.u0_2(content, changed, 9)
    }
}

/**
 * Draws the widget's title above its preview image. Only widgets whose d is a ko.h_2 are
 * supported.
 */
fun WidgetPreview(previewKey: String, widget: ko.m_2, composer: o0.k_2, changed: Int) {
    val composerImpl = composer as o0.o_2
    composerImpl.V(-561272639)
    val dirtyKey = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(previewKey)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) dirtyKey or (if (composerImpl.g(widget)) 32 else 16) else dirtyKey
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // widget must be a ko.j_2, or the cast throws ClassCastException.
        val widgetInfo = widget as ko.j_2
        // The U/t pair runs before the throw, so the group just opened is closed when xy.n_2 is
        // raised for any other preview type.
        if (widgetInfo.d !is ko.h_2) {
            composerImpl.U(-233255214)
            composerImpl.t(false)
            throw xy.n_2()
        }
        composerImpl.U(-233247638)
        val requestBuilder = m8.g_2(composerImpl.l(androidx.compose.ui.platform.v0_2.b) as Context)
        val previewImage = widgetInfo.d
        requestBuilder.c = (previewImage as ko.h_2).a
        val request = requestBuilder.a()
        composerImpl.t(false)
        val base = a1.j_2.b
        val fillModifier: FillElement = androidx.compose.foundation.layout.e_2.c
        val columnModifier = androidx.compose.foundation.layout.a_2.p(fillModifier, 0.0F, 20f, 0.0F, 0.0F, 13)
        composerImpl.U(-483455358)
        val measurePolicy = x.v_2.a(x.m_2.c, z30.a_2.p, composerImpl)
        composerImpl.U(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = v1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(columnModifier)
        val isComposeApplier = composerImpl.a is o0.d_2
        if (!isComposeApplier) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = v1.g_2.f
        en.c_2.c0(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = v1.g_2.e
        en.c_2.c0(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = v1.g_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            ku.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, skippableContent, e2_2(composerImpl), composerImpl, 2058660585)
        val columnScope = x.x_2.a
        val title = widgetInfo.b
        val titleColor = ak.b_2.h
        val fontSize = bo.b_2.p(26)
        val fontWeight = g2.d0_2.i
        val titleModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.e_2.e(base), 26f, 0.0F, 2
        )
        val textAlign = m2.i_2(3)
        n7_2.b(
            title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 2, false, 1,
            0, null, null, composerImpl, 199728, 3120, 120272
        )
        // This pair opens and closes an empty group between the title and the image box.
        composerImpl.U(1279872025)
        composerImpl.t(false)
        // x.w_2.a with 1.0 on the column scope makes the image box take the height left below the
        // title.
        val boxModifier = x.w_2.a(columnScope, fillModifier, 1.0F)
        val boxPolicy = ku.f_2.u(composerImpl, 733328855, z30.a_2.h, false, composerImpl, -1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocalMap = composerImpl.o()
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        if (!isComposeApplier) {
            c20.h0_2.n()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        en.c_2.c0(composerImpl, boxPolicy, setMeasurePolicy)
        en.c_2.c0(composerImpl, boxLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            ku.f_2.w(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        r.h0_2.q(0, boxContent, e2_2(composerImpl), composerImpl, 2058660585)
        wp.i_2.b(
            request, "Widget Preview",
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.n(base, 22f, 0.0F, 2), ak.f_2.k),
            null, null, composerImpl, 56, 1016
        )
        // The first call closes the image box and the second closes the column, in the reverse
        // order of their setup.
        ku.f_2.z(composerImpl, false, true, false, false)
        ku.f_2.z(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = t.x_2(previewKey, widget, changed, 24)
    }
}
