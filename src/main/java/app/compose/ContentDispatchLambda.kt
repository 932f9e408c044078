/*
 * Chooses one piece of composable UI by the index fixed at construction and draws it when invoked
 * with a Composer. Index 0 draws an Icon from text via loadPainter, and index 1 draws a full-width
 * label from text via loadString in the secondary text color. Indexes 18 and 19 pass text to
 * RestoreSection and ErrorSection. Every other index calls a section composable and uses text only
 * to build its changed flags. Any index above 22, or a negative one, falls through to
 * HeadingSection.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentDispatchLambda(private val text: Int, private val index: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only branches 0, 1, 18 and 19 read the changed argument. They return early through
     * skipToGroupEnd when the masked flags equal 2 and the composer is skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Icon(loadPainter(text, composer), null, null, 0L, composer, 56, 12)
            }
            1 -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val label = loadString(text, composer)
                val modifier = Modifier.fillMaxWidth()
                // Colors and typography are each read inside their own replaceable group. These
                // fixed keys let the composer match the groups between compositions, so they must
                // stay unchanged.
                composer.startReplaceableGroup(-1700968286)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                val color = colors.textSecondary
                composer.startReplaceableGroup(1077752638)
                val typography = composer.consume(LocalAppTypography)
                composer.endReplaceableGroup()
                // Only label, modifier, color and the body.medium style are supplied; the other
                // Text arguments are zero, null or false.
                Text(label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body.medium, composer, 48, 0, 65528)
            }
            // In these branches text is not data. With its lowest bit set, it goes through
            // updateChangedFlags and becomes the section's changed flags.
            2 -> AdsSection(composer, updateChangedFlags(text or 1))
            3 -> RemoteConfigSection(composer, updateChangedFlags(text or 1))
            4 -> NotificationListenerSection(composer, updateChangedFlags(text or 1))
            5 -> NotificationAccessSection(composer, updateChangedFlags(text or 1))
            6 -> PostNotificationPermissionSection(composer, updateChangedFlags(text or 1))
            7 -> AppUpdateSection(composer, updateChangedFlags(text or 1))
            8 -> MessagingAppSection(composer, updateChangedFlags(text or 1))
            9 -> PurgeCacheSection(composer, updateChangedFlags(text or 1))
            10 -> ResetAppSection(composer, updateChangedFlags(text or 1))
            11 -> Logger(composer, updateChangedFlags(text or 1))
            12 -> TextSection(composer, updateChangedFlags(text or 1))
            13 -> ContentSection(composer, updateChangedFlags(text or 1))
            14 -> AppVersion(composer, updateChangedFlags(text or 1))
            15 -> OpenSource(composer, updateChangedFlags(text or 1))
            16 -> BackupSection(composer, updateChangedFlags(text or 1))
            17 -> SurveySection(composer, updateChangedFlags(text or 1))
            18 -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here text is passed as data, and the changed flags are 0.
                RestoreSection(text, composer, 0)
            }
            19 -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ErrorSection(text, composer, 0)
            }
            20 -> DeveloperSection(composer, updateChangedFlags(text or 1))
            21 -> InstalledSection(composer, updateChangedFlags(text or 1))
            22 -> EmptySection(composer, updateChangedFlags(text or 1))
            else -> HeadingSection(composer, updateChangedFlags(text or 1))
        }
    }
}
