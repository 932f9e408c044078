/*
 * Fills the given z1.t_2 scope with keyed entries for one field. The text, the b2.e0_2 value, the
 * FieldStateLambda, and the z1.p_2.z entry and z1.i_2 h, l, g, m, b and c actions are always
 * added. The rest are added only under conditions. Each action is wrapped in z1.a_2 with null as
 * its first argument.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class SemanticsApplier(
    val textSource: h2.g0_2,
    val fieldValue: h2.z_2,
    val enabled: Boolean,
    val options: h2.o_2,
    val readOnly: Boolean,
    val fieldState: FieldState,
    val mapping: h2.s_2,
    val manager: h0.q0_2,
    val requester: e1.j_2,
) : Lambda<Unit>(1), Function1<z1.t_2, Unit> {

    override fun invoke(scope: z1.t_2) {
        z1.p_2.x.a(scope, textSource.a)
        z1.p_2.y.a(scope, b2.e0_2(fieldValue.b))
        if (!enabled) {
            (scope as z1.j_2).h(z1.p_2.i, Unit)
        }
        z1.r_2.c(scope, FieldStateLambda(fieldState, 2))
        // Assumes every scope passed in is a z1.j_2; any other type throws ClassCastException
        // here.
        val config = scope as z1.j_2
        config.h(
            z1.i_2.h,
            z1.a_2(null, ArgsSemantics(readOnly, enabled, fieldState, scope))
        )
        config.h(
            z1.i_2.l,
            z1.a_2(null, ArgsSemanticsB(readOnly, enabled, fieldState, scope, fieldValue))
        )
        config.h(
            z1.i_2.g,
            z1.a_2(null, ArgsSemanticsC(mapping, enabled, fieldValue, manager, fieldState))
        )
        val imeAction = t.u0_2(5, fieldState, options)
        config.h(
            z1.p_2.z,
            h2.n_2(options.e)
        )
        config.h(
            z1.i_2.m,
            z1.a_2(null, imeAction)
        )
        config.h(
            z1.i_2.b,
            z1.a_2(null, ActionLambda(fieldState, requester, readOnly, 0))
        )
        config.h(
            z1.i_2.c,
            z1.a_2(null, ItemScope(manager, 1))
        )
        // Entries n, o and p depend on the field. For example, enabled true, readOnly true and
        // b2.e0_2.b false adds only n. Enabled, not read-only and b2.e0_2.b true adds only p.
        if (!b2.e0_2.b(fieldValue.b)) {
            config.h(
                z1.i_2.n,
                z1.a_2(null, ItemScope(manager, 2))
            )
            if (enabled && !readOnly) {
                config.h(
                    z1.i_2.o,
                    z1.a_2(null, ItemScope(manager, 3))
                )
            }
        }
        if (enabled && !readOnly) {
            config.h(
                z1.i_2.p,
                z1.a_2(null, ItemScope(manager, 0))
            )
        }
    }
}
