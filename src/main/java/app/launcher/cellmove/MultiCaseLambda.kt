/*
 * A single function object whose invoke runs one of many unrelated bodies, chosen by caseIndex,
 * each casting firstArg and secondArg to the types that body expects. Cases 0 to 7 perform side
 * effects through invoke2 and return Unit. Other cases return values, built either inline or by
 * the helpers computeType, computeTypeQualifiers, computeList and computeDescriptor, each of which
 * switches on caseIndex again. A caseIndex paired with arguments of the wrong type fails with
 * ClassCastException at the first cast. The three constructor values are read-only, so nothing
 * changes between calls.
 */
package app.launcher.cellmove

import a00.c0_2
import a00.x_2
import aiimages.AiImagesResponseSuccess
import analytics.ClosedBy
import analytics.ScreenType
import analyticsevents.ScreenClosedEvent
import androidx.lifecycle.viewModelScope
import app.home.MenuItemUIModel
import com.cyridex.themify.feature.launcher.model.LauncherState
import com.cyridex.themify.feature.launcher.model.Loading
import com.cyridex.themify.feature.launcher.model.Render
import app.subscription.EmitSubscriptionEvents
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import com.cyridex.themify.feature.subscription.model.ErrorEvents
import com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel
import g00.a0_2
import kotlinx.coroutines.launch
import classmeta.deserialize.i0_2
import o0.f3_2
import p10.b0_2
import p10.o1_2
import systembars.SystemBarsController
import t00.q0_2
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import uz.g0_2
import uz.r1_2
import uz.y1_2
import app.ui.compose5.j1_2

/**
 * Several zero-argument lambdas merged into one class; [caseIndex] selects the body that runs
 * on [firstArg] and [secondArg].
 */
class MultiCaseLambda(val caseIndex: Int,
                      val firstArg: Any?,
                      val secondArg: Any?) : () -> Any? {
    /**
     * Index 14, any index above 28 and any negative index all fall into the final branch, which
     * builds the name map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                invoke2()
                Unit
            }
            8 -> {
                val function = firstArg as g0_2
                val container = function.f
                val name = secondArg as String
                val signature = function.g
                // For the name "<init>", every member from container.j() is a candidate; for any
                // other name, only the members that container.k returns for it.
                val members: Collection<*> = if (name == "<init>") {
                    (container.j() as Iterable<*>).toList()
                } else {
                    container.k(y00.f_2.h(name))
                }
                // A member matches when the value from y1_2.c(member).a() equals the requested
                // signature.
                val matching = members.filter { y1_2.c(it as x_2).a() == signature }
                // Zero matches or several matches throw r1_2, which lists all candidates one per
                // line, or reads " no members found" when the joined list is empty; exactly one
                // match is returned.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = uz.b_2.g as (Any?) -> CharSequence)
                    throw r1_2("Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                }
                matching.single() as x_2
            }
            9 -> {
                val annotationClass = firstArg as Class<*>
                val values = secondArg as Map<*, *>
                // For a class with canonical name x.Foo and two map entries this yields "@x.Foo("
                // plus both entries, as formatted by uz.b_2.l, joined by ", " and then ")". An
                // empty map still gives "@x.Foo()", because joinTo always writes the prefix and
                // postfix.
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = uz.b_2.l as (Any?) -> CharSequence)
                }
            }
            10 -> {
                val factory = firstArg as zz.f_2
                val moduleDescriptor = factory.a
                val containingDeclaration = factory.b.invoke(moduleDescriptor) as a00.m_2
                val storageManager = secondArg as o10.t_2
                // The new d00.n_2 is given ABSTRACT and INTERFACE and a single-element list built
                // from moduleDescriptor.f().f() as its supertypes.
                val cloneable = d00.n_2(containingDeclaration, zz.f_2.g, c0_2.ABSTRACT, a00.h_2.INTERFACE,
                    listOf(moduleDescriptor.f().f()), storageManager)
                // This second step is needed because zz.a_2 takes the finished cloneable object as
                // an argument, so it can only run after construction.
                cloneable.t0(zz.a_2(storageManager, cloneable), emptySet<Any>(), null)
                cloneable
            }
            11 -> {
                val builtIns = firstArg as zz.i_2
                val builtInsModule = builtIns.l()
                // Case 11 passes the storage manager from secondArg and a zn.w_2 wrapper of the
                // built-ins to zz.o_2.
                zz.o_2(builtInsModule, secondArg as o10.t_2, zn.w_2(builtIns, 20))
            }
            // Cases 12 and 15 share computeType, and each case there reads its own argument types.
            12, 15 -> computeType()
            13 -> {
                val classDescriptor = firstArg as m00.i_2
                val additionalSupertype = secondArg as a00.g_2
                val context = classDescriptor.k
                val components = context.a as l00.a_2
                // Copy of the components with the empty resolver cache
                val newComponents = l00.a_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w,
                )
                // The new context keeps b and c from the old context and uses the copied
                // components.
                val newContext = cd.a_2(newComponents, context.b as l00.g_2, context.c as xy.k_2)
                // The new descriptor reuses the original's g_4() and i values and adds
                // additionalSupertype.
                m00.i_2(newContext, classDescriptor.g_4(), classDescriptor.i, additionalSupertype)
            }
            16, 17 -> computeTypeQualifiers()
            18 -> m00.q_2((firstArg as l00.d_2).a, secondArg as a0_2)
            19 -> {
                ((firstArg as cd.a_2).a as l00.a_2).b
                (secondArg as m00.v_2).o.e
                null
            }
            20, 21, 22, 24 -> computeList()
            // The refiner in firstArg is applied to the value produced by the lazy c of the b0_2.
            23 -> (firstArg as q10.i_2).a((secondArg as b0_2).c.invoke() as s10.f_2)
            25, 27, 28 -> computeDescriptor()
            // Asks the q20.q_2 function b for a serializer for the rz.d_2 class and wraps the
            // result in q20.k_2.
            26 -> q20.k_2((firstArg as q20.q_2).b.invoke(secondArg as rz.d_2) as m20.c_2)
            else -> {
                val descriptor = firstArg as o20.g_2
                val json = secondArg as r20.b_2
                // LinkedHashMap keeps the names in the order the elements declare them.
                val names = LinkedHashMap<String, Int>()
                j1_2.O(descriptor, json)
                val elementCount = descriptor.d()
                for (index in 0 until elementCount) {
                    // singleOrNull yields null when an element carries no r20.t_2 annotation or
                    // carries more than one, and such elements are skipped.
                    val jsonNames = (descriptor.f(index) as Iterable<*>).filterIsInstance<r20.t_2>().singleOrNull()
                    val suggestedNames = jsonNames?.names
                    if (suggestedNames != null) {
                        for (name in suggestedNames) {
                            // For example, names ["a","b"] on element 0 and ["c"] on element 1
                            // give {a=0, b=0, c=1}; if element 1 also listed "a", this throws
                            // m20.n_2 naming both properties.
                            if (names.containsKey(name)) {
                                throw m20.n_2("The suggested name '$name' for property ${descriptor.e(index)}" +
                                    " is already one of the names for property ${descriptor.e(names.getValue(name))}" +
                                    " in $descriptor", 1)
                            }
                            names[name] = index
                        }
                    }
                }
                // When no element suggests a name, an empty map is returned instead of the mutable
                // map.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
        }
    }

    /**
     * Side-effect cases 0 to 7, reached only from invoke; the final branch therefore handles case
     * 7.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke2() {
        when (caseIndex) {
            0 -> {
                val state = secondArg as f3_2
                val value = state.value as LauncherState
                // Render applies the appearance's lightSystemBars flag, Loading forces false, and
                // any other state leaves the insets controller unchanged.
                if (value is Render) {
                    val controller = firstArg as SystemBarsController
                    val render = state.value as Render
                    val lightSystemBars = render.appearance.lightSystemBars
                    controller.insetsController?.a(lightSystemBars)
                } else if (value == Loading) {
                    (firstArg as SystemBarsController).insetsController?.a(false)
                }
            }
            1 -> {
                (firstArg as (Any?) -> Any?).invoke((secondArg as MenuItemUIModel).color)
            }
            2 -> {
                a0.a0_2.t(secondArg)
                throw NullPointerException()
            }
            3 -> {
                (firstArg as (zb.a_2) -> Any?).invoke(secondArg as zb.a_2)
            }
            4 -> {
                val vm = firstArg as SubscriptionViewModel
                // prepareClose runs before completeClose, and the callback in secondArg runs only
                // after both.
                vm.prepareClose()
                vm.completeClose()
                (secondArg as () -> Any?).invoke()
            }
            5 -> {
                val vm = firstArg as SubscriptionViewModel
                // The state's value must be a NoInternetConnectionError, otherwise this throws
                // ClassCastException; its action is emitted in a coroutine in viewModelScope, so
                // it is cancelled when the view model is cleared.
                val error = (secondArg as f3_2).value as ErrorEvents.NoInternetConnectionError
                vm.viewModelScope.launch(block = EmitSubscriptionEvents(vm, null, error.action))
            }
            6 -> {
                val vm = firstArg as LauncherSetByDefaultViewModel
                val closedBy = ClosedBy.OTHER
                val type = ScreenType.FULLSCREEN
                // The close event records FULLSCREEN, OTHER and the button's label from resources,
                // and the callback runs only after tracking.
                val buttonName = vm.resourceProvider.getString(R.string.set_themify_as_home_app_full_screen_button)
                vm.analytics.tracker.track(ScreenClosedEvent(type, closedBy, buttonName))
                (secondArg as () -> Any?).invoke()
            }
            else -> (firstArg as (AiImagesResponseSuccess) -> Any?).invoke(secondArg as AiImagesResponseSuccess)
        }
    }

    /**
     * Cases 16 and 17 both pass the value of context.d and some annotations to the q component's
     * b; they differ only in the annotation source, which is the annotations property of an
     * a00.i_2 for 16 and secondArg itself for 17.
     */
    fun computeTypeQualifiers(): i00.a0_2 {
        return when (caseIndex) {
            16 -> {
                val context = firstArg as cd.a_2
                val annotations = (secondArg as a00.i_2).annotations
                (context.a as l00.a_2).q.b((context.d as xy.k_2).value as i00.a0_2, annotations)
            }
            else -> {
                val context = firstArg as cd.a_2
                val annotations = secondArg as b00.h_2
                (context.a as l00.a_2).q.b((context.d as xy.k_2).value as i00.a0_2, annotations)
            }
        }
    }

    /**
     * Cases 25 and 28 build a descriptor through an.b_2.R with the name in firstArg and an empty
     * type-parameter array; case 27 describes an enum serializer.
     */
    @Suppress("UNCHECKED_CAST")
    fun computeDescriptor(): o20.g_2 {
        return when (caseIndex) {
            25 -> an.b_2.R(firstArg as String, o20.c_2.b, arrayOf<o20.g_2>(), m20.g_2(secondArg as m20.h_2, 1))
            27 -> {
                val serializer = firstArg as q20.a0_2
                // A descriptor already set on the serializer is returned as is.
                var descriptor = serializer.d as o20.g_2?
                if (descriptor == null) {
                    val serialName = secondArg as String
                    val values = serializer.c as Array<Enum<*>>
                    // For an enum with constants A and B this creates q20.z_2(serialName, 2) and
                    // then calls j("A", false) and j("B", false). The result is not stored back
                    // into serializer.d, so each call made while d is null builds a new
                    // descriptor.
                    val enumDescriptor = q20.z_2(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.j(value.name, false)
                    }
                }
                descriptor
            }
            else -> an.b_2.R(firstArg as String, o20.o_2.d, arrayOf<o20.g_2>(), o20.h_2(secondArg as q20.a0_2, 1))
        }
    }

    /**
     * Case 12 builds its result from the customizer's module and zz.f_2.h, while case 15 looks up
     * the j00.b_2 value through the context.
     */
    fun computeType(): p10.e0_2 {
        return when (caseIndex) {
            12 -> {
                val customizer = firstArg as zz.o_2
                val moduleDescriptor = customizer.c().a
                k30.a_2.v(moduleDescriptor, zz.f_2.h,
                    com.google.firebase.messaging.r_2(secondArg as o10.t_2, customizer.c().a)).i()
            }
            else -> (firstArg as cd.a_2).e().f().j((secondArg as j00.b_2).a).i()
        }
    }

    fun computeList(): List<*> {
        when (caseIndex) {
            20 -> {
                val context = (firstArg as i0_2).a
                return (context.a as l10.n_2).e.a(secondArg as q0_2, context.b as v00.f_2)
            }
            21 -> {
                val classDescriptor = firstArg as n10.i_2
                return ((classDescriptor.l.a as l10.n_2).e.e(classDescriptor.w, secondArg as t00.t_2) as Iterable<*>).toList()
            }
            22 -> {
                firstArg as p10.g_2
                val types = (secondArg as p10.k_2).c() as Iterable<*>
                q10.j_2.a
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<this>")
                val list = ArrayList<Any?>(if (types is Collection<*>) types.size else 10)
                val iterator = types.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as p10.a0_2
                    throw NullPointerException()
                }
                return list
            }
            else -> {
                val supertypes = (firstArg as q10.l_2).e.value as List<*>?
                val refiner = secondArg as q10.i_2
                // Null supertypes give an empty list; otherwise each element is mapped through A0
                // with the refiner.
                return (supertypes ?: emptyList<Any>()).map { (it as o1_2).A0(refiner) }
            }
        }
    }
}
