/*
 * Holds a member name and template id; the annotation asks Moshi for a generated adapter, which
 * DtoGhostAccountIdentifiersJsonAdapter provides.
 */
package com.norledex.aem.dtos.ghostaccount

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DtoGhostAccountIdentifiers(

    @Json(name = "memberName")
    var memberName: String = "",

    @Json(name = "templateId")
    var templateId: String = ""

) : Serializable
