/*
 * Reads and writes DtoAccountsMetadata as a JSON object with categories and forexRates, with each
 * list handled by a Moshi adapter built once per instance. fromJson marks each key it reads in a
 * bit mask. When both keys appeared it calls the constructor directly. Otherwise it reflectively
 * finds the Kotlin default-arguments constructor, caches it in constructorRef and passes the mask,
 * so missing properties take their declared defaults. toJson writes both keys in a fixed order.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccountsMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DtoAccountsMetadata>() {
    /**
     * The key order sets the indices that selectName returns: 0 for categories, 1 for forexRates
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "forexRates")

    private val categoriesAdapter: JsonAdapter<List<DtoAccountsMetadata.Category>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DtoAccountsMetadata.Category::class.java), emptySet(), "categories")

    private val forexRatesAdapter: JsonAdapter<List<DtoAccountsMetadata.ForexRate>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DtoAccountsMetadata.ForexRate::class.java), emptySet(), "forexRates")

    @Volatile
    private var constructorRef: Constructor<DtoAccountsMetadata>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DtoAccountsMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): DtoAccountsMetadata {
        var categories: List<DtoAccountsMetadata.Category>? = null
        var forexRates: List<DtoAccountsMetadata.ForexRate>? = null
        // Every bit starts set, and reading a key clears its bit even when the value is JSON null;
        // a repeated key simply overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    forexRates = forexRatesAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only categories present the mask is 0xfffffffe rather than 0xfffffffc, so
        // forexRates gets its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return DtoAccountsMetadata(
                categories = categories,
                forexRates = forexRates
            )
        } else {
            val localConstructor = this.constructorRef ?: (DtoAccountsMetadata::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            return localConstructor.newInstance(categories, forexRates, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DtoAccountsMetadata?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("forexRates")
        forexRatesAdapter.toJson(writer, value_.forexRates)
        writer.endObject()
    }
}
