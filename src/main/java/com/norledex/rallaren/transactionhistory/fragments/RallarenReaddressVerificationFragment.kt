/*
 * Builds the readdress verification screen by nesting its content layout inside a shared
 * verification frame layout, then wiring a frame model and a content presenter. Views are inflated
 * in onCreateView and only get their model and presenter in onViewCreated, so both lateinit
 * bindings must already be set when the second call runs.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenReaddressVerificationBinding
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding

class RallarenReaddressVerificationFragment : RallarenBaseVerificationFragment() {

    private lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    private lateinit var contentBinding: FragmentRallarenReaddressVerificationBinding

    private lateinit var readdressDetailsPresenter: RallarenReaddressDetailsPresenter

    /**
     * Scoped to the host activity, so the presenter gets the same view model instance that other
     * fragments of that activity use.
     */
    internal val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        frameBinding =
            LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // Passing the frame's container with attachToRoot true places the content inside the
        // frame, and only the frame root is returned as the fragment's view.
        contentBinding = FragmentRallarenReaddressVerificationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both frame actions use the same listener class, told apart only by the index 0 or 1, and
        // each is wrapped in a DebouncedOnClickListener.
        frameBinding.model = RallarenStatusFrameGenerator().prepareReaddressVerificationFrame(
            DebouncedOnClickListener(
                ReAddressVerificationClickListener(this, 0)
            ),
            DebouncedOnClickListener(
                ReAddressVerificationClickListener(this, 1)
            )
        )
        // Receives viewLifecycleOwner rather than the fragment, so anything the presenter ties to
        // this owner follows the view's lifetime.
        readdressDetailsPresenter = RallarenReaddressDetailsPresenter(
            viewLifecycleOwner,
            context,
            transactionHistoryViewModel
        )
        contentBinding.presenter = readdressDetailsPresenter
    }
}
