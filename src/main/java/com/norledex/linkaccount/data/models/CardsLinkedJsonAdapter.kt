/*
 * Converts CardsLinked to and from a JSON object with the keys title, primaryCard, otherCards and
 * note, handing each value to the Moshi adapter for its nested type. fromJson gathers values into
 * local nullables while keys arrive in any order, and builds the model only after the object
 * closes, so a missing or null key throws rather than yielding a partial object. toJson writes the
 * same four keys in a fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CardsLinkedJsonAdapter(moshi: Moshi) : JsonAdapter<CardsLinked>() {
    /**
     * Key order here fixes the indices that selectName returns, so "otherCards" yields 2 and
     * routes to the third branch; reordering the keys means renumbering the when.
     */
    private val options = JsonReader.Options.of("title", "primaryCard", "otherCards", "note")
    private val titleAdapter = moshi.adapter<LinkAccountLocaleContent>(LinkAccountLocaleContent::class.java, emptySet(), "title")
    private val primaryCardAdapter = moshi.adapter<PrimaryCard>(PrimaryCard::class.java, emptySet(), "primaryCard")
    private val otherCardsAdapter = moshi.adapter<OtherCards>(OtherCards::class.java, emptySet(), "otherCards")
    private val noteAdapter = moshi.adapter<Note>(Note::class.java, emptySet(), "note")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CardsLinked {
        var title: LinkAccountLocaleContent? = null
        var primaryCard: PrimaryCard? = null
        var otherCards: OtherCards? = null
        var note: Note? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit JSON null for any of the four keys throws via unexpectedNull; if a key
            // repeats, the later value overwrites the earlier one.
            0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            1 -> primaryCard = primaryCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryCard", "primaryCard", reader)
            2 -> otherCards = otherCardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherCards", "otherCards", reader)
            3 -> note = noteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after endObject, so an object holding just title and
        // note throws missingProperty for primaryCard.
        return CardsLinked(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            primaryCard = primaryCard ?: throw Util.missingProperty("primaryCard", "primaryCard", reader),
            otherCards = otherCards ?: throw Util.missingProperty("otherCards", "otherCards", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CardsLinked?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("primaryCard")
        primaryCardAdapter.toJson(writer, value_.primaryCard)
        writer.name("otherCards")
        otherCardsAdapter.toJson(writer, value_.otherCards)
        writer.name("note")
        noteAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(CardsLinked): 21 for the prefix, 11
     * for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CardsLinked").append(')') }
    }
