package app.cohort

/** The content cohort user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface CohortProperties
