package sender

/**
 * Holds one Listener; the val is fixed once constructed and never reassigned. The launcher events
 * tracker (binding 92), which the launcher holder and the deep-link handler read as [sender].
 */
typealias SenderHolder = amplitude.AmplitudeHolder
