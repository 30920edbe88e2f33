/*
 * Holds a person's identity and contact details and builds one display name from the name parts.
 */
package com.norledex.ebanking.models.systemaccess.verifyme

import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.Phone
import com.norledex.tools.basic.StringUtils

import kotlin.jvm.JvmField

data class DigitalAsset(
        @JvmField var lastName: String? = null,
        var firstName: String? = null,
        var address: Address? = null,
        var phone: Phone? = null,
        var email: String? = null,
        var dob: String? = null,
        var title: String? = null,
        var titleCode: Int = 0,
        var suffix: String? = null,
        var middleName: String? = null) {

    /**
     * Title, middle name and suffix are added only when StringUtils.isNotEmpty accepts them, while
     * first and last names are always appended, so a null one appears as the text null; for
     * example, first Ann and last Lee gives Ann Lee.
     */
    fun formattedFullName(): String =
        StringBuilder().apply {
            if (StringUtils.isNotEmpty(title)) {
                append(title)
                append(" ")
            }
            append(firstName)
            append(" ")
            if (StringUtils.isNotEmpty(middleName)) {
                append(middleName)
                append(" ")
            }
            append(lastName)
            // The space goes before the suffix, so the name never ends with a trailing space.
            if (StringUtils.isNotEmpty(suffix)) {
                append(" ")
                append(suffix)
            }
        }.toString()
}
