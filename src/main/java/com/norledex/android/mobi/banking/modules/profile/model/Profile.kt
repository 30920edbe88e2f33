/*
 * Holds a customer profile read from JSON, with non-null strings for identity and name fields and
 * nullable nested cci and contactInfo objects.
 */
package com.norledex.android.mobi.banking.modules.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile (
    val id: String,
    val brazeId: String,
    val cardStatus: String,
    val cci: CustomerCID?,
    val cifNumber: String,
    val contactInfo: ContactInfo?,
    val lastSignOn: String?,
    val staffFlag: Boolean?,
    val title: String?,
    val firstName: String,
    val lastName: String,
    val knownAsName: String,
    val uci: String,
    val segment: String
)
