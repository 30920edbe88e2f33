/*
 * Supplies the String bound by BillPaymentModule.allPayee: get() resolves a Context from the
 * provider, and the static allPayee delegates to the module singleton. The qualifier list records
 * the javax.inject.Named and ApplicationContext qualifiers involved in this binding.
 */
package com.norledex.billpayment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentModule_AllPayeeFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public BillPaymentModule_AllPayeeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return allPayee(contextProvider.get());
  }

  public static BillPaymentModule_AllPayeeFactory create(Provider<Context> contextProvider) {
    return new BillPaymentModule_AllPayeeFactory(contextProvider);
  }

  public static String allPayee(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null string.
    return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.allPayee(context));
  }
}
