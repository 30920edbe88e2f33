/*
 * Converts SignOnRequest to and from a JSON object with seven keys. It uses separate adapters for
 * the card, the four String fields, the entitlement list and the IdP attributes. fromJson clears
 * one mask bit per key it reads. It then calls the full constructor when all seven keys were
 * present, or else a reflective constructor that fills the missing ones from the data class
 * defaults, such as a new Card() or an empty list. toJson writes all seven keys in a fixed order
 * and rejects a null value.
 */
package com.norledex.threeds.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignOnRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignOnRequest>() {
    /**
     * Each name's index here is the number that selectName returns below and also its bit position
     * in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card", "password",
            "profilingId", "pageId", "biometricType", "requiredEntitlements", "idpAttributes")

    private val cardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, setOf(), "card")

    /**
     * All four String fields share this adapter. "password" is only the field name passed to
     * Moshi.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "password")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(), "requiredEntitlements")

    private val idpAttributesAdapter: JsonAdapter<IdpAttributes?> = moshi.adapter(IdpAttributes::class.java, setOf(),
            "idpAttributes")

    @Volatile
    private var cachedConstructor: Constructor<SignOnRequest>? = null

    override fun fromJson(reader: JsonReader): SignOnRequest {
        // card and idpAttributes start as null, so a key sent as JSON null yields null rather than
        // the default object. Only an absent key gets the default.
        var card: Card? = null
        var password: String? = null
        var profilingId: String? = null
        var pageId: String? = null
        var biometricType: String? = null
        var requiredEntitlements: List<String>? = null
        var idpAttributes: IdpAttributes? = null
        // Bits 0 to 6 map to card through idpAttributes in options order, and all of them start
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    card = cardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    profilingId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    pageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    biometricType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // requiredEntitlements is non-nullable, so a JSON null here raises a
                    // JsonDataException naming the field instead of storing null.
                    requiredEntitlements = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("requiredEntitlements", "requiredEntitlements", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    idpAttributes = idpAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // An unmatched key and its value are both consumed, so the loop moves on to
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared, which happens only when all seven keys
        // were read. In that case case 5 has assigned requiredEntitlements, so the cast cannot
        // fail.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return SignOnRequest(
                card,
                password,
                profilingId,
                pageId,
                biometricType,
                requiredEntitlements as List<String>,
                idpAttributes
            )
        } else {
            // For example, {"password":"p"} leaves mask0 at 0xFFFFFFFD. Bits 0 and 2 to 6 stay
            // set, telling this constructor to use defaults for every field except password. The
            // trailing Int and marker parameters carry that mask; the constructor is found once by
            // reflection and then cached.
            val localConstructor: Constructor<SignOnRequest> = this.cachedConstructor ?:
                SignOnRequest::class.java.getDeclaredConstructor(Card::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    IdpAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it }
            return localConstructor.newInstance(
                card,
                password,
                profilingId,
                pageId,
                biometricType,
                requiredEntitlements,
                idpAttributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignOnRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card") 
        this.cardAdapter.toJson(writer, value_.card)
        writer.name("password") 
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("profilingId") 
        this.stringAdapter.toJson(writer, value_.profilingId)
        writer.name("pageId") 
        this.stringAdapter.toJson(writer, value_.pageId)
        writer.name("biometricType") 
        this.stringAdapter.toJson(writer, value_.biometricType)
        writer.name("requiredEntitlements") 
        this.listOfStringAdapter.toJson(writer, value_.requiredEntitlements)
        writer.name("idpAttributes") 
        this.idpAttributesAdapter.toJson(writer, value_.idpAttributes)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of "GeneratedJsonAdapter(SignOnRequest)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SignOnRequest").append(')')
    }
}
