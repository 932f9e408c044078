package marker

/**
 * The values the start-up sync initializers hand to androidx.startup: one marker per sync, telling
 * that its work was enqueued.
 */
enum class SyncMarker {
    content,
    launcherCells,
    userCohort,
    userRetention,
    fullPreviewContentHintCohort,
}
