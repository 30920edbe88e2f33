/*
 * Builds and wires the request-money details screen. onCreateView nests the details content inside
 * a button-bar frame, and onViewCreated then fills every lateinit view field, so those fields can
 * only be read after it has run. The fragment marks the activity-scoped move-money view model as a
 * money request and binds both it and a presenter made from it to the layout. LiveData changes and
 * the frame's two buttons go to RequestMoneyDetailsClickHandler instances built with an integer,
 * while taps on the account and recipient fields go to the interaction listener taken from the
 * context. Problems from the error view model open a dialog while the view is started.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.ComponentState
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyDetailsBinding
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.framework.views.component.BaseComponentView
import com.norledex.framework.views.component.DateComponent
import com.norledex.tools.basic.Utils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The view for entering rallaRen request money details.
 * This fragment is responsible for reacting to user inputs, so it:
 *   - Sets clicks on various views
 *   - Observes changes in various values
 *
 * Click handling is passed to an interaction listener, which is taken from its context.
 */
class RallarenRequestMoneyDetailsFragment : BaseFragment(), View.OnClickListener, ChatBotContext {
    /**
     * Holds the outer frame with the button bar; contentBinding holds the details layout inflated
     * into that frame's container.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarBinding
    private lateinit var contentBinding: FragmentRallarenRequestMoneyDetailsBinding
    /**
     * Created in onViewCreated and set on the content binding; the due-date picker also reads its
     * rules for the latest allowed date.
     */
    internal lateinit var presenter: RallarenMoveMoneyPresenter
    internal lateinit var recipientStateContainerComponent: StateContainerComponent
    internal lateinit var recipientDataDisplayComponent: DataDisplayComponent
    internal lateinit var accountStateContainerComponent: StateContainerComponent
    internal lateinit var accountDataDisplayComponent: DataDisplayComponent
    internal lateinit var amountStateContainerComponent: StateContainerComponent
    private lateinit var invoiceDueDateComponentView: DateComponent
    internal lateinit var accountState: StateComponent
    internal lateinit var containerScrollView: ScrollView
    /**
     * This resource id is applied as the background of the recipient's secondary divider by
     * updateRecipientDividers.
     */
    internal val errorColorRes = ComponentState.ERROR.colorRes
    internal lateinit var existingRelationshipCheckBox: CheckBox
    /**
     * These view models come from activityViewModels, so they are scoped to the activity and
     * shared with any other fragment of that activity that requests them.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    internal val addContactViewModel: RallarenAddContactViewModel by activityViewModels()

    /**
     * This returns null when the context does not implement the listener, so every ?. call on the
     * result then does nothing.
     */
    internal fun getInteractionListener() = (requireContext() as? RallarenMoveMoneyInteractionListener)

    /**
     * Every call hides the primary divider and shows the secondary one in the error colour, so
     * only a failed check of the details calls it.
     */
    internal fun updateRecipientDividers() {
        recipientStateContainerComponent.primaryDivider.visibility = View.GONE
        recipientStateContainerComponent.secondaryDivider.run {
            visibility = View.VISIBLE
            setBackgroundResource(errorColorRes)
        }
    }

    /**
     * Only the account and recipient components open a bottom sheet; any other view skips both
     * branches. The keyboard is hidden in all cases.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == accountDataDisplayComponent.id) {
            getInteractionListener()?.launchSelectAccountBottomSheet()
        } else if (id == recipientDataDisplayComponent.id) {
            getInteractionListener()?.launchSelectRallarenRecipientBottomSheet()
        }
        Utils.hideKeyboard(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    /**
     * The content is attached to the frame's container, and the frame's root is returned, so the
     * fragment's view is the frame with the content inside it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        contentBinding =
            FragmentRallarenRequestMoneyDetailsBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is needed so that onCreateOptionsMenu is called to set up the masthead menu.
        setHasOptionsMenu(true)

        val frameGenerator = RallarenRequestMoneyFrameGenerator()
        // Each debounced button click builds a new handler from this fragment and the number 5 or
        // 6, then invokes it with the clicked view.
        frameBinding.model = frameGenerator.prepareRequestMoneyDetailsFrame(
            DebouncedOnClickListener { RequestMoneyDetailsClickHandler(this, 5).invoke(it) },
            DebouncedOnClickListener { RequestMoneyDetailsClickHandler(this, 6).invoke(it) }
        )

        // repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels
        // it when the view stops. collectLatest drops an unfinished block when a newer state
        // arrives. A state whose problems are null shows nothing; otherwise consumeFMRProblems is
        // called before the dialog is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rallarenErrorViewModel.fmrUiState.collectLatest {
                    it.problems?.let {
                        rallarenErrorViewModel.consumeFMRProblems()
                        ProblemsErrorDialogFragment.show(it.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
        // The same type value is set on the view model here and later passed to
        // setupDefaultAccount and hasOnlyOneEligibleAccount.
        val rallarenRequestMoneyType = RallarenMoveMoneyType.REQUEST_MONEY
        moveMoneyViewModel.rallarenMoveMoneyType = rallarenRequestMoneyType
        moveMoneyViewModel.context = context
        contentBinding.run {
            lifecycleOwner = viewLifecycleOwner
            model = moveMoneyViewModel
            // Inside run, the bare name presenter is the binding's variable, so the fragment's
            // field has to be reached through the qualified this, both when it is created and when
            // it is read.
            this@RallarenRequestMoneyDetailsFragment.presenter =
                RallarenMoveMoneyPresenter(viewLifecycleOwner, moveMoneyViewModel)
            presenter = this@RallarenRequestMoneyDetailsFragment.presenter
        }

        // Inside with, accountState refers to the view model's LiveData and not to the fragment's
        // field of the same name. Every observer is tied to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        with (moveMoneyViewModel) {
            // Account state changes show on the account field; a recipient change checks the
            // recipient's contact again.
            accountState.observe(viewLifecycleOwner) {
                RequestMoneyDetailsClickHandler(this@RallarenRequestMoneyDetailsFragment, 0).invoke(it)
            }
            recipient.observe(viewLifecycleOwner) {
                RequestMoneyDetailsClickHandler(this@RallarenRequestMoneyDetailsFragment, 1).invoke(it)
            }
            recipientHasNoContact.observe(viewLifecycleOwner) {
                RequestMoneyDetailsClickHandler(this@RallarenRequestMoneyDetailsFragment, 2).invoke(it)
            }
        }
        contentBinding.run {
            containerScrollView = rallarenRequestMoneyDetailsContainer

            recipientStateContainerComponent = rallarenRequestMoneyDetailsRecipientContainer
            recipientDataDisplayComponent = rallarenRequestMoneyDetailsRecipient

            // The recipient and account fields both send debounced clicks to onClick, which tells
            // them apart by id.
            recipientDataDisplayComponent.setOnClickListener(DebouncedOnClickListener { onClick(it) })

            // Visibility is computed only once, here, from fixed arguments, and nothing in this
            // fragment updates it later.
            rallarenRequestMoneyDetailsMessageBox.visibility =
                if (moveMoneyViewModel.isMessageFieldVisible(true, 0.0)) View.VISIBLE else View.GONE

            // Tint the checkbox for its checked and unchecked states
            existingRelationshipCheckBox = rallarenRequestMoneyDetailsExistingRelationshipCheckbox
            // A ColorStateList uses the first state set that matches. The empty set matches every
            // state, so it must come last: a checked box matches the first set and takes the
            // default colour, and an unchecked box falls through to the unchecked colour.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val colors = intArrayOf(
                ContextCompat.getColor(requireContext(), ComponentState.DEFAULT.colorRes),
                ContextCompat.getColor(requireContext(), R.color.check_box_state_unchecked)
            )
            CompoundButtonCompat.setButtonTintList(existingRelationshipCheckBox, ColorStateList(states, colors))

            accountStateContainerComponent = rallarenRequestMoneyDetailsAccountContainer
            // This assigns the fragment's own field from the container, which is separate from the
            // view model's accountState that is observed above.
            accountState = accountStateContainerComponent.state
            accountDataDisplayComponent = rallarenRequestMoneyDetailsAccount
            accountDataDisplayComponent.setOnClickListener(DebouncedOnClickListener { onClick(it) })
            // The default account is set up before the single-account check, so the field already
            // shows an account when it is disabled.
            this@RallarenRequestMoneyDetailsFragment.presenter.setupDefaultAccount(rallarenRequestMoneyType)
            // With a single eligible account there is nothing to choose from
            if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(rallarenRequestMoneyType)) {
                accountDataDisplayComponent.isEnabled = false
                accountDataDisplayComponent.setActionIconVisibility(View.GONE)
            }

            amountStateContainerComponent = rallarenRequestMoneyDetailsAmountContainer

            invoiceDueDateComponentView = rallarenRequestMoneyInvoiceDueDate
            invoiceDueDateComponentView.run {
                setDatePickerOverrideTitle(getString(R.string.rallaren_request_money_details_title_invoice_due_date))
                setDateListener(object : DateComponent.Listener() {
                    override fun onDateSelected(sender: BaseComponentView, date: Date?) {
                        // The chosen date is written back to the component. Focus is cleared both
                        // on a selection and on a cancel.
                        invoiceDueDateComponentView.date = date
                        clearCurrentFocus()
                    }

                    override fun onDateSelectedCancelled(sender: BaseComponentView?) {
                        clearCurrentFocus()
                    }

                    // The latest date is the current moment plus maxNumberOfDaysForDueDate days.
                    // With a rule of 30, the picker allows dates up to 30 days from now, keeping
                    // the current time of day.
                    override fun getMaxDate(view: DateComponent): Date {
                        return Calendar.getInstance().run {
                            add(
                                Calendar.DATE,
                                this@RallarenRequestMoneyDetailsFragment.presenter.rules.maxNumberOfDaysForDueDate
                            )
                            time
                        }
                    }

                    override fun getMinDate(view: DateComponent): Date {
                        // The earliest date is the current moment, so past dates cannot be picked.
                        return Date()
                    }

                    // The picker is shown through this fragment's child fragment manager, so it
                    // belongs to this fragment.
                    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager
                })
            }

            // launchAddNewContact(false, true) is called only when the clicked view's id equals
            // this button's id; nothing happens if the listener is missing.
            rallarenRequestMoneyDetailsAddNotificationPreferenceButton.setOnClickListener { view: View ->
                when (view.id) {
                    R.id.rallaren_request_money_details_add_notification_preference_button -> {
                        getInteractionListener()?.launchAddNewContact(false, true)
                    }
                }
            }
        }
        // This sets the chat-bot context page for the current activity.
        applyChatBotContextPage(requireActivity(), "etransfers.receive")

        // The view model decides whether the updated navigation is used; the masthead title is the
        // request-money string with back navigation.
        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = moveMoneyViewModel.shouldShowUpdatedNavigation,
            title = getString(R.string.rallaren_request_money),
            altNavigationMode = MastheadNavigationType.BACK
        )

        // The link is found in the fragment's view by id. Tapping the need-more-info text launches
        // the FAQ from the activity.
        val moreInfo = view.findViewById<TextView>(R.id.moreInfo)
        val moreInfoText = getString(R.string.faq_options_need_more_info)
        moreInfo.setUpNeedMoreInfo(moreInfoText) {
            FaqLaunchHelper.launchFaqEmt(requireActivity())
        }
    }

    /**
     * This scrolls the container and focuses the checkbox. It reads lateinit fields, so it must
     * only be called after onViewCreated has assigned them.
     */
    fun scrollAndRequestFocusOnExistingRelationshipCheckBox() {
        scrollAndRequestFocus(containerScrollView, existingRelationshipCheckBox, existingRelationshipCheckBox)
    }
}
