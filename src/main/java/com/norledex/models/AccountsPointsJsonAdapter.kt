/*
 * Converts AccountsPoints to and from a JSON object with one "accounts" array, reading the
 * elements through a list adapter built from Moshi. While reading, a bit mask records whether
 * accounts was seen. If it was, the ordinary constructor is called; if not, the synthetic defaults
 * constructor is called so the declared empty-list default applies. That constructor is looked up
 * by reflection once and then cached.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountsPointsJsonAdapter(moshi: Moshi): JsonAdapter<AccountsPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")
    private val listAdapter: JsonAdapter<List<AccountRewardPoints>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountRewardPoints::class.java), emptySet<Annotation>(), "accounts")
    @Volatile
    private var constructorRef: Constructor<AccountsPoints>? = null
    override fun fromJson(reader: JsonReader): AccountsPoints {
        var accounts: List<AccountRewardPoints>? = null
        reader.beginObject()
        // Each bit set to 1 marks a parameter that still needs its default; starting at -1 sets
        // every bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accounts = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
                        "accounts", reader)
                    // Clearing bit 0 marks accounts as supplied, so -1 becomes 0xfffffffe (-2).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when accounts was read, which is what makes the non-null
        // assertion below hold.
        return if (mask0 == 0xfffffffe.toInt()) {
            AccountsPoints(accounts!!)
        } else {
            // Arguments for synthesized constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: AccountsPoints::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Passing the mask (here still -1) makes the constructor substitute the default for
            // accounts; the trailing null fills the marker parameter.
            localConstructor.newInstance(accounts, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: AccountsPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        listAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AccountsPoints").append(')')
    }
}
