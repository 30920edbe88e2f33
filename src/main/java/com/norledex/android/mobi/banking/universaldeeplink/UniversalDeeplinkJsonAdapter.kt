/*
 * Moshi adapter that reads and writes UniversalDeeplink JSON by hand. Reading matches each key
 * against a fixed option table and decodes values with per-type adapters built once from the Moshi
 * instance. Both app links must be present and non-null. When redirect is absent, the instance is
 * built through the constructor Kotlin adds for default arguments, found by reflection and cached,
 * so the declared default applies. Writing emits all six keys in a fixed order.
 */
package com.norledex.android.mobi.banking.universaldeeplink

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UniversalDeeplinkJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UniversalDeeplink>() {

    /**
     * selectName returns indices in this order, and the when branches in fromJson rely on it;
     * reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iOSAppLink",
            "androidAppLink", "flowType", "UniversalToSchemeKeyMapping", "UniversalToValueKeyMapping",
            "redirect")

    /**
     * Also used for androidAppLink, since both are non-null strings.
     */
    private val iOSAppLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "iOSAppLink")

    private val flowTypeAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "flowType")

    /**
     * Shared by both string-to-string maps, UniversalToSchemeKeyMapping and redirect.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "universalToSchemeKeyMapping")

    private val nestedMapAdapter: JsonAdapter<Map<String, Map<String, String>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java,
                            String::class.java)), emptySet(), "universalToValueKeyMapping")

    /**
     * Volatile, so a constructor looked up on one thread is visible to others; a race only repeats
     * the lookup.
     */
    @Volatile private var cachedConstructor: Constructor<UniversalDeeplink>? = null

    override fun fromJson(reader: JsonReader): UniversalDeeplink {
        var iOSAppLink: String? = null
        var androidAppLink: String? = null
        var flowType: String? = null
        var universalToSchemeKeyMapping: Map<String, String>? = null
        var universalToValueKeyMapping: Map<String, Map<String, String>>? = null
        // A set bit i means parameter i keeps its default. Starting at -1 sets every bit, and only
        // redirect (bit 5) has a default.
        var mask0 = -1
        var redirect: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key; its name and value are skipped, so extra fields are
            // tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null value fails here; an absent key fails later as a missing
                    // property.
                    iOSAppLink = iOSAppLinkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iOSAppLink", "iOSAppLink", reader)
                }
                1 -> {
                    androidAppLink = iOSAppLinkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("androidAppLink", "androidAppLink", reader)
                }
                2 -> {
                    // Optional fields accept null and stay null when their key is absent.
                    flowType = flowTypeAdapter.fromJson(reader)
                }
                3 -> {
                    universalToSchemeKeyMapping = stringMapAdapter.fromJson(reader)
                }
                4 -> {
                    universalToValueKeyMapping = nestedMapAdapter.fromJson(reader)
                }
                5 -> {
                    redirect = stringMapAdapter.fromJson(reader)
                    // clear the default bit of redirect (1 shl 5)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: reading redirect clears bit 5, leaving 0xffffffdf, so the plain constructor is
        // used. If redirect never appeared, the mask stays -1 and the reflective path receives it,
        // so the default is applied.
        return if (mask0 == 0xffffffdf.toInt()) {
            UniversalDeeplink(
                    iOSAppLink = iOSAppLink ?: throw Util.missingProperty("iOSAppLink",
                            "iOSAppLink", reader),
                    androidAppLink = androidAppLink ?: throw Util.missingProperty("androidAppLink",
                            "androidAppLink", reader),
                    flowType = flowType,
                    universalToSchemeKeyMapping = universalToSchemeKeyMapping,
                    universalToValueKeyMapping = universalToValueKeyMapping,
                    redirect = redirect
            )
        } else {
            // The signature is the six declared parameter types, then the int mask and the marker,
            // matching the default-argument constructor.
            val localConstructor: Constructor<UniversalDeeplink> = this.cachedConstructor
                    ?: UniversalDeeplink::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, Map::class.java,
                        Map::class.java,
                        Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            // Required fields are checked before the call, and the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                    iOSAppLink ?: throw Util.missingProperty("iOSAppLink", "iOSAppLink", reader),
                    androidAppLink ?: throw Util.missingProperty("androidAppLink", "androidAppLink",
                            reader),
                    flowType,
                    universalToSchemeKeyMapping,
                    universalToValueKeyMapping,
                    redirect,
                mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UniversalDeeplink?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iOSAppLink")
        iOSAppLinkAdapter.toJson(writer, value_.iOSAppLink)
        writer.name("androidAppLink")
        iOSAppLinkAdapter.toJson(writer, value_.androidAppLink)
        writer.name("flowType")
        flowTypeAdapter.toJson(writer, value_.flowType)
        // The written names match the option table, so output reads back through fromJson.
        writer.name("UniversalToSchemeKeyMapping")
        stringMapAdapter.toJson(writer, value_.universalToSchemeKeyMapping)
        writer.name("UniversalToValueKeyMapping")
        nestedMapAdapter.toJson(writer, value_.universalToValueKeyMapping)
        writer.name("redirect")
        stringMapAdapter.toJson(writer, value_.redirect)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the length of the fixed string built here.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UniversalDeeplink").append(')')
    }
}
