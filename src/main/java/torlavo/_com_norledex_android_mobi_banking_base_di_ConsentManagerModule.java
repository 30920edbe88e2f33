/*
 * Marker class whose annotation lets Hilt install ConsentManagerModule in the singleton component
 * for aggregation.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.norledex.android.mobi.banking.base.di.ConsentManagerModule")
public class _com_norledex_android_mobi_banking_base_di_ConsentManagerModule {}
