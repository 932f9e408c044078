package session

/** A session's activity as splash.SwitchingCollector's case 8 filters it: only active ones pass. */
data class SessionActive(val isActive: Boolean)
