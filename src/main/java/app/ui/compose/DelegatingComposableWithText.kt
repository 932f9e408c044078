/*
 * Shows editable text for eventType with edits sent to cohortTransform, drawn by AppLogger when
 * type is 0 and ConfigLogger otherwise.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.debug.banner.AppLogger
import app.flow10.ConfigLogger

@Composable
fun DelegatingComposableWithText(type: Int, eventType: String, cohortTransform: (String) -> Unit) {
    when (type){
        0 -> AppLogger.EditableText(eventType, cohortTransform)
        else -> ConfigLogger.EditableText(eventType, cohortTransform)
    }
}
