package app.location

import androidx.datastore.preferences.core.MutablePreferences

/** Can be passed directly to edit; stores the region, or removes it when [region] is null. */
class SaveRegionEdit(private val region: String?) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(prefs: MutablePreferences) {
        if (region == null) prefs.remove(LocationPreferenceKeys.REGION) else prefs[LocationPreferenceKeys.REGION] = region
    }
}

/** Can be passed directly to edit; stores the country, or removes it when [country] is null. */
class SaveCountryEdit(private val country: String?) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(prefs: MutablePreferences) {
        if (country == null) prefs.remove(LocationPreferenceKeys.COUNTRY) else prefs[LocationPreferenceKeys.COUNTRY] = country
    }
}
