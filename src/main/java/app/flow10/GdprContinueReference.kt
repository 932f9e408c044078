/*
 * Adapts GdprViewModel.onContinueGdprLogic to a value usable wherever () -> Unit is expected.
 */
package app.flow10

import com.cyridex.themify.feature.banner.gdpr.GdprViewModel

internal class GdprContinueReference(
    private val model: GdprViewModel,
) : () -> Unit {
    override fun invoke() {
        model.onContinueGdprLogic()
    }
}
