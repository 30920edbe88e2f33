/*
 * Dagger members injector that assigns the occupation fragment's repository. The value is fetched
 * from the provider each time members are injected.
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
public final class ProfileOccupationFragment_MembersInjector implements MembersInjector<ProfileOccupationFragment> {
    /**
     * Source of the repository, read once per injectMembers call.
     */
    public final Provider<ProfileRepository> repositoryProvider;

    public ProfileOccupationFragment_MembersInjector(Provider<ProfileRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<ProfileOccupationFragment> create(Provider<ProfileRepository> provider) {
        return new ProfileOccupationFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileOccupationFragment.repository")
    public static void injectRepository(ProfileOccupationFragment profileOccupationFragment, ProfileRepository profileRepository) {
        profileOccupationFragment.repository = profileRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileOccupationFragment profileOccupationFragment) {
        // The provider's binding decides whether the instance is shared.
        injectRepository(profileOccupationFragment, this.repositoryProvider.get());
    }
}
