/*
 * Gathers the send-money details screen's small click and factory lambdas into one Function0:
 * caseIndex picks the branch, and invoke returns whatever that branch yields. The branches drive
 * the fragment's two view models. On rallaRenDynamicLimitsViewModel they fetch limits and reset
 * the error or bottom-sheet state, and on moveMoneyViewModel they hide the schedule and
 * add-contact prompts.
 */
package com.norledex.rallaren.sendmoney.fragments

import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepositoryImp
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.rallaren.tools.RallarenViewProvider
import com.norledex.tools.core.CoroutineDispatcherProvider

internal class SendMoneyDetailsActions(
    private val fragment: RallarenSendMoneyDetailsFragment,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                FaqLaunchHelper.launchFaqEmt(fragment.requireActivity())
                Unit
            }

            1 -> {
                // Works as a factory: each call builds a new repository over a ResourceFactory
                // that uses the fragment's resources and a moshi-backed ObjectMapper.
                FeatureHighlightRepositoryImp(
                    ResourceFactory(fragment.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)),
                )
            }

            2 -> {
                val rallarenViewProvider = RallarenViewProvider(fragment.requireActivity())
                rallarenViewProvider
            }

            3 -> {
                fragment.moveMoneyViewModel.setShouldShowAddContactDialog(false)
            }

            // The click is recorded for analytics before the limits are fetched. The fetched state
            // then drives the bottom sheet or the error dialog in SendMoneyDetailsContent.
            4 -> {
                fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenDynamicLimitCheckClickAction()
                fragment.rallaRenDynamicLimitsViewModel.getRallaRenDynamicLimits()
                Unit
            }

            5 -> {
                fragment.rallaRenDynamicLimitsViewModel.hideError()
            }

            6 -> {
                fragment.rallaRenDynamicLimitsViewModel.hideError()
            }

            7 -> {
                fragment.rallaRenDynamicLimitsViewModel.updateBottomSheetDisplayState(false, false)
            }

            8 -> {
                fragment.moveMoneyViewModel.showScheduleTransferPopup(null, false)
            }

            else -> {
                // Every index outside 0 to 8 lands here. It takes the same steps as the schedule
                // popup's onAction in SendMoneyDetailsContent: track the action, set up the
                // starting-date picker, then hide the popup.
                fragment.requireBankingActivity().analyticsTrackingManager.rallarenAnalyticsPackage.trackRallarenSchedule()
                fragment.contentBinding.rallarenStartingDateComponent.setupDatePicker()
                fragment.moveMoneyViewModel.showScheduleTransferPopup(
                    null,
                    false
                )
            }
        }
}
