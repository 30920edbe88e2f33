/*
 * Shows the eligible-transactions tab. It attaches the view model to an account and fit id,
 * collects the view model's UI state, and then either lists transactions as tiles separated by
 * dividers or shows an empty-state column with an image and a title. When the state asks for
 * merchant info and both ids are present, it starts an external activity by intent action and
 * calls onMerchantInfoInfoClicked when that activity returns. The state flags
 * showNoEligibleTransaction and showMerchantInfo, together with the ids held in state, decide
 * which of these paths runs.
 */
package com.norledex.daltetra.ui.transactions

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.LocalViewModelProvider
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.daltetra.ui.screens.transactions.createEligibleTransactionsPresenter
import com.norledex.daltetra.ui.screens.transactions.createNoEligibleTransactionsPresenter
import com.norledex.daltetra.ui.screens.transactions.onMerchantInfoInfoClicked
import com.norledex.daltetra.ui.screens.transactions.onTransactionItemClicked
import com.norledex.daltetra.ui.transactions.components.EligibilityTileTransaction
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun EligibleTransactionsTabScreen(
    eligibleTransactionsViewModel: DalteTraEligibleTransactionsViewModel = LocalViewModelProvider.current.eligibleTransactionsViewModel,
    accountId: String? = null,
    fitId: String? = null
) {

    // Keyed on both ids, so the attach runs again when either id changes. While accountId is null
    // nothing is attached, so a fitId on its own has no effect.
    LaunchedEffect(key1 = accountId, key2 = fitId) {
        if (accountId != null) {
            eligibleTransactionsViewModel.attachViewModel(accountId, fitId)
        }
    }

    // Each new value emitted by the state flow triggers recomposition, which re-evaluates the
    // branches below.
    val eligibleTransactionsState by eligibleTransactionsViewModel.eligibleTransactionsUiState.collectAsState()

    // The showNoEligibleTransaction flag alone chooses between the list and the empty screen,
    // whatever the presenter's map holds.
    if (!eligibleTransactionsState.showNoEligibleTransaction) {
        // Rebuilt on each recomposition; its transactions, in date order, drive the rows below.
        val presenter = eligibleTransactionsViewModel.createEligibleTransactionsPresenter()

        LazyColumn(
            content = {
                items(items = presenter.eligibleTransactionsMap?.values?.flatten().orEmpty()) { eligibleTransaction ->
                    eligibleTransaction.apply {
                        EligibilityTileTransaction(
                            contentStatus =  eligibleTransactionsStatus,
                            transactionDescriptionLine1 = formatTransactionDescriptionLine1(),
                            transactionDescriptionLine2 = formatTransactionDescriptionLine2(),
                            creditCardNumber =  formatMaskedCreditCardNumber() ?: "",
                            amount = formatAmount(),
                            onClick = { eligibleTransactionsViewModel.onTransactionItemClicked(id.orEmpty()) }
                        )
                        // A divider follows every tile, including the last one.
                        Divider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                            color = BankingTheme.colors.outlineHover,
                            thickness = MaterialTheme.spacing.divider.thickness)
                    }
                }
            }
        )

        if (eligibleTransactionsState.showMerchantInfo) {
            // Uses the ids stored in the state, not this function's parameters, so the dialog
            // follows whatever the view model last recorded.
            if (eligibleTransactionsState.accountId != null && eligibleTransactionsState.fitId != null)
            {
                LaunchMerchantInfoDialog(
                    accountId = eligibleTransactionsState.accountId,
                    fitId = eligibleTransactionsState.fitId,
                    onItemClicked = { eligibleTransactionsViewModel.onMerchantInfoInfoClicked() }
                )
            } else {
                // With either id missing, no activity is started, and the handler is called
                // straight from composition instead.
                eligibleTransactionsViewModel.onMerchantInfoInfoClicked()
            }
        }
    } else {
        NoEligibleTransactionsScreen(eligibleTransactionsViewModel.createNoEligibleTransactionsPresenter().noEligibleTransactionsTitle)
    }

}

@Composable
fun LaunchMerchantInfoDialog(
    accountId: String?,
    fitId: String?,
    onItemClicked: (Int) -> Unit
) {
    // The launcher survives recomposition. Its callback receives the activity's result code, but
    // the lambda passed in above ignores that code.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            onResult = { result -> onItemClicked(result.resultCode) }
        )

    // The intent is implicit and resolved by its action string. Both extras may be null because
    // the parameters are nullable. The no-animation flag suppresses the transition when the
    // activity opens.
    val intent = Intent("com.norledex.mobi.android.MERCHANT_INFO").apply {
        putExtra("INSTALLMENT_PAYMENTS_ACCOUNT_ID", accountId)
        putExtra("INSTALLMENT_PAYMENTS_FIT_ID", fitId)
        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    // Launching inside LaunchedEffect runs when this function enters composition or the ids change,
    // not on every recomposition, so the activity is not started again while showMerchantInfo stays
    // true; the result callback is what lets the view model clear that flag.
    LaunchedEffect(key1 = accountId, key2 = fitId) {
        launcher.launch(intent)
    }
}

@Composable
@PreviewScreenSizes
@PreviewFontScale
fun NoEligibleTransactionsTabScreenPreview() {
    // Renders the empty state in the light theme across the preview screen sizes and font scales.
    BankingTheme(darkTheme = false) {
        NoEligibleTransactionsScreen("No Eligible Transactions")
    }
}

@Composable
private fun NoEligibleTransactionsScreen(title: String) {
    // Content stacks from the top and is centred horizontally. The spacer supplies the top gap.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef24))
        // The image is decorative: a null contentDescription leaves it out of accessibility
        // services, so the title text carries the message.
        Image(
            painter = painterResource(R.drawable.ic_installment_payments_eligible_transactions_empty),
            contentDescription = null,
            modifier = Modifier.padding(
                bottom = MaterialTheme.spacing.generic.sizeRef16
            )
        )
        Text(text = title, textAlign = TextAlign.Center)
    }
}
