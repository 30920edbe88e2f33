/*
 * Marker class whose annotation lets Hilt install the banking base BankingModule in the singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.norledex.android.mobi.banking.base.di.BankingModule")
public class _com_norledex_android_mobi_banking_base_di_BankingModule {}
