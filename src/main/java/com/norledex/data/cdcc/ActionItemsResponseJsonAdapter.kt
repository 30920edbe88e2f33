/*
 * Moshi JSON adapter for ActionItemsResponse that reads the five action-item flags by key and
 * writes them back out under the same JSON names. While reading, a bitmask records whether the
 * defaulted investmentKycReviewDue key was seen. That mask decides between calling the primary
 * constructor directly and calling, through reflection, the synthetic Kotlin constructor that
 * fills in the default. That reflective constructor is looked up once and cached for later calls.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActionItemsResponse>() {
    /**
     * The order of these names fixes the index selectName returns, so it must match the branches
     * of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cdccRequired", "ccFraudReviewRequired", "investmentKycReviewDue",
        "fraudCaseReviewRequired", "fraudCaseReviewMobileOnlyRequired"
    )

    /**
     * One nullable Boolean adapter serves all five fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "cdccRequired"
    )

    /**
     * The constructor is resolved lazily on the first read that needs it; volatile makes the
     * cached value visible across threads.
     */
    @Volatile
    private var constructor: Constructor<ActionItemsResponse>? = null

    override fun fromJson(reader: JsonReader): ActionItemsResponse {
        reader.beginObject()
        // Each set bit means the matching constructor parameter should take its default; only bit
        // 2 (value 4, kycRequired) is ever cleared here.
        var mask0 = -1

        var cdccRequired: Boolean? = null
        var ccFraudReviewRequired: Boolean? = null
        var kycRequired: Boolean? = null
        var fraudCaseReviewRequired: Boolean? = null
        var fraudCaseReviewMobileOnlyRequired: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cdccRequired = booleanAdapter.fromJson(reader)
                1 -> ccFraudReviewRequired = booleanAdapter.fromJson(reader)
                2 -> {
                    kycRequired = booleanAdapter.fromJson(reader)
                    // Clearing bit 2 records that the key was present, so -1 and -5 give -5.
                    mask0 = mask0 and -5
                }

                3 -> fraudCaseReviewRequired = booleanAdapter.fromJson(reader)
                4 -> fraudCaseReviewMobileOnlyRequired = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means investmentKycReviewDue was present, so an explicit null is kept as null rather
        // than being replaced by false.
        if (mask0 == -5) {
            return ActionItemsResponse(
                cdccRequired,
                ccFraudReviewRequired,
                kycRequired,
                fraudCaseReviewRequired,
                fraudCaseReviewMobileOnlyRequired);
        } else {
            // A missing field falls back to the synthetic constructor that applies the defaults
            val localConstructor = this.constructor ?: (ActionItemsResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )).also({
                this.constructor = it
            })
            // The seven slots are the five fields, then the mask, then the marker slot, which is
            // left null.
            val args = arrayOfNulls<Any>(7)
            args[0] = cdccRequired
            args[1] = ccFraudReviewRequired
            args[2] = kycRequired
            args[3] = fraudCaseReviewRequired
            args[4] = fraudCaseReviewMobileOnlyRequired
            // With bit 2 still set, the synthetic constructor swaps kycRequired for its default of
            // false.
            args[5] = mask0
            args[6] = null
            val result = localConstructor.newInstance(*args)
            return result;
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActionItemsResponse?) {
        if (value_ == null) {
            // Null values are rejected here; writing a null needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, with kycRequired emitted under its JSON name
        // investmentKycReviewDue.
        writer.beginObject()
        writer.name("cdccRequired")
        booleanAdapter.toJson(writer, value_.cdccRequired)
        writer.name("ccFraudReviewRequired")
        booleanAdapter.toJson(writer, value_.ccFraudReviewRequired)
        writer.name("investmentKycReviewDue")
        booleanAdapter.toJson(writer, value_.kycRequired)
        writer.name("fraudCaseReviewRequired")
        booleanAdapter.toJson(writer, value_.fraudCaseReviewRequired)
        writer.name("fraudCaseReviewMobileOnlyRequired")
        booleanAdapter.toJson(writer, value_.fraudCaseReviewMobileOnlyRequired)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the exact length of the appended text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(ActionItemsResponse)")
    }
}
