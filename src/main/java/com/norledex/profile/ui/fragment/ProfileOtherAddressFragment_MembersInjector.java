/*
 * Dagger members injector for the other-address fragment that sets its profileRepository field.
 * The value comes from the provider on every injection.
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
public final class ProfileOtherAddressFragment_MembersInjector implements MembersInjector<ProfileOtherAddressFragment> {
    /**
     * Source of the repository, consulted once per injectMembers call.
     */
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfileOtherAddressFragment_MembersInjector(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<ProfileOtherAddressFragment> create(Provider<ProfileRepository> provider) {
        return new ProfileOtherAddressFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileOtherAddressFragment.profileRepository")
    public static void injectProfileRepository(ProfileOtherAddressFragment profileOtherAddressFragment, ProfileRepository profileRepository) {
        profileOtherAddressFragment.profileRepository = profileRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileOtherAddressFragment profileOtherAddressFragment) {
        // Whether the repository is shared or new depends on the provider's binding.
        injectProfileRepository(profileOtherAddressFragment, this.profileRepositoryProvider.get());
    }
}
