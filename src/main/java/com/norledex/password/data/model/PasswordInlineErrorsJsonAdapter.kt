/*
 * Converts between JSON objects and PasswordInlineErrors, whose twelve properties are all read and
 * written as DynamicContentV2 values through one shared adapter. fromJson walks the object once,
 * matching keys by their index in a fixed Options table and keeping each value in a local. It
 * builds the result only after the loop, and by then every one of the twelve keys must have been
 * seen. toJson writes the same twelve keys back in table order. Unknown keys are skipped on read,
 * while a JSON null or an absent key for any of the twelve fails with a Moshi exception.
 */
package com.norledex.password.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordInlineErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordInlineErrors>() {

    /**
     * The index order here must match the when branches in fromJson, because selectName returns
     * the position of the matched key: position 0 must stay the length key and 11 the matchError
     * key. Adding or reordering a name means renumbering every branch. Names not in the table give
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "password_validationCriteria_length",
        "password_validationCriteria_uppercaseLetter",
        "password_validationCriteria_lowercaseLetter",
        "password_validationCriteria_numberOrSymbol",
        "password_changePasswordStatus_criteriaNotMet",
        "password_changePasswordStatus_criteriaMetGood",
        "password_changePasswordStatus_criteriaMetModerate",
        "password_changePasswordStatus_newPasswordEmpty",
        "password_changePasswordStatus_currentPasswordEmpty",
        "password_changePasswordStatus_reenterPassword",
        "password_changePasswordStatus_matchSuccess",
        "password_changePasswordStatus_matchError"
    )

    /**
     * One adapter serves all twelve properties because they share the DynamicContentV2 type. The
     * "length" argument is only the property name handed to the lookup; it does not limit which
     * keys the adapter reads.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> = moshi.adapter(
        DynamicContentV2::class.java, 
        emptySet(), 
        "length"
    )

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): PasswordInlineErrors {
        // Opening the object first is required, since hasNext and selectName then step through its
        // name/value pairs until the closing brace.
        reader.beginObject()
        // Every local starts null, so after the loop a null means the key never appeared. This
        // lets an absent key be reported with missingProperty, apart from an explicit null.
        var length: DynamicContentV2? = null
        var uppercaseLetter: DynamicContentV2? = null
        var lowercaseLetter: DynamicContentV2? = null
        var numberOrSymbol: DynamicContentV2? = null
        var criteriaNotMet: DynamicContentV2? = null
        var criteriaMetGood: DynamicContentV2? = null
        var criteriaMetModerate: DynamicContentV2? = null
        var newPasswordEmpty: DynamicContentV2? = null
        var currentPasswordEmpty: DynamicContentV2? = null
        var reenterPassword: DynamicContentV2? = null
        var matchSuccess: DynamicContentV2? = null
        var matchError: DynamicContentV2? = null

        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one, since each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                // A null result, as from a JSON null under this key, fails at once with
                // unexpectedNull. The error names both the Kotlin property and the JSON key, here
                // length and password_validationCriteria_length. Indexes 1 to 11 repeat the same
                // pattern.
                0 -> length = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "length",
                        "password_validationCriteria_length",
                        reader
                    )

                1 -> uppercaseLetter = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "uppercaseLetter",
                        "password_validationCriteria_uppercaseLetter",
                        reader
                    )

                2 -> lowercaseLetter = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lowercaseLetter",
                        "password_validationCriteria_lowercaseLetter",
                        reader
                    )

                3 -> numberOrSymbol = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numberOrSymbol",
                        "password_validationCriteria_numberOrSymbol",
                        reader
                    )

                4 -> criteriaNotMet = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "criteriaNotMet",
                        "password_changePasswordStatus_criteriaNotMet",
                        reader
                    )

                5 -> criteriaMetGood = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "criteriaMetGood",
                        "password_changePasswordStatus_criteriaMetGood",
                        reader
                    )

                6 -> criteriaMetModerate = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "criteriaMetModerate",
                        "password_changePasswordStatus_criteriaMetModerate",
                        reader
                    )

                7 -> newPasswordEmpty = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "newPasswordEmpty",
                        "password_changePasswordStatus_newPasswordEmpty",
                        reader
                    )

                8 -> currentPasswordEmpty = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currentPasswordEmpty",
                        "password_changePasswordStatus_currentPasswordEmpty",
                        reader
                    )

                9 -> reenterPassword = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "reenterPassword",
                        "password_changePasswordStatus_reenterPassword",
                        reader
                    )

                10 -> matchSuccess = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "matchSuccess",
                        "password_changePasswordStatus_matchSuccess",
                        reader
                    )

                11 -> matchError = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "matchError",
                        "password_changePasswordStatus_matchError",
                        reader
                    )

                -1 -> {
                    // For a key outside the table, selectName leaves the name unread. skipName
                    // drops the name and skipValue drops its whole value, nested objects or arrays
                    // included. Without both, the reader would stay mid-pair. Example:
                    // {"x":{"a":1}} is passed over entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader just past this object.
        reader.endObject()
        // Presence is checked only here, after the whole object has been read. A payload that has
        // eleven keys but lacks password_changePasswordStatus_matchError parses fully and then
        // throws missingProperty for matchError. Arguments are evaluated left to right, so the
        // first absent key in this list is the one reported.
        return PasswordInlineErrors(
            length = length ?: throw Util.missingProperty(
                "length",
                "password_validationCriteria_length",
                reader
            ),
            uppercaseLetter = uppercaseLetter ?: throw Util.missingProperty(
                "uppercaseLetter",
                "password_validationCriteria_uppercaseLetter",
                reader
            ),
            lowercaseLetter = lowercaseLetter ?: throw Util.missingProperty(
                "lowercaseLetter",
                "password_validationCriteria_lowercaseLetter",
                reader
            ),
            numberOrSymbol = numberOrSymbol ?: throw Util.missingProperty(
                "numberOrSymbol",
                "password_validationCriteria_numberOrSymbol",
                reader
            ),
            criteriaNotMet = criteriaNotMet ?: throw Util.missingProperty(
                "criteriaNotMet",
                "password_changePasswordStatus_criteriaNotMet",
                reader
            ),
            criteriaMetGood = criteriaMetGood ?: throw Util.missingProperty(
                "criteriaMetGood",
                "password_changePasswordStatus_criteriaMetGood",
                reader
            ),
            criteriaMetModerate = criteriaMetModerate ?: throw Util.missingProperty(
                "criteriaMetModerate",
                "password_changePasswordStatus_criteriaMetModerate",
                reader
            ),
            newPasswordEmpty = newPasswordEmpty ?: throw Util.missingProperty(
                "newPasswordEmpty",
                "password_changePasswordStatus_newPasswordEmpty",
                reader
            ),
            currentPasswordEmpty = currentPasswordEmpty ?: throw Util.missingProperty(
                "currentPasswordEmpty",
                "password_changePasswordStatus_currentPasswordEmpty",
                reader
            ),
            reenterPassword = reenterPassword ?: throw Util.missingProperty(
                "reenterPassword",
                "password_changePasswordStatus_reenterPassword",
                reader
            ),
            matchSuccess = matchSuccess ?: throw Util.missingProperty(
                "matchSuccess",
                "password_changePasswordStatus_matchSuccess",
                reader
            ),
            matchError = matchError ?: throw Util.missingProperty(
                "matchError",
                "password_changePasswordStatus_matchError",
                reader
            )
        )
    }

    /**
     * A null PasswordInlineErrors is rejected with NullPointerException. Callers that want null
     * written must wrap this adapter in nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PasswordInlineErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written every time, in the same order as the Options table, each
        // through the shared dynamicContentAdapter.
        writer.beginObject()
        writer.name("password_validationCriteria_length")
        dynamicContentAdapter.toJson(writer, value_.length)
        writer.name("password_validationCriteria_uppercaseLetter")
        dynamicContentAdapter.toJson(writer, value_.uppercaseLetter)
        writer.name("password_validationCriteria_lowercaseLetter")
        dynamicContentAdapter.toJson(writer, value_.lowercaseLetter)
        writer.name("password_validationCriteria_numberOrSymbol")
        dynamicContentAdapter.toJson(writer, value_.numberOrSymbol)
        writer.name("password_changePasswordStatus_criteriaNotMet")
        dynamicContentAdapter.toJson(writer, value_.criteriaNotMet)
        writer.name("password_changePasswordStatus_criteriaMetGood")
        dynamicContentAdapter.toJson(writer, value_.criteriaMetGood)
        writer.name("password_changePasswordStatus_criteriaMetModerate")
        dynamicContentAdapter.toJson(writer, value_.criteriaMetModerate)
        writer.name("password_changePasswordStatus_newPasswordEmpty")
        dynamicContentAdapter.toJson(writer, value_.newPasswordEmpty)
        writer.name("password_changePasswordStatus_currentPasswordEmpty")
        dynamicContentAdapter.toJson(writer, value_.currentPasswordEmpty)
        writer.name("password_changePasswordStatus_reenterPassword")
        dynamicContentAdapter.toJson(writer, value_.reenterPassword)
        writer.name("password_changePasswordStatus_matchSuccess")
        dynamicContentAdapter.toJson(writer, value_.matchSuccess)
        writer.name("password_changePasswordStatus_matchError")
        dynamicContentAdapter.toJson(writer, value_.matchError)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact output length: 21 characters for GeneratedJsonAdapter( plus 20
     * for PasswordInlineErrors plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
                    .append("PasswordInlineErrors")
                    .append(')')
    }
}
