/*
 * Dagger members injector that gives the phone fragment its profile repository. The repository
 * comes from the provider at each injection.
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
public final class ProfilePhoneFragment_MembersInjector implements MembersInjector<ProfilePhoneFragment> {
    /**
     * Source of the repository, read once per injectMembers call.
     */
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ProfilePhoneFragment_MembersInjector(Provider<ProfileRepository> provider) {
        this.profileRepositoryProvider = provider;
    }

    public static MembersInjector<ProfilePhoneFragment> create(Provider<ProfileRepository> provider) {
        return new ProfilePhoneFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfilePhoneFragment.profileRepository")
    public static void injectProfileRepository(ProfilePhoneFragment profilePhoneFragment, ProfileRepository profileRepository) {
        profilePhoneFragment.profileRepository = profileRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfilePhoneFragment profilePhoneFragment) {
        // The binding behind the provider decides whether each fragment shares the instance.
        injectProfileRepository(profilePhoneFragment, this.profileRepositoryProvider.get());
    }
}
