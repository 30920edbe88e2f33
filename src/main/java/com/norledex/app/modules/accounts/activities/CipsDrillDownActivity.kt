package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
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

        // A missing extra becomes an empty key, so the lookup and fetch still run instead of
        // failing on null.
        val accountKey = intent.getStringExtra("KEY_ACCOUNT") ?: ""
        val account = AccountsManager.getInstance().getAccount(accountKey)

        viewModel.fetchAccountDetails(accountKey)

        analyticsTrackingManager.myAccountDetailsPackage.trackCipsAccountDetailsState()

        // The isGic and isLockedIn checks are passed as function references, so the composable
        // evaluates them against current view model state each time it calls them.
        setContent {
            CipsDrillDownComposable(
                account = account,
                isGic = viewModel::isGic,
                isLockedIn = viewModel::isLockedIn
            )
        }
    }
}
