/*
 * Shows the confirmation step of replacing a lost or stolen card as a dialog that an outside tap
 * does not close. The content layout is inflated into the container of a shared confirmation
 * frame, and a frame generator builds the frame's model. The fragment gets its ViewModel through
 * ViewModelProviders.ofParent. In onViewCreated it builds a presenter from that ViewModel, and it
 * forwards onStart and onStop to the presenter. The host Context must implement
 * ReplaceLostStolenCardListener, which is held from attach until detach.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.replacecard.ReplaceCardConfirmationClickListener
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentReplaceLostStolenCardConfirmationBinding
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingConfirmationFrameBinding
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.system.ViewModelProviders

class ReplaceLostStolenCardConfirmationFragment : BaseFragment() {

    private lateinit var frameBinding: LayoutBindingConfirmationFrameBinding
    private lateinit var contentBinding: FragmentReplaceLostStolenCardConfirmationBinding
    @JvmField
    var listener: ReplaceLostStolenCardListener? = null
    private var viewModel: ReplaceLostStolenCardViewModel? = null
    private var presenter: ReplaceLostStolenCardConfirmationPresenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if the host does not implement
        // ReplaceLostStolenCardListener, so only such hosts can attach this fragment.
        listener = context as ReplaceLostStolenCardListener
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        viewModel = ViewModelProviders.ofParent(this).get(ReplaceLostStolenCardViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Only outside taps are blocked here; other ways of cancelling the dialog keep their
            // default behaviour.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingConfirmationFrameBinding.inflate(inflater, container, false)
        // attachToRoot is true, so the content becomes a child of the frame's container, and the
        // frame's root is the view returned.
        contentBinding = FragmentReplaceLostStolenCardConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to its host once it is detached.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // The presenter is set only in onViewCreated and only when a ViewModel exists, so until
        // then this call does nothing.
        presenter?.onActivityStart()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onActivityStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All binding is skipped when the fragment has no activity, because the activity is passed
        // to the presenter below.
        if (null != activity) {
            frameBinding.context = context

            // The frame action ends the replacement flow; the add-card button adds the new card to
            // Google Pay.
            frameBinding.model = ReplaceLostStolenCardFrameGenerator().prepareReplaceLostStolenCardConfirmationFrame(
                R.string.myaccounts_cardmanagement_replaceloststolencard_header,
                ReplaceCardConfirmationClickListener(this, 1)
            )

            if (DisplayUtils.isPhoneLayout(context)) {
                frameBinding.actionBar.requestFocus()
            }

            // With no ViewModel, no presenter is created and the add-to-Google-Pay button gets no
            // click listener.
            viewModel?.let {
                presenter = ReplaceLostStolenCardConfirmationPresenter(activity, it)

                contentBinding.presenter = presenter
                contentBinding.reportLostStolenAddToGooglePayCard.setOnClickListener(ReplaceCardConfirmationClickListener(this, 0))
            }
        }
    }
}
