// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. Only the members the app calls. It reaches no server: it serves the defaults set from the
// app's XML (R.xml.remote_config_defaults), and a fetch completes with no change.
package com.google.firebase.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/** The remote config client: activated values (none here) over the defaults. */
class FirebaseRemoteConfig(val context: Context) {

    private val activatedCache = ConfigCacheClient()
    /** The defaults (from the app's XML). */
    val defaultConfigsCache = ConfigCacheClient()

    /** The settings last applied. */
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** Reads parameters from the activated values, then from the defaults. */
    val handler = ConfigGetParameterHandler(activatedCache, defaultConfigsCache)

    /** Sets the defaults from an XML resource of `<entry><key/><value/></entry>` elements. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val defaults = JSONObject()
        val xml = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var eventType = xml.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> tag = xml.name
                XmlPullParser.END_TAG -> {
                    if (xml.name == "entry") {
                        if (key != null && value != null) defaults.put(key, value)
                        key = null
                        value = null
                    }
                    tag = null
                }
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = xml.text
                    "value" -> value = xml.text
                }
            }
            eventType = xml.next()
        }
        defaultConfigsCache.put(ConfigContainer(defaults))
        return Tasks.forResult(null)
    }

    /** Applies [configSettings] (the fetch interval); with no server here nothing else follows. */
    fun setConfigSettingsAsync(configSettings: FirebaseRemoteConfigSettings): Task<Void?> {
        settings = configSettings
        return Tasks.forResult(null)
    }

    /** Fetches and activates remote values; with no server here nothing changes (false). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value of [key] as text: the activated value, else the default, else "". */
    fun getString(key: String): String {
        ConfigGetParameterHandler.getStringFromCache(activatedCache, key)?.let { return it }
        ConfigGetParameterHandler.getStringFromCache(defaultConfigsCache, key)?.let { return it }
        Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '$key'.")
        return ""
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** The client of the app's default Firebase app. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            instance ?: FirebaseRemoteConfig(
                com.google.firebase.FirebaseApp.getInstance().applicationContext
            ).also { instance = it }
        }
    }
}
