/*
 * Holds a phone entry: a required id plus four parts that may be null.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProfilePhone(
    val id: String,
    val areaCode: String?,
    val number: String?,
    val inputPhoneNumber: String?,
    val extension: String?,
)
