package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenStopTransferTermsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the stop transfer terms; the negative action returns to the status details and the
 * positive one agrees and opens the stop transfer details, both through the host's
 * RallarenStatusCallback.
 */
@AndroidEntryPoint
class RallaRenStopTransferTermsFragment :
    Hilt_RallaRenStopTransferTermsFragment(R.layout.fragment_rallaren_stop_transfer_terms) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRallarenStopTransferTermsBinding.bind(view)
        binding.negativeAction.setOnClickListener(
            DebouncedOnClickListener { StopTransferTermsClickListener(this, 0).onClick(it) }
        )
        binding.positiveAction.setOnClickListener(
            DebouncedOnClickListener { StopTransferTermsClickListener(this, 1).onClick(it) }
        )
        // The terms text scrolls inside its own view and stays read only.
        binding.termsAndConditionsText.movementMethod = ScrollingMovementMethod()
    }
}
