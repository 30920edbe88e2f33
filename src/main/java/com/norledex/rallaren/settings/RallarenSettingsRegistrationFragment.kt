/*
 * Shows the Rallaren registration form, or the settings form when the user is already registered,
 * and checks it before it is submitted. The layout binding shares the activity-scoped view model
 * and a presenter built from it. A fragment-scoped error view model sends inline error texts and
 * problem lists, which a flow collects while the view is started. Views are cached from the
 * binding in onViewCreated, then wired to listeners that are told apart by an integer code.
 * validateRegistrationForm reads those cached views and the error texts, so it needs both to be
 * set first.
 */
package com.norledex.rallaren.settings

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.ComponentState
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenSettingsRegistrationBinding
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.tools.system.SupportUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listeners.CheckedChangeDispatcher
import androidx.lifecycle.Observer

@AndroidEntryPoint
class RallarenSettingsRegistrationFragment : Hilt_RallarenSettingsRegistrationFragment(),
    ChatBotContext {
    /**
     * Assigned from the binding in onViewCreated. validateRegistrationForm scrolls it to the first
     * invalid field, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scrollView: ScrollView
    lateinit var termsAndConditionsCheckbox: CheckBox
    private lateinit var nicknameStateContainerComponent: StateContainerComponent
    private lateinit var nicknameTextFieldComponent: TextFieldComponent
    private lateinit var emailStateContainerComponent: StateContainerComponent
    private lateinit var emailTextFieldComponent: TextFieldComponent
    /**
     * Its visibility decides whether validateRegistrationForm checks the mobile number at all.
     */
    internal lateinit var mobileNumberOuterContainer: LinearLayout
    private lateinit var mobileNumberStateContainerComponent: StateContainerComponent
    private lateinit var mobileNumberTextFieldComnponent: TextFieldComponent
    private lateinit var enableTextMessageNotifications: SwitchCompat
    /**
     * Set in onAttach only when the host context implements RallarenSettingsInteractionListener,
     * otherwise null, and cleared in onDetach. Callers use ?. so a null listener just skips the
     * call.
     */
    @JvmField var interactionListener: RallarenSettingsInteractionListener? = null
    internal var termsAndConditionUrlForFrenchString: String = ""
    /**
     * These three error texts are lateinit and assigned only when rallarenSettingsUiState emits.
     * validateRegistrationForm passes them to the presenter, so it needs at least one emission
     * first.
     */
    private lateinit var nicknameError: String
    private lateinit var emailError: String
    private lateinit var mobileError: String
    private var termsError: String? = null

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase
    internal lateinit var contentBinding: FragmentRallarenSettingsRegistrationBinding
    private lateinit var presenter: RallarenSettingsPresenter
    /**
     * Scoped to the activity, so this object outlives the fragment and is shared with the host.
     * onDetach resets it for that reason.
     */
    internal val viewModel: RallarenSettingsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its error state goes away with the fragment.
     */
    private val rallarenErrorViewModel: RallarenErrorListViewModel by viewModels()

    private val errorsTracking: ErrorsAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.errorsPackage

    /**
     * Each key is passed to trackErrorAction once for each failed validation of its field.
     */
    private val nicknameKey = "nickname"
    private val emailKey = "email-address"
    private val mobileKey = "mobile-phone"


    //region [[ Lifecycle & UI ]]
    override fun onAttach(context: Context) {
        super.onAttach(context)
        interactionListener = context as? RallarenSettingsInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
        // The shared view model survives this fragment, so its state is reset here and the next
        // form does not start with old input.
        viewModel.reset()
    }

    override fun onStop() {
        emailTextFieldComponent.addTextChangedListener(null)
        nicknameTextFieldComponent.addTextChangedListener(null)
        mobileNumberTextFieldComnponent.addTextChangedListener(null)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(
                R.menu.menu_masthead_smart_search,
                menu,
                inflater
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The presenter is created before inflation because the apply block below hands it to the
        // binding.
        presenter = RallarenSettingsPresenter(viewModel, context)
        contentBinding = FragmentRallarenSettingsRegistrationBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@RallarenSettingsRegistrationFragment.viewModel
            presenter = this@RallarenSettingsRegistrationFragment.presenter
            lifecycleOwner = viewLifecycleOwner
            // This is a snapshot of the current user value, not an observation. Later changes to
            // viewModel.user do not reach the binding through this line.
            user = this@RallarenSettingsRegistrationFragment.viewModel.user.value
        }

        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag, onCreateOptionsMenu is not called and the masthead menu is not
        // inflated.
        setHasOptionsMenu(true)
        rallarenErrorViewModel.fetchRallarenSettingsInlineErrors()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled at STOPPED.
            // collectLatest drops the handling of an older state when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rallarenErrorViewModel.rallarenSettingsUiState.collectLatest { state ->
                    nicknameError = state.nicknameError.toString()
                    emailError = state.emailError.toString()
                    mobileError = state.mobileError.toString()
                    // The problems are marked consumed before the dialog is shown. The dialog goes
                    // on childFragmentManager, so it is tied to this fragment.
                    state.problems?.let {
                        rallarenErrorViewModel.consumeRallarenSettingsProblems()
                        ProblemsErrorDialogFragment.show(it.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }

        // Observed with viewLifecycleOwner, so the observer (code 2) is removed when the view is
        // destroyed rather than the fragment.
        viewModel.bill96MutableLiveData.observe(
            viewLifecycleOwner,
            Observer(RallarenSettingsRegistrationClickListener(this, 2))
        )

        // Everything in this block is skipped when the fragment has no activity. In that case the
        // lateinit views stay unset, and later calls that read them throw.
        activity?.let {
            contentBinding.apply {
                enableTextMessageNotifications = rallarenRegistrationEnableTextNotifications
                // The qualified this is needed because the binding also has a scrollView property,
                // which would shadow the fragment field.
                this@RallarenSettingsRegistrationFragment.scrollView = scrollView
                termsAndConditionsCheckbox = rallarenRegistrationTermsAndConditionsCheckbox
                nicknameStateContainerComponent = rallarenRegistrationNicknameContainer
                nicknameTextFieldComponent = rallarenRegistrationNickname
                emailStateContainerComponent = rallarenRegistrationEmailContainer
                emailTextFieldComponent = rallarenRegistrationEmail
                mobileNumberOuterContainer = rallarenRegistrationMobileNumberOuterContainer
                mobileNumberStateContainerComponent =
                    rallarenRegistrationMobileNumberInnerContainer
                mobileNumberTextFieldComnponent = rallarenRegistrationMobileNumber
            }

            // Must run after the fields above are assigned, because it reads
            // mobileNumberOuterContainer and enableTextMessageNotifications.
            showMobileNumberIfEnabled()

            enableTextMessageNotifications.setOnCheckedChangeListener(
                CheckedChangeDispatcher(
                    this,
                    3
                )
            )

            nicknameTextFieldComponent.setIconOnClickListener(
                InformationDialogClickListener(
                    this,
                    0
                )
            )

            emailTextFieldComponent.setIconOnClickListener(
                InformationDialogClickListener(
                    this,
                    1
                )
            )

            contentBinding.rallarenSettingsRegistrationReviewTermsAndConditions.setOnClickListener(
                DebouncedOnClickListener(
                    RallarenSettingsRegistrationClickListener(
                        this,
                        3
                    )
                )
            )

            contentBinding.rallarenSettingsRegistrationReviewTermsAndConditionsFr.setOnClickListener(
                DebouncedOnClickListener(
                    RallarenSettingsRegistrationClickListener(
                        this,
                        4
                    )
                )
            )

            // A null registration value counts as not registered.
            val isRegistered = viewModel.isRegisteredForRallaren.value == true

            // When isRegistered is true, the settings frame gets buttons with codes 5 and 6. When
            // it is false or null, the registration frame gets buttons with codes 0 and 1.
            contentBinding.buttonBarModel = RallarenSettingsFrameGenerator().run {
                if (isRegistered) {
                    prepareRallarenSettingsFrame(
                        DebouncedOnClickListener(
                            RallarenSettingsRegistrationClickListener(
                                this@RallarenSettingsRegistrationFragment,
                                5
                            )
                        ),
                        DebouncedOnClickListener(
                            RallarenSettingsRegistrationClickListener(
                                this@RallarenSettingsRegistrationFragment,
                                6
                            )
                        ))
                } else {
                    prepareRallarenRegistrationFrame(
                        DebouncedOnClickListener(
                            RallarenSettingsRegistrationClickListener(
                                this@RallarenSettingsRegistrationFragment,
                                0
                            )
                        ),
                        DebouncedOnClickListener(
                            RallarenSettingsRegistrationClickListener(
                                this@RallarenSettingsRegistrationFragment,
                                1
                            )
                        ))
                }
            }

            // Each profile emission replaces the binding's profile variable.
            viewModel.rallarenProfile.observe(this) { contentBinding.profile = it }
        }

        // The title comes from the same registration flag as the button bar. The navigation type
        // is DRAWER when the activity is the task root and BACK otherwise.
        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarUseCase(),
            SupportUtils.convertHtml(
                if (viewModel.isRegisteredForRallaren.value == true) {
                    R.string.rallaren_settings_masthead_title
                } else {
                    R.string.rallaren_registration_masthead_title
                },
                requireContext()
            ),
            { DeferredActionFunction(this, 16).invoke() },
            if (requireActivity().isTaskRoot) MastheadNavigationType.DRAWER else MastheadNavigationType.BACK,
            MastheadNavigationType.BACK
        )
        applyChatBotContextPage(
            requireActivity(),
            "etransfers.profile.edit.details"
        )

    }

    /**
     * Acts only when mobileActive is true: it shows the mobile container and turns on the
     * text-notification switch. A null or false value leaves both as the layout set them.
     */
    fun showMobileNumberIfEnabled() {
        viewModel.getRallarenProfile().mobileActive?.let {
            if (it) {
                mobileNumberOuterContainer.visibility = View.VISIBLE
                enableTextMessageNotifications.isChecked = true
            }
        }
    }

    /**
     * Returns false without checking anything when the fragment has no context. Otherwise every
     * field check runs, with no early exit, and focus then goes to the first invalid field in this
     * order: nickname, email, mobile. The result is true only when every check passes.
     */
    fun validateRegistrationForm(): Boolean {
        context?.let {
            val nickname = viewModel.getRallarenProfile().emailNickName
            val nicknameState = viewModel.rallarenSettingsRegistrationNicknameState

            val isValidName = presenter.validateRallarenSettingsRegistrationNickname(
                nickname,
                nicknameState,
                nicknameError
            )

            val emailAddress = viewModel.getRallarenProfile().emailAddress
            val emailState = viewModel.rallarenSettingsRegistrationEmailState

            val isValidEmail = presenter.validateRallarenSettingsRegistrationEmail(
                emailAddress,
                emailState,
                emailError
            )

            // A hidden mobile container counts as valid, so a blank number does not block
            // submission.
            var isValidMobile = true
            if (mobileNumberOuterContainer.visibility == View.VISIBLE) {
                val mobilePhone = viewModel.getRallarenProfile().phoneNumber
                val mobileState = viewModel.rallarenSettingsRegistrationMobileNumberState

                isValidMobile = presenter.validateRallarenSettingsMobileNumber(
                    mobilePhone,
                    mobileState,
                    mobileError
                )

                // This marks mobile as active whenever the container is visible, whether or not
                // the number passed validation.
                viewModel.getRallarenProfile().mobileActive = true
            }

            var isValidTerms = true
            // The terms checkbox matters only for a new registration. When
            // isRegisteredForRallaren is true, isValidTerms stays true.
            if (viewModel.isRegisteredForRallaren.value != true) {
                // When the box is checked, the tint follows its state: the INFO color when
                // checked, the unchecked color otherwise. When it is not checked, a single ERROR
                // tint applies to every state and the presenter gets the error text color.
                isValidTerms = termsAndConditionsCheckbox.isChecked
                if (isValidTerms) {
                    presenter.termsAndConditionsTextColor = R.color.text_color_mid_grey
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked), intArrayOf()
                    )

                    val colors = intArrayOf(
                        ContextCompat.getColor(it, ComponentState.INFO.colorRes),
                        ContextCompat.getColor(it, R.color.check_box_state_unchecked)
                    )

                    CompoundButtonCompat.setButtonTintList(
                        termsAndConditionsCheckbox,
                        ColorStateList(states, colors)
                    )
                } else {
                    presenter.termsAndConditionsTextColor = ComponentState.ERROR.colorRes

                    CompoundButtonCompat.setButtonTintList(
                        termsAndConditionsCheckbox,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                ComponentState.ERROR.colorRes
                            )
                        )
                    )
                }
            }

            when {
                // Only the first failing branch runs. For example, with the nickname and the
                // mobile number both invalid, only the nickname container gets scrolled to and
                // focused. Terms are not part of this choice.
                !isValidName -> {
                    scrollAndRequestFocus(
                        scrollView,
                        nicknameStateContainerComponent,
                        nicknameStateContainerComponent
                    )
                }
                !isValidEmail -> {
                    scrollAndRequestFocus(
                        scrollView,
                        emailStateContainerComponent,
                        emailStateContainerComponent
                    )
                }
                !isValidMobile -> {
                    scrollAndRequestFocus(
                        scrollView,
                        mobileNumberStateContainerComponent,
                        mobileNumberStateContainerComponent
                    )
                }
            }

            // Runs separately from the focus choice above, so an unchecked box and an invalid
            // field can both be reported in one call.
            if (!isValidTerms) {
                interactionListener?.showRallarenRegistrationTermsAndConditionsUncheckedConfirmation()
            }

            // Each invalid field is tracked on its own. For example, an invalid email and an
            // invalid mobile number make two calls, with emailKey and mobileKey.
            with(errorsTracking) {
                if (!isValidName) trackErrorAction(nicknameKey)
                if (!isValidEmail) trackErrorAction(emailKey)
                if (!isValidMobile) trackErrorAction(mobileKey)
            }

            return isValidName && isValidEmail && isValidMobile && isValidTerms
        }
        // Reached only when context was null.
        return false
    }
    //endregion
}
