/*
 * Routes a single invoke call through an integer kind to one of thirty branches, most of which
 * cast the same receiver to the type they expect and then read a value, build an object or start
 * an activity from it. Kinds 0 to 28 each have their own branch, and any other kind, negatives
 * included, falls to the last branch, which builds a list of supertypes. Nothing is cached between
 * calls. A few branches change the receiver instead, by clearing a stored settings computation or
 * by setting a flag on a copied configuration.
 */
package app.flow13

import cohorts.CohortDefaults
import cohorts.CohortSyncTask
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import com.cyridex.themify.feature.launcher.LauncherActivity
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import com.sollebex.lib.banner.worker.PrecacheBannerWebViewWorker
import components.ComponentOwner
import display.SizeSource
import geometry.IntDimensions
import lambdas.IndexedLambda
import navigation.GarreNexArgs
import pager.IndexHolder
import provider.ProvidedValue
import java.lang.reflect.Field
import java.util.LinkedList

// Computes one of several lazily provided values; [kind] selects which one is built from [receiver].
class LazyProvider(private val receiver: Any, private val kind: Int) : Function0<Any?> {

    /**
     * Each casting branch uses a hard cast first, so pairing a kind with a receiver of another
     * type throws ClassCastException rather than returning null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = receiver as GarreNexViewModel
            // Both saved-state keys are required, and a missing category or preview id throws
            // IllegalStateException from error().
            GarreNexArgs(
                viewModel.savedStateHandle["contentCategoryIdArg"] ?: error("Required value was null."),
                viewModel.savedStateHandle["contentPreviewIdArg"] ?: error("Required value was null."),
            )
        }

        1 -> {
            val source = receiver as SizeSource
            // size() is read twice, once for each dimension, so width and height come from
            // separate calls.
            IntDimensions(source.size().width, source.size().height)
        }

        2 -> {
            val activity = receiver as LauncherActivity
            // Starts the launch intent the package manager gives for this app's own package, and
            // the branch yields Unit.
            activity.startActivity(
                activity.packageManager.getLaunchIntentForPackage(activity.packageName),
            )
        }

        3 -> (receiver as IndexHolder).index

        4 -> (receiver as LauncherScreenViewModel).pageIndex

        5 -> receiver as ProvidedValue

        6 -> CohortDefaults()

        7 -> CohortSyncTask(receiver as SyncUserCohortWorker)

        8 -> IndexedLambda(receiver as ComponentOwner, 2)

        // Only the second cast is safe, so a receiver that is not ty.i_2 yields null, while an f
        // value that is not an Int still throws.
        9 -> (receiver as u.c1_2 as? ty.i_2)?.let { it.f.value as Int? }

        10 -> (receiver as PrecacheBannerWebViewWorker).a.a

        11 -> (receiver as vw.g_2).b.b()

        12 -> {
            val layoutInfo = receiver as ty.b_2
            var current: Any? = null
            // Keeps the last visible item whose offset does not exceed its snap offset.
            for (item in ((layoutInfo.a.j() as y.w_2).g as Iterable<*>).asSequence().map(ty.a_2.a)) {
                // The bound comes from calling layoutInfo.b with the layout info and the item, so
                // each item can get its own bound. For example, offsets 0, 120 and 300 against a
                // bound of 150 each leave the item at 120.
                if (((item as ty.c_2).a as y.x_2).m <= (layoutInfo.b.invoke(layoutInfo, item) as Number).toInt()) {
                    current = item
                }
            }
            // The result is null when no item passes, which includes an empty item list.
            current as ty.c_2?
        }

        13 -> uz.s1_2.a((receiver as uz.e0_2).c())

        14 -> uz.h0_2(receiver as uz.i0_2)

        15 -> uz.j0(receiver as uz.k0)

        16 -> uz.l0_2(receiver as uz.m0_2)

        // One uz.o1_2 is built per upper bound, in the bounds' order, each with null as its second
        // argument.
        17 -> (receiver as uz.p1_2).a.upperBounds.map { uz.o1_2(it, null) }

        18 -> {
            var hash = 0
            for ((key, value) in receiver as Map<String, Any>) {
                // Arrays are hashed by content, so maps holding equal but distinct arrays under
                // the same key hash alike.
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Each entry adds its value hash XOR (key hash times 127), and Int overflow wraps.
                // Because addition is order-free, iteration order never changes the sum. For
                // example, a value hash of 2 and a key hash of 1 give 2 xor 127 = 125.
                hash += valueHash xor (key.hashCode() * 127)
            }
            // An empty map gives 0.
            hash
        }

        19 -> ((receiver as a00.d0_2).c0(xz.p_2.h) as d00.a0_2).g

        20 -> {
            val builtIns = receiver as zz.i_2
            val settingsComputation = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = settingsComputation.invoke() as zz.h_2
            // The computation is dropped after its one use, so a second call on the same receiver
            // takes the AssertionError path.
            builtIns.f = null
            settings
        }

        21 -> {
            val holder = receiver as a00.u0_2
            holder.b.invoke(holder.c) as i10.n_2
        }

        22 -> {
            val source = receiver as b00.j_2
            source.a.j(source.b).i()
        }

        23 -> {
            val b0 = receiver as i00.b0_2
            // The first element is always b0.a.a. An under-migration element follows only when
            // b0.b is non-null, then one "@key:value" element per map entry in the map's iteration
            // order.
            LinkedList<String>().apply {
                add(b0.a.a)
                b0.b?.let { under -> add(
                    "under-migration:${under.a}",
                ) }

                for ((key, value) in b0.c as Map<*, i00.i0_2>) {
                    add(
                        "@$key:${value.a}",
                    )
                }
            }.toTypedArray()
        }

        24 -> {
            val argument = (receiver as j00.j_2).d
            // Only a p00.k_2 argument can yield a retention, looked up by name in j00.e_2.b. A
            // missing entry or any other argument type ends in an empty map.
            val retention = (argument as? p00.k_2)?.let {
                j00.e_2.b[y00.f_2.h((it as g00.v_2).b.name).e()] as b00.m_2?
            }
            val retentionValue = retention?.let {
                d10.h_2(
                    y00.b_2.l(xz.o_2.v),
                    y00.f_2.h(it.name),
                )
            }
            retentionValue?.let { mapOf(j00.c_2.c to it) } ?: emptyMap()
        }

        25 -> {
            val argument = (receiver as j00.k_2).d
            // A p00.e_2 passes its elements from a(), a lone p00.k_2 is wrapped in a one-element
            // list, and any other argument gives an empty map.
            val targets = when (argument) {
                is p00.e_2 -> j00.e_2.a((argument as g00.h_2).a())
                is p00.k_2 -> j00.e_2.a(listOf(argument))
                else -> null
            }
            targets?.let { mapOf(j00.c_2.b to it) } ?: emptyMap()
        }

        26 -> {
            val scope = receiver as m00.d_2
            val binaryClasses = ym.b_2.H(scope.c.i, m00.q_2.m[0]) as Map<*, *>
            // Binary classes for which the lookup returns null are dropped before the rest go to
            // k30.a_2.D.
            val scopes = binaryClasses.values.mapNotNull {
                (scope.b.a as l00.a_2).d.a(scope.c, it as r00.b0_2)
            }
            (k30.a_2.D(scopes) as List<i10.n_2>).toTypedArray()
        }

        27 -> {
            val renderer = receiver as a10.v_2
            val changeOptions = a10.s_2.b
            val options = renderer.a
            val configuration = a10.b0_2()
            val fields = a10.b0_2::class.java.getDeclaredFields()
            // Skips static fields.
            val flag: Int = 8
            for (field: Field in fields) {
                if ((field.getModifiers() and flag) == 0) {
                    field.setAccessible(true)
                    // Values are read from the renderer's current options, while writes at the end
                    // of this loop go to the fresh configuration.
                    val objectValue: Any? = field.get(options)
                    if (objectValue is a10.z_2) {
                        field.getName().startsWith("is")
                        kotlin.jvm.internal.b0_2(
                            a10.b0_2::class,
                            field.getName(),
                            "get" + field.getName().replaceFirstChar(Char::uppercaseChar),
                        )
                        // Each a10.z_2 field gets a new holder built from the old one's a and
                        // bound to the new configuration, so the copy holds its own holder
                        // objects.
                        field.set(configuration, a10.z_2(objectValue.a, configuration))
                    }
                }
            }
            // changeOptions runs only after every field has been copied, so it sees the copied
            // values.
            changeOptions.invoke(configuration)
            // The flag is set after changeOptions has run, and the adjusted copy then backs a new
            // renderer.
            configuration.a = true
            a10.v_2(configuration)
        }

        28 -> (receiver as p10.c1_2).type

        else -> {
            val constructor = receiver as d10.l_2
            val comparableType = constructor.f().k("Comparable").i()
            // Comparable over constructor.d with IN variance is always the first supertype.
            val supertypes = mutableListOf(
                mp.a_2.S(comparableType, listOf(p10.j0(constructor.d, p10.p1_2.IN_VARIANCE)), null, 2),
            )
            val module = constructor.b
            // Each missing primitive type is reported through xz.k_2.a with its own argument
            // before a NullPointerException is thrown.
            val intType = module.f().t(xz.m_2.INT) ?: run { xz.k_2.a(58); throw NullPointerException() }
            val longType = module.f().t(xz.m_2.LONG) ?: run { xz.k_2.a(59); throw NullPointerException() }
            val byteType = module.f().t(xz.m_2.BYTE) ?: run { xz.k_2.a(56); throw NullPointerException() }
            val shortType = module.f().t(xz.m_2.SHORT) ?: run { xz.k_2.a(57); throw NullPointerException() }
            // Number is a supertype unless none of the signed primitive types is possible.
            if (listOf(intType, longType, byteType, shortType).any { constructor.c.contains(it) }) {
                val numberType = constructor.f().k("Number").i()
                    ?: run { xz.k_2.a(55); throw NullPointerException() }
                // Number can only follow Comparable, so the list holds one or two types.
                supertypes.add(numberType)
            }
            supertypes
        }
    }
}
