/*
 * Dagger members injector for the routing fragment that assigns its sessionInfo field. The value
 * comes from the provider on each injection.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileRoutingFragment_MembersInjector implements MembersInjector<ProfileRoutingFragment> {
    /**
     * Source of the session info, read once per injectMembers call.
     */
    public final Provider<SessionInfo> sessionInfoProvider;

    public ProfileRoutingFragment_MembersInjector(Provider<SessionInfo> provider) {
        this.sessionInfoProvider = provider;
    }

    public static MembersInjector<ProfileRoutingFragment> create(Provider<SessionInfo> provider) {
        return new ProfileRoutingFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileRoutingFragment.sessionInfo")
    public static void injectSessionInfo(ProfileRoutingFragment profileRoutingFragment, SessionInfo sessionInfo) {
        profileRoutingFragment.sessionInfo = sessionInfo;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileRoutingFragment profileRoutingFragment) {
        // The provider's binding decides whether the session object is shared or newly made.
        injectSessionInfo(profileRoutingFragment, this.sessionInfoProvider.get());
    }
}
