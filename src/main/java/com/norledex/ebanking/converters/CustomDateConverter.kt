/*
 * Converts Date values to and from JSON strings in the minute-precision SERVER_FORMAT pattern for
 * Moshi. Both directions share one SimpleDateFormat, which is not thread-safe, so each use locks
 * on it.
 */
package com.norledex.ebanking.converters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomDateConverter : JsonAdapter<Date>() {

    private val dateFormat = SimpleDateFormat(SERVER_FORMAT, Locale.US)

    @FromJson
    override fun fromJson(reader: JsonReader): Date? =
       if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Date>() else try {
           synchronized(dateFormat) {
               dateFormat.parse(reader.nextString())
           }
       } catch (ex: Exception) {
           // A string that does not fit the pattern yields null instead of an error.
           null
       }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        // A null date is written as a JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        value.let {
            synchronized(dateFormat) {
                writer.value(dateFormat.format(it))
            }
        }
    }

    companion object {
        /**
         * There are no seconds or zone, so the JVM's default time zone applies both ways.
         */
        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}
