/*
 * Builds the deposit confirmation screen from the confirmation model in the navigation arguments:
 * amount, source account, today's date, reference number and, when conditions hold, a hold-policy
 * note. Each clickable element gets a TalvoLorConfirmationClickListener that holds this fragment
 * and its own index from 0 to 4. Customer rules and the brand, read once per fragment instance,
 * choose between a short disclaimer and the alert and hold-funds links. An optional view model,
 * resolved lazily through Koin, supplies the alert-link text only when its own flag is on.
 * getHoldPolicyUrl returns a configured URL, or a string-resource fallback.
 */
package com.norledex.talvolor.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.PageToDialogFragmentBehaviour
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentTalvolorConfirmationBinding
import com.norledex.talvolor.ui.extensions.lockPhoneOrientation
import com.norledex.talvolor.ui.screens.confirmation.ConfirmationViewModel
import com.norledex.talvolor.ui.screens.confirmation.accessToDepositedFundsPresenter
import com.norledex.talvolor.util.TalvoLorUtils
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@AndroidEntryPoint
class TalvoLorConfirmationFragment : Hilt_TalvoLorConfirmationFragment(R.layout.fragment_talvolor_confirmation),
    DialogFragmentBehaviour by PageToDialogFragmentBehaviour(), KoinComponent {

    private val binding by viewBinding(FragmentTalvolorConfirmationBinding::bind)
    private val navArgs by navArgs<TalvoLorConfirmationFragmentArgs>()

    // Null when Koin is not started or the feature flag is off
    private val confirmationViewModel: ConfirmationViewModel? by lazy {
        // runCatching catches every throwable, so getOrElse rethrows everything except the
        // IllegalStateException whose message says Koin has not been started.
        runCatching {
            if (get<FeaturesPlugin>().enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)) get<ConfirmationViewModel>() else null
        }.getOrElse {
            when (it is IllegalStateException && it.message?.contains("KoinApplication has not been started") == true) {
                true -> null
                else -> throw it
            }
        }
    }
    /**
     * These are property initializers, so the rules and the brand are read once when the fragment
     * is constructed, not on each view creation.
     */
    private val isSmallBusiness = BANKING.getRules().customerRules.isSmallBusiness()
    private val isCreditOnly = BANKING.getRules().customerRules.isCreditOnly()
    /**
     * This is true for any brand name that differs from the literal, ignoring case.
     */
    private val isNonCibcBrand = !SERVICES.config.brandName.equals("cibc", true)

    private val rdcAnalyticsTracking : RdcAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.rdcPackage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().lockPhoneOrientation()

        binding.run {
            toolbar?.run {
                setupToolbar(this, navigationType = MastheadNavigationType.NONE)
                setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, toolbar.menu, requireActivity().menuInflater)
            }
            amountComponent.setContentAmount(BigDecimal(navArgs.talvolorConfirmationModel.amount))
            // The note shows only when the build-variant boolean resource is true and the
            // hold-policy text is non-empty; an empty policy leaves the layout at its XML
            // visibility.
            val isVisible = resources.getBoolean(R.bool.build_variant_cibc)
                    && navArgs.talvolorConfirmationModel.holdPolicy.isNotEmpty()
            if (isVisible) {
                layoutConfirmationInfo.isVisible = true
                // Screen readers get the model's accessibility text instead of the
                // label-plus-policy text set just below.
                binding.holdPolicyTextview.contentDescription =
                    navArgs.talvolorConfirmationModel.accessibilityText
                with(navArgs.talvolorConfirmationModel) {
                    TalvoLorUtils.setTextDepositToInfo(
                        getString(R.string.local_hold_policy),
                        holdPolicy,
                        resources.getColor(R.color.info_message_color),
                        binding.holdPolicyTextview,
                        getString(R.string.local_note),
                    )
                }
                binding.holdPolicyTextview.setOnClickListener(
                    TalvoLorConfirmationClickListener(
                        this@TalvoLorConfirmationFragment, 0
                    )
                )
            }
            // The account is looked up by the model's id each time the view is created.
            fromComponent.setAccount(AccountsManager.getInstance().getAccount(navArgs.talvolorConfirmationModel.accountId))
            // The date shown is the device's current time at view creation, not a date from the
            // model.
            dateComponent.setDate(Date())
            referenceNumber.apply {
                text = getString(R.string.talvolor_confirmation_label_reference_number, navArgs.talvolorConfirmationModel.referenceNumber)
                // The spoken text passes the reference number through
                // AccessibilityUtils.toNumbersReadIndividually, while the visible text uses the
                // raw number.
                contentDescription = getString(
                    R.string.talvolor_confirmation_label_reference_number,
                    AccessibilityUtils.toNumbersReadIndividually(navArgs.talvolorConfirmationModel.referenceNumber)
                )
            }

            buttons.positiveAction.apply {
                setText(R.string.talvolor_confirmation_button_deposit_another)
                setOnClickListener(
                    TalvoLorConfirmationClickListener(
                        this@TalvoLorConfirmationFragment, 1
                    )
                )
            }

            buttons.negativeAction.apply {
                setText(R.string.talvolor_confirmation_button_view_accounts)
                setOnClickListener(
                    TalvoLorConfirmationClickListener(
                        this@TalvoLorConfirmationFragment, 2
                    )
                )
            }

            // The presenter is null when the model has no access-to-deposited-funds content, when
            // unwrap returns null, or when there is no view model.
            val presenter = navArgs.talvolorConfirmationModel.accessToDepositedFundsContent?.unwrap()?.let {
                confirmationViewModel?.accessToDepositedFundsPresenter(it)
            }
            // Any one of small business, credit-only or another brand picks the short disclaimer
            // and hides the note container, the alert link and its divider; holdFundsPolicy gets
            // no text or listener in this branch.
            if (isSmallBusiness || isCreditOnly || isNonCibcBrand) {
                confirmationDisclaimer.setText(R.string.talvolor_confirmation_disclaimer_cco_sb)
                noteAndLinkContainer.isVisible = false
                activateAlertLink.isVisible = false
                alertBottomDivider.isVisible = false
            } else {
                activateAlertLink.apply {
                    // Presenter text is used only when the view model's atdfFeatureEnabled is
                    // true; otherwise, or with no presenter, the deep-link string resource is
                    // shown.
                    text = presenter?.manageAlerts?.takeIf {
                        confirmationViewModel?.atdfFeatureEnabled == true
                    } ?: getString(R.string.talvolor_confirmation_manage_my_alert_deeplink)
                    setOnClickListener(
                        TalvoLorConfirmationClickListener(
                            this@TalvoLorConfirmationFragment, 3
                        )
                    )
                }
                holdFundsPolicy.apply {
                    setText(R.string.talvolor_confirmation_cibc_hold_policy)
                    setOnClickListener(
                        TalvoLorConfirmationClickListener(
                            this@TalvoLorConfirmationFragment, 4
                        )
                    )
                }
            }
        }
    }

    fun getHoldPolicyUrl() : String {
        // The configured dynamic content is localized to the current locale and may come out null
        // at any step.
        val holdPolicyUrl = AppConfigHelper.getATDFHoldPolicyUrl()
            ?.let { DynamicContentV2.fromDynamicContent(it) }
            ?.toLocalized(LocaleUtils.getLocale())
        // The fallback applies when config has no URL or the localized value is null or empty; for
        // example, an empty localized string also yields the resource URL.
        return if (holdPolicyUrl.isNullOrEmpty()) getString(R.string.hold_policy_link_outs_url) else holdPolicyUrl
    }

    /**
     * The dialog is built through createDialogWithBehaviour with requireContext, which throws if
     * the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())
}
