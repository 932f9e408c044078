package amplitude

import app.listener2.Listener

/**
 * Holds the listener used to send events to Amplitude.
 */
class AmplitudeHolder(
        val amplitudeSender: Listener
) : sender.SenderHolder(amplitudeSender)
{
    /** Reports that the set-as-default-home-app screen was shown for [args]' content. */
    fun trackLauncherSetByDefault(args: launcher.LauncherArgs) {
        amplitudeSender.onEvent(app.analytics2.LauncherSetByDefaultShowed(args.contentCategoryName, args.contentPreviewId))
    }
}
