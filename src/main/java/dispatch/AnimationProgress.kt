package dispatch

/** Whether the notification-access prompt is shown ([Show]) or not ([DoNotShow]). */
interface AnimationProgress
