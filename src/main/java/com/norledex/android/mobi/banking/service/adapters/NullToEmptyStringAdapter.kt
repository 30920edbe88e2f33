package com.norledex.android.mobi.banking.service.adapters

import androidx.annotation.Nullable
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter that reads a null string as an empty string.
 */
class NullToEmptyStringAdapter {
    @FromJson
    @NullToEmptyString
    fun fromJson(@Nullable data: String?): String? =
        data ?: ""

    /**
     * Writes the value unchanged, so a string read as empty is written back as "" rather than
     * null.
     */
    @ToJson
    fun toJson(@NullToEmptyString value: String?) : String? =
        value
}
