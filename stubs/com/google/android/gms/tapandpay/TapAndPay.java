// Stand-in for Google Pay push provisioning, play-services-tapandpay (not served by the registry).
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }

    public interface DataChangedListener {
        void onDataChanged();
    }
}
