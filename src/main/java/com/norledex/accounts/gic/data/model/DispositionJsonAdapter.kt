/*
 * Converts Disposition to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table, whose order fixes the index each
 * when-branch handles, and builds the object after the JSON object closes. toJson writes the six
 * keys in a fixed order. Both adapters are fetched once at construction and reused on every call.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DispositionJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Disposition>() {
	/**
	 * Keys here map to indexes 0 to 5 in fromJson, so adding a key needs a matching branch there.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("account",
			"amount", "interestAmount", "dispositionFor", "dispositionType","increaseAmount")

	private val accountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(), "account")
	/**
	 * Shared by all five string fields despite the amount label.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

	override fun toString(): String = "GeneratedJsonAdapter(Disposition)"

	/**
	 * A key absent from the input leaves its field null, and a repeated key keeps its last value.
	 */
	override fun fromJson(reader: JsonReader): Disposition {
		var account: Account? = null
		var amount: String? = null
		var interestAmount: String? = null
		var dispositionFor: String? = null
		var dispositionType: String? = null
		var increaseAmount: String? = null



		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> account = accountAdapter.fromJson(reader)
				1 -> amount = stringAdapter.fromJson(reader)
				2 -> interestAmount = stringAdapter.fromJson(reader)
				3 -> dispositionFor = stringAdapter.fromJson(reader)
				4 -> dispositionType = stringAdapter.fromJson(reader)
				5 -> increaseAmount = stringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Disposition(
				account = account,
				dispositionFor = dispositionFor,
				dispositionType = dispositionType,
				amount = amount,
				interestAmount = interestAmount,
				increaseAmount = increaseAmount
		)
	}

	/**
	 * A null value throws instead of writing JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: Disposition?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("account")
		accountAdapter.toJson(writer, value_.account)
		writer.name("amount")
		stringAdapter.toJson(writer, value_.amount)
		writer.name("interestAmount")
		stringAdapter.toJson(writer, value_.interestAmount)
		writer.name("dispositionFor")
		stringAdapter.toJson(writer, value_.dispositionFor)
		writer.name("dispositionType")
		stringAdapter.toJson(writer, value_.dispositionType)
		writer.name("increaseAmount")
		stringAdapter.toJson(writer, value_.increaseAmount)
		writer.endObject()
	}
}
