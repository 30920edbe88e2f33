package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Generated Code.
// Класс отвечающий за парсинг JSON
// для класса CustomerV2.
class CustomerV2JsonAdapter(moshi: Moshi) : JsonAdapter<CustomerV2>() {

    /*
     * Метод описывает парсинг принятого JSON
     * в класс CustomerV2
     */
    override fun fromJson(reader: JsonReader): CustomerV2 {
        // Указываем переменные:
        // массив имён полей из класса CustomerV2,
        // значения полей объекта класса CustomerV2
        val options = this.options
        // Both fields start null, so an empty object {} yields CustomerV2(null, null).
        var metadata: Metadata? = null
        var customersData: CustomersData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // В зависимости от выбранного поля,
            // указываем действие
            when (reader.selectName(options)) {
                // Index 0 is metadata and 1 is customersData, matching the order passed to
                // Options.of.
                0 -> metadata = this.metadataAdapter.fromJson(reader)
                1 -> customersData = this.customersDataAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are skipped with their entire value so the loop resumes on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it for the caller.
        reader.endObject()
        return CustomerV2(metadata, customersData)
    }

    /*
     * Метод описывает генерацию
     * JSON из класса CustomerV2
     */
    override fun toJson(writer: JsonWriter, value: CustomerV2?) {
        // A null value throws; nullSafe() must wrap the adapter to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always emitted, with null written for absent values.
        writer.beginObject()
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.name("customersData")
        this.customersDataAdapter.toJson(writer, value.customersData)
        writer.endObject()
    }

    // Генерируем JsonReader.Options
    // Массив имён полей из класса CustomerV2
    private val options: JsonReader.Options =
        JsonReader.Options.of("metadata", "customersData")

    // Показываем системе, что при десериализации
    // поле metadata (класс Metadata)
    // должно быть десериализовано адаптером класса Metadata
    private val metadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(
        Metadata::class.java, setOf(), "metadata"
    )

    // Показываем системе, что при десериализации
    // поле customersData (класс CustomersData)
    // должно быть десериализовано адаптером класса CustomersData
    private val customersDataAdapter: JsonAdapter<CustomersData?> = moshi.adapter(
        CustomersData::class.java, setOf(), "customersData"
    )

    // При попытке вывести генерированный объект в виде строки
    // будет выведено такое название класса,
    // а не, к примеру, название и параметры класса
    override fun toString(): String {
        // 32 equals the length of "GeneratedJsonAdapter(CustomerV2)": 21 + 10 + 1.
        val stringBuilder = StringBuilder(32)
        stringBuilder.append("GeneratedJsonAdapter(").append("CustomerV2")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
