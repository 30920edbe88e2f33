/*
 * Builds the screen that verifies fulfilling a money request. A frame layout is inflated, and the
 * content layout is placed inside its container and bound to view models scoped to the activity.
 * Inline errors are fetched when the view is created. While the view is started, any problems in
 * the error state are consumed and shown in a dialog, and the verification UI model is observed
 * for the view's lifetime.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyVerificationBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RallarenFulfillMoneyRequestVerificationFragment : RallarenBaseVerificationFragment() {

    /**
     * Scoped to the activity, so this fragment shares one error state instance with other
     * fragments in that activity.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()
    private val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()

    lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    lateinit var contentBinding: FragmentRallarenFulfillMoneyVerificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Not attached to the parent here, because the fragment framework adds the returned root
        // view to the container itself.
        frameBinding = LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // Attached directly into the frame's container, so only the frame root needs to be
        // returned.
        contentBinding = FragmentRallarenFulfillMoneyVerificationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        return frameBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rallarenErrorViewModel.fetchFMRInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so no dialog is raised while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rallarenErrorViewModel.fmrUiState.collectLatest {
                    if (it.problems != null) {
                        rallarenErrorViewModel.consumeFMRProblems()
                        val problems = it.problems.asLegacyProblems()
                        ProblemsErrorDialogFragment.show(problems, childFragmentManager)
                    }
                }
            }
        }

        contentBinding.presenter = RallarenFulfillMoneyRequestPresenter(
            viewLifecycleOwner,
            context,
            fulfillMoneyViewModel,
            rallarenErrorViewModel
        )
        // Reads the current value once, so later changes to the transfer details are not pushed to
        // this binding variable.
        contentBinding.activeTransfer = fulfillMoneyViewModel.fulfillMoneyTransferDetails.value
        contentBinding.model = fulfillMoneyViewModel
        // Lets LiveData expressions in the layout update, and stop, along with the view's
        // lifecycle.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        fulfillMoneyViewModel.verificationUiModel.asLiveData()
            .observe(viewLifecycleOwner, Observer(VerificationFragmentLambda(this, 0)))
    }


}
