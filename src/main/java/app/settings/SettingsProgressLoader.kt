package app.settings

import android.text.TextPaint
import android.util.TypedValue
import com.cyridex.themify.feature.settings.SettingsViewModel
import components.labelOf
import settings.SettingsType

/** The text size of a settings row button's label (material3 Button's labelLarge). */
private const val LABEL_TEXT_SIZE_SP = 14f

/**
 * The width (dp) of the label of the action button of a settings row of [item] (a [SettingsType]),
 * read from the view model's resources and measured at the button's text size. The view model
 * loads it for every row type and gives the full-access, set-as-home and clear rows' buttons one
 * shared label width (SettingsEntry.currentProgress, at least 85).
 */
internal suspend fun <T> loadItem(item: T, viewModel: SettingsViewModel): Float {
    val resources = viewModel.resourcePickUp.context.resources
    val label = viewModel.resourcePickUp.getString(labelOf(item as SettingsType))
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LABEL_TEXT_SIZE_SP, resources.displayMetrics)
    return paint.measureText(label) / resources.displayMetrics.density
}
