/*
 * Shows the steps for reactivating a dormant account inside a header-and-scrollview frame, with
 * content that depends on the account's type. onAttachViewModels takes the account's view model
 * from the activity. onViewCreated then builds a DormantAccountReactivateInstructionsPresenter
 * from that account and lets it decide which tips and links are visible. The find-us links and the
 * talvoLor links get a DormantAccountReactivateClickListener built with this fragment and the code
 * 1 or 0. The host activity becomes the listener only if it implements Listener.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.R
import com.norledex.app.databinding.FragmentDormantAccountReactivateInstructionsDetailsBinding
import com.norledex.app.modules.accounts.models.DormantAccountReactivateInstructionsViewModel
import com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter
import com.norledex.app.modules.accounts.tools.DormantAccountReactivateInstructionsFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
import com.norledex.tools.system.ViewModelProviders

class DormantAccountReactivateInstructionsDetailsFragment : BaseFragment() {

    interface Listener {
        fun launchCallToActionInternalDeepLink(internalDeepLink: String)
    }

    @JvmField
    var listener: Listener? = null
    private lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding
    private lateinit var contentBinding: FragmentDormantAccountReactivateInstructionsDetailsBinding

    private lateinit var activeModel: DormantAccountReactivateInstructionsViewModel
    private lateinit var presenter: DormantAccountReactivateInstructionsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host does not implement Listener; it does not
        // throw.
        listener = context as? Listener
    }

    /**
     * onViewCreated reads activeModel.account, so this must have set activeModel first; if there
     * was no activity here, activeModel stays unset and that later read throws.
     */
    override fun onAttachViewModels() {
        super.onAttachViewModels()
        if (activity != null) {
            // Scoped to the activity, so this is the same instance anything else gets from this
            // activity.
            activeModel = ViewModelProviders.of(requireActivity()).get(DormantAccountReactivateInstructionsViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        // The content is attached inside the frame's scrollview, so returning the frame's root
        // shows both.
        contentBinding = FragmentDormantAccountReactivateInstructionsDetailsBinding.inflate(inflater, frameBinding.scrollview, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the detached fragment keeps no reference to the host.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is bound when there is no context; presenter then stays uninitialised, and
        // bindTalvolorLink must not run before it is set.
        context?.let { context ->
            frameBinding.setModel(DormantAccountReactivateInstructionsFrameGenerator().prepareDetailsFrame(View.OnClickListener { activity?.onBackPressed() }))
            // Every visibility below is taken from this presenter, so it must be built before any
            // view is bound.
            presenter = DormantAccountReactivateInstructionsPresenter(context, activeModel.account)
            // The content layout reads from the same presenter instance that the code below
            // queries.
            contentBinding.presenter = presenter

            // The first, second and fourth personal tips share one visibility rule; the third tip
            // follows the talvoLor rule instead.
            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_first_tip).let {
                it.visibility = presenter.getAccountTypeSectionVisibility()
            }
            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_find_us_link).let {
                it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // Both find-us links share click code 1, and both talvoLor links share code 0 in
                // bindTalvolorLink.
                it.setOnClickListener(DormantAccountReactivateClickListener(this, 1))
            }

            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_second_tip).let {
                it.visibility = presenter.getAccountTypeSectionVisibility()
            }
            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_third_tip).let {
                it.visibility = presenter.getTalvolorLinkVisibility()
            }
            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_talvolor_link).let {
                bindTalvolorLink(it)
            }
            view.findViewById<TextView>(R.id.reactivate_dormant_account_personal_fourth_tip).let {
                it.visibility = presenter.getAccountTypeSectionVisibility()
            }

            // The small-business section repeats the personal one: its link is underlined and
            // opens with code 1.
            view.findViewById<TextView>(R.id.reactivate_dormant_account_small_business_find_us_link).let {
                it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                it.setOnClickListener(DormantAccountReactivateClickListener(this, 1))
            }

            view.findViewById<TextView>(R.id.reactivate_dormant_account_small_business_tip).let {
                it.visibility = presenter.getTalvolorLinkVisibility()
            }
            view.findViewById<TextView>(R.id.reactivate_dormant_account_small_business_talvolor_link).let {
                bindTalvolorLink(it)
            }
        }
    }

    /**
     * Visibility, underline and click target for both talvoLor links, so the personal and
     * small-business copies stay in step.
     */
    private fun bindTalvolorLink(view: TextView) {
        view.visibility = presenter.getTalvolorLinkVisibility()
        view.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        view.setOnClickListener(DormantAccountReactivateClickListener(this, 0))
    }
}
