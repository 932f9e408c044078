package reward

/** The rewarded ad of the premium rewarded banner before its first load state ([Idle]). */
sealed interface WatchType {
    /** No rewarded ad has been requested yet. */
    data object Idle : WatchType
}
