package cohort

/** Sets and uploads the user's analytics cohort property, as the debug menu names it. */
typealias SaveUserCohortPropertyUseCase = app.cohort4.CohortRefreshUseCase
