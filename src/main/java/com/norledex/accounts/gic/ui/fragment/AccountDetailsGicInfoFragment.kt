package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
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
    val isDialogMode: Boolean by lazy { GicInfoFragmentAction(this, 0).invoke() as Boolean }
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
        // The theme lambda collects the ui state and hands it, with the TFSA (registered) flag,
        // to the screen content of this tab.
        binding.accountDetailsComposableScreen.setContent {
            AccountInfoThemeLambda(this@AccountDetailsGicInfoFragment, navController, isTfsaAccount)(currentComposer, 0)
        }
    }


}
