/*
 * A data class pairing a URL with a StorageName. The generated equals, hashCode and copy use both
 * fields, and only toString is overridden to label the URL.
 */
package download

import app.storage.StorageName

data class DownloadQuery(
    val url: String,
    val storageName: StorageName
) {

    override fun toString(): String = "DownloadQuery(url=DownloadUrl(value=$url), storageName=$storageName)"

}
