/*
 * Runs one of many unrelated small actions, picked by an integer id, against a single stored
 * target object, and is exposed as a no-argument function. Each invocation casts `target` to the
 * one type that id expects. It then either returns a value or performs side effects and returns
 * Unit. Returned values include view-model factories, presenters, numbers, flags and a list. The
 * target and the id must be created as a matching pair, because a mismatched target fails the cast
 * at call time. Nothing is cached, so every call re-reads the target's current state and builds
 * any returned object anew.
 */
package com.norledex.app.modules.accounts.fragments

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusRequester
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarColor
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.app.modules.activatecard.ActivateCardActivity
import com.norledex.app.modules.welvilia.activity.WelviLiaSettingsActivity
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.composeui.components.RowItem
import com.norledex.connect.contactus.fragment.ContactUsCategoriesBottomSheetFragment
import com.norledex.connect.contactus.fragment.ContactUsDetailsFragment
import com.norledex.connect.contactus.helpers.ContactUsRequestHelper
import com.norledex.connect.contactus.helpers.ContactUsService
import com.norledex.connect.contactus.tools.ContactUsRepositoryImp
import com.norledex.connect.contactus.viewmodel.ContactUsViewModelFactory
import com.norledex.ebanking.types.Segments
import com.norledex.talvolor.ui.fragment.TalvoLorValidationDialogFragment
import com.norledex.talvolor.ui.fragment.TalvoLorValidationMismatchDialogFragment
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryLandingFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.framework.services.RequestHelper
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.tools.GooglePayCardType
import com.norledex.home.ui.ReplaceDamagedCardAlertButtonData
import com.norledex.home.ui.ReplaceDamagedCardAlertData
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.verification.ui.presenter.OtvcIdentificationVerificationPresenter
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileEmailFragment
import com.norledex.profile.ui.fragment.ProfileOccupationFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfileEmailViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfileOccupationViewModelFactory
import com.norledex.profile.ui.viewmodel.ProfilePhoneViewModelFactory
import com.norledex.services.featureflag.FeatureFlag
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.google.accompanist.pager.PagerState
import java.math.BigDecimal

/**
 * Shared lambda body: runs the action selected by [actionId] against [target].
 */
class DeferredActionFunction(val target: Any, val actionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(actionId) {
            // Returns the hosting activity cast to the listener interface, so it throws
            // ClassCastException if that activity does not implement it.
            0 -> (target as RedeemPointsOptionsFragment).requireActivity() as RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener
            1 ->{
                (target as ActivateCardActivity).apply {
                    val extras: Bundle? = intent.extras
                    // The whole block runs only when this use case returns true; otherwise the
                    // activity is left untouched and Unit is still returned.
                    if (lowerNavigationBarUseCase.invoke()) {
                        // Either extra alone counts as a deep-link launch; this branch navigates
                        // but never calls finish().
                        if (extras != null && (extras.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null || extras.getParcelable<Parcelable>("EXTRA_SOURCE_URI") != null)) {
                            // opened from a deep link: go to the accounts screen
                            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                        } else {
                            // A task root has nothing beneath it to return to, so a launcher
                            // destination is started before finishing.
                            if (isTaskRoot) {
                                // A logged-in session goes to the accounts screen and any other
                                // session goes to sign-on.
                                navigateLauncherAction(if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON")
                            }
                            // Runs whether or not the activity was task root; a non-root activity
                            // simply returns to the screen below it.
                            finish()
                        }
                    }
                }
                Unit
            }
            // Same root-then-finish pattern as id 1, without the use-case and deep-link checks.
            2 -> {
                (target as WelviLiaSettingsActivity).apply {
                    if (isTaskRoot) {
                        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                    finish()
                }
                Unit
            }
            // Returns the factory object itself, not a view model built from it.
            3 ->
                (target as AppSettingsActivity).appSettingsViewModelFactory
            4 -> {
                (target as BillPaymentsAnalyticsTracking).trackBillPaymentState("payments-history")
                Unit
            }
            5 -> {
                (target as RowItem).apply { rowClickAction.invoke(this) }
                Unit
            }
            // Reads the page index at invoke time, so repeated calls follow the pager as it moves.
            6 -> (target as PagerState).currentPage
            // Produces a Boolean; requireContext() throws if the fragment is not attached.
            7 ->  DisplayUtils.isTabletLayout((target as ContactUsCategoriesBottomSheetFragment).requireContext())
            8 -> {
                val fragment = target as ContactUsDetailsFragment
                // The helper is looked up by class; the cast on the next line throws if the
                // registered helper does not implement ContactUsService.
                val helper: RequestHelper = fragment.requireBankingActivity().requestHelpers.getHelper(ContactUsRequestHelper::class.java)
                val service = helper as ContactUsService
                val resources: Resources = fragment.resources
                // A fresh dispatcher provider and mapper are built on each call, combined with the
                // fragment's resources into the resource factory the repository needs.
                val provider = CoroutineDispatcherProvider()
                val mapper = ObjectMapper(moshi)
                val factory = ResourceFactory(resources, provider, mapper)
                ContactUsViewModelFactory(ContactUsRepositoryImp(service, factory))
            }
            9 -> {
                // Null arguments or a missing key fall back to "0", giving BigDecimal zero; a
                // non-numeric string throws NumberFormatException. For example, "12.50" yields
                // 12.50 with scale 2.
                val amount = (target as TalvoLorValidationDialogFragment).arguments?.getString("argAmount") ?: "0"
                BigDecimal(amount)
            }
            10 -> {
                // Same amount parsing and fallback as id 9, read from the mismatch dialog's
                // arguments.
                val amount = (target as TalvoLorValidationMismatchDialogFragment).arguments?.getString("argAmount") ?: "0"
                BigDecimal(amount)
            }
            // Returns true only when the feature plugin reports this flag enabled.
            11 -> (target as LandingViewModel).featuresPlugin.enabled(FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)
            12 -> {
                (target as FocusRequester).requestFocus()
                Unit
            }
            13 -> {
                (target as RallarenActivity).apply {
                    // The error view is hidden only if present. The result is set before finish()
                    // so the caller receives RESULT_OK.
                    errorPageView?.visibility = View.GONE
                    setupSupportActonBarColor()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Unit
            }

            14 -> {
                (target as RallarenAutodepositSettingsViewModel ).run {
                    // Each `.value` is read at call time, so the presenter holds a snapshot of the
                    // state at that moment and does not follow later updates.
                    RallarenAutodepositSettingsPresenter(
                        activeAccount.value,
                        accountState.value,
                        activeRegistration.value,
                        mobilePhoneNumber,
                        customerEmailAddress
                    )
                }
            }
           15 -> {
               // Opens the FAQ using the fragment's activity; requireActivity() throws if the
               // fragment is detached.
               FaqLaunchHelper.launchFaqEmt(((target) as RallarenRequestMoneyDetailsFragment).requireActivity())
               Unit
           }
            16 -> {
                (target as RallarenSettingsRegistrationFragment).apply {
                    // Same root check and finish as id 2, applied to the fragment's host activity.
                    if (requireActivity().isTaskRoot) {
                        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                    requireActivity().finish()
                }
                Unit
            }
            17 -> {
                ((target as RallarenTransactionHistoryLandingFragment).requireActivity() as RallarenActivity).initializeNavigation(com.norledex.rallaren.R.id.rallarenLandingFragment)
                Unit
            }
            18 -> {
                FaqLaunchHelper.launchFaqEmt(((target)as RallarenTransactionHistoryStatusListBaseFragment).requireActivity())
                Unit
            }
            19 ->{
                (target as GooglePushPayLandingActivity).apply {
                    // A null card list is skipped entirely, as is any card with an empty tokenId;
                    // each remaining card triggers one token-status request.
                    googlePushPayViewModel.eligiblePaymentCards?.forEach { paymentCard ->
                        if (StringUtils.isNotEmpty(
                                paymentCard.tokenId
                            )
                        ) {
                            googlePushPayManager.getTokenStatus(
                                paymentCard.tokenId,
                                GooglePayCardType.find(paymentCard.cardType).tokenServiceProviderCode
                            )
                        }
                    }
                    // One debit card can trigger up to two requests, one for each non-empty token
                    // it carries.
                    googlePushPayViewModel.eligibleDebitCards?.forEach { debitCard ->
                        if (StringUtils.isNotEmpty(debitCard.interacDebitTokenId)) {
                            googlePushPayManager.getTokenStatus(
                                debitCard.interacDebitTokenId,
                                GooglePayCardType.find(GooglePayCardType.INTERAC_DEBIT.toString()).tokenServiceProviderCode
                            )
                        }
                        // Checked independently of the Interac token, so a card holding both
                        // tokens is queried twice.
                        if (StringUtils.isNotEmpty(debitCard.visaDebitTokenId)) {
                            googlePushPayManager.getTokenStatus(
                            debitCard.visaDebitTokenId,
                            GooglePayCardType.find(GooglePayCardType.VISA_DEBIT.toString()).tokenServiceProviderCode
                        )
                    }
                    }

                }
                Unit
            }

            // Returns the scroll offset in pixels as an Int, read at invoke time.
            20-> ((target as ScrollState).value)
            21-> {
                (target as ReplaceDamagedCardAlertData).displayAlert
                Unit
            }
            22-> {
                (target as ReplaceDamagedCardAlertButtonData).buttonClicked.invoke()
                Unit
            }
            23 ->{
                (target as OtvcIdentityVerificationFragment).run {
                    // The segment string from the navigation args is resolved through
                    // Segments.find before the presenter is built.
                    OtvcIdentificationVerificationPresenter(args.passwordResetFlow, Segments.find(args.otvcData.segment))
                }
            }
            24-> {
                (target as OtvcVerificationRegisterPushFragment).viewModel.enablePushNotifications()
                Unit
            }
            // A new list is built on each call with four fixed entries in this order. For example,
            // when callUs5061 is true the result has five entries ending with "5061"; otherwise it
            // has four.
            25->(mutableListOf(
                "5059",
                "5063",
                "5064",
                "5066").apply{
                if ((target as OtvcIdentityVerificationViewModel).callUs5061) {
                    add("5061")
                }
            })
            26 ->{
                (target as ProfileAddressFragment).run {
                    // Pairs the fragment's repository with the customer id from its navigation
                    // args.
                    ProfileAddressViewModelFactory(profileRepository, args.customerId) }
            }
            27 ->
                (target as ProfileEmailFragment).run {
                    // Reads the lazily resolved navigation args through `navArgs.value`.
                    ProfileEmailViewModelFactory(repository,navArgs.value.customerId)
                }

            28 ->
                (target as ProfileOccupationFragment).run {
                    // Arguments go in this order: customer id, occupations, then the default
                    // category, description and detailed description.
                    ProfileOccupationViewModelFactory(repository,
                        navArgs.value.customerId,
                        navArgs.value.occupations,
                        navArgs.value.defaultCategory, navArgs.value.defaultDescription, navArgs.value.defaultDetailedDescription)
                }
           else ->
               (target as ProfilePhoneFragment).run {

                   // Every id not matched above reaches this branch, including negative ones and
                   // those above 28, so such an id with any non-ProfilePhoneFragment target throws
                   // ClassCastException.
                   ProfilePhoneViewModelFactory(profileRepository, navArgs.value.customerId )
               }
        }
    }
}
