/*
 * Builds the screen's presenters from the view model's locale and contentFile, plus values read
 * from dalteTraOptionsUiState.value. A new presenter is made on each call, so it reflects the
 * state at that moment rather than caching it. The factories that depend on loaded data return
 * null when that data is missing, and callers must handle that. optionsFormValidate uses the plan
 * option and terms factories to get its warning messages.
 */
package com.norledex.daltetra.ui.screens.options

import com.norledex.daltetra.ui.screens.options.presenters.BestRateAlertPresenter
import com.norledex.daltetra.ui.screens.options.presenters.FooterButtonsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.LearnMoreDialogPresenter
import com.norledex.daltetra.ui.screens.options.presenters.MastHeadPresenter
import com.norledex.daltetra.ui.screens.options.presenters.NeedMoreInfoPresenter
import com.norledex.daltetra.ui.screens.options.presenters.OptionsDetailsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionGroupPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TermsAndConditionsPresenter
import com.norledex.daltetra.ui.screens.options.presenters.TransactionPresenter
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.utilities.tools.errors.toProblemData

fun DalteTraOptionsViewModel.createMastheadPresenter(showErrorPage: Boolean): MastHeadPresenter {
    return MastHeadPresenter(
        contentFile = contentFile,
        locale = locale,
        shouldShowErrorPage = showErrorPage,
    )
}

fun DalteTraOptionsViewModel.createTransactionPresenter(): TransactionPresenter? {
    // Returns null until transaction history is present in the state.
    val transactionHistory = dalteTraOptionsUiState.value.transactionHistory

    return transactionHistory?.let {
        TransactionPresenter(
            locale = locale,
            transactionHistory = it,
        )
    }
}

fun DalteTraOptionsViewModel.createPlanOptionGroupPresenter(): PlanOptionGroupPresenter? {
    // Null option terms data makes this null, which also makes optionsFormValidate skip the option
    // rule.
    val optionTermResponse: DalteTraTermsApiData? =
        dalteTraOptionsUiState.value.optionTermsData

    return optionTermResponse?.let {
        PlanOptionGroupPresenter(
            installmentPaymentTermsApiData = optionTermResponse,
            locale = locale,
            contentFile = contentFile,
        )
    }
}

fun DalteTraOptionsViewModel.createOptionsDetailsPresenter(): OptionsDetailsPresenter? {
    val optionTermResponse: DalteTraTermsApiData? =
        dalteTraOptionsUiState.value.optionTermsData

    return optionTermResponse?.let {
        OptionsDetailsPresenter(
            installmentPaymentTermsApiData = optionTermResponse,
            locale = locale,
            contentFile = contentFile,
            selectedOptionIndex = dalteTraOptionsUiState.value.selectedOptionIndex
        )
    }
}

/**
 * This is never null, so the terms rule always exists during validation.
 */
fun DalteTraOptionsViewModel.createTermsAndConditionPresenter(): TermsAndConditionsPresenter {
    return TermsAndConditionsPresenter(
        locale = locale,
        contentFile = contentFile,
        isQuebecUser = dalteTraOptionsUiState.value.isQuebecUser,
    )
}

fun DalteTraOptionsViewModel.createFullPageErrorPresenter(
    stateError: Throwable?,
    resourceError: Throwable?
): ProblemsFullPagePresenter {
    // Each throwable is converted to problem data, and a null error stays null.
    return ProblemsFullPagePresenter(
        stateError = stateError?.toProblemData(),
        resourceError = resourceError?.toProblemData(),
        messageCatalogue = this.messageCatalogue,
    )
}

/**
 * These presenters depend only on locale and contentFile, not on the screen state.
 */
fun DalteTraOptionsViewModel.createBestRateAlertPresenter(): BestRateAlertPresenter {
    return BestRateAlertPresenter(
        locale = locale,
        contentFile = contentFile,
    )
}

fun DalteTraOptionsViewModel.createLearnMoreDialogPresenter(): LearnMoreDialogPresenter {
    return LearnMoreDialogPresenter(
        locale = locale,
        contentFile = contentFile,
    )
}

fun DalteTraOptionsViewModel.createFooterButtonsPresenter(): FooterButtonsPresenter {
    return FooterButtonsPresenter(
        locale = locale,
        contentFile = contentFile,
    )
}

fun DalteTraOptionsViewModel.createNeedMoreInfoPresenter(): NeedMoreInfoPresenter {
    return NeedMoreInfoPresenter(
        locale = locale,
        contentFile = contentFile,
    )
}
