/*
 * Builds the flat list of recycler cells that shows remittance details, either as a single error
 * cell or as a series of headed sections made of label and value rows. A caller sets the public
 * fields, and prepare then reads them: a non-empty error state wins over any remittance data.
 * Otherwise an optional free-form message comes first, followed by one block of sections for each
 * structured remittance entry. For each entry a new presenter is made from the message and that
 * entry; its show flags decide which section headers appear, and addRow drops blank values by
 * itself. Thin dividers go between sections within an entry and a thick divider goes between
 * entries.
 */
package com.norledex.rallaren.remittancedata.adapters

import com.norledex.android.mobi.banking.BR
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.rallaren.R
import com.norledex.rallaren.remittancedata.presenters.RallarenRemittanceInfoPresenter
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter.BindingViewHolderModel
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter.BindingViewHolderModelImpl
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.system.AccessibilityUtils
import java.util.UUID

/**
 * Every cell gets its id from UUID.randomUUID(), so ids differ on every call to prepare and no
 * cell keeps its id across two builds.
 */
class RallarenRemittanceInfoAdapter : BindingRecyclerAdapter() {
    /**
     * When this list is non-null and holds at least one state, prepare shows only the error cell
     * and ignores remittanceInfo entirely; null and an empty list are treated the same.
     */
    var remittanceInfoErrorState: List<State>? = null
    /**
     * Remittance data to lay out; when it is null and there is no error state, prepare adds no
     * cells at all.
     */
    var remittanceInfo: RemittanceInfo? = null
    /**
     * Reassigned once per structured entry inside prepare and read only within that same loop
     * pass. If the entry list is null or empty it is never initialized, and after prepare it holds
     * the presenter for the last entry.
     */
    private lateinit var remittanceInfoPresenter: RallarenRemittanceInfoPresenter
    /**
     * Gates the free-form message: when false the message is replaced by an empty string, so no
     * message header or row appears and each presenter receives that empty string instead of the
     * real message.
     */
    var isTransactionRemittanceInfoBottomSheet = false

    /**
     * Appends one header cell whose text is the string resource startId resolved through the
     * application context. Unlike addRow it has no blank check, so a header is added whenever a
     * section's show flag is true, even if every row below it turns out empty.
     */
    private fun addHeader(startId: Int, cells: MutableList<BindingViewHolderModel>) {
        // The high 64 bits of a random UUID serve as the cell id, giving each cell a fresh id per
        // call.
        BindingViewHolderModelImpl(
            UUID.randomUUID().mostSignificantBits,
            R.layout.layout_component_remittance_info_header
        ).apply {
            // The header text is resolved to a String when the cell is built, not when it is
            // shown.
            add(BR.header, BANKING.getApplicationContext().getString(startId))
        }.let {
            cells.add(it)
        }
    }

    /**
     * Appends one label and value row, or nothing when the value is blank, so a section's rows
     * filter themselves and callers can pass every presenter field without checking it first.
     */
    private fun addRow(
        startId: Int,
        value: String,
        cells: MutableList<BindingViewHolderModel>,
        needsIndividualSpacing: Boolean
    ) {
        // Skips values whose trimmed length is zero; for example, a value made only of spaces
        // yields no cell, and its label is dropped with it.
        if (AnalyticsUtils.trimmedLength(value) > 0) {
            // The label is resolved once here because it is used both for the visible label and
            // inside the content description.
            val label = BANKING.getApplicationContext().getString(startId)
            BindingViewHolderModelImpl(
                UUID.randomUUID().mostSignificantBits,
                R.layout.layout_component_remittance_info_row
            ).apply {
                // Label and text are bound separately from the content description, so the visible
                // label and value stay exactly as given.
                add(BR.label, label)
                add(BR.text, value)
                // The spoken description is the label, a newline, then the value; with label City,
                // value Oslo and no individual spacing, it becomes City, newline, Oslo. When
                // needsIndividualSpacing is true, only the spoken part goes through
                // AccessibilityUtils.toCharactersReadIndividually, while the visible text bound to
                // BR.text keeps the raw value. Callers pass true only for the document number and
                // the invoicer and invoicee ids.
                add(
                    BR.contentDescription,
                    "$label\n${
                        if (needsIndividualSpacing) {
                            AccessibilityUtils.toCharactersReadIndividually(value)
                        } else {
                            value
                        }
                    }"
                )
            }.let {
                cells.add(it)
            }
        }
    }

    /**
     * Appends a thin divider cell with no bound data; it is used only between sections of the same
     * structured entry.
     */
    private fun addThinDivider(cells: MutableList<BindingViewHolderModel>) {
        BindingViewHolderModelImpl(
            UUID.randomUUID().mostSignificantBits,
            R.layout.layout_component_remittance_info_thin_divider
        ).let {
            cells.add(it)
        }
    }

    /**
     * Fills cells in display order, so the order of the calls below is the order shown on screen.
     * Every path only appends to cells and never removes from them.
     */
    override fun prepare(cells: MutableList<BindingViewHolderModel>) {
        // The error state takes precedence: with any error state present, exactly one error cell
        // is added and no remittance data is read.
        if (!remittanceInfoErrorState.isNullOrEmpty()) {
            BindingViewHolderModelImpl(
                UUID.randomUUID().mostSignificantBits,
                R.layout.layout_component_remittance_info_error
            ).apply {
                // The whole state list is bound to the one error cell rather than one cell per
                // state.
                add(BR.stateList, remittanceInfoErrorState)
            }.let {
                cells.add(it)
            }
        } else {
            // A null remittanceInfo with no error state leaves cells unchanged.
            remittanceInfo?.let { remittanceInformation ->
                // The free-form message is only shown in the transaction bottom sheet
                val message = if (isTransactionRemittanceInfoBottomSheet) (remittanceInformation.message ?: "") else ""
                // The message header and row are added once, before any structured entry, and only
                // when the message has non-blank content.
                if (AnalyticsUtils.trimmedLength(message) > 0) {
                    addHeader(R.string.rallaren_remittance_info_label_message, cells)
                    // The message row uses R.string.empty as its label resource and false for
                    // spacing, so the message is spoken as normal text.
                    addRow(R.string.empty, message, cells, false)
                }
                // Read into a local val so that the size checked for the thick divider refers to
                // the same list being iterated.
                val structuredRemittanceInformation = remittanceInformation.structuredRemittanceInformation
                // A null list skips all sections; with an empty list the loop body never runs, so
                // only the message, if any, is shown.
                structuredRemittanceInformation?.forEachIndexed { index, information ->
                    remittanceInfoPresenter =
                        RallarenRemittanceInfoPresenter(message, information)
                    // Each section is preceded by a thin divider when any earlier section is shown
                    if (remittanceInfoPresenter.showDocumentInformationSection) {
                        // Document information is the first section of an entry, so the only
                        // earlier section it can follow is the message.
                        if (remittanceInfoPresenter.showMessageSection) {
                            addThinDivider(cells)
                        }
                        addHeader(R.string.rallaren_remittance_info_heading_document_information, cells)
                        // Rows are added in this fixed order; any row whose presenter value is
                        // blank is left out by addRow.
                        addRow(
                            R.string.rallaren_remittance_info_label_document_type,
                            remittanceInfoPresenter.documentInformationType, cells,
                            false
                        )
                        // The document number is the first row to pass true, so its spoken form
                        // goes through the individual character helper.
                        addRow(
                            R.string.rallaren_remittance_info_label_document_number,
                            remittanceInfoPresenter.documentInformationNumber, cells,
                            true
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_issue_date,
                            remittanceInfoPresenter.documentInformationIssueDate, cells,
                            false
                        )
                    }
                    // In the document amount section, the divider depends on whether the message
                    // or the document information is shown.
                    if (remittanceInfoPresenter.showDocumentAmountSection) {
                        // This when stops at its first true branch, so at most one thin divider is
                        // added even if several earlier sections are shown. For example, with the
                        // message flag false and document information true, the second branch adds
                        // one divider; with both true, the first branch adds it and the second is
                        // never checked.
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(R.string.rallaren_remittance_info_heading_document_amount, cells)
                        addRow(
                            R.string.rallaren_remittance_info_label_total_amount_due,
                            remittanceInfoPresenter.documentAmountTotalAmountDue, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_adjustment_type,
                            remittanceInfoPresenter.documentAmountAdjustmentType, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_debit_amount,
                            remittanceInfoPresenter.documentAmountDebitAmount, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_credit_amount,
                            remittanceInfoPresenter.documentAmountCreditAmount, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_reason_for_adjustment,
                            remittanceInfoPresenter.documentAmountReasonForAdjustment, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_additional_adjustment_information,
                            remittanceInfoPresenter.documentAmountAdditionalAdjustmentInformation, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_amount_to_be_paid,
                            remittanceInfoPresenter.documentAmountToBePaid, cells,
                            false
                        )
                    }
                    // In the creditor remittance section, the divider check covers the message and
                    // both document sections before it.
                    if (remittanceInfoPresenter.showCreditorRemittanceInfoSection) {
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(R.string.rallaren_remittance_info_heading_creditor_remittance_information, cells)
                        addRow(
                            R.string.rallaren_remittance_info_label_creditor_reference_type,
                            remittanceInfoPresenter.creditorRemittanceInfoReferenceType, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_creditor_reference,
                            remittanceInfoPresenter.creditorRemittanceInfoReference, cells,
                            false
                        )
                    }
                    // The invoicer section follows the same single-divider rule over the four
                    // earlier section flags.
                    if (remittanceInfoPresenter.showInvoicerSection) {
                        // Each later section repeats this pattern, with its when listing every
                        // earlier flag in order. Adding a new section therefore means placing it
                        // in this chain and adding its flag to the when of every section after it.
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showCreditorRemittanceInfoSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(R.string.rallaren_remittance_info_heading_invoicer, cells)
                        // The name and address rows come before the split address fields. Each row
                        // is added independently, so a blank address with a filled street still
                        // shows the street row.
                        addRow(R.string.rallaren_remittance_info_label_name, remittanceInfoPresenter.invoicerName, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_address, remittanceInfoPresenter.invoicerAddress, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_address_type,
                            remittanceInfoPresenter.invoicerAddressType, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_department, remittanceInfoPresenter.invoicerDepartment, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_sub_department,
                            remittanceInfoPresenter.invoicerSubDepartment, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_street, remittanceInfoPresenter.invoicerStreet, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_street_number,
                            remittanceInfoPresenter.invoicerStreetNumber, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_postal_code, remittanceInfoPresenter.invoicerPostalCode, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_city, remittanceInfoPresenter.invoicerCity, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_province, remittanceInfoPresenter.invoicerProvince, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_country, remittanceInfoPresenter.invoicerCountry, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_country_of_residence,
                            remittanceInfoPresenter.invoicerCountryOfResidence, cells,
                            false
                        )
                        // The invoicer id passes true, so it is spoken through the individual
                        // character helper.
                        addRow(
                            R.string.rallaren_remittance_info_label_invoicer_id,
                            remittanceInfoPresenter.invoicerId, cells,
                            true
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_id_type,
                            remittanceInfoPresenter.invoicerIdType, cells,
                            false
                        )
                    }
                    // For invoicer contact details, a divider is added if any of the five earlier
                    // flags is true.
                    if (remittanceInfoPresenter.showInvoicerContactDetailsSection) {
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showCreditorRemittanceInfoSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(
                            R.string.rallaren_remittance_info_heading_invoicer_contact_details,
                            cells
                        )
                        // The contact rows reuse the generic name label shared with the invoicer
                        // and invoicee sections; only the header above tells them apart.
                        addRow(
                            R.string.rallaren_remittance_info_label_name,
                            remittanceInfoPresenter.invoicerContactDetailsName, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_phone_number,
                            remittanceInfoPresenter.invoicerContactDetailsPhoneNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_mobile_phone_number,
                            remittanceInfoPresenter.invoicerContactDetailsMobileNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_fax_number,
                            remittanceInfoPresenter.invoicerContactDetailsFaxNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_email_address,
                            remittanceInfoPresenter.invoicerContactDetailsEmailAddress, cells,
                            false
                        )
                    }
                    // The invoicee section is checked against six earlier flags.
                    if (remittanceInfoPresenter.showInvoiceeSection) {
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showCreditorRemittanceInfoSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerContactDetailsSection -> {
                                addThinDivider(cells)
                            }
                        }
                        // Invoicee rows mirror the invoicer rows field for field and use the same
                        // label resources.
                        addHeader(R.string.rallaren_remittance_info_heading_invoicee, cells)
                        addRow(R.string.rallaren_remittance_info_label_name, remittanceInfoPresenter.invoiceeName, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_address, remittanceInfoPresenter.invoiceeAddress, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_address_type,
                            remittanceInfoPresenter.invoiceeAddressType, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_department, remittanceInfoPresenter.invoiceeDepartment, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_sub_department,
                            remittanceInfoPresenter.invoiceeSubDepartment, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_street, remittanceInfoPresenter.invoiceeStreet, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_street_number,
                            remittanceInfoPresenter.invoiceeStreetNumber, cells,
                            false
                        )
                        addRow(R.string.rallaren_remittance_info_label_postal_code, remittanceInfoPresenter.invoiceePostalCode, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_city, remittanceInfoPresenter.invoiceeCity, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_province, remittanceInfoPresenter.invoiceeProvince, cells, false)
                        addRow(R.string.rallaren_remittance_info_label_country, remittanceInfoPresenter.invoiceeCountry, cells, false)
                        addRow(
                            R.string.rallaren_remittance_info_label_country_of_residence,
                            remittanceInfoPresenter.invoiceeCountryOfResidence, cells,
                            false
                        )
                        // The invoicee id passes true, like the invoicer id.
                        addRow(
                            R.string.rallaren_remittance_info_label_invoicee_id,
                            remittanceInfoPresenter.invoiceeId, cells,
                            true
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_id_type,
                            remittanceInfoPresenter.invoiceeIdType, cells,
                            false
                        )
                    }
                    // Invoicee contact details are checked against seven earlier flags.
                    if (remittanceInfoPresenter.showInvoiceeContactDetailsSection) {
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showCreditorRemittanceInfoSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerContactDetailsSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoiceeSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(
                            R.string.rallaren_remittance_info_heading_invoicee_contact_details,
                            cells
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_name,
                            remittanceInfoPresenter.invoiceeContactDetailsName, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_phone_number,
                            remittanceInfoPresenter.invoiceeContactDetailsPhoneNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_mobile_phone_number,
                            remittanceInfoPresenter.invoiceeContactDetailsMobileNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_fax_number,
                            remittanceInfoPresenter.invoiceeContactDetailsFaxNumber, cells,
                            false
                        )
                        addRow(
                            R.string.rallaren_remittance_info_label_email_address,
                            remittanceInfoPresenter.invoiceeContactDetailsEmailAddress, cells,
                            false
                        )
                    }
                    // Additional remittance information is the last section of an entry and checks
                    // all eight earlier flags for its divider.
                    if (remittanceInfoPresenter.showAdditionalRemittanceInformation) {
                        when {
                            remittanceInfoPresenter.showMessageSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentInformationSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showDocumentAmountSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showCreditorRemittanceInfoSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoicerContactDetailsSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoiceeSection -> {
                                addThinDivider(cells)
                            }
                            remittanceInfoPresenter.showInvoiceeContactDetailsSection -> {
                                addThinDivider(cells)
                            }
                        }
                        addHeader(R.string.rallaren_remittance_info_heading_additional_remittance_information, cells)
                        // One row is added per value in the presenter's list, all with the same
                        // label. Blank values are dropped by addRow, so a list of three values
                        // with one blank gives two rows under the header.
                        remittanceInfoPresenter.additionalRemittanceInformation.forEach { value ->
                            addRow(R.string.rallaren_remittance_info_label_additional_details, value, cells, false)
                        }
                    }
                    // A thick divider separates consecutive structured remittance entries
                    if (index < structuredRemittanceInformation.size - 1) {
                        // Added after every entry except the last: with three entries, indices 0
                        // and 1 are below size minus one, giving two thick dividers, while a
                        // single entry gives none. showMessageSection is read from each entry's
                        // own presenter, so when it is true the first shown section of a later
                        // entry also gets a thin divider right after this thick one.
                        BindingViewHolderModelImpl(
                            UUID.randomUUID().mostSignificantBits,
                            R.layout.layout_component_remittance_info_thick_divider
                        ).let {
                            cells.add(it)
                        }
                    }
                }
            }
        }
    }
}
