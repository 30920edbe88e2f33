/*
 * Drives a form for adding or editing a Rallaren contact: name, email, mobile number, notification
 * language and an optional bank account section. State lives in two activity-scoped view models,
 * so it outlives this fragment; a presenter, a view provider and numbered click and callback
 * helpers act on the components this fragment binds. The launch mode read in onCreate decides, in
 * onViewCreated, how the recipient is prefilled, which fields stay editable, the title and the
 * analytics call. onStop writes the typed name, email and phone back into the recipient and
 * onDetach clears the account confirmation, because the view model outlives the view.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.createFeatureHighlight
import com.norledex.android.mobi.banking.extensions.currentFeatureHighlight
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.startFeatureHighlight
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.selection.SelectionComponent
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenAddContactBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarBinding
import com.norledex.tools.basic.Utils
import com.norledex.tools.basic.pasteOnlyActionModeCallback
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment used for adding new Rallaren contact.
 *
 */
class RallarenAddContactFragment : Fragment(), View.OnClickListener {
    /**
     * Read from the fragment arguments in onCreate. It picks the prefill branch in onViewCreated,
     * the title, whether the name and language rows can be edited, and the analytics state.
     * UNKNOWN has no case of its own and takes the same else branch as ADD_CONTACT.
     */
    enum class LaunchMode {
        ADD_CONTACT,
        ADD_CONTACT_OTT,
        EDIT_CONTACT,
        FULFILL_MONEY_REQUEST,
        TRANSACTION_HISTORY_EDIT_RESEND,
        UNKNOWN
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance and
     * its LiveData keeps values after this fragment is gone. That is why onStop and onDetach reset
     * some of its fields by hand.
     */
    internal val viewModel: RallarenAddContactViewModel by activityViewModels()
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * The button-bar frame is the root view. contentBinding is inflated into its container, and
     * its model is set near the end of onViewCreated.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarBinding
    internal lateinit var contentBinding: FragmentRallarenAddContactBinding
    internal lateinit var presenter: RallarenAddContactPresenter
    /**
     * Used only for the bank account info button, which passes it the current context.
     */
    internal val viewProvider = RallarenAddContactViewProvider()

    /**
     * These components are all assigned in onViewCreated. Reading any of them before that, for
     * example from onStop on a fragment whose view was never created, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var contactNameStateContainerComponent: StateContainerComponent
    private lateinit var contactNameTextFieldComponent: TextFieldComponent
    internal lateinit var contactEmailStateContainerComponent: StateContainerComponent
    internal lateinit var contactPhoneNumberStateContainerComponent: StateContainerComponent
    internal lateinit var contactLanguagePreferenceStateContainerComponent: StateContainerComponent
    private lateinit var contactLanguagePreferenceSelectionComponent: DataDisplayRowComponent
    internal lateinit var contactEmailCollapsibleTextFieldComponent: CollapsibleTextFieldComponent
    internal lateinit var contactPhoneNumberCollapsibleTextFieldComponent: CollapsibleTextFieldComponent
    internal lateinit var bankAccountInformationLayout: LinearLayout
    internal lateinit var addBankAccountDataDisplayRowComponent: DataDisplayRowComponent
    internal lateinit var institutionNumberTextFieldComponent: TextFieldComponent
    internal lateinit var transitNumberTextFieldComponent: TextFieldComponent
    internal lateinit var bankAccountTextFieldComponent: TextFieldComponent
    internal lateinit var bankAccountConfirmationTextFieldComponent: TextFieldComponent
    internal lateinit var multipleEmailAddressSelectionComponent: SelectionComponent
    internal lateinit var multiplePhoneNumberSelectionComponent: SelectionComponent

    /**
     * Null when the "launchMode" argument is missing or is not a LaunchMode, because onCreate uses
     * a safe cast.
     */
    internal var launchMode: LaunchMode? = null
    /**
     * Used only when launchMode is ADD_CONTACT_OTT and the view model is not importing a contact.
     * In that case it replaces the recipient outright.
     */
    private var oneTimeTransferRecipient: EmtRecipient? = null

    internal val contactNameKey = "contact-name"
    internal val notificationLanguageKey = "notification-language"
    internal val emailAddressKey = "email-address"
    internal val mobilePhoneNumberKey = "mobile-phone-number"

    internal lateinit var contactDeleteButton: TextView

    /**
     * These hold the latest inline error texts from addContactUiState and are rewritten on each
     * emission while the view is started. Each one stays empty until the first emission arrives.
     */
    internal var enterNameError: String = ""
    internal var selectEmailError: String = ""
    internal var enterEmailError: String = ""
    internal var selectPhoneError: String = ""
    internal var enterPhoneError: String = ""

    companion object {
        /**
         * Delay in milliseconds before postDelayedFocus requests focus.
         */
        private const val DELAY = 500

        @JvmStatic
        fun postDelayedFocus(view: View) {
            // Posts to the main looper and not to the view's own handler, so the focus request
            // runs 500 ms later even if the view has been detached in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({ view.requestFocus() }, DELAY.toLong())
        }
    }

    // Analytics tracking
    internal val errorsAnalyticsTracking: ErrorsAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.errorsPackage


    /**
     * The host context as an interaction listener, if it implements one.
     */
    internal val interactionListener: RallarenAddContactInteractionListener?
        get() = context as? RallarenAddContactInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A safe cast on both reads, so a missing argument or one of the wrong type leaves the
        // field null and does not throw.
        launchMode = arguments?.get("launchMode") as? LaunchMode
        oneTimeTransferRecipient = arguments?.getSerializable("argumentKeyOneTimeTransferEmtRecipient") as? EmtRecipient
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Called only because onViewCreated calls setHasOptionsMenu(true).
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The frame is inflated without attaching it, because the fragment manager attaches the
        // returned root itself.
        frameBinding = LayoutBindingButtonbarBinding.inflate(inflater, container, false)
        // Attached (true) straight into frameBinding.container, so the form shows inside the
        // frame's content area above its buttons.
        contentBinding = FragmentRallarenAddContactBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Because the view model is activity-scoped, a confirmation left here would show up the
        // next time the form opens. onViewCreated posts a fresh prefill anyway.
        viewModel.bankAccountNumberConfirmation.value = null
    }

    // Clear the device contact from the view model and keep the entered values.
    override fun onStop() {
        super.onStop()
        viewModel.deviceContact.value = null
        // This runs after super.onStop, so the recipient model holds whatever was typed when the
        // fragment comes back, for example from the language picker. It depends on the components
        // bound in onViewCreated.
        saveRecipientFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Hides any keyboard left open by the previous screen before the form is shown.
        Utils.hideKeyboard(view)

        // The results arrive asynchronously through addContactUiState, which the block below
        // collects.
        viewModel.fetchAddContactInlineErrors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start. collectLatest drops the handling of an older state when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addContactUiState.collectLatest { uiState ->
                    enterNameError = uiState.enterName.toString()
                    selectEmailError = uiState.selectEmail.toString()
                    enterEmailError = uiState.enterEmail.toString()
                    selectPhoneError = uiState.selectPhone.toString()
                    enterPhoneError = uiState.enterPhone.toString()
                    // Each emission with non-null problems tells the view model they were
                    // consumed, then shows one error dialog through the child fragment manager.
                    uiState.problems?.let {
                        viewModel.consumeAddContactInlineErrorsProblems()
                        val legacyProblems = it.asLegacyProblems()
                        ProblemsErrorDialogFragment.show(legacyProblems, childFragmentManager)
                    }
                }
            }
        }

        // Written again on every view creation. The activity-scoped view model keeps the context
        // after that.
        viewModel.context = context
        viewModel.launchMode.value = launchMode

        // The presenter gets both view models and the launch mode. It is bound into the layout
        // with the view lifecycle owner, so LiveData-backed bindings update only while the view
        // exists.
        presenter = RallarenAddContactPresenter(moveMoneyViewModel, viewModel, context, launchMode)
        contentBinding.viewModel = viewModel
        contentBinding.presenter = presenter
        contentBinding.lifecycleOwner = viewLifecycleOwner

        // Recipient contact name.
        contactNameStateContainerComponent = contentBinding.rallarenAddContactNameContainer
        contactNameTextFieldComponent = contentBinding.rallarenAddContactName

        // If user is performing edit/resend, editing the contact name will be disabled
        val enableEditingContactName = launchMode != LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND
        // Both the container and the text field are disabled. Turning off only one of them would
        // leave the name partly interactive.
        contactNameStateContainerComponent.model.isEnabled = enableEditingContactName
        contactNameTextFieldComponent.model.isEnabled = enableEditingContactName

        // recipient language preferences
        contactLanguagePreferenceStateContainerComponent = contentBinding.rallarenAddContactLanguagePreferenceContainer
        contactLanguagePreferenceSelectionComponent = contentBinding.rallarenAddContactLanguagePreference

        contactDeleteButton = contentBinding.rallarenButtonDeleteContact
        // Debounced so that a quick double tap cannot open the delete confirmation twice. onClick
        // tells this button apart by its id.
        contactDeleteButton.setOnClickListener(DebouncedOnClickListener({ onClick(contactDeleteButton) }))

        // Email.
        contactEmailStateContainerComponent = contentBinding.rallarenAddContactEmailAddressContainer
        contactEmailStateContainerComponent.setPrimaryDividerVisibility(false)
        contactEmailCollapsibleTextFieldComponent = contentBinding.rallarenAddContactEmailAddress
        // The collapse control only collapses the field. Expansion comes from the stored states
        // below or from the component itself.
        contactEmailCollapsibleTextFieldComponent.setOnCollapseClickListener { _: View? -> onEmailCollapseClicked() }

        // Expand the email field if there are email states
        val emailStates = viewModel.contactEmailState.value
        // For example, with one stored email state the field opens with expandedAction set to
        // true. The value is posted, so it applies on a later main-thread pass.
        if (!emailStates.isNullOrEmpty()) {
            val emailCollapsibleBindingModel =
                contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel
            emailCollapsibleBindingModel.expandedAction.postValue(true)
        }

        // Mobile phone.
        contactPhoneNumberStateContainerComponent = contentBinding.rallarenAddContactPhoneNumberContainer
        contactPhoneNumberStateContainerComponent.setPrimaryDividerVisibility(false)
        contactPhoneNumberCollapsibleTextFieldComponent = contentBinding.rallarenAddContactPhoneNumber
        contactPhoneNumberCollapsibleTextFieldComponent.setOnCollapseClickListener { _: View? -> onPhoneNumberCollapseClicked() }

        // Expand the phone field if there are phone number states
        val phoneStates = viewModel.contactPhoneNumberState.value
        if (!phoneStates.isNullOrEmpty()) {
            val phoneCollapsibleBindingModel =
                contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel
            phoneCollapsibleBindingModel.expandedAction.postValue(true)
        }

        // Bank account.
        bankAccountInformationLayout = contentBinding.rallarenAddBankAccountLayout
        addBankAccountDataDisplayRowComponent = contentBinding.rallarenAddBankAccountDataDisplayRow
        // Both the header row and the collapse button run the same toggle, so either one opens or
        // closes the section.
        addBankAccountDataDisplayRowComponent.setOnClickListener { onBankAccountHeaderClicked() }

        contentBinding.rallarenBankAccountHeaderInfoButton.setOnClickListener { viewProvider.showBankAccountInfo(requireContext()) }
        contentBinding.rallarenBankAccountHeaderCollapseButton.setOnClickListener { onBankAccountHeaderClicked() }

        institutionNumberTextFieldComponent = contentBinding.rallarenAddBankAccountInstitutionNumber
        transitNumberTextFieldComponent = contentBinding.rallarenAddBankAccountTransitNumber
        bankAccountTextFieldComponent = contentBinding.rallarenAddBankAccountAccountNumber
        // Limits the selection menu on the account field, and on its confirmation field below, to
        // the callback named pasteOnlyActionModeCallback.
        bankAccountTextFieldComponent.editText.customSelectionActionModeCallback = pasteOnlyActionModeCallback

        bankAccountConfirmationTextFieldComponent = contentBinding.rallarenAddBankAccountAccountNumberConfirmation
        bankAccountConfirmationTextFieldComponent.editText.customSelectionActionModeCallback = pasteOnlyActionModeCallback
        // Prefill the confirmation with the recipient's bank account number.
        viewModel.bankAccountNumberConfirmation.postValue(viewModel.recipients.value?.bankAccountNumber)

        // Email selection dialog.
        multipleEmailAddressSelectionComponent = contentBinding.rallarenAddContactMultipleEmailAddressSelector
        // The integer argument is the only difference from the phone selector below, which passes
        // 1.
        multipleEmailAddressSelectionComponent.setOnClickListener(RallarenAddContactClickListener(this, 0))

        // Phone number selection dialog.
        multiplePhoneNumberSelectionComponent = contentBinding.rallarenAddContactMultiplePhoneNumberSelector
        multiplePhoneNumberSelectionComponent.setOnClickListener(RallarenAddContactClickListener(this, 1))

        // Import contacts from device.
        val parent = activity
        // Device contact import is offered only when hosted by RallarenActivity; any other host
        // hides the button.
        if (parent is RallarenActivity) {
            // RallarenAddContactCallback takes an integer, and the same class is reused below with
            // 5, 8, 9 and 10.
            contentBinding.rallarenImportDeviceContacts.setOnClickListener(
                DebouncedOnClickListener(RallarenAddContactCallback(this, 1))
            )
        } else {
            contentBinding.rallarenImportDeviceContacts.visibility = View.GONE
        }

        viewModel.contactLanguagePreference.observe(viewLifecycleOwner) { updateLanguagePreferenceText() }

        // A number or address picked from the device contact fills its field; the contact list
        // labels the multiple-choice selectors.
        viewModel.deviceContactPhoneNumber.observe(viewLifecycleOwner) { RallarenAddContactCallback(this, 9).invoke(it) }

        viewModel.deviceContactEmailAddress.observe(viewLifecycleOwner) { RallarenAddContactCallback(this, 10).invoke(it) }

        viewModel.deviceContactList.observe(viewLifecycleOwner) { RallarenAddContactCallback(this, 5).invoke(it) }

        // The frame's model comes from the launch mode. Cancel simply navigates up, and the other
        // button runs callback 8. Both are debounced.
        frameBinding.setModel(
            RallarenAddContactFrameGenerator().prepareAddContactFrame(
                launchMode,
                DebouncedOnClickListener({ onCancelButtonClicked() }),
                DebouncedOnClickListener(RallarenAddContactCallback(this, 8))
            )
        )

        when (launchMode) {
            // With no launch mode nothing is prefilled. The language default, text update and
            // original-preference capture below still run.
            null -> Unit

            LaunchMode.FULFILL_MONEY_REQUEST -> {
                viewModel.setupRecipientFulfillMoneyRequest()

                // Email and phone are locked only when the recipient already has a non-empty
                // value. An empty field stays editable so the user can fill it in.
                if (viewModel.recipients.value?.emailAddress?.isNotEmpty() == true) {
                    val contactEmailViewModel =
                        contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel
                    contactEmailViewModel.isEnabled = false
                }
                if (viewModel.recipients.value?.phoneNumber?.isNotEmpty() == true) {
                    val contactPhoneViewModel =
                        contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel
                    contactPhoneViewModel.isEnabled = false
                }
                // The row is made neither clickable nor focusable, which keeps the bank account
                // section from being toggled when fulfilling a request.
                addBankAccountDataDisplayRowComponent.isClickable= false
                addBankAccountDataDisplayRowComponent.isFocusable = false
            }

            LaunchMode.EDIT_CONTACT,
            LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND -> {
                // The returned recipient is ignored here. The language text is refreshed before
                // setUpRecipientModel and again once the default preference has been set further
                // down.
                viewModel.getRecipient()

                /* Set the language preference description text for recipient model when user selects edit/resend*/
                updateLanguagePreferenceText()

                viewModel.setUpRecipientModel()
            }

            else -> {
                // An import in progress takes precedence. Only without one does an ADD_CONTACT_OTT
                // launch with a recipient argument replace the recipients value.
                if (viewModel.isImportContact) {
                    viewModel.setUpRecipientModel()
                } else if (launchMode == LaunchMode.ADD_CONTACT_OTT && oneTimeTransferRecipient != null) {
                    viewModel.recipients.value = oneTimeTransferRecipient
                }
            }
        }

        // Set default language preference
        viewModel.setLanguagePreference()

        // In edit and resend the language row is hidden and gets no click listener, so the
        // preference cannot be changed there.
        if (launchMode == LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND) {
            contentBinding.rallarenAddContactLanguagePreferenceContainer.visibility = View.GONE
        } else {
            contactLanguagePreferenceSelectionComponent.setOnClickListener(
                DebouncedOnClickListener({
                    onClick(contactLanguagePreferenceSelectionComponent)
                })
            )
        }

        // Runs after the prefill and the default preference are in place, so the row shows the
        // final value. If there is none, the text is cleared.
        updateLanguagePreferenceText()

        /* Set the original language preference value to compare with the model value to check if the recipient
         language preference is changed */
        viewModel.originalLanguagePreference = viewModel.getRecipient().languagePreference

        val gson = Gson()
        // The highlight configuration is loaded from a raw JSON resource and parsed with Gson into
        // FeatureHighlights.
        val featureHighlightJson = Utils.loadResourceFile(requireContext(), R.raw.feature_highlight_rallaren_bank_account_transfer)

        val featureHighlights = gson.fromJson(featureHighlightJson, FeatureHighlights::class.java)

        val activity = requireActivity()
        // Create FeatureHighlight only if the necessary features are available
        var featureHighlightDataDisplayRow: FeatureHighlight? = null
        // Both the feature flag and the view model check must pass. If either fails,
        // featureHighlightDataDisplayRow stays null and no highlight starts.
        if (hasFeature("AccountNumberRoutingFeatureHighlight")
            && viewModel.hasAccountNumberRoutingFeature()
        ) {
            activity.createFeatureHighlight(featureHighlights)
            featureHighlightDataDisplayRow = activity.startFeatureHighlight()
        }

        // The analytics call sends true when a highlight started and the mode is not edit/resend.
        // It sends false only for ADD_CONTACT or ADD_CONTACT_OTT without a highlight. For example,
        // EDIT_CONTACT without a highlight sends nothing at all.
        if (featureHighlightDataDisplayRow != null &&
            launchMode != LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND
        ) {
            BANKING.getUtilities().analyticsTrackingManager
                .rallarenRecipientPackage
                .trackRallarenRecipientAddDetailsState(true)
            // Each non-null highlight emission while the view is alive starts its own coroutine
            // that shows the highlight anchored on the bank account row.
            activity.currentFeatureHighlight().observe(viewLifecycleOwner) { currentHighlight ->
                if (currentHighlight != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        showFeatureHighlight(
                            activity,
                            addBankAccountDataDisplayRowComponent
                        )
                    }
                }
            }
        } else if (launchMode == LaunchMode.ADD_CONTACT || launchMode == LaunchMode.ADD_CONTACT_OTT) {
            BANKING.getUtilities().analyticsTrackingManager
                .rallarenRecipientPackage
                .trackRallarenRecipientAddDetailsState(false)
        }

        // Set the title
        val titleResId = if (launchMode == LaunchMode.EDIT_CONTACT
            || launchMode == LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND
        ) {
            // Both edit modes get the edit title. Every other mode, null included, gets the add
            // title.
            R.string.rallaren_edit_contact
        } else {
            R.string.rallaren_add_contact
        }

        // The toolbar uses back navigation and the view model's navigation flag, and it is set
        // after the title has been chosen.
        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = moveMoneyViewModel.shouldShowUpdatedNavigation,
            title = getString(titleResId),
            altNavigationMode = MastheadNavigationType.BACK
        )
    }

    // Save the entered name, email and phone number into the recipient model.
    internal fun saveRecipientFields() {
        // getRecipient is called once per assignment, and each call sets a field on the recipient
        // it returns. If a collapsible model or its content is null, the email or phone becomes
        // null instead of keeping its old value.
        viewModel.getRecipient().name = contactNameTextFieldComponent.content
        viewModel.getRecipient().emailAddress =
            (contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel?)?.content?.value?.toString()
        viewModel.getRecipient().phoneNumber =
            (contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel?)?.content?.value?.toString()
    }

    private fun onCancelButtonClicked() {
        // Does nothing if no navigation controller is available.
        navController?.navigateUp()
    }

    /**
     * Runs in a view-lifecycle coroutine. It blocks back presses with a no-op callback and
     * disables device import for 500 ms before the highlight launches and 500 ms after. If the
     * view is destroyed during a delay, the lines that re-enable them never run, but the callback
     * goes away with the view lifecycle.
     */
    internal suspend fun showFeatureHighlight(
        activity: FragmentActivity,
        featureHighlightView: DataDisplayRowComponent
    ) {
        // Block back presses while the highlight is being shown
        val backPressedCallback = activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        // Disable import device contact button
        contentBinding.rallarenImportDeviceContacts.isEnabled = false

        delay(500)

        activity.launchFeatureHighlight(featureHighlightView)

        delay(500)

        // Enable import device contact button
        contentBinding.rallarenImportDeviceContacts.isEnabled = true
        // The callback is disabled rather than removed, so it stays registered, and inert, until
        // the view lifecycle ends.
        backPressedCallback.isEnabled = false
    }

    private fun onBankAccountHeaderClicked() {
        val bankLayout: View = bankAccountInformationLayout
        // Only VISIBLE counts as open. A layout that is INVISIBLE or GONE takes the expand branch,
        // and the two header buttons are shown or hidden together with it.
        if (bankLayout.visibility == View.VISIBLE) {
            // Collapse
            contentBinding.rallarenBankAccountHeaderInfoButton.visibility = View.GONE
            contentBinding.rallarenBankAccountHeaderCollapseButton.visibility = View.GONE
            bankLayout.visibility = View.GONE
        } else {
            // Expand
            contentBinding.rallarenBankAccountHeaderInfoButton.visibility = View.VISIBLE
            contentBinding.rallarenBankAccountHeaderCollapseButton.visibility = View.VISIBLE
            bankLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A null view is ignored. Any view that matches neither the language row nor the delete button
     * does nothing.
     */
    override fun onClick(view: View?) {
        view?.let {
            if (it.id == contactLanguagePreferenceSelectionComponent.id) {
                // The listener reads the picker's result from this entry's saved state under the
                // same key used to pass the current value; it is replaced on every tap and lives
                // as long as the view.
                navController?.apply {
                    currentBackStackEntry?.savedStateHandle?.getLiveData<LanguagePreference>(
                        "argumentKeyLanguagePreference"
                    )?.also { it.removeObservers(viewLifecycleOwner) }?.observe(viewLifecycleOwner) { languagePreference ->
                        viewModel.getRecipient().languagePreference = languagePreference
                        updateLanguagePreferenceText()
                    }
                }

                // The picker receives the current preference under the same key it writes its
                // result back to. The value is null when there is no recipient.
                val bundle = Bundle()
                bundle.putSerializable(
                    "argumentKeyLanguagePreference",
                    viewModel.recipients.value?.languagePreference
                )

                navController?.navigate(
                    R.id.action_rallarenAddContactFragment_to_rallarenLanguagePreferenceBottomSheetFragment,
                    bundle
                )
            } else if (it.id == contactDeleteButton.id) {
                // The host context is asked for a delete confirmation only if it implements the
                // interaction listener. Otherwise the tap is ignored.
                interactionListener?.deleteRallarenRecipientConfirmation()
            }
        }
    }

    /**
     * Resets the background tint to the secondary enabled color and enables the view again. A null
     * view returns right away.
     */
    private fun restoreButtonDrawable(button: View?) {
        // Restore the pushed view such that it can be used again.
        if (button == null) return
        button.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            com.norledex.ui.compose.R.color.color_interactive_secondary_enabled
        )

        button.isEnabled = true
    }

    /*
     * Collapse the email field on press.
     */
    private fun onEmailCollapseClicked() {
        (contactEmailCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(false)
    }

    /*
     * Collapse the phone number field on press.
     */
    private fun onPhoneNumberCollapseClicked() {
        (contactPhoneNumberCollapsibleTextFieldComponent.model as CollapsibleTextFieldBindingModel).expandedAction.postValue(false)
    }

    /**
     * Show the recipient's language preference in the selection component.
     */
    internal fun updateLanguagePreferenceText() {
        // If there is no recipient or it has no preference, the secondary text is cleared with
        // null. Otherwise the preference's string resource is shown.
        viewModel.recipients.value?.languagePreference?.let {
            contactLanguagePreferenceSelectionComponent.setSecondaryDataText(getString(it.stringResourceId))
        } ?: run {
            contactLanguagePreferenceSelectionComponent.setSecondaryDataText(null)
        }
    }
}
