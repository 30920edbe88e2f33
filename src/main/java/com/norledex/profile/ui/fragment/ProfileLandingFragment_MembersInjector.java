/*
 * Dagger members injector for the landing fragment that fills two fields, the accounts repository
 * and the session info, each from its own provider. injectMembers sets the accounts repository
 * first and the session info second. The static inject methods let generated components set either
 * field on its own.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileLandingFragment_MembersInjector implements MembersInjector<ProfileLandingFragment> {
    /**
     * Source of the accounts repository, read once per injection.
     */
    public final Provider<AccountsRepository> accountsRepositoryProvider;
    /**
     * Source of the session info, read once per injection.
     */
    public final Provider<SessionInfo> sessionInfoProvider;

    public ProfileLandingFragment_MembersInjector(Provider<AccountsRepository> provider, Provider<SessionInfo> provider2) {
        this.accountsRepositoryProvider = provider;
        this.sessionInfoProvider = provider2;
    }

    public static MembersInjector<ProfileLandingFragment> create(Provider<AccountsRepository> provider, Provider<SessionInfo> provider2) {
        return new ProfileLandingFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileLandingFragment.accountsRepository")
    public static void injectAccountsRepository(ProfileLandingFragment profileLandingFragment, AccountsRepository accountsRepository) {
        profileLandingFragment.accountsRepository = accountsRepository;
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileLandingFragment.sessionInfo")
    public static void injectSessionInfo(ProfileLandingFragment profileLandingFragment, SessionInfo sessionInfo) {
        profileLandingFragment.sessionInfo = sessionInfo;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileLandingFragment profileLandingFragment) {
        injectAccountsRepository(profileLandingFragment, this.accountsRepositoryProvider.get());
        // Runs after the accounts repository is set, and both values come from fresh provider
        // calls.
        injectSessionInfo(profileLandingFragment, this.sessionInfoProvider.get());
    }
}
