/*
 * Runs the coordinator's resetStateFlow for one badge step. It returns early when active badge
 * icons already exist, when the permission dialog flag is set, or when the remote visibility says
 * to hide. Otherwise it acts only if the loaded visibility's type matches the step.
 */
package app.notification2

import app.notification.AfterInstallStep.INSTANCE as AfterInstallStep
import app.notification.AfterInstallVisibility
import app.notification.NotificationStep as BadgeType
import app.notification.FullScreenPreviewStep.INSTANCE as FullScreenPreviewStep
import app.notification.FullScreenPreviewVisibility
import app.notification.LauncherHomeScreenStep.INSTANCE as LauncherHomeScreenStep
import app.notification.LauncherHomeScreenVisibility
import app.notification.ThemesStep.INSTANCE as ThemesStep
import app.notification.ThemesVisibility

class ApplyBadgeStatusContinuation(
    private val badgeManager: NotificationCoordinator,
    private val badgeType: BadgeType,
) {
    suspend operator fun invoke() {
        if (badgeManager.repository.isActiveBadgeIconsExist()) {
            return
        }

        if (badgeManager.repository.getNotificationShowedPermissionDialog().value) {
            return
        }

        // The visibility is loaded once and reused for both the hide check and the type match
        // below.
        val visibility = badgeManager.remoteConfigRepository.loadVisibility()
        if (visibility.shouldHide()) {
            return
        }

        // Each step acts only when the visibility has its matching type; for example, ThemesStep
        // with an AfterInstallVisibility leaves the state untouched.
        when (badgeType) {
            ThemesStep ->
                if (visibility is ThemesVisibility) {
                    badgeManager.resetStateFlow()
                }

            AfterInstallStep ->
                if (visibility is AfterInstallVisibility) {
                    badgeManager.resetStateFlow()
                }

            FullScreenPreviewStep ->
                if (visibility is FullScreenPreviewVisibility) {
                    badgeManager.resetStateFlow()
                }

            LauncherHomeScreenStep ->
                if (visibility is LauncherHomeScreenVisibility) {
                    badgeManager.resetStateFlow()
                }
        }
    }
}
