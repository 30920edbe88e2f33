/*
 * Converts OtvcPushDeviceStatusResponse to and from JSON with Moshi. It passes status to Moshi's
 * DeviceRegistrationStatus adapter and nickname to a nullable string adapter. Reading requires
 * status to be present and non-null and throws through Moshi's Util helpers if it is not, while
 * nickname may be absent or null.
 */
package com.norledex.otvc.verification.data.model

import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtvcPushDeviceStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtvcPushDeviceStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "nickname",
    )

    private val statusAdapter: JsonAdapter<DeviceRegistrationStatus> =
        moshi.adapter(DeviceRegistrationStatus::class.java, emptySet(), "status")

    private val nicknameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nickname")

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(OtvcPushDeviceStatusResponse)") }

    override fun fromJson(reader: JsonReader): OtvcPushDeviceStatusResponse {
        var status: DeviceRegistrationStatus? = null
        var nickname: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    // An explicit JSON null for status fails here, and the error names the field
                    // and the reader's path.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    nickname = nicknameAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped whole, so extra fields in the response do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the status key never appeared, the local is still null and the elvis throws a
        // missing-property error.
        return OtvcPushDeviceStatusResponse(
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
            nickname = nickname,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OtvcPushDeviceStatusResponse?,
    ) {
        // Writing a null response needs the nullSafe wrapper, so a raw null fails at once.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("nickname")
        nicknameAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }
}
