package app.model

/** The analytics cohort policy (auto, full analytics, limited). Each value is one object that prints its name. */
interface Policy
