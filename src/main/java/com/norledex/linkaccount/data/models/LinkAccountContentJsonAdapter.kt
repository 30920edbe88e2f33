/*
 * Converts between a JSON object and a LinkAccountContent, reading and writing eleven named
 * members through a fixed name table and nested adapters taken from the Moshi instance once, at
 * construction. fromJson matches each incoming name against the table by index and parses its
 * value with the matching nested adapter into a local. It skips unknown names and builds the model
 * only after the whole object is consumed. Eight members are required and three are optional, and
 * toJson writes all eleven names back in table order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkAccountContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkAccountContent>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name without renumbering those branches
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subHeader",
        "selectCreditCard",
        "cardNotLinked",
        "accordianLinkCardStatus",
        "accordianWhyLinkCard",
        "primaryButton",
        "secondaryButton",
        "error",
        "linkedButCannotPayDialog",
        "fetchAccountsDelay"
    )

    /**
     * This one adapter serves every LinkAccountLocaleContent member, so title, subHeader,
     * selectCreditCard, primaryButton and secondaryButton all parse and write through it.
     */
    private val titleAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val cardNotLinkedAdapter: JsonAdapter<CardNotLinked> =
        moshi.adapter(CardNotLinked::class.java, emptySet(), "cardNotLinked")
    private val accordianLinkCardStatusAdapter: JsonAdapter<AccordianLinkCardStatus> =
        moshi.adapter(AccordianLinkCardStatus::class.java, emptySet(), "accordianLinkCardStatus")
    private val accordianWhyLinkCardAdapter: JsonAdapter<AccordianWhyLinkCard> =
        moshi.adapter(AccordianWhyLinkCard::class.java, emptySet(), "accordianWhyLinkCard")
    private val errorAdapter: JsonAdapter<LinkAccountErrorContent> =
        moshi.adapter(LinkAccountErrorContent::class.java, emptySet(), "error")
    private val linkedButCannotPayDialogAdapter: JsonAdapter<LinkedButCannotPayDialogContent> =
        moshi.adapter(LinkedButCannotPayDialogContent::class.java, emptySet(), "linkedButCannotPayDialog")
    /**
     * Uses the boxed Integer class rather than the primitive, matching the nullable
     * fetchAccountsDelay that is allowed to stay unset.
     */
    private val fetchAccountsDelayAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fetchAccountsDelay")

    /**
     * Every member starts as null, so after the loop a null means the name was absent or, for
     * optional members only, explicitly null; if a name repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): LinkAccountContent {
        var title: LinkAccountLocaleContent? = null
        var subHeader: LinkAccountLocaleContent? = null
        var selectCreditCard: LinkAccountLocaleContent? = null
        var cardNotLinked: CardNotLinked? = null
        var accordianLinkCardStatus: AccordianLinkCardStatus? = null
        var accordianWhyLinkCard: AccordianWhyLinkCard? = null
        var primaryButton: LinkAccountLocaleContent? = null
        var secondaryButton: LinkAccountLocaleContent? = null
        var error: LinkAccountErrorContent? = null
        var linkedButCannotPayDialog: LinkedButCannotPayDialogContent? = null
        var fetchAccountsDelay: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required member, an explicit JSON null fails here with unexpectedNull
                // rather than later as a missing property.
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subHeader = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subHeader", "subHeader", reader)
                2 -> selectCreditCard = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectCreditCard", "selectCreditCard", reader)
                3 -> cardNotLinked = cardNotLinkedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardNotLinked", "cardNotLinked", reader)
                4 -> accordianLinkCardStatus = accordianLinkCardStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accordianLinkCardStatus",
                        "accordianLinkCardStatus",
                        reader
                    )
                5 -> accordianWhyLinkCard = accordianWhyLinkCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accordianWhyLinkCard",
                        "accordianWhyLinkCard",
                        reader
                    )
                6 -> primaryButton = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryButton", "primaryButton", reader)
                7 -> secondaryButton = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secondaryButton", "secondaryButton", reader)
                // error, linkedButCannotPayDialog and fetchAccountsDelay have no null check, so an
                // explicit null and an absent name both leave them null in the result.
                8 -> error = errorAdapter.fromJson(reader)
                9 -> linkedButCannotPayDialog = linkedButCannotPayDialogAdapter.fromJson(reader)
                10 -> fetchAccountsDelay = fetchAccountsDelayAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required member still null here never appeared in the JSON and raises missingProperty;
        // arguments are evaluated in the order written, so an object holding only title fails on
        // subHeader.
        return LinkAccountContent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subHeader = subHeader ?: throw Util.missingProperty("subHeader", "subHeader", reader),
            selectCreditCard = selectCreditCard ?: throw Util.missingProperty(
                "selectCreditCard",
                "selectCreditCard",
                reader
            ),
            cardNotLinked = cardNotLinked ?: throw Util.missingProperty(
                "cardNotLinked",
                "cardNotLinked",
                reader
            ),
            accordianLinkCardStatus = accordianLinkCardStatus
                ?: throw Util.missingProperty(
                    "accordianLinkCardStatus",
                    "accordianLinkCardStatus",
                    reader
                ),
            accordianWhyLinkCard = accordianWhyLinkCard
                ?: throw Util.missingProperty(
                    "accordianWhyLinkCard",
                    "accordianWhyLinkCard",
                    reader
                ),
            primaryButton = primaryButton
                ?: throw Util.missingProperty("primaryButton", "primaryButton", reader),
            secondaryButton = secondaryButton
                ?: throw Util.missingProperty("secondaryButton", "secondaryButton", reader),
            error = error,
            linkedButCannotPayDialog = linkedButCannotPayDialog,
            fetchAccountsDelay = fetchAccountsDelay
        )
    }

    /**
     * A null top-level value is rejected rather than written as JSON null, and callers that need
     * null output wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LinkAccountContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, optional ones included, in the same order as the read table; how
        // a null optional member is written is left to its nested adapter.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.name("subHeader")
        titleAdapter.toJson(writer, value.subHeader)

        writer.name("selectCreditCard")
        titleAdapter.toJson(writer, value.selectCreditCard)

        writer.name("cardNotLinked")
        cardNotLinkedAdapter.toJson(writer, value.cardNotLinked)

        writer.name("accordianLinkCardStatus")
        accordianLinkCardStatusAdapter.toJson(writer, value.accordianLinkCardStatus)

        writer.name("accordianWhyLinkCard")
        accordianWhyLinkCardAdapter.toJson(writer, value.accordianWhyLinkCard)

        writer.name("primaryButton")
        titleAdapter.toJson(writer, value.primaryButton)

        writer.name("secondaryButton")
        titleAdapter.toJson(writer, value.secondaryButton)

        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.name("linkedButCannotPayDialog")
        linkedButCannotPayDialogAdapter.toJson(writer, value.linkedButCannotPayDialog)

        writer.name("fetchAccountsDelay")
        fetchAccountsDelayAdapter.toJson(writer, value.fetchAccountsDelay)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of the built text: 21 characters for the prefix, 18 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("LinkAccountContent")
            append(')')
        }
}
