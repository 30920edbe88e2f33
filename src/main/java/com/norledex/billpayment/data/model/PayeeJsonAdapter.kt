/*
 * Converts a Payee to and from a JSON object with Moshi. fromJson walks the object's keys once and
 * matches each one against the options table by index. It stores each value in a local variable
 * and skips keys it does not know. It then checks the required fields and builds the Payee with
 * the primary constructor, or, when formattedPayeeName was absent, with a reflected
 * default-arguments constructor cached in constructorRef. toJson writes all ten keys in the
 * options order, and both directions share the per-type adapters fetched from Moshi once at
 * construction.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayeeJsonAdapter(moshi: Moshi) : JsonAdapter<Payee>() {
    /**
     * The order of these names fixes the index that selectName returns for each key, so the when
     * branches in fromJson must change with it whenever a key is added or moved; for example
     * "name" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "preferenceId",
        "merchantId",
        "account",
        "nickname",
        "name",
        "upcomingRecurringFrequencies",
        "lastPaymentDate",
        "lastPaymentAmount",
        "formattedPayeeName",
    )

    /**
     * One String adapter serves every required string key; a JSON null comes back as null, which
     * each caller turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    // For recurring frequencies
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "upcomingRecurringFrequencies",
    )
    /**
     * This is kept apart from stringAdapter because lastPaymentDate may be null: a JSON null or an
     * absent key leaves it null without an error.
     */
    private val lastPaymentDateAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastPaymentDate")
    /**
     * Float::class.javaObjectType asks for the boxed Float so that null can stand for an absent or
     * null lastPaymentAmount.
     */
    private val lastPaymentAmountAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "lastPaymentAmount")

    // Cached synthetic constructor used when formattedPayeeName falls back to its default value
    @Volatile
    private var constructorRef: Constructor<Payee>? = null

    override fun fromJson(reader: JsonReader): Payee {
        var id: String? = null
        var preferenceId: String? = null
        var merchantId: String? = null
        var account: String? = null
        var nickname: String? = null
        var name: String? = null
        var upcomingRecurringFrequencies: List<String>? = null
        var lastPaymentDate: String? = null
        var lastPaymentAmount: Float? = null
        var formattedPayeeName: String? = null
        // Bit 9 is cleared once formattedPayeeName has been read
        var mask0 = -1
        // Each local starts as null, so after the loop null means the key never appeared; if a key
        // is repeated, the later value overwrites the earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value is rejected here with
                    // unexpectedNull, while an absent key is only caught after the loop with
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> preferenceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preferenceId", "preferenceId", reader)

                2 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchantId", reader)

                3 -> account = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("account", "account", reader)

                4 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", "nickname", reader)

                5 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                6 -> upcomingRecurringFrequencies = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "upcomingRecurringFrequencies",
                        "upcomingRecurringFrequencies",
                        reader,
                    )

                // There is no null check here, so a JSON null is stored as null.
                7 -> lastPaymentDate = lastPaymentDateAdapter.fromJson(reader)

                8 -> lastPaymentAmount = lastPaymentAmountAdapter.fromJson(reader)

                9 -> {
                    formattedPayeeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "formattedPayeeName",
                            "formattedPayeeName",
                            reader,
                        )
                    // Only bit 9 is cleared: -1 and the inverse of 512 gives -513, and every other
                    // bit stays set.
                    mask0 = mask0 and (1 shl 9).inv()
                }

                -1 -> {
                    // A key that is not in options is consumed together with its value, so the
                    // loop can go on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -513 is -1 with bit 9 (512) cleared, which happens only after branch 9 ran, that is,
        // only when formattedPayeeName was read as a non-null string.
        if (mask0 == -513) {
            // Every property was present, so the primary constructor can be used
            return if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (preferenceId == null) {
                throw Util.missingProperty("preferenceId", "preferenceId", reader)
            } else if (merchantId == null) {
                throw Util.missingProperty("merchantId", "merchantId", reader)
            } else if (account == null) {
                throw Util.missingProperty("account", "account", reader)
            } else if (nickname == null) {
                throw Util.missingProperty("nickname", "nickname", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else if (upcomingRecurringFrequencies == null) {
                throw Util.missingProperty(
                    "upcomingRecurringFrequencies",
                    "upcomingRecurringFrequencies",
                    reader,
                )
            } else {
                // The cast on formattedPayeeName holds because this branch is reached only after
                // that variable was given a non-null value.
                Payee(
                    id,
                    preferenceId,
                    merchantId,
                    account,
                    nickname,
                    name,
                    upcomingRecurringFrequencies,
                    lastPaymentDate,
                    lastPaymentAmount,
                    formattedPayeeName as String,
                )
            }
        }
        // The getDeclaredConstructor lookup runs only while constructorRef is still null. Its
        // parameter list is the ten property types followed by an Int mask and the marker type,
        // which matches the Kotlin default-arguments constructor that fills in defaulted
        // parameters whose mask bit is set.
        val localConstructor: Constructor<Payee> = this.constructorRef
            ?: Payee::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 reaches this point as -1 with bit 9 still set, so formattedPayeeName gets its
        // declared default instead of the null passed here; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            preferenceId ?: throw Util.missingProperty("preferenceId", "preferenceId", reader),
            merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            account ?: throw Util.missingProperty("account", "account", reader),
            nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            upcomingRecurringFrequencies ?: throw Util.missingProperty(
                "upcomingRecurringFrequencies",
                "upcomingRecurringFrequencies",
                reader,
            ),
            lastPaymentDate,
            lastPaymentAmount,
            formattedPayeeName,
            mask0,
            null,
        )
    }

    /**
     * Keys are written in the same order as options, and the nullable properties are handed to
     * their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: Payee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("preferenceId")
        stringAdapter.toJson(writer, value_.preferenceId)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("upcomingRecurringFrequencies")
        stringListAdapter.toJson(writer, value_.upcomingRecurringFrequencies)
        writer.name("lastPaymentDate")
        lastPaymentDateAdapter.toJson(writer, value_.lastPaymentDate)
        writer.name("lastPaymentAmount")
        lastPaymentAmountAdapter.toJson(writer, value_.lastPaymentAmount)
        writer.name("formattedPayeeName")
        stringAdapter.toJson(writer, value_.formattedPayeeName)
        writer.endObject()
    }

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Payee)", that is, 21 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Payee").append(')')
    }
}
