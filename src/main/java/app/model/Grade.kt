package app.model

/** A content cohort grade of the A/B test (auto, 0 to 4). Each value is one object that prints its name. */
interface Grade
