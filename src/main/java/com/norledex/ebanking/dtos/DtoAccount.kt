/*
 * Describes the JSON shape of one bank account and its nested categorization, display and detail
 * objects, with Moshi generating an adapter for each class from its @JsonClass annotation. Each
 * @Json name ties a wire key to a property, so renaming a property leaves parsing unchanged, while
 * editing a name string changes which key is read.
 */
package com.norledex.ebanking.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * id, number and capabilities are non-null and have no default, so the generated adapter throws
 * when any of them is missing or null. Every other property accepts null, and the key "_type" is
 * read into type.
 */
@JsonClass(generateAdapter = true)
data class DtoAccount(
    @Json(name = "id") val id: String,

    @Json(name = "number") val number: String,

    @Json(name = "nickname") val nickname: String?,

    @Json(name = "balance") val balance: String?,

    @Json(name = "availableFunds") val availableFunds: String?,

    @Json(name = "categorization") val categorization: DtoCategorization?,

    @Json(name = "capabilities") val capabilities: List<String>,

    @Json(name = "displayAttributes") val displayAttributes: DtoDisplayAttributes?,

    @Json(name = "transit") val transit: String?,

    @Json(name = "status") val status: String?,

    @Json(name = "_type") val type: String?,

    @Json(name = "bankNumber") val bankNumber: String?,

    @Json(name = "details") val details: DtoDetails?,

    @Json(name = "currency") val currency: String?,

    @Json(name = "external") val external: Boolean?
): Serializable {
    /**
     * All seven properties default to null, so an empty JSON object parses to an instance with
     * every field null.
     */
    @JsonClass(generateAdapter = true)
    data class DtoCategorization
    constructor(
        @Json(name="category") val category: String?=null,
        @Json(name="subCategory") val subCategory: String?=null,
        @Json(name="extraSubCategory") val extraSubCategory: String?=null,
        @Json(name="instance") val instance: String?=null,
        @Json(name="holding") val holding: String?=null,
        @Json(name="taxPlan") val taxPlan: String?=null,
        @Json(name="domicile") val domicile: String?=null
    )


    /**
     * As with DtoCategorization, absent keys leave these fields null.
     */
    @JsonClass(generateAdapter = true)
    data class DtoDisplayAttributes constructor(
        @Json(name = "quickLinks") val quickLinks: String?=null,

        @Json(name = "name") val name: String?=null,

        @Json(name = "fullName") val fullName: String?=null
    )


    /**
     * An absent inArrears, statementConsent or digitallyActive becomes false, and the other absent
     * details become null. An explicit JSON null still yields null, so readers must handle null
     * for all three Booleans. The keys "inArrears" and "ABMDesignation" are read into isInArrears
     * and designation.
     */
    @JsonClass(generateAdapter = true)
    data class DtoDetails
    constructor(
        @Json(name = "asOfDate") val asOfDate: String? = null,

        @Json(name = "inArrears") val isInArrears: Boolean?=false,

        @Json(name = "accessLevel") val accessLevel: String?=null,

        @Json(name = "ABMDesignation") val designation: String?=null,

        @Json(name = "statementConsent") val statementConsent: Boolean?=false,

        @Json(name = "digitallyActive") val digitallyActive: Boolean?=false,

        @Json(name = "liabilityType") val liabilityType: String?=null,

        @Json(name = "cardHolderType") val cardHolderType: String?=null,

        @Json(name = "businessCardHolderRole") val businessCardHolderRole: String?=null,

        @Json(name = "familyCardEnabled") val familyCardEnabled: Boolean?=null,

        @Json(name = "spendLimitSet") val spendLimitSet: Boolean?=null,

        @Json(name = "creditCardStatus") val creditCardStatus: String?=null,
        @Json(name = "blockedDate") val blockedDate: String?=null,
        @Json(name = "lostStolenDate") val lostStolenDate: String?=null
    )

}
