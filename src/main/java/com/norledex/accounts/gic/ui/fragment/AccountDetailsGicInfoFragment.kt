package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsGicInfoBinding
import com.norledex.tools.ui.viewBinding

@StabilityInferred(parameters = 0)
class AccountDetailsGicInfoFragment : Fragment(R.layout.fragment_account_details_gic_info) {

    private val binding by viewBinding(FragmentAccountDetailsGicInfoBinding::bind)
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    private val isDialogMode: Boolean by lazy { GicInfoFragmentAction(this, 0).invoke() as Boolean }
    internal val analytics: GicAnalyticsTracking = GicAnalyticsTracking()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the screen event only on first creation, so restoring from saved state does not
        // send it again. The argument order differs from the certificates tab, where the hierarchy
        // comes first.
        if (savedInstanceState == null) {
            analytics.gicScreenState(
                "",
                analytics.trackScreenHierarchy(
                    viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif,
                    null
                )
            )
        }

        // When the activity intent has no TFSA extra, the flag defaults to false and the TFSA tab
        // stays hidden.
        val isTfsaAccount = requireActivity()
            .intent.getBooleanExtra("KEY_ACCOUNT_GIC_TFSA_FLAG", false)
        val navController = findNavController()
        binding.accountDetailsComposableScreen.setContent {
            UiTheme {
                // Collected with the lifecycle, so the page recomposes on each state emission only
                // while the view is at least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Read on each recomposition, so the rate-terms action always receives the current
                // product code, which may be null.
                val productCode = uiState.accountGicProductDetails?.productCode
                // GIC Plus means the non-registered rate is neither null nor empty. An empty
                // account number is shown as an empty string rather than null.
                AccountInfoTabPage(
                    gicRateList = {uiState.gicInterestRate.orEmpty()},
                    accountNumber = uiState.accountNumber.orEmpty(),
                    minMaxValue = {uiState.minMaxCertificateValue},
                    redemptions = {uiState.redemptions},
                    isTFSATabVisible = isTfsaAccount,
                    isLoading = uiState.isLoading,
                    isGICPlus = !uiState.nonRegisteredRate.isNullOrEmpty(),
                    isRIFAccount = uiState.accountGicSubtype == GicSubtype.GicRrif,
                    onInfoClicked = {
                        InfoClickedAction(navController, viewModel).invoke(it)
                    },
                    onOpenSearch = {
                        OpenSearchAction(navController).invoke()
                    },
                    onContactUs = {
                        ContactUsAction().invoke()
                    },
                    onViewInterestRateTerms = {
                        ViewInterestRateTermsAction(productCode, navController).invoke()
                    }
                )
            }
        }
    }


}
