/*
 * Holds one email entry with its id, address and message format.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileEmail (
    val id: String,
    val emailAddress: String,
    val emailMessageFormat: String
)
