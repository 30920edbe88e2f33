/*
 * Builds the online-banking URLs that the contact-us flow opens to book or review an appointment,
 * and picks the itrc value that goes into them. A single shared instance captures the session and
 * customer rules when it is created. getBookingURL and getReviewURL join the environment's base
 * URL to a string resource chosen by login state, then fill its ${itrc} placeholder from the
 * matching getter. Each itrc getter picks a two-entry map, keyed by English and French language
 * codes, from login state, customer segment and cached advisor details, then looks up the current
 * locale's language. The feature flags are read from the app config.
 */
package com.norledex.connect.contactus.rules

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.connect.R
import com.norledex.connect.integration.CONNECT
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.tools.basic.LocaleUtils
import java.util.Locale

class ContactUsRulesImpl : ContactUsRules {

    companion object {
        @Synchronized
        fun getInstance(): ContactUsRulesImpl? {
            if (instance == null) instance = ContactUsRulesImpl()
            return instance
        }

        private var instance: ContactUsRulesImpl? = null
    }

    val sessionInfo: SessionInfo
    private val customerRules: CustomerRules

    /**
     * Because the class is used as a singleton, these two references are fixed for its whole
     * lifetime. The getters still read the current login and segment properties from them on each
     * call.
     */
    init {
        sessionInfo = CONNECT.getSessionInfo()
        customerRules = BANKING.getRules().customerRules
    }

    // True when the cached advisor has a first name, a last name and a phone number.
    fun hasCompleteAdvisorInfo(): Boolean {
        // The cache is used only when isCacheValid is true. Otherwise the advisor counts as
        // missing and the method returns false.
        val cachedInfo = if (FinancialAdvisorManager.isCacheValid()) FinancialAdvisorManager.getCache() else null
        return cachedInfo != null
                && !cachedInfo.personalInfo.firstName.isNullOrEmpty()
                && !cachedInfo.personalInfo.lastName.isNullOrEmpty()
                && !cachedInfo.phoneDto.number.isNullOrEmpty()
    }

    override fun getBookingURL(): String {
            val bookUrl = if (sessionInfo.isUserLoggedIn) R.string.post_sign_on_book else R.string.pre_sign_on_book
            val itrc = bookingItrcForContactUs
            // The escaped dollar sign matches the literal text ${itrc} in the resource. An
            // unsupported locale gives an empty itrc, so the placeholder is removed rather than
            // left in the URL.
            return SERVICES.getEnvironment().onlineBankingBaseUrl +
                CONNECT.getApplicationContext().getString(bookUrl)
                    .replace("\${itrc}", itrc)
        }

    override fun getReviewURL(): String {
            val reviewUrl = if (sessionInfo.isUserLoggedIn) R.string.post_sign_on_manage else R.string.pre_sign_on_manage
            val itrc = reviewItrcForContactUs
            return SERVICES.getEnvironment().onlineBankingBaseUrl +
                CONNECT.getApplicationContext().getString(reviewUrl)
                    .replace("\${itrc}", itrc)
        }

    /**
     * Branches are tested in order: logged out, then Imperial, Private Wealth, Small Business,
     * then the default. A customer flagged in several segments gets the first match. For example,
     * a logged-in French Private Wealth customer who is not Imperial gets "L87:20". Any language
     * other than en or fr gives "".
     */
    val bookingItrcForContactUs: String
        get() = (if (!sessionInfo.isUserLoggedIn) mapOf(
            Locale.ENGLISH.language to "U1:22",
            Locale.FRENCH.language to "U2:22"
        )
        else if (customerRules.isImperialService) mapOf(
            Locale.ENGLISH.language to "L87:7",
            Locale.FRENCH.language to "L87:8"
        )
        else if (customerRules.isPrivateWealth) mapOf(
            Locale.ENGLISH.language to "L87:19",
            Locale.FRENCH.language to "L87:20"
        )
        else if (customerRules.isSmallBusiness) mapOf(
            Locale.ENGLISH.language to "L87:31",
            Locale.FRENCH.language to "L87:32"
        ) else mapOf(
            Locale.ENGLISH.language to "U1:24",
            Locale.FRENCH.language to "U2:24"
        ))[LocaleUtils.getLocale().language] ?: ""

    /**
     * Because && binds tighter than ||, personal banking, or any of the three segments without
     * complete advisor info, takes the default pair. For example, a Small Business customer whose
     * advisor has no phone gets "U1:24" in English. A customer in none of these segments gets "".
     */
    val bookingItrcForQuickLinksAndSavingsGoal: String
        get() {
            // Reading the advisor cache once means every branch sees the same answer, even if the
            // cache expires partway through.
            val hasAdvisorInfo = hasCompleteAdvisorInfo()
            return (if (customerRules.isPersonalBanking
                || !hasAdvisorInfo
                && (customerRules.isImperialService || customerRules.isPrivateWealth || customerRules.isSmallBusiness)
            ) mapOf(
                Locale.ENGLISH.language to "U1:24",
                Locale.FRENCH.language to "U2:24"
            ) else if (hasAdvisorInfo && customerRules.isImperialService) mapOf(
                Locale.ENGLISH.language to "L87:3",
                Locale.FRENCH.language to "L87:4"
            ) else if (hasAdvisorInfo && customerRules.isPrivateWealth) mapOf(
                Locale.ENGLISH.language to "L87:15",
                Locale.FRENCH.language to "L87:16"
            ) else if (hasAdvisorInfo && customerRules.isSmallBusiness) mapOf(
                Locale.ENGLISH.language to "L87:27",
                Locale.FRENCH.language to "L87:28"
            ) else mapOf(
                Locale.ENGLISH.language to "",
                Locale.FRENCH.language to ""
            ))[LocaleUtils.getLocale().language] ?: ""
        }

    /**
     * Uses the same branch order and language fallback as bookingItrcForContactUs, with the review
     * values.
     */
    val reviewItrcForContactUs: String
        get() = (if (!sessionInfo.isUserLoggedIn) mapOf(
            Locale.ENGLISH.language to "U1:29",
            Locale.FRENCH.language to "U2:29"
        )
        else if (customerRules.isImperialService) mapOf(
            Locale.ENGLISH.language to "L87:11",
            Locale.FRENCH.language to "L87:12"
        )
        else if (customerRules.isPrivateWealth) mapOf(
            Locale.ENGLISH.language to "L87:23",
            Locale.FRENCH.language to "L87:24"
        )
        else if (customerRules.isSmallBusiness) mapOf(
            Locale.ENGLISH.language to "L87:35",
            Locale.FRENCH.language to "L87:36"
        ) else mapOf(
            Locale.ENGLISH.language to "U1:30",
            Locale.FRENCH.language to "U2:30"
        ))[LocaleUtils.getLocale().language] ?: ""

    /**
     * Mirrors bookingItrcForQuickLinksAndSavingsGoal, including the && over || precedence and the
     * empty result when no segment matches.
     */
    val reviewItrcForQuickLinksAndSavingsGoal: String
        get() {
            val hasAdvisorInfo = hasCompleteAdvisorInfo()
            return (if (customerRules.isPersonalBanking
                || !hasAdvisorInfo
                && (customerRules.isImperialService || customerRules.isPrivateWealth || customerRules.isSmallBusiness)
            ) mapOf(
                Locale.ENGLISH.language to "U1:30",
                Locale.FRENCH.language to "U2:30"
            ) else if (hasAdvisorInfo && customerRules.isImperialService) mapOf(
                Locale.ENGLISH.language to "L87:37",
                Locale.FRENCH.language to "L87:38"
            ) else if (hasAdvisorInfo && customerRules.isPrivateWealth) mapOf(
                Locale.ENGLISH.language to "L87:39",
                Locale.FRENCH.language to "L87:40"
            ) else if (hasAdvisorInfo && customerRules.isSmallBusiness) mapOf(
                Locale.ENGLISH.language to "L87:41",
                Locale.FRENCH.language to "L87:42"
            ) else mapOf(
                Locale.ENGLISH.language to "",
                Locale.FRENCH.language to ""
            ))[LocaleUtils.getLocale().language] ?: ""
        }

    /**
     * Each flag is read from config on every call, so config changes show up without rebuilding
     * the instance.
     */
    override fun hasLinkedIn(): Boolean = CONNECT.getConfig().hasLinkedIn()
    override fun hasOSABBooking(): Boolean = CONNECT.getConfig().hasOSABBooking()
    override fun hasOSABReview(): Boolean = CONNECT.getConfig().hasOSABReview()
    override fun hasYouTube(): Boolean = CONNECT.getConfig().hasYouTube()
}
