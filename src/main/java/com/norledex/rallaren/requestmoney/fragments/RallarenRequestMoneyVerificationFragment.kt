/*
 * Shows the request-money verification step: a shared verification frame wraps content specific to
 * this screen. onCreateView inflates the frame first, then inflates the content into the frame's
 * container. onViewCreated then gives the frame a model with two debounced click handlers, action
 * codes 0 and 1. It also binds the content to the activity-scoped move-money view model and a
 * presenter. Cancelling the dialog clears the pending request-money transfer before the base class
 * handles the cancel.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding

class RallarenRequestMoneyVerificationFragment : RallarenBaseVerificationFragment() {
    private lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    private lateinit var contentBinding: FragmentRallarenRequestMoneyVerificationBinding
    /**
     * Scoped to the activity, so this holds the same instance that other fragments in that
     * activity use.
     */
    internal val viewModel: RallarenMoveMoneyViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding =
            LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // With attachToRoot set to true, the content is added inside frameBinding.container. The
        // frame's root is what gets returned.
        contentBinding =
            FragmentRallarenRequestMoneyVerificationBinding.inflate(
                inflater,
                frameBinding.container,
                true
            )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model this fragment's current context each time a view is created, before
        // any binding happens.
        viewModel.context = context

        val frameGenerator = RallarenRequestMoneyFrameGenerator()
        // Each handler is wrapped in DebouncedOnClickListener. Codes 0 and 1 tell
        // RequestMoneyVerificationClickHandler which of the two frame actions was clicked.
        frameBinding.model =
            frameGenerator.prepareRequestMoneyVerificationFrame(
                DebouncedOnClickListener(
                    RequestMoneyVerificationClickHandler(
                        this,
                        0
                    )
                ),
                DebouncedOnClickListener(
                    RequestMoneyVerificationClickHandler(
                        this,
                        1
                    )
                )
            )
        contentBinding.apply {
            // The view lifecycle is used, not the fragment's, so LiveData bindings stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            presenter =
                RallarenMoveMoneyPresenter(
                    viewLifecycleOwner,
                    viewModel
                )
        }
        // On this screen the account row shows no action icon.
        contentBinding.rallarenRequestMoneyVerificationAccount.setActionIconVisibility(
            View.GONE
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // The transfer is cleared before super.onCancel runs.
        viewModel.emtRequestMoneyTransfer.value = null
        super.onCancel(dialog)
    }
}
