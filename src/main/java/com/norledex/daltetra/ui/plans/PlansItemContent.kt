/*
 * Item renderer for a lazy list. When invoked with an index, it reads the plan presenter at that
 * position and passes its status and formatted amount, remaining payments and start date to
 * ExistingPlanTile. A tap sends that plan's id to viewModel.onPlanClicked.
 */
package com.norledex.daltetra.ui.plans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norledex.daltetra.ui.plans.components.ExistingPlanTile
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.plans.onPlanClicked
import com.norledex.daltetra.ui.screens.plans.presenters.PlanStatusPresenter

/**
 * Lazy list row of one existing installment plan; a tap opens that plan's details.
 */
internal class PlansItemContent(
    private val plans: List<PlanStatusPresenter>,
    private val viewModel: DalteTraPlansViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within plans, so the lazy list's item count has to match plans.size.
        val plan = plans[index]
        ExistingPlanTile(
            status = plan.status,
            statusCode = plan.statusCode,
            amount = plan.formatPurchaseAmountTitle(),
            remainingPayments = plan.formatPaymentsRemainingTitle(),
            startDate = plan.formatStartDateTitle(),
            onClick = { viewModel.onPlanClicked(plan.id) }
        )
    }
}
