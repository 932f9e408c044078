package app.ui.compose

import androidx.compose.runtime.Composable
import app.cohort3.ContentHintCohortUiModel
import app.themelist.CoroutineUtils

/**
 * Renders [data] with one of two cohort composables, chosen by [type].
 */
@Composable
fun DelegatingComposable(type: Int, data: ContentHintCohortUiModel) {
    // Only 0 selects the card; every other value, negative included, renders the row.
    when (type){
        0 -> CoroutineUtils.ContentHintCohortCard(data)
        else -> CoroutineUtils.ContentHintCohortRow(data)
    }
}
