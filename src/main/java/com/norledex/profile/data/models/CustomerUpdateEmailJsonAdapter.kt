/*
 * Reads and writes CustomerUpdateEmail as a two-key JSON object, passing the "id" string and the
 * "emails" value to adapters obtained from moshi at construction. Parsing collects both fields
 * into nullable locals while scanning keys in any order, and builds the object only after the
 * whole object has been consumed.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerUpdateEmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerUpdateEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "emails")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val emailsAdapter: JsonAdapter<CustomerEmails> = moshi.adapter<CustomerEmails>(CustomerEmails::class.java, emptySet(), "emails")

  override fun fromJson(reader: JsonReader): CustomerUpdateEmail {
    var id: String? = null
    var emails: CustomerEmails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> emails = emailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails",
            "emails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, whereas a key present with a JSON
    // null already failed inside the loop with unexpectedNull, so callers can tell the two cases
    // apart.
    return CustomerUpdateEmail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        emails = emails ?: throw Util.missingProperty("emails", "emails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerUpdateEmail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("emails")
    emailsAdapter.toJson(writer, value_.emails)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerUpdateEmail)"
}
