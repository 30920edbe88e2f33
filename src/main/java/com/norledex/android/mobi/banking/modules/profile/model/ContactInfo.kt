/*
 * Profile contact details; every field is nullable so that absent entries become null.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInfo(
    val email: ProfileEmail?,
    val homePhone: ProfilePhone?,
    val mobilePhone: ProfilePhone?,
    val workPhone: ProfilePhone?
)
