/*
 * ActionSwitch is a no-argument function object that runs one of many unrelated actions, chosen by
 * the integer kind, on the single stored target. Each branch casts target to the type it needs, so
 * pairing a kind with the wrong target throws ClassCastException at that cast. Branches that
 * return a value exit early; those that only cause side effects fall through to the final return
 * Unit. Kinds 11 and 12 keep state between calls in the target's itemIndex and scrollOffset
 * fields, so each call both reads and updates the previous scroll position. The else branch
 * handles every kind value not matched above.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import java.util.Date
import java.math.BigDecimal
import alerts.ui.LambdaSwitch
import android.widget.Toast
import coil.compose.AsyncImagePainter
import app.di.modules.DispatchingLambda
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment
import com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic
import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment
import com.norledex.accounts.mortgage.data.MortgageTransactionsPagingSource
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgagePaymentsViewModel
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModelFactory
import com.norledex.android.mobi.banking.R as bankingR
import com.norledex.android.mobi.banking.chrometab.ChromeTabActivity
import com.norledex.android.mobi.banking.chrometab.UnauthenticatedChromeTabActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity
import com.norledex.component.selection.radio.RadioSelectionAppearanceModel
import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel
import com.norledex.component.selection.radio.RadioSelectionPresenter
import com.norledex.composeui.utils.DirectionalLazyGridState
import com.norledex.composeui.utils.DirectionalLazyListState
import com.norledex.composeui.utils.ScrollDirection
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.R as otvcR
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter
import java.io.File

/**
 * Runs the action selected by [kind] on [target]. The optimizer had merged library lambdas (time
 * source, serializer descriptors, image decoding) in as kinds 5, 8 to 10 and 19, naming internals
 * that the library jars do not hold under those names; no caller of this project creates them.
 */
class ActionSwitch(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * The when is a statement, not an expression, so only branches that say return give a value;
     * all the others produce Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 dismisses the sheet before invoking the error-dialog callback and then the
            // close callback, in that order.
            0 -> {
                (target as DynamicLimitsBottomSheetFragment).run {
                    dismiss()
                    onErrorDialogDismiss.invoke()
                    onBottomSheetClose.invoke()
                }
            }
            // Kind 1 checks its conditions in order, so a task-root activity is handled before any
            // deep-link check. With nothing beneath it in the task, it launches settings for a
            // logged-in user and sign-on otherwise. When opened through the marketing-preferences
            // deep link it launches accounts. In every other case it just finishes the activity.
            1 -> (target as MarketingPreferencesFragment).run {
                when {
                    requireActivity().isTaskRoot -> requireActivity().navigateLauncherAction(if (sessionInfo.isUserLoggedIn) {
                        "com.norledex.mobi.android.SETTINGS_USER"
                    } else {
                        "com.norledex.mobi.android.SIGN_ON"
                    })
                    requireActivity().intent.getStringExtra("EXTRA_DEEP_LINK") == "com.norledex.mobi.android.MARKETING_PREFERENCES" -> {
                        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                    else -> requireActivity().finish()
                }
            }
            // Kind 2 builds a presenter: the first appearance model comes from the selected*
            // fields and the second from the plain ones. Every .value must be non-null, or the !!
            // throws NullPointerException.
            2 -> return (target as RadioSelectionComponentBindingModel).run {
                RadioSelectionPresenter(
                    radioSelected.value!!,
                    RadioSelectionAppearanceModel(
                        selectedContainerBackgroundColor.value!!,
                        selectedRadioIcon.value!!,
                        selectedLabelTheme.value!!,
                        selectedTextTheme.value!!
                    ),
                    RadioSelectionAppearanceModel(
                        containerBackgroundColor.value!!,
                        radioIcon.value!!,
                        labelTheme.value!!,
                        textTheme.value!!
                    )
                )
            }
            // Kind 3 shows a long error toast and then finishes the host activity; the safe call
            // skips finish when the fragment has no activity.
            3 -> (target as OtvcRegisterPushFragment).run {
                BurntToast.makeText(
                    context,
                    otvcR.string.otvc_register_push_nickname_securityhub_toast_error,
                    Toast.LENGTH_LONG
                ).show()
                activity?.finish()
            }
            // Kind 4 posts true to showingOtherNotificationChannels and returns Unit.
            4 -> (target as OtvcValidationPushFragment).run {
                viewModel.showingOtherNotificationChannels.postValue(true)
            }
            // Kind 6 returns a new list sorted by the natural order of type. If the first entry is
            // PUSH, its isPreferred flag is cleared; the element objects are shared with the
            // original list, so the change is seen there too. first() throws
            // NoSuchElementException when the list is empty.
            6 -> return (target as OtvcBaseValidationPresenter).run {
                viewModel.authenticationResponse.deliveryChannels.sortedBy { it.type }.apply {
                    first().run {
                        if (type == DeliveryChannelType.PUSH) {
                            isPreferred = false
                        }
                    }
                }
            }
            // A null profile becomes an empty string, so callers always get a non-null value.
            7 -> return (target as DalsaLioService).profile(false) ?: ""
            // Kind 11 infers scroll direction by comparing the first visible item and its offset
            // with the values stored on the previous call. Example: stored itemIndex 3 and
            // scrollOffset 40, now at index 3 with offset 60 gives DOWN and stores 60. A later
            // call at index 2 with offset 100 gives UP and stores index 2 and offset 100. An equal
            // offset reports UP. At index 0 while not scrolling it returns IDLE and leaves the
            // stored state unchanged.
            11 -> return (target as DirectionalLazyGridState).run {
                lazyGridState.run {
                    if (firstVisibleItemIndex == 0 && !isScrollInProgress) {
                        ScrollDirection.IDLE
                    } else {
                        val first = firstVisibleItemIndex
                        val offset = firstVisibleItemScrollOffset
                        if (first == itemIndex) {
                            if(offset > scrollOffset) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                            }
                        } else {
                            if (first > itemIndex) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                                itemIndex = first
                            }
                        }
                    }
                }
            }
            // Kind 12 uses the same direction logic as kind 11, but reads the list state instead
            // of the grid state.
            12 -> return (target as DirectionalLazyListState).run {
                lazyListState.run {
                    if (firstVisibleItemIndex == 0 && !isScrollInProgress) {
                        ScrollDirection.IDLE
                    } else {
                        val first = firstVisibleItemIndex
                        val offset = firstVisibleItemScrollOffset
                        if (first == itemIndex) {
                            if(offset > scrollOffset) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                            }
                        } else {
                            if (first > itemIndex) {
                                ScrollDirection.DOWN
                            } else {
                                ScrollDirection.UP
                            }.also {
                                scrollOffset = offset
                                itemIndex = first
                            }
                        }
                    }
                }
            }
            // Kinds 13 and 14 return the URL extra from the launching intent, or an empty string
            // when the extra is absent.
            13 -> return (target as ChromeTabActivity).run {
                intent.getStringExtra("ChromeTabActivity.EXTRA_URL")
            } ?: ""
            14 -> return (target as UnauthenticatedChromeTabActivity).run {
                intent.getStringExtra("ChromeTabActivity.EXTRA_URL")
            } ?: ""
            // Kind 15 launches the accounts screen from the activity itself.
            15 -> (target as FrameworkActivity).run {
                navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }
            // Kind 16 starts the fraud-case review on the activity.
            16 -> (target as TransparentDialogActivity).run {
                launchFraudCaseReview()
            }
            // Kind 17 falls back to the generic error text when there are no arguments or no
            // "message" entry.
            17 -> return (target as ErrorDialogFragment).run {
                arguments?.getString("message") ?: requireContext().getString(bankingR.string.error_text)
            }
            // Kind 18 returns the request the painter is currently loading.
            18 -> return (target as AsyncImagePainter).run {
                request
            }
            // Kind 20 returns the target unchanged; the cast only checks that it is a File.
            20 -> return target as File
            // Kinds 21 to 24 each create a DisplayUtils from the fragment's context;
            // requireContext throws IllegalStateException if the fragment is not attached.
            21 -> return (target as AccountDetailsGicCertificatesFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger()
            }
            22 -> return (target as AccountDetailsGicTransactionsFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger()
            }
            23 -> return (target as BottomSheetFragmentGic).run {
                DisplayUtils(requireContext()).isTabletOrLarger()
            }
            24 -> return (target as SearchOptionsGicFragment).run {
                DisplayUtils(requireContext()).isTabletOrLarger()
            }
            // Kind 25 builds the factory from the navigation args plus shared lambda objects cast
            // to function types. Those casts only check the Function arity, so a parameter-type
            // mismatch would surface later, when the factory invokes them.
            25 -> return (target as AccountDetailsMortgageRenewalFragment).run {
                AccountDetailsMortgageRenewalViewModelFactory(
                    args.mortgageStatus,
                    args.mortgageProduct,
                    LambdaSwitch(20) as (BigDecimal) -> CharSequence,
                    DispatchingLambda(23) as (String, String) -> Date,
                    DispatchingLambda(24) as (Date, String) -> String,
                )
            }
            // Kind 26 creates a fresh paging source on every call, from the view model's service
            // and account.
            26 -> return (target as AccountDetailsMortgagePaymentsViewModel).run {
                MortgageTransactionsPagingSource(accountDetailsService, account)
            }
            // Kind 27 delegates to the fragment's returnToLauncher.
            27 -> (target as RewardsHubFragment).run {
                returnToLauncher()
            }
            // Kind 28 launches accounts or sign-on, based on the global session state, only when
            // the activity is the task root. Unlike kind 1, it then finishes the activity in every
            // case.
            28 -> (target as GiftCertificateBarcodeDisplayFragment).run {
                if (requireActivity().isTaskRoot) {
                    requireActivity().navigateLauncherAction(
                        if (BANKING.getSessionInfo().isUserLoggedIn) {
                            "com.norledex.mobi.android.MY_ACCOUNTS"
                        } else {
                            "com.norledex.mobi.android.SIGN_ON"
                        }
                    )
                }
                requireActivity().finish()
            }
            else -> return (target as PersonalLineOfCreditSummaryFragment).run {
                // The else branch covers any unmatched kind, including negative ones, and returns
                // the host activity; requireActivity throws if the fragment is detached.
                requireActivity()
            }
        }
        // This return is reached only by the side-effect branches: kinds 0, 1, 3, 4, 15, 16, 27
        // and 28.
        return Unit
    }
}
