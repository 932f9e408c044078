package cohort

/**
 * What a cohort worker does for this user, decided from whether the user was already distributed
 * to a cohort and whether this is the first launch (app.sync2.CohortSyncLambda): distribute a new
 * user, give an install from before the cohorts (not distributed, not the first launch) its fixed
 * cohort, or keep the cohort of a user already distributed.
 */
sealed interface CohortDecision {
    companion object {
        /** Not distributed yet and first launch: the user is put into a cohort. */
        val NewUser: CohortDecision get() = Distribute

        /** Neither distributed nor the first launch: an install from before the cohorts, not drawn. */
        val ExistingUser: CohortDecision get() = NotEligible

        /** Already distributed: nothing is distributed again, the stored cohort is kept. */
        val NoDistribution: CohortDecision get() = AlreadyDistributed
    }
}

object Distribute : CohortDecision {
    override fun toString() = "NewUser"
}

object AlreadyDistributed : CohortDecision {
    override fun toString() = "NoDistribution"
}

object NotEligible : CohortDecision {
    override fun toString() = "ExistingUser"
}

/** The decision under the name the cohort collectors read it by. */
typealias CohortState = CohortDecision
