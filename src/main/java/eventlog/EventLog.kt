package eventlog

/** The Amplitude user-property sender (binding 26) the user-property senders 25 and 27-33 take, under the name the component's providers cast it to. */
typealias EventLog = analytics2.UserPropertyTracker
