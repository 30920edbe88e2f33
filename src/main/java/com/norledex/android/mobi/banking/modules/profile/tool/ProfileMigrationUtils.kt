/*
 * Converts a Profile into a UserProfile. Identity, sign-on, card-status and identifier fields are
 * copied one to one, and contact details are rebuilt as new Email and Phone objects. Address
 * fields are blanked and missing email values become empty strings, but missing phones stay null.
 * Two derived input fields join the names and the mobile digits.
 */
package com.norledex.android.mobi.banking.modules.profile.tool

import com.norledex.android.mobi.banking.modules.profile.model.Profile
import com.norledex.ebanking.models.Email
import com.norledex.ebanking.models.Phone
import com.norledex.ebanking.models.UserProfile

fun Profile.asUserProfile(): UserProfile = UserProfile().also { userProfile ->

    userProfile.id = id
    userProfile.title = title
    userProfile.firstName = firstName
    userProfile.lastName = lastName
    userProfile.knownAsName = knownAsName
    userProfile.lastSignOn = lastSignOn
    userProfile.staffFlag = staffFlag
    // The four address fields are always set to empty strings, whatever the profile holds.
    userProfile.street = ""
    userProfile.city = ""
    userProfile.province = ""
    userProfile.postalCode = ""
    userProfile.email = contactInfo?.email?.emailAddress ?: ""
    userProfile.cardStatus = cardStatus
    // An Email object is always attached, even when the profile has no contact info; its id,
    // format and address then fall back to empty strings.
    userProfile.contactInfo = com.norledex.ebanking.models.ContactInfo().also { contactInfoDTO ->
        contactInfoDTO.email = Email().also { email ->
            email.emailId = contactInfo?.email?.id ?: ""
            email.emailFormat = contactInfo?.email?.emailMessageFormat ?: ""
            email.emailAddress = contactInfo?.email?.emailAddress ?: ""
        }
        // Each phone is built only when the profile has that phone, otherwise the slot stays null;
        // within a built phone only a missing id is defaulted to an empty string.
        contactInfoDTO.mobilePhone = contactInfo?.mobilePhone?.let { phoneDTO ->
            Phone().also { phone ->
                phone.id = phoneDTO.id ?: ""
                phone.areaCode = phoneDTO.areaCode
                phone.phoneNumber = phoneDTO.number
                phone.extension = phoneDTO.extension
                phone.inputPhoneNumber = phoneDTO.inputPhoneNumber
            }
        }
        contactInfoDTO.workPhone = contactInfo?.workPhone?.let { phoneDTO ->
            Phone().also { phone ->
                phone.id = phoneDTO.id ?: ""
                phone.areaCode = phoneDTO.areaCode
                phone.phoneNumber = phoneDTO.number
                phone.extension = phoneDTO.extension
                phone.inputPhoneNumber = phoneDTO.inputPhoneNumber
            }
        }
        contactInfoDTO.homePhone = contactInfo?.homePhone?.let { phoneDTO ->
            Phone().also { phone ->
                phone.id = phoneDTO.id ?: ""
                phone.areaCode = phoneDTO.areaCode
                phone.phoneNumber = phoneDTO.number
                phone.extension = phoneDTO.extension
                phone.inputPhoneNumber = phoneDTO.inputPhoneNumber
            }
        }
    }
    userProfile.uci = uci
    userProfile.brazeId = brazeId
    userProfile.cifNumber = cifNumber
    // For firstName Ana and lastName Lee this yields "Ana Lee", with no title.
    userProfile.inputNameWithoutTitle = "$firstName $lastName"
    // Area code and number are joined without a separator, so 416 and 5550100 give 4165550100; the
    // value is null when there is no mobile phone.
    userProfile.inputMobileNumber = contactInfo?.mobilePhone?.let { phone ->
        "${phone.areaCode}${phone.number}"
    }
}
