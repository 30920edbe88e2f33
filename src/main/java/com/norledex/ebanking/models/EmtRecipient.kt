/*
 * Models an e-transfer recipient as a Receiver that is compared, hashed and serialized by its id
 * alone. The name fields feed getLegalName and getDisplayName. The email, phone and bank fields
 * decide which transfer methods getAvailableTransferMethods offers and what getContactMethodValue
 * shows. Bank details are formatted on demand by handing this object to EmtRecipientFormatter, so
 * the text tracks the current institution, transit and account numbers, while balance and
 * account-number queries from Receiver return null.
 */
package com.norledex.ebanking.models

import androidx.annotation.Keep
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.ebanking.models.interfaces.Receiver
import com.norledex.ebanking.tools.EmtRecipientFormatter
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.basic.StringUtils
import java.io.Serializable

open class EmtRecipient : Receiver, Comparable<EmtRecipient?>, Serializable {

    // region[Fields]
    var oneTimeRecipientDisplayName: String = "" // set to be picked up for showing one time recipient name
    /**
     * Each read builds a fresh formatter over this recipient, so callers see formatter output
     * rather than the stored field value.
     */
    var bankAccountInformationFormatted: String = ""
        get() {
            val formatter = EmtRecipientFormatter()
            formatter.setReceiver(this)
            return formatter.bankAccountInformationFormatted
        }
    private var recipientId: String? = null
    override fun getId(): String? = recipientId
    fun setId(id: String?) {
        recipientId = id
    }
    open var firstName: String? = ""
    open var lastName: String? = ""
    open var name: String? = ""
    open var emailAddress: String? = null
        set(value) {
            field = value?.trim()
        }

    open var phoneNumber: String? = null
    var transferMethod: EmtRecipientTransferMethod? = null
    var languagePreference: LanguagePreference? = null
    var notificationPreference: NotificationPreference? = null
    var institutionNumber: String? = null
    var transitNumber: String? = null
    var bankAccountNumber: String? = null
    var isOneTimeRecipient = false
    /**
     * Reads go through this getter, which is true only when the institution, transit and account
     * numbers are all non-empty.
     */
    var isBankAccountInformationAvailable = false
        get() = StringUtils.isNotEmpty(institutionNumber) && StringUtils.isNotEmpty(transitNumber) &&
            StringUtils.isNotEmpty(bankAccountNumber)
    // endregion

    // region[Constructors]
    constructor()

    /**
     * Copies the id, names, language and notification preferences, contact details and bank
     * numbers; transferMethod and isOneTimeRecipient keep their defaults.
     */
    constructor(copy: EmtRecipient) : this() {
        id = copy.id
        name = copy.name
        lastName = copy.lastName
        firstName = copy.firstName
        languagePreference = copy.languagePreference
        emailAddress = copy.emailAddress
        phoneNumber = copy.phoneNumber
        notificationPreference = copy.notificationPreference
        institutionNumber = copy.institutionNumber
        transitNumber = copy.transitNumber
        bankAccountNumber = copy.bankAccountNumber
    }
    // endregion

    // region[Functions]
    override fun compareTo(other: EmtRecipient?): Int {
        return if (this.id == other?.id) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        // Identity rests on the id only, so two recipients whose ids are both null count as equal.
        return other is EmtRecipient && id == other.id
    }

    override fun getAccountNumber(): String? = null

    override fun getContentDescriptionBalance(): CharSequence? = null

    override fun getFormattedBalance(): CharSequence? = null

    override fun hashCode(): Int {
        // Agrees with equals: a null id hashes to 0.
        return id?.hashCode() ?: 0
    }

    /**
     * The keys present depend on which contact data exists; for example, an email plus full bank
     * numbers and no phone gives only EMAIL and ACCOUNT entries.
     */
    fun getAvailableTransferMethods(): HashMap<EmtRecipientTransferMethod, String> {
        val methods = hashMapOf<EmtRecipientTransferMethod, String>()

        if (!emailAddress.isNullOrEmpty()) {
            methods[EmtRecipientTransferMethod.EMAIL] = emailAddress!!
        }

        if (!phoneNumber.isNullOrEmpty()) {
            methods[EmtRecipientTransferMethod.MOBILE_NUMBER] = phoneNumber!!
        }

        if (isBankAccountInformationAvailable) {
            methods[EmtRecipientTransferMethod.ACCOUNT] = bankAccountInformationFormatted
        }

        return methods
    }
    // endregion

    // region[DataGetters]
    override fun getTitle() = SERVICES.format.recipientTitle
    /**
     * Falls back to the legal name when name is null or empty.
     */
    override fun getDisplayName(): String? {
        return if (StringUtils.isEmpty(name)) {
            getLegalName()
        } else name
    }

    fun getLegalName(): String {
        // Combine fname and lname and check if empty
        var legalName = ""
        if (StringUtils.isNotEmpty(firstName)) {
            legalName = firstName ?: ""
        }

        if (StringUtils.isNotEmpty(legalName)) {
            // A space is added after a non-empty first name even when no last name follows; the
            // trim below strips it, so "Ann" with an empty lastName yields "Ann".
            legalName += " "
        }

        if (StringUtils.isNotEmpty(lastName)) {
            legalName += lastName
        }

        // Last resort check if name is not empty
        if (StringUtils.isEmpty(legalName) && StringUtils.isNotEmpty(name)) {
            legalName = name.toString()
        }

        // Remove leading and trailing spaces and control characters
        var firstIndex = 0
        var lastIndex = legalName.length - 1
        var startFound = false

        // Advances firstIndex past characters at or below ' ', then moves lastIndex backward the
        // same way. For "  Ann " the range ends as 2..4, giving "Ann"; an all-space string pushes
        // firstIndex past lastIndex, and an empty string gives lastIndex -1, so both return "".
        while (firstIndex <= lastIndex) {
            val isSpace = legalName[if (!startFound) firstIndex else lastIndex] <= ' '
            if (!startFound) {
                if (!isSpace) startFound = true else firstIndex++
            } else {
                if (!isSpace) break else lastIndex--
            }
        }

        return legalName.subSequence(firstIndex, lastIndex + 1).toString()
    }

    fun getContentDescription(): String {
        return SERVICES.format.getDescriptionRecipient(this)
    }

    fun getContactMethodValue(): String? {
        return when {
            // With both set, the result is the email, a newline, then the phone formatted using
            // the English-locale flag.
            StringUtils.isNotEmpty(emailAddress) && StringUtils.isNotEmpty(phoneNumber) -> "$emailAddress\n${PhoneNumberUtils.formatPhoneNumber(phoneNumber, LocaleUtils.isEnglishLocale())}"
            // A phone alone is returned formatted; otherwise the raw email is returned, which may
            // be null or empty.
            StringUtils.isNotEmpty(phoneNumber) -> PhoneNumberUtils.formatPhoneNumber(phoneNumber, LocaleUtils.isEnglishLocale())
            else -> emailAddress
        }
    }

    /**
     * True while no language preference has been chosen.
     */
    val isLanguagePreferenceNull: Boolean
        get() = languagePreference == null
    // endregion

    @Keep
    companion object {
        // region[Fields]
        private const val serialVersionUID = 1L
        // endregion
    }
}
