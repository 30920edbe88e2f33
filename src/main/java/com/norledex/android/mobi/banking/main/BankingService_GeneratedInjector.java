/*
 * Hilt entry point installed in the ServiceComponent, declaring the method the component uses to
 * inject a BankingService's fields.
 */
package com.norledex.android.mobi.banking.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = BankingService.class
)
@GeneratedEntryPoint
public interface BankingService_GeneratedInjector {
  void injectBankingService(BankingService bankingService);
}
