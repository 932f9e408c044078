package content

import app.ads.state.Content
import app.billing.session.PlanType
import kotlin.coroutines.Continuation
import usecase.ContentUseCase

/**
 * Combines a category list, the premium plan and the ads watched into the categories with their
 * previews' access set, by [useCase]'s access rule (kind 4, the live wallpapers). [continuation] is
 * the decompiled lambda's own slot and is not used.
 */
class ContentCombiner(
    private val useCase: ContentUseCase,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(content: Any?, plan: Any?, accessPolicy: Any?): Any? =
        useCase.controlPremiumContentsUseCase(content as List<Content>, plan as PlanType, accessPolicy)
}
