package app.ui4

import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton for callers that must supply a TextLayoutResult handler.
 */
object NoOpCallback : Lambda<Unit>(1), Function1<androidx.compose.ui.text.TextLayoutResult, Unit> {
    override fun invoke(p1: androidx.compose.ui.text.TextLayoutResult) {
        // No-op.
    }
}
