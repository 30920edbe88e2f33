/*
 * Shows drill-down details for one investment account in Compose. It reads the account key from
 * the intent, looks the account up in AccountsManager and starts a detail fetch in the view model.
 * It logs an analytics state and then sets the composable content.
 */
package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.ebanking.managers.AccountsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CipsDrillDownActivity : Hilt_CipsDrillDownActivity() {

    internal val displayUtils: DisplayUtils =
        DisplayUtils(this)

    val viewModel: AccountDetailsInvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to an empty key, which is still passed to both the lookup and
        // the fetch.
        val accountKey = intent.getStringExtra("KEY_ACCOUNT") ?: ""
        val account = AccountsManager.getInstance().getAccount(accountKey)

        // The fetch runs through the activity-scoped view model, while the account object itself
        // goes straight to the composable.
        viewModel.fetchAccountDetails(accountKey)

        analyticsTrackingManager.myAccountDetailsPackage.trackCipsAccountDetailsState()

        // Kind 2 of the composable lambda draws the themed screen for this account.
        setContent {
            CipsDrillDownComposable(account, this, 2).invoke(currentComposer, 0)
        }
    }
}
