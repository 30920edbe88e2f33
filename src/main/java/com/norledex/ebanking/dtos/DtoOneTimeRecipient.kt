/*
 * Describes a payee used once: name, notification language, contact details, bank account and
 * separate notification contacts, all mutable and null until set or parsed by Gson.
 */
package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName

data class DtoOneTimeRecipient(

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("notificationLanguage")
    var notificationLanguage: String? = null,

    @field:SerializedName("emailAddress")
    var emailAddress: String? = null,

    @field:SerializedName("mobileNumber")
    var mobilePhone: String? = null,

    @field:SerializedName("bankAccountInformation")
    var dtoBankAccountInformation: DtoBankAccountInformation? = null,

    @field:SerializedName("anbrNotificationEmailAddress")
    var anbrNotificationEmailAddress: String? = null,

    @field:SerializedName("anbrNotificationMobileNumber")
    var anbrNotificationMobileNumber: String? = null
) : DtoBase
