/*
 * Performs one of several fixed actions for the fulfill-money details fragment, chosen by the
 * branch number given at construction. Most branches change view-model or activity state and
 * return Unit. Branches 1 and 2 instead build and return a new object, so callers that need it
 * must cast the Any result. Every branch reads its collaborators from the fragment, so the
 * fragment must be attached when this is invoked.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepositoryImp
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.tools.core.CoroutineDispatcherProvider

class FulfillMoneyRequestDetailsCallback(
    private val fragment: RallarenFulfillMoneyRequestDetailsFragment,
    private val branch: Int
) : () -> Any {

    override fun invoke(): Any {

        return when(branch) {
            0 -> {
                // When this activity is the root of its task there is nothing below it. The
                // launcher action to the accounts screen is sent first, then the activity
                // finishes.
                if (fragment.requireActivity().isTaskRoot) {
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                }
                fragment.requireActivity().finish()
                Unit
            }
            1 -> {
                // A new presenter is built on every call and tied to the fragment's view lifecycle
                // owner.
                RallarenFulfillMoneyRequestPresenter(
                    fragment.viewLifecycleOwner,
                    fragment.context,
                    fragment.fulfillMoneyViewModel,
                    fragment.errorListViewModel
                )
            }
            2 -> {
                // A new repository is built on each call from the fragment's resources, a
                // dispatcher provider and a Moshi-backed mapper.
                FeatureHighlightRepositoryImp(
                    ResourceFactory(
                        fragment.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)
                    )
                )
            }
            3 -> {
                // The click is tracked before the limits request starts.
                fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.
                trackRallarenDynamicLimitCheckClickAction()
                fragment.rallaRenDynamicLimitsViewModel.getRallaRenDynamicLimits()
                Unit
            }
            4 -> {
                // Branches 4 and 5 do the same thing.
                fragment.rallaRenDynamicLimitsViewModel.hideError()
                Unit
            }
            5 -> {
                fragment.rallaRenDynamicLimitsViewModel.hideError()
                Unit
            }
            6 -> {
                fragment.rallaRenDynamicLimitsViewModel.updateBottomSheetDisplayState(false, false)
                Unit
            }
            7 -> {
                fragment.fulfillMoneyViewModel.showScheduleTransferPopup(null, false)
                Unit
            }
            else -> {
                // Tracks the action and prepares the date field's picker before the schedule popup
                // state is set.
                fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.
                trackRallarenSchedule()
                fragment.contentBinding.rallarenFulfillMoneyDate.setupDatePicker()
                fragment.fulfillMoneyViewModel.showScheduleTransferPopup(null, false)
                Unit
            }
        }
    }
}
