package app.fragment

/** Whether MainActivity keeps the screen on, from the keep-screen-on setting. */
sealed interface KeepScreenEvent

/** Keep the screen on while MainActivity is shown. */
data object KeepScreenOnEvent : KeepScreenEvent

/** Let the screen turn off as usual. */
data object KeepScreenOffEvent : KeepScreenEvent
