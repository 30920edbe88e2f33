/*
 * Reads and writes a CustomerEmailAddress, where emailMessageFormat may be absent and then takes
 * its Kotlin default. A bit mask records which defaulted parameters the input supplied. If all
 * were supplied, the plain constructor is called. Otherwise, the adapter calls Kotlin's synthetic
 * default-argument constructor by reflection and caches it for later calls.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerEmailAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerEmailAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "emailMessageFormat")
    private val emailAddressAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emailAddress")
    private val emailMessageFormatAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emailMessageFormat")

    override fun fromJson(reader: JsonReader): CustomerEmailAddress {
        var emailAddress: String? = null
        var emailMessageFormat: String? = null
        // All bits start set. Bit 1 is cleared once emailMessageFormat is read, so a set bit tells
        // the default-argument constructor to use the parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // emailAddress is nullable, so an explicit null or a missing key leaves it
                    // null.
                    emailAddress = emailAddressAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null here is an error, not a request for the default; only
                    // a missing key leads to "HTML".
                    emailMessageFormat = emailMessageFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailMessageFormat", "emailMessageFormat", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with {"emailAddress":"a","emailMessageFormat":"TEXT"} the mask becomes
        // 0xfffffffd and the direct call is used. With {"emailAddress":"a"} the mask stays -1 and
        // the reflective path fills in "HTML".
        return if (mask0 == 0xfffffffd.toInt()) {
            CustomerEmailAddress(
                emailAddress = emailAddress,
                emailMessageFormat = emailMessageFormat as String
            )
        } else {
            // The lookup runs only when the cache is empty. The trailing null fills the marker
            // parameter that the default-argument constructor signature requires.
            @Suppress("UNCHECKED_CAST")
            (constructorCache ?: CustomerEmailAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }).newInstance(
                emailAddress,
                emailMessageFormat,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile makes a constructor stored by one thread visible to other threads that use the same
     * adapter.
     */
    @Volatile
    private var constructorCache: Constructor<CustomerEmailAddress>? = null

    override fun toJson(writer: JsonWriter, value: CustomerEmailAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        emailAddressAdapter.toJson(writer, value.emailAddress)
        writer.name("emailMessageFormat")
        emailMessageFormatAdapter.toJson(writer, value.emailMessageFormat)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the text this builds.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CustomerEmailAddress").append(')')
    }
}
