/*
 * Dagger members injector that gives the email fragment its repository field. The repository is
 * taken from the provider on every injection.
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
public final class ProfileEmailFragment_MembersInjector implements MembersInjector<ProfileEmailFragment> {
    /**
     * Source of the repository, read once per injectMembers call.
     */
    public final Provider<ProfileRepository> repositoryProvider;

    public ProfileEmailFragment_MembersInjector(Provider<ProfileRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<ProfileEmailFragment> create(Provider<ProfileRepository> provider) {
        return new ProfileEmailFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileEmailFragment.repository")
    public static void injectRepository(ProfileEmailFragment profileEmailFragment, ProfileRepository profileRepository) {
        profileEmailFragment.repository = profileRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProfileEmailFragment profileEmailFragment) {
        // The binding of the provider decides whether the instance is new or shared.
        injectRepository(profileEmailFragment, this.repositoryProvider.get());
    }
}
