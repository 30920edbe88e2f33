/*
 * Renders the rows of the GIC maturity-details and interest-rate bottom sheets as DividedTitleItem
 * title/value pairs built from a GicCertificate. MaturityElements walks the maturity instruction's
 * dispositions and hands each one to small composables chosen by its dispositionFor and
 * dispositionType strings. Those composables format amounts with CurrencyUtils and resolve account
 * display names from accountsList. The view model's uniqueMaturityScenarioShown state links the
 * combined-amount block to the per-disposition loop, which reads it afterwards. The screen
 * functions wrap their content composables in a Card with only the top corners rounded, and two
 * previews feed them PreviewData.currentCert.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.data.model.Disposition
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.PreviewData
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.DividedTitleItem
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.LocaleUtils

/**
 * Emits rows in a fixed order: the instruction text, an optional combined renewal amount, then,
 * for each disposition in list order, its renewal amount and the rows picked by its dispositionFor
 * and dispositionType. A null certificate, maturity instruction or dispositions list yields no
 * rows. Matches use exact, case-sensitive string equality, so an unlisted type or target adds
 * nothing for that disposition.
 */
@Composable
fun MaturityElements(
    certificate: GicCertificate?,
    accountDetailsViewModel: AccountDetailsGicViewModel,
    accountsList: List<Account>
) {
    //Maturity instructions text
    certificate?.maturityInstruction?.text?.let {
        // Skipped when the certificate, its maturity instruction or the text is null; the text is
        // shown as given.
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_current_instructions_header),
            subTitle = it
        )
    }
    // With exactly three dispositions where the first and third are renewals,
    // the renewal investment amount shown is the sum of both amounts (0,2)
    certificate?.maturityInstruction?.dispositions?.takeIf { it.size == 3 }?.let { list ->
        if ((list[0].dispositionType == "RENEW" || list[0].dispositionType == "REINVEST")
            && (list[2].dispositionType == "RENEW" || list[2].dispositionType == "REINVEST")
        ) {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_renewal_investment_amount_header),
                subTitle = (CurrencyUtils.formatCurrency((list[2].amount?.toFloat()
                    ?.let { float -> list[0].amount?.toFloat()?.plus(float) }).toString())
                    ?: "-").toString()
            )
            // Called during composition, after the combined row is emitted and before the loop
            // below reads uniqueMaturityScenarioShown.value, so whatever this call records is in
            // place for that check.
            accountDetailsViewModel.uniqueMaturityScenarioShown()
        }
    }
    // The renewal investment amount is not displayed again if it was already displayed above
    certificate?.maturityInstruction?.dispositions?.forEach { disposition ->
        if (disposition.dispositionType == "RENEW" || disposition.dispositionType == "REINVEST") {
            // Skipped once the view model's flag is true, so the per-disposition renewal amount
            // does not repeat the combined one shown above.
            if (!accountDetailsViewModel.uniqueMaturityScenarioShown.value) {
                // A missing interest counts as zero, so amount "1000" with interest "25" shows
                // 1025.0, and with no interest it shows 1000.0.
                val interest = disposition.interestAmount?.toFloat() ?: 0.0f
                DividedTitleItem(
                    title = stringResource(R.string.account_details_gic_maturity_renewal_investment_amount_header),
                    subTitle = (CurrencyUtils.formatCurrency(
                        disposition.amount?.toFloat()?.plus(interest).toString()
                    )
                        ?: "-").toString()
                )
            }
        }
        // Entries covering both principal and interest pass true to the interest helpers, which
        // then read interestAmount instead of amount.
        if (disposition.dispositionFor == "PRINCIPAL_INTEREST") {
            // Under this target, REINVEST shows no increase amount, unlike RENEW.
            if (disposition.dispositionType == "REINVEST") {
                ProductTermFrequency(certificate)
                BonusOrGuarentee(certificate)
            }
            if (disposition.dispositionType == "RENEW") {
                ProductTermFrequency(certificate)
                BonusOrGuarentee(certificate)
                IncreaseAmountNotNull(disposition, accountsList)
            }
            if (disposition.dispositionType == "CIBC") {
                PrincipleToBeDeposited(disposition, accountsList)
                InterestToBeDeposited(disposition, true, accountsList)
            }
            if (disposition.dispositionType == "CHEQUE") {
                PrincipalByCheque(disposition)
                InterestByCheque(disposition, true)
            }
            if (disposition.dispositionType == "OTHER_INSTRUCTION") {
                OtherInstructionsPrincipal(disposition)
                OtherInstructionsInterest(disposition, true)
            }
            // REMIT TO PLAN reuses the deposit helpers, which leave out the bank-account row for
            // this type. It is handled only under PRINCIPAL_INTEREST.
            if (disposition.dispositionType == "REMIT TO PLAN") {
                PrincipleToBeDeposited(disposition, accountsList)
                InterestToBeDeposited(disposition, true, accountsList)
            }
        }
        // PRINCIPAL and PRINCIPAL_2 are treated alike, and here REINVEST also shows the increase
        // amount.
        if (disposition.dispositionFor == "PRINCIPAL" || disposition.dispositionFor == "PRINCIPAL_2") {
            if (disposition.dispositionType == "RENEW" || disposition.dispositionType == "REINVEST") {
                ProductTermFrequency(certificate)
                BonusOrGuarentee(certificate)
                IncreaseAmountNotNull(disposition, accountsList)
            }
            if (disposition.dispositionType == "CIBC") {
                PrincipleToBeDeposited(disposition, accountsList)
            }
            if (disposition.dispositionType == "CHEQUE") {
                PrincipalByCheque(disposition)
            }
            if (disposition.dispositionType == "OTHER_INSTRUCTION") {
                OtherInstructionsPrincipal(disposition)
            }
        }
        // Interest-only entries pass false, so the interest helpers show the entry's amount field.
        if (disposition.dispositionFor == "INTEREST") {
            if (disposition.dispositionType == "CIBC") {
                InterestToBeDeposited(disposition, false, accountsList)
            }
            if (disposition.dispositionType == "CHEQUE") {
                InterestByCheque(disposition, false)
            }
            if (disposition.dispositionType == "OTHER_INSTRUCTION") {
                OtherInstructionsInterest(disposition, false)
            }
        }
    }
}

/**
 * Shows the interest amount and, except for REMIT TO PLAN, the destination account.
 * maturityInstructionShown picks interestAmount (true) or amount (false); a null in the chosen
 * field hides the amount row.
 */
@Composable
fun InterestToBeDeposited(
    disposition: Disposition,
    maturityInstructionShown: Boolean,
    accountsList: List<Account>
) {
    // Takes the first account whose transit equals the disposition's transit number. With no match
    // the name is empty, so the row reads " (00123 - 4567)" instead of "Chequing (00123 - 4567)".
    val currentAcc = accountsList.find {
        it.transit == disposition.account?.transitNumber
    }?.displayName ?: ""
    if (maturityInstructionShown) {
        disposition.interestAmount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_interest_to_be_deposited_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    } else {
        disposition.amount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_interest_to_be_deposited_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    }
    if (disposition.dispositionType != "REMIT TO PLAN") {
        // The account row appears only when an account number is present.
        disposition.account?.accountNumber?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_to_bank_account_header),
                subTitle = currentAcc + " (" + disposition.account?.transitNumber + " - " + it + ")"
            )
        }
    }

}

/**
 * Uses the same field choice as InterestToBeDeposited, but adds no account row.
 */
@Composable
fun InterestByCheque(disposition: Disposition, maturityInstructionShown: Boolean) {
    if (maturityInstructionShown) {
        disposition.interestAmount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_interest_to_be_paid_by_cheque_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    } else {
        disposition.amount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_interest_to_be_paid_by_cheque_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    }

}

/**
 * Shows the principal from amount, then the destination account, built the same way as in
 * InterestToBeDeposited and also omitted for REMIT TO PLAN.
 */
@Composable
fun PrincipleToBeDeposited(
    disposition: Disposition,
    accountsList: List<Account>
) {
    val currentAcc = accountsList.find {
        it.transit == disposition.account?.transitNumber
    }?.displayName ?: ""
    disposition.amount?.let {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_principle_to_be_deposited_header),
            subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
        )
    }
    if (disposition.dispositionType != "REMIT TO PLAN") {
        disposition.account?.accountNumber?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_to_bank_account_header),
                subTitle = currentAcc + " (" + disposition.account?.transitNumber + " - " + it + ")"
            )
        }
    }
}

/**
 * Shows the principal paid by cheque from amount, or nothing when amount is null.
 */
@Composable
fun PrincipalByCheque(disposition: Disposition) {
    disposition.amount?.let {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_principle_to_be_paid_by_cheque_header),
            subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
        )
    }
}

/**
 * Rows appear only when increaseAmount is neither null nor empty. The second row names the account
 * the extra funds come from, using the same transit lookup and "name (transit - number)" format as
 * the deposit helpers.
 */
@Composable
fun IncreaseAmountNotNull(disposition: Disposition, accountsList: List<Account>) {
    val currentAcc = accountsList.find {
        it.transit == disposition.account?.transitNumber
    }?.displayName ?: ""
    if (!disposition.increaseAmount.isNullOrEmpty()) {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_amount_to_be_taken_header),
            subTitle = (CurrencyUtils.formatCurrency(disposition.increaseAmount) ?: "-").toString()
        )
        disposition.account?.accountNumber?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_from_bank_account_header),
                subTitle = currentAcc + " (" + disposition.account?.transitNumber + " - " + it + ")"
            )
        }
    }
}

/**
 * The product name comes from the maturity instruction and falls back to the certificate's own
 * productName; the row is skipped only when both are null. Term and frequency come only from the
 * maturity instruction, and each row shows that field's value.
 */
@Composable
fun ProductTermFrequency(currentCertificate: GicCertificate) {
    (currentCertificate.maturityInstruction?.productName
        ?: currentCertificate.productName).let {
        if (it != null) {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_renewal_product_name_header),
                subTitle = it
            )
        }
    }
    currentCertificate.maturityInstruction?.term?.value?.let {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_next_renewal_term_header),
            subTitle = it
        )
    }
    currentCertificate.maturityInstruction?.interestPaymentFrequency?.value?.let {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_interest_frequency_header),
            subTitle = it
        )
    }
}

/**
 * A SPREAD rateType shows the rate under the bonus header, and GUARANTEED shows it under the
 * guaranteed-rate header; any other or null type shows nothing. In a French locale every '.'
 * becomes ',' and a space precedes the sign, so "2.5" shows "2,5 %"; otherwise it shows "2.5%".
 */
@Composable
fun BonusOrGuarentee(currentCertificate: GicCertificate) {
    if (currentCertificate.maturityInstruction?.rateType == "SPREAD") {
        currentCertificate.maturityInstruction?.rate?.let { rate ->
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_next_term_renewal_bonus_header),
                subTitle = if (LocaleUtils.isFrenchLocale()) {
                    (rate.replace('.', ',') + " %")
                } else {
                    (rate + "%")
                }
            )
        }
    } else if (currentCertificate.maturityInstruction?.rateType == "GUARANTEED") {
        currentCertificate.maturityInstruction?.rate?.let { rate ->
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_renewal_guaranteed_rate_header),
                subTitle = if (LocaleUtils.isFrenchLocale()) {
                    (rate.replace('.', ',') + " %")
                } else {
                    (rate + "%")
                }
            )
        }
    }
}

/**
 * Shows the principal under the other-instructions header from amount, or nothing when amount is
 * null.
 */
@Composable
fun OtherInstructionsPrincipal(disposition: Disposition) {
    disposition.amount?.let {
        DividedTitleItem(
            title = stringResource(R.string.account_details_gic_maturity_other_instructions_principle_header),
            subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
        )
    }
}

/**
 * Uses the same field choice as the other interest helpers: interestAmount when the flag is true,
 * amount when it is false.
 */
@Composable
fun OtherInstructionsInterest(disposition: Disposition, maturityInstructionShown: Boolean) {
    if (maturityInstructionShown) {
        disposition.interestAmount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_other_instructions_interest_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    } else {
        disposition.amount?.let {
            DividedTitleItem(
                title = stringResource(R.string.account_details_gic_maturity_other_instructions_interest_header),
                subTitle = (CurrencyUtils.formatCurrency(it) ?: "-").toString()
            )
        }
    }
}

/**
 * Wraps the certificate selector content in a Card sized to its content, with only the top corners
 * rounded to the theme's bottom-sheet radius; the other sheet screens below use the same frame.
 */
@Composable
internal fun GicCertSelectorSheetScreen(
    uiState: AccountDetailsGicViewModel.UiState,
    inNewBrandDesign: Boolean,
    navController: NavController,
    viewModel: AccountDetailsGicViewModel
) {
    val maxBottomSheetAllowedShape = RoundedCornerShape(
        topStart = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner,
        topEnd = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner
    )
    Card(
        modifier = Modifier
            .wrapContentSize()
            .background(Color.Unspecified),
        shape = maxBottomSheetAllowedShape
    ) {
    GicCertSelectorSheetScreenContent(inNewBrandDesign,navController,uiState,viewModel)
    }
}

/**
 * Frames the maturity details the same way as the selector sheet, passing the certificate, view
 * model and accounts through to the content.
 */
@Composable
internal fun MaturityDetailsSheetGicScreen(
    certificate: GicCertificate?,
    inNewBrandDesign: Boolean,
    navController: NavController,
    accountDetailsViewModel: AccountDetailsGicViewModel,
    accountsList: List<Account>
) {
    val maxBottomSheetAllowedShape = RoundedCornerShape(
        topStart = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner,
        topEnd = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner
    )
    Card(
        modifier = Modifier
            .wrapContentSize()
            .background(Color.Unspecified),
        shape = maxBottomSheetAllowedShape
    ) {
        // The result of MaturityDetailsSheetContent is invoked at once with (), so its rows are
        // emitted inside this Card.
        MaturityDetailsSheetContent(inNewBrandDesign, navController,certificate,accountDetailsViewModel,accountsList)()
    }
}
/**
 * Uses the sample certificate with an empty account list, so account rows show no display name;
 * viewModel() supplies the view model from the preview's composition.
 */
@Preview
@Composable
fun MaturityDetailsSheetPreview() {
    MaturityDetailsSheetGicScreen(
        PreviewData.currentCert,
        false,
        rememberNavController(),
        viewModel(),
        emptyList()
    )
}


@Composable
internal fun InterestRateBottomSheetGicScreen(
    certificate: GicCertificate?,
    inNewBrandDesign: Boolean,
    navController: NavController
) {
    // The French-locale check is made once here and passed to the content rather than read again
    // inside it.
    val isFrenchLocale = LocaleUtils.isFrenchLocale()
    val maxBottomSheetAllowedShape = RoundedCornerShape(
        topStart = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner,
        topEnd = MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner
    )
    Card(
        modifier = Modifier
            .wrapContentSize()
            .background(Color.Unspecified),
        shape = maxBottomSheetAllowedShape
    ) {
        InterestRateBottomSheetContent(inNewBrandDesign,navController,certificate, isFrenchLocale)
    }
}
/**
 * Renders the interest-rate sheet with the sample certificate and a fresh NavController.
 */
@Preview
@Composable
fun InterestRateGicSheetPreview() {
    InterestRateBottomSheetGicScreen(
        certificate = PreviewData.currentCert,
        inNewBrandDesign = false,
        navController = rememberNavController()
    )
}
