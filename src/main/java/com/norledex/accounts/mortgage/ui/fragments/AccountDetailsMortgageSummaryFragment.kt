/*
 * Shows a mortgage account summary as a vertical list, plus a Compose dialog area drawn from the
 * view model's UI state. The view model is scoped to the parent fragment, so both fragments share
 * the same state. Once the view exists, content is fetched whenever the view lifecycle reaches
 * STARTED. The account-details flow is collected on the fragment's own lifecycle, only while it is
 * resumed.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.accounts.mortgage.ui.adapters.AccountDetailsMortgageSummaryAdapter
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModel
import com.norledex.app.databinding.FragmentAccountDetailsMortgageSummaryBinding
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.tools.ui.viewBinding
import kotlinx.coroutines.launch

class AccountDetailsMortgageSummaryFragment : Fragment(com.norledex.app.R.layout.fragment_account_details_mortgage_summary) {

    // The view model is owned by the parent fragment, which provides its factory
    internal val viewModel: AccountDetailsMortgageSummaryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val binding: FragmentAccountDetailsMortgageSummaryBinding by viewBinding(FragmentAccountDetailsMortgageSummaryBinding::bind)

    /**
     * Read once when the fragment is constructed, so the application context held by SERVICES must
     * already be set at that point.
     */
    internal val isCibcVariant: Boolean = SERVICES.applicationContext.resources.getBoolean(com.norledex.accounts.R.bool.build_variant_cibc)

    /**
     * This is created with the fragment instance rather than its view, so the same adapter is
     * reattached if the view is recreated.
     */
    internal val adapter: AccountDetailsMortgageSummaryAdapter = AccountDetailsMortgageSummaryAdapter { AccountDetailsMortgageSummaryAction(this, 1)() }

    init {
        // Collects the account details while the fragment is resumed
        lifecycleScope.launchWhenResumed {
            // The block first runs once the fragment reaches RESUMED, by which time the parent
            // fragment exists and the view model can be resolved. Collection is paused while the
            // fragment is below RESUMED.
            viewModel.accountDetails.collect(TaggedFlowCollector(this@AccountDetailsMortgageSummaryFragment, 9))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addInitializer()
    }

    private fun addInitializer() {
        fetchContentWhenLifecycleStarted()
        binding.root.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }

        binding.root.adapter = adapter

        binding.dialogComposeView.apply{
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the view while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.accountDetailsUiState.collectAsState()
                BankingTheme { MortgageSummaryDialogContent(this@AccountDetailsMortgageSummaryFragment, state)() }
            }
        }

    }

    private fun fetchContentWhenLifecycleStarted(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the fetch again every time the view returns to STARTED, such as after the app
            // comes back from the background, and cancels it when the view stops.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.fetchMortgageAccountDetailsContent()
            }
        }
    }

}
