/*
 * Serializable record of profile metadata that mixes string and boolean fields; every field is
 * nullable, so any of them may hold null.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val uci: String?,
    val brazeId: String?,
    val staffMember: Boolean?,
    val seniorMember: String?,
    val segment: String?,
    val cardStatus: String?,
    val fiid: String?,
    val lastSignOn: String?,
    val poaUser: Boolean?
)
