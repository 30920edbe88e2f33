/*
 * Builds the composable body of the PayPro offer for a fragment that hosts it in a ComposeView.
 * Each composition blanks the activity's navigation title, sets a close-style action bar, records
 * the modal view state once, and draws PayProView inside BankingTheme. Close, primary and
 * secondary taps each become a PayProOfferDialogFragment.userIntent value passed to
 * fragment.action.
 */
package com.norledex.app.modules.activatecard.fragments

import android.app.Activity
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.theme.BankingTheme

internal class PayProOfferContent(
    private val fragment: PayProOfferFragment,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // Clear the activity's navigation title while the offer is shown
        val titleView = (context as Activity).findViewById<TextView>(R.id.navigation_title)
        titleView?.text = ""
        fragment.requireBankingActivity().setupSupportActionbar(
            navigationType = MastheadNavigationType.CLOSE,
            onActionClick = remember(fragment) {
                { fragment.action(PayProOfferDialogFragment.userIntent.CLOSE) }
            }
        )
        // Runs once when the offer enters composition, so the view state is tracked once per
        // display.
        LaunchedEffect(fragment) {
            fragment.amountFieldContent.trackPayProModalViewState()
        }
        val onPrimaryClick = remember(fragment) {
            { fragment.action(PayProOfferDialogFragment.userIntent.HIGH_FEE) }
        }
        val onSecondaryClick = remember(fragment) {
            { fragment.action(PayProOfferDialogFragment.userIntent.REGULAR_FEE) }
        }
        BankingTheme(
            isCibcTheme = composeView.resources.getBoolean(R.bool.build_variant_cibc),
                    colors = BANKING.getRules().customerRules.isImperialService,
                    typography = BANKING.getRules().customerRules.isPrivateWealth
        ) {
            PayProView(
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}
