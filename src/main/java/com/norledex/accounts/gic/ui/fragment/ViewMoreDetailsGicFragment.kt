/*
 * Shows the details screen for one GIC certificate. In onViewCreated it reads the current
 * certificate, account type and subtype from an activity-scoped view model and reads a flag from
 * the activity's launch intent. It fills the toolbar with the product name and certificate number,
 * then hands those values to a Compose screen. The view model is shared with other fragments of
 * the same activity. Because the values are read from uiState.value and passed as plain values,
 * later state changes do not reach this screen.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.app.R
import com.norledex.app.databinding.FragmentViewMoreDetailsGicBinding
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

class ViewMoreDetailsGicFragment : Fragment(R.layout.fragment_view_more_details_gic) {

    private val binding by viewBinding(FragmentViewMoreDetailsGicBinding::bind)
    /**
     * activityViewModels returns the instance owned by the host activity, so the certificate
     * chosen on an earlier screen of that activity is visible here.
     */
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    private val analytics = GicAnalyticsTracking()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the toolbar layout from this fragment's root view, so the fragment layout must
        // contain the toolbar's views; ViewBinding's bind throws if a required view is missing.
        val toolbarBinding = LayoutAccountToolbarBinding.bind(view)

        setupToolbar(
            toolbar = toolbarBinding.actionbar,
            navigationType = MastheadNavigationType.BACK
        )

        toolbarBinding.actionbarContainer.isFocusable = true
        // Falls back to "-" when there is no current certificate or its field is null; the
        // subtitle on the next line does the same.
        toolbarBinding.title.text = viewModel.uiState.value.currentInfoCertificate?.productName ?: "-"
        toolbarBinding.subtitle.text = viewModel.uiState.value.currentInfoCertificate?.certificateNumber ?: "-"
        // The spoken label is built from R.string.accounts_number_accessibility and the number
        // passed through AccessibilityUtils, separately from the visible subtitle text.
        toolbarBinding.subtitle.contentDescription =
            getString(R.string.accounts_number_accessibility, AccessibilityUtils.toCharactersReadIndividually(viewModel.uiState.value.currentInfoCertificate?.certificateNumber))
        // INVISIBLE keeps the icon's space in the layout, so the title does not shift as it would
        // with GONE.
        toolbarBinding.icon.visibility = View.INVISIBLE

        val minimizedMenu = toolbarBinding.actionbar.menu
        // Inflates the search menu into the toolbar's own menu using the activity's inflater.
        setupGenericToolbarMenu(
            com.norledex.accounts.R.menu.menu_masthead_smart_search,
            minimizedMenu,
            requireActivity().menuInflater
        )

        // Screen inputs are read once here, before the content is composed
        val navController = this.findNavController()
        val certificate = viewModel.uiState.value.currentInfoCertificate
        val accountType = viewModel.uiState.value.accountDetails?.accountTypeInfo?.accountType
        val gicType = viewModel.uiState.value.accountGicSubtype
        // Defaults to false when the launching intent has no such extra.
        val isMlgicAccount = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_MLGIC_FLAG", false)

        // The composable captures these local values, not the view model, so it does not recompose
        // on state changes.
        binding.moreDetailsComposableScreen.setContent {
            ViewMoreDetailsGicScreen(
                certificate = certificate,
                navController = navController,
                gicAnalytics = analytics,
                gicType = gicType,
                isMlgicAccount = isMlgicAccount,
                accountTypeInfo = accountType
            )
        }
    }

}
