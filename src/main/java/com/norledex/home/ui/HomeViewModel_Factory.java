/*
 * Supplies HomeViewModel objects to the injection graph. The constructor or the static create
 * fills fourteen Provider fields, and nothing is resolved at that point. Each get() resolves them
 * all and passes the values to newInstance, which calls the HomeViewModel constructor. It takes
 * the same fourteen dependency types, in the same order, as HomeViewModelFactory_Factory.
 */
package com.norledex.home.ui;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.data.ContentCardsRepository;
import com.norledex.data.GrantorRepository;
import com.norledex.data.HelpCentreDisplayUseCase;
import com.norledex.data.WelviLiaRepository;
import com.norledex.data.QuickActionsHomeUseCase;
import com.norledex.data.SurveyDisplayUseCase;
import com.norledex.data.contact.ContactRepository;
import com.norledex.home.accountCards.AccountCardDataUseCase;
import com.norledex.home.accountCards.AdobeOfferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * The alphabetical order of these declarations has no effect; wiring follows the parameter
     * order of the HomeViewModel constructor used in newInstance.
     */
    public final Provider<AccountCardDataUseCase> accountCardDataUseCaseProvider;
    public final Provider<AdobeOfferUseCase> adobeOfferUseCaseProvider;
    public final Provider<BankingRulesIntegration> bankingRulesIntegrationProvider;
    public final Provider<ContactRepository> contactRepositoryProvider;
    public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;
    public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;
    public final Provider<GrantorRepository> grantorRepositoryProvider;
    public final Provider<HelpCentreDisplayUseCase> helpCentreDisplayUseCaseProvider;
    public final Provider<ManageCardRepository> manageCardRepositoryProvider;
    public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;
    public final Provider<QuickActionsHomeUseCase> quickActionsHomeUseCaseProvider;
    public final Provider<SessionInfo> sessionInfoProvider;
    public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;
    public final Provider<SurveyDisplayUseCase> surveyDisplayUseCaseProvider;

    /**
     * All fourteen parameter types differ, so putting two providers in the wrong position is a
     * compile error. For example, provider8 must be the BankingRulesIntegration provider and
     * provider13 the SessionInfo provider.
     */
    public HomeViewModel_Factory(Provider<AccountCardDataUseCase> provider, Provider<ContentCardsRepository> provider2, Provider<QuickActionsHomeUseCase> provider3, Provider<SurveyDisplayUseCase> provider4, Provider<ManageCardRepository> provider5, Provider<ContactRepository> provider6, Provider<WelviLiaRepository> provider7, Provider<BankingRulesIntegration> provider8, Provider<HelpCentreDisplayUseCase> provider9, Provider<SimpliiBrandProviderUseCase> provider10, Provider<FeatureCheckerUseCase> provider11, Provider<GrantorRepository> provider12, Provider<SessionInfo> provider13, Provider<AdobeOfferUseCase> provider14) {
        this.accountCardDataUseCaseProvider = provider;
        this.contentCardsRepositoryProvider = provider2;
        this.quickActionsHomeUseCaseProvider = provider3;
        this.surveyDisplayUseCaseProvider = provider4;
        this.manageCardRepositoryProvider = provider5;
        this.contactRepositoryProvider = provider6;
        this.welviLiaRepositoryProvider = provider7;
        this.bankingRulesIntegrationProvider = provider8;
        this.helpCentreDisplayUseCaseProvider = provider9;
        this.simpliiBrandProviderUseCaseProvider = provider10;
        this.featureCheckerUseCaseProvider = provider11;
        this.grantorRepositoryProvider = provider12;
        this.sessionInfoProvider = provider13;
        this.adobeOfferUseCaseProvider = provider14;
    }

    /**
     * Only wraps the constructor, so an object built through create gets the same deferred
     * resolution: no provider is queried until get() is called.
     */
    public static HomeViewModel_Factory create(Provider<AccountCardDataUseCase> provider, Provider<ContentCardsRepository> provider2, Provider<QuickActionsHomeUseCase> provider3, Provider<SurveyDisplayUseCase> provider4, Provider<ManageCardRepository> provider5, Provider<ContactRepository> provider6, Provider<WelviLiaRepository> provider7, Provider<BankingRulesIntegration> provider8, Provider<HelpCentreDisplayUseCase> provider9, Provider<SimpliiBrandProviderUseCase> provider10, Provider<FeatureCheckerUseCase> provider11, Provider<GrantorRepository> provider12, Provider<SessionInfo> provider13, Provider<AdobeOfferUseCase> provider14) {
        return new HomeViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Constructs a fresh HomeViewModel from resolved values on each call, and it is the path to
     * use when the dependencies are already at hand. It must change in step with the HomeViewModel
     * constructor, as must get below and the constructor and create above.
     */
    public static HomeViewModel newInstance(AccountCardDataUseCase accountCardDataUseCase, ContentCardsRepository contentCardsRepository, QuickActionsHomeUseCase quickActionsHomeUseCase, SurveyDisplayUseCase surveyDisplayUseCase, ManageCardRepository manageCardRepository, ContactRepository contactRepository, WelviLiaRepository welviLiaRepository, BankingRulesIntegration bankingRulesIntegration, HelpCentreDisplayUseCase helpCentreDisplayUseCase, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase, FeatureCheckerUseCase featureCheckerUseCase, GrantorRepository grantorRepository, SessionInfo sessionInfo, AdobeOfferUseCase adobeOfferUseCase) {
        return new HomeViewModel(accountCardDataUseCase, contentCardsRepository, quickActionsHomeUseCase, surveyDisplayUseCase, manageCardRepository, contactRepository, welviLiaRepository, bankingRulesIntegration, helpCentreDisplayUseCase, simpliiBrandProviderUseCase, featureCheckerUseCase, grantorRepository, sessionInfo, adobeOfferUseCase);
    }

    /**
     * No view model is cached here, so each call yields a separate HomeViewModel; any scoping or
     * reuse must come from the caller of this factory.
     */
    @Override
    public HomeViewModel get() {
        // Resolves each provider exactly once per call, in constructor order. If one throws, the
        // later providers are not queried and no HomeViewModel is built.
        return newInstance(this.accountCardDataUseCaseProvider.get(), this.contentCardsRepositoryProvider.get(), this.quickActionsHomeUseCaseProvider.get(), this.surveyDisplayUseCaseProvider.get(), this.manageCardRepositoryProvider.get(), this.contactRepositoryProvider.get(), this.welviLiaRepositoryProvider.get(), this.bankingRulesIntegrationProvider.get(), this.helpCentreDisplayUseCaseProvider.get(), this.simpliiBrandProviderUseCaseProvider.get(), this.featureCheckerUseCaseProvider.get(), this.grantorRepositoryProvider.get(), this.sessionInfoProvider.get(), this.adobeOfferUseCaseProvider.get());
    }
}
