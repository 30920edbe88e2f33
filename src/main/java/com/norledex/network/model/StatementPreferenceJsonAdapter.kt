/*
 * Converts StatementPreference to and from JSON by matching ten JSON names to constructor
 * arguments. fromJson gathers values into locals and skips unknown names. It also keeps a bit mask
 * that records whether productType, the only parameter with a default, was present. If it was
 * present, the plain constructor is called. If not, a default-argument constructor is found by
 * reflection and cached, so Kotlin supplies the default. toJson writes all ten names in a fixed
 * order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatementPreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementPreference>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson; for example, "productType" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiveStatement",
            "accountId", "documentType", "relationToAccountHolder", "deliveryPreference",
            "accountOwnership", "productType", "id", "consentPreference", "group")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "receiveStatement")

    /**
     * One String adapter serves all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountId")

    private val productTypeAdapter: JsonAdapter<AlertSubscriptionProductType?> =
            moshi.adapter(AlertSubscriptionProductType::class.java, emptySet(),
            "productType")

    /**
     * Caches the reflectively found constructor; volatile so other threads see it once it is set,
     * and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StatementPreference>? = null

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("StatementPreference").append(')')
        }

    override fun fromJson(reader: JsonReader): StatementPreference {
        var receiveStatement: Boolean? = null
        var accountId: String? = null
        var documentType: String? = null
        var relationToAccountHolder: String? = null
        var deliveryPreference: String? = null
        var accountOwnership: String? = null
        var productType: AlertSubscriptionProductType? = null
        var id: String? = null
        var consentPreference: String? = null
        var group: String? = null
        // All bits start set; bit 6 (0x40) stands for productType and is cleared once that name is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> receiveStatement = booleanAdapter.fromJson(reader)
                1 -> accountId = stringAdapter.fromJson(reader)
                2 -> documentType = stringAdapter.fromJson(reader)
                3 -> relationToAccountHolder = stringAdapter.fromJson(reader)
                4 -> deliveryPreference = stringAdapter.fromJson(reader)
                5 -> accountOwnership = stringAdapter.fromJson(reader)
                6 -> {
                    productType = productTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed instead of the default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> id = stringAdapter.fromJson(reader)
                8 -> consentPreference = stringAdapter.fromJson(reader)
                9 -> group = stringAdapter.fromJson(reader)
                -1 -> {
                    // Drops an unknown name together with its whole value, nested content
                    // included; a repeated known name simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when productType was read does -1 with bit 6 cleared equal 0xffffffbf, so every
        // argument is known and the ordinary constructor is enough.
        if (mask0 == 0xffffffbf.toInt()) {
            return StatementPreference(
                    receiveStatement = receiveStatement,
                    accountId = accountId,
                    documentType = documentType,
                    relationToAccountHolder = relationToAccountHolder,
                    deliveryPreference = deliveryPreference,
                    accountOwnership = accountOwnership,
                    productType = productType,
                    id = id,
                    consentPreference = consentPreference,
                    group = group
            )
        } else {
            // The default-argument constructor takes the ten properties, then the int mask, then a
            // marker parameter.
            val constructor = this.constructorRef ?:
                    StatementPreference::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                AlertSubscriptionProductType::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef =
                it
            }
            // With mask -1, bit 6 is still set, so productType gets its declared default; the
            // trailing null fills the marker slot.
            return constructor.newInstance(receiveStatement, accountId, documentType, relationToAccountHolder,
                    deliveryPreference, accountOwnership, productType, id, consentPreference, group, mask0, null)
        }
    }

    /**
     * Writes all ten names in the same order as options and passes each value, null or not, to its
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StatementPreference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiveStatement")
        booleanAdapter.toJson(writer, value_.receiveStatement)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("documentType")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("relationToAccountHolder")
        stringAdapter.toJson(writer, value_.relationToAccountHolder)
        writer.name("deliveryPreference")
        stringAdapter.toJson(writer, value_.deliveryPreference)
        writer.name("accountOwnership")
        stringAdapter.toJson(writer, value_.accountOwnership)
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("consentPreference")
        stringAdapter.toJson(writer, value_.consentPreference)
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
