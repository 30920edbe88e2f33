/*
 * Entry point installed in the activity component. Hilt_BillPaymentActivity.inject casts that
 * component to this interface and calls injectBillPaymentActivity to fill the activity's fields.
 */
package com.norledex.billpayment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillPaymentActivity_GeneratedInjector {
  void injectBillPaymentActivity(BillPaymentActivity billPaymentActivity);
}
