package com.norledex.accounts.gic.ui.fragment

import app.actions.ActionSwitch
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsGicCertificatesBinding
import com.norledex.tools.ui.viewBinding

@StabilityInferred(parameters = 0)
class AccountDetailsGicCertificatesFragment : Fragment(R.layout.fragment_account_details_gic_certificates) {

    private val binding by viewBinding(FragmentAccountDetailsGicCertificatesBinding::bind)
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    /**
     * Lazy, so the switch runs only when the value is first read, not when the fragment is built.
     */
    private val isDialogMode: Boolean by lazy { ActionSwitch(this, 21).invoke() as Boolean }
    private val analytics: GicAnalyticsTracking = GicAnalyticsTracking()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Analytics fires only on a fresh creation; a null saved state skips repeat screen events
        // after rotation or process restore.
        if (savedInstanceState == null) {
            analytics.gicScreenState(
                analytics.trackScreenHierarchy(
                    viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif,
                    null
                ),
                "summary"
            )
        }
        // The subtype, current date and account number below are read once when this content is
        // first composed, so they do not update later. The uiState and certificates lambdas read
        // the current state each time they are called.
        binding.accountDetailsComposableScreen.setContent {
            UiTheme {
                MyCertificatesTabPage(
                    isGicAccount = viewModel.uiState.value.accountGicSubtype != GicSubtype.GicRrif,
                    currentDate = viewModel.uiState.value.currentDate,
                    accountNumber = viewModel.uiState.value.accountNumber.orEmpty(),
                    uiState = {viewModel.uiState.value},
                    certificates = {viewModel.uiState.value.certificates},
                    onViewDetails = { certificate, updatedUiState ->
                        ViewMoreDetailsAction(analytics, updatedUiState, certificate, viewModel, navController).invoke()
                    },
                    onInitiateRedemption = { certificate, updatedUiState ->
                        InitiateRedemptionAction(analytics, updatedUiState, certificate, viewModel, navController).invoke()
                    }
                )
            }
        }
    }

}
