package amplitude

import app.listener2.Listener

/**
 * Holds the listener used to send events to Amplitude.
 */
class AmplitudeHolder(
        val amplitudeSender: Listener
)
{
    /** The same listener, under the name the launcher's readers (sender.SenderHolder) use. */
    val sender: Listener
        get() = amplitudeSender

    /** Reports that the set-as-default-home-app screen was shown for [args]' content. */
    fun trackLauncherSetByDefault(args: launcher.LauncherArgs) {
        amplitudeSender.onEvent(app.analytics2.LauncherSetByDefaultShowed(args.contentCategoryName, args.contentPreviewId))
    }
}
