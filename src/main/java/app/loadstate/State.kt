package app.loadstate

/** What a native ad slot shows: the loaded ad's view ([RealState]) or its load status ([FakeState]). */
sealed interface State
