/*
 * Builds plans-screen presenters from a snapshot of plansUiState taken when each factory is
 * called, each sharing the locale and content file. A presenter created before the content or plan
 * fetch finishes keeps the values the state held at that moment and does not follow later updates.
 * The no-plans presenter gets its error code from the caller, not from the state.
 */
package com.norledex.daltetra.ui.screens.plans

import com.norledex.daltetra.ui.screens.plans.presenters.BalanceExistingPlansPresenter
import com.norledex.daltetra.ui.screens.plans.presenters.NoPlansPresenter
import com.norledex.daltetra.ui.screens.plans.presenters.PlansGroupPresenter

internal fun DalteTraPlansViewModel.createNoPlansPresenter(errorCode: String): NoPlansPresenter {
    return NoPlansPresenter(
        errorCode = errorCode,
        locale = locale,
        contentFile = plansUiState.value.contentFile
    )
}

internal fun DalteTraPlansViewModel.createPlansBalancePresenter(): BalanceExistingPlansPresenter {
    return BalanceExistingPlansPresenter(
        locale = locale,
        contentFile = plansUiState.value.contentFile,
        remainingBalanceAmount = plansUiState.value.totalRemainingBalance,
    )
}

internal fun DalteTraPlansViewModel.createPlansGroupPresenter(): PlansGroupPresenter {
    return PlansGroupPresenter(
        locale = locale,
        contentFile = plansUiState.value.contentFile,
        existingPlans = plansUiState.value.plans
    )
}
