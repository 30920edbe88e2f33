/*
 * Builds the home screen's view model for the Android ViewModelProvider. Injection fills in
 * fourteen dependencies, and the factory passes each one unchanged into the HomeViewModel
 * constructor by parameter name. HomeViewModel is the only type it can build.
 */
package com.norledex.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.data.ContentCardsRepository
import com.norledex.data.GrantorRepository
import com.norledex.data.HelpCentreDisplayUseCase
import com.norledex.data.WelviLiaRepository
import com.norledex.data.QuickActionsHomeUseCase
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.data.contact.ContactRepository
import com.norledex.home.accountCards.AccountCardDataUseCase
import com.norledex.home.accountCards.AdobeOfferUseCase
import javax.inject.Inject

class HomeViewModelFactory @Inject constructor(
    private val accountCardDataUseCase: AccountCardDataUseCase,
    private val contentCardRepository: ContentCardsRepository,
    private val quickActionsHomeUseCase: QuickActionsHomeUseCase,
    private val surveyDisplayUseCase: SurveyDisplayUseCase,
    private val manageCardsRepository: ManageCardRepository,
    private val contactRepository: ContactRepository,
    private val welviLiaRepository: WelviLiaRepository,
    private val bankingRulesIntegration: BankingRulesIntegration,
    private val helpCentreDisplayUseCase: HelpCentreDisplayUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val grantorRepository: GrantorRepository,
    private val sessionInfo: SessionInfo,
    private val adobeOfferUseCase: AdobeOfferUseCase
) : ViewModelProvider.Factory {
    /**
     * The check and the cast both run against the requested class, so the result is typed as
     * whatever the caller asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes of HomeViewModel. A request for
        // ViewModel::class.java therefore also gets a HomeViewModel here.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            // This cast is unchecked. The check above makes it hold for HomeViewModel and any of
            // its supertypes.
            return HomeViewModel(
                accountCardDataUseCase = accountCardDataUseCase,
                contentCardRepository = contentCardRepository,
                quickActionsHomeUseCase = quickActionsHomeUseCase,
                surveyDisplayUseCase = surveyDisplayUseCase,
                manageCardRepository = manageCardsRepository,
                contactRepository = contactRepository,
                welviLiaRepository = welviLiaRepository,
                bankingRulesIntegration = bankingRulesIntegration,
                helpCentreDisplayUseCase = helpCentreDisplayUseCase,
                simpliiBrandProviderUseCase = simpliiBrandProviderUseCase,
                featureCheckerUseCase = featureCheckerUseCase,
                grantorRepository = grantorRepository,
                sessionInfo = sessionInfo,
                adobeOfferUseCase = adobeOfferUseCase
            ) as T
        }
        // Any request that is not HomeViewModel or one of its supertypes fails here, and no view
        // model is built.
        throw IllegalArgumentException("HomeViewModel Not Found")
    }
}
