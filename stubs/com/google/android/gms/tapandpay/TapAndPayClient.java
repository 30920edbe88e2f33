// Stand-in for Google Pay push provisioning, play-services-tapandpay (not served by the registry). It
// answers as a device without Google Pay: there is no active wallet, the wallet holds no token, a
// token's status can't be found, the wallet's data never changes, and no Google Pay screen opens for
// provisioning or for choosing the default card. Only a test's own call (setDevice) gives it a wallet
// and a device id, and keeps the last request handed to provisioning.
package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class TapAndPayClient {
    private static String walletId;
    private static String deviceId;
    private static PushTokenizeRequest pushTokenizeRequest;

    /** For tests only: a device with this wallet and device id (null: none); forgets the last request. */
    public static void setDevice(String walletId, String deviceId) {
        TapAndPayClient.walletId = walletId;
        TapAndPayClient.deviceId = deviceId;
        pushTokenizeRequest = null;
    }

    /** For tests only: the last request handed to pushTokenize since setDevice, or null. */
    public static PushTokenizeRequest getPushTokenizeRequest() {
        return pushTokenizeRequest;
    }

    public Task<String> getActiveWalletId() {
        return walletId != null ? Tasks.forResult(walletId) : Tasks.forException(new IllegalStateException("No active wallet"));
    }

    public Task<String> getStableHardwareId() {
        return deviceId != null ? Tasks.forResult(deviceId) : Tasks.forException(new IllegalStateException("No device id"));
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(Collections.<TokenInfo>emptyList());
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return Tasks.forException(new IllegalStateException("Token not found"));
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        pushTokenizeRequest = request;
    }

    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }
}
