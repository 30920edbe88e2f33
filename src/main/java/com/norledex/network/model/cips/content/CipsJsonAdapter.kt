/*
 * Reads and writes the Cips JSON object with Moshi, handing each of its nine properties to a child
 * adapter looked up once in the constructor. fromJson matches keys against an options table by
 * index, stores each value in a nullable local and skips unknown keys. After the object closes, it
 * builds Cips and fails if any property was missing or explicitly null. toJson writes the same
 * nine keys back in a fixed order under their JSON names, which differ from the Kotlin names for
 * terms_and_conditions, footer_content and accountType.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CipsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cips>() {
    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the when branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "accountInfo",
        "moreInfo", "terms_and_conditions", "footer", "footer_content", "images", "error", "accountType")
    private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, emptySet(), "header")
    private val accountInfoAdapter: JsonAdapter<AccountInfo> =
        moshi.adapter(AccountInfo::class.java, emptySet(), "accountInfo")
    /**
     * Shared by moreInfo, terms_and_conditions and footer_content, which all decode as
     * DynamicContentV2; the "moreInfo" label does not tie it to that one key.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "moreInfo")
    /**
     * Accepts a list of any length, including an empty one, although the English content
     * conversion reads footer entries 0 and 1.
     */
    private val footerAdapter: JsonAdapter<List<Footer>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            Footer::class.java
        ), emptySet(), "footer")
    private val imagesAdapter: JsonAdapter<Images> = moshi.adapter(Images::class.java, emptySet(), "images")
    private val errorAdapter: JsonAdapter<ErrorCips> = moshi.adapter(ErrorCips::class.java, emptySet(), "error")
    /**
     * Filled from the JSON key accountType, not accountTypeMap; keys stay strings and each value
     * decodes as DynamicContentV2.
     */
    private val accountTypeMapAdapter: JsonAdapter<Map<String, DynamicContentV2>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, DynamicContentV2::class.java),
            emptySet(),
            "accountTypeMap"
        )

    /**
     * The capacity 26 is the exact length of GeneratedJsonAdapter(Cips): 21 for the prefix with
     * its opening bracket, 4 for Cips and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Cips").append(')')
    }

    override fun fromJson(reader: JsonReader): Cips {
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var _header: Header? = null
        var _accountInfo: AccountInfo? = null
        var _moreInfo: DynamicContentV2? = null
        var _termsAndConditions: DynamicContentV2? = null
        var _footer: List<Footer>? = null
        var _footerContent: DynamicContentV2? = null
        var _images: Images? = null
        var _error: ErrorCips? = null
        var _accountTypeMap: Map<String, DynamicContentV2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key is rejected at once through
                // Util.unexpectedNull rather than treated as absent.
                0 -> _header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
                    reader)
                1 -> _accountInfo = accountInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountInfo",
                    "accountInfo", reader)
                2 -> _moreInfo = dynamicContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreInfo",
                    "moreInfo", reader)
                3 -> _termsAndConditions = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
                4 -> _footer = footerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer", "footer", reader)
                5 -> _footerContent = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("footerContent", "footer_content", reader)
                6 -> _images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                7 -> _error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                8 -> _accountTypeMap = accountTypeMapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountTypeMap", "accountType", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a key absent from the object fails here through
        // Util.missingProperty. The checks run in argument order, so the first missing property is
        // the one reported.
        return Cips(
            header = _header ?: throw Util.missingProperty("header_", "header", reader),
            accountInfo = _accountInfo ?: throw Util.missingProperty("accountInfo", "accountInfo", reader),
            moreInfo = _moreInfo ?: throw Util.missingProperty("moreInfo", "moreInfo", reader),
            termsAndConditions = _termsAndConditions
                ?: throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader),
            footer = _footer ?: throw Util.missingProperty("footer", "footer", reader),
            footerContent = _footerContent ?: throw Util.missingProperty("footerContent", "footer_content", reader),
            images = _images ?: throw Util.missingProperty("images", "images", reader),
            error = _error ?: throw Util.missingProperty("error", "error", reader),
            accountTypeMap = _accountTypeMap ?: throw Util.missingProperty("accountTypeMap", "accountType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Cips?) {
        // Null is rejected instead of being written as JSON null, so only a non-null Cips reaches
        // the object writer below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("accountInfo")
        accountInfoAdapter.toJson(writer, value_.accountInfo)
        writer.name("moreInfo")
        dynamicContentAdapter.toJson(writer, value_.moreInfo)
        writer.name("terms_and_conditions")
        dynamicContentAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("footer")
        footerAdapter.toJson(writer, value_.footer)
        writer.name("footer_content")
        dynamicContentAdapter.toJson(writer, value_.footerContent)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.name("accountType")
        accountTypeMapAdapter.toJson(writer, value_.accountTypeMap)
        writer.endObject()
    }
}
