package app.ui.entry

/** Whether the notification permission prompt is shown: [ShowOption] or [DontShowOption]. */
interface PromptDisplayMode
