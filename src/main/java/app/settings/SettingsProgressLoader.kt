package app.settings

import com.cyridex.themify.feature.settings.SettingsViewModel

/**
 * The progress (percent) of the action of a settings row ([item], a settings.SettingsType) when the screen loads: no row
 * action has started then, so it is 0 (the view model shows at least 85).
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun <T> loadItem(item: T, viewModel: SettingsViewModel): Float = 0f
