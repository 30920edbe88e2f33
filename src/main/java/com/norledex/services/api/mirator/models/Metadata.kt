/*
 * Serializable record of identifiers and flags; its nullable fields lack defaults, so default Json
 * decoding needs every key present, though null is allowed.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val uci: String?,
    val brazeId: String?,
    val staffMember: Boolean?,
    val seniorMember: Boolean?,
    val segment: String?,
    val cardStatus: String?,
    val fiid: String?,
    val lastSignOn: String?,
    val poaUser: Boolean?
)
