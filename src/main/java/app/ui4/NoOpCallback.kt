package app.ui4

import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton for callers that must supply a b2.c0_2 handler.
 */
object NoOpCallback : Lambda<Unit>(1), Function1<b2.c0_2, Unit> {
    override fun invoke(p1: b2.c0_2) {
        // No-op.
    }
}
