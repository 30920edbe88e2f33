/*
 * Turns a free-text message and an optional structured remittance model into display-ready strings
 * plus one visibility flag per screen section. Every property is computed once, in declaration
 * order, when the object is built: each section first reads its sub-object, then maps each field
 * to a string with "" as the fallback, then sets a show flag from those strings. Resource ids
 * become text through the application context, and dates and amounts are formatted up front. After
 * construction the object only holds values for a view to read.
 */
package com.norledex.rallaren.remittancedata.presenters

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentAmount
import com.norledex.ebanking.models.rallaren.remittancedata.DocumentInformation
import com.norledex.ebanking.models.rallaren.remittancedata.Invoicee
import com.norledex.ebanking.models.rallaren.remittancedata.Invoicer
import com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation
import com.norledex.tools.basic.DateUtils

/**
 * The message text itself is not stored or exposed; it only feeds showMessageSection, so a caller
 * that needs the text must keep its own copy.
 */
class RallarenRemittanceInfoPresenter(
    message: String,
    structuredRemittanceInfo: StructuredRemittanceInformation?
) {

    // Message Section
    val showMessageSection: Boolean = AnalyticsUtils.trimmedLength(message) > 0

    // Document Section
    private val remittanceDocumentInfo: DocumentInformation? = structuredRemittanceInfo?.documentInformation
    /**
     * Type enums hold a string resource id rather than text, so the label is looked up in the
     * app's resources here; a null document, type or id all fall back to "".
     */
    val documentInformationType = remittanceDocumentInfo?.type?.nameResourceId?.resolveResourceString() ?: ""
    val documentInformationNumber = remittanceDocumentInfo?.number ?: ""
    /**
     * A null issue date yields "" instead of being formatted, which keeps the date out of the show
     * check below.
     */
    val documentInformationIssueDate =
        remittanceDocumentInfo?.issueDate?.let { DateUtils.formatDate(it, DateUtils.getShortFormat()) } ?: ""
    /**
     * This flag reads the three strings above, so it must stay declared after them; Kotlin runs
     * property initializers top to bottom and would otherwise see them uninitialized.
     */
    val showDocumentInformationSection =
        AnalyticsUtils.trimmedLength(documentInformationType) > 0 ||
                AnalyticsUtils.trimmedLength(documentInformationNumber) > 0 ||
                AnalyticsUtils.trimmedLength(documentInformationIssueDate) > 0

    // Document Amount Section
    private val documentAmount: DocumentAmount? = structuredRemittanceInfo?.documentAmount
    /**
     * Amounts are turned into strings through formattedAmount, so this presenter does no currency
     * or number formatting itself.
     */
    val documentAmountTotalAmountDue = documentAmount?.totalAmountDue?.formattedAmount?.toString() ?: ""
    /**
     * The adjustment type is resolved from its resource id in the same way as the document type.
     */
    val documentAmountAdjustmentType = documentAmount?.adjustmentType?.nameResourceId?.resolveResourceString() ?: ""
    val documentAmountDebitAmount = documentAmount?.debitAmount?.formattedAmount?.toString() ?: ""
    val documentAmountCreditAmount = documentAmount?.creditAmount?.formattedAmount?.toString() ?: ""
    /**
     * Free-text fields are passed through unchanged, and "" stands in for a missing documentAmount
     * or a missing field.
     */
    val documentAmountReasonForAdjustment = documentAmount?.reasonForAdjustment ?: ""
    val documentAmountAdditionalAdjustmentInformation = documentAmount?.additionalAdjustmentInformation ?: ""
    val documentAmountToBePaid = documentAmount?.amountToBePaid?.formattedAmount?.toString() ?: ""
    /**
     * True as soon as any one of the seven amount strings has a trimmedLength above zero; for
     * example, a documentAmount with only amountToBePaid set still shows the section with that
     * single row.
     */
    val showDocumentAmountSection =
        AnalyticsUtils.trimmedLength(documentAmountTotalAmountDue) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountAdjustmentType) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountDebitAmount) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountCreditAmount) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountReasonForAdjustment) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountAdditionalAdjustmentInformation) > 0 ||
                AnalyticsUtils.trimmedLength(documentAmountToBePaid) > 0

    // Creditor Remittance Info section
    private val  creditorRemittanceInfo = structuredRemittanceInfo?.creditorRemittanceInfo
    /**
     * If creditorRemittanceInfo is null, both the reference type and the reference fall back to
     * "", and the section below stays hidden.
     */
    val creditorRemittanceInfoReferenceType = creditorRemittanceInfo?.referenceType?.nameResourceId?.resolveResourceString() ?: ""
    val creditorRemittanceInfoReference = creditorRemittanceInfo?.reference ?: ""
    /**
     * Same pattern as the other sections: each private sub-object field must be declared before
     * the strings that read it, or those strings would all come out as "".
     */
    val showCreditorRemittanceInfoSection =
        AnalyticsUtils.trimmedLength(creditorRemittanceInfoReferenceType) > 0 ||
                AnalyticsUtils.trimmedLength(creditorRemittanceInfoReference) > 0

    // Invoicer section
    private val invoicer: Invoicer? = structuredRemittanceInfo?.invoicer
    val invoicerName = invoicer?.name ?: ""
    val invoicerAddress = invoicer?.address ?: ""
    /**
     * Of the invoicer fields, only addressType and idType go through resource lookup; all the
     * others are copied as they are.
     */
    val invoicerAddressType = invoicer?.addressType?.nameResourceId?.resolveResourceString() ?: ""
    val invoicerDepartment = invoicer?.department ?: ""
    val invoicerSubDepartment = invoicer?.subDepartment ?: ""
    val invoicerStreet = invoicer?.street ?: ""
    val invoicerStreetNumber = invoicer?.streetNumber ?: ""
    val invoicerPostalCode = invoicer?.postalCode ?: ""
    val invoicerCity = invoicer?.city ?: ""
    val invoicerProvince = invoicer?.province ?: ""
    val invoicerCountry = invoicer?.country ?: ""
    val invoicerCountryOfResidence = invoicer?.countryOfResidence ?: ""
    val invoicerId = invoicer?.id ?: ""
    val invoicerIdType = invoicer?.idType?.nameResourceId?.resolveResourceString() ?: ""
    /**
     * All 14 invoicer strings are ORed together; for example, an invoicer with only city set gives
     * invoicerCity holding that city, the other 13 as "", and a flag of true, while a null
     * invoicer gives false.
     */
    val showInvoicerSection =
        AnalyticsUtils.trimmedLength(invoicerName) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerAddress) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerAddressType) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerDepartment) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerSubDepartment) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerStreet) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerStreetNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerPostalCode) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerCity) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerProvince) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerCountry) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerCountryOfResidence) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerId) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerIdType) > 0

    // Invoicer Contact Details section
    private val invoicerContactDetails = structuredRemittanceInfo?.invoicerContactDetails
    /**
     * The contact details object is nullable, like the other sections, and each of its five fields
     * falls back to "".
     */
    val invoicerContactDetailsName = invoicerContactDetails?.name ?: ""
    val invoicerContactDetailsPhoneNumber = invoicerContactDetails?.phoneNumber ?: ""
    val invoicerContactDetailsMobileNumber = invoicerContactDetails?.mobileNumber ?: ""
    val invoicerContactDetailsFaxNumber = invoicerContactDetails?.faxNumber ?: ""
    val invoicerContactDetailsEmailAddress = invoicerContactDetails?.emailAddress ?: ""
    /**
     * Shows the invoicer contact block when any of the five contact strings has a trimmedLength
     * above zero.
     */
    val showInvoicerContactDetailsSection =
        AnalyticsUtils.trimmedLength(invoicerContactDetailsName) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerContactDetailsPhoneNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerContactDetailsMobileNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerContactDetailsFaxNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoicerContactDetailsEmailAddress) > 0

    // Invoicee section
    private val invoicee: Invoicee? = structuredRemittanceInfo?.invoicee
    /**
     * The invoicee fields mirror the invoicer fields one for one, so a change to one side usually
     * needs the same change on the other.
     */
    val invoiceeName = invoicee?.name ?: ""
    val invoiceeAddress = invoicee?.address ?: ""
    val invoiceeAddressType = invoicee?.addressType?.nameResourceId?.resolveResourceString() ?: ""
    val invoiceeDepartment = invoicee?.department ?: ""
    val invoiceeSubDepartment = invoicee?.subDepartment ?: ""
    val invoiceeStreet = invoicee?.street ?: ""
    val invoiceeStreetNumber = invoicee?.streetNumber ?: ""
    val invoiceePostalCode = invoicee?.postalCode ?: ""
    val invoiceeCity = invoicee?.city ?: ""
    val invoiceeProvince = invoicee?.province ?: ""
    val invoiceeCountry = invoicee?.country ?: ""
    val invoiceeCountryOfResidence = invoicee?.countryOfResidence ?: ""
    val invoiceeId = invoicee?.id ?: ""
    val invoiceeIdType = invoicee?.idType?.nameResourceId?.resolveResourceString() ?: ""
    /**
     * Uses the same 14-term check as showInvoicerSection, applied to the invoicee strings.
     */
    val showInvoiceeSection =
        AnalyticsUtils.trimmedLength(invoiceeName) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeAddress) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeAddressType) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeDepartment) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeSubDepartment) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeStreet) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeStreetNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceePostalCode) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeCity) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeProvince) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeCountry) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeCountryOfResidence) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeId) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeIdType) > 0

    // Invoicee Contact Details section
    private val invoiceeContactDetails = structuredRemittanceInfo?.invoiceeContactDetails
    /**
     * These invoicee contact fields are handled exactly like the invoicer contact details above.
     */
    val invoiceeContactDetailsName = invoiceeContactDetails?.name ?: ""
    val invoiceeContactDetailsPhoneNumber = invoiceeContactDetails?.phoneNumber ?: ""
    val invoiceeContactDetailsMobileNumber = invoiceeContactDetails?.mobileNumber ?: ""
    val invoiceeContactDetailsFaxNumber = invoiceeContactDetails?.faxNumber ?: ""
    val invoiceeContactDetailsEmailAddress = invoiceeContactDetails?.emailAddress ?: ""
    /**
     * Shows the invoicee contact block when any of the five invoicee contact strings has a
     * trimmedLength above zero.
     */
    val showInvoiceeContactDetailsSection =
        AnalyticsUtils.trimmedLength(invoiceeContactDetailsName) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeContactDetailsPhoneNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeContactDetailsMobileNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeContactDetailsFaxNumber) > 0 ||
                AnalyticsUtils.trimmedLength(invoiceeContactDetailsEmailAddress) > 0

    // Additional Remittance Info section
    val additionalRemittanceInformation = structuredRemittanceInfo?.additionalInformation ?: emptyList()
    /**
     * Unlike the string sections, this check only counts list entries, so a list that holds only
     * blank entries still shows the section.
     */
    val showAdditionalRemittanceInformation = additionalRemittanceInformation.isNotEmpty()

    /**
     * Resolves through the global application context rather than through a passed-in Context, so
     * building this presenter needs BANKING to be set up first; an unknown id makes getString
     * throw during construction.
     */
    private fun Int.resolveResourceString() = BANKING.getApplicationContext().getString(this)
}
