/*
 * Room type converter that stores a Measure list as one string. Each element becomes a Gson JSON
 * object, and the objects are joined with ";".
 */
package app.measure.convert

import androidx.room.TypeConverter
import app.track.model.Measure
import com.google.gson.Gson

class MeasureListConverter {

    @TypeConverter
    fun serialize(measureList: List<Measure>): String {
        val measuresResultBuffer = StringBuilder()
        // The separator goes only between items: two measures give "{…};{…}", and an empty list
        // gives "".
        for ((index, measure) in measureList.withIndex()) {
            measuresResultBuffer.append(Gson().toJson(measure))
            if (index != measureList.lastIndex) {
                measuresResultBuffer.append(";")
            }
        }
        return measuresResultBuffer.toString()
    }

    @TypeConverter
    fun deserialize(from: String): List<Measure> {
        // Each ";"-separated piece is parsed as one Measure JSON object; "" is the empty list.
        if (from.isEmpty()) return emptyList()
        return from.split(";")
            .map { raw -> Gson().fromJson(raw, Measure::class.java) }
    }
}
