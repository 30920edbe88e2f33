/*
 * Creates LandingViewModel objects from six Provider fields, covering chat state, accounts, card
 * management, consent and live chat among others. The constructor and create only keep the
 * providers, deferring resolution until get(). get() resolves all six and passes them to
 * newInstance, which invokes the LandingViewModel constructor.
 */
package com.norledex.home.ui;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.common.ChatStateProviderUseCase;
import com.norledex.data.WelviLiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
    /**
     * Field order is alphabetical; the order that matters is the constructor's, which begins with
     * the chat state use case and ends with the live chat wrapper.
     */
    public final Provider<AccountsRepository> accountsRepositoryProvider;
    public final Provider<ChatStateProviderUseCase> chatStateProviderUseCaseProvider;
    public final Provider<LiveChatWrapper> liveChatWrapperProvider;
    public final Provider<ManageCardRepository> manageCardRepositoryProvider;
    public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;
    public final Provider<UserConsentManager> userConsentManagerProvider;

    /**
     * All six parameter types are distinct, so a misordered call does not compile. provider is the
     * chat state use case and provider6 the live chat wrapper.
     */
    public LandingViewModel_Factory(Provider<ChatStateProviderUseCase> provider, Provider<AccountsRepository> provider2, Provider<ManageCardRepository> provider3, Provider<WelviLiaRepository> provider4, Provider<UserConsentManager> provider5, Provider<LiveChatWrapper> provider6) {
        this.chatStateProviderUseCaseProvider = provider;
        this.accountsRepositoryProvider = provider2;
        this.manageCardRepositoryProvider = provider3;
        this.welviLiaRepositoryProvider = provider4;
        this.userConsentManagerProvider = provider5;
        this.liveChatWrapperProvider = provider6;
    }

    public static LandingViewModel_Factory create(Provider<ChatStateProviderUseCase> provider, Provider<AccountsRepository> provider2, Provider<ManageCardRepository> provider3, Provider<WelviLiaRepository> provider4, Provider<UserConsentManager> provider5, Provider<LiveChatWrapper> provider6) {
        return new LandingViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Any change to LandingViewModel's constructor parameters needs matching changes here, in the
     * constructor, in create and in get.
     */
    public static LandingViewModel newInstance(ChatStateProviderUseCase chatStateProviderUseCase, AccountsRepository accountsRepository, ManageCardRepository manageCardRepository, WelviLiaRepository welviLiaRepository, UserConsentManager userConsentManager, LiveChatWrapper liveChatWrapper) {
        return new LandingViewModel(chatStateProviderUseCase, accountsRepository, manageCardRepository, welviLiaRepository, userConsentManager, liveChatWrapper);
    }

    @Override
    public LandingViewModel get() {
        // Queries each provider once per call and returns a new LandingViewModel each time.
        return newInstance(this.chatStateProviderUseCaseProvider.get(), this.accountsRepositoryProvider.get(), this.manageCardRepositoryProvider.get(), this.welviLiaRepositoryProvider.get(), this.userConsentManagerProvider.get(), this.liveChatWrapperProvider.get());
    }
}
