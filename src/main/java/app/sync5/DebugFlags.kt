package app.sync5

/** The debug purchase switches the premium plan is combined with: whether premium is simulated. */
data class DebugFlags(val isSimulatePremiumSubscription: Boolean)
