package usecase

/**
 * A category's content use case: the content repository, the billing repository and the content
 * state source whose flows it combines (their callers cast each to the repository they hold), and
 * the rule that sets the previews' access from them.
 */
class ContentUseCase(
    val contentRepository: Any,
    val billingRepository: Any,
    val contentSource: Any,
    val controlPremiumContentsUseCase: ApplyPremiumAccessUseCase,
)
