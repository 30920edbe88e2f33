// Stand-in for Medallia's digital feedback SDK (not served by the registry): outcome of a call.
package com.medallia.digital.mobilesdk;

public interface MDResultCallback {
    void onSuccess();

    void onError(MDExternalError error);
}
