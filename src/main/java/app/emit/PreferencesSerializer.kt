/*
 * Serializes one of four DataStore proto preference messages, chosen by the integer given at
 * construction. The default value, the parser in readFrom and the cast in writeTo all branch on
 * that same integer, so a given instance reads and writes one message type. Parse failures surface
 * as CorruptionException so DataStore can treat the stored file as corrupted.
 */
package app.emit

import com.cyridex.themify.core.datastore.ContentPreviewPreferences
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import com.cyridex.themify.core.datastore.WallpaperPreferences
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

// type selects the preferences message: 0 launcher grid, 1 content preview, 2 review application, else wallpaper
class PreferencesSerializer(private val type: Int) : Serializer<Any> {

    /**
     * Picked once at construction: 1, 2 and 3 select content preview, review application and
     * wallpaper defaults, and any other value selects the launcher grid default.
     */
    private val defaultInstance: GeneratedMessageLite<*, *> = when (type) {
        1 -> ContentPreviewPreferences.getDefaultInstance()
        2 -> ReviewApplicationPreferences.getDefaultInstance()
        3 -> WallpaperPreferences.getDefaultInstance()
        else -> LauncherGridPreferences.getDefaultInstance()
    }
    /**
     * DataStore returns this when nothing is stored yet; the getter casts the instance picked
     * above to the message type for the same integer.
     */
    override val defaultValue: Any
        get() {
            when (type) {
                0-> return defaultInstance as LauncherGridPreferences
                1-> return defaultInstance as ContentPreviewPreferences
                2-> return defaultInstance as ReviewApplicationPreferences
                else -> return defaultInstance as WallpaperPreferences
            }
        }


    /**
     * Uses the matching message's parseFrom, so type 2 reads ReviewApplicationPreferences; a
     * malformed stream becomes CorruptionException carrying the original exception as its cause.
     */
    override suspend fun readFrom(input: InputStream): Any {
        return when (type) {
            0 -> {
                try {
                    LauncherGridPreferences.parseFrom(input)
                } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException("Cannot read proto.", exception)
                }
            }
            1 -> {
                try {
                    ContentPreviewPreferences.parseFrom(input)
                } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException("Cannot read proto.", exception)
                }
            }
            2 -> {
                try {
                    ReviewApplicationPreferences.parseFrom(input)
                } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException("Cannot read proto.", exception)
                }
            }
            else -> try {
                WallpaperPreferences.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException("Cannot read proto.", exception)
            }

        }
    }

    /**
     * The value must be the message type for this serializer's integer, otherwise the cast throws
     * ClassCastException before anything is written.
     */
    override suspend fun writeTo(t: Any, output: OutputStream) {
        when (type) {
            0 -> (t as LauncherGridPreferences).writeTo(output)
            1 -> (t as ContentPreviewPreferences).writeTo(output)
            2 -> (t as ReviewApplicationPreferences).writeTo(output)
            else -> (t as WallpaperPreferences).writeTo(output)
        }
    }
}
