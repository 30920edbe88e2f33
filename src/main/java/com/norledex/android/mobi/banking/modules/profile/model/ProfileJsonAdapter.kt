/*
 * Converts Profile objects to and from JSON objects with Moshi, reading and writing fourteen named
 * fields. The Moshi instance passed in supplies adapters for strings, nullable strings, boxed
 * booleans, CustomerCID and ContactInfo, and fromJson and toJson share them. fromJson puts each
 * field into a local while walking the object's names, skipping unknown names, and builds the
 * Profile only after the object closes, so a missing required field is reported at that point.
 * toJson refuses a null Profile and writes every field in a fixed order.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Profile>() {
    /**
     * The capacity 29 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 7 for
     * "Profile" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Profile")
        append(')')
    }

    /**
     * selectName returns a name's position in this list, so this order must match the indexes in
     * fromJson's when branches, from id at 0 to segment at 13. Reordering one without the other
     * sends values to the wrong fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "id", "brazeId", "cardStatus", "cci", "cifNumber", "contactInfo", "lastSignOn",
        "staffFlag"
    , "title"         , "firstName", "lastName", "knownAsName"      , "uci", "segment")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "lastSignOn"
    )

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null can yield a null
     * staffFlag.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "staffFlag"
    )

    /**
     * This one instance reads and writes every required string field, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val cciAdapter: JsonAdapter<CustomerCID?> = moshi.adapter(
        CustomerCID::class.java, emptySet(), "cci"
    )

    private val contactInfoAdapter: JsonAdapter<ContactInfo?> = moshi.adapter(
        ContactInfo::class.java, emptySet(), "contactInfo"
    )

    /**
     * Each local starts as null, so after the loop null means the name never appeared, or, for an
     * optional field, that it appeared as JSON null. If a name repeats, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): Profile {
        var brazeId: String? = null
        var cci: CustomerCID? = null
        var cifNumber: String? = null
        var contactInfo: ContactInfo? = null
        var cardStatus: String? = null
        var knownAsName: String? = null
        var staffFlag: Boolean? = null
        var segment: String? = null
        var lastSignOn: String? = null
        var lastName: String? = null
        var uci: String? = null
        var firstName: String? = null
        var id: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // A JSON null for a required string fails at once through Util.unexpectedNull,
                    // so for example {"id": null} throws here rather than when the Profile is
                    // built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    brazeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brazeId", "brazeId", reader
                    )
                }
                2 -> {
                    cardStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardStatus", "cardStatus", reader
                    )
                }
                // Optional fields keep whatever the adapter returns, including null, with no
                // check.
                3 -> cci = cciAdapter.fromJson(reader)
                4 -> {
                    cifNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cifNumber", "cifNumber", reader
                    )
                }
                5 -> contactInfo = contactInfoAdapter.fromJson(reader)
                6 -> lastSignOn = nullableStringAdapter.fromJson(reader)
                7 -> staffFlag = booleanAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName", "firstName", reader
                )
                10 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName", "lastName", reader
                )
                11 -> knownAsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "knownAsName", "knownAsName", reader
                )
                12 -> uci = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uci", "uci", reader
                )
                13 -> segment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "segment", "segment", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, must be
                    // consumed so the reader stays positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is read. If one is absent
        // from the input, such as segment, Util.missingProperty throws, while absent optional
        // fields stay null.
        return Profile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            brazeId = brazeId ?: throw Util.missingProperty("brazeId", "brazeId", reader),
            cardStatus = cardStatus ?: throw Util.missingProperty("cardStatus", "cardStatus", reader),
            cci = cci,
            cifNumber = cifNumber ?: throw Util.missingProperty("cifNumber", "cifNumber", reader),
            contactInfo = contactInfo,
            lastSignOn = lastSignOn,
            staffFlag = staffFlag,
            title = title,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            knownAsName = knownAsName ?: throw Util.missingProperty("knownAsName", "knownAsName", reader),
            uci = uci ?: throw Util.missingProperty("uci", "uci", reader),
            segment = segment ?: throw Util.missingProperty("segment", "segment", reader),
        )
    }

    /**
     * A null Profile is refused, and the message directs callers to nullSafe() for writing null.
     * Each field is written under the same name fromJson reads, in the order of nameOptions.
     */
    public override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("brazeId")
        stringAdapter.toJson(writer, value_.brazeId)

        writer.name("cardStatus")
        stringAdapter.toJson(writer, value_.cardStatus)

        writer.name("cci")
        cciAdapter.toJson(writer, value_.cci)

        writer.name("cifNumber")
        stringAdapter.toJson(writer, value_.cifNumber)

        writer.name("contactInfo")
        contactInfoAdapter.toJson(writer, value_.contactInfo)

        writer.name("lastSignOn")
        nullableStringAdapter.toJson(writer, value_.lastSignOn)

        writer.name("staffFlag")
        // Null optional values go through their adapters as JSON null. Whether the name is kept in
        // the output depends on the writer's serializeNulls setting.
        booleanAdapter.toJson(writer, value_.staffFlag)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        writer.name("knownAsName")
        stringAdapter.toJson(writer, value_.knownAsName)

        writer.name("uci")
        stringAdapter.toJson(writer, value_.uci)

        writer.name("segment")
        stringAdapter.toJson(writer, value_.segment)

        writer.endObject()
    }
}
