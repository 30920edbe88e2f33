package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Generated Code.
// Класс отвечающий за парсинг JSON
// для класса Core.
class CoreJsonAdapter(moshi: Moshi) : JsonAdapter<Core>() {

    /*
     * Метод описывает парсинг принятого JSON
     * в класс Core
     */
    override fun fromJson(reader: JsonReader): Core {
        // Указываем переменные:
        // массив имён полей из класса Core,
        // значения полей объекта класса Core
        val options = this.options
        // All four fields default to null, so missing keys produce a Core with null properties
        // rather than an error.
        var homeTransitId: String? = null
        var languagePreference: String? = null
        var organization: Organization? = null
        var person: Person? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // В зависимости от выбранного поля,
            // указываем действие
            when (reader.selectName(options)) {
                // The index follows the order in options: 0 homeTransitId, 1 languagePreference, 2
                // organization, 3 person; reordering options without these branches would
                // misassign values.
                0 -> homeTransitId = this.stringAdapter.fromJson(reader)
                // languagePreference reuses the String adapter created for homeTransitId; the name
                // passed when it was created does not tie it to one field.
                1 -> languagePreference = this.stringAdapter.fromJson(reader)
                2 -> organization = this.organizationAdapter.fromJson(reader)
                3 -> person = this.personAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their values, so new server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, otherwise the enclosing reader stays inside
        // it.
        reader.endObject()
        return Core(homeTransitId, languagePreference, organization, person)
    }

    /*
    * Метод описывает генерацию
     * JSON из класса Core
    */
    override fun toJson(writer: JsonWriter, value: Core?) {
        // Null is rejected here; callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still written with their key, producing explicit JSON nulls.
        writer.beginObject()
        writer.name("homeTransitId")
        this.stringAdapter.toJson(writer, value.homeTransitId)
        writer.name("languagePreference")
        this.stringAdapter.toJson(writer, value.languagePreference)
        writer.name("organization")
        this.organizationAdapter.toJson(writer, value.organization)
        writer.name("person")
        this.personAdapter.toJson(writer, value.person)
        writer.endObject()
    }

    // Генерируем JsonReader.Options
    // Массив имён полей из класса Core
    private val options: JsonReader.Options =
        JsonReader.Options.of("homeTransitId", "languagePreference", "organization", "person")

    // Показываем системе, что при десериализации
    // поле homeTransitId (строка)
    // должно быть десериализовано стандартным парсером
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "homeTransitId"
    )

    // Показываем системе, что при десериализации
    // поле organization (класс Organization)
    // должно быть десериализовано адаптером класса Organization
    private val organizationAdapter: JsonAdapter<Organization?> = moshi.adapter(
        Organization::class.java, setOf(), "organization"
    )

    // Показываем системе, что при десериализации
    // поле person (класс Person)
    // должно быть десериализовано адаптером класса Person
    private val personAdapter: JsonAdapter<Person?> = moshi.adapter(
        Person::class.java, setOf(), "person"
    )

    // При попытке вывести генерированный объект в виде строки
    // будет выведено такое название класса,
    // а не, к примеру, название и параметры класса
    override fun toString(): String {
        // 26 is the exact length of "GeneratedJsonAdapter(Core)": 21 + 4 + 1.
        val stringBuilder = StringBuilder(26)
        stringBuilder.append("GeneratedJsonAdapter(").append("Core")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
