/*
 * Turns one mortgage's account details into the ordered list of summary sections that the screen
 * shows. Each section is built on its own from the details object. Money fields go through Funds
 * twice, once for the shown value and once for a content description. The sections are then joined
 * in a fixed order. The account, tax and insurance sections are always built; the error, coverage
 * and annual sections appear only when their source data is present.
 */
package com.norledex.accounts.mortgage.ui.helpers

import android.view.View
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.models.DataGroup
import com.norledex.app.R
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.Funds
import com.norledex.tools.basic.resources.StringResource

/**
 * The info-icon flag and the click callback reach only the remaining-amortization group. With the
 * defaults, that group gets isInfoIconVisible false and no click handler.
 */
fun composeAccountMortgageSummaryData(
    accountDetails: AccountDetailMortgage,
    isRemainingAmortizationInfoIconVisible: Boolean = false,
    formattedApiError: (string: String) -> String,
    onRemainingAmortizationInfoClick: (() -> Unit)? = null,
) : List<AccountMortgageSummaryData> {
    // A null or empty error code gives no error section; otherwise formattedApiError turns the
    // code into the text that is shown.
    val error = accountDetails.mortgageErrorCode?.takeUnless { it.isEmpty() }
        ?.let { AccountMortgageSummaryData.Error(
            id = View.generateViewId(),
            errorText = formattedApiError(it)
        )}
    // Every section calls View.generateViewId(), so the IDs differ on each call and cannot match
    // sections between two builds.
    val accountInformation = AccountMortgageSummaryData.Quad(
        id = View.generateViewId(),
        title = StringResource(R.string.myaccounts_details_mortgage_account_information),
        image = R.drawable.ic_mortage_details,
        first = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_interest_rate),
            value = accountDetails.interestRateType?.let {
                // The rate text is formatted only when a rate type is known, and it combines the
                // numeric rate with the type's label. A null type shows a dash even if a rate is
                // set.
                StringResource(
                    id = R.string.myaccounts_details_mortgage_formatted_interest_rate,
                    accountDetails.interestRate, StringResource(it.resId) )
            } ?: StringResource("-"),
        ),
        second = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_maturity_date),
            value = StringResource(accountDetails.getFormattedMaturityDate(false) )
        ),
        third = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_maturity_balance),
            value = StringResource(Funds.format(accountDetails.maturityBalance).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.maturityBalance).toString() )),
        fourth = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_remaining_amortization),
            value = StringResource(accountDetails.getFormattedRemainingAmortization()),
            isInfoIconVisible = isRemainingAmortizationInfoIconVisible,
            description = StringResource(accountDetails.remainingAmortizationContentDescription),
            onInfoClick = onRemainingAmortizationInfoClick
        )
    )
    // The two tax amounts carry a content description, but the two date entries are given none.
    val tax = AccountMortgageSummaryData.Quad(
        id = View.generateViewId(),
        title = StringResource(R.string.myaccounts_details_mortgage_account_tax_information),
        first = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_current_tax_balance),
            value = StringResource(Funds.format(accountDetails.taxBalance).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.taxBalance).toString())),
        second = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_tax_component_amount),
            value = StringResource(Funds.format(accountDetails.taxComponentAmount).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.taxComponentAmount).toString())),
        third = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_taxes_paid_current_to),
            value = StringResource(accountDetails.formattedTaxesPaidTo.toString() )),
        fourth = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_next_tax_bill_due_date),
            value = StringResource(accountDetails.formattedNextTaxPaymentDate),
        ),
    )
    // All four insurance amounts are formatted the same way, each with a shown value and a content
    // description.
    val insurance = AccountMortgageSummaryData.Quad(
        id = View.generateViewId(),
        title = StringResource(R.string.myaccounts_details_mortgage_account_insurance_information),
        first = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_annual_summary_mortgage_loan_life),
            value = StringResource(Funds.format(accountDetails.mortgageLifeInsuranceAmount).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.mortgageLifeInsuranceAmount).toString())),
        second = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_annual_summary_mortgage_disability_insurance),
            value = StringResource(Funds.format(accountDetails.disabilityInsuranceAmount).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.disabilityInsuranceAmount).toString())),
        third = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_annual_summary_mortgage_disability_insurance_plus),
            value = StringResource(Funds.format(accountDetails.disabilityInsurancePlusAmount).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.disabilityInsurancePlusAmount).toString())),
        fourth = DataGroup(
            title = StringResource(R.string.myaccounts_details_mortgage_annual_summary_mortgage_critical_illness),
            value = StringResource(Funds.format(accountDetails.criticalIllnessAmount).toString()),
            description = StringResource(Funds.formatContentDescription(accountDetails.criticalIllnessAmount).toString())),
    )
    // An absent or empty coverage list produces no section at all rather than an empty one. Each
    // coverage is shown through the label resource of its name.
    val coverages = accountDetails.insuranceCoverages?.takeUnless { it.isEmpty() }?.let { coverages ->
        AccountMortgageSummaryData.Coverages(
            id = View.generateViewId(),
            title = StringResource(R.string.myaccounts_details_account_insurance_coverage),
            coverages = coverages.map { StringResource(it.name.resId) }
        )
    }
    // One Annual section is built per yearly summary, in the order of the source list, with the
    // year placed in the header. A null list adds none.
    val annuals = accountDetails.annualSummaries?.map { annual ->
        val summary = annual.annualSummary
        // Each entry reads its five amounts from the nested annualSummary, each amount with a
        // value and a description.
        AccountMortgageSummaryData.Annual(
            id = View.generateViewId(),
            title = StringResource(id = R.string.myaccounts_details_mortgage_annual_summary_header_title, annual.year),
            principlePaid = DataGroup(
                title = StringResource(R.string.myaccounts_details_mortgage_principal),
                value = StringResource(Funds.format(summary.principalPaid).toString()),
                description = StringResource(Funds.formatContentDescription(summary.principalPaid).toString())
            ),
            extraPrinciplePaid = DataGroup(
                title = StringResource(R.string.myaccounts_details_mortgage_additional_principal),
                value = StringResource(Funds.format(summary.extraPrincipalPaid).toString()),
                description = StringResource(Funds.formatContentDescription(summary.extraPrincipalPaid).toString())
            ),
            interestPaid = DataGroup(
                title = StringResource(R.string.myaccounts_details_mortgage_interest),
                value = StringResource(Funds.format(summary.interestPaid).toString()),
                description = StringResource(Funds.formatContentDescription(summary.interestPaid).toString())
            ),
            penaltyInterestPaid = DataGroup(
                title = StringResource(R.string.myaccounts_details_mortgage_penalty_interest),
                value = StringResource(Funds.format(summary.penaltyInterestPaid).toString()),
                description = StringResource(Funds.formatContentDescription(summary.penaltyInterestPaid).toString())
            ),
            taxPaid = DataGroup(
                title = StringResource(R.string.myaccounts_details_mortgage_taxes),
                value = StringResource(Funds.format(summary.taxPaid).toString()),
                description = StringResource(Funds.formatContentDescription(summary.taxPaid).toString())
            )
        )
    }
    // The order is fixed: the optional error first, then account, tax and insurance, then the
    // optional coverages, then the annual sections. For example, an error code, no coverages and
    // two years give six items: Error, three Quads and two Annuals.
    return buildList<AccountMortgageSummaryData> {
        error?.let { add(error) }
        // The three Quads are added whether or not an error section comes before them, so an error
        // never hides the other figures.
        add(accountInformation)
        add(tax)
        add(insurance)
        coverages?.let { add(coverages) }
        // addAll on an empty list adds nothing, so an empty list of summaries behaves the same as
        // null.
        annuals?.let { addAll(annuals) }
    }
}
