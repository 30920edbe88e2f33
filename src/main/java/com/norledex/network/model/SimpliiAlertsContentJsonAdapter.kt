/*
 * Converts SimpliiAlertsContent to and from JSON with Moshi. fromJson reads the three keys,
 * rejects explicit nulls and records in a bit mask whether pageDescription appeared. If it
 * appeared, the constructor is called directly. Otherwise, Kotlin's synthetic defaults constructor
 * is called by reflection so the empty-string default applies. Both sections are required on
 * either path. The reflected constructor is cached in a volatile field and reused by later calls.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpliiAlertsContentJsonAdapter(moshi: Moshi
) : JsonAdapter<SimpliiAlertsContent>() {
    /**
     * The index order must match the branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageDescription",
        "balanceAlerts", "marketingPreferences")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "pageDescription")

    private val balanceAlertsContentAdapter =
        moshi.adapter<BalanceAlertsContent>(BalanceAlertsContent::class.java, emptySet(),
            "balanceAlerts")

    private val marketingPreferencesContentAdapter =
        moshi.adapter<MarketingPreferencesContent>(MarketingPreferencesContent::class.java,
            emptySet(), "marketingPreferences")

    /**
     * This is filled lazily the first time pageDescription is missing. Concurrent first calls may
     * each look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SimpliiAlertsContent>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SimpliiAlertsContent").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpliiAlertsContent {
        var pageDescription: String? = null
        var balanceAlerts: BalanceAlertsContent? = null
        var marketingPreferences: MarketingPreferencesContent? = null
        // Bit 0 stands for pageDescription, and a set bit means "use the default". Starting at -1
        // marks every parameter as defaulted.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageDescription = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even though the field has a default,
                    // because only an absent key gets the default.
                    if (pageDescription == null) {
                        throw Util.unexpectedNull("pageDescription", "pageDescription", reader)
                    }
                    // Clearing bit 0 turns -1 into 0xfffffffe (-2), which marks pageDescription as
                    // supplied.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    balanceAlerts = balanceAlertsContentAdapter.fromJson(reader)
                    // The nested adapter can return null for a JSON null, which this required
                    // field does not allow.
                    if (balanceAlerts == null) {
                        throw Util.unexpectedNull("balanceAlerts", "balanceAlerts", reader)
                    }
                }
                2 -> {
                    marketingPreferences = marketingPreferencesContentAdapter.fromJson(reader)
                    if (marketingPreferences == null) {
                        throw Util.unexpectedNull("marketingPreferences", "marketingPreferences",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when bit 0 was cleared. In that case pageDescription was
        // read and already checked for null, so the !! below cannot fail.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SimpliiAlertsContent(
                pageDescription = pageDescription!!,
                balanceAlerts = balanceAlerts
                    ?: throw Util.missingProperty("balanceAlerts", "balanceAlerts", reader),
                marketingPreferences = marketingPreferences
                    ?: throw Util.missingProperty("marketingPreferences", "marketingPreferences", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SimpliiAlertsContent> =
                this.constructorRef ?:
                SimpliiAlertsContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        BalanceAlertsContent::class.java,
                        MarketingPreferencesContent::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: {"balanceAlerts":{},"marketingPreferences":{}} leaves the mask at -1, so
            // pageDescription is passed as null with bit 0 set and the constructor substitutes "".
            // The final null fills the marker parameter.
            localConstructor.newInstance(
                /* pageDescription = */ pageDescription,
                /* balanceAlerts = */ balanceAlerts ?:
                    throw Util.missingProperty("balanceAlerts", "balanceAlerts", reader),
                /* marketingPreferences = */ marketingPreferences ?:
                    throw Util.missingProperty("marketingPreferences", "marketingPreferences", reader),
                /* constructor-mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SimpliiAlertsContent?) {
        if (value == null) {
            // Callers that need to write a null object must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("pageDescription")
        stringAdapter.toJson(writer, value.pageDescription)
        writer.name("balanceAlerts")
        balanceAlertsContentAdapter.toJson(writer, value.balanceAlerts)
        writer.name("marketingPreferences")
        marketingPreferencesContentAdapter.toJson(writer, value.marketingPreferences)
        writer.endObject()
    }
}
