package com.norledex.android.mobi.banking.tools.util

import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.types.Segments

/**
Builds the user's initials from the 'Customer Info' object provided in the session.
<br><br>
The 'Known As Name' initial is preferred over the first name initial. Small Business
Signatory users only get the first initial.
 */

object ProfileNameHelper {

    // Used to establish user type

    private val userSegment: Segments? get() = BANKING.getSessionInfo().userSegment

    /**
     * Return true if user is Small Business Signatory
     *
     * @return boolean true if the user segment is Small Business Signatory; false otherwise
     */
    fun isUserSmallBusiness(): Boolean {
        // A null segment counts as not Small Business.
        return userSegment == Segments.SMALL_BUSINESS_SIGNATORY
    }

    /**
     * Format initials
     *
     * @param firstName             users firstname
     * @param lastName              users lastname
     * @param knownAsName           users known as name
     * @param isSmallBusiness       whether only the first initial is returned
     * @return String version of users initials
     */
    @VisibleForTesting
    fun splitNameToInitial(firstName: String?, lastName: String?, knownAsName: String?, isSmallBusiness: Boolean): String {
        // An empty known-as name falls back to the first name. An empty first name gives "".
        val firstLetter = knownAsName?.takeIf { it.isNotEmpty() }?.firstOrNull()
            ?: firstName?.firstOrNull() ?: ""
        // A missing or empty last name contributes nothing, so the result can be a single letter
        // or empty.
        val secondLetter = lastName?.firstOrNull() ?: ""

        // For example, known-as "Bob", first "Robert", last "Smith" gives "BS", or "B" for Small
        // Business.
        return if (isSmallBusiness) firstLetter.toString() else "$firstLetter$secondLetter"
    }

    /**
     * Splits user name into first character of first name and first character of last name
     * Small Business users will only show first character of first name
     *
     * @return String version first initials of firstname and lastname
     */
    fun splitNameToInitials(): String {
        // Every field is null-safe, so a missing session gives "".
        val sessionInfo = BANKING.getSessionInfo()
        return splitNameToInitial(
            sessionInfo?.user?.customerInfo?.firstName,
            sessionInfo?.user?.customerInfo?.lastName,
            sessionInfo?.user?.customerInfo?.knownAsName,
            isUserSmallBusiness()
        )
    }
}
