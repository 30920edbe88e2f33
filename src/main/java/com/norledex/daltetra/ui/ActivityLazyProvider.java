/*
 * Supplies one of two values for a DalteTraActivity when invoked, chosen by the kind given at
 * construction and read from that activity at call time.
 */
package com.norledex.daltetra.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ActivityLazyProvider implements Function0 {
    public final int kind;
    public final DalteTraActivity activity;

    public ActivityLazyProvider(DalteTraActivity dalteTraActivity, int i) {
        this.kind = i;
        this.activity = dalteTraActivity;
    }

    @Override
    public final Object invoke() {
        DalteTraActivity dalteTraActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = DalteTraActivity.$stable;
                Bundle extras = dalteTraActivity.getIntent().getExtras();
                // Kind 0 yields null when the launching intent carries no extras or lacks the key;
                // any other kind builds a fresh object on each call.
                if (extras != null) {
                    return extras.getString("INSTALLMENT_PAYMENTS_EXTRAS");
                }
                return null;
            default:
                int i2 = DalteTraActivity.$stable;
                return new DalteTraActivity$dalteTraViewModel$2$1(dalteTraActivity);
        }
    }
}
