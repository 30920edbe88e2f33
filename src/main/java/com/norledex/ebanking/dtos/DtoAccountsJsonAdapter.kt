/*
 * Converts an accounts response between JSON and DtoAccounts, delegating the account list,
 * metadata and problem list to adapters Moshi supplies for those types. Only the problems key is
 * tracked in the mask, because it is the one property with a default; missing accounts or meta
 * simply stay null. toJson writes all three keys back.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DtoAccountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DtoAccounts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts", "meta", "problems")

    /**
     * Types.newParameterizedType builds List<DtoAccount> so Moshi returns a list adapter that
     * decodes each element as a DtoAccount.
     */
    private val nullableListOfDtoAccountAdapter: JsonAdapter<List<DtoAccount>?> = moshi.adapter<List<DtoAccount>?>(Types.newParameterizedType(List::class.java,
            DtoAccount::class.java), emptySet(), "accounts")

    private val nullableDtoAccountsMetadataAdapter: JsonAdapter<DtoAccountsMetadata?> = moshi.adapter<DtoAccountsMetadata?>(DtoAccountsMetadata::class.java,
            emptySet(), "meta")

    private val nullableListOfDtoAccountsProblemAdapter: JsonAdapter<List<DtoAccountsProblem>?> = moshi.adapter<List<DtoAccountsProblem>?>(Types.newParameterizedType(List::class.java,
            DtoAccountsProblem::class.java), emptySet(), "problems")

    @Volatile
    private var constructorRef: Constructor<DtoAccounts>? = null

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(DtoAccounts)") }
    }

    override fun fromJson(reader: JsonReader): DtoAccounts {
        reader.beginObject()
        // Only bit 2 is ever cleared, so i ends as either -1 (problems absent) or -5 (problems
        // present).
        var i = -1
        var accounts: List<DtoAccount>? = null
        var meta: DtoAccountsMetadata? = null
        var problems: List<DtoAccountsProblem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No mask bit here, because accounts has no default; a missing key passes null
                    // straight to the constructor, and meta is handled the same way.
                    accounts = this.nullableListOfDtoAccountAdapter.fromJson(reader)
                }
                1 -> {
                    meta = this.nullableDtoAccountsMetadataAdapter.fromJson(reader)
                }
                2 -> {
                    problems = this.nullableListOfDtoAccountsProblemAdapter.fromJson(reader)
                    // -5 is ~4, which clears bit 2; a JSON null still clears it, and the result is
                    // null either way since the default is also null.
                    i = i and -5
                }
            }
        }

        reader.endObject()
        // Example: {"accounts":[]} leaves i at -1, so the reflective constructor supplies
        // problems' default; with a problems key present the direct call runs.
        if (i == -5) {
            return DtoAccounts(accounts, meta, problems)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = DtoAccounts::class.java.getDeclaredConstructor(List::class.java, DtoAccountsMetadata::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Bits 0 and 1 are still set but do not matter for parameters without defaults; the
            // trailing null fills the marker parameter.
            return constructor.newInstance(accounts, meta, problems, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DtoAccounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("accounts")
            this.nullableListOfDtoAccountAdapter.toJson(writer, value_.accounts)
            writer.name("meta")
            this.nullableDtoAccountsMetadataAdapter.toJson(writer, value_.meta)
            writer.name("problems")
            this.nullableListOfDtoAccountsProblemAdapter.toJson(writer, value_.problems)
            writer.endObject()
        }
    }
}
