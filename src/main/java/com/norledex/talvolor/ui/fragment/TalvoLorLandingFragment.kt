/*
 * Runs a landing screen where the user picks a deposit account, captures the front and back of a
 * cheque after a camera permission request, and moves on to a review screen. State lives in an
 * activity-scoped view model shared with other screens. An optional second view model comes from
 * Koin and drives the access-to-deposited-funds Compose section. onViewCreated wires the toolbar,
 * buttons, account spinner and child fragment result listeners, then starts coroutines that feed
 * state and events to collector objects. The activity result launchers are created as fields, so
 * they exist before the view does.
 */
package com.norledex.talvolor.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.TaggedFlowCollector
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupNavigationToolbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentTalvolorLandingBinding
import com.norledex.talvolor.ui.extensions.lockPhoneOrientation
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.talvolor.ui.screens.landing.onAccountSelected
import com.norledex.talvolor.ui.viewmodel.TalvoLorLandingViewModel
import com.norledex.talvolor.util.TalvoLorUtils
import com.norledex.extensions.loopAnimation
import com.norledex.framework.adapters.SelectSpinnerAdapter
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.utilities.tools.CountedLoading
import com.norledex.theme.BankingTheme
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import interaction.InteractionClickListener

@AndroidEntryPoint
class TalvoLorLandingFragment :
    Hilt_TalvoLorLandingFragment(R.layout.fragment_talvolor_landing),
    KoinComponent {

    /**
     * Hilt injects this before onViewCreated runs. It is invoked as a function when the navigation
     * toolbar is set up.
     */
    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    val binding: FragmentTalvolorLandingBinding by viewBinding(FragmentTalvolorLandingBinding::bind)
    /**
     * Scoped to the host activity, so other fragments in the same activity see the same instance
     * and cheque images.
     */
    internal val viewModel by activityViewModels<TalvoLorLandingViewModel>()
    /**
     * Resolved once on first access, under a lock. It is null when the ACCESS_TO_DEPOSITED_FUNDS
     * flag is off, or when Koin has not been started and get throws that specific
     * IllegalStateException. Any other IllegalStateException is rethrown, so only the not-started
     * case is swallowed.
     */
    private val landingViewModel: LandingViewModel? by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        try {
            if (getKoin().get<FeaturesPlugin>().enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)) getKoin().get<LandingViewModel>() else null
        } catch (e: IllegalStateException) {
            if (e.message?.contains("KoinApplication has not been started") == true)
                null
            else
                throw e
        }
    }

    private val landingCode = "1152"

    internal var draftAmount: String? = ""
    internal var draftPayee = ""
    internal var draftMemo = ""
    internal var draftNote = ""

    /**
     * Display form of the deposit limit, with a grouping space. maxDepositAmount below holds the
     * same value as plain digits for numeric use, so a change to one needs the same change to the
     * other.
     */
    internal val maxDepositDisplay = "250 000"
    internal val maxDepositAmount = "250000"

    /**
     * Exposed as a plain field for Java callers. It is read from the global BANKING utilities when
     * the fragment is constructed.
     */
    @JvmField
    val rdcTracking: RdcAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.rdcPackage
    @JvmField
    var loadingCounter = CountedLoading()

    // region activity results
    internal val launchFlowLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LinkToPayClickAction(this, 1)
        )

    internal val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LinkToPayClickAction(this, 2)
        )

    private val frontCameraPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            LinkToPayClickAction(this, 3)
        )

    private val backCameraPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            LinkToPayClickAction(this, 4)
        )
    // endregion activity results

    @Composable
    fun AccessToDepositedFundsContent() {
        // Emits nothing when landingViewModel is null, so the Compose view stays empty when the
        // feature is off.
        landingViewModel?.let { viewModel ->
            BankingTheme(booleanResource(R.bool.build_variant_cibc)) {
                AccessToDepositedFundsContentComposable(this, viewModel)()
            }
        }
    }

    /**
     * Clears the captured images in the shared view model, blanks the amount, and hides the
     * deposit-to info row and its icon. It then reloads the spinner with the current RDC accounts,
     * so the picker starts over from the account list.
     */
    fun resetForm(){
        viewModel.clearChequeImages()
        binding.amountView.setContent("")
        binding.layoutDepositToInfo.visibility = View.GONE
        binding.infoMsgImg.visibility = View.GONE
        binding.accountsSpinner.setAccounts(AccountsManager.getInstance().rdcAccounts)
    }

    /**
     * Does nothing unless the host is a ParityActivity. The URL is the hold-policy dynamic content
     * from app config, localized to the current locale. When the config is missing or localizes to
     * an empty string, the string resource URL is used instead.
     */
    fun launchAtdfWebview() {
        if (activity is ParityActivity) {
            val parityActivity: ParityActivity = (activity as ParityActivity?)!!
            val dynamicContent = AppConfigHelper.getATDFHoldPolicyUrl()
            val toLocalized = dynamicContent?.let { DynamicContentV2.fromDynamicContent(it) }?.toLocalized(
                LocaleUtils.getLocale()
            ) ?: ""
            val url = toLocalized.takeIf { it.isNotEmpty() } ?: getString(R.string.hold_policy_link_outs_url)
            parityActivity.launchEmberWebView(
                url,
                "",
                true,
                false
            )
        }
    }

    /**
     * Combines the prefix and note strings with the given hold-policy text. TalvoLorUtils writes
     * the result into holdPolicyTextview, using the info colour for the span.
     */
    internal fun setSpannableText(holdPolicyText: String) {
        val holdPolicyPrefix = getString(R.string.local_hold_policy)
        val holdPolicyNote = getString(R.string.local_note)
        val spanColor =
            resources.getColor(R.color.info_message_color)
        TalvoLorUtils.setTextDepositToInfo(holdPolicyPrefix, holdPolicyText, spanColor, binding.holdPolicyTextview, holdPolicyNote)
    }

    /**
     * Toggles the loop animation and the container visibility together, so the loader is never
     * visible without animating.
     */
    fun showLoader(show: Boolean) {
        binding.loadingView.loader.loopAnimation(show)
        binding.loadingView.loaderContainer.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Both sides request the same CAMERA permission. They use separate launchers so each result
     * reaches a different callback, number 3 for FRONT and number 4 for BACK.
     */
    fun startChequeCapture(type: ChequeImage.ChequeImageType) {
        when (type) {
            ChequeImage.ChequeImageType.FRONT -> frontCameraPermission.launch(Manifest.permission.CAMERA)
            ChequeImage.ChequeImageType.BACK -> backCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Passes amountChanged as a navigation argument to the review destination.
     */
    fun startReviewChequeCapture(amountChanged: Boolean) {
        val directions =
            TalvoLorLandingFragmentDirections.actionTalvoLorLandingToTalvoLorReview(amountChanged)
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rdcTracking.trackRdcDetailsState()

        requireActivity().lockPhoneOrientation()

        // Inside apply, this is the binding, so fragment members are reached through
        // this@TalvoLorLandingFragment.
        binding.apply {

            this@TalvoLorLandingFragment.setupNavigationToolbar(
                toolbar,
                MastheadNavigationType.DRAWER,
                MastheadNavigationType.BACK,
                lowerNavigationBarUseCase()
            )
            this@TalvoLorLandingFragment.setupGenericToolbarMenu(
                R.menu.menu_masthead_actionbar,
                toolbar.menu,
                requireActivity().menuInflater
            )
            // Set text on buttons
            buttons.positiveAction.setText(R.string.talvolor_landing_next)
            // Receives both the fragment and the binding.
            buttons.positiveAction.setOnClickListener(SettingsClickHandler(4, this@TalvoLorLandingFragment, this))

            buttons.negativeAction.setText(R.string.talvolor_landing_clear)
            buttons.negativeAction.setOnClickListener { resetForm() }

            info.setOnClickListener { findNavController().navigate(R.id.action_talvoLorLanding_to_talvoLorInfo) }

            // Fills the spinner with the RDC accounts before its listener is attached.
            accountsSpinner.setAccounts(AccountsManager.getInstance().rdcAccounts)

            accountsSpinner.accountAdapter.setListener(object :
                SelectSpinnerAdapter.Listener<Account>() {
                override fun onItemSelected(item: Account, view: View?, position: Int) {
                    // Forwards the account id, CAD flag and deposit-account flag. It is a no-op
                    // when landingViewModel is null.
                    landingViewModel?.onAccountSelected(item.accountId, item.isCADAccount, item.isDepositAccount())
                }
            })

            // Runs only when the build_variant_cibc resource is true. Only then are the
            // deposit-info views attached to the spinner and the content requested.
            if (resources.getBoolean(R.bool.build_variant_cibc)) {
                accountsSpinner.setDepositInfoView(layoutDepositToInfo, infoMsgImg)
                viewModel.getTalvoLorContent()
                viewModel.accessToDepositedFundsContent
            }

            // If an account id arrives in the arguments, that account is preselected in place of
            // the spinner default.
            arguments?.getString("KEY_TALVOLOR_FROM_LANDING")?.let { talvoLorAccount ->
                accountsSpinner.setAccount(AccountsManager.getInstance().getAccount(talvoLorAccount))
            }

            // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed
            // and set again on recreation.
            childFragmentManager.setFragmentResultListener(
                "keyValidationConfirmed",
                viewLifecycleOwner,
                InteractionClickListener(13, this, this@TalvoLorLandingFragment)
            )

            // The intent extra is read on every onViewCreated and cleared once used, so
            // recreating the view does not navigate to the info screen again.
            val talvoLorInfo = requireActivity().intent.getBooleanExtra("keyTalvoLorInfo", false)
            if (talvoLorInfo) {
                requireActivity().intent.removeExtra("keyTalvoLorInfo")
                findNavController().navigate(R.id.action_talvoLorLanding_to_talvoLorInfo)
            }

            // Listens for the mismatched-amount confirmation from a child fragment, with the same
            // view-scoped lifetime as the validation listener.
            childFragmentManager.setFragmentResultListener(
                "keyMismatchedAmountConfirmed",
                viewLifecycleOwner,
                LinkToPayClickAction<Unit>(this@TalvoLorLandingFragment, 0)
            )
            atdfComposableView.setContent {
                AccessToDepositedFundsContent()
            }

            // Collect the access-to-deposited-funds state
            viewLifecycleOwner.lifecycleScope.launch {
                landingViewModel?.let {
                    it.uiState?.collect(TaggedFlowCollector(this@TalvoLorLandingFragment, 15))
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collects only while the view is at least STARTED. It is cancelled at onStop and
                // relaunched at onStart.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.uiState.collect(LandingStateCollector(this@TalvoLorLandingFragment))
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // At CREATED, these collectors keep running while the screen is stopped. uiState
                // therefore has a second collector, active in the background, alongside the one
                // above. Events are collected in the same block.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        viewModel.uiState.collect(TalvoLorLandingStateCollector(this@TalvoLorLandingFragment))
                    }

                    launch {
                        viewModel.event.collect(LandingEventCollector(this@TalvoLorLandingFragment))
                    }
                }
            }
        }
    }
}
