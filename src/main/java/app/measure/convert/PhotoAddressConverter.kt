package app.measure.convert

import androidx.room.TypeConverter

class PhotoAddressConverter {

    @TypeConverter
    fun serialize(photoAddresses: ArrayList<String>): String {
        val stringBuilder = StringBuilder()
        // ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg". An empty list becomes "".
        for ((index, address) in photoAddresses.withIndex()) {
            stringBuilder.append(address)
            if (index != photoAddresses.lastIndex) {
                stringBuilder.append(",")
            }
        }
        return stringBuilder.toString()
    }

    @TypeConverter
    fun deserialize(from: String): ArrayList<String> {
        // Splits on every comma, so the result has one entry per comma plus one; "" is the empty list.
        if (from.isEmpty()) return ArrayList()
        return ArrayList(from.split(","))
    }
}
