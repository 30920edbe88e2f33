/*
 * Holds optional, mutable recipient contact, notification and bank account details, all nullable,
 * as a Java-serializable value.
 */
package com.norledex.ebanking.models.rallaren

import com.norledex.ebanking.models.BankAccountInformation
import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument constructor exists; equals, hashCode and copy
 * cover all seven properties.
 */
data class OneTimeRecipient(
    var anbrNotificationEmailAddress: String? = null,
    var anbrNotificationMobileNumber: String? = null,
    var name: String? = null,
    var notificationLanguage: String? = null,
    var emailAddress: String? = null,
    var mobileNumber: String? = null,
    var bankAccountInformation: BankAccountInformation? = null
) : Serializable
