/*
 * Converts MortgageVariableRateRemainingAmortizationInfo to and from JSON with Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed options table, reads every value
 * through one shared DynamicContentV2 adapter, and records in a bitmask which of the three fields
 * it saw. When all three were seen it calls the primary constructor directly; otherwise it calls
 * the Kotlin default-argument constructor, found by reflection and cached, so absent fields get
 * their declared defaults. toJson writes the three keys in a fixed order.
 */
package com.norledex.app.modules.accounts.data.model

class MortgageVariableRateRemainingAmortizationInfoJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo>() {
    /**
     * Index order here must match the when branches in fromJson (0 title, 1 body, 2 button text);
     * reordering one without the other assigns values to the wrong field.
     */
    private val options =
        com.squareup.moshi.JsonReader.Options.of(
            "remaining_amortization_popup_dialog_title",
            "remaining_amortization_popup_dialog_body",
            "remaining_amortization_popup_dialog_cta_button_text"
        )

    /**
     * One adapter serves all three fields because they share the DynamicContentV2 type.
     */
    private val dynamicContentAdapter =
        moshi.adapter<com.norledex.android.mobi.banking.base.data.model.DynamicContentV2>(
            com.norledex.android.mobi.banking.base.data.model.DynamicContentV2::class.java,
            emptySet(), "remainingAmortizationPopupDialogTitle"
        )

    @Volatile
    private var cachedConstructor: java.lang.reflect.Constructor<com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo>? =
        null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo {
        var remainingAmortizationPopupDialogTitle: com.norledex.android.mobi.banking.base.data.model.DynamicContentV2? =
            null
        var remainingAmortizationPopupDialogBody: com.norledex.android.mobi.banking.base.data.model.DynamicContentV2? =
            null
        var remainingAmortizationPopupDialogCtaButtonText: com.norledex.android.mobi.banking.base.data.model.DynamicContentV2? =
            null
        // Starts with every bit set; each key read clears its own bit, so a bit still set at the
        // end marks a field whose default should apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remainingAmortizationPopupDialogTitle = dynamicContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    remainingAmortizationPopupDialogBody = dynamicContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    remainingAmortizationPopupDialogCtaButtonText =
                        dynamicContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared leaves 0xfffffff8 (-8). Example: with only the title key present
        // the mask is 0xfffffffe, so bits 1 and 2 stay set and body and button text take their
        // defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo(
                remainingAmortizationPopupDialogTitle,
                remainingAmortizationPopupDialogBody,
                remainingAmortizationPopupDialogCtaButtonText
            )
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults
            val localConstructor = this.cachedConstructor
                ?: com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo::class.java.getDeclaredConstructor(
                    com.norledex.android.mobi.banking.base.data.model.DynamicContentV2::class.java,
                    com.norledex.android.mobi.banking.base.data.model.DynamicContentV2::class.java,
                    com.norledex.android.mobi.banking.base.data.model.DynamicContentV2::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    cachedConstructor = it
                }
            // Passes the three values, then the mask telling the constructor which of them to
            // replace with defaults, then null for the marker parameter that only sets this
            // constructor apart from the primary one.
            localConstructor.newInstance(
                remainingAmortizationPopupDialogTitle,
                remainingAmortizationPopupDialogBody,
                remainingAmortizationPopupDialogCtaButtonText,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: com.norledex.app.modules.accounts.data.model.MortgageVariableRateRemainingAmortizationInfo?
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("remaining_amortization_popup_dialog_title")
        dynamicContentAdapter.toJson(
            writer,
            value_.remainingAmortizationPopupDialogTitle
        )
        writer.name("remaining_amortization_popup_dialog_body")
        dynamicContentAdapter.toJson(
            writer,
            value_.remainingAmortizationPopupDialogBody
        )
        writer.name("remaining_amortization_popup_dialog_cta_button_text")
        dynamicContentAdapter.toJson(
            writer,
            value_.remainingAmortizationPopupDialogCtaButtonText
        )
        writer.endObject()
    }

    /**
     * Capacity 67 is the exact length: 21 characters of prefix, 45 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(").append("MortgageVariableRateRemainingAmortizationInfo")
            append(')')
        }
}
