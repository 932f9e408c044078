// Stand-in for the Qonversion SDK's predefined user-property keys (only the ones the app sets).
package com.qonversion.android.sdk.dto.properties

enum class QUserPropertyKey {
    FirebaseAppInstanceId,
}
