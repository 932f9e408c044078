/*
 * Groups OS and application versions, vendor ID, a nullable user ID and an isOld flag.
 */
package deviceinfo

data class DeviceInfo(
    val osVersion: String,
    val applicationVersion: String,
    val vendorId: String,
    val userId: String?,
    val isOld: Boolean,
)
