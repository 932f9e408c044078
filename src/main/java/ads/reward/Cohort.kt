package ads.reward

/**
 * A/B cohort of the rewarded banner (Cohort0, Cohort1, Cohort2 or the default).
 */
interface Cohort
