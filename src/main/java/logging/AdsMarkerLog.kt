package logging

/** Writes [message] to the ads debug log (the same log as app.flow.collect2.logAdsMarker). */
fun logAdsMarker(message: String) = app.flow.collect2.logAdsMarker(message)
