package work

import androidx.work.Constraints
import androidx.work.NetworkType

/** The constraints of the app's start-up downloads: they run only with a network connection. */
fun defaultConstraints(): Constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
