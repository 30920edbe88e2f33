/*
 * Holds the Moshi model for a customer response, split into metadata and customersData, and an
 * extension that flattens it into a UserProfile. Every value is read through safe calls, so a
 * missing nested object sets null, except the names, which become an empty string, and poaUser,
 * which becomes false.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.norledex.ebanking.models.ContactInfo
import com.norledex.ebanking.models.Email
import com.norledex.ebanking.models.Phone
import com.norledex.ebanking.models.UserProfile

@Keep
@JsonClass(generateAdapter = true)
data class CustomerV2(
    @Json(name = "metadata") val metadata: Metadata?,
    @Json(name = "customersData") val customersData: CustomersData?,
)

/**
 * The apply block runs each setter on a new UserProfile, which is returned even when metadata and
 * customersData are both null.
 */
fun CustomerV2.toUserProfile() = UserProfile().apply {
    setBrazeId(metadata?.brazeId)
    setUci(metadata?.uci)
    /**
     * If person is missing, firstName, lastName and knownAsName are all set to "" rather than
     * null.
     */
    setFirstName(customersData?.core?.person?.firstName ?: "")
    setLastName(customersData?.core?.person?.lastName ?: "")
    setKnownAsName(customersData?.core?.person?.knownAsName ?: "")
    setLastSignOn(metadata?.lastSignOn)
    setStaffFlag(metadata?.staffMember)
    setStreet(customersData?.addresses?.homeMain?.street)
    setCity(customersData?.addresses?.homeMain?.city)
    setProvince(customersData?.addresses?.homeMain?.province)
    setPostalCode(customersData?.addresses?.homeMain?.postalCode)
    /**
     * The main home email address is set here and again inside ContactInfo below.
     */
    setEmail(customersData?.emailAddresses?.mainHomeEmail?.address)
    setCardStatus(metadata?.cardStatus)
    /**
     * ContactInfo always gets one Email and two Phone objects, even when all of their fields are
     * null.
     */
    setContactInfo(ContactInfo().apply {
        setEmail(Email().apply {
            setEmailAddress(customersData?.emailAddresses?.mainHomeEmail?.address)
            setEmailFormat(customersData?.emailAddresses?.mainHomeEmail?.emailMessageFormat)
        })
        setMobilePhone(Phone().apply {
            setAreaCode(customersData?.phoneNumbers?.mainMobile?.areaCode)
            setPhoneNumber(customersData?.phoneNumbers?.mainMobile?.number)
            setExtension(customersData?.phoneNumbers?.mainMobile?.extension)
        })
        setHomePhone(Phone().apply {
            setAreaCode(customersData?.phoneNumbers?.mainHome?.areaCode)
            setPhoneNumber(customersData?.phoneNumbers?.mainHome?.number)
            setExtension(customersData?.phoneNumbers?.mainHome?.extension)
        })
    })
    setFiid(metadata?.fiid)
    setPoaUser(metadata?.poaUser ?: false)
}
