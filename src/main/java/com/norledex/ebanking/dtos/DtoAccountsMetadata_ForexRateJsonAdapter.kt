/*
 * Maps DtoAccountsMetadata.ForexRate to and from a JSON object with currency and exchangeRate,
 * both strings. Because both properties are String?, the single currencyAdapter reads and writes
 * both values. fromJson tracks the keys it has seen in mask0 and builds the object directly when
 * both were present. Otherwise it goes through the cached Kotlin default-arguments constructor, so
 * absent properties take their declared defaults.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccountsMetadata_ForexRateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DtoAccountsMetadata.ForexRate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "exchangeRate")

    private val currencyAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<DtoAccountsMetadata.ForexRate>? = null

    /**
     * A capacity of 51 is the exact length: 21 characters of prefix, 29 of the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DtoAccountsMetadata.ForexRate").append(')')
    }

    override fun fromJson(reader: JsonReader): DtoAccountsMetadata.ForexRate {
        var currency: String? = null
        var exchangeRate: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    exchangeRate = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared, even if a value
        // was JSON null.
        if (mask0 == 0xfffffffc.toInt()) {
            return DtoAccountsMetadata.ForexRate(
                currency = currency,
                exchangeRate = exchangeRate
            )
        } else {
            val localConstructor = this.constructorRef ?: (DtoAccountsMetadata.ForexRate::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the last argument is its marker parameter, passed as null.
            return localConstructor.newInstance(currency, exchangeRate, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DtoAccountsMetadata.ForexRate?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("exchangeRate")
        currencyAdapter.toJson(writer, value_.exchangeRate)
        writer.endObject()
    }
}
