package actionsupport

/** The premium access use case (on the IO dispatcher), under the name the catalog store's branch builds it by. */
typealias ActionSupport = usecase.ApplyPremiumAccessUseCase
