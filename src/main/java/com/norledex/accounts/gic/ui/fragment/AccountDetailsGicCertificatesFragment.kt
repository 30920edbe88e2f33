/*
 * Shows the certificates tab as Compose content inside a view-based fragment. On first creation it
 * logs a "summary" screen-state event, with a hierarchy built from whether the account subtype is
 * RRIF. It then hands this fragment and its NavController to CertificatesThemeLambda, which reads
 * the fragment's view model, dialog mode and analytics. The view model is scoped to the activity,
 * so this tab shares its state with the other GIC tabs and the host.
 */
package com.norledex.accounts.gic.ui.fragment

import app.actions.ActionSwitch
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
import com.norledex.app.databinding.FragmentAccountDetailsGicCertificatesBinding
import com.norledex.tools.ui.viewBinding

@StabilityInferred(parameters = 0)
class AccountDetailsGicCertificatesFragment : Fragment(R.layout.fragment_account_details_gic_certificates) {

    private val binding by viewBinding(FragmentAccountDetailsGicCertificatesBinding::bind)
    /**
     * activityViewModels returns the activity's instance, so all tabs read and update the same
     * UiState.
     */
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    /**
     * Computed on first read, then cached; the cast throws ClassCastException if ActionSwitch
     * returns a non-Boolean.
     */
    val isDialogMode: Boolean by lazy { ActionSwitch(this, 21).invoke() as Boolean }
    @JvmField internal val analytics: GicAnalyticsTracking = GicAnalyticsTracking()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once here and captured by the content lambda, so composition does not search
        // for it again.
        val navController = findNavController()
        // A non-null bundle means the fragment is being restored, for example after rotation, so
        // the screen view is not logged a second time; no product code is known at this level,
        // hence null.
        if (savedInstanceState == null) {
            analytics.gicScreenState(
                analytics.trackScreenHierarchy(
                    viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif,
                    null
                ),
                "summary"
            )
        }
        // The theme lambda collects the ui state and hands it to MyGicsScreen, which reads the
        // certificates, the dialog mode and the analytics of this fragment.
        binding.accountDetailsComposableScreen.setContent {
            CertificatesThemeLambda(this@AccountDetailsGicCertificatesFragment, navController)(currentComposer, 0)
        }
    }

}
