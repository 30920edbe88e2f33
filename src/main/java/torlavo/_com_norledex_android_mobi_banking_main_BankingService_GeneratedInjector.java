/*
 * Marker class that registers the banking service's generated injector as an entry point on Hilt's
 * service component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ServiceComponent", entryPoints = "com.norledex.android.mobi.banking.main.BankingService_GeneratedInjector")
public class _com_norledex_android_mobi_banking_main_BankingService_GeneratedInjector {}
