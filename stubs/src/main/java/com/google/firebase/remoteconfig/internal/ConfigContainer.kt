// Stand-in for Firebase Remote Config's internal config container (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

/** A set of config values. */
class ConfigContainer(val configs: JSONObject)
