package app.content2

/** Room DAO of the content_cohort table; [ScreenCellDao] and [ThemeDao] implement it. */
interface ContentCohortDao
