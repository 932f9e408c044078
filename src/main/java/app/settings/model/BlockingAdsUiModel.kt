/*
 * Holds the custom blocking-ads time flag, the time and its formatted text.
 */
package app.settings.model

import app.model.Time

data class BlockingAdsUiModel(
    val isUseCustomBlockingAdsTime: Boolean,
    val time: Time,
    val formattedTime: String,
)
