package app.region

/** Places the device (address look-ups, SIM and locale country) and stores the result. */
interface LocationProvider {
    suspend fun updateLocation()
}
