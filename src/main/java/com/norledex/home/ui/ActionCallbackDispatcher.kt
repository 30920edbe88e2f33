/*
 * Routes one callback value to one of many screen-specific handlers, picked by an integer code
 * fixed at construction, with a captured object as the receiver. Each instance holds only a target
 * and a kind; invoke casts both the target and the incoming value to the types that kind expects,
 * then runs the handler. Some branches return a reducer's result or a computed value such as a
 * channel string or a boolean, while the rest act on screens and return Unit. Branches share no
 * state, so one instance can be invoked repeatedly with the same effect for equal inputs.
 */
package com.norledex.home.ui

import android.content.Context
import android.util.Log
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.modules.verification.ValidationState
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.daltetra.ui.screens.cancelConfirmation.onRefundFailedDialogCallUsNowClicked
import com.norledex.daltetra.ui.screens.paymentDetails.presenters.DalteTraPlanDetailsPresenter
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.daltetra.ui.screens.transactions.onDismissMerchantInfo
import com.norledex.daltetra.ui.screens.transactions.onMerchantInfoInfoClicked
import com.norledex.linkaccount.ui.LinkAccountActivity
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment
import com.norledex.password.ui.fragment.ResetPasswordStepOneInvoker
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import com.norledex.profile.ui.ProfileActivity
import com.norledex.profile.ui.fragment.ProfileLandingFragment
import com.norledex.profile.ui.profilescreen.ProfileScreenEvent
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import com.norledex.signon.ui.fragments.SignOnFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordViewModelInitializer
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardFormFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnExpressCardViewModelInitializer
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreenEvent
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.onDigitalPreferencesPolicyLinkClicked
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.welcome.ManagePreferencesActivity
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.ManagePreferencesFragment
import com.norledex.welcome.fragment.PreWelcomeFragment
import io.ktor.http.HeadersBuilder

/**
 * Single-argument callback whose behaviour is selected by [kind] and applied to [target].
 */
public class ActionCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * kind picks both the branch and the types target and value are cast to, so a mismatched pair
     * throws ClassCastException instead of being ignored; a kind outside 0..27 does nothing.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 through 8 use the event as target and the current state as value, and return
        // whatever the static reducer returns, so callers get the reduced state rather than Unit.
        0 -> LandingViewModel.reduceShowChatBotButtonEvent(
            target as LandingViewModel.LandingEvents.ShowChatBotButtonEvent,
            value as LandingViewModel.LandingState,
        )
        1 -> ReplaceCardViewModel.applyLoadingEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.CardLoadingEvent,
            value as ReplaceCardViewModel.CardState,
        )
        2 -> ReplaceCardViewModel.applyForceReissueEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.CardForceReissueEvent,
            value as ReplaceCardViewModel.CardState,
        )
        3 -> ReplaceCardViewModel.applyConfirmationEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardConfirmationEvent,
            value as ReplaceCardViewModel.CardState,
        )
        4 -> ReplaceCardViewModel.applyVerificationEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardVerificationEvent,
            value as ReplaceCardViewModel.CardState,
        )
        5 -> ReplaceCardViewModel.applyAddressOutOfDateEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent,
            value as ReplaceCardViewModel.CardState,
        )
        6 -> ReplaceCardViewModel.applyReplaceInProgressEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardReplaceInProgressEvent,
            value as ReplaceCardViewModel.CardState,
        )
        7 -> ReplaceCardViewModel.applyCardIsLockedEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardIsLockedEvent,
            value as ReplaceCardViewModel.CardState,
        )
        8 -> ReplaceCardViewModel.applyUnlockEvent(
            target as ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardUnlockEvent,
            value as ReplaceCardViewModel.CardState,
        )
        // The trailing empty let discards the handler's result so this branch, like the other
        // branches ending the same way, always yields Unit whatever the handler returns.
        9 -> (target as DalteTraCancelConfirmationViewModel).onRefundFailedDialogCallUsNowClicked(value as String).let { }
        // Here the roles swap: value is the semantics receiver and target is the presenter whose
        // status accessibility text becomes the content description; the assignment inside let
        // makes the branch yield Unit.
        10 -> (value as SemanticsPropertyReceiver).let { receiver -> receiver.contentDescription = (target as DalteTraPlanDetailsPresenter).statusTextAccessibility() }
        // Only -1 opens the merchant info; every other integer dismisses it, so 0 or 2 both call
        // onDismissMerchantInfo.
        11 -> ((value as Int).let { result -> (target as DalteTraEligibleTransactionsViewModel).let { viewModel -> when (result) {
            -1 -> viewModel.onMerchantInfoInfoClicked()
            else -> viewModel.onDismissMerchantInfo()
        } } }).let { }
        12 -> (target as LinkAccountActivity).launchLink(value as String).let { }
        // Steps run in order: mark the push prompt as seen, complete the pending continuation as
        // Validated, then finish the host activity; requireActivity throws if the fragment is no
        // longer attached.
        13 -> (target as OtvcVerificationRegisterPushFragment).let { fragment ->
            fragment.viewModel.setSeenRegisterForPush()
            // The continuation id comes from the fragment's arguments, so the waiting side is
            // resumed with Validated for exactly the flow that opened this screen.
            fragment.validationSessionStore.completeContinuation(
                fragment.args.continuationId,
                ValidationState.Validated,
            )
            fragment.requireActivity().finish()
        }
        // Takes the first PUSH channel in the list and returns its full value for a logged-in user
        // or its masked value otherwise; an empty list or a list with no PUSH channel yields null,
        // and a non-DeliveryChannel element throws on the cast.
        14 -> ((value as ArrayList<*>).find { (it as DeliveryChannel).type == DeliveryChannelType.PUSH } as DeliveryChannel?)?.let { channel -> if ((target as OtvcValidationViewModel).sessionInfo.isUserLoggedIn()) channel.channelValue else channel.maskedValue }
        // The activity, state, false and a lambda that runs ResetPasswordStepOneInvoker with code
        // 1 are handed to processMessage; the lambda is passed, not run, in this branch.
        15 -> (value as AppConfigState).let { state ->
            (target as ResetPasswordStepOneFragment).let { fragment ->
                AppUpgradeHelpers.processMessage(fragment.requireActivity(), state, false) { ResetPasswordStepOneInvoker(fragment, 1)() }
            }
        }.let { }
        // A new exit-confirmation dialog is shown in the step-two fragment's child fragment
        // manager, tagged with its class name.
        16 -> ResetPasswordExitConfirmationFragment().show((target as ResetPasswordStepTwoFragment).childFragmentManager, "ResetPasswordExitConfirmationFragment").let { }
        // Each profile event maps to one ProfileActivity method; the host activity cast throws if
        // the fragment sits in another activity.
        17 -> (value as ProfileScreenEvent).let { event -> (target as ProfileLandingFragment).let { fragment ->
            when (event) {
                ProfileScreenEvent.Back -> (fragment.requireActivity() as ProfileActivity).finish()
                ProfileScreenEvent.KYCBannerClick -> (fragment.requireActivity() as ProfileActivity).launchKycDeeplink()
                ProfileScreenEvent.SignOut -> (fragment.requireActivity() as ProfileActivity).signOut()
                ProfileScreenEvent.SmartSearch -> (fragment.requireActivity() as ProfileActivity).launchProfileSmartSearch()
            }
        } }
        // When the session supplier returns null no X-Auth-Token header is appended; the explicit
        // Unit keeps the branch's result independent of append.
        18 -> (value as HeadersBuilder).let { headers ->
            (target as GlobalCallbackRequestBuilder).session.invoke()?.let { headers.append("X-Auth-Token", it) }
            Unit
        }
        // The carousel item string goes straight to the sign-on fragment's click handler and the
        // result is dropped.
        19 -> (target as SignOnFragment).handleCarouselItemOnClick(value as String).let { }
        // Same pattern as kind 15, but the deferred lambda runs the card-and-password initializer
        // with code 2.
        20 -> (value as AppConfigState).let { state ->
            (target as SignOnCardAndPasswordFormFragment).let { fragment ->
                AppUpgradeHelpers.processMessage(fragment.requireActivity(), state, false) { SignOnCardAndPasswordViewModelInitializer(fragment, 2)() }
            }
        }.let { }
        // Same pattern again, with the express-card initializer and code 2.
        21 -> (value as AppConfigState).let { state ->
            (target as SignOnExpressCardFormFragment).let { fragment ->
                AppUpgradeHelpers.processMessage(fragment.requireActivity(), state, false) { SignOnExpressCardViewModelInitializer(fragment, 2)() }
            }
        }.let { }
        // Kinds 22 and 23 forward user input events to their view models and return Unit.
        22 -> (target as SignOnViewModel).onUserInputEvent(value as LoginScreenEvent).let { }
        23 -> (target as VerificationViewModel).onUserInputEvent(value as VerificationScreenEvent.Action).let { }
        // Negative positions are clamped to 0 before lookup, so -3 queries getItemViewType(0); the
        // branch returns true only when that view type is 0.
        24 -> (value as Int).let { position ->
            (target as FailedCancelledTransactionsFragment).failedTransactionsAdapter.getItemViewType(if (position <= 0) 0 else position) == 0
        }
        25 -> (value as String).let { url ->
            (target as ManagePreferencesActivity).let { activity ->
                activity.viewModel.onDigitalPreferencesPolicyLinkClicked(false)
                activity.launchUrl(url)
            }
        }
        26 -> (value as String).let { url ->
            (target as ManagePreferencesFragment).let { fragment ->
                (fragment.requireActivity() as? WelcomeActivity).let { activity ->
                    fragment.viewModel.onDigitalPreferencesPolicyLinkClicked(false)
                    activity?.launchWebsite(url, false)
                    Unit
                }
            }
        }
        // The URL string is passed to the pre-welcome fragment's launcher and its result is
        // dropped.
        27 -> (target as PreWelcomeFragment).launchUrl(value as String).let { }
        // Kind 28 and the last branch were the Firebase sessions data-store lambdas (shared
        // preferences migration, corruption handler) that the optimizer merged into this class;
        // only library code created them and they name library internals absent from the jars,
        // so they are left out here.
        else -> Unit
    }
}
