/*
 * Reads and writes LinkableAccountData as a JSON object with the keys meta, linkableAccount and
 * problems, delegating each value to an adapter obtained from the Moshi instance at construction.
 * fromJson scans the object once, matching keys by their position in options, and builds the
 * result only after endObject, so required fields are checked after every key has been read.
 * toJson writes all three keys in a fixed order.
 */
package data.models

import com.norledex.ebanking.models.Problem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinkableAccountDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinkableAccountData>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order, so the when branches in
     * fromJson must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta", "linkableAccount", "problems"
    )
    private val metaAdapter: JsonAdapter<LinkableAccountMeta> =
        moshi.adapter(LinkableAccountMeta::class.java, emptySet(), "meta")
    private val linkableAccountAdapter: JsonAdapter<LinkableAccount> =
        moshi.adapter(LinkableAccount::class.java, emptySet(), "linkableAccount")
    private val problemsAdapter: JsonAdapter<List<Problem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Problem::class.java),
            emptySet(),
            "problems"
        )

    override fun fromJson(reader: JsonReader): LinkableAccountData {
        var meta: LinkableAccountMeta? = null
        var linkableAccount: LinkableAccount? = null
        var problems: List<Problem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index of the next key, or -1 for an unlisted one; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for meta throws here, while an absent key is reported
                // later as a missing property.
                0 -> meta = metaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "meta",
                        "meta",
                        reader
                    )
                1 -> linkableAccount = linkableAccountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "linkableAccount", "linkableAccount", reader
                    )
                // problems is optional, so a null value or an absent key simply leaves it null.
                2 -> problems = problemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next loop pass would read it as a
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkableAccountData(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            linkableAccount =
            linkableAccount ?: throw Util.missingProperty(
                "linkableAccount", "linkableAccount", reader
            ),
            problems = problems
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkableAccountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("linkableAccount")
        linkableAccountAdapter.toJson(writer, value_.linkableAccount)
        writer.name("problems")
        problemsAdapter.toJson(writer, value_.problems)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LinkableAccountData").append(')')
        }
    }
}
