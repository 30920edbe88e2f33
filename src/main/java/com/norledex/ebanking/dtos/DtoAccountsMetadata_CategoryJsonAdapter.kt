/*
 * Converts DtoAccountsMetadata.Category to and from a JSON object with id, balanceTotal and
 * excludedFromTotal, and each value is handled by its own Moshi adapter. fromJson clears one bit
 * of mask0 for each key it reads. If all three keys appeared it uses the normal constructor.
 * Otherwise it reflectively looks up and caches the Kotlin default-arguments constructor and
 * passes the mask, so each absent property gets its declared default. toJson writes all three keys
 * in declaration order.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccountsMetadata_CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DtoAccountsMetadata.Category>() {
    /**
     * The indices 0, 1 and 2 from selectName match the when branches below, and unknown keys yield
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "balanceTotal", "excludedFromTotal")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val balanceTotalAdapter: JsonAdapter<DtoFunds?> =
        moshi.adapter(DtoFunds::class.java, emptySet(), "balanceTotal")

    private val excludedFromTotalAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "excludedFromTotal")

    /**
     * Cached after the first reflective lookup and reused by later calls; it is volatile so that
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<DtoAccountsMetadata.Category>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DtoAccountsMetadata.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): DtoAccountsMetadata.Category {
        var id: String? = null
        var balanceTotal: DtoFunds? = null
        var excludedFromTotal: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    balanceTotal = balanceTotalAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    excludedFromTotal = excludedFromTotalAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared leaves 0xfffffff8. For {"id":"a","balanceTotal":null} the mask is
        // 0xfffffffc, so bit 2 stays set and excludedFromTotal gets its declared default.
        if (mask0 == 0xfffffff8.toInt()) {
            return DtoAccountsMetadata.Category(
                id = id,
                balanceTotal = balanceTotal,
                excludedFromTotal = excludedFromTotal
            )
        } else {
            // The lookup needs the exact synthetic signature: the three property types, then the
            // Int mask, then the marker type.
            val localConstructor = this.constructorRef ?: (DtoAccountsMetadata.Category::class.java.getDeclaredConstructor(
                String::class.java,
                DtoFunds::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // The trailing null fills the marker parameter that distinguishes the synthetic
            // constructor.
            return localConstructor.newInstance(id, balanceTotal, excludedFromTotal, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DtoAccountsMetadata.Category?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("balanceTotal")
        balanceTotalAdapter.toJson(writer, value_.balanceTotal)
        writer.name("excludedFromTotal")
        excludedFromTotalAdapter.toJson(writer, value_.excludedFromTotal)
        writer.endObject()
    }
}
