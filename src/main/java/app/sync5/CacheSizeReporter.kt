/*
 * Measures the cache directory of the Context held in the image repository's file data source. It
 * then sends that byte count, with a readable label, to the channel held beside it.
 */
package app.sync5

import android.content.Context
import app.launcher2.DataHolder
import app.storage.CacheSize
import java.text.DecimalFormat
import kotlinx.coroutines.channels.SendChannel
import kotlin.math.log10
import kotlin.math.pow

internal class CacheSizeReporter(private val storage: ImageRepository) {
    suspend fun run() {
        val dataHolder = storage.fileLocalDataSource.first as DataHolder
        val directory = (dataHolder.first as Context).cacheDir
        // Sizes of zero or less are labelled 0B directly, which keeps log10 away from zero.
        val size = DataHolder.directorySize(directory)
        (dataHolder.second as SendChannel<CacheSize>).send(
            CacheSize(
                size,
                if (size <= 0L) {
                    "0B"
                } else {
                    val suffixes = arrayOf("B", "KB", "MB", "GB", "TB")
                    // Picks the 1024-power unit. For 1,572,864 bytes the log ratio is about 2.06,
                    // so the index is 2, the division gives 1.5 and the label is "1.5MB".
                    val digitGroup = (log10(size.toDouble()) / log10(1024.0)).toInt()
                    "${DecimalFormat("#,##0.##").format(size / 1024.0.pow(digitGroup.toDouble()))}${suffixes[digitGroup]}"
                },
            ),
        )
    }
}
