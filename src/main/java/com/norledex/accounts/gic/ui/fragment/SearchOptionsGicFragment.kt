/*
 * Sets up the GIC search options screen inside an activity that must supply an account id extra;
 * without one, the activity is closed before any view work is done. With an id, the fragment binds
 * the account toolbar, fills it from the accounts manager, and adds back navigation and the search
 * menu. It then reads two boolean flags from the same intent and passes them, with the fragment
 * and its nav controller, to the Compose content hosted in the layout's compose view.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.common.extensions.setupAccountsToolbar
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.app.R
import app.actions.ActionSwitch
import com.norledex.app.databinding.FragmentGicSearchOptionsBinding
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.tools.ui.viewBinding

class SearchOptionsGicFragment : Fragment(R.layout.fragment_gic_search_options) {

    /**
     * View binding tied to the fragment's view, read only in onViewCreated once the layout exists.
     */
    private val binding by viewBinding(FragmentGicSearchOptionsBinding::bind)
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    val viewModel: AccountDetailsGicViewModel by activityViewModels()

    /**
     * Evaluated once, on first read; the cast throws if the switch returns anything other than a
     * Boolean.
     */
    val isDialogMode by lazy {
        ActionSwitch(this, 24)() as Boolean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountId = requireActivity().intent.getStringExtra("KEY_ACCOUNT_ID")

        if (accountId == null) {
            requireActivity().finish()
            return
        }

        val navController = findNavController()

        val toolbarBinding = LayoutAccountToolbarBinding.bind(view)
        requireActivity().setupAccountsToolbar(
            AccountsManager.getInstance().getAccount(accountId),
            AccountsManager.getInstance().drillableAccounts(),
            toolbarBinding
        )
        setupToolbar(toolbarBinding.actionbar, navigationType = MastheadNavigationType.BACK)
        setupGenericToolbarMenu(
            com.norledex.accounts.R.menu.menu_masthead_smart_search,
            toolbarBinding.actionbar.menu,
            requireActivity().menuInflater
        )

        // Both flags default to false when the intent lacks them.
        val isMlgic = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_MLGIC_FLAG", false)
        val isGicTfsa = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_GIC_TFSA_FLAG", false)

        with(binding.searchOptionsComposableScreen) {
            setContent {
                SearchOptionsThemeLambda(this@SearchOptionsGicFragment, navController,
                    isMlgic, isGicTfsa
                )(currentComposer, 0)
            }
        }
    }
}
