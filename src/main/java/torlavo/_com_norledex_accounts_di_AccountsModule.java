/*
 * Marker class whose annotation lets Hilt install AccountsModule in the singleton component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.norledex.accounts.di.AccountsModule")
public class _com_norledex_accounts_di_AccountsModule {}
