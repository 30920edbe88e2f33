/*
 * Shows a list of existing payment recipients or of device contacts, chosen by the launch mode in
 * the arguments, either as a bottom sheet or inline, and lets the user search it, pick an entry,
 * add a new contact or use a one-time recipient. onCreate reads the launch mode, and every later
 * step branches on it: which activity-scoped list is observed, which title is shown and which view
 * model receives the context. onViewCreated builds a RallarenRecipientsListPresenter, binds it to
 * the ListView and empty view, and gives it the current lists. The observers then push later list
 * changes into it. Clicks are forwarded to the host context only when it implements
 * RallarenMoveMoneyInteractionListener.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.fragments.SwitchedCallbackLambda
import com.norledex.rallaren.bottomsheet.BaseBottomSheetNoFrameDialogFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenContactListBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.views.CustomSearchViewListener
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils
import com.google.gson.Gson

/**
 * Acts as its own search listener, as the adapter's callback for the filtered-list title, and as
 * the click handler for the add-contact and one-time-recipient links.
 */
class RallarenRecipientsBottomSheetFragment : BaseBottomSheetNoFrameDialogFragment(), CustomSearchViewListener,
    RallarenRecipientsAdapter.UpdateFilteredContactListTitleListener,
    View.OnClickListener, ChatBotContext {

    /**
     * Scoped to the activity, so this sheet reads the same recipient list and selected recipient
     * that other screens of the same activity write.
     */
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    private val addContactViewModel: RallarenAddContactViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var contentPresenter: RallarenRecipientsListPresenter
    /**
     * Assigned in onCreateView, inside the frame view that the base class supplies.
     */
    internal lateinit var contentBinding: FragmentRallarenContactListBinding
    private val launchModeKey = "launchMode"
    /**
     * Stays null when the arguments are missing or hold another type; then nothing is observed and
     * the header title falls back to R.string.empty.
     */
    private var launchMode: LaunchMode? = null
    private var isLaunchedFromRequestMoney: Boolean? = false

    /**
     * Existing observers are removed before a new one is added, so attaching again does not stack
     * duplicate callbacks on this owner. The observers ignore the emitted value and read the
     * current values back from the view models.
     */
    override fun onAttachViewModels() {
        super.onAttachViewModels()

        when (launchMode) {
            LaunchMode.EXISTING_EMT_CONTACTS -> {
                moveMoneyViewModel.recipients.removeObservers(this)
                moveMoneyViewModel.recipients.observe(this) { notifyRecipientsChanged() }
            }
            LaunchMode.DEVICE_CONTACTS -> {
                addContactViewModel.deviceContactList.removeObservers(this)
                addContactViewModel.deviceContactList.observe(this) { notifyDeviceContactsChanged() }
            }
            else -> {
                // Nothing to observe
            }
        }
    }

    override fun getActiveSlideUpFragmentName(): String =
        this::class.java.simpleName

    enum class LaunchMode {
        DEVICE_CONTACTS,
        EXISTING_EMT_CONTACTS
    }

    /**
     * The frame header always uses the existing-contacts title and description, whatever the
     * launch mode, and the drag bar is always visible.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel = BaseBottomSheetDialogBuilder()
        .setHeaderDescription(
            getString(R.string.rallaren_contact_list_bottom_sheet_title),
            getString(R.string.rallaren_contact_list_bottom_sheet_title_description)
        )
        .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
        .setDragBarVisibility(View.VISIBLE)
        .create()

    /**
     * Picks the header title from the launch mode: for example, DEVICE_CONTACTS gives
     * R.string.rallaren_add_contact. The header always gets back navigation.
     */
    override fun getFrameBindingHeaderIconModel(): BindingDialogHeaderIconModel = BindingHeaderModelBuilder()
        .setHeaderTitle(
            when (launchMode) {
                LaunchMode.EXISTING_EMT_CONTACTS -> R.string.rallaren_contact_list_bottom_sheet_title
                LaunchMode.DEVICE_CONTACTS -> R.string.rallaren_add_contact
                else -> R.string.empty
            }
        )
        .setNavigationType(MastheadNavigationType.BACK.id)
        .create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast turns a missing key or a value of another type into null instead of
        // throwing.
        launchMode = arguments?.get(launchModeKey) as? LaunchMode

        // A missing LAUNCHER_KEY gives null, which never equals the string, so the flag is false.
        isLaunchedFromRequestMoney =
            arguments?.getString("LAUNCHER_KEY") == "RallarenRequestMoneyDetailsFragment"
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the surrounding sheet frame, and the content layout is inflated
        // straight into it with attachToParent set to true.
        val frameView: ViewGroup = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = FragmentRallarenContactListBinding.inflate(inflater, frameView, true)

        return frameView.rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Turned on here, then set again below according to displayMode.
        setHasOptionsMenu(true)

        // Only the view model that matches the launch mode receives the context; a null mode sets
        // neither.
        if (activity != null) {
            when (launchMode) {
                LaunchMode.EXISTING_EMT_CONTACTS -> moveMoneyViewModel.context = context
                LaunchMode.DEVICE_CONTACTS -> addContactViewModel.context = context
                else -> {
                    // Nothing to set
                }
            }
        }

        // This cast fails with an exception if the host activity is not an RallarenActivity.
        contentPresenter =
            RallarenRecipientsListPresenter(
                (activity as RallarenActivity),
                launchMode
            ).apply {
                // A context that does not implement the listener yields a null listener rather
                // than a cast failure.
                setInteractionListener(requireContext() as? RallarenMoveMoneyInteractionListener)
                displayMode = this@RallarenRecipientsBottomSheetFragment.displayMode

                val listView: ListView = view.findViewById(android.R.id.list)
                listView.apply {
                    // Single-choice mode lets one row stay marked as the selected recipient.
                    choiceMode = ListView.CHOICE_MODE_SINGLE
                }

                setListView(listView)
                setEmptyView(contentBinding.empty)
                // initialize() runs after the list and empty views are attached and before any
                // data is given. Both lists are passed even though only one matches the mode, and
                // either may still be null if it has not loaded.
                useCustomEmptyListHandler()
                initialize()
                setContactList(moveMoneyViewModel.recipients.value, addContactViewModel.deviceContactList.value)
                // Pre-selects the recipient already chosen in the shared view model, for example
                // when the user reopens the sheet.
                val recipient = moveMoneyViewModel.recipient.value
                if (recipient != null) {
                    setSelectedRecipient(recipient)
                }
            }

        contentBinding.apply {
            contentPresenter.setEmptyView(empty)

            // Provides the view model to the layout's data-binding expressions.
            setViewModel(moveMoneyViewModel)

            contactsSearchView.setQueryHint(getString(contentPresenter.getContactSearchViewHintText()))
            contactsSearchView.setSearchViewListener(this@RallarenRecipientsBottomSheetFragment)
            // Keeps the search field from starting out focused.
            contactsSearchView.clearFocus()
            // Every link goes through a debounced listener into onClick, so rapid repeated taps
            // are damped.
            addNewContact.setOnClickListener(DebouncedOnClickListener { onClick(it) })
            oneTimeRecipient.setOnClickListener(DebouncedOnClickListener { onClick(it) })
            oneTimeRecipientInformation.setOnClickListener(DebouncedOnClickListener { onClick(it) })
            headerTitle.visibility = contentPresenter.headerVisibility()
            addNewContact.visibility = contentPresenter.addNewContactLinkVisibility()
            contactListTitle.text =
                contentPresenter.getContactListTitle(
                    moveMoneyViewModel.recipients.value,
                    addContactViewModel.deviceContactList.value
                )
            dividerContacts.visibility = contentPresenter.dividerVisibility()
            // The one-time recipient option appears only for existing contacts during a send-money
            // flow. The same condition gates the feature highlight below.
            oneTimeRecipientContainer.visibility =
                if (launchMode == LaunchMode.EXISTING_EMT_CONTACTS
                    && moveMoneyViewModel.isSendMoneyRallarenMoveMoneyType()
                )
                    View.VISIBLE else View.GONE
        }

        if (launchMode == LaunchMode.EXISTING_EMT_CONTACTS
            && moveMoneyViewModel.isSendMoneyRallarenMoveMoneyType()
        ) {
            // The highlight definition is JSON in a raw resource, parsed by Gson into
            // FeatureHighlights.
            val featureHighlights = Gson().fromJson(
                Utils.loadResourceFile(requireContext(), R.raw.feature_highlight_rallaren_one_time_recipient),
                FeatureHighlights::class.java
            )
            with(requireActivity()) {
                createFeatureHighlight(featureHighlights)
                startFeatureHighlight()
                // Observing with viewLifecycleOwner detaches the callback when the view is
                // destroyed. Each emitted step goes to SwitchedCallbackLambda together with this
                // fragment and the activity.
                currentFeatureHighlight().observe(
                    viewLifecycleOwner,
                    Observer { SwitchedCallbackLambda(2, this@RallarenRecipientsBottomSheetFragment, this).invoke(it) }
                )
            }
        }

        // Inline mode registers the chat bot page and sets the activity action bar title, using
        // the same mode-to-string mapping as the sheet header. Bottom-sheet mode turns the options
        // menu off.
        if (displayMode == BaseFragment.Mode.INLINE) {
            setHasOptionsMenu(true)
            val activity = requireActivity()
            applyChatBotContextPage(activity, "etransfers.recipients")
            requireBankingActivity().setupUpdatedSupportActionBar(
                moveMoneyViewModel.shouldShowUpdatedNavigation,
                title = getString(
                    when (launchMode) {
                        LaunchMode.EXISTING_EMT_CONTACTS -> R.string.rallaren_contact_list_bottom_sheet_title
                        LaunchMode.DEVICE_CONTACTS -> R.string.rallaren_add_contact
                        else -> R.string.empty
                    }
                ),
                altNavigationMode = MastheadNavigationType.BACK
            )
        } else {
            setHasOptionsMenu(false)
        }
    }

    /**
     * Registers this fragment as the title listener on every keystroke, then passes the text to
     * the adapter's filter, which reports back through updateFilteredContactListTitle.
     */
    override fun onTextChanged(searchText: String?) {
        if (contentPresenter.adapter != null) {
            (contentPresenter.adapter as RallarenRecipientsAdapter).setUpdateFilteredContactListTitleListener(this)
        }
        (contentPresenter.adapter as RallarenRecipientsAdapter).filter?.filter(searchText)
    }

    /**
     * The focus, done and cancel events need no handling; only text changes drive filtering.
     */
    override fun onFocusChanged(focused: Boolean) {}

    override fun onActionDone(searchText: String?) {}

    override fun onActionCancel() {}

    /**
     * The filter callback can arrive after the fragment has detached, so the title is updated only
     * while a context exists.
     */
    override fun updateFilteredContactListTitle(isListEmpty: Boolean) {
        if (context != null) {
            contentBinding.contactListTitle.text =
                contentPresenter.updateFilteredContactListTitle(
                    isListEmpty,
                    moveMoneyViewModel.recipients.value,
                    addContactViewModel.deviceContactList.value
                )
        }
    }

    override fun shouldShowFullWidth(): Boolean = true

    /**
     * If the host context does not implement RallarenMoveMoneyInteractionListener, no click does
     * anything. For add-contact in bottom-sheet mode, the sheet is dismissed before the new screen
     * launches. The one-time recipient path dismisses in both modes, after launching and saving
     * the language preference.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        (requireContext() as? RallarenMoveMoneyInteractionListener)?.run {
            when (view.id) {
                contentBinding.addNewContact.id -> {
                    if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
                        dismiss()
                    }
                    launchAddNewContact(
                        displayMode == BaseFragment.Mode.BOTTOM_SHEET,
                        isLaunchedFromRequestMoney == true
                    )
                }
                contentBinding.oneTimeRecipient.id -> {
                    launchOneTimeContact(displayMode == BaseFragment.Mode.BOTTOM_SHEET)
                    moveMoneyViewModel.setLanguagePreference()
                    dismiss()
                }
                contentBinding.oneTimeRecipientInformation.id -> {
                    // The information dialog has one button, created with the id R.id.negative.
                    val alertFragmentFactory = AlertFragmentFactory.Builder()
                        .addMessage(R.string.rallaren_contact_list_one_time_recipient_information_dialog_body)
                        .enableFlagModal()
                        .addButton(
                            R.id.negative,
                            R.string.rallaren_contact_list_one_time_recipient_information_dialog_negative_button,
                            0
                        )
                        .create()
                    // Dismisses with state loss allowed, so closing does not throw if the state
                    // has already been saved.
                    alertFragmentFactory.setLeftButtonListener {
                        alertFragmentFactory.dismissAllowingStateLoss()
                    }
                    alertFragmentFactory.showsDialog = true
                    alertFragmentFactory.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Gives the presenter both current lists again, so the displayed list is rebuilt from fresh
     * data.
     */
    private fun notifyRecipientsChanged() {
        contentPresenter.setContactList(
            moveMoneyViewModel.recipients.value,
            addContactViewModel.deviceContactList.value
        )
    }

    /**
     * Unlike notifyRecipientsChanged, this does not give new data to the presenter; it only asks
     * the existing adapter to redraw, and does nothing while the adapter is null.
     */
    private fun notifyDeviceContactsChanged() {
        contentPresenter.adapter?.notifyDataSetChanged()
    }
}
