package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/*
 * Определяем класс который будет парсить JSON в объекты AdvisorInfo,
 * а так же иметь возможность генерировать JSON из объектов класса AdvisorInfo
 */
class AdvisorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvisorInfo>() {

    // Массив имён полей из класса AdvisorInfo
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName", "phoneNumber")

    // Адаптер для строковых полей firstName и lastName
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "firstName"
    )

    // Адаптер для поля phoneNumber (класс PhoneNumber)
    private val phoneNumberAdapter: JsonAdapter<PhoneNumber?> = moshi.adapter(
        PhoneNumber::class.java, setOf(), "phoneNumber"
    )

    /*
    * Метод описывает генерацию
    * JSON из класса AdvisorInfo
    */
    override fun toJson(writer: JsonWriter, value: AdvisorInfo?) {
        // Throwing here keeps this adapter strict; a nullable AdvisorInfo must go through
        // nullSafe(), which writes JSON null itself before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written, even when a field is null, so the output carries firstName,
        // lastName and phoneNumber as explicit nulls rather than omitting them.
        writer.beginObject()
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("phoneNumber")
        this.phoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    /*
    * Метод описывает парсинг принятого JSON
    * в класс AdvisorInfo
    */
    override fun fromJson(reader: JsonReader): AdvisorInfo {
        // Each field starts as null, so a key absent from the input leaves that property null
        // instead of failing.
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: PhoneNumber? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // В зависимости от выбранного поля,
            // указываем действие
            when (reader.selectName(this.options)) {

                // При нахождении поля firstName,
                // вызываем метод для десериализации с помощью стандартного парсера
                // И записываем результат парсинга в Stack-переменную firstName
                0 -> firstName = this.stringAdapter.fromJson(reader)

                // При нахождении поля lastName,
                // вызываем метод для десериализации с помощью стандартного парсера
                // И записываем результат парсинга в Stack-переменную lastName
                1 -> lastName = this.stringAdapter.fromJson(reader)

                // При нахождении поля phoneNumber,
                // вызываем метод для десериализации с помощью адаптера PhoneNumber
                // И записываем результат парсинга в Stack-переменную phoneNumber
                2 -> phoneNumber = this.phoneNumberAdapter.fromJson(reader)

                // При нахождении неописанного поля,
                // пропускаем его.
                -1 -> {
                    // An index of -1 means the name matched none of the options; both the name and
                    // its whole value, nested objects included, must be skipped to keep the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run after the loop so the reader leaves this object fully consumed for
        // the enclosing adapter.
        reader.endObject()

        // Возвращаем результат
        return AdvisorInfo(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber
        )
    }

    // При попытке вывести генерированный объект в виде строки
    // будет выведено такое название класса
    override fun toString(): String {
        // Capacity 33 is the length of "GeneratedJsonAdapter(AdvisorInfo)": 21 + 11 + 1.
        val stringBuilder = StringBuilder(33)
        stringBuilder.append("GeneratedJsonAdapter(").append("AdvisorInfo")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
