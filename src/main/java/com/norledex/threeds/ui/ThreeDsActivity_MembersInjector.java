/*
 * Fills the fields that ThreeDsActivity needs once it exists, using four Providers. These supply a
 * session integration, a timer utility, a page-id factory and a DalsaLioService. injectMembers
 * resolves each Provider and assigns the result. The session integration goes through
 * BankingActivity_MembersInjector because that field is declared in the superclass. The static
 * inject methods write the fields directly, so those fields must stay accessible from this
 * package.
 */
package com.norledex.threeds.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;
import com.norledex.threeds.ui.utils.TimerUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDsActivity_MembersInjector implements MembersInjector<ThreeDsActivity> {
  // Providers are resolved only inside injectMembers, so every injection gets whatever each
  // Provider returns at that time.
  private final Provider<SessionIntegration> sessionIntegrationProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<SignOnViewModel.TmxPageIdFactory> tmxPageIdFactoryProvider;

  private final Provider<DalsaLioService> dalsaLioServiceProvider;

  public ThreeDsActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<TimerUtil> timerUtilProvider,
      Provider<SignOnViewModel.TmxPageIdFactory> tmxPageIdFactoryProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.tmxPageIdFactoryProvider = tmxPageIdFactoryProvider;
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  public static MembersInjector<ThreeDsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<TimerUtil> timerUtilProvider,
      Provider<SignOnViewModel.TmxPageIdFactory> tmxPageIdFactoryProvider,
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new ThreeDsActivity_MembersInjector(sessionIntegrationProvider, timerUtilProvider, tmxPageIdFactoryProvider, dalsaLioServiceProvider);
  }

  @Override
  public void injectMembers(ThreeDsActivity instance) {
    // The superclass field is assigned first, followed by this class's fields in declaration
    // order. If a Provider throws, the fields after it stay unset.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectTimerUtil(instance, timerUtilProvider.get());
    injectTmxPageIdFactory(instance, tmxPageIdFactoryProvider.get());
    injectDalsaLioService(instance, dalsaLioServiceProvider.get());
  }

  // The annotation records which field this method writes. Renaming or moving the field means this
  // string and the assignment below must change with it.
  @InjectedFieldSignature("com.norledex.threeds.ui.ThreeDsActivity.timerUtil")
  public static void injectTimerUtil(ThreeDsActivity instance, TimerUtil timerUtil) {
    // Direct assignment with no null check, so a null from the Provider is stored as is.
    instance.timerUtil = timerUtil;
  }

  @InjectedFieldSignature("com.norledex.threeds.ui.ThreeDsActivity.tmxPageIdFactory")
  public static void injectTmxPageIdFactory(ThreeDsActivity instance,
      SignOnViewModel.TmxPageIdFactory tmxPageIdFactory) {
    // The value's type is the nested TmxPageIdFactory from SignOnViewModel, which ties this
    // activity's injection to that ViewModel's declaration.
    instance.tmxPageIdFactory = tmxPageIdFactory;
  }

  @InjectedFieldSignature("com.norledex.threeds.ui.ThreeDsActivity.dalsaLioService")
  public static void injectDalsaLioService(ThreeDsActivity instance,
      DalsaLioService dalsaLioService) {
    // Last of the three direct field writes. Like the others, it overwrites any value the field
    // already held.
    instance.dalsaLioService = dalsaLioService;
  }
}
