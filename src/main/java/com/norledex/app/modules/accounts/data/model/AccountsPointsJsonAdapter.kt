/*
 * Parses and writes AccountsPoints as a JSON object holding an "accounts" array, and each element
 * goes through a parameterized List adapter built over AccountRewardPoints. When "accounts" is
 * present, the primary constructor is called directly. When it is absent, the synthetic defaults
 * constructor is found by reflection and cached, so the Kotlin default empty list applies.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountsPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountsPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    private val accountsAdapter: JsonAdapter<List<AccountRewardPoints>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AccountRewardPoints::class.java),
            emptySet(), "accounts")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AccountsPoints").append(')')
    }

    /**
     * Marking this volatile lets concurrent parses share the looked-up constructor, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<AccountsPoints>? = null

    override fun fromJson(reader: JsonReader): AccountsPoints {
        // Bit 0 set means "accounts" still needs its default: -1 has every bit set, and clearing
        // bit 0 gives -2.
        var mask0 = -1
        var accounts: List<AccountRewardPoints>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "accounts" throws instead of falling back to the default,
                    // because the property is non-null.
                    accounts = accountsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accounts", "accounts", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means the defaulted property was read, so the direct constructor can be used.
        if (mask0 == -2) {
            return AccountsPoints(
                accounts = accounts!!
            )
        }
        val localConstructor: Constructor<AccountsPoints> = this.cachedConstructor
            ?: AccountsPoints::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
        // The mask tells the synthetic constructor which parameters to replace with their
        // defaults, and null fills the marker slot.
        return localConstructor.newInstance(
            accounts,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountsPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        accountsAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }
}
