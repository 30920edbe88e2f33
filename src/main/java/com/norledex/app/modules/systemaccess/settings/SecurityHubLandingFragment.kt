/*
 * Builds the security hub landing screen, which shows one row per security setting plus a fraud
 * prevention summary. It inflates a data-bound layout tied to an activity-scoped landing view
 * model, then wires each row's click to a SecurityHubClickHandler that gets the fragment and a
 * distinct index. It also asks the activity-scoped AlertsViewModel for alert mappings and writes
 * its fraud alert summary into the fraud row while the view is started. The host context must
 * implement SecurityHubEventListener, and every row setup needs the binding created in
 * onCreateView.
 */
package com.norledex.app.modules.systemaccess.settings

import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.utils.buildAlertsTurnedOnString
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.app.R
import com.norledex.app.databinding.FragmentSecurityHubLandingBinding
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.network.model.AlertCategories
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects into this fragment through the generated Hilt_SecurityHubLandingFragment base
 * class.
 */
@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SecurityHubLandingFragment : Hilt_SecurityHubLandingFragment() {

    /**
     * Read once when the fragment is constructed, not each time a view is created.
     */
    internal val customerRules: CustomerRules = BANKING.getRules().customerRules

    /**
     * These flags are set from hasFeature when the fragment is constructed; the push flag also
     * passes a rollout feature.
     */
    internal val biometricsEnabled = hasFeature("Biometrics")
    internal val pushOtvcEnabled = hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC)
    internal val alertManagementEnabled = hasFeature("AlertManagement")

    // The biometric helper, made once on first use (SecurityHubProviderFunction index 0).
    internal val initLazy = lazy(SecurityHubProviderFunction(this, 0))
    /**
     * Nothing is fetched from BANKING until this value is first read.
     */
    private val lazySessionProvider = lazy {
        BANKING.getSessionIntegration()
    }

    /**
     * Stays unset until onAttach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var eventListener: SecurityHubEventListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // SecurityHubEventListener.
        eventListener = context as SecurityHubEventListener
    }

    /**
     * Assigned in onCreateView and read by every init method and by the state collector, so all of
     * them must run after it is set.
     */
    private var contentBinding: FragmentSecurityHubLandingBinding by autoCleared()

    /**
     * Scoped to the activity, so it is shared with other fragments in the same activity; the
     * factory comes from invoking SecurityHubProviderFunction with index 1, and the cast fails if
     * that call returns anything else.
     */
    private val landingPageViewModel: SecurityHubLandingPageViewModel by activityViewModels {
        SecurityHubProviderFunction(this, 1)() as ViewModelProvider.Factory
    }

    /**
     * Also activity-scoped, and made by the default factory.
     */
    private val viewModel: AlertsViewModel by activityViewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to container here, because the fragment manager adds the
        // returned root view itself.
        contentBinding = FragmentSecurityHubLandingBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Binding to the view lifecycle rather than the fragment stops observed data from
            // updating a destroyed view.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = landingPageViewModel
        }
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu is not invoked and the toolbar menu is not built.
        setHasOptionsMenu(true)
        // The toolbar title comes from the current navigation destination's label; if no nav
        // controller or destination is found, null is passed.
        bankingActivity?.setupSupportActionbar(navController?.currentDestination?.label)

        // The result comes back through stateFlow, which is collected below.
        viewModel.fetchAlertMapping(true)

        // Each init method below sets up one row of the binding.
        initializeBiometricSetupDisplay()
        initVerificationViaPushDisplay()
        initContactInfoDisplay()
        initChangePasswordDisplay()
        initChoosePinDisplay()
        initFraudPrevention()
        initGuarantee()
        initPrivacyAndSecurity()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so off-screen updates are skipped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state when a newer one arrives.
                viewModel.stateFlow.collectLatest { state ->
                    val summaryState = state.alertOnStatus.get((AlertCategories.Fraud))
                    // The alert count and whether the locale is French together choose the summary
                    // text.
                    val summaryText =
                        buildAlertsTurnedOnString(
                            viewModel.addOptionalAndMandatoryAlertNums(listOf(summaryState)),
                            isFrenchLocale()
                        )

                    // Touches contentBinding, so this relies on the view still existing while the
                    // view lifecycle is STARTED.
                    contentBinding.securityHubFraudPrevention.setSecondaryDataText(
                        getString(summaryText)
                    )
                }
            }
        }
    }

    //region Biometric Login
    @Suppress("DEPRECATION")
    private fun initializeBiometricSetupDisplay() {
        // Inside apply, this is the row view, which is why the handlers below qualify the fragment
        // as this@SecurityHubLandingFragment.
        contentBinding.securityHubBiometricsSetup.apply {

            setOnClickListener {
                SecurityHubClickHandler(this@SecurityHubLandingFragment, 0).onClick(it)
            }
            // Both column weights come from the shared landing view model.
            model.leftColumnWeight = landingPageViewModel.dataDisplayMultipleRowComponentLeftColumnWeight
            model.rightColumnWeight = landingPageViewModel.dataDisplayMultipleRowComponentRightColumnWeight

            // The fingerprint preference is read only when the view is created, so a change made
            // elsewhere shows up only when the view is recreated.
            setQuaternaryDataText(
                if (BANKING.getSessionInfo().userPreferences.isUsesFingerprint)
                    getString(R.string.fingerprint_indicater_on)
                else getString(R.string.fingerprint_indicater_off)
            )
        }
    }
    //endregion

    //region 2-Step Verification Toggle
    private fun initVerificationViaPushDisplay() {
        // A new handler is built on every click; only its index, 1 here, differs from the other
        // rows.
        contentBinding.securityHubVerificationViaPush.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 1).onClick(it)
        }
    }
    //endregion

    //region Update Contact Info
    private fun initContactInfoDisplay() {
        contentBinding.securityHubVerificationContactInformation.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 2).onClick(it)
        }
    }
    //endregion

    //region Update Online Password & Security Questions
    private fun initChangePasswordDisplay() {
        // Index 3 separates this row's handling inside SecurityHubClickHandler.
        contentBinding.securityHubChangePassword.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 3).onClick(it)
        }
    }
    //endregion

    //region Choose/Change PIN
    private fun initChoosePinDisplay() {
        contentBinding.securityHubChoosePin.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 4).onClick(it)
        }
    }
    //endregion

    //region Fraud Prevention
    private fun initFraudPrevention() {
        // This is the same row whose secondary text the state collector rewrites; only its click
        // is set here.
        contentBinding.securityHubFraudPrevention.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 5).onClick(it)
        }
    }
    //endregion

    //region Guarantee
    private fun initGuarantee() {
        contentBinding.securityHubGuaranteeLink.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 6).onClick(it)
        }
    }
    //endregion


    private fun initPrivacyAndSecurity() {
        // This is the last index, 7, so the indexes 0 to 7 are each used by exactly one row.
        contentBinding.securityHubPrivacyAndSecurityLink.setOnClickListener {
            SecurityHubClickHandler(this@SecurityHubLandingFragment, 7).onClick(it)
        }
    }
}
