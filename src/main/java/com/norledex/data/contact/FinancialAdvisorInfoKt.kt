/*
 * Extension functions over FinancialAdvisorInfo: one tests whether an advisor's contact data is
 * complete, and the other copies it into the external FinancialAdvisorInformation model with every
 * missing value replaced by an empty string.
 */
package com.norledex.data.contact

import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.ebanking.models.external.PersonalInfo
import com.norledex.ebanking.models.external.PhoneDto

/**
 * The extension and the id are not checked, and a first name of "" counts the same as null.
 */
fun FinancialAdvisorInfo.isManaged() =
    !personalInfo?.firstName.isNullOrEmpty() &&
        !personalInfo?.lastName.isNullOrEmpty() &&
        !phoneDto?.number.isNullOrEmpty()

fun FinancialAdvisorInfo.toLegacy(): FinancialAdvisorInformation {
    val advisorId = id ?: ""
    val firstName = personalInfo?.firstName ?: ""
    val lastName = personalInfo?.lastName ?: ""
    val phoneNumber = phoneDto?.number ?: ""
    val extension = phoneDto?.extension ?: ""

    return FinancialAdvisorInformation(
        financialAdvisorId = advisorId,
        personalInfo = PersonalInfo(
            firstName = firstName,
            lastName = lastName,
        ),
        phoneDto = PhoneDto(
            number = phoneNumber,
            extension = extension,
        ),
    )
}
