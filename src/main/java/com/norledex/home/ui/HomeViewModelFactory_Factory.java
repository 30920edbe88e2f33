/*
 * Builds HomeViewModelFactory instances for dependency injection from fourteen Provider fields,
 * one per dependency. create and the constructor only store the providers, so no dependency is
 * resolved until get() runs. get() then asks every provider for a value and hands the results to
 * newInstance, which calls the HomeViewModelFactory constructor. The static newInstance also lets
 * code that already holds the dependencies build the object without any providers.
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
public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
    /**
     * Fields are declared alphabetically, but the constructor, create, newInstance and get all
     * follow the HomeViewModelFactory constructor's order. That order starts with the account card
     * data use case and ends with the offer use case, and only it matters for wiring.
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
     * Each positional provider is stored in the field of matching type: provider holds account
     * card data, provider2 content cards, and so on through provider14. Every parameter has a
     * different type, so passing providers out of order fails to compile rather than miswiring
     * silently.
     */
    public HomeViewModelFactory_Factory(Provider<AccountCardDataUseCase> provider, Provider<ContentCardsRepository> provider2, Provider<QuickActionsHomeUseCase> provider3, Provider<SurveyDisplayUseCase> provider4, Provider<ManageCardRepository> provider5, Provider<ContactRepository> provider6, Provider<WelviLiaRepository> provider7, Provider<BankingRulesIntegration> provider8, Provider<HelpCentreDisplayUseCase> provider9, Provider<SimpliiBrandProviderUseCase> provider10, Provider<FeatureCheckerUseCase> provider11, Provider<GrantorRepository> provider12, Provider<SessionInfo> provider13, Provider<AdobeOfferUseCase> provider14) {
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
     * A static entry point that only forwards to the constructor with the arguments in the same
     * order; it resolves nothing.
     */
    public static HomeViewModelFactory_Factory create(Provider<AccountCardDataUseCase> provider, Provider<ContentCardsRepository> provider2, Provider<QuickActionsHomeUseCase> provider3, Provider<SurveyDisplayUseCase> provider4, Provider<ManageCardRepository> provider5, Provider<ContactRepository> provider6, Provider<WelviLiaRepository> provider7, Provider<BankingRulesIntegration> provider8, Provider<HelpCentreDisplayUseCase> provider9, Provider<SimpliiBrandProviderUseCase> provider10, Provider<FeatureCheckerUseCase> provider11, Provider<GrantorRepository> provider12, Provider<SessionInfo> provider13, Provider<AdobeOfferUseCase> provider14) {
        return new HomeViewModelFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Builds a new HomeViewModelFactory on every call from already resolved dependencies. Adding
     * or reordering a dependency in that class's constructor needs the same change here, in the
     * constructor above, in create and in get.
     */
    public static HomeViewModelFactory newInstance(AccountCardDataUseCase accountCardDataUseCase, ContentCardsRepository contentCardsRepository, QuickActionsHomeUseCase quickActionsHomeUseCase, SurveyDisplayUseCase surveyDisplayUseCase, ManageCardRepository manageCardRepository, ContactRepository contactRepository, WelviLiaRepository welviLiaRepository, BankingRulesIntegration bankingRulesIntegration, HelpCentreDisplayUseCase helpCentreDisplayUseCase, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase, FeatureCheckerUseCase featureCheckerUseCase, GrantorRepository grantorRepository, SessionInfo sessionInfo, AdobeOfferUseCase adobeOfferUseCase) {
        return new HomeViewModelFactory(accountCardDataUseCase, contentCardsRepository, quickActionsHomeUseCase, surveyDisplayUseCase, manageCardRepository, contactRepository, welviLiaRepository, bankingRulesIntegration, helpCentreDisplayUseCase, simpliiBrandProviderUseCase, featureCheckerUseCase, grantorRepository, sessionInfo, adobeOfferUseCase);
    }

    /**
     * This class keeps no instance of its own, so any reuse of the built object has to come from
     * whatever holds this factory.
     */
    @Override
    public HomeViewModelFactory get() {
        // Calls get() on each of the fourteen providers once per invocation, in constructor order.
        // If a provider throws, construction stops before HomeViewModelFactory is created. Whether
        // repeated calls share dependency instances depends on each provider, but the returned
        // object is new each time.
        return newInstance(this.accountCardDataUseCaseProvider.get(), this.contentCardsRepositoryProvider.get(), this.quickActionsHomeUseCaseProvider.get(), this.surveyDisplayUseCaseProvider.get(), this.manageCardRepositoryProvider.get(), this.contactRepositoryProvider.get(), this.welviLiaRepositoryProvider.get(), this.bankingRulesIntegrationProvider.get(), this.helpCentreDisplayUseCaseProvider.get(), this.simpliiBrandProviderUseCaseProvider.get(), this.featureCheckerUseCaseProvider.get(), this.grantorRepositoryProvider.get(), this.sessionInfoProvider.get(), this.adobeOfferUseCaseProvider.get());
    }
}
