package app.time

import android.content.Context
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Implementation of TimeProvider using java.time API and Android system preferences.
 *
 * Respects Android's time format preference (12-hour vs 24-hour).
 * Uses ZonedDateTime for current time formatting and Instant for timestamp conversion.
 *
 * @property context Context used to read the system time format preference
 */
class TimeFormatter(private val context: Context) : TimeProvider, time.TimeManager {

    override fun getTimeSnapshot(): TimeSnapshot {
        // The 12/24-hour preference is read again on every call, so a settings change applies to
        // the next call.
        val pattern = if (DateFormat.is24HourFormat(context)) {
            "HH:mm"
        } else {
            "h:mm a"
        }

        val now = ZonedDateTime.now()
        val time = now.format(DateTimeFormatter.ofPattern(pattern))
        val dayOfWeek = now.format(DateTimeFormatter.ofPattern("EEEE"))
        // Day of month is always two digits, so 5 prints as "05". Names follow the default locale.
        val date = now.format(DateTimeFormatter.ofPattern("MMMM dd"))

        // Time, day, and date are captured at the exact same moment
        return TimeSnapshot(time, dayOfWeek, date)
    }

    override fun getCurrentTime(): String {
        val pattern = if (DateFormat.is24HourFormat(context)) {
            "HH:mm"
        } else {
            "h:mm a"
        }

        val now = ZonedDateTime.now()
        return now.format(DateTimeFormatter.ofPattern(pattern))
    }

    override fun formatTimestamp(timestamp: Long): String {
        // Adds seconds, which getCurrentTime leaves out.
        val pattern = if (DateFormat.is24HourFormat(context)) {
            "HH:mm:ss"
        } else {
            "h:mm:ss a"
        }

        // The epoch milliseconds are shown in the device's current zone, so the same timestamp
        // prints differently after a zone change.
        val dateTime = Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())

        val time = dateTime.format(DateTimeFormatter.ofPattern(pattern))
        val date = dateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

        // Date comes first, then time, with one space between them.
        return "$date $time"
    }
}
