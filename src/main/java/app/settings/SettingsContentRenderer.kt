/*
 * Holds the arguments for one of two settings sections and draws that section when render is
 * called from composition. Each constructor sets variant to choose the section. Variant 0 stores a
 * LocalizedText and a SettingsEntry for otherSettingsSection, and variant 1 stores three click
 * callbacks for FeedbackAndSupportSection. The untyped primary and secondary fields are cast back
 * in render according to variant.
 */
package app.settings

import androidx.compose.runtime.Composable
import app.ads.ui.FeedbackAndSupportSection
import app.ads.ui.otherSettingsSection
import app.factory.LocalizedText
import settings.SettingsEntry

internal class SettingsContentRenderer {
    private val variant: Int
    private val primary: Any?
    private val enabled: Boolean
    private val secondary: Any?
    private val onClick: () -> Unit

    constructor(text: LocalizedText, enabled: Boolean, entry: SettingsEntry, onClick: () -> Unit) {
        variant = 0
        primary = text
        this.enabled = enabled
        secondary = entry
        this.onClick = onClick
    }

    constructor(enabled: Boolean, onRateAppClick: () -> Unit, onFeedbackClick: () -> Unit, onSupportClick: () -> Unit) {
        variant = 1
        this.enabled = enabled
        onClick = onRateAppClick
        primary = onFeedbackClick
        secondary = onSupportClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Only the two constructors set variant, so it is always 0 or 1, and every non-zero value
        // takes the feedback branch.
        when (variant) {
            0 -> {
                otherSettingsSection(
                    primary as LocalizedText,
                    enabled,
                    secondary as SettingsEntry,
                    onClick,
                )
            }
            else -> {
                FeedbackAndSupportSection(
                    enabled,
                    onClick,
                    primary as () -> Unit,
                    secondary as () -> Unit,
                )
            }
        }
    }
}
