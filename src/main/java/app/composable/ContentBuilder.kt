package app.composable

import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** A text of an error dialog: a string resource, or a plain string. */
sealed interface DialogContentText {
    data class FromResources(val resId: Int) : DialogContentText

    data class FromString(val value: String) : DialogContentText
}

/**
 * The content of an error dialog or error screen: an icon, a title, a message and the text of
 * its button.
 */
sealed class ContentBuilder(
    val iconRes: Int,
    val title: DialogContentText,
    val message: DialogContentText,
    val text: DialogContentText,
)

/** The catalog could not be loaded: the server failed. */
data object FirstStyle : ContentBuilder(
    R.drawable.ic_error_server,
    DialogContentText.FromResources(R.string.error_server_title),
    DialogContentText.FromResources(R.string.error_server_message),
    DialogContentText.FromResources(R.string.error_retry),
)

/** The catalog could not be loaded for another reason. */
data object ThirdStyle : ContentBuilder(
    R.drawable.ic_error_unknown,
    DialogContentText.FromResources(R.string.error_unknown_title),
    DialogContentText.FromResources(R.string.error_unknown_message),
    DialogContentText.FromResources(R.string.error_retry),
)

/** No network. */
data object FourthStyle : ContentBuilder(
    R.drawable.ic_error_network,
    DialogContentText.FromResources(R.string.error_network_title),
    DialogContentText.FromResources(R.string.error_network_message),
    DialogContentText.FromResources(R.string.error_retry),
)

/** The content is not available or failed to load. */
data object SmallStyle : ContentBuilder(
    R.drawable.ic_error_unknown,
    DialogContentText.FromResources(R.string.error_not_available_title),
    DialogContentText.FromResources(R.string.error_not_available_message),
    DialogContentText.FromResources(R.string.error_retry),
)

/** Installing failed: no network. */
data object NetworkErrorDialog : ContentBuilder(
    R.drawable.ic_error_network,
    DialogContentText.FromResources(R.string.error_network_title),
    DialogContentText.FromResources(R.string.error_network_message),
    DialogContentText.FromResources(R.string.error_ok),
)

/** Installing failed: the device storage is full. */
data object StorageErrorDialog : ContentBuilder(
    R.drawable.ic_error_storage,
    DialogContentText.FromResources(R.string.error_storage_title),
    DialogContentText.FromResources(R.string.error_storage_message),
    DialogContentText.FromResources(R.string.error_ok),
)

/** Installing failed for another reason. */
data object UnknownErrorDialog : ContentBuilder(
    R.drawable.ic_error_unknown,
    DialogContentText.FromResources(R.string.error_unknown_title),
    DialogContentText.FromResources(R.string.error_unknown_message),
    DialogContentText.FromResources(R.string.error_ok),
)
