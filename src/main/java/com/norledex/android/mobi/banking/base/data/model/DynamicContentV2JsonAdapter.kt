/*
 * Moshi adapter that reads and writes DynamicContentV2 under its six snake_case keys. fromJson
 * matches keys by their position in options and records in a bit mask which properties with
 * defaults were present. It then calls the primary constructor directly, or, when any default is
 * needed, a defaults constructor found by reflection and cached. toJson always writes all six keys
 * in a fixed order.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicContentV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicContentV2>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is en and 5 is
     * accessibility_fr.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "en",
            "fr",
            "en_accessibility",
            "fr_accessibility",
            "accessibility_en",
            "accessibility_fr",
        )

    /**
     * A null from this adapter is rejected in fromJson with unexpectedNull, because en and fr are
     * non-null properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "en",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "enAccessibility",
        )

    /**
     * Looked up only on the first decode that needs defaults; Volatile makes the stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorCache: Constructor<DynamicContentV2>? = null

    override fun fromJson(reader: JsonReader): DynamicContentV2 {
        var en: String? = null
        var fr: String? = null
        var enAccessibility: String? = null
        var frAccessibility: String? = null
        var accessibilityEn: String? = null
        var accessibilityFr: String? = null
        // Starts with every bit set. Each defaulted property that is present clears its bit (en
        // bit 0, fr bit 1, accessibility_en bit 4, accessibility_fr bit 5), and a bit left set
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    en =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "en",
                            "en",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fr =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fr",
                            "fr",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // Clears no bit because this property has no default; if the key is absent the
                // value just stays null.
                2 -> {
                    enAccessibility = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    frAccessibility = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    accessibilityEn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    accessibilityFr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // True only when all four tracked bits are cleared. For example, JSON with en, fr,
        // accessibility_en and accessibility_fr takes -1 to 0xffffffcc, so every defaulted value
        // was read and the casts of en and fr cannot fail.
        if (mask0 == 0xffffffcc.toInt()) {
            return DynamicContentV2(
                en as String,
                fr as String,
                enAccessibility,
                frAccessibility,
                accessibilityEn,
                accessibilityFr,
            )
        } else {
            // The parameter list is the six properties, the mask as a primitive int, and Moshi's
            // marker type, matching the constructor Kotlin generates for default arguments; null
            // is passed for the marker.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DynamicContentV2> =
                this.constructorCache ?: DynamicContentV2::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            return localConstructor.newInstance(
                en,
                fr,
                enAccessibility,
                frAccessibility,
                accessibilityEn,
                accessibilityFr,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DynamicContentV2?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value.fr)
        writer.name("en_accessibility")
        nullableStringAdapter.toJson(writer, value.enAccessibility)
        writer.name("fr_accessibility")
        nullableStringAdapter.toJson(writer, value.frAccessibility)
        writer.name("accessibility_en")
        nullableStringAdapter.toJson(writer, value.accessibilityEn)
        writer.name("accessibility_fr")
        nullableStringAdapter.toJson(writer, value.accessibilityFr)
        writer.endObject()
    }

    /**
     * A capacity of 38 is exactly the length of the text that is built.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("DynamicContentV2").append(')') }
}
