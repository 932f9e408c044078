package app.location

import android.content.Context

/**
 * Declared at top level, so every Context shares this one "smart_news" delegate.
 */
val Context.dataStore: PreferenceStore by createDataStore("smart_news")
