/*
 * Snapshot of three remote debug selections, built by LoadDebugInfo and copied into view-model
 * state.
 */
package app.debug

import app.model.BuildMode
import app.model.CdnType
import app.model.Grade

data class DebugRemoteInfo(
    val selectedCdnType: CdnType,
    val selectedServerType: BuildMode,
    val abTestContentCohortType: Grade,
)
