/*
 * Moshi model of non-null flags: cciRequired, deferCciAllowed, and which of email, home, mobile
 * and work phone are missing.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCID (
    val cciRequired: Boolean,
    val deferCciAllowed: Boolean,
    val emailMissing: Boolean,
    val homePhoneMissing: Boolean,
    val mobilePhoneMissing: Boolean,
    val workPhoneMissing: Boolean
)
