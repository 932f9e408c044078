package splash

/**
 * A tick of the splash countdown: [TimeReduced] while seconds remain, [FinishSplash] when none
 * are left.
 */
sealed interface SplashStart {
    /** The countdown reached zero. */
    data object FinishSplash : SplashStart

    /** The countdown has [seconds] left. */
    data class TimeReduced(val seconds: Int) : SplashStart
}
