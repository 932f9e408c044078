package app.location

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the location store: the three look-up results (as JSON), the region and the country. */
object LocationPreferenceKeys {
    /** The ipinfo.io result. */
    val LOCATION = stringPreferencesKey("location")

    /** The ad publisher's result. */
    val LAST_LOCATION = stringPreferencesKey("last_location")

    /** The ipwho.is result. */
    val CURRENT_LOCATION = stringPreferencesKey("current_location")

    /** The locale's country code. */
    val REGION = stringPreferencesKey("region")

    /** The SIM's country code. */
    val COUNTRY = stringPreferencesKey("country")
}
