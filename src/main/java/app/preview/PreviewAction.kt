package app.preview

/** What the preview sheet of a details screen should do. */
sealed interface PreviewAction

/** Show the sheet while the content loads. */
data object LoadingAction : PreviewAction

/** The content is ready: hide the sheet and go on. */
data object CompleteAction : PreviewAction

/** The user dismissed the sheet; nothing changes. */
data object DismissAction : PreviewAction

/** The still wallpaper details screen asked for the install action. */
data object ActionRequested

/** Installing the wallpaper has started. */
data object LoadingStarted

/** The wallpaper content has been downloaded. */
data object ContentLoaded

/** The details screen has opened (first effect). */
data object InitAction

/** The preview should be reloaded. */
data object RefreshAction

/** The selected content is ready to install. */
data object ContentReady

/** The related content of the selected preview was asked for. */
data object RelatedRequested

/** A state of the preview pages of a details screen. */
interface PreviewState

/** The selected preview is premium content the user has not unlocked. */
data object PremiumPreview

/** The selected preview is free or unlocked content. */
data object StandardPreview

/** The selected content can be installed. */
data object ContentAvailableState

/** The selected content is blocked until it is unlocked. */
data object ContentBlockedState
