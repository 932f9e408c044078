package app.wallpaper.details2

import androidx.room.util.appendPlaceholders as appendRoomPlaceholders

/**
 * Small helpers called by the Room DAO code and the remote config readers.
 */
object SqlPlaceholders {

    /**
     * A remote config toggle sent as a number (app.sync5.ConfigWriter): on for any value but 0,
     * as app.remoteconfig.RemoteConfigRepository reads these keys.
     */
    @JvmStatic
    fun isEnabled(dto: app.widget3.RemoteConfigValueDto): Boolean = (dto.value as Number).toLong() != 0L

    /** Appends [count] comma-separated "?" placeholders to [builder] for an IN (...) list. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        appendRoomPlaceholders(builder, count)
    }

    /** The stored flag, or false when nothing is stored. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false
}
