/*
 * Dagger members injector for the address fragment that sets its single profileRepository field.
 * The instance comes from the provider at each injection.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.profile.data.ProfileRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileAddressFragment_MembersInjector implements MembersInjector<ProfileAddressFragment> {
    /**
     * Source of the repository, queried once per injectMembers call.
     */
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileAddressFragment_MembersInjector(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<ProfileAddressFragment> create(Provider<ProfileRepository> provider) {
        return new ProfileAddressFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileAddressFragment.profileRepository")
    public static void injectProfileRepository(ProfileAddressFragment profileAddressFragment, ProfileRepository profileRepository) {
        profileAddressFragment.profileRepository = profileRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileAddressFragment profileAddressFragment) {
        // Whether each fragment gets a new or a shared repository depends on how the provider is
        // bound.
        injectProfileRepository(profileAddressFragment, this.profileRepositoryProvider.get());
    }
}
