package app.notification4

import app.ads7.Position
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Decodes the remote config's JSON values (the remote config repository's data mapper; kind 3 of the
 * first commit's merged NotificationParams).
 */
class RemoteConfigDataMapper(private val json: Json) {

    /** Decodes a JSON array of numbers into positions; fractions are cut toward zero (3.9 gives 3). */
    fun getIntegerList(wrapper: String): ArrayList<Position> {
        val values = json.decodeFromString(ListSerializer(Double.serializer()), wrapper)
        val integerList = ArrayList<Position>(values.size)
        for (number in values) {
            integerList.add(Position(number.toInt()))
        }
        return integerList
    }
}
