/*
 * Service-scoped component that injects a BankingService by setting its session integration from
 * the singleton component.
 */
package com.norledex.app;

import com.norledex.android.mobi.banking.main.BankingService;
import com.norledex.android.mobi.banking.main.BankingService_MembersInjector;

public final class ServiceComponentImpl extends MainApplication_HiltComponents.ServiceC {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public void injectBankingService(BankingService bankingService) {
    // The static injector writes sessionIntegration() from the singleton component into the
    // service.
    BankingService_MembersInjector.injectSessionIntegration(bankingService, singletonComponent.sessionIntegration());
  }
}
