package cohort

/**
 * What a cohort worker does for this user, decided from whether the user was already distributed
 * to a cohort and whether this is the first launch (app.sync2.CohortSyncLambda): distribute a new
 * user, keep an existing one's cohort, or do nothing.
 */
sealed interface CohortDecision {
    companion object {
        /** Not distributed yet and first launch: the user is put into a cohort. */
        val NewUser: CohortDecision get() = Distribute

        /** Already distributed (or not the first launch): the full cohort is kept. */
        val ExistingUser: CohortDecision get() = AlreadyDistributed

        /** Neither: nothing is distributed. */
        val NoDistribution: CohortDecision get() = NotEligible
    }
}

object Distribute : CohortDecision {
    override fun toString() = "NewUser"
}

object AlreadyDistributed : CohortDecision {
    override fun toString() = "ExistingUser"
}

object NotEligible : CohortDecision {
    override fun toString() = "NoDistribution"
}

/** The decision under the name the cohort collectors read it by. */
typealias CohortState = CohortDecision
