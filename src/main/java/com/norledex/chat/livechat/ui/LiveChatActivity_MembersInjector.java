/*
 * Injects LiveChatActivity's fields. injectMembers resolves a SessionIntegration and a brand
 * provider use case from the held providers and writes both into the activity. The first goes
 * through the BankingActivity members injector and the second through the static method below.
 */
package com.norledex.chat.livechat.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveChatActivity_MembersInjector implements MembersInjector<LiveChatActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  // Resolved only inside injectMembers, so each injection takes a fresh value from the provider.
  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public LiveChatActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
  }

  public static MembersInjector<LiveChatActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    return new LiveChatActivity_MembersInjector(sessionIntegrationProvider, simpliiBrandProviderUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveChatActivity instance) {
    // The session integration field is set through BankingActivity's injector, and it is written
    // before the activity's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectSimpliiBrandProviderUseCase(instance, simpliiBrandProviderUseCaseProvider.get());
  }

  // The annotation records which field this method writes. That field must not be private, or the
  // direct assignment below would not compile.
  @InjectedFieldSignature("com.norledex.chat.livechat.ui.LiveChatActivity.simpliiBrandProviderUseCase")
  public static void injectSimpliiBrandProviderUseCase(LiveChatActivity instance,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
  }
}
