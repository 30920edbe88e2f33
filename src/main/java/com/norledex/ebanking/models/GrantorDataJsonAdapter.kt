/*
 * Converts GrantorData to and from a JSON object with the keys person, emailAddress, phoneNumber
 * and homeMainAddress. The constructor fetches one Moshi adapter per field and builds a name table
 * whose positions match the when branches in fromJson. fromJson fills local variables as keys
 * arrive in any order, then builds the object once the object closes; toJson writes all four keys
 * in a fixed order and passes each value to its field adapter.
 */
package com.norledex.ebanking.models

import com.norledex.ebanking.models.systemaccess.cdi.Person
import com.norledex.ebanking.models.systemaccess.cdi.PhoneNumber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GrantorDataJsonAdapter(moshi: Moshi) : JsonAdapter<GrantorData>() {
  /**
   * Index order must match the when branches: 0 person, 1 emailAddress, 2 phoneNumber, 3
   * homeMainAddress.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("person", "emailAddress",
      "phoneNumber", "homeMainAddress")

  private val personAdapter: JsonAdapter<Person?> = moshi.adapter(Person::class.java, emptySet(),
      "person")

  private val emailAddressAdapter: JsonAdapter<Email?> = moshi.adapter(Email::class.java,
      emptySet(), "emailAddress")

  private val phoneNumberAdapter: JsonAdapter<PhoneNumber?> = moshi.adapter(PhoneNumber::class.java,
      emptySet(), "phoneNumber")

  private val homeMainAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "homeMainAddress")

  /**
   * An absent key leaves its variable null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): GrantorData {
    var person: Person? = null
    var emailAddress: Email? = null
    var phoneNumber: PhoneNumber? = null
    var homeMainAddress: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> person = personAdapter.fromJson(reader)
        1 -> emailAddress = emailAddressAdapter.fromJson(reader)
        2 -> phoneNumber = phoneNumberAdapter.fromJson(reader)
        3 -> homeMainAddress = homeMainAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the reader lands on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GrantorData(
        person = person,
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        homeMainAddress = homeMainAddress
    )
  }

  override fun toJson(writer: JsonWriter, value_: GrantorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("person")
    personAdapter.toJson(writer, value_.person)
    writer.name("emailAddress")
    emailAddressAdapter.toJson(writer, value_.emailAddress)
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.name("homeMainAddress")
    homeMainAddressAdapter.toJson(writer, value_.homeMainAddress)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 33 is 21 + 11 + 1, the exact length of the built text, so the buffer never grows.
    return buildString(33) {
        append("GeneratedJsonAdapter(").append("GrantorData").append(')')
    }
  }
}
