package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenStopTransferTermsBinding
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the stop transfer terms; the negative action returns to the status details and the
 * positive one agrees and opens the stop transfer details, both through the host's
 * RallarenStatusCallback.
 */
@AndroidEntryPoint
class RallaRenStopTransferTermsFragment :
    Hilt_RallaRenStopTransferTermsFragment(R.layout.fragment_rallaren_stop_transfer_terms) {

    private val viewModel: RallaRenStopTransferTermsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRallarenStopTransferTermsBinding.bind(view)
        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(RallaRenStopTransferTermsFragmentArgs.fromBundle(arguments ?: Bundle()).header), altNavigationMode = MastheadNavigationType.BACK
        )
        binding.negativeAction.setOnClickListener(
            DebouncedOnClickListener { StopTransferTermsClickListener(this, 0).onClick(it) }
        )
        binding.positiveAction.setOnClickListener(
            DebouncedOnClickListener { StopTransferTermsClickListener(this, 1).onClick(it) }
        )
        // The terms text scrolls inside its own view and stays read only.
        binding.termsAndConditionsText.movementMethod = ScrollingMovementMethod()
        // The terms come from the server, or from the bundled page when it has none.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                state.terms?.let { binding.termsAndConditionsText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }
        }
        viewModel.fetchStopTransferTerms()
    }
}
