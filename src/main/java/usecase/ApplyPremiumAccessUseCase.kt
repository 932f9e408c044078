package usecase

import ads.reward.ContentAccessPolicy
import app.ads.state.Content
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.billing.session.PlanType
import app.review.prompt.ContentPreviewMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sets which previews are open to the user: all of them on a premium plan, rewarded ones whose
 * ad was watched (the access policy lists their ids); the others keep their stored state.
 */
class ApplyPremiumAccessUseCase(
    private val dispatcher: CoroutineDispatcher,
) {

    /** The categories [contents] with their previews' access set; [accessPolicy] is a ContentAccessPolicy. */
    suspend operator fun invoke(contents: List<Content>, plan: PlanType, accessPolicy: Any?): List<Content> =
        withContext(dispatcher) {
            ContentPreviewMapper(contents, this@ApplyPremiumAccessUseCase, plan, accessPolicy as ContentAccessPolicy).map()
        }

    /** One category [content] with its previews' access set. */
    suspend operator fun invoke(content: Content, plan: PlanType, accessPolicy: Any?): Content =
        invoke(listOf(content), plan, accessPolicy).single()

    /** On a premium plan the preview opens, keeping its original access type; otherwise it stays as stored. */
    fun unlockPreview(preview: ContentPreview, plan: PlanType): ContentPreview =
        if (plan.isPremium) preview.copy(premium = ContentPremium(preview.premium.original, false)) else preview
}
