package errormessages

import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The message shown when installing a theme fails. */
sealed class InstallErrorMessage(val messageRes: Int)

/** No network. */
data object ConnectionErrorMessage : InstallErrorMessage(R.string.install_error_connection)

/** The theme could not be applied. */
data object ApplyErrorMessage : InstallErrorMessage(R.string.install_error_apply)

/** Any other failure. */
data object GeneralErrorMessage : InstallErrorMessage(R.string.install_error_general)
