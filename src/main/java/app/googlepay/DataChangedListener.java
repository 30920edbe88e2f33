/*
 * Bridges Tap and Pay data-change events to a Kotlin callback.
 */
package app.googlepay;

import com.norledex.googlepushpay.tools.GooglePushPayManager;
import com.google.android.gms.tapandpay.TapAndPay;

import kotlin.jvm.functions.Function0;

public final class DataChangedListener implements TapAndPay.DataChangedListener {

    public final Function0 onChanged;
    public final GooglePushPayManager manager;

    public DataChangedListener(GooglePushPayManager manager, Function0 onChanged) {
        this.manager   = manager;
        this.onChanged = onChanged;
    }
    /**
     * getActiveWalletId is called first and its result is discarded; the callback then runs with
     * no arguments.
     */
    @Override public void onDataChanged() {
        this.manager.getActiveWalletId();

        this.onChanged.invoke();
    }
}
