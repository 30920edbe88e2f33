/*
 * Converts e-transfer recipients between server DTOs and models in both directions. Reading a DTO
 * fills either a saved-recipient model or a one-time-recipient model. Writing goes through one
 * shared builder that drops empty contact values and incomplete bank details. Add and update
 * payloads differ only in whether the id is sent. A separate path builds the one-time-recipient
 * payload, which carries notification contacts and bank details only for account-based transfers.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoBankAccountInformation
import com.norledex.ebanking.dtos.DtoEmtRecipient
import com.norledex.ebanking.dtos.DtoOneTimeRecipient
import com.norledex.ebanking.models.BankAccountInformation
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.rallaren.OneTimeRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference

class EmtRecipientConverter : BaseDtoConverter<EmtRecipient, DtoEmtRecipient>() {

    /**
     * The array factories give the base converter typed, null-filled arrays of the requested size.
     */
    override fun createDtoArray(size: Int): Array<DtoEmtRecipient?> {
        return arrayOfNulls(size)
    }

    override fun createModelArray(size: Int): Array<EmtRecipient?> {
        return arrayOfNulls(size)
    }

    override fun convert(dto: DtoEmtRecipient): EmtRecipient {
        return EmtRecipient().apply {
            id = dto.id
            name = dto.name
            // The DTO's language string becomes a LanguagePreference here; the reverse direction
            // writes back its value.
            languagePreference = LanguagePreference.get(dto.languagePreference)
            emailAddress = dto.emailAddress
            phoneNumber = dto.mobilePhone
            institutionNumber = dto.institutionNumber
            transitNumber = dto.transitNumber
            bankAccountNumber = dto.bankAccountNumber
        }
    }

    override fun convert(recipient: EmtRecipient): DtoEmtRecipient {
        // Builds a create payload, so the id is left null.
        return toDtoEmtRecipient(recipient, false)
    }

    fun convert(dto: DtoOneTimeRecipient?): OneTimeRecipient? {
        if (dto == null) {
            return null
        }
        return OneTimeRecipient().apply {
            anbrNotificationEmailAddress = dto.anbrNotificationEmailAddress
            anbrNotificationMobileNumber = dto.anbrNotificationMobileNumber
            name = dto.name
            notificationLanguage = dto.notificationLanguage
            emailAddress = dto.emailAddress
            mobileNumber = dto.mobilePhone
            // A bank-account object is always built, even when the DTO has no bank details; in
            // that case all three numbers are null.
            bankAccountInformation = BankAccountInformation(
                dto.dtoBankAccountInformation?.institutionNumber,
                dto.dtoBankAccountInformation?.transitNumber,
                dto.dtoBankAccountInformation?.accountNumber
            )
        }
    }

    fun convertToDtoEmtUpdateRecipient(recipient: EmtRecipient): DtoEmtRecipient {
        return toDtoEmtRecipient(recipient, true)
    }

    fun convertToDtoOneTimeRecipient(recipient: EmtRecipient): DtoOneTimeRecipient {
        return DtoOneTimeRecipient().apply {
            // Notification contacts and bank details are filled only for account-based transfers;
            // for any other method they stay unset.
            if (recipient.transferMethod == EmtRecipientTransferMethod.ACCOUNT) {
                anbrNotificationEmailAddress = recipient.emailAddress
                anbrNotificationMobileNumber = recipient.phoneNumber
                dtoBankAccountInformation = DtoBankAccountInformation(
                    recipient.institutionNumber,
                    recipient.transitNumber,
                    recipient.bankAccountNumber
                )
            }
            // The payload name comes from the one-time display name, not from the displayName used
            // in toDtoEmtRecipient.
            name = recipient.oneTimeRecipientDisplayName
            emailAddress = recipient.emailAddress
            mobilePhone = recipient.phoneNumber
            notificationLanguage = recipient.languagePreference?.value
        }
    }

    companion object {
    internal fun toDtoEmtRecipient(recipient: EmtRecipient, isUpdate: Boolean): DtoEmtRecipient {
        return DtoEmtRecipient().apply {
            // Only updates carry the id; creates send null.
            id = if (isUpdate) recipient.id else null
            name = recipient.displayName
            languagePreference = recipient.languagePreference?.value
            // An empty email or phone string is sent as null, the same as a missing one.
            emailAddress = if (recipient.emailAddress?.isNotEmpty() == true) {
                recipient.emailAddress
            } else {
                null
            }
            mobilePhone = if (recipient.phoneNumber?.isNotEmpty() == true) {
                recipient.phoneNumber
            } else {
                null
            }
            // Bank details are sent only with an account number and an institution or transit number
            dtoBankAccountInformation = if ((recipient.institutionNumber?.isNotEmpty() == true
                || recipient.transitNumber?.isNotEmpty() == true)
                && recipient.bankAccountNumber?.isNotEmpty() == true
            ) {
                // For example, institution "", transit "123" and account "456" passes the check,
                // and all three numbers are sent, including the empty institution. Empty
                // institution and transit together yield null.
                DtoBankAccountInformation(
                    recipient.institutionNumber,
                    recipient.transitNumber,
                    recipient.bankAccountNumber
                )
            } else {
                null
            }
        }
        }
    }
}
