/*
 * Supplies ProfileRepository instances to Dagger: create stores the two providers, and each get()
 * call asks both providers for a value and passes them to newInstance, which calls the
 * ProfileRepository constructor with the service first and the session info second.
 */
package com.norledex.profile.data;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.profile.data.service.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public ProfileRepository_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ProfileRepository get() {
    // Both providers are queried on every call, so whether repositories share a service or session
    // depends on those providers, not on this class.
    return newInstance(profileServiceProvider.get(), sessionInfoProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileService> profileServiceProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new ProfileRepository_Factory(profileServiceProvider, sessionInfoProvider);
  }

  public static ProfileRepository newInstance(ProfileService profileService,
      SessionInfo sessionInfo) {
    return new ProfileRepository(profileService, sessionInfo);
  }
}
